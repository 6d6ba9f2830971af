package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer that screens and presenters subscribe with: it takes a result from any RxJava source
 * and can be disposed of from its own callbacks. A value comes in through onNext (a stream) or
 * onSuccess (a single result); onNext hands it to onSuccess unless it is overridden. The app's
 * ApiResult types deliver their value through onNext and then call onComplete, and onFinish after
 * the result or the error.
 */
public abstract class ResultObserver<T> implements Observer<T>, SingleObserver<T>, MaybeObserver<T>,
        CompletableObserver, Disposable {

    private final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce takes only the first Disposable. A second one is disposed and reported to
        // RxJavaPlugins as a protocol error, so onStart runs at most once.
        if (DisposableHelper.setOnce(upstream, d)) {
            onStart();
        }
    }

    /**
     * Called once the subscription is made, before any result.
     */
    protected void onStart() {
    }

    @Override
    public void onNext(T t) {
        // Override this to handle every item of a stream; otherwise each item is treated as a
        // single result.
        onSuccess(t);
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Called last, after the result or the error has been handled.
     */
    public void onFinish() {
    }

    /**
     * Called when the user asks to try the request again.
     */
    public void onRetry() {
    }

    @Override
    public final void dispose() {
        // Later onSubscribe calls receive an already disposed upstream, so a disposed observer
        // cannot be started again.
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        // True only after dispose; completing or failing does not set it.
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
