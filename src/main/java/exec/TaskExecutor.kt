package exec

import java.util.concurrent.Executor

/** Runs tasks on the given executor. */
class TaskExecutor(private val executor: Executor, private val kind: Int) : Executor by executor
