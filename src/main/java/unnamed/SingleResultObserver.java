package unnamed;

/**
 * Same observer as ResultObserver, under the name that callers of single results use.
 */
public abstract class SingleResultObserver<T> extends ResultObserver<T> {
}
