/*
 * Runnable that hides the given shimmer placeholder and removes all of its child views.
 */
package app.ads2

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerHideRunnable(private val shimmer:ShimmerFrameLayout,val i:Int) : Runnable {
    override fun run() {

         shimmer.visibility = View.GONE
         shimmer.removeAllViews()

    }
}
