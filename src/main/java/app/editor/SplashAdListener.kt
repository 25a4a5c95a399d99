/*
 * Serves the splash screen as both an ad failure listener and a paid-event listener. On failure,
 * mode 0 checks the subscription flag and either runs FetchConfigTask on IO or opens the next
 * screen. Any other mode posts DispatchRunnable mode 16 to the UI thread. Paid events are handed
 * to PaidEventTask on IO in every mode.
 */
package app.editor

import app.dispatch.DispatchRunnable
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.OnFailureListener
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashAdListener(private val activity: SplashActivity, private val mode: Int) : OnFailureListener, OnPaidEventListener {

    override fun onFailure(it: Exception) {
        when (mode) {
            0 -> {

                val sharedPrefs = activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0)
                // The value read here is a Boolean. A missing value defaults to false, meaning not
                // subscribed.
                val readAsInt = sharedPrefs.getBoolean("SUBSCRIPTION_PLAN_VALUE", false)

                if (!readAsInt) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // FetchConfigTask is given null as its second argument and is driven
                        // directly with Unit.
                        FetchConfigTask(activity, null).invokeSuspend(Unit)
                    }
                } else {
                    activity.openNextScreen()
                }
            }
            else -> {

                activity.runOnUiThread(DispatchRunnable(activity, 16))
            }
        }
    }

    override fun onPaidEvent(it: AdValue) {
        CoroutineScope(Dispatchers.IO).launch {
            // Each paid event starts its own IO coroutine, with the AdValue passed unchanged.
            PaidEventTask(activity, it).run()
        }
    }

}
