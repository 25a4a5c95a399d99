/* Stand-in for the Vungle SDK (not served here): the internal callbacks the app's merged listeners name. */
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

/** The presenter's dialog button: it closes the dialog. */
public class x_2 {
    public static void a(x_2 presenter, DialogInterface dialog, int which) { dialog.dismiss(); }
}
