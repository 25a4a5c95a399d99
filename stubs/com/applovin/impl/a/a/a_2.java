/* Stand-in for AppLovin SDK internals (not served here): the internal callbacks the app's merged listeners name. */
package com.applovin.impl.a.a;

import android.view.View;

/** An internal view of the creative debugger; its click has nothing to open in the stand-in. */
public class a_2 {
    public static void f(a_2 owner, View view) {}
}
