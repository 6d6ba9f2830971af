/*
 * Completion callback: onSuccess carries no result, and onFailure carries the exception that
 * caused the failure.
 */
package unnamed;

public interface TaskCallback {

    void onSuccess();

    void onFailure(Exception cause);
}
