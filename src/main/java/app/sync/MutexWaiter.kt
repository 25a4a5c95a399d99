package app.sync

/** A coroutine waiting for the mutex, and the [owner] it waits as. */
class MutexWaiter(@JvmField val owner: Any?)
