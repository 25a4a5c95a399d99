/*
 * Shows a MAX interstitial behind a loader dialog, or falls back to AdmobInterstitialRequest when
 * none is ready. The shared InterstitialGate.interstitialAd decides the branch. Both branches show
 * the dialog, then hand it and the callback to DialogDismissCallback or MaxInterstitialListener.
 */
package app.ads2

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InterstitialShowFlow(private val dialog: LoaderDialog,private val activity:Activity,val text:String,val callback:(Boolean) -> Unit) {
    suspend fun run() {
        if (InterstitialGate.interstitialAd == null || !InterstitialGate.interstitialAd!!.isReady) {
            dialog.show()
            val runnablejumpOutOfApp = DialogDismissCallback(dialog, callback, 0)
            CoroutineScope(Dispatchers.Main).launch {
                AdmobInterstitialRequest(activity,runnablejumpOutOfApp,text).load()
            }

        } else {
            // dialog.show() runs before any dispatcher switch, so run must be called from a
            // main-thread context. The ready branch then waits for AdDelayCoroutine on IO and
            // shows the ad. Only after that does it attach the listener and a type-1 revenue
            // listener.
            dialog.show()
            withContext(Dispatchers.IO){
                AdDelayCoroutine().run()
            }
            InterstitialGate.interstitialAd?.showAd()
            InterstitialGate.interstitialAd?.setListener(MaxInterstitialListener(dialog,activity,callback))
            InterstitialGate.interstitialAd?.setRevenueListener(
                AdRevenueListener(activity, 1)
            )
        }
    }
}
