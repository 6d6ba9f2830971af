package unnamed;

/**
 * Same observer as ResultObserver, under the name that other callers use.
 */
public abstract class ResultObserver2<T> extends ResultObserver<T> {
}
