package paint.fill

import android.graphics.Color
import android.graphics.Point
import java.util.Vector
import kotlin.math.abs

/** One magic-erase fill on [canvas]: the colour it started on and the pixels it cleared. */
class FillSelection(val canvas: EraseImageView, val targetColor: Int) {
    var points: Vector<Point>? = null

    /** A pixel belongs to the fill when it is not yet clear and close to the target colour. */
    fun matches(pixel: Int, target: Int): Boolean =
        Color.alpha(pixel) != 0 &&
            abs(Color.red(pixel) - Color.red(target)) <= TOLERANCE &&
            abs(Color.green(pixel) - Color.green(target)) <= TOLERANCE &&
            abs(Color.blue(pixel) - Color.blue(target)) <= TOLERANCE

    private companion object {
        const val TOLERANCE = 40
    }
}
