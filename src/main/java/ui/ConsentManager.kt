package ui

import android.app.Activity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Asks for the user's ad consent where the law needs it, then reports any error. */
class ConsentManager(activity: Activity) {
    private val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

    fun gatherConsent(activity: Activity, onComplete: (FormError?) -> Unit) {
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError -> onComplete(formError) } },
            { requestError -> onComplete(requestError) }
        )
    }
}
