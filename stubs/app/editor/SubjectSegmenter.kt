/* Stand-in for the on-device subject segmentation the eraser's automatic cutout uses (ML Kit, not served here): it takes the colours along the picture's border as background and keeps the rest. */
package app.editor

import android.graphics.Bitmap
import android.graphics.Color
import java.util.ArrayDeque
import kotlin.math.abs

/** Which pixels of a picture belong to its subject. */
class SubjectMask(val width: Int, val height: Int, val subject: BooleanArray)

/** Finds the subject: everything not reached from the border through background-like colours. */
fun pictureCutout(bitmap: Bitmap): SubjectMask {
    val w = bitmap.width
    val h = bitmap.height
    val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
    val edge = (0 until w).flatMap { listOf(pixels[it], pixels[(h - 1) * w + it]) } +
        (0 until h).flatMap { listOf(pixels[it * w], pixels[it * w + w - 1]) }
    val border = List(minOf(16, edge.size)) { edge[it * edge.size / minOf(16, edge.size)] }
    val background = BooleanArray(w * h)
    val queue = ArrayDeque<Int>()
    fun visit(i: Int) {
        if (!background[i] && border.any { near(pixels[i], it) }) {
            background[i] = true
            queue.add(i)
        }
    }
    for (x in 0 until w) { visit(x); visit((h - 1) * w + x) }
    for (y in 0 until h) { visit(y * w); visit(y * w + w - 1) }
    while (queue.isNotEmpty()) {
        val i = queue.poll()!!
        val x = i % w
        if (x > 0) visit(i - 1)
        if (x < w - 1) visit(i + 1)
        if (i >= w) visit(i - w)
        if (i < w * (h - 1)) visit(i + w)
    }
    return SubjectMask(w, h, BooleanArray(w * h) { !background[it] })
}

/** The picture with everything but the subject made transparent, handed to [onResult]. */
fun pictureMask(mask: SubjectMask, bitmap: Bitmap, onResult: (Bitmap?) -> Unit) {
    val pixels = IntArray(mask.width * mask.height).also { bitmap.getPixels(it, 0, mask.width, 0, 0, mask.width, mask.height) }
    for (i in pixels.indices) if (!mask.subject[i]) pixels[i] = Color.TRANSPARENT
    onResult(Bitmap.createBitmap(pixels, mask.width, mask.height, Bitmap.Config.ARGB_8888))
}

private fun near(a: Int, b: Int) =
    abs(Color.red(a) - Color.red(b)) + abs(Color.green(a) - Color.green(b)) + abs(Color.blue(a) - Color.blue(b)) < 60
