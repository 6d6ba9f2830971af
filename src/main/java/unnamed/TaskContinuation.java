package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.cWbN6pumKk;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on the given executor when a task completes and passes the outcome on
 * to the completion source.
 *
 * @param <TResult> type of the original task's result
 * @param <TContinuationResult> type of the continuation task's result
 */
public final class TaskContinuation<TResult, TContinuationResult>
        implements SuccessListener<TContinuationResult>,
        FailureListener,
        CancelListener,
        TaskFailureHandler {

    public final Continuation<TResult, TContinuationResult> continuation;
    public final Executor executor;
    public final cWbN6pumKk<TContinuationResult> completionSource;

    public TaskContinuation(
            Executor executor,
            Continuation<TResult, TContinuationResult> continuation,
            cWbN6pumKk<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        // The continuation runs on executor, not on the thread that completed the task; the
        // runnable gets both this instance and the finished task.
        executor.execute(new ContinuationRunnable(this, task));
    }

    /**
     * The outcomes of the continuation's own result go straight to completionSource: failure to l,
     * success to m, cancellation to n.
     */
    @Override
    public final void onFailure(Exception e) {
        completionSource.l(e);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        completionSource.m(result);
    }

    /**
     * Throws on every call, so this class cannot serve as that handler.
     */
    @Override
    public final void onUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onCanceled() {
        completionSource.n();
    }

    public static Continuation getContinuation(TaskContinuation taskContinuation) {
        return taskContinuation.continuation;
    }

}
