/* Stand-in for Firebase Remote Config (not served here): the server is one this process holds, with nothing published, reached only when online. */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder b) { fetchTimeoutInSeconds = b.fetchTimeout; minimumFetchIntervalInSeconds = b.minimumFetchInterval; }

    public long getFetchTimeoutInSeconds() { return fetchTimeoutInSeconds; }
    public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }

    public static final class Builder {
        private long fetchTimeout = 60;
        private long minimumFetchInterval = 12 * 3600;
        public Builder setFetchTimeoutInSeconds(long seconds) { fetchTimeout = seconds; return this; }
        public Builder setMinimumFetchIntervalInSeconds(long seconds) { minimumFetchInterval = seconds; return this; }
        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(this); }
    }
}
