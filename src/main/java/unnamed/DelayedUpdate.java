/*
 * Runnable that applies its stored timestamp to the Analytics owner with the flag true when run.
 * It then asks the service's controller to load into a fresh, empty AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedUpdate implements Runnable {
    public final Analytics owner;
    public final long timestamp;

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.applyTimestamp(this.timestamp, true);
        this.owner.service.getController().loadInto(new AtomicReference<>());
    }

    public DelayedUpdate(Analytics analytics, long j) {
        this.owner = analytics;
        this.timestamp = j;
    }
}
