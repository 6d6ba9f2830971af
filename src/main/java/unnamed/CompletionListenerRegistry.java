/*
 * Schedules a CanceledListener on an executor when a pending result finishes without success, and
 * does nothing when it succeeds. onComplete reads the listener under the shared lock and hands a
 * CompletionNotifier2 to the executor. That notifier takes the same lock through the static
 * accessors and calls the listener on the executor thread.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs a {@link CanceledListener} on its executor when a {@link PendingResult} completes
 * without success.
 */
public final class CompletionListenerRegistry<ResultT> implements CompletionCallback<ResultT> {

    /**
     * Shared with CompletionNotifier2 through getLock, so the listener is read under one monitor
     * both here and on the executor thread.
     */
    public final Object lock = new Object();
    public final Executor executor;


    public final CanceledListener listener;

    public CompletionListenerRegistry(Executor executor, CanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * These static accessors are how CompletionNotifier2 reaches the lock and the listener.
     */
    public static Object getLock(CompletionListenerRegistry registry) {
        return registry.lock;
    }

    public static CanceledListener getListener(CompletionListenerRegistry registry) {
        return registry.listener;
    }

    @Override
    public final void onComplete(final PendingResult<ResultT> pending) {
        // Ignore successful results.
        if (pending.isSuccessful()) {
            return;
        }

        CanceledListener listener;
        synchronized (lock) {
            listener = this.listener;
        }

        // With no listener, nothing is queued on the executor.
        if (listener == null) {
            return;
        }

        // The pending result goes along with the task so that its exception is read only when the
        // executor runs it.
        CompletionNotifier2 completionnotifier = new CompletionNotifier2(this, pending);
        executor.execute(completionnotifier);
    }
}
