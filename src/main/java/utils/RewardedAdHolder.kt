package utils

import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.ads.rewarded.RewardedAd

/** The preloaded rewarded ads: MAX first, and the AdMob one as its fallback. */
object RewardedAdHolder {
    var rewardedAd: MaxRewardedAd? = null
    var admobRewardedAd: RewardedAd? = null
}
