/* Stand-in for the GameAnalytics SDK (not served here), under the names the app calls it by: it keeps the set-up it is given and sends nothing. */
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {}
    public static void error(String message) { Log.e("GameAnalytics", message); }
}
