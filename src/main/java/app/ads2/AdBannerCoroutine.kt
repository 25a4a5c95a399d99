/*
 * Builds a MAX banner view on the main thread, attaches a load listener and a revenue listener,
 * then hands the view to a dispatch runnable on the UI thread. The load listener receives the
 * container, the shimmer and a wrapper around callback, so it places the banner and reports the
 * result once the banner loads.
 */
package app.ads2

import android.app.Activity
import android.widget.FrameLayout
import app.dispatch.DispatchRunnable
import com.applovin.mediation.ads.MaxAdView
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinia.army.police.uniform.photo.editor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests the MAX banner for a screen; once loaded, [MaxBannerListener] reports it to [callback]
 * and places it in [container].
 */
class AdBannerCoroutine(
    private val activity: Activity,
    private val callback: (Any?, Any?) -> Any?,
    private val container: FrameLayout,
    private val shimmerLayout: ShimmerFrameLayout,
) {
    suspend fun run() = withContext(Dispatchers.Main) {
        val adView = MaxAdView(activity.getString(R.string.max_banner_id), activity)
        adView.setListener(MaxBannerListener({ loaded, view -> callback(loaded, view) }, adView, container, activity, shimmerLayout))
        adView.setRevenueListener(AdRevenueListener(activity, 2))
        // runOnUiThread runs the runnable at once when already on the main thread, which
        // withContext(Dispatchers.Main) guarantees here.
        activity.runOnUiThread(DispatchRunnable(adView, 17))
    }
}
