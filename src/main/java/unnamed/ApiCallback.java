package unnamed;

/**
 * Same observer as ResultObserver, under the name that the cart and the presenters beside it use.
 */
public abstract class ApiCallback<T> extends ResultObserver<T> {
}
