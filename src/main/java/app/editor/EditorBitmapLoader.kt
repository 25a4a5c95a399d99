/*
 * Scales the editor's selected bitmap to the current size of the sticker container, then applies
 * the result as the background on the main thread.
 */
package app.editor

import config.AdConfigFlags
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditorBitmapLoader(activity: EditorActivity) {
    // Only the scaling is wrapped, so if it throws, the background is simply left unchanged and no
    // error reaches the caller.
    runCatching {
        AdConfigFlags.scaleBitmap(
            activity.binding.mainStickerConstraint.width,
            activity.binding.mainStickerConstraint.height,
            activity.selectedBitmap
        )
    }.onSuccess { scaled ->
        withContext(Dispatchers.Main) {
            ApplyBackgroundImage(scaled, activity, null).invokeSuspend(Unit)
        }
    }
}
