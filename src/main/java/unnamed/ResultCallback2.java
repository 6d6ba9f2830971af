/*
 * Callback that receives one result of a type bounded by Result.
 */
package unnamed;

public interface ResultCallback2<R extends Result> {
    void onResult(R result);
}
