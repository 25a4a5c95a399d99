package app.editor

import android.Manifest
import android.os.Build
import com.telvinia.army.police.uniform.photo.editor.activities.SeeAllActivity
import flags.RootCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When RootCheck.isRooted() is true, SeeAllRootToast runs on the main thread and no permission
 * is requested.
 */
class SeeAllPermissionCoroutine(private val activity: SeeAllActivity) {

    suspend operator fun invoke() {

        activity.apply {
            // Failures are captured and ignored
            runCatching {
                if (RootCheck.isRooted()) {
                    withContext(Dispatchers.Main) {
                        SeeAllRootToast(activity, null).invokeSuspend(Unit)
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }

    }

}
