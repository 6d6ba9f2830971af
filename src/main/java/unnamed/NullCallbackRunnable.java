/*
 * Runnable that, when run, calls AnalyticsLogger.dispatchPending for the held logger with a null
 * second argument.
 */
package unnamed;

public final class NullCallbackRunnable implements Runnable {

    public final AnalyticsLogger logger;

    @Override
    public final void run() {
        AnalyticsLogger.dispatchPending(this.logger, null);
    }

    public NullCallbackRunnable(AnalyticsLogger analyticsLogger) {
        this.logger = analyticsLogger;
    }
}
