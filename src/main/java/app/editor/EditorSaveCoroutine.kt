/*
 * Captures the photo editor view as a bitmap on the IO dispatcher, then hands it to the activity's
 * static save routine.
 */
package app.editor

import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import tools.ViewBitmapCapture

suspend fun EditorSaveCoroutine(activity: EditorActivity) {
    // Any exception during the capture becomes null here, and then nothing is saved.
    val bitmap = runCatching {
        val photoEditorView = activity.binding.photoEditorView
        CoroutineScope(Dispatchers.IO).async {
            ViewBitmapCapture(photoEditorView).capture()
        }.await()
    }.getOrNull()
    if (bitmap != null) {
        EditorActivity.saveImage(bitmap, activity)
    }
}
