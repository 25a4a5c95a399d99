/*
 * Shows the AdMob rewarded ad held in RewardedAdHolder and reports its outcome and revenue. The
 * context is cast to Activity for show, so it must be one. Dismissal and a failed show both call
 * back with true, making the two indistinguishable to callers. Each paid event goes to Adjust with
 * the adapter's source name. With no ad held, every step is skipped and the callback never fires.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import utils.RewardedAdHolder

class RewardedAdShowFlow(val context: Context,val onRewardedCall: (Boolean) -> Unit) {
    suspend fun run(){

        // The reward lambda is empty, so earning the reward triggers nothing of its own.
        RewardedAdHolder.admobRewardedAd?.show(context as Activity) {
        }
        RewardedAdHolder.admobRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onRewardedCall(true)
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                onRewardedCall(true)
            }
        }

        RewardedAdHolder.admobRewardedAd?.setOnPaidEventListener { adValue ->
            val loadedAdapterResponseInfo =
                RewardedAdHolder.admobRewardedAd!!.responseInfo.loadedAdapterResponseInfo
            // Paid events without a loaded adapter are dropped.
            loadedAdapterResponseInfo?.let { adapterResponseInfo ->
                AdjustAdRevenue("admob_sdk").apply {
                    // Micros become currency units, so 500,000 micros is reported as 0.5 in the
                    // event's currency code.
                    setRevenue(
                        (adValue.valueMicros / 1_000_000.0),
                        adValue.currencyCode
                    )
                    setAdRevenueNetwork(adapterResponseInfo.adSourceName)
                    Adjust.trackAdRevenue(this)
                }
            }
        }
    }
}
