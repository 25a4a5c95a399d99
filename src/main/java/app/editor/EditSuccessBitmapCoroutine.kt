package app.editor

import config.AdConfigFlags
import com.telvinia.army.police.uniform.photo.editor.activities.EditSuccessfullyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads [AdConfigFlags.savedBitmap] and hands it to [SaveBitmapCoroutine]
 * on the main thread; failures are ignored.
 */
internal suspend fun EditSuccessfullyActivity.editSuccessBitmapCoroutine() {
    // The read happens on the caller's dispatcher; only the hand-off to SaveBitmapCoroutine
    // switches to Main.
    val bitmap = runCatching { AdConfigFlags.capturedBitmap }
    if (bitmap.isSuccess) {
        val saved = bitmap.getOrThrow()

        withContext(Dispatchers.Main) { BitmapSaveCoroutine(saved, this@editSuccessBitmapCoroutine, null) }
    }
}
