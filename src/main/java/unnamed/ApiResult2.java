/*
 * The middle type of the result hierarchy. Its factories and scheduler operators keep ApiResult2,
 * while map and flatMap switch to ApiFuture. A chain therefore continues as ApiFuture after its
 * first transform. Because ApiFuture extends this class, that value still fits wherever an
 * ApiResult2 is expected.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The ApiResult of the repositories, the DAO and the API service: one result delivered later (an RxJava
 * Single); map and flatMap hand on an ApiFuture, the name that other callers give the same type.
 */
public class ApiResult2<T> extends ApiResult<T> {

    public ApiResult2(SingleSource<T> source) {
        super(source);
    }

    public static <T> ApiResult2<T> from(SingleSource<T> source) {
        return new ApiResult2<>(source);
    }

    public static <T> ApiResult2<T> just(T value) {
        return new ApiResult2<>(Single.just(value));
    }

    public static <T> ApiResult2<T> success(T value) {
        return just(value);
    }

    public static <T> ApiResult2<T> of(T value) {
        return just(value);
    }

    public static <T> ApiResult2<T> error(Throwable error) {
        return new ApiResult2<>(Single.<T>error(error));
    }

    public static <T> ApiResult2<T> fromCallable(Callable<? extends T> callable) {
        return new ApiResult2<>(Single.<T>fromCallable(callable));
    }

    public static ApiResult2<Long> timer(long delay, TimeUnit unit) {
        return new ApiResult2<>(Single.timer(delay, unit));
    }

    @Override
    public <R> ApiFuture<R> map(Function<? super T, ? extends R> mapper) {
        // Returning the subclass ApiFuture is a legal covariant narrowing of ApiResult's ApiResult
        // return type.
        return new ApiFuture<>(single.map(mapper));
    }

    @Override
    public <R> ApiFuture<R> flatMap(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new ApiFuture<>(single.flatMap(mapper));
    }

    @Override
    public ApiResult2<T> subscribeOn(Scheduler scheduler) {
        // Builds a new wrapper and leaves the receiver unchanged, so the returned value must be
        // used.
        return new ApiResult2<>(single.subscribeOn(scheduler));
    }

    @Override
    public ApiResult2<T> observeOn(Scheduler scheduler) {
        return new ApiResult2<>(single.observeOn(scheduler));
    }

    @Override
    public ApiResult2<T> runOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    @Override
    public ApiResult2<T> deliverOn(Scheduler scheduler) {
        return observeOn(scheduler);
    }
}
