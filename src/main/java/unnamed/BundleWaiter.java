/*
 * Hands a Bundle from one thread to a waiting one. c stores it and calls notify while holding the
 * lock on bundleHolder, and awaitBundle blocks on the same lock for up to a timeout, then returns
 * whatever the holder contains. awaitString and extractValue then read the "r" entry and cast it
 * to the requested type.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleWaiter extends com.google.android.gms.internal.measurement.e {

    /**
     * Read and written only under the bundleHolder lock; lets awaitBundle skip waiting when c has
     * already run, so an early delivery is not missed.
     */
    public boolean received;
    public final AtomicReference<Bundle> bundleHolder = new AtomicReference<>();

    // Stores the delivered bundle and wakes up a waiting caller.
    @Override
    public final void c(Bundle bundle) {
        synchronized (bundleHolder) {
            try {
                bundleHolder.set(bundle);
                received = true;
            } finally {
                bundleHolder.notify();
            }
        }
    }

    public final Bundle awaitBundle(long timeout){
        synchronized (bundleHolder){
            // Checked once, not in a loop, so a timeout or spurious wakeup returns the holder's
            // current value, null if nothing arrived; timeout is in milliseconds, and 0 waits with
            // no limit.
            if(!received) {
                try {
                    bundleHolder.wait(timeout);
                } catch (InterruptedException e) {
                    // An interrupt gives the same null result as no bundle.
                    return null;
                }
            }
            return bundleHolder.get();
        }
    }

    public final String awaitString(long timeout) {
        return extractValue(awaitBundle(timeout), String.class);
    }

    /**
     * Returns null when the bundle is null or has no non-null "r" entry; an entry of another type
     * rethrows the ClassCastException.
     */
    public static final <T> T extractValue(Bundle bundle, Class<T> clazz) {
        T data = null;
        if(bundle != null) {
            Object result = bundle.get("r");
            if (result != null) {
                try {
                    data = clazz.cast(result);
                } catch (ClassCastException e) {
                    String.format("Unexpected object type. Expected, Received: %s, %s",
                            clazz.getCanonicalName(), result.getClass().getCanonicalName());
                    throw e;
                }
            }
        }
        return data;
    }
}
