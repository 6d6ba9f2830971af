/*
 * Callable that defers resolving a string until call, asking the AppServices singleton each time
 * rather than at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LazyStringCallable implements Callable {
    public final String value;

    public LazyStringCallable(String str) {
        this.value = str;
    }

    @Override
    public final Object call() {
        String str = this.value;
        int i = AppConstants.state;
        return AppServices.getInstance().resolve(str);
    }
}
