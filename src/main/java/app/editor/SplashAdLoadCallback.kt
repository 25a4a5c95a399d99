/*
 * Handles loading the app-open ad on the splash screen. If loading fails, the app moves straight
 * on to the next screen. If it succeeds, the ad is stored on the activity, its full-screen and
 * paid-event callbacks are attached, and it is shown.
 */
package app.editor

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity
import app.ads.AdFullScreenCallback

class SplashAdLoadCallback(val activity: SplashActivity) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(errorAd: LoadAdError) {
        super.onAdFailedToLoad(errorAd)
        activity.openNextScreen()
    }

    override fun onAdLoaded(apOpenAd: AppOpenAd) {
        super.onAdLoaded(apOpenAd)
        activity.appOpenAd = apOpenAd
        // Exceptions while setting up or showing the ad are swallowed, and openNextScreen is not
        // called from here in that case.
        runCatching {
            activity.appOpenAd?.fullScreenContentCallback = AdFullScreenCallback(activity, 6)
            activity.appOpenAd?.show(activity)
            // The paid-event listener is attached only after show has been called.
            activity.appOpenAd?.onPaidEventListener = SplashAdListener(activity, 1)
        }
    }
}
