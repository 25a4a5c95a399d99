/* Stand-in for the AppLovin MAX SDK (not served here): ads load and report through the SDK's listener calls, with no network. */
package com.applovin.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import util.ErrorLogger;

/** The stand-in's loaded ad and its errors, and the load check (an ad unit and a network) a real load needs. */
public final class StandInAd implements MaxAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final MaxAdFormat format;

    public StandInAd(String adUnitId, MaxAdFormat format) { this.adUnitId = adUnitId; this.format = format; }

    @Override public double getRevenue() { return 0.0; }
    @Override public String getNetworkName() { return "AppLovin stand-in"; }
    @Override public MaxAdFormat getFormat() { return format; }
    @Override public String getAdUnitId() { return adUnitId; }

    public static void post(Runnable r) { MAIN.post(r); }

    /** Answers a load: at once when it loads, after a request's time-out when it fails. */
    public static void answer(Object error, Runnable r) { MAIN.postDelayed(r, error == null ? 0 : 3000); }

    /** The error a load reports, or null when it can proceed. */
    public static MaxError loadError(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) return error(-5603, "Invalid ad unit id");
        if (!ErrorLogger.INSTANCE.isNetworkAvailable(context)) return error(-1009, "No network");
        return null;
    }

    public static MaxError error(int code, String message) {
        return new MaxError() {
            @Override public int getCode() { return code; }
            @Override public String getMessage() { return message; }
        };
    }
}
