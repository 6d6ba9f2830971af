/*
 * Single-instance executor that posts each command to a handler built on the main looper.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable command) {
        HandlerFactory.createHandler(HandlerFactory.mainLooper()).post(command);
    }
}
