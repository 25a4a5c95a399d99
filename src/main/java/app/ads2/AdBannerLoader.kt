package app.ads2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ads.BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.telvinia.army.police.uniform.photo.editor.R
import config.AdConfigFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ErrorLogger

object AdBannerLoader {
    /**
     * Shared with MaxBannerListener; this object never sets it back to true, so only the first
     * loaded MAX banner is placed.
     */
    internal var firstLoad = true
    fun loadBanner(
        context: Context,
        container: FrameLayout,
        activity: Activity,
        shimmerLayout: ShimmerFrameLayout,
    ) {

        // File and key share one name; a missing value counts as not purchased, so ads load.
        val sharedPreferences: SharedPreferences =
            activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", Context.MODE_PRIVATE)
        val isPurchase: Boolean =
            sharedPreferences.getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
        if (isPurchase == false && AdConfigFlags.bannerEnabled) {

            // Setup errors are swallowed, and the coroutine below runs even when the network is
            // down or the activity is finishing.
            runCatching {
                if (ErrorLogger.isNetworkAvailable(context) && !activity.isFinishing) {

                    MobileAds.initialize(context, AdInitListener(0))

                    val adView = AdView(context)
                    adView.apply {
                        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        // Full width, 60 dp high.
                        setAdSize(AdSize(AdSize.FULL_WIDTH, 60))
                        setAdUnitId(context.getString(R.string.banner))
                    }

                    val adRequest = AdRequest.Builder().build()
                    activity.runOnUiThread(AdViewLoadRunnable(container, adView, adRequest, 0))
                    adView.setAdListener(
                        AdmobBottomBannerListener(activity, shimmerLayout)
                    )
                    adView.setOnPaidEventListener(AdPaidEventListener(adView, 0))
                }
            }
            // ChildRemovalAction kind 0 empties the container once a loaded banner view is
            // reported.
            CoroutineScope(Dispatchers.IO).launch {
                AdBannerCoroutine(
                    activity,
                    ChildRemovalAction(container, 0),
                    container,
                    shimmerLayout,
                ).run()
            }
        } else {

            // Purchased or disabled: hide and empty both views so they take no space.
            container.visibility = View.GONE
            shimmerLayout.visibility = View.GONE
            container.removeAllViews()
            shimmerLayout.removeAllViews()
        }
    }

    /**
     * context and activity are both BaseActivity; context supplies the preferences, strings and ad
     * view.
     */
    fun loadRectBanner(
        context: BaseActivity<*>,
        rectLayout: FrameLayout,
        activity: BaseActivity<*>,
        layout: LinearLayout,
        callback: DialogLaunchAction
    ) {

        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", Context.MODE_PRIVATE)
        val isPurchase: Boolean =
            sharedPreferences.getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
        if (isPurchase == false) {

            // No network check here, unlike loadBanner; view work is posted back with
            // runOnUiThread.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    if (!activity.isFinishing) {
                        MobileAds.initialize(context, AdInitListener(1))


                        val adView = AdView(context)
                        adView.apply {
                            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                            setAdSize(AdSize.MEDIUM_RECTANGLE)
                            setAdUnitId(context.getString(R.string.react_banner))
                        }

                        val adRequest = AdRequest.Builder().build()
                        activity.runOnUiThread(AdViewLoadRunnable(rectLayout, adView, adRequest, 1))
                        adView.setAdListener(AdmobBannerListener(callback, activity, layout))
                        adView.setOnPaidEventListener(AdPaidEventListener(adView, 1))
                    }
                }

            }

        } else {

            rectLayout.visibility = View.GONE
            layout.visibility = View.GONE
            rectLayout.removeAllViews()
            layout.removeAllViews()
            // Purchased users still get the callback; DialogLaunchAction ignores the flag, so its
            // intent is still started.
            callback(false)
        }

    }
}
