package app.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import utils.RewardedAdHolder

internal class RewardedAdListener : MaxRewardedAdListener {
    override fun onUserRewarded(p0: MaxAd, p1: MaxReward) {}
    override fun onRewardedVideoStarted(p0: MaxAd) {}
    override fun onRewardedVideoCompleted(p0: MaxAd) {}
    override fun onAdLoaded(p0: MaxAd) {}
    override fun onAdDisplayed(p0: MaxAd) {}
    override fun onAdClicked(p0: MaxAd) {}
    override fun onAdHidden(p0: MaxAd) {}

    /**
     * A failed load retries at once on the held ad, with no delay or limit; a null holder ends the
     * retries.
     */
    override fun onAdLoadFailed(p0: String, p1: MaxError) {
        val maxRewardedAd = RewardedAdHolder.rewardedAd
        if (maxRewardedAd != null) {
            maxRewardedAd.loadAd()
        }
    }


    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {}
}
