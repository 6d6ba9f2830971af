package unnamed;

/**
 * Combines the success, failure and cancellation callbacks of an operation.
 *
 * @param <T> the type for the result of the operation.
 */
public interface TaskCallback3<T>
        extends SuccessListener<T>, FailureListener, CancelListener {}
