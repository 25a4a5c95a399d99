package app.sync

/** A coroutine waiting for the mutex, and the owner [b] it waits as. */
class c_2(@JvmField val b: Any?)
