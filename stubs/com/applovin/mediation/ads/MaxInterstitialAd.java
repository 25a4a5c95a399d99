/* Stand-in for the AppLovin MAX SDK (not served here): ads load and report through the SDK's listener calls, with no network. */
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends FullScreenMaxAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) { super(adUnitId, activity, MaxAdFormat.INTERSTITIAL); }

    public void setListener(MaxAdListener listener) { this.listener = listener; }
}
