/*
 * Wraps a Completable so callers can pick schedulers and subscribe with the app's own observers.
 * Each operator builds a new wrapper over a new Completable and leaves this one unchanged, so the
 * returned builder is the one to keep. Nothing runs until one of the subscribe overloads is
 * called.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

/**
 * A call that only succeeds or fails, run when it is subscribed to: an RxJava Completable under
 * the app's own name (runOn = subscribeOn, deliverOn = observeOn).
 */
public class ApiCallBuilder implements CompletableSource {

    public final Completable completable;

    public ApiCallBuilder(CompletableSource source) {
        this.completable = Completable.wrap(source);
    }

    public static ApiCallBuilder from(CompletableSource source) {
        return new ApiCallBuilder(source);
    }

    public static ApiCallBuilder fromCallable(Callable<?> callable) {
        // The callable's return value is dropped; only whether it throws matters, and a thrown
        // exception reaches onError.
        return new ApiCallBuilder(Completable.fromCallable(callable));
    }

    public ApiCallBuilder subscribeOn(Scheduler scheduler) {
        return new ApiCallBuilder(completable.subscribeOn(scheduler));
    }

    public ApiCallBuilder observeOn(Scheduler scheduler) {
        return new ApiCallBuilder(completable.observeOn(scheduler));
    }

    public ApiCallBuilder runOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public ApiCallBuilder deliverOn(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        completable.subscribe(observer);
    }

    /**
     * onComplete or onError, then onFinish.
     */
    public void subscribe(ResultObserver<?> observer) {
        // doFinally calls onFinish after onComplete or onError, and also when the subscription is
        // disposed.
        completable.doFinally(observer::onFinish).subscribe(observer);
    }

    /**
     * With no error callback, a failure goes to RxJava's global error handler instead of to the
     * caller.
     */
    public Disposable subscribe(Action onComplete) {
        return completable.subscribe(onComplete);
    }

    public Disposable subscribe(Action onComplete, Consumer<? super Throwable> onError) {
        return completable.subscribe(onComplete, onError);
    }

    public Completable toCompletable() {
        return completable;
    }
}
