package app.ads2

import android.content.Context
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

/**
 * Listens to the preloaded MAX interstitial until it is shown (the show replaces it with
 * [MaxInterstitialListener]). A failed load is only logged; the gate then falls back to AdMob.
 */
class InterstitialListener(private val context: Context) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {}
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d("AdsInformation", "MAX interstitial onAdLoadFailed: ${error.message}")
    }
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
}
