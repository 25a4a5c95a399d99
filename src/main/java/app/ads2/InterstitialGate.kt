package app.ads2

import android.app.Activity
import android.content.Context
import app.ads2.InterstitialShowFlow
import app.ads2.LoaderDialog
import com.applovin.mediation.ads.MaxInterstitialAd
import config.AdConfigFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The app's interstitial gate and the preloaded MAX interstitial it shows. */
object InterstitialGate {
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null

    /**
     * Shows an interstitial for the placement [key] behind a loader, then calls [callback] with
     * whether one was shown. Subscribers, disabled ads and the cool-down go straight on with false.
     */
    @JvmStatic
    fun show(activity: Activity, key: String, callback: (Boolean) -> Unit) {
        val subscribed = activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", Context.MODE_PRIVATE)
            .getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
        if (subscribed || !AdConfigFlags.adsEnabled || !AdConfigFlags.isInterstitialEnabled
            || !AdConfigFlags.canShowAd || AdConfigFlags.isAdShowing || activity.isFinishing
        ) {
            callback(false)
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            InterstitialShowFlow(LoaderDialog(activity, 0), activity, key, callback).run()
        }
    }
}
