/*
 * Reads the captured bitmap from AdConfigFlags and, only if that read does not throw, saves it
 * with BitmapSaveCoroutine on the main thread.
 */
package app.editor

import com.telvinia.army.police.uniform.photo.editor.activities.EditSuccessfullyActivity
import config.AdConfigFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadBitmapCoroutine(activity: EditSuccessfullyActivity, name: String)
{
    runCatching { AdConfigFlags.capturedBitmap }.onSuccess {
        withContext(Dispatchers.Main) {
            BitmapSaveCoroutine(it, activity, name)
        }
    }
}
