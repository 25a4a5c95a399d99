/*
 * Acts on an asset picked from one of the suit editor's sheets, with the sheet chosen by mode.
 * Mode 0 is the background sheet: it counts picks and sends every pick after the first through an
 * interstitial. Mode 1 is the special sheet: it gates premium items for non-subscribers behind an
 * interstitial. Every other mode gates premium items behind a rewarded ad. SuitEditCallback
 * carries the URL and a matching mode to finish loading after an ad.
 */
package app.editor

import android.content.SharedPreferences
import app.ads2.LoaderDialog
import app.ads2.RewardedAdShower
import config.AdConfigFlags
import app.listener.AssetOpener
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SuitItemClickHandler(private val activity: SuitEditActivity, private val mode: Int) : AssetOpener {

    override fun onItemSelected(url: String, isPremium: Boolean) {
        when (mode) {
            0 -> {
                // The sheet is closed before any loading or ad starts.
                activity.bottomSheetDialog.dismiss()

                // The first pick loads the background directly. From the second pick on, it goes
                // through InterstitialGate.show with key "SEA_INT_B".
                activity.selectionCount++

                if (activity.selectionCount > 1) {
                    app.ads2.InterstitialGate.show(activity, "SEA_INT_B", SuitEditCallback(activity, url, 0))
                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                        // SuitLoadImageJob gets the activity in both the second and third argument
                        // positions, plus null, and is driven directly on IO.
                        SuitLoadImageJob(activity, url, activity, null).invokeSuspend(Unit)
                    }
                }
            }
            1 -> {
                activity.bottomSheetSpecialDialog.dismiss()

                val sharedPreferences: SharedPreferences =
                    activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0)
                val subscriptionPlanValue =
                    sharedPreferences.getBoolean("SUBSCRIPTION_PLAN_VALUE", false)

                // Subscribers always open the item directly. For others, isPremium decides whether InterstitialGate.show
                // runs first.
                if (!subscriptionPlanValue) {
                    if (isPremium) {
                        app.ads2.InterstitialGate.show(activity, "Dis_INT", SuitEditCallback(activity, url, 1))
                    } else {
                        activity.loadSuit(url)
                    }
                } else {
                    activity.loadSuit(url)
                }

            }
            else -> {
                // This branch does not dismiss any sheet.
                if (isPremium) {
                    val callback = SuitEditCallback(activity, url, 2)
                    val loadingDialog = LoaderDialog(activity, 0)
                    // The rewarded ad runs only when the user is not subscribed and
                    // AdConfigFlags.adsEnabled is set. For example, a subscriber picking a premium
                    // item skips the ad and goes straight to callback.invoke(false).
                    if (!activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0)
                            .getBoolean("SUBSCRIPTION_PLAN_VALUE", false) && AdConfigFlags.adsEnabled
                    ) {
                        CoroutineScope(Dispatchers.Main).launch {
                            // Showing the rewarded ad runs on Main, with a LoaderDialog in mode 0
                            // passed along.
                            RewardedAdShower(loadingDialog, activity, callback).show()
                        }
                    } else {
                        callback.invoke(false)
                    }
                } else {
                    // Non-premium items load directly in this mode, whatever the subscription or
                    // ad settings.
                    activity.loadSuit(url)
                }
            }
        }

    }
}
