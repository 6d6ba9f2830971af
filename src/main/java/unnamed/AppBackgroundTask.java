/*
 * Handles the app moving to the background using the DeferredRunnable it wraps. It prepares the
 * service, logs the move and sets the in-background preference. If the config feature is off, it
 * also stops and records the session timer. Last, it logs an "_ab" event under the "auto" origin.
 */
package unnamed;

import android.os.Bundle;

public final class AppBackgroundTask implements Runnable {
    public final DeferredRunnable task;

    @Override
    public final void run() {
        DeferredRunnable deferred = this.task;
        LifecycleTracker tracker = deferred.parent;
        long currentTime = deferred.startTime;
        long id = deferred.endTime;
        tracker.service.prepare();
        tracker.service.host.getLogger().debug().log("Application going to the background");
        tracker.service.host.getPreferences().inBackground.set(true);
        Bundle bundle = new Bundle();
        // With the feature enabled, the session timer is left alone; otherwise it is stopped and
        // recorded with both flags false, using the task's endTime as the id.
        if (!tracker.service.host.getConfig().isFeatureEnabled()) {
            tracker.service.sessionTimer.stop(id);
            tracker.service.sessionTimer.record(false, false, id);
        }
        // The bundle is sent empty, so the event carries only its origin, name and the task's
        // startTime.
        tracker.service.host.getEventLogger().logEvent("auto", "_ab", currentTime, bundle);
    }

    public AppBackgroundTask(DeferredRunnable task) {
        this.task = task;
    }
}
