package com.google.ads.mediation

import android.app.Activity
import app.ads2.ShimmerHideRunnable
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener

/** The bottom AdMob banner's listener: once it loads, the shimmer placeholder goes. */
class e_2(private val activity: Activity, private val shimmer: ShimmerFrameLayout) : AdListener() {
    override fun onAdLoaded() {
        activity.runOnUiThread(ShimmerHideRunnable(shimmer, 0))
    }
}
