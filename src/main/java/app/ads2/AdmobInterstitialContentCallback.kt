package app.ads2

import app.ads2.AdCountDownTimer
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import config.AdConfigFlags

/**
 * The AdMob fallback interstitial's callback for placement [key]: like the MAX one, a dismissal
 * starts the cool-down and reports true, a failed show reports false.
 */
class AdmobInterstitialContentCallback(private val kind: Int, private val callback: (Boolean) -> Unit, private val key: String) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AdConfigFlags.isAdShowing = true
    }

    override fun onAdDismissedFullScreenContent() {
        AdConfigFlags.isAdShowing = false
        AdConfigFlags.canShowAd = false
        AdCountDownTimer(AdConfigFlags.adInterval.toLong(), 2000).start()
        callback(true)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdConfigFlags.isAdShowing = false
        callback(false)
    }
}
