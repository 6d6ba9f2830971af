/*
 * Callable that, when run, returns the value that the AppServices singleton holds for key.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class KeyLookupTask implements Callable {
    public final String key;

    @Override
    public final Object call() {
        int count = LookupState.count;
        return AppServices.getInstance().getValue(key);
    }

    public KeyLookupTask(String key) {
        this.key = key;
    }
}
