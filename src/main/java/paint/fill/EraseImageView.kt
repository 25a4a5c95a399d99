/*
 * Keeps a mutable working copy of the loaded picture and erases into it with a CLEAR-mode paint.
 * Each stroke or fill is recorded in parallel history lists, and historyIndex marks the last
 * applied entry. setImageBitmap must come first, because onTouch and redrawHistory do nothing
 * without a bitmap, and touchEnabled must be true before touches erase. A new stroke after an undo
 * drops the undone entries before it is appended.
 */
package paint.fill

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Vector

/**
 * The background eraser's canvas. In MODE 1 a finger (drawn [offset] px below the point it erases)
 * rubs out a stroke of [strokeWidth]; in MODE 2 a tap clears the touched colour region
 * ([FloodFillLauncher]); MODE 0 leaves touches to zooming. Every stroke or fill is a history entry,
 * so undo and redo replay the history over [baseBitmap].
 */
class EraseImageView(context: Context) : AppCompatImageView(context), View.OnTouchListener {
    /**
     * The working copy that strokes erase into; baseBitmap is the untouched picture it was copied
     * from.
     */
    var bitmap: Bitmap? = null
    var baseBitmap: Bitmap? = null
    lateinit var backup: Bitmap
    var touchPoint: Point? = null
    var touchEnabled = false
    var isDrawing = false
    var hasChanges = false
    /** Whether a fill is still to be drawn (not View's own dirty state). */
    @get:JvmName("isFillDirty")
    var isDirty = false

    /**
     * These five lists are parallel: index i in each describes one history entry, so they must
     * always grow and shrink together, as addHistory and removeLast do.
     */
    val paths = mutableListOf<Path>()
    val strokeWidths = mutableListOf<Float>()
    val colors = mutableListOf<Int>()
    val fillPoints = mutableListOf<Vector<Point>?>()
    val filled = mutableListOf<Boolean>()
    /**
     * -1 means no entry is applied, so redrawHistory loops zero times.
     */
    var historyIndex = -1
    var strokeWidth = 40f
    var color = Color.TRANSPARENT
    var fillEnabled = false

    private var mode = 0
    private var offset = 0
    private var stroke: Path? = null
    /**
     * CLEAR turns every pixel under the stroke transparent; round caps and joins keep stroke ends
     * and corners smooth.
     */
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    fun setMODE(mode: Int) {
        this.mode = mode
    }

    fun getOffset() = offset

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun setRadius(radius: Int) {
        // Radius 20 gives a width of 40, the default.
        strokeWidth = radius * 2f
    }

    fun getFinalBitmap(): Bitmap? = bitmap

    /** A new picture starts a new history; the current base picture keeps it (undo and redo). */
    override fun setImageBitmap(bm: Bitmap?) {
        // Off the main thread it reposts itself, so the bitmap and the view are only touched on
        // the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post { setImageBitmap(bm) }
            return
        }
        // Compared by identity, so passing the same base instance again refreshes the working copy
        // but keeps its history.
        if (bm !== baseBitmap) {
            baseBitmap = bm
            clearHistory()
        }
        // Canvas needs a mutable bitmap, and setHasAlpha lets cleared pixels show as transparent.
        bitmap = bm?.copy(Bitmap.Config.ARGB_8888, true)?.apply { setHasAlpha(true) }
        super.setImageBitmap(bitmap)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a bitmap, the view is sized to the bitmap's pixels; without one it measures
        // normally.
        val bm = bitmap ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(bm.width, bm.height)
    }

    /** Replays the history up to [historyIndex] over a fresh copy of the base picture. */
    fun redrawHistory() {
        val working = bitmap ?: return
        val canvas = Canvas(working)
        for (i in 0..historyIndex) {
            if (filled[i]) {
                // Fill points outside the bitmap are skipped, so setPixel never gets an
                // out-of-range coordinate.
                fillPoints[i]?.forEach { if (it.x in 0 until working.width && it.y in 0 until working.height) working.setPixel(it.x, it.y, Color.TRANSPARENT) }
            } else {
                // Each stroke is drawn at the width recorded with it, not at the current
                // strokeWidth.
                erasePaint.strokeWidth = strokeWidths[i]
                canvas.drawPath(paths[i], erasePaint)
            }
        }
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val working = bitmap
        if (!touchEnabled || working == null) return false
        val x = event.x
        // The erase point sits offset px above the finger: a touch at y=300 with offset 100 erases
        // at y=200.
        val y = event.y - offset
        when (mode) {
            1 -> when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    isDrawing = true
                    stroke = Path().apply { moveTo(x, y) }
                }
                MotionEvent.ACTION_MOVE -> {
                    stroke?.lineTo(x, y)
                    erasePaint.strokeWidth = strokeWidth
                    // The whole path so far is drawn again on each move; CLEAR makes the overlap
                    // harmless.
                    stroke?.let { Canvas(working).drawPath(it, erasePaint) }
                    invalidate()
                }
                MotionEvent.ACTION_UP -> {
                    val path = stroke ?: return true
                    // The tiny segment makes a tap without movement still leave a round-capped
                    // dot.
                    path.lineTo(x + 0.1f, y)
                    erasePaint.strokeWidth = strokeWidth
                    Canvas(working).drawPath(path, erasePaint)
                    addHistory(path, null, false)
                    isDrawing = false
                    stroke = null
                    invalidate()
                }
            }
            2 -> if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // Clamped into the bitmap: x=-5 becomes 0 and x=width+10 becomes width-1, so
                // getPixel stays in range.
                val px = x.toInt().coerceIn(0, working.width - 1)
                val py = y.toInt().coerceIn(0, working.height - 1)
                touchPoint = Point(px, py)
                fillEnabled = true
                // The target colour is read at the clamped point and handed to FloodFillLauncher
                // inside a FillSelection.
                CoroutineScope(Dispatchers.Main).launch { FloodFillLauncher(FillSelection(this@EraseImageView, working.getPixel(px, py))).launch() }
            }
            else -> return false
        }
        return true
    }

    private fun addHistory(path: Path, points: Vector<Point>?, fill: Boolean) {
        val at = historyIndex + 1
        // Drops redo entries first: with four entries and historyIndex 1, entries 3 and 2 go
        // before the new one lands at 2.
        while (paths.size > at) removeLast()
        paths.add(path)
        strokeWidths.add(strokeWidth)
        colors.add(color)
        fillPoints.add(points)
        filled.add(fill)
        historyIndex = at
        hasChanges = true
    }

    private fun clearHistory() {
        // Removes from the end through removeLast, so all five lists stay the same length.
        while (paths.isNotEmpty()) removeLast()
        historyIndex = -1
    }

    private fun removeLast() {
        paths.removeAt(paths.size - 1)
        strokeWidths.removeAt(strokeWidths.size - 1)
        colors.removeAt(colors.size - 1)
        fillPoints.removeAt(fillPoints.size - 1)
        filled.removeAt(filled.size - 1)
    }

    /**
     * Example: x=3, y=2, width=10 gives index 23.
     */
    companion object {
        /** The index of pixel (x, y) in a row-major pixel array of this width. */
        fun index(x: Int, y: Int, width: Int) = y * width + x
    }
}
