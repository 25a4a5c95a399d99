package adsession

/** The ad session's lifecycle: whether a session is active, and whether it runs (resumed). */
object SessionMonitor {
    class Lifecycle {
        @JvmField
        var active = false
    }

    @JvmField
    val lifecycle = Lifecycle()

    private var resumed = false

    @JvmStatic
    fun isResumed() = resumed

    @JvmStatic
    fun resume() {
        resumed = true
    }
}
