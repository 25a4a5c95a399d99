/*
 * Reports the splash screen's app-open ad revenue to Adjust, naming the network that served the
 * ad.
 */
package app.editor

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity

/** Reports the splash app-open ad's paid impression to Adjust. */
class PaidEventTask(private val activity: SplashActivity, private val adValue: AdValue) {
    fun run() {
        // A missing ad or missing adapter info skips reporting.
        val source = activity.appOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: return
        Adjust.trackAdRevenue(AdjustAdRevenue("admob_sdk").apply {
            // Micros become whole units, so 250000 micros report as 0.25.
            setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            setAdRevenueNetwork(source)
        })
    }
}
