/* Stand-in for the Adjust SDK (not served here): it keeps the session and the ad revenue the app reports, and sends nothing. */
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Adjust {
    private static AdjustConfig config;
    private static boolean resumed;
    private static int sessions;
    private static final List<AdjustAdRevenue> revenues = new ArrayList<>();

    private Adjust() {}

    public static void onCreate(AdjustConfig adjustConfig) { config = adjustConfig; }

    /** A resume after a pause (or the first one) starts a session. */
    public static void onResume() {
        if (config == null) return;
        if (!resumed) sessions++;
        resumed = true;
    }

    public static void onPause() { resumed = false; }

    public static void trackAdRevenue(AdjustAdRevenue revenue) { if (config != null) revenues.add(revenue); }

    public static AdjustConfig getConfig() { return config; }
    public static boolean isResumed() { return resumed; }
    public static int getSessionCount() { return sessions; }
    public static List<AdjustAdRevenue> getTrackedAdRevenue() { return Collections.unmodifiableList(revenues); }
}
