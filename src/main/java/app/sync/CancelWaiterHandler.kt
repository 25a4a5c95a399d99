package app.sync


internal class CancelWaiterHandler(private val semaphore: OwnerMutex, private val waiter: MutexWaiter, private val mode: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Mode 0 only passes the waiter's owner to unlockFor. Other modes store it in OwnerMutex.ownerUpdater first.
        when (mode) {
            0 -> semaphore.unlockFor(waiter.owner)
            else -> { OwnerMutex.ownerUpdater.set(semaphore, waiter.owner); semaphore.unlockFor(waiter.owner) }
        }
    }
}
