/* Stand-in for AppLovin SDK internals (not served here): the internal callbacks the app's merged listeners name. */
package com.applovin.impl.mediation.debugger;

import android.content.DialogInterface;

/** The mediation debugger's dialog button: it closes the dialog. */
public class b_2 {
    public static void e(b_2 owner, DialogInterface dialog, int which) { dialog.dismiss(); }
}
