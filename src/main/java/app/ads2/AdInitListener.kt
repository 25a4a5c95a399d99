/*
 * Listener for the Google Mobile Ads SDK's initialization result; it receives the status but does
 * not inspect it or act on it.
 */
package app.ads2

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdInitListener(val i:Int) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // Nothing to do once initialization has finished.
    }
}
