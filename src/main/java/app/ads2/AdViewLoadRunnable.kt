/*
 * Runnable that first attaches the given AdView to the FrameLayout and then starts loading the
 * given AdRequest into it.
 */
package app.ads2

import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class AdViewLoadRunnable (
    private val root: FrameLayout,
    private val al: AdView,
    private val ad: AdRequest,
    private val value: Int
) : Runnable {
    override fun run() {
        root.addView(al)
           al.loadAd(ad)
    }
}
