package unnamed;

/**
 * A data callback definition
 *
 */
public interface DataCallback<T> {

    void onSuccess(DataResult<T> dataSnapshot, ErrorListener listener);

    void onCancelled(DataResult<T> dataSnapshot);
}
