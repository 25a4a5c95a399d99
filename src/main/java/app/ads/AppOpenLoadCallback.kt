/*
 * Load callback for AppOpenAdManager: on success it stores the ad and stamps loadTime for the
 * four-hour expiry; either outcome clears isLoading so that later loads can start.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import utils.TimeUtils

class AppOpenLoadCallback(private val manager: AppOpenAdManager): AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) { manager.isLoading = false }

    override fun onAdLoaded(ad: AppOpenAd) {
        manager.ad = ad
        manager.isLoading = false
        manager.loadTime = TimeUtils.now()
    }
}
