package app.editor

import android.Manifest
import android.os.Build
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import flags.RootCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Before "my creations" opens, asks for the media permission (on older Android, the storage write
 * permission first); on a rooted device only a toast shows.
 */
class MediaPermissionCheck(private val mainActivity: MainActivity) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            if (RootCheck.isRooted()) {
                MainRootToast(mainActivity, null).invokeSuspend(Unit)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mainActivity.resultLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                mainActivity.writePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }
}
