/* Stand-in for an ad SDK's internal task runner (not served here), named by the app's merged runnable. */
package gb;

/** Runs the task it holds. */
public class ShowTaskRunner {
    private final Runnable task;
    public ShowTaskRunner(Runnable task) { this.task = task; }
    public static void execute(ShowTaskRunner runner) { if (runner.task != null) runner.task.run(); }
}
