/*
 * Forwards a finished Task to its ResultListener on the supplied executor unless cancel() has
 * cleared the listener first. The lock object guards the listener field. The static accessors
 * expose listener and lock to NotifyRunnable, which receives this object and the task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompletionListener2<TResult> implements CompletionListener<TResult> {

  public final Executor executor;
  public final Object lock;
  public ResultListener listener;

  public TaskCompletionListener2(Executor executor, ResultListener listener) {
    this.lock = new Object();
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Task<TResult> result) {
    // Returns without notifying whenever i() or g() on the task is true.
    if (result.i() || result.g())
      return;

    // Reads the listener under the lock, so a cancel() made on another thread before this point
    // stops the notification.
    synchronized (lock) {
      if (listener == null)
        return;
    }

    // The runnable receives this object and the task; the executor decides which thread runs it.
    executor.execute(new NotifyRunnable(this, result));
  }

  @Override
  public final void cancel() {
    synchronized (lock) {
      // Setting the listener to null under the lock makes later onComplete calls return before
      // scheduling anything.
      listener = null;
    }
  }

  public static ResultListener getListener(TaskCompletionListener2 taskCompletionListener2) {
    return taskCompletionListener2.listener;
  }

  public static Object getLock(TaskCompletionListener2 taskCompletionListener2) {
    return taskCompletionListener2.lock;
  }
}
