/*
 * Holds two shared executors, created once when the class loads.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {

    public static final Executor primaryExecutor = new MainThreadExecutor2();
    public static final Executor secondaryExecutor = new SecondaryExecutor();
}
