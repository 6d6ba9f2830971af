package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds two shared Executor instances, both created once when the class loads.
 */
public final class ThreadPools {
    public static final Executor BACKGROUND_EXECUTOR = new BackgroundExecutor();

    public static final Executor MAIN_EXECUTOR = new MainThreadExecutor3();
}
