/* Stand-in for Firebase Remote Config (not served here): the server is one this process holds, with nothing published, reached only when online. */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {}

    /** Nothing is published, so the fetch time-out and interval change nothing here. */
    public static final class Builder {
        public Builder setFetchTimeoutInSeconds(long seconds) { return this; }
        public Builder setMinimumFetchIntervalInSeconds(long seconds) { return this; }
        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(); }
    }
}
