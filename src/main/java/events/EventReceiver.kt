/*
 * Declares a receiver that gets each event as a Bundle.
 */
package events

import android.os.Bundle

interface EventReceiver {
    fun onEvent(bundle: Bundle)
}
