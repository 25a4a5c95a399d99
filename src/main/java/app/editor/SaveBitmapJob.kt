package app.editor

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Writes a picture into a file as a JPEG of the best quality. */
class SaveBitmapJob(private val file: File, private val bitmap: Bitmap) {
    fun run() {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
