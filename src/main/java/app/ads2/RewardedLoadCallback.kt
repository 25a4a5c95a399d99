package app.ads2

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import utils.RewardedAdHolder

/** Keeps the preloaded AdMob rewarded ad, the fallback when the MAX one is not ready. */
class RewardedLoadCallback(private val activity: Activity, private val kind: Int) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        RewardedAdHolder.admobRewardedAd = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        RewardedAdHolder.admobRewardedAd = null
    }
}
