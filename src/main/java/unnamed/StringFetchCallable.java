/*
 * Callable that looks up the stored versionId through the AppServices singleton and returns the
 * result as an untyped Object.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StringFetchCallable implements Callable {

    public final String versionId;

    @Override
    public final Object call() {
        int state = EventLogger.state;
        return AppServices.getInstance().lookup(this.versionId);
    }

    public StringFetchCallable(String versionId) {
        this.versionId = versionId;
    }
}
