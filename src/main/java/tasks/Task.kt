package tasks

/** A named piece of work. */
interface Task {
    fun execute()

    fun getName(): String
}

/** Runs the session's scheduled work; [restart] starts it again after a pause. */
class TaskRunner {
    var running = false
        private set

    fun restart() {
        running = true
    }

    companion object {
        @JvmField
        val shared = TaskRunner()
    }
}
