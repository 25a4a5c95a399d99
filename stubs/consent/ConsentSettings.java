/* Stand-in for the GameAnalytics SDK (not served here), under the names the app calls it by: it keeps the set-up it is given and sends nothing. */
package consent;

/** One boolean setting, picked by its kind. */
public final class ConsentSettings {
    public final boolean enabled;
    public final int kind;
    public ConsentSettings(boolean enabled, int kind) { this.enabled = enabled; this.kind = kind; }
}
