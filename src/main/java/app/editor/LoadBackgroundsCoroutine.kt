/*
 * Loads the list of background asset names off the main thread, puts them in random order and
 * hands them to SuitSheetSetup on the main thread so it can show the sheet.
 */
package app.editor

import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LoadBackgroundsCoroutine(
    private val activity: SuitEditActivity
) {

    // Lists the background assets in the background, shuffles them and shows the sheet on the main thread
    suspend fun run(): Unit {
        // A failure from listing or from the cast is caught here, and then no sheet is shown.
        val runSafeResult = runCatching {
            val await = CoroutineScope(Dispatchers.IO).async { activity.assets.list("background") }
            await.await() as Array<String>?
        }

        if (runSafeResult.isSuccess) {
            val res: Array<String>? = runSafeResult.getOrNull()

            // A null listing stays null and reaches SuitSheetSetup as a null list.
            val combinedList = res?.asList()?.toMutableList()
            combinedList?.shuffle()

            // Sheet setup inflates and shows views, so it has to run on Main.
            withContext(Dispatchers.Main) {
                SuitSheetSetup(activity, combinedList).setup()
            }
        }
    }

}
