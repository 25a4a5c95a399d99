/*
 * Runs one of two main-thread jobs for the crop screen: CropDialogSetup when RootCheck.isRooted()
 * is false, and CropImageRootToast otherwise. run returns only after the chosen job's
 * invokeSuspend has finished.
 */
package app.editor

import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity
import flags.RootCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CropImageTask(private val activity: CropImageActivity) {
    suspend fun run() {
        if (!RootCheck.isRooted()) withContext(Dispatchers.Main) {
CropDialogSetup(activity, null).invokeSuspend(Unit)
} else withContext(Dispatchers.Main) {
CropImageRootToast(activity, null).invokeSuspend(Unit)
}        
    }
}
