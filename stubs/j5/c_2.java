/* Stand-in for the GameAnalytics SDK (not served here), under the names the app calls it by: it keeps the set-up it is given and sends nothing. */
package j5;

import analytics.GameAnalyticsConfig;
import consent.ConsentSettings;
import java.util.HashMap;
import java.util.Map;

/** The SDK's task thread: it applies the keys and the settings it is handed. */
public final class c_2 {
    public static GameAnalyticsConfig config;
    public static final Map<Integer, Boolean> settings = new HashMap<>();
    private c_2() {}

    public static synchronized void b(Object task) {
        if (task instanceof GameAnalyticsConfig) config = (GameAnalyticsConfig) task;
        else if (task instanceof ConsentSettings) settings.put(((ConsentSettings) task).kind, ((ConsentSettings) task).enabled);
    }
}
