/*
 * Clears the connected region around the canvas touch point whose pixels match the selection's
 * target colour, working on the IO dispatcher, then records the fill as a new undo history step.
 * launch first saves a mutable copy of the untouched bitmap as canvas.backup. It then reads the
 * pixels into an int array, runs a queue-driven scanline fill that sets each matching pixel to 0
 * and collects its coordinates in selection.points, and writes the array back. The point list is
 * inserted into the canvas's parallel history lists at historyIndex + 1, and any later redo
 * entries are dropped. The view is invalidated once the background work returns.
 */
package paint.fill

import android.graphics.Path
import android.graphics.Point
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedList
import java.util.Vector

class FloodFillLauncher(private val selection: FillSelection) {
    suspend fun launch() {
        withContext(Dispatchers.IO) {
            // A target colour of 0 skips the fill and the history step; only invalidate and the
            // isDirty reset at the end still run.
            if (selection.targetColor != 0) {
                // A fresh Vector is made for each fill, because this same list object is later
                // stored in canvas.fillPoints as this step's history entry.
                selection.points = Vector()
                // Requires canvas.bitmap and touchPoint to be non-null; otherwise the !! throws
                // NullPointerException inside the IO context.
                val bitmap = selection.canvas.bitmap!!
                // The copy is taken before any pixel changes, so backup holds the image as it was
                // before this fill.
                val copiedBitmap = bitmap.copy(bitmap.config, true)
                selection.canvas.backup = copiedBitmap
                val canvasTouchPointX: Int = selection.canvas.touchPoint!!.x
                val canvasTouchPointY: Int = selection.canvas
                    .touchPoint!!.y
                val point = Point(canvasTouchPointX, canvasTouchPointY)
                val targetColor: Int = selection.targetColor
                if (targetColor != 0) {
                    val q = LinkedList<Point>()
                    q.add(point)
                    val canvasWidth: Int = selection.canvas.width
                    // Pixels are read once into a width×height array and edited there.
                    // EraseImageView.index takes the canvas width, the same row stride passed to
                    // getPixels.
                    val bitmapArray = IntArray(
                        selection.canvas.width
                                * selection.canvas.height
                    )
                    bitmap.getPixels(
                        bitmapArray,
                        0,
                        selection.canvas.width,
                        0,
                        0,
                        selection.canvas.width,
                        selection.canvas.height
                    )
                    // Scanline flood fill: clears matching pixels row by row and records them
                    while (q.size > 0) {
                        // The oldest queued seed is taken first. A point queued more than once is
                        // re-tested against the current array, so it is scanned only if its pixel
                        // still matches.
                        val n = q.poll()
                        // An ArrayIndexOutOfBoundsException from any index while processing this
                        // seed abandons only that seed; the outer loop then continues with the
                        // next queued point.
                        try {
                            if (selection
                                    .matches(
                                        bitmapArray[EraseImageView
                                            .index(n.x, n.y, canvasWidth)],
                                        targetColor
                                    )
                            ) {
                                // w is created before the left scan mutates n.x, so it starts one
                                // column right of the seed. For a seed at (5, 3), the left scan
                                // covers columns 5, 4, … and the right scan covers 6, 7, ….
                                val w = Point(
                                    n.x + 1, n.y
                                )
                                // The left scan runs down to column 0 itself.
                                while (n.x >= 0 && selection
                                        .matches(
                                            bitmapArray[EraseImageView
                                                .index(n.x, n.y, canvasWidth)],
                                            targetColor
                                        )
                                ) {
                                    // Each cleared pixel is set to 0, and its coordinates are
                                    // appended to points, which become the stored fill for this
                                    // history step.
                                    bitmapArray[EraseImageView
                                        .index(n.x, n.y, canvasWidth)] = 0
                                    selection.points!!.add(Point(n.x, n.y))
                                    // Rows above and below are checked for every cleared pixel, so
                                    // one row run can enqueue several seeds for the same
                                    // neighbouring row.
                                    if (n.y > 0 && selection
                                            .matches(
                                                bitmapArray[EraseImageView
                                                    .index(n.x, n.y - 1, canvasWidth)],
                                                targetColor
                                            )
                                    ) {
                                        q.add(Point(n.x, n.y - 1))
                                    }
                                    if (n.y < selection.canvas.height - 1 && selection
                                            .matches(
                                                bitmapArray[EraseImageView
                                                    .index(n.x, n.y + 1, canvasWidth)],
                                                targetColor
                                            )
                                    ) {
                                        q.add(Point(n.x, n.y + 1))
                                    }
                                    n.x--
                                }
                                // The right scan stops at the first non-matching pixel or after
                                // column canvasWidth - 1.
                                while (w.x < canvasWidth && selection
                                        .matches(
                                            bitmapArray[EraseImageView.index(w.x, w.y, canvasWidth)],
                                            targetColor
                                        )
                                ) {
                                    bitmapArray[EraseImageView.index(w.x, w.y, canvasWidth)] = 0
                                    selection.points!!.add(Point(w.x, w.y))
                                    if (w.y > 0 && selection
                                            .matches(
                                                bitmapArray[EraseImageView
                                                    .index(w.x, w.y - 1, canvasWidth)],
                                                targetColor
                                            )
                                    ) {
                                        q.add(Point(w.x, w.y - 1))
                                    }
                                    if (w.y < selection.canvas.height - 1 && selection
                                            .matches(
                                                bitmapArray[EraseImageView
                                                    .index(w.x, w.y + 1, canvasWidth)],
                                                targetColor
                                            )
                                    ) {
                                        q.add(Point(w.x, w.y + 1))
                                    }
                                    w.x++
                                }
                            }
                        } catch (e: ArrayIndexOutOfBoundsException) {
                        }
                    }
                    // Writes the edited array back into the canvas bitmap itself, not into the
                    // backup copy.
                    bitmap.setPixels(
                        bitmapArray, 0, selection.canvas.width, 0, 0, selection
                            .canvas.width, selection.canvas.height
                    )
                }
                // Five parallel lists share one index per history step. A fill stores an empty
                // Path, the current stroke width and colour, its point list and the fillEnabled
                // flag at historyIndex + 1.
                selection.canvas.paths.add(
                    selection.canvas.historyIndex + 1, Path()
                )
                selection.canvas.strokeWidths.add(
                    selection.canvas.historyIndex + 1,
                    selection.canvas.strokeWidth
                )
                selection.canvas.colors.add(selection.canvas.historyIndex + 1, selection.canvas.color)
                selection.canvas.fillPoints.add(selection.canvas.historyIndex + 1, selection.points)
                selection.canvas.filled.add(selection.canvas.historyIndex + 1, selection.canvas.fillEnabled)
                // After the increment, historyIndex points at the new fill entry.
                selection.canvas.historyIndex++
                val index: Int = selection.canvas.historyIndex + 1
                // Drops redo entries past the new step. Example: with five entries and
                // historyIndex 2, inserting makes six entries, historyIndex becomes 3 and index
                // becomes 4, so two removals at 4 leave four entries.
                while (selection.canvas.paths.size > index) {
                    Log.i(
                        "testings",
                        " indx $index"
                    )
                    // All five lists are trimmed at the same index, so they stay aligned only if
                    // they all had equal sizes to begin with.
                    selection.canvas.paths.removeAt(index)
                    selection.canvas.strokeWidths.removeAt(index)
                    selection.canvas.colors.removeAt(index)
                    selection.canvas.fillPoints.removeAt(index)
                    selection.canvas.filled.removeAt(index)
                }
                // hasChanges is set only when the fill actually ran.
                selection.canvas.hasChanges = true
            }
        }
        // This runs after withContext returns, on the caller's context rather than Dispatchers.IO.
        selection.canvas.invalidate()
        // isDirty is cleared even when targetColor was 0 and nothing changed.
        selection.canvas.isDirty = false
    }
}
