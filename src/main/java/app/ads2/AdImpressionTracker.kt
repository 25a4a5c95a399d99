/*
 * Reports one AppLovin MAX ad impression to two analytics backends. First it logs a Firebase
 * Analytics "ad_impression" event with the platform, network, format, unit and revenue. Then it
 * sends an Adjust revenue record tagged "applovin_max_sdk". AdRevenueListener launches it on the
 * IO dispatcher for every type except 0 and 1.
 */
package app.ads2

import android.app.Activity
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.google.firebase.analytics.FirebaseAnalytics

class AdImpressionTracker(val ad:MaxAd,val act:Activity) {
   suspend fun run(){
           val revenue = ad.getRevenue()
           val firebaseAnalytics = FirebaseAnalytics.getInstance(act)
           val adClick = Bundle()
           adClick.putString("ad_platform", "appLovin")
           adClick.putString("ad_source", ad.networkName)
           adClick.putString("ad_format", ad.format.label)
           adClick.putString("ad_unit_name", ad.adUnitId)
           adClick.putDouble("value", revenue)
           // Both reports label the amount as USD, and the value is MAX's revenue figure exactly
           // as returned.
           adClick.putString("currency",  "USD")

           firebaseAnalytics.logEvent("ad_impression", adClick)

           val adRevenue =
               AdjustAdRevenue("applovin_max_sdk")
           adRevenue.setRevenue(revenue, "USD")
           adRevenue.setAdRevenueNetwork(ad.networkName)
           adRevenue.setAdRevenueUnit(ad.adUnitId)
           Adjust.trackAdRevenue(adRevenue)
       }

}
