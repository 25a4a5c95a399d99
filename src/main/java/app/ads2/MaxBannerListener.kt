package app.ads2

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports MAX banner results through callback: a loaded view on success, or null on any load or
 * display failure.
 */
class MaxBannerListener(
    private val callback: (Boolean, MaxAdView?) -> Unit,
    private val adView: MaxAdView,
    private val container: FrameLayout,
    private val activity: Activity,
    private val shimmerLayout: ShimmerFrameLayout,
) : MaxAdViewAdListener {

    override fun onAdExpanded(ad: MaxAd) {}

    override fun onAdCollapsed(ad: MaxAd) {}

    override fun onAdLoaded(ad: MaxAd) {
        Log.d("BannerMax", "onAdLoaded: MAX ")
        // Only the first loaded banner is reported and placed into the container
        if (AdBannerLoader.firstLoad) {
            // The flag is shared by every listener and cleared before placement, so later loads
            // never reach the container.
            AdBannerLoader.firstLoad = false
            callback(true, adView)
            // BannerCoroutine works on the container, so it is started on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                BannerCoroutine(adView = adView, container = container).run()
            }
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        activity.runOnUiThread(ShimmerHideRunnable(shimmerLayout, 1))
    }

    override fun onAdHidden(ad: MaxAd) {}


    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d("BannerMax", "onAdLoadFailed: MAX")
        // Failure still passes true; only the null view sets it apart from a load.
        callback(true, null)
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        callback(true, null)
    }
}
