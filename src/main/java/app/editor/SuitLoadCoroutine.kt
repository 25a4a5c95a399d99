/*
 * Fetches the suit name list on the IO dispatcher, shuffles a copy, and hands it to setupSuitGrid
 * on the main thread. If getSuitList throws, runCatching catches it and setupSuitGrid is never
 * called. A null array still reaches setupSuitGrid, as a null list.
 */
package app.editor

import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun SuitEditActivity.loadSuits(serverUrl: String){
    val result = runCatching {
        CoroutineScope(Dispatchers.IO).async {
            getSuitList(serverUrl)
        }.await()
    }
    if (result.isSuccess) {
        val suits: Array<String>? = result.getOrNull()
        val list = if (suits != null) {
            // asList wraps the array and toMutableList copies it, so shuffling leaves the fetched
            // array's order unchanged. The order differs on each call.
            suits.asList().toMutableList().also { Collections.shuffle(it) }
        } else {
            null
        }
        withContext(Dispatchers.Main) {
            setupSuitGrid(serverUrl, list)
        }
    }
}
