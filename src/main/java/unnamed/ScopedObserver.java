package unnamed;

/**
 * Observer that receives its subscription when subscribing starts.
 */
public interface ScopedObserver<T> extends Observer<T> {
    @Override
    void onSubscribe(Subscription subscription);
}
