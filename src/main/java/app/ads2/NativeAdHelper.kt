/*
 * Loads an AppLovin MAX native ad into a container, choosing one of three binder layouts. It skips
 * loading when the user is subscribed or AdConfigFlags has native ads disabled. The singleton
 * keeps the current loader and the last loaded ad in shared fields, which NativeAdListener reads
 * and replaces so the previous ad can be destroyed when a new one arrives. Loading finishes
 * asynchronously through NativeAdListener, which swaps the shimmer placeholder for the ad view and
 * calls the callback. Revenue is reported through a type-2 AdRevenueListener.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinia.army.police.uniform.photo.editor.R
import config.AdConfigFlags
import util.ErrorLogger

object NativeAdHelper {

    /**
     * Replaced by every call that passes the early checks; NativeAdListener destroys old ads
     * through whichever loader is stored here at that moment.
     */
    var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Set only by NativeAdListener on a successful load; stays null until the first ad arrives.
     */
    var loadedAd: MaxAd? = null

    fun loadNativeAd(
        context: Activity,
        adContainer: FrameLayout,
        shimmerContainer: ShimmerFrameLayout,
        nativeType: Int,
        callback: (Boolean) -> Unit
    ) {
        // Reads the subscription flag from private preferences, where a missing key counts as not
        // subscribed. Ads load only when that flag is false and AdConfigFlags.nativeAdEnabled is
        // true.
        if (!context.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", Context.MODE_PRIVATE)
                .getBoolean("SUBSCRIPTION_PLAN_VALUE", false) && AdConfigFlags.nativeAdEnabled
        ) {
                // runCatching is inline, so these returns leave loadNativeAd itself. On a
                // finishing activity or with no network, neither container nor the callback is
                // touched. Any exception thrown during setup is swallowed without calling back.
                runCatching {
                    if (context.isFinishing) return
                    if (!ErrorLogger.isNetworkAvailable(context)) return



                    // The ad unit id comes from the max_native_id string resource.
                    nativeAdLoader = MaxNativeAdLoader(context.getString(R.string.max_native_id), context)

                    // 1: layout with media, 2: new layout without media, otherwise: layout without media
                    when (nativeType) {

                        // Type 1 is the only layout that binds a media view container; type 2 and
                        // all other values differ only in the layout resource used.
                        1 -> {
                            val adView = MaxNativeAdViewBinder.Builder(R.layout.max_native_with_media_layout)
                                .setTitleTextViewId(R.id.title_text_view)
                                .setBodyTextViewId(R.id.body_text_view)
                                .setIconImageViewId(R.id.icon_image_view)
                                .setMediaContentViewGroupId(R.id.media_view_container)
                                .setOptionsContentViewGroupId(R.id.options_view)
                                .setCallToActionButtonId(R.id.cta_button)
                                .build()
                            val nativeAdView = MaxNativeAdView(adView, context)
                            nativeAdLoader?.loadAd(nativeAdView)
                        }

                        2 -> {
                            val adView = MaxNativeAdViewBinder.Builder(R.layout.max_native_without_media_new_layout)
                                .setTitleTextViewId(R.id.title_text_view)
                                .setBodyTextViewId(R.id.body_text_view)
                                .setIconImageViewId(R.id.icon_image_view)
                                .setOptionsContentViewGroupId(R.id.options_view)
                                .setCallToActionButtonId(R.id.cta_button)
                                .build()
                            val nativeAdView = MaxNativeAdView(adView, context)
                            nativeAdLoader?.loadAd(nativeAdView)
                        }

                        else -> {
                            val adView = MaxNativeAdViewBinder.Builder(R.layout.max_native_without_media_layout)
                                .setTitleTextViewId(R.id.title_text_view)
                                .setBodyTextViewId(R.id.body_text_view)
                                .setIconImageViewId(R.id.icon_image_view)
                                .setOptionsContentViewGroupId(R.id.options_view)
                                .setCallToActionButtonId(R.id.cta_button)
                                .build()
                            val nativeAdView = MaxNativeAdView(adView, context)
                            nativeAdLoader?.loadAd(nativeAdView)
                        }
                    }

                    // These listeners are attached right after loadAd is called on the same
                    // thread. The callback fires from NativeAdListener only on a successful load.
                    nativeAdLoader?.setNativeAdListener(NativeAdListener(
                        shimmerContainer,adContainer,callback))
                    nativeAdLoader?.setRevenueListener(
                        AdRevenueListener(context, 2)
                    )

                }
        } else {
            // On the ad-free path both containers are hidden and emptied, and the callback gets
            // true at once, the same value a successful load reports.
            shimmerContainer.visibility = View.GONE
            shimmerContainer.removeAllViews()
            adContainer.visibility = View.GONE
            adContainer.removeAllViews()
            callback(true)
        }
    }

}
