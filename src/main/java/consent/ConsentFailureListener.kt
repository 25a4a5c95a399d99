package consent

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import util.ErrorLogger

/** Consent could not be asked (for example offline): the splash goes on without it. */
class ConsentFailureListener(private val consentHelper: ConsentHelper) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        ErrorLogger.logError(IllegalStateException(error.message))
        consentHelper.proceed()
    }
}
