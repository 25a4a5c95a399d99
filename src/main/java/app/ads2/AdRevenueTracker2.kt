/*
 * Reports one AppLovin MAX ad's revenue to two sinks, a Firebase ad_impression event and an Adjust
 * ad revenue record, both in USD.
 */
package app.ads2

import android.app.Activity
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.google.firebase.analytics.FirebaseAnalytics

class AdRevenueTracker2(private val ad: MaxAd, private val activity: Activity) {
    fun track() {
        val adRevenue = ad.revenue
        val bundle = Bundle().apply {
            putString("ad_platform", "appLovin")
            putString("ad_source", ad.networkName)
            putString("ad_format", ad.format.label)
            putString("ad_unit_name", ad.adUnitId)
            // The same revenue figure feeds both the Firebase value field and the Adjust record,
            // so the two reports always carry the same amount.
            putDouble("value", adRevenue)
            putString("currency", "USD")
        }

        FirebaseAnalytics.getInstance(activity).logEvent("ad_impression", bundle)

        val adjustRevenue = AdjustAdRevenue("applovin_max_sdk").apply {
            setRevenue(adRevenue, "USD")
            setAdRevenueNetwork(ad.networkName)
            setAdRevenueUnit(ad.adUnitId)
        }
        Adjust.trackAdRevenue(adjustRevenue)
    }
}
