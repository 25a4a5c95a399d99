package consent

import app.editor.AppUpdateChecker
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity

/**
 * Drives the splash once the consent information is known: shows the consent form where it is
 * required, then goes on to the update check, whose listeners start the rest.
 */
class ConsentHelper(private val activity: SplashActivity) {
    var updateChecker: AppUpdateChecker? = null
    var consentInformation: ConsentInformation? = null

    /** Consent information arrived: the form first, if the user must answer one. */
    fun onConsentInfoUpdated() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { proceed() }
    }

    /** Consent is settled, or could not be asked: the app goes on either way. */
    fun proceed() {
        updateChecker?.checkForUpdate()
    }
}
