/*
 * Loads the image list, then on the main thread hides the progress bar and installs a
 * GalleryAdapter. Clicking an item decodes that file on the IO dispatcher. A decoded bitmap goes
 * on to GalleryBitmapSizeCoroutine, and a failed decode posts dispatch runnable 14 to the UI
 * thread.
 */
package app.editor

import android.graphics.BitmapFactory
import android.view.View
import app.dispatch.DispatchRunnable
import app.sticker.list.GalleryAdapter
import com.telvinia.army.police.uniform.photo.editor.activities.GalleryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Lists the device's pictures into the gallery grid; a tap loads that picture and hands it back. */
class LoadGalleryImagesJob(private val activity: GalleryActivity) {
    suspend fun run() {
        val images = GalleryActivity.loadImages(activity)
        withContext(Dispatchers.Main) {
            activity.binding.imagesProgressbar.visibility = View.GONE
            activity.binding.imagesRecyclerView.adapter = GalleryAdapter(activity, images) { item ->
                CoroutineScope(Dispatchers.IO).launch {
                    // decodeFile returns null for a missing or undecodable file instead of
                    // throwing, which the check below relies on.
                    val bitmap = BitmapFactory.decodeFile(item.path)
                    if (bitmap == null) activity.runOnUiThread(DispatchRunnable(activity, 14))
                    else GalleryBitmapSizeCoroutine(activity, bitmap).run()
                }
            }
        }
    }
}
