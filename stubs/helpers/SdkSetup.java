/* Stand-in for an ad SDK set-up call that the splash makes first (the SDK is not identifiable and not served): it only records that it ran. */
package helpers;

import android.app.Activity;

public final class SdkSetup {
    public static boolean done;
    private SdkSetup() {}
    public static void setup(Activity activity) { done = true; }
}
