/* Stand-in for an ad SDK's internal task runner (not served here), named by the app's merged runnable. */
package db;

/** Runs the task it holds. */
public class ScheduledTaskRunner {
    private final Runnable task;
    public ScheduledTaskRunner(Runnable task) { this.task = task; }
    public static void execute(ScheduledTaskRunner runner) { if (runner.task != null) runner.task.run(); }
}
