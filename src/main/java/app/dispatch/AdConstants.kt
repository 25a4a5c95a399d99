package app.dispatch

/** A switch an ad view's runnable turns on. */
class AdConstants {
    var isActive = false
        private set

    fun setActive(active: Boolean) {
        isActive = active
    }
}
