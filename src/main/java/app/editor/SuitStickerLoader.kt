/*
 * Captures the sticker container as a bitmap on the IO dispatcher and stores it in the shared
 * AdConfigFlags field. It then sets up the next button on the main thread, or shows a try-again
 * toast if the capture failed.
 */
package app.editor

import config.AdConfigFlags
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import tools.ViewBitmapCapture
import kotlinx.coroutines.withContext

suspend fun SuitStickerLoader(activity: SuitEditActivity) {
    // Only the capture is wrapped, so exactly one of the two main-thread steps below runs,
    // depending on the result.
    val result = runCatching {
        val stickerView = activity.binding.mainStickerConstraint
        CoroutineScope(Dispatchers.IO).async { ViewBitmapCapture(stickerView).capture() }.await()
    }
    result.onSuccess { bitmap ->
        AdConfigFlags.capturedBitmap = bitmap
        withContext(Dispatchers.Main) {
            SuitNextButtonSetup(activity, null).invokeSuspend(Unit)
        }
    }
    result.onFailure {
        withContext(Dispatchers.Main) {
            ShowTryAgainToast(activity, null).invokeSuspend(Unit)
        }
    }
}
