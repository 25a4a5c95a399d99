/*
 * Captures the preview view as a bitmap on an IO thread and waits for the result. It then switches
 * to the main thread and builds a PreviewShareCoroutine from the bitmap and the activity.
 */
package app.editor

import android.graphics.Bitmap
import com.telvinia.army.police.uniform.photo.editor.activities.PreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import tools.ViewBitmapCapture

class PreviewBitmapCoroutine(private val activity: PreviewActivity) {

    suspend fun run() {
        val bitmap: Bitmap?
        try {
            val imagePreview = activity.binding.imagePreview
            // The bitmap is declared nullable and is passed on as is. Any exception ends run
            // before the main-thread step.
            bitmap = CoroutineScope(Dispatchers.IO).async {
                ViewBitmapCapture(imagePreview).capture()
            }.await()
        } catch (e: Throwable) {
            // A failed load leaves the preview unchanged.
            return
        }

        withContext(Dispatchers.Main) {
            PreviewShareCoroutine(bitmap, activity)
        }
    }

}
