package app.editor.actions

/** An action run while its owner's lock is held. */
class LockedAction(private val action: Runnable) {
    fun run() = action.run()
}
