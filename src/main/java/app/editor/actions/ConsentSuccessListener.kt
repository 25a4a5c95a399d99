package app.editor.actions

import com.google.android.ump.ConsentInformation
import consent.ConsentHelper

/** The consent information arrived: the helper shows the form if needed, then goes on. */
class ConsentSuccessListener(
    private val consentInformation: ConsentInformation,
    private val consentHelper: ConsentHelper,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        consentHelper.onConsentInfoUpdated()
    }
}
