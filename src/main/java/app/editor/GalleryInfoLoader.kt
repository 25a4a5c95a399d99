/*
 * Writes the gallery's selected bitmap to a fixed JPEG in the cache directory, returns its file
 * URI as an OK result and closes the gallery.
 */
package app.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.telvinia.army.police.uniform.photo.editor.activities.GalleryActivity
import java.io.File

/** Hands the picked (size-checked) picture back to the screen that opened the gallery. */
internal class GalleryInfoLoader(private val activity: GalleryActivity) {
    fun run() {
        // With no selection, nothing happens and the screen stays open.
        val picked = activity.selectedBitmap ?: return
        val file = File(activity.cacheDir, "galleryImage.jpg")
        // Quality 100 keeps the most detail, and the same file name is overwritten on each pick.
        file.outputStream().use { picked.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        activity.setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        activity.finish()
    }
}
