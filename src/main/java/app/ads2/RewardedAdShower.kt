/*
 * Shows a rewarded ad behind a loader dialog after a one-second wait. A ready MAX rewarded ad is
 * shown with revenue and dismiss listeners attached. Otherwise, if an AdMob rewarded ad is held,
 * no purchase is recorded and the flag allows it, RewardedAdShowFlow runs on the main thread.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import config.AdConfigFlags
import utils.RewardedAdHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardedAdShower(private val dialog: LoaderDialog, private val context: Context, private val callback: (Boolean) -> Unit) {

    suspend fun show() {
        dialog.show()
        delay(1000)

        if (RewardedAdHolder.rewardedAd?.isReady == true) {
            RewardedAdHolder.rewardedAd?.showAd()
            // The context must be an Activity on this path, or the cast throws.
            RewardedAdHolder.rewardedAd?.setRevenueListener(AdRevenueListener(context as Activity, 1))
            RewardedAdHolder.rewardedAd?.setListener(RewardedDismissListener(dialog, context, callback))
            RewardedAdHolder.rewardedAd?.setRevenueListener(AdRevenueListener(context as Activity, 2))
        } else {
            // Rewarded ad not ready: run the fallback flow or report failure
            val onDismiss = DialogDismissCallback(dialog, callback, 0)

            // Every other case ends by invoking onDismiss with false.
            if (RewardedAdHolder.admobRewardedAd != null) {
                val isPurchased = context.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", Context.MODE_PRIVATE).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
                if (!isPurchased && AdConfigFlags.admobRewardedEnabled) {
                    CoroutineScope(Dispatchers.Main).launch {
                        RewardedAdShowFlow(context, onDismiss).run()
                    }
                } else onDismiss(false)
            } else onDismiss(false)
        }
    }
}
