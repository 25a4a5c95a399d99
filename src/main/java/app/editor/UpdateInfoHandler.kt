package app.editor

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The update check's answer: with a newer version in the store, the store opens; otherwise the
 * splash goes on to the remote config.
 */
class UpdateInfoHandler(private val activity: SplashActivity, private val mode: Int) : (Any) -> Unit {
    override fun invoke(info: Any) {
        if ((info as AppUpdateInfo).updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            CoroutineScope(Dispatchers.Main).launch { SplashRateCoroutine(activity) }
        } else {
            CoroutineScope(Dispatchers.IO).launch { FetchConfigTask(activity, null).invokeSuspend(Unit) }
        }
    }
}
