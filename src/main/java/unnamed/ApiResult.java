package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * One result of a request or a query, delivered later: an RxJava Single under the app's own name,
 * with the names that the app calls its operators by (runOn = subscribeOn, deliverOn = observeOn,
 * success and of = just). ApiResult2 and ApiFuture are the same type under the names that other
 * callers use.
 */
public class ApiResult<T> implements SingleSource<T> {

    public final Single<T> single;

    public ApiResult(SingleSource<T> source) {
        // Wrapping keeps this cold: every subscription runs the source again, so each subscriber
        // means one more request.
        this.single = Single.wrap(source);
    }

    public static <T> ApiResult<T> from(SingleSource<T> source) {
        return new ApiResult<>(source);
    }

    public static <T> ApiResult<T> just(T value) {
        return new ApiResult<>(Single.just(value));
    }

    public static <T> ApiResult<T> success(T value) {
        return just(value);
    }

    public static <T> ApiResult<T> of(T value) {
        return just(value);
    }

    public static <T> ApiResult<T> error(Throwable error) {
        return new ApiResult<>(Single.<T>error(error));
    }

    /**
     * The callable runs at subscription, on the subscribing thread unless runOn moves it. A null
     * return becomes an error.
     */
    public static <T> ApiResult<T> fromCallable(Callable<? extends T> callable) {
        return new ApiResult<>(Single.<T>fromCallable(callable));
    }

    /**
     * Emits 0L once the delay has passed, on the computation scheduler.
     */
    public static ApiResult<Long> timer(long delay, TimeUnit unit) {
        return new ApiResult<>(Single.timer(delay, unit));
    }

    /**
     * Operators return a new wrapper; the receiver's Single is unchanged.
     */
    public <R> ApiResult<R> map(Function<? super T, ? extends R> mapper) {
        return new ApiResult<>(single.map(mapper));
    }

    public <R> ApiResult<R> flatMap(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new ApiResult<>(single.flatMap(mapper));
    }

    public ApiResult<T> subscribeOn(Scheduler scheduler) {
        return new ApiResult<>(single.subscribeOn(scheduler));
    }

    public ApiResult<T> observeOn(Scheduler scheduler) {
        return new ApiResult<>(single.observeOn(scheduler));
    }

    public ApiResult<T> runOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public ApiResult<T> deliverOn(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    @Override
    public void subscribe(SingleObserver<? super T> observer) {
        single.subscribe(observer);
    }

    /**
     * The value goes to onNext (which hands it to onSuccess), then onComplete; an error goes to
     * onError. onFinish comes last either way.
     */
    public void subscribe(ResultObserver<? super T> observer) {
        // The Single is turned into an Observable because ResultObserver observes an Observable.
        // doFinally before subscribe makes onFinish follow the terminal event or a disposal.
        single.toObservable().doFinally(observer::onFinish).subscribe(observer);
    }

    /**
     * Returns the same observer it was given, so a disposable observer can be kept and disposed
     * later.
     */
    public <E extends SingleObserver<? super T>> E subscribeWith(E observer) {
        subscribe(observer);
        return observer;
    }

    /**
     * An error with no onError consumer goes to RxJava's global error handler.
     */
    public Disposable subscribe(Consumer<? super T> onSuccess) {
        return single.subscribe(onSuccess);
    }

    public Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return single.subscribe(onSuccess, onError);
    }

    public Single<T> toSingle() {
        return single;
    }
}
