/*
 * Shared singleton Runnable whose run does nothing, for callers that require a callback.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
  public static final NoOpRunnable INSTANCE = new NoOpRunnable();

  @Override
  public final void run() {
  }
}
