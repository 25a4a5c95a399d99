package app.ads2

import android.app.Activity
import android.util.Log
import android.widget.LinearLayout
import app.dispatch.DispatchRunnable
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Rect banner result: true after a load, which also posts DispatchRunnable to the UI thread; false
 * on failure.
 */
class AdmobBannerListener(
    private val callback: (Boolean) -> Unit,
    private val activity: Activity,
    private val layout: LinearLayout,
) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.e("AdsInformation", "admob RectBanner onAdLoaded")
        callback(true)
        activity.runOnUiThread(DispatchRunnable(layout, 18))
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        Log.e("AdsInformation", "admob RectBanner onAdFailedToLoad")
        callback(false)
    }
}
