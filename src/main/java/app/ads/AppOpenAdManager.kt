/*
 * Keeps one app-open ad loaded and shows it over the current activity. loadAd starts a load only
 * when the subscription flag is off, app-open ads are enabled, no AdActivity is in front and no
 * other ad is showing; AppOpenLoadCallback then fills ad and loadTime and clears isLoading.
 * showAdIfAvailable reloads instead of showing when the ad is missing or expired. Otherwise it
 * shows a LoaderDialog for one second and then the ad. AppOpenFullScreenCallback resets the state
 * and loads the next ad. isLoading and isShowing stop loads and shows from overlapping.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.ads2.LoaderDialog
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.telvinia.army.police.uniform.photo.editor.MyApplication
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity
import config.AdConfigFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.TimeUtils

class AppOpenAdManager(private val application: MyApplication) {
    var ad: AppOpenAd? = null
    var isLoading = false
    var isShowing = false
    var loadTime: Long = 0L

    fun loadAd(context: Context) {
        if (!application.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", Context.MODE_PRIVATE)
                .getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
            && AdConfigFlags.appOpenEnabled && application.currentActivity !is AdActivity
            && !AdConfigFlags.isAdShowing
        ) {
            // A loaded ad stays usable for four hours
            if (isLoading || (ad != null && (TimeUtils.now() - loadTime) < 4 * 3600000)) return
            // Set before the asynchronous load so that repeated calls return at the guard above
            // until AppOpenLoadCallback clears it, on success or failure.
            isLoading = true
            AppOpenAd.load(
                context, application.getString(R.string.OpenApp),
                AdManagerAdRequest.Builder().build(), AppOpenLoadCallback(this)
            )
        }
    }

    fun showAdIfAvailable(activity: Activity) {
        val callback = AppOpenShowCompleteListener()
        if (AdConfigFlags.isAdShowing || isShowing ) return
        // The limit is 4 * 3600000 = 14,400,000 ms; with loadTime 0 and now 14,400,000 the ad
        // counts as expired (>=), so a reload starts and nothing is shown.
        if (ad == null || (TimeUtils.now() - loadTime) >= 4 * 3600000) {
            loadAd(activity)
            return
        }
        // The loaded ad is kept but not shown over an AdActivity or SplashActivity.
        if (application.currentActivity is AdActivity || application.currentActivity is SplashActivity ) return
        if (!AdConfigFlags.appOpenEnabled ) return

        application.interstitialAdManager = LoaderDialog(activity, 1)
        // Set before the coroutine starts so that a second call during the one-second delay
        // returns at the isShowing guard.
        isShowing = true

        CoroutineScope(Dispatchers.Main).launch {
            if (!activity.isFinishing ) {
                application.interstitialAdManager?.show()
                delay(1000)
                ad?.show(activity)
                ad?.fullScreenContentCallback = AppOpenFullScreenCallback(this@AppOpenAdManager,callback,activity,application)
                ad?.onPaidEventListener = OnPaidEventListener { }
            } else {
                // No full-screen callback will run in this case, so isShowing is reset here.
                isShowing = false
            }
        }
    }
}
