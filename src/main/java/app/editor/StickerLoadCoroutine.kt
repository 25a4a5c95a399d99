/*
 * Loads a category's sticker list on the IO dispatcher, then hands the result to
 * StickerListUpdater on the main thread.
 */
package app.editor

import app.util.StickerListLoader
import com.telvinia.army.police.uniform.photo.editor.activities.StickerListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class StickerLoadCoroutine(private val activity: StickerListActivity, private val category: String) {
	suspend fun run() {
		val stickerNumbers = try {
			CoroutineScope(Dispatchers.IO)
				.async {
					StickerListLoader(activity, category).run()
				}
				.await()
		} catch (e: Throwable) {
			return
		}

		withContext(Dispatchers.Main) {
			StickerListUpdater(stickerNumbers, activity, category).run()
		}
	}
}
