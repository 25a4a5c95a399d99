/*
 * Turns each AdMob interstitial paid event into an Adjust ad-revenue record tagged with the
 * network that served the ad.
 */
package app.ads2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd

/** The AdMob interstitial's paid event, reported to Adjust like the banner's. */
class InterstitialPaidEventListener(private val ad: InterstitialAd, private val kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        // With no loaded adapter info the event is dropped without reporting.
        val source = ad.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: return
        Adjust.trackAdRevenue(AdjustAdRevenue("admob_sdk").apply {
            // valueMicros counts millionths of the currency unit, so 1500000 reports as 1.5.
            setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            setAdRevenueNetwork(source)
        })
    }
}
