/*
 * Reacts to MAX interstitial events for one display. Showing the ad sets the isAdShowing flag,
 * dismisses the loader dialog and launches AdShownTracker on an IO coroutine. Hiding the ad or
 * failing to display it clears the InterstitialGate slot, starts a fresh load on the main thread
 * and reports true or false to the callback. Only hiding also blocks further ads and starts the
 * interval countdown.
 */
package app.ads2

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import config.AdConfigFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MaxInterstitialListener(private val dialog: LoaderDialog, private val activity: Activity, private val callback: (Boolean) -> Unit) : MaxAdListener {

    override fun onAdLoaded(p0: MaxAd) {}

    override fun onAdDisplayed(p0: MaxAd) {
        AdConfigFlags.isAdShowing = true
        if (dialog.isShowing) dialog.dismiss()
        CoroutineScope(Dispatchers.IO).launch {
            AdShownTracker().run()
        }
    }

    override fun onAdHidden(p0: MaxAd) {

        // Ads are blocked before the countdown starts, and nothing in this listener sets the flag
        // back to true.
        AdConfigFlags.canShowAd = false
        // Countdown from the configured interval, ticking every 2 seconds
        val delay = AdConfigFlags.adInterval.toLong()
        AdCountDownTimer(delay, 2000).start()

        AdConfigFlags.isAdShowing = false
        InterstitialGate.interstitialAd = null

        CoroutineScope(Dispatchers.Main).launch {
            InterstitialAdLoader(activity).load()
        }

        callback(true)
    }

    override fun onAdClicked(p0: MaxAd) {}

    override fun onAdLoadFailed(p0: String, p1: MaxError) {}

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        if (dialog.isShowing) dialog.dismiss()
        InterstitialGate.interstitialAd = null

        CoroutineScope(Dispatchers.Main).launch {
            InterstitialAdLoader(activity).load()
        }

        callback(false)
    }
}
