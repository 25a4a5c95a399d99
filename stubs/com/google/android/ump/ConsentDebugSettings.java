/* Stand-in for the User Messaging Platform (not served here): this device is outside the regions that need a consent form, so consent is not required; updates need a network. */
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    private final int debugGeography;
    private ConsentDebugSettings(int debugGeography) { this.debugGeography = debugGeography; }
    public int getDebugGeography() { return debugGeography; }

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
        public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }

    public static final class Builder {
        private int geography;
        public Builder(Context context) {}
        public Builder setDebugGeography(int geography) { this.geography = geography; return this; }
        public ConsentDebugSettings build() { return new ConsentDebugSettings(geography); }
    }
}
