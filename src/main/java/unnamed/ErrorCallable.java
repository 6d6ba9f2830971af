/*
 * A Single that never emits a value: on each subscription it calls the callable for a Throwable
 * and sends it to the observer as an error, along with an empty disposable.
 */
package unnamed;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

public final class ErrorCallable<T> extends Single<T> {

    public final Callable<? extends Throwable> callable;

    public ErrorCallable(Callable<? extends Throwable> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        Throwable error;

        try {
            // A null result throws NullPointerException with this message inside the try, so the
            // observer receives that exception as the error.
            error = ObjectHelper.requireNonNull(callable.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            // Fatal errors are rethrown here; any other throw from the callable becomes the error
            // itself.
            Exceptions.throwIfFatal(t);
            error = t;
        }
        EmptyDisposable.error(error, observer);
    }
}
