package app.ads2

import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView

/** Moves a loaded MAX banner into its container. */
class BannerCoroutine(private val adView: MaxAdView, private val container: FrameLayout) {
    fun run() {
        (adView.parent as ViewGroup?)?.removeView(adView)
        container.addView(adView)
    }
}
