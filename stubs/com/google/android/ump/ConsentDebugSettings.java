/* Stand-in for the User Messaging Platform (not served here): this device is outside the regions that need a consent form, so consent is not required; updates need a network. */
package com.google.android.ump;

import android.content.Context;

/** Built by the app but never passed to a request, so it changes nothing. */
public final class ConsentDebugSettings {
    private ConsentDebugSettings() {}

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static final class Builder {
        public Builder(Context context) {}
        public Builder setDebugGeography(int geography) { return this; }
        public ConsentDebugSettings build() { return new ConsentDebugSettings(); }
    }
}
