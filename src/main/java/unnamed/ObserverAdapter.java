package unnamed;

/**
 * Same observer as ResultObserver, under the name that callers of streams use.
 */
public abstract class ObserverAdapter<T> extends ResultObserver<T> {
}
