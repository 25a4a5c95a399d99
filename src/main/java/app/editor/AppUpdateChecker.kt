/*
 * Asks the Play update manager for update info for the splash activity. Success goes to
 * UpdateInfoHandler through SuccessCallbackListener, and failure goes to SplashAdListener.
 */
package app.editor

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity

class AppUpdateChecker(private val activity: SplashActivity) {

    fun checkForUpdate() {
        val instance = AppUpdateManagerFactory.create(activity)

        val appUpdateInfoTask = instance.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener(SuccessCallbackListener(0, UpdateInfoHandler(activity, 0)))
            .addOnFailureListener(SplashAdListener(activity, 0))
    }
}
