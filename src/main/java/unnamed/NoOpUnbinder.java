package unnamed;

import butterknife.Unbinder;

/**
 * 单实例、无用的 {@link Unbinder}，该类型实例不持有对 Android View 或 Activity 的引用。
 */
public final class NoOpUnbinder implements Unbinder {
  /**
   * Stateless, so a single shared instance is enough.
   */
  public static final NoOpUnbinder INSTANCE = new NoOpUnbinder();

  /**
   * Does nothing, so repeated calls are harmless.
   */
  @Override public void unbind() { }
}
