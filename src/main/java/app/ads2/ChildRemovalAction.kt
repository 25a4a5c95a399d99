@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads2

import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * Two behaviours chosen by kind: target is a FrameLayout for kind 0 and a SafeCollector for any
 * other kind.
 */
internal class ChildRemovalAction(private val target: Any?,private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(element: Any?, value: Any?): Any? {
        // kind 0: clears the container once an ad view has been loaded
        if (kind == 0) {
            if (element as Boolean) {
                if ((value as MaxAdView?) != null) {
                    // A false flag or a null view leaves the current children in place.
                    if ((target as FrameLayout).childCount > 0) {
                        (target as FrameLayout).removeAllViews()
                    }
                }
            }
            return Unit
        }
        // Otherwise: counts context elements and checks that emissions come from the collecting coroutine
        var count = (element as Number).toInt()
        val key = (value as CoroutineContext.Element).key
        val outerKey = (target as SafeCollector<*>).collectContext[key]
        // Jobs are matched by ancestry: walk up through scope coroutines until the collector's job
        // is reached, otherwise the check fails.
        if (key == Job) {
            val job = outerKey as Job?
            var ancestor: Job? = value as Job?
            while (ancestor != null && ancestor != job) {
                if (ancestor !is ScopeCoroutine<*>) break
                ancestor = ancestor.parent
            }
            check(ancestor == job) { "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $ancestor, expected child of $job.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'" }
            // A null expected job adds nothing to the count.
            if (job != null) ++count
        } else {
            // Other elements must be the same instance as in the collect context, otherwise
            // Int.MIN_VALUE is returned in place of a count.
            if (value !== outerKey) return Int.MIN_VALUE
            ++count
        }
        return count
    }
}
