/*
 * Chooses which runtime request to launch for the crop screen. On a rooted device only
 * CropImageRootToast runs, on the main thread. A camera request goes through pickImageLauncher.
 * Otherwise storagePermissionLauncher asks for READ_MEDIA_IMAGES on Android 13 (API 33) and newer,
 * or WRITE_EXTERNAL_STORAGE below that.
 */
package app.editor

import android.Manifest
import android.os.Build
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity
import flags.RootCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When RootCheck.isRooted() is true, no permission is requested and cropResultTask runs on the
 * main thread instead.
 */
class CropPermissionCoroutine(private val useCamera: Boolean, private val cropActivity: CropImageActivity) {

    suspend operator fun invoke() {
        cropActivity.apply {

            // Failures are captured and ignored
            runCatching {
                if (RootCheck.isRooted()) {
                    withContext(Dispatchers.Main) {
                        CropImageRootToast(cropActivity, null).invokeSuspend(Unit)
                    }
                } else if (useCamera) {
                    // The CAMERA permission goes to pickImageLauncher, so that launcher's result
                    // callback decides what follows a grant or a denial.
                    pickImageLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        storagePermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                    } else {
                        storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }

        }
    }

}
