/* Stand-in for AppLovin SDK internals (not served here): the internal callbacks the app's merged listeners name. */
package com.applovin.impl.sdk.b;

import android.content.DialogInterface;

/** A dialog button that runs its action. */
public class b_2 {
    public static void f(Runnable action, DialogInterface dialog, int which) { if (action != null) action.run(); }
}
