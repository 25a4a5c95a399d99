package app.ads2

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.google.firebase.analytics.FirebaseAnalytics

class AdRevenueTracker(
    private val ad: MaxAd,
    private val context: Context,
) {

    fun track() {
        // The same revenue value goes to both Firebase and Adjust, always labelled USD.
        val revenue = ad.revenue
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        val bundle = Bundle().apply {
            putString("ad_platform", "appLovin")
            putString("ad_source", ad.networkName)
            putString("ad_format", ad.format.label)
            putString("ad_unit_name", ad.adUnitId)
            putDouble("value", revenue)
            putString("currency", "USD")
        }
        firebaseAnalytics.logEvent("ad_impression", bundle)

        // Network name and ad unit match the Firebase bundle, so the two reports line up.
        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
        adjustAdRevenue.setRevenue(revenue, "USD")
        adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
        adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
        Adjust.trackAdRevenue(adjustAdRevenue)
    }
}
