/*
 * Reactive Streams Subscriber that redeclares onSubscribe without adding members.
 */
package unnamed;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface ScopedObserver<T> extends Subscriber<T> {
    @Override
    void onSubscribe(Subscription subscription);
}
