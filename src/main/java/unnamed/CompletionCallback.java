package unnamed;

/** An observer of a completion without a value: the caller handles onComplete and onError. */
public abstract class CompletionCallback extends ResultObserver<Object> {
}
