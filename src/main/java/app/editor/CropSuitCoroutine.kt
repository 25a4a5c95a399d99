package app.editor

import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import flags.RootCheck

class CropSuitCoroutine(private val activity: CropImageActivityForSuit) {

    suspend fun run() {
        // Only one runs per call, on the main thread: the suit crop dialog on a device that is
        // not rooted, otherwise the rooted-device message.
        if (!RootCheck.isRooted()) {
            withContext(Dispatchers.Main) {
                SuitCropDialogSetup(activity, null).invokeSuspend(Unit)
            }
            return
        }

        withContext(Dispatchers.Main) {
            SuitRootToast(activity, null).invokeSuspend(Unit)
        }
    }
}
