package unnamed;

import java.util.concurrent.Callable;

public final class ErrorCallable<T> extends ApiFuture<T> {

    public final Callable<? extends Throwable> callable;

    public ErrorCallable(Callable<? extends Throwable> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(final ApiFutureObserver<? super T> observer) {
        Throwable error;

        try {
            error = NullChecks.requireNonNull(callable.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            FatalErrors.throwIfFatal(t);
            error = t;
        }
        EmptyDisposables.error(error, observer);
    }
}
