package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions of a request so that they can be disposed of together, from the
 * request's own callbacks or when its screen goes. set replaces what it holds, disposing of it.
 */
public final class DisposableHolder implements Disposable {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    /**
     * Clears rather than disposes, so the holder still takes new subscriptions after a set.
     */
    public boolean set(Disposable disposable) {
        disposables.clear();
        return disposables.add(disposable);
    }

    public boolean setDisposable(Disposable disposable) {
        return set(disposable);
    }

    @Override
    public void dispose() {
        // After this, add and set dispose of what they are given at once and return false.
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
