/*
 * Receives AppLovin MAX revenue-paid callbacks and routes them by the type code fixed at
 * construction. Type 0 reports on the calling thread: a Firebase "ad_impression" event and an
 * Adjust revenue record, both in USD. Type 1 hands the ad to AdRevenueTracker2 and any other type
 * to AdImpressionTracker, each in a new coroutine on the IO dispatcher.
 */
package app.ads2

import android.app.Activity
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class AdRevenueListener(private val activity: Activity, private val type:Int) : MaxAdRevenueListener {

    override fun onAdRevenuePaid(p0: MaxAd) {
        when(type){
            // Sends the same fields and both reports as AdImpressionTracker, but inline, with the
            // currency labelled USD regardless of the ad.
            0->{

           val revenue = p0.getRevenue()
           val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
           val adClick = Bundle()
           adClick.putString("ad_platform", "appLovin")
           adClick.putString("ad_source", p0.networkName)
           adClick.putString("ad_format", p0.format.label)
           adClick.putString("ad_unit_name", p0.adUnitId)
           adClick.putDouble("value", revenue)
           adClick.putString("currency",  "USD")

           firebaseAnalytics.logEvent("ad_impression", adClick)

        val adRevenue =
            AdjustAdRevenue("applovin_max_sdk")
        adRevenue.setRevenue(revenue, "USD")
        adRevenue.setAdRevenueNetwork(p0.networkName)
        adRevenue.setAdRevenueUnit(p0.adUnitId)
        Adjust.trackAdRevenue(adRevenue)
       }
            // InterstitialShowFlow registers type 1 and NativeAdHelper type 2; each launch uses a
            // fresh standalone CoroutineScope that is not tied to any lifecycle.
            1->{
                CoroutineScope(Dispatchers.IO).launch {
                    AdRevenueTracker2(p0,activity).track()
                }
            }
            else->{
                CoroutineScope(Dispatchers.IO).launch {
                    AdImpressionTracker(p0,activity).run()
                }

            }
        }

    }
}
