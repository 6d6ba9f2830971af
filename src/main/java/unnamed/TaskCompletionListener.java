/*
 * Task listener that posts a ListenerNotifier for itself onto the given executor when onComplete
 * sees task.g() return true and the listener is still set. cancel clears the listener under the
 * shared lock, and onComplete checks it under that same lock before posting.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompletionListener<TResult> implements TaskResultListener<TResult> {
    public final Executor executor;
    public CompletionListener listener;
    public final Object lock = new Object();

    public TaskCompletionListener(Executor executor, CompletionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.g()) {
            // The lock is held only for the null check, and the executor call runs after the lock
            // is released.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new ListenerNotifier(this));
            return;
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    /**
     * These static accessors let other classes read a given instance's listener and lock.
     */
    public static CompletionListener getListener(TaskCompletionListener completionListener) {
        return completionListener.listener;
    }

    public static Object getLock(TaskCompletionListener completionListener) {
        return completionListener.lock;
    }
}
