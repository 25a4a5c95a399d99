package app.editor

import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import flags.FlagProvider

class CropSuitCoroutine(private val activity: CropImageActivityForSuit) {

    suspend fun run() {
        // Only one offer runs per call: Offer8 when there is no connection, otherwise Offer7. Both
        // run on the main thread.
        val isInternetAvailable = FlagProvider.check()
        if (!isInternetAvailable) {
            withContext(Dispatchers.Main) {
                CropDialogSetup2(activity, null).invokeSuspend(Unit)
            }
            return
        }

        withContext(Dispatchers.Main) {
            SuitRootToast(activity, null).invokeSuspend(Unit)
        }
    }
}
