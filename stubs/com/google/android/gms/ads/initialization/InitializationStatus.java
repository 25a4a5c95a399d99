/* Stand-in for the Google Mobile Ads SDK (not served here): ads load and report through the SDK's listener calls, with no network. */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    private final boolean firstStart;
    public InitializationStatus(boolean firstStart) { this.firstStart = firstStart; }
    public boolean isFirstStart() { return firstStart; }
}
