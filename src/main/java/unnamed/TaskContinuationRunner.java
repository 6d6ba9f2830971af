package unnamed;

import java.util.concurrent.Executor;

/** Schedules a {@link com.google.android.gms.tasks.HISPj7KHQ7} to be run on a specified
 * {@link Executor}.
 *
 * @param <TResult> The result type of the {@link com.google.android.gms.tasks.eyd3OXAZgV}
 *                  that we listen for completion on.
 * @param <TContinuationResult> The result type of the
 *                              {@link com.google.android.gms.tasks.HISPj7KHQ7}
 *                              that we will run.
 */
public final class TaskContinuationRunner<TResult, TContinuationResult> implements TaskListener<TResult> {
    public final Executor executor;
    public final com.google.android.gms.tasks.HISPj7KHQ7<TResult, TContinuationResult> continuation;
    public final com.google.android.gms.tasks.cWbN6pumKk<TContinuationResult> taskSource;

    /**
     * All three references are kept as given and never changed afterwards.
     */
    public TaskContinuationRunner(Executor executor,
                                  com.google.android.gms.tasks.HISPj7KHQ7<TResult, TContinuationResult> continuation,
        com.google.android.gms.tasks.cWbN6pumKk<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    /**
     * Runs the continuation for the completed task on the executor.
     *
     * @param task A task that was completed.
     */
    @Override
    public void onComplete(com.google.android.gms.tasks.eyd3OXAZgV<TResult> task) {
        // The continuation is never run inline on the completing thread; it is always handed to
        // the executor, which decides the thread.
        executor.execute(new ContinuationRunnable(this, task));
    }

    /**
     * Cancelling is not supported by this listener.
     */
    @Override
    public void cancel() {
        // Any call throws, so code that cancels listeners must not hold this one in a group it
        // cancels.
        throw new UnsupportedOperationException();
    }

    /**
     * Static accessors let the runnable read the continuation and task source from the runner it
     * is given.
     */
    public static com.google.android.gms.tasks.HISPj7KHQ7 getContinuation(TaskContinuationRunner runner) {
        return runner.continuation;
    }

    public static com.google.android.gms.tasks.cWbN6pumKk getTaskSource(TaskContinuationRunner runner) {
        return runner.taskSource;
    }
}
