/*
 * Draws a drawable at its intrinsic size through the sticker's matrix, inside save and restore.
 */
package sticker

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import stickers.Sticker

/** A sticker showing a picture. */
class DrawableSticker(private val drawable: Drawable) : Sticker() {
    override val width = drawable.intrinsicWidth
    override val height = drawable.intrinsicHeight

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        // Bounds in the sticker's own space; the concatenated matrix maps them onto the photo, as
        // bounds() does.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        canvas.restore()
    }
}
