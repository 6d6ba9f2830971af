/*
 * Defers one analytics event: it holds a logger, bundle, timestamp and two callbacks, and on run
 * hands them to the static AnalyticsLogger.logEvent.
 */
package unnamed;

import android.os.Bundle;

public final class BundleEventRunnable implements Runnable {

    public final Bundle bundle;
    public final AnalyticsLogger logger;
    public final long timestamp;
    public final AnalyticsCallback failureCallback;
    public final AnalyticsCallback successCallback;

    @Override
    public final void run() {
        AnalyticsLogger.logEvent(this.logger, this.bundle, this.successCallback, this.failureCallback, this.timestamp);
    }

    /**
     * The third argument becomes successCallback and the fourth becomes failureCallback; run
     * passes them on in that order.
     */
    public BundleEventRunnable(AnalyticsLogger analyticsLogger, Bundle bundle, AnalyticsCallback analyticsCallback, AnalyticsCallback analyticsCallback2, long timestamp) {
        this.logger = analyticsLogger;
        this.bundle = bundle;
        this.successCallback = analyticsCallback;
        this.failureCallback = analyticsCallback2;
        this.timestamp = timestamp;
    }
}
