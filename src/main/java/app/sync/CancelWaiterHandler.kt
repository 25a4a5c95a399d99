package app.sync

import app.sync.c_2
import app.sync.d_2

internal class CancelWaiterHandler(private val semaphore: d_2, private val waiter: c_2, private val mode: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Mode 0 only passes the waiter's b to e. Other modes store it in d_2.h first.
        when (mode) {
            0 -> semaphore.e(waiter.b)
            else -> { d_2.h.set(semaphore, waiter.b); semaphore.e(waiter.b) }
        }
    }
}
