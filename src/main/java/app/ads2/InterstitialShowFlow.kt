package app.ads2

import android.app.Activity
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InterstitialShowFlow(private val dialog: LoaderDialog,private val activity:Activity,val text:String,val callback:(Boolean) -> Unit) {
    suspend fun run() {
        // With no ready ad, a fresh request is launched on the main thread and run() returns
        // without waiting for it.
        if (c_2.e == null || !c_2.e!!.isReady) {
            dialog.show()
            val runnablejumpOutOfApp = DialogDismissCallback(dialog, callback, 0)
            CoroutineScope(Dispatchers.Main).launch {
                AdmobInterstitialRequest(activity,runnablejumpOutOfApp,text).load()
            }

        } else {
            dialog.show()
            // The delay runs on the IO dispatcher while the loader dialog is already showing,
            // before the ad is shown.
            withContext(Dispatchers.IO){
                AdDelayCoroutine().run()
            }
            c_2.e?.showAd()
            c_2.e?.setListener(MaxInterstitialListener(dialog,activity,callback))
            c_2.e?.setRevenueListener(
                AdRevenueListener(activity, 1)
            )
        }
    }
}
