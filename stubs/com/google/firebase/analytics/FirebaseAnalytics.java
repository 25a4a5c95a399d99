/* Stand-in for Firebase (not served here): the app and its analytics, kept in memory. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Takes the logged events and sends nothing. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) { return INSTANCE; }

    public void logEvent(String name, Bundle params) {}

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
    }
}
