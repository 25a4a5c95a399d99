package app.editor

import android.os.Build
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit
import flags.RootCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SuitCropPermissionCoroutine(cameraMode: Boolean, activity: CropImageActivityForSuit) {
    runCatching {
        // When the flag is true, the crop flow runs directly. Otherwise a permission request is
        // launched, and its result is handled by the launchers.
        if (!RootCheck.isRooted()) {
            // Not allowed yet: ask for the permission that fits the requested source
            if (cameraMode) {
                activity.pickImageLauncher.launch("android.permission.CAMERA")
            } else if (Build.VERSION.SDK_INT >= 33) {
                activity.storagePermissionLauncher.launch("android.permission.READ_MEDIA_IMAGES")
            } else {
                activity.storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        } else {
            // The rooted-device toast runs on the main thread. Exceptions from either branch are
            // dropped.
            withContext(Dispatchers.Main) {
                ShowRootedToast(activity, null).invokeSuspend(Unit)
            }
        }
    }
}
