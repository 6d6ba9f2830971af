package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A generic interface implementation wrapping an {@link IBinder} instance.
 *
 * This wrapper provides a default implementation of {@link IInterface#asBinder()}
 * that returns the underlying binder object supplied at construction time.
 *
 * @see IInterface
 * @see IBinder
 */
public class BinderWrapper implements IInterface {

    /** The underlying binder token this interface wraps. */
    public final IBinder binder;

    /**
     * Constructs a new wrapper around the given binder.
     *
     * @param token the binder token to wrap
     * @param ignored unused
     */
    public BinderWrapper(IBinder token, String ignored) {
        // The second constructor argument is not stored and has no effect.
        this.binder = token;
    }

    /**
     * Returns the wrapped {@link IBinder} instance.
     *
     * @return the binder token provided during construction
     */
    @Override
    public final IBinder asBinder() {
        // Returns the token exactly as given, including null.
        return binder;
    }
}
