/*
 * ThreadFactory decorator that passes each Runnable through Tracing.wrap before the delegate
 * factory creates the thread that will run it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {

  public final ThreadFactory delegate;

  public ThreadFactoryWrapper(final ThreadFactory delegate) {

    this.delegate = delegate;
  }

  @Override
  public final Thread newThread(final Runnable r) {
    return delegate.newThread(Tracing.wrap(r));
  }
}
