package tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a view as it shows on screen into a new bitmap. */
class ViewBitmapCapture(private val view: View) {
    fun capture(): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
