package events

/** Hands an event, with its payload, to its listeners. */
fun interface EventDispatcher {
    fun dispatch(event: Int, payload: Any?)
}

/** Something that owns an event dispatcher. */
class EventSourceHolder(val dispatcher: EventDispatcher)
