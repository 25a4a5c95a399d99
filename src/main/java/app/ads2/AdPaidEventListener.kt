/*
 * Forwards AdMob banner paid events to Adjust as ad revenue tagged "admob_sdk". On each paid event
 * it reads the response info of the AdView it was built with. When a loaded adapter is known, it
 * converts the micros value to a currency amount and reports it with that adapter's source name.
 */
package app.ads2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo

class AdPaidEventListener(private val admobAdView:AdView,val i:Int) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {

        val adView: AdView = admobAdView
        val responseInfo: ResponseInfo? = adView.responseInfo
        var loadedAdapterResponseInfo: AdapterResponseInfo? = null

        loadedAdapterResponseInfo =
            responseInfo?.loadedAdapterResponseInfo
        val adRevenue =
            AdjustAdRevenue("admob_sdk")
        // Nothing is tracked when the view has no response info or no loaded adapter yet.
        if (loadedAdapterResponseInfo != null) {

            // Micros become currency units, so 1,250,000 micros is reported as 1.25 in the event's
            // currency code.
            adRevenue.setRevenue(
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode
            )
            adRevenue.setAdRevenueNetwork(loadedAdapterResponseInfo.adSourceName)
            Adjust.trackAdRevenue(adRevenue)
        }

    }
}
