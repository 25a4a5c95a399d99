/* Stand-in for the GameAnalytics SDK (not served here), under the names the app calls it by: it keeps the set-up it is given and sends nothing. */
package analytics;

import android.app.Activity;

/** The platform part, which must be set up before the keys are given. */
public final class GameAnalyticsSdk {
    public static boolean initialized;
    private GameAnalyticsSdk() {}
    public static void initialize(Activity activity) { initialized = activity != null; }
}
