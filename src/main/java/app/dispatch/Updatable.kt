package app.dispatch

/** Something whose state is brought up to date on a click. */
fun interface Updatable {
    fun update()
}
