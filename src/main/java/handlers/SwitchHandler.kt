package handlers

/** A pool's resetter that leaves a released item as it is. */
class SwitchHandler(private val kind: Int, private val target: Any?) {
    fun reset(item: Any?) {}
}
