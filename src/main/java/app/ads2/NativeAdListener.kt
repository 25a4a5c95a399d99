/*
 * Handles MAX native ad load results for NativeAdHelper. On success it hides and empties the
 * shimmer placeholder and destroys the previously stored ad through the shared loader. It then
 * stores the new ad and puts the new view into the container before reporting true. A failure is
 * only logged.
 */
package app.ads2

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.shimmer.ShimmerFrameLayout

public class NativeAdListener(
    val shimmerLayout: ShimmerFrameLayout,
    val root: FrameLayout,
    val call: (Boolean) -> Unit
) : MaxNativeAdListener() {

    override fun onNativeAdClicked(ad: com.applovin.mediation.MaxAd) {
        super.onNativeAdClicked(ad)
    }

    override fun onNativeAdLoadFailed(s: String, maxError: MaxError) {
        super.onNativeAdLoadFailed(s, maxError)
        // The callback is not invoked here, so callers waiting on it get no result for a failed
        // load.
        Log.d("Max_Native","onNativeAdLoadFailed: $s    $maxError")
    }

    override fun onNativeAdLoaded(maxNativeAdView: MaxNativeAdView?, ad: MaxAd) {
        super.onNativeAdLoaded(maxNativeAdView, ad)
        Log.d("Max_Native","onNativeAdLoaded: ")
        // Only runs while the shimmer is still visible, so a later load into the same layout skips
        // this step.
        if (shimmerLayout.visibility == View.VISIBLE) {
            shimmerLayout.visibility = View.GONE
            shimmerLayout.removeAllViews()
        }
        // Release the previously loaded ad before keeping the new one.
         if (NativeAdHelper.loadedAd != null) {
            NativeAdHelper.nativeAdLoader?.destroy(NativeAdHelper.loadedAd!!)
        }
        NativeAdHelper.loadedAd = ad
        // Clearing the container first leaves just the newest ad view in it.
        root.removeAllViews()
        root.addView(maxNativeAdView)
        call(true)

    }

}
