/*
 * Wraps a fallback task so that running it submits that task to the given ServiceTaskManager
 * instead of doing work itself; the listener goes to ChunkRunnable.
 */
package unnamed;

public final class FallbackTask extends ChunkRunnable {

    public final ServiceTaskManager primary;
    public final ChunkRunnable fallback;

    public FallbackTask(ServiceTaskManager primary,
                        ChunkListener listener,
                        ChunkRunnable fallback) {

        super(listener);

        this.primary = primary;
        this.fallback = fallback;
    }

    // Hands the wrapped task over to the manager.
    @Override
    public final void execute() {
        ServiceTaskManager.submit(primary, fallback);
    }
}
