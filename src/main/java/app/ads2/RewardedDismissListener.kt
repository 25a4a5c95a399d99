package app.ads2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.telvinia.army.police.uniform.photo.editor.R
import config.AdConfigFlags
import utils.RewardedAdHolder

/**
 * Keeps AdConfigFlags.isAdShowing in step with the ad and reloads after each show; callback gets
 * true on hide and false on display failure.
 */
class RewardedDismissListener(
    private val dialog: LoaderDialog,
    private val context: Context,
    private val callback: (Boolean) -> Unit,
) : MaxRewardedAdListener {

    override fun onUserRewarded(p0: MaxAd, p1: MaxReward) {}
    override fun onRewardedVideoStarted(p0: MaxAd) {}
    override fun onRewardedVideoCompleted(p0: MaxAd) {}
    override fun onAdLoaded(p0: MaxAd) {}
    override fun onAdClicked(p0: MaxAd) {}

    override fun onAdLoadFailed(p0: String, p1: MaxError) {
    }

    override fun onAdHidden(p0: MaxAd) {
        AdConfigFlags.isAdShowing = false
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", Context.MODE_PRIVATE)
        val isPurchase: Boolean =
            sharedPreferences.getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
        if (isPurchase == false) {
            if (AdConfigFlags.maxRewardedEnabled) {
                // A new instance replaces the holder; context must be an Activity or the cast
                // throws.
                RewardedAdHolder.rewardedAd = MaxRewardedAd.getInstance(
                    context.getString(R.string.max_rewarded_id),

                    context as Activity
                )
                RewardedAdHolder.rewardedAd?.loadAd()
                RewardedAdHolder.rewardedAd?.setListener(RewardedAdListener())
            }
        }

        callback(true)
    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        AdConfigFlags.isAdShowing = false
        if (dialog.isShowing) dialog.dismiss()
        // A display failure reloads the held instance rather than creating a new one.
        val rewardedAdHolder = RewardedAdHolder.rewardedAd
        if (rewardedAdHolder != null) {
            rewardedAdHolder.loadAd()
        }
        callback(false)
    }

    override fun onAdDisplayed(p0: MaxAd) {
        AdConfigFlags.isAdShowing = true
        // The loader dialog closes only once the ad is on screen.
        dialog.dismiss()
    }


}
