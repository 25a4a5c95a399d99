/* Stand-in for the User Messaging Platform (not served here): this device is outside the regions that need a consent form, so consent is not required; updates need a network. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener { void onConsentInfoUpdateSuccess(); }

    public interface OnConsentInfoUpdateFailureListener { void onConsentInfoUpdateFailure(FormError error); }

    static final ConsentInformation INSTANCE = new ConsentInformation();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private int status = ConsentStatus.UNKNOWN;

    private ConsentInformation() {}

    public int getConsentStatus() { return status; }

    public boolean canRequestAds() { return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED; }

    public boolean isConsentFormAvailable() { return status == ConsentStatus.REQUIRED; }

    /** A debug geography in the EEA makes consent required, as the real SDK does for test devices. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            MAIN.post(() -> failure.onConsentInfoUpdateFailure(new FormError(2, "Error making request.")));
            return;
        }
        ConsentDebugSettings debug = params.getDebugSettings();
        boolean eea = debug != null && debug.getDebugGeography() == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
        if (status != ConsentStatus.OBTAINED) status = eea ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
        MAIN.post(success::onConsentInfoUpdateSuccess);
    }

    void obtained() { status = ConsentStatus.OBTAINED; }
}
