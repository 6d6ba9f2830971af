/*
 * Stand-in for room-rxjava2's androidx.room.RxRoom: Maven Central serves no room-rxjava2 that fits
 * Room 2.4.2 (2.0.0 lacks createFlowable(db, boolean, String[], Callable) and createSingle).
 * Only the members that CustomerCartDaoImpl calls, on RxJava 2: the observing streams run the
 * query on the database's query executor once at subscription and again each time Room's
 * InvalidationTracker reports a change to one of the named tables; a null result emits nothing.
 */
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {
    private static final Object CHANGED = new Object();

    private RxRoom() {
    }

    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
            String[] tableNames, Callable<T> callable) {
        // Room's own RxRoom runs this on the transaction executor when inTransaction is set. This
        // stub always uses the query executor and wraps the call in runInTransaction itself.
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        Callable<T> query = query(database, inTransaction, callable);
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(CHANGED);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(CHANGED);
        }, BackpressureStrategy.LATEST)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(changed -> Maybe.fromCallable(query));
    }

    public static <T> Observable<T> createObservable(RoomDatabase database, boolean inTransaction,
            String[] tableNames, Callable<T> callable) {
        return createFlowable(database, inTransaction, tableNames, callable).toObservable();
    }

    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    private static <T> Callable<T> query(RoomDatabase database, boolean inTransaction, Callable<T> callable) {
        return inTransaction ? () -> database.runInTransaction(callable) : callable;
    }
}
