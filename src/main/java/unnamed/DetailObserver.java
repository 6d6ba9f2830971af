package unnamed;

/**
 * Same observer as ResultObserver, under the name that callers of detail results use.
 */
public abstract class DetailObserver<T> extends ResultObserver<T> {
}
