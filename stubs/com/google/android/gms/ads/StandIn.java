/* Stand-in for the Google Mobile Ads SDK (not served here): ads load and report through the SDK's listener calls, with no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import util.ErrorLogger;

/** Shared helpers of the stand-in: main-thread delivery and the network check a real load needs. */
public final class StandIn {
    private StandIn() {}

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) { MAIN.post(r); }

    /** Answers a load: at once when it loads, after a request's time-out when it fails. */
    public static void answer(Object error, Runnable r) { MAIN.postDelayed(r, error == null ? 0 : 3000); }

    /** The error a load reports, or null when it can proceed. */
    public static LoadAdError loadError(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) return new LoadAdError(1, "Invalid ad unit id");
        if (!ErrorLogger.INSTANCE.isNetworkAvailable(context)) return new LoadAdError(2, "No network");
        return null;
    }

    static ResponseInfo response(String adUnitId) { return new ResponseInfo(new AdapterResponseInfo("AdMob stand-in")); }
}
