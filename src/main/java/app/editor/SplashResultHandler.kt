package app.editor

import app.dispatch.DispatchRunnable
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity

/** The remote config is active: the splash preloads the ads and goes on (DispatchRunnable 16). */
class SplashResultHandler(private val activity: SplashActivity, private val mode: Int) : (Any) -> Unit {
    override fun invoke(activated: Any) {
        activity.runOnUiThread(DispatchRunnable(activity, 16))
    }
}
