/* Stand-in for the AppLovin MAX SDK (not served here): ads load and report through the SDK's listener calls, with no network. */
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.StandInAd;

/** What the stand-in's interstitial and rewarded ads share: load, then one show per load that ends hidden. */
abstract class FullScreenMaxAd {
    final String adUnitId;
    final Activity activity;
    private final MaxAdFormat format;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private StandInAd loaded;

    FullScreenMaxAd(String adUnitId, Activity activity, MaxAdFormat format) {
        this.adUnitId = adUnitId; this.activity = activity; this.format = format;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public boolean isReady() { return loaded != null; }

    public void loadAd() {
        MaxError error = StandInAd.loadError(activity, adUnitId);
        StandInAd.answer(error, () -> {
            if (error != null) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, error);
                return;
            }
            loaded = new StandInAd(adUnitId, format);
            if (listener != null) listener.onAdLoaded(loaded);
        });
    }

    /** Displayed with a paid impression at once; hidden when the user closes it. */
    public void showAd() {
        StandInAd ad = loaded;
        if (ad == null) {
            StandInAd failed = new StandInAd(adUnitId, format);
            StandInAd.post(() -> { if (listener != null) listener.onAdDisplayFailed(failed, StandInAd.error(-23, "Ad not ready")); });
            return;
        }
        loaded = null;
        StandInAd.post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            watched(ad);
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    /** What happens between display and hide; the rewarded ad pays its reward here. */
    void watched(StandInAd ad) {}
}
