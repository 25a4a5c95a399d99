package app.sync

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A coroutine mutex that also records the owner a cancelled waiter hands over ([ownerUpdater]); [unlockFor] unlocks for an owner. */
class OwnerMutex(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    @Volatile
    @JvmField
    var owner: Any? = null

    fun unlockFor(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<OwnerMutex, Any> = AtomicReferenceFieldUpdater.newUpdater(OwnerMutex::class.java, Any::class.java, "owner")
    }
}
