package stickers

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF

/** Something placed on the editor's photo: drawn through its own matrix, so it can move and scale. */
abstract class Sticker {
    val matrix = Matrix()

    abstract val width: Int
    abstract val height: Int

    abstract fun draw(canvas: Canvas)

    /** The sticker's outline on the photo. */
    fun bounds(): RectF = RectF(0f, 0f, width.toFloat(), height.toFloat()).also { matrix.mapRect(it) }

    fun contains(x: Float, y: Float) = bounds().contains(x, y)
}
