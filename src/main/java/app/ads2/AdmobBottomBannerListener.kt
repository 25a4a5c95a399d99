package app.ads2

import android.app.Activity
import app.ads2.ShimmerHideRunnable
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener

/** The bottom AdMob banner's listener: once it loads, the shimmer placeholder goes. */
class AdmobBottomBannerListener(private val activity: Activity, private val shimmer: ShimmerFrameLayout) : AdListener() {
    override fun onAdLoaded() {
        activity.runOnUiThread(ShimmerHideRunnable(shimmer, 0))
    }
}
