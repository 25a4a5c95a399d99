/* Stand-in for the GameAnalytics SDK (not served here), under the names the app calls it by: it keeps the set-up it is given and sends nothing. */
package analytics;

/** The game key and secret key a session is started with. */
public final class GameAnalyticsConfig {
    public String key;
    public String secret;
}
