/*
 * Completes a CompletionSource from a Status: when status.a0() is true the given result is set,
 * otherwise an ApiException built from that status is set.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class TaskUtils {

    public static void completeVoid(Status status, CompletionSource<Void> completionSource) {
        // A void source has no value, so null is passed as the result.
        complete(status, null, completionSource);
    }

    public static <TResult> void complete(Status status, TResult result, CompletionSource<TResult> completionSource) {
        if (status.a0()) {
            completionSource.setResult(result);
        } else {
            completionSource.setException(new ApiException(status));
        }
    }

    @Deprecated
    public static com.google.android.gms.tasks.Task<Void> toVoidTask(com.google.android.gms.tasks.Task<Boolean> originTask) {
        return originTask.OyIbF7L6XB(new com.google.android.gms.common.api.internal.h());
    }
}
