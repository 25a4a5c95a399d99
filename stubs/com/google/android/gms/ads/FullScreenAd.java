/* Stand-in for the Google Mobile Ads SDK (not served here): ads load and report through the SDK's listener calls, with no network. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import java.util.function.Consumer;

/** What the stand-in's app-open, interstitial and rewarded ads share: load, then one show that ends dismissed. */
public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }
    public ResponseInfo getResponseInfo() { return StandIn.response(adUnitId); }
    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.fullScreenContentCallback = callback; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    /** Delivers a load result on the main thread, as the SDK does. */
    protected static <A> void load(Context context, String adUnitId, A ad, Consumer<A> loaded, Consumer<LoadAdError> failed) {
        LoadAdError error = StandIn.loadError(context, adUnitId);
        StandIn.answer(error, () -> { if (error == null) loaded.accept(ad); else failed.accept(error); });
    }

    /** Shows once: showed and a paid impression at once, then (the user closing it) dismissed. */
    protected void showAd(Activity activity, Runnable onShown) {
        if (shown || activity == null || activity.isFinishing()) {
            AdError error = new AdError(shown ? 1 : 2, shown ? "The ad has already been shown." : "No activity to show in.");
            StandIn.post(() -> { if (fullScreenContentCallback != null) fullScreenContentCallback.onAdFailedToShowFullScreenContent(error); });
            return;
        }
        shown = true;
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(0, "USD"));
        StandIn.post(() -> {
            onShown.run();
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }
}
