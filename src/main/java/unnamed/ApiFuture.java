/*
 * Re-declares ApiResult2's factories and operators so that chains started or continued here stay
 * typed as ApiFuture. The static factories hide the parent's rather than override them, so the
 * class named at the call site decides the type that comes back.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The ApiResult2 that some endpoints, repositories and timers hand out under this name: one result
 * delivered later (an RxJava Single), whose operators keep this type.
 */
public class ApiFuture<T> extends ApiResult2<T> {

    public ApiFuture(SingleSource<T> source) {
        super(source);
    }

    public static <T> ApiFuture<T> from(SingleSource<T> source) {
        return new ApiFuture<>(source);
    }

    public static <T> ApiFuture<T> just(T value) {
        return new ApiFuture<>(Single.just(value));
    }

    public static <T> ApiFuture<T> success(T value) {
        return just(value);
    }

    public static <T> ApiFuture<T> of(T value) {
        return just(value);
    }

    public static <T> ApiFuture<T> error(Throwable error) {
        return new ApiFuture<>(Single.<T>error(error));
    }

    public static <T> ApiFuture<T> fromCallable(Callable<? extends T> callable) {
        return new ApiFuture<>(Single.<T>fromCallable(callable));
    }

    /**
     * Emits 0L once the delay has passed; by default RxJava times it on its computation scheduler.
     */
    public static ApiFuture<Long> timer(long delay, TimeUnit unit) {
        return new ApiFuture<>(Single.timer(delay, unit));
    }

    @Override
    public <R> ApiFuture<R> map(Function<? super T, ? extends R> mapper) {
        // map and flatMap already return ApiFuture in ApiResult2; these overrides keep that type
        // for chains that begin here.
        return new ApiFuture<>(single.map(mapper));
    }

    @Override
    public <R> ApiFuture<R> flatMap(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new ApiFuture<>(single.flatMap(mapper));
    }

    @Override
    public ApiFuture<T> subscribeOn(Scheduler scheduler) {
        return new ApiFuture<>(single.subscribeOn(scheduler));
    }

    @Override
    public ApiFuture<T> observeOn(Scheduler scheduler) {
        return new ApiFuture<>(single.observeOn(scheduler));
    }

    @Override
    public ApiFuture<T> runOn(Scheduler scheduler) {
        // runOn and deliverOn delegate, so overriding subscribeOn or observeOn alone changes both
        // names.
        return subscribeOn(scheduler);
    }

    @Override
    public ApiFuture<T> deliverOn(Scheduler scheduler) {
        return observeOn(scheduler);
    }
}
