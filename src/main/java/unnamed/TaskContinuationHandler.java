/*
 * Links a continuation that returns a Task to a completion source: onComplete hands the finished
 * task to the executor wrapped in a ContinuationRunnable, and the success, failure and cancel
 * callbacks each forward to one method of taskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskContinuationHandler<TResult, TContinuationResult>
		implements OnSuccessListener<TContinuationResult>, FailureListener, CancelListener, TaskCompletionCallback {
	public final Executor executor;
	public final Continuation<TResult, Task<TContinuationResult>> continuation;
	public final com.google.android.gms.tasks.cWbN6pumKk<TContinuationResult> taskCompletionSource;

	public TaskContinuationHandler(Executor executor,
			Continuation<TResult, Task<TContinuationResult>> continuation,
			com.google.android.gms.tasks.cWbN6pumKk<TContinuationResult> taskCompletionSource) {
		this.executor = executor;
		this.continuation = continuation;
		this.taskCompletionSource = taskCompletionSource;
	}

	@Override
	public final void onComplete(Task task) {
		// The continuation work runs on the supplied executor, not inside this completion
		// callback.
		executor.execute(new ContinuationRunnable(this, task));
	}

	@Override
	public final void onFailure(Exception exception) {
		taskCompletionSource.l(exception);
	}

	@Override
	public final void onCanceled() {
		taskCompletionSource.n();
	}

	@Override
	public final void onSuccess(TContinuationResult result) {
		taskCompletionSource.m(result);
	}
	@Override
	public final void cancel()
	{
		// Cancelling through this handler is unsupported and always throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Static accessors returning a handler's stored fields.
	 */
	public static com.google.android.gms.tasks.cWbN6pumKk taskCompletionSourceOf(TaskContinuationHandler handler) {
		return handler.taskCompletionSource;
	}

	public static Continuation continuationOf(TaskContinuationHandler handler) {
		return handler.continuation;
	}
}
