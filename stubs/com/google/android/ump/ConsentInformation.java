/* Stand-in for the User Messaging Platform (not served here): this device is outside the regions that need a consent form, so consent is not required; updates need a network. */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import util.ErrorLogger;

public final class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener { void onConsentInfoUpdateSuccess(); }

    public interface OnConsentInfoUpdateFailureListener { void onConsentInfoUpdateFailure(FormError error); }

    static final ConsentInformation INSTANCE = new ConsentInformation();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ConsentInformation() {}

    /** Online, the update finds that no consent is required; offline, it fails. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        if (!ErrorLogger.INSTANCE.isNetworkAvailable(activity)) {
            MAIN.post(() -> failure.onConsentInfoUpdateFailure(new FormError("Error making request.")));
            return;
        }
        MAIN.post(success::onConsentInfoUpdateSuccess);
    }
}
