/*
 * Adapts an RxJava Observable into a Flowable by wrapping each Reactive Streams subscriber in an
 * Observer that forwards items, errors and completion unchanged. The wrapper is also the
 * Subscription handed downstream. There, cancel disposes the upstream subscription and request
 * does nothing, so items arrive as fast as the Observable emits whatever the requested demand.
 */
package unnamed;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class PublisherAdapter<T> extends Flowable<T> {
    public final Observable<T> source;

    public PublisherAdapter(Observable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // Each subscribe call creates a fresh wrapper, so every downstream subscriber gets its own
        // upstream subscription.
        source.subscribe(new SubscriberAdapter<>(subscriber));
    }

    public static final class SubscriberAdapter<T> implements Observer<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public Disposable subscription;

        public SubscriberAdapter(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable subscription) {
            // The disposable is stored before downstream onSubscribe runs, because downstream may
            // call cancel from inside onSubscribe and cancel dereferences it.
            this.subscription = subscription;
            downstream.onSubscribe(this);
        }

        @Override
        public void request(long n) {
            // no-op
        }

        @Override
        public void cancel() {
            subscription.dispose();
        }
    }
}
