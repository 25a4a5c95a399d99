/*
 * Suspends the calling coroutine for one second, then returns.
 */
package app.ads2

import kotlinx.coroutines.delay

class AdDelayCoroutine {
    suspend fun run() {
        delay(1000)
    }
}
