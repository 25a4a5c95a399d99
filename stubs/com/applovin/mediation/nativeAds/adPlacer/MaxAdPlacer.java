/* Stand-in for the AppLovin MAX SDK (not served here): ads load and report through the SDK's listener calls, with no network. */
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

/** Places native ads among a list's items; the stand-in places none. */
public class MaxAdPlacer {
    /** The SDK's internal callback when ads for positions have loaded. */
    public static void c(MaxAdPlacer placer, int count, Collection<?> positions) {}
}
