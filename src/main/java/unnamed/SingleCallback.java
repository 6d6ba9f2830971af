package unnamed;

/** An observer of one result: the caller handles onSuccess and onError. */
public abstract class SingleCallback<T> extends ResultObserver<T> {
}
