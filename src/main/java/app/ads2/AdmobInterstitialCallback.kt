/*
 * Handles an AdMob interstitial load result: on failure it passes false to the callback, and on
 * success it attaches content and paid-event listeners and shows the ad.
 */
package app.ads2

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitialCallback(private val activity: Activity, private val adUnitId: String, private val callback: (Boolean) -> Unit) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        callback(false)
    }
    override fun onAdLoaded(ad: InterstitialAd) {
        ad.fullScreenContentCallback = AdmobInterstitialContentCallback(1, callback, adUnitId)
        ad.show(activity)
        ad.onPaidEventListener = InterstitialPaidEventListener(ad, 29)
    }
}
