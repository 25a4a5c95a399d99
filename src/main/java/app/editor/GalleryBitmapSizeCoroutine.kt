/*
 * Measures a bitmap in megabytes and passes it to fitBitmap on the caller's dispatcher, then runs
 * GalleryInfoLoader on the main thread.
 */
package app.editor

import android.graphics.Bitmap
import com.telvinia.army.police.uniform.photo.editor.activities.GalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GalleryBitmapSizeCoroutine(private val activity: GalleryActivity, private val bitmap: Bitmap) {
	suspend fun run() {
		// Size of the bitmap in megabytes
		val length = bitmap.byteCount / 1024.0 / 1024.0
		// For example, a 1080×1920 ARGB_8888 bitmap holds 8,294,400 bytes, about 7.91 MB.
		activity.fitBitmap(length, bitmap)

		withContext(Dispatchers.Main) {
			GalleryInfoLoader(activity).run()
		}
	}
}
