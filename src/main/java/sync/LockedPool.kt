package sync

import androidx.core.util.Pools

/** A fixed-size pool that may be used from several threads. */
class LockedPool(capacity: Int) : Pools.SynchronizedPool<Any>(capacity)
