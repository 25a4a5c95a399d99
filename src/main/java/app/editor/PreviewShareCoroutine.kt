/*
 * Writes the cached bitmap to a JPEG file in the app cache, turns that file into a content URI
 * through FileProvider, and opens the system share chooser with it.
 */
package app.editor

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.telvinia.army.police.uniform.photo.editor.activities.PreviewActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

suspend fun PreviewShareCoroutine(cachedBitmap: Bitmap?, activity: PreviewActivity) {
    val sharePath: Uri?
    if (cachedBitmap != null) {
        // Because the file name is fixed, each share overwrites the file from the previous one.
        val file = File(activity.cacheDir, "shareImage.jpg")
        try {
            // The stream is closed even when writing fails.
            FileOutputStream(file).use { fileOutputStream ->
                cachedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The authority string has to match the FileProvider declared in the manifest, or
        // getUriForFile throws.
        sharePath = FileProvider.getUriForFile(
            activity,
            "com.telvinia.army.police.uniform.photo.editor.fileprovider",
            file
        )
    } else {
        // With no bitmap, the chooser still opens, but with a null stream extra.
        sharePath = null
    }
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "image/*"
    intent.putExtra(Intent.EXTRA_STREAM, sharePath)
    activity.startActivity(Intent.createChooser(intent, "Share With"))
}
