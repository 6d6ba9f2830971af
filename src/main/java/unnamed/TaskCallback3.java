package unnamed;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Combines the success, failure and cancellation callbacks of an operation.
 *
 * @param <T> the type for the result of the operation.
 */
public interface TaskCallback3<T>
        extends OnSuccessListener<T>, OnFailureListener, OnCanceledListener {}
