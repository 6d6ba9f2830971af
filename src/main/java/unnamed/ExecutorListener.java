package unnamed;

import java.util.concurrent.Executor;

/**
 * Base for listeners that carry an {@link Executor}.
 */
public abstract class ExecutorListener<TResult> {

  /**
   * The executor is fixed when the listener is built and cannot change later.
   */
  public final Executor executor;

  public ExecutorListener(Executor executor) {
    this.executor = executor;
  }

  /**
   * Called with a result.
   */
  public abstract void onSuccess(TResult result);
}
