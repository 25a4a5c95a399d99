package app.editor

import app.util.StickerListLoader
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Loads the suit list for [suit] on the IO dispatcher and hands it to
 * [SuitsUpdateCoroutine] on the main thread; failures are ignored.
 */
internal suspend fun SuitsListActivity.loadSuitsCoroutine(suit: String) {
    val stickers = runCatching {
        // The loader runs in its own scope, not as a child of the caller. Its failures come back
        // through await() and are caught by runCatching, and then SuitsUpdateCoroutine is not run.
        val bg = CoroutineScope(Dispatchers.IO)
            .async { StickerListLoader(this@loadSuitsCoroutine, suit).run() }
            .await()
        bg
    }

    if(stickers.isSuccess) {
        // This cannot throw, because isSuccess was checked.
        val suits = stickers.getOrThrow()

        withContext(Dispatchers.Main) { SuitsUpdateCoroutine(suits, this@loadSuitsCoroutine, suit).run() }
    }
}
