/*
 * Wraps one deferred call as a Runnable so a caller can post it to run later. The type code
 * chooses the call: target and payload are cast to the classes that branch expects, and value is
 * passed through unchanged as an int. Types 1 and 2 reach an event dispatcher, and 0 notifies a
 * scroll listener. Types 3 through 7 call static methods of the imported library classes, and any
 * other code adds a sticker to a photo editor view.
 */
package app.dispatch2

import android.os.Bundle
import com.applovin.exoplayer2.d.g_2
import com.applovin.exoplayer2.d.g_2.a_2
import com.applovin.exoplayer2.l.p_2
import com.applovin.impl.sdk.utils.l_2
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import events.EventDispatcher
import events.EventSourceHolder
import stickers.Sticker
import com.telvinia.army.police.uniform.photo.editor.utils.sticker.custom_view.PhotoEditorView
import java.util.concurrent.CopyOnWriteArraySet

class DispatchRunnable(val target: Any?, val value: Int, val payload: Any?, val type: Int) :
    Runnable {

    /**
     * Takes value and payload in the opposite order and stores the same fields, so call sites may
     * use either order.
     */
    constructor(target: Any?, payload: Any?, value: Int, type: Int) : this(target, value, payload, type)

    override fun run() {
        // A target or payload that does not match the class its type expects throws
        // ClassCastException only when run is called, not when the runnable is built.
        when (type) {
            1 -> {
                /**
                 * Dispatches an event to the target.
                 */
                (target as EventSourceHolder).dispatcher.dispatch(value, payload)
            }

            2 -> {
                /**
                 * Dispatches an event to the event dispatcher.
                 */
                (target as EventDispatcher)
                    .dispatch(value, payload)
            }

            3 -> {
                /**
                 * Dispatches an event to the listener.
                 */
                a_2.b(
                    target as a_2,
                    payload as g_2,
                    value
                )
            }

            4 -> {
                /**
                 * Dispatches an event to the listener.
                 */
                p_2.b(
                    target as CopyOnWriteArraySet<*>,
                    value,
                    payload as p_2.a_2
                )
            }

            0 -> {
                (target as ScrollPercentageListener)
                    .onGreatestScrollPercentageIncreased(value, payload as Bundle)
            }

            5 -> {
                l_2.y(
                    target as AppLovinPostbackListener,
                    payload as String,
                    value
                )
            }

            6 -> {
                /**
                 * Dispatches an ad reward event to the target.
                 */
                l_2.I(target as AppLovinAdRewardListener, payload as AppLovinAd, value)
            }

            7 -> {
                MaxAdPlacer.c(
                    target as MaxAdPlacer,
                    value,
                    payload as Collection<*>
                )
            }

            else -> (target as PhotoEditorView)
                .addSticker(payload as Sticker, value)
        }
    }
}
