/* Stand-in for the Adjust SDK (not served here): it keeps its configuration and the ad revenue the app reports, and sends nothing. */
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Adjust {
    private static AdjustConfig config;
    private static final List<AdjustAdRevenue> revenues = new ArrayList<>();

    private Adjust() {}

    public static void onCreate(AdjustConfig adjustConfig) { config = adjustConfig; }

    public static void onResume() {}

    public static void onPause() {}

    public static void trackAdRevenue(AdjustAdRevenue revenue) { if (config != null) revenues.add(revenue); }

    public static AdjustConfig getConfig() { return config; }
    public static List<AdjustAdRevenue> getTrackedAdRevenue() { return Collections.unmodifiableList(revenues); }
}
