/*
 * Ends an app-open ad shown by AppOpenAdManager. On dismissal or on failure to show, it closes the
 * loader dialog, drops the used ad, clears isShowing and starts the next load; a successful show
 * needs no action.
 */
package app.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.telvinia.army.police.uniform.photo.editor.MyApplication

class AppOpenFullScreenCallback(
    private val manager: AppOpenAdManager,
    private val callback: AppOpenShowCompleteListener,
    private val activity: Activity,
    private val application: MyApplication
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // runCatching keeps an exception from dismiss from skipping the state reset below.
        runCatching { application.interstitialAdManager?.dismiss() }
        // Clearing the ad is needed because loadAd returns early while a fresh ad is still held.
        manager.ad = null
        manager.isShowing = false
        callback
        manager.loadAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        runCatching { application.interstitialAdManager?.dismiss() }
        manager.ad = null
        manager.isShowing = false
        callback
        manager.loadAd(activity)
    }

    override fun onAdShowedFullScreenContent() {}
}
