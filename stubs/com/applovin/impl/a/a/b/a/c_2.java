/* Stand-in for AppLovin SDK internals (not served here): the internal callbacks the app's merged listeners name. */
package com.applovin.impl.a.a.b.a;

import android.view.View;

/** An internal view of the creative debugger; its click has nothing to open in the stand-in. */
public class c_2 {
    public static void a(c_2 owner, View view) {}
}
