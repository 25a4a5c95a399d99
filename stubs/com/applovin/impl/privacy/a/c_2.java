/* Stand-in for AppLovin SDK internals (not served here): the internal callbacks the app's merged listeners name. */
package com.applovin.impl.privacy.a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** A privacy dialog button that opens its link. */
public class c_2 {
    public static void c(Uri uri, DialogInterface dialog, int which) {
        if (uri != null && dialog instanceof Dialog) {
            ((Dialog) dialog).getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
