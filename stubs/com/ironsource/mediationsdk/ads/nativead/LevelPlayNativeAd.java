/* Stand-in for the ironSource SDK (not served here): the callbacks the app's merged runnables name. */
package com.ironsource.mediationsdk.ads.nativead;

/** A native ad whose internal callback has nothing to do without the SDK. */
public class LevelPlayNativeAd {
    public static void d(LevelPlayNativeAd ad) {}
}
