package app.sync

/** One segment of a semaphore's waiter queue: its [id], the segment before it and its live pointers. */
class j_2(val id: Long, val prev: j_2?, val pointers: Int)
