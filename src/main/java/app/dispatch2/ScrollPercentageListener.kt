package app.dispatch2

import android.os.Bundle

/** Told when a page's greatest scroll percentage grows. */
interface ScrollPercentageListener {
    fun onGreatestScrollPercentageIncreased(scrollPercentage: Int, extras: Bundle)
}
