/*
 * Starts an AdMob interstitial load and hands the result to AdmobInterstitialCallback, which shows
 * the ad or reports failure.
 */
package app.ads2

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.telvinia.army.police.uniform.photo.editor.R

class AdmobInterstitialRequest(private val activity: Activity, private val callback: (Boolean) -> Unit, private val adUnitId: String) {
    fun load() {
        val adRequest = AdRequest.Builder().build()
        // The load uses the resource id; adUnitId is only passed on to the callback.
        val interstitialId = activity.getString(R.string.interstitial_ads_id)
        InterstitialAd.load(activity, interstitialId, adRequest, AdmobInterstitialCallback(activity, adUnitId, callback))
    }
}
