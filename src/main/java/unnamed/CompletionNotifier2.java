/*
 * Runs on the registry's executor and passes the failed result's exception to the registry's
 * CanceledListener. It reads the listener again under the registry's lock before calling it, and
 * skips the call when the listener is null.
 */
package unnamed;

/**
 * Notifies the associated CompletionListenerRegistry on the executor thread.
 */
public final class CompletionNotifier2 implements Runnable {
    public final CompletionListenerRegistry owner;
    public final PendingResult pending_result;

    public CompletionNotifier2(CompletionListenerRegistry completionlistenerregistry, PendingResult taskimpl) {
        this.owner = completionlistenerregistry;
        this.pending_result = taskimpl;
    }

    @Override
    public final void run() {
        CompletionListenerRegistry completionnotifier = owner;
        PendingResult task = pending_result;
        // The listener is checked and called while this monitor is held, so it runs under the lock
        // that onComplete also takes.
        synchronized (CompletionListenerRegistry.getLock(completionnotifier)) {
            if (CompletionListenerRegistry.getListener(completionnotifier) != null) {
                CompletionListenerRegistry.getListener(completionnotifier).onCanceled(task.getException());
            }
            return;
        }
    }
}
