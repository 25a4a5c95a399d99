/*
 * Scales the given bitmap to 200 by 200 with AdConfigFlags.scaleBitmap in the caller's coroutine
 * context. On success it runs EditorShowBitmapJob with the result on the main dispatcher.
 */
package app.editor

import android.graphics.Bitmap
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity
import config.AdConfigFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapScaleTask(private val bitmap: Bitmap, private val activity: EditorActivity) {
    suspend fun run() {
        // A failed resize is silently ignored
        runCatching {
    AdConfigFlags.scaleBitmap(200, 200, bitmap)
}.onSuccess {
    withContext(Dispatchers.Main) {
EditorShowBitmapJob(it, activity, null).invokeSuspend(Unit)
}
}    }
}
