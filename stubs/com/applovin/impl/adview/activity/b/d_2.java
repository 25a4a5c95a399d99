/* Stand-in for AppLovin SDK internals (not served here): the internal callbacks the app's merged listeners name. */
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.view.View;
import com.applovin.impl.sdk.n_2;

/** The full-screen ad presenter; its click has nothing to open in the stand-in. */
public class d_2 {
    public static void x(d_2 presenter, Activity activity, n_2 sdk, View view) {}
}
