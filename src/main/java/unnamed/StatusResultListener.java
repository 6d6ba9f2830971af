/*
 * Completes a task source from a status result. A successful status sets a StatusResponse wrapping
 * the result. A failure that has a resolution sets ResolvableApiException, and any other failure
 * sets ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public final class StatusResultListener implements ResultListener {

    @Override
    public final void onSuccess(Object o) {
        // Throws ClassCastException if anything other than a StatusResult arrives.
        StatusResult result = (StatusResult)o;
        Status status = result.getStatus();
        if (status.isSuccess()) {
            this.taskSource.setResult(new StatusResponse(result));
        } else if (status.hasResolution()) {
            this.taskSource.setException(new ResolvableApiException(status));
        } else {
            this.taskSource.setException(new ApiException(status));
        }
    }

    public StatusResultListener(TaskResultSource<StatusResponse> taskSource) {
        this.taskSource = taskSource;
    }

    public final TaskResultSource<StatusResponse> taskSource;
}
