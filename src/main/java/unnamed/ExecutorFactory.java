/*
 * Exposes the executor from ExecutorModule as a ValueProvider. get delegates to provideExecutor,
 * which throws through checkNotNull if the module returns null. create hands out the single shared
 * factory held by the nested ExecutorHolder.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Supplies the {@link Executor} provided by {@link ExecutorModule}.
 */
public final class ExecutorFactory implements ValueProvider<Executor> {

  @Override
  public Executor get() {
    return provideExecutor();
  }

  public static ExecutorFactory create() {
    return ExecutorHolder.getInstance();
  }

  public static Executor provideExecutor() {
    return Preconditions.checkNotNull(
        ExecutorModule.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class ExecutorHolder {
    public static final ExecutorFactory instance = new ExecutorFactory();

    public static ExecutorFactory getInstance() {
      return instance;
    }
  }
}
