package app.editor

import android.content.SharedPreferences
import app.ads2.LoaderDialog as AdLoadingDialog
import app.ads2.RewardedAdShower as ShowAdTask
import config.AdConfigFlags as AdSettings
import app.listener.AssetOpener
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mode 0 handles picks from the background sheet and mode 1 picks from the special sheet. Any
 * other value opens the item or shows an ad first.
 */
class SuitItemClickHandler(private val activity: SuitEditActivity, private val mode: Int) : AssetOpener {

    override fun onItemSelected(str: String, z: Boolean) {
        when (mode) {
            0 -> {
                activity.bottomSheetDialog.dismiss()

                // The first pick loads the background directly. From the second pick on, it goes
                // through c_2.Y with key "SEA_INT_B".
                activity.selectionCount++

                if (activity.selectionCount > 1) {
                    com.bumptech.glide.c_2.Y(activity, "SEA_INT_B", SuitEditCallback(activity, str, 0))
                } else {
                    // The background load runs on the IO dispatcher, off the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        SuitLoadImageJob(activity, str, activity, null).invokeSuspend(Unit)
                    }
                }
            }
            1 -> {
                activity.bottomSheetSpecialDialog.dismiss()

                val sharedPreferences: SharedPreferences =
                    activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0)
                val subscriptionPlanValue =
                    sharedPreferences.getBoolean("SUBSCRIPTION_PLAN_VALUE", false)

                // Subscribers always open the item directly. For others, z decides whether c_2.Y
                // runs first.
                if (!subscriptionPlanValue) {
                    if (z) {
                        com.bumptech.glide.c_2.Y(activity, "Dis_INT", SuitEditCallback(activity, str, 1))
                    } else {
                        activity.loadSuit(str)
                    }
                } else {
                    activity.loadSuit(str)
                }

            }
            else -> {
                if (z) {
                    val callback = SuitEditCallback(activity, str, 2)
                    val loadingDialog = AdLoadingDialog(activity, 0)
                    // The ad runs only for non-subscribers with ads enabled. Otherwise the
                    // callback is invoked at once with false.
                    if (!activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0)
                            .getBoolean("SUBSCRIPTION_PLAN_VALUE", false) && AdSettings.adsEnabled
                    ) {
                        // Uses the Main dispatcher because the loading dialog is UI.
                        CoroutineScope(Dispatchers.Main).launch {
                            ShowAdTask(loadingDialog, activity, callback).show()
                        }
                    } else {
                        callback.invoke(false)
                    }
                } else {
                    activity.loadSuit(str)
                }
            }
        }

    }
}
