/* Stand-in for the User Messaging Platform (not served here): this device is outside the regions that need a consent form, so consent is not required; updates need a network. */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private final boolean underAgeOfConsent;
    private final ConsentDebugSettings debugSettings;
    private ConsentRequestParameters(boolean underAge, ConsentDebugSettings debug) { underAgeOfConsent = underAge; debugSettings = debug; }
    public boolean isTagForUnderAgeOfConsent() { return underAgeOfConsent; }
    ConsentDebugSettings getDebugSettings() { return debugSettings; }

    public static final class Builder {
        private boolean underAge;
        private ConsentDebugSettings debug;
        public Builder setTagForUnderAgeOfConsent(boolean underAge) { this.underAge = underAge; return this; }
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { this.debug = settings; return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(underAge, debug); }
    }
}
