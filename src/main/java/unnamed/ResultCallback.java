package unnamed;

/**
 * Callback interface for receiving results.
 *
 * @param <T> The type of data in the result.
 */
public interface ResultCallback<T> {
    /**
     * Called with a result.
     *
     * @param result The result.
     */
    void onResult(ApiResult<T> result);
}
