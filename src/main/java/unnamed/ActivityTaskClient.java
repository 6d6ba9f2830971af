package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

/**
 * Client that runs its requests as {@link TaskApiCall}s and answers each with a {@link Task}.
 */
public final class ActivityTaskClient extends TaskClientBase {

    public ActivityTaskClient(Activity activity) {
        super(activity);
    }

    public ActivityTaskClient(Context context) {
        super(context);
    }

    /**
     * Runs the call registered under method key 1567.
     */
    @Override
    public final Task<Void> fetchAll() {
        // The features and method key travel with the call, so each request keeps its own pair;
        // fetchAll uses key 1567.
        TaskApiCall fetchAllTaskApiCall = TaskApiCall.builder()
                .run(new FetchAllCall(this))
                .setFeatures(ClientFeatures.FETCH_ALL)
                .setMethodKey(1567)
                .build();

        // The returned task finishes when the call submitted here completes.
        return runTask(fetchAllTaskApiCall);
    }

    /**
     * Runs the call registered under method key 1568 for the given token.
     */
    @Override
    public final Task<Void> fetchByToken(String token) {
        // Same shape as fetchAll, but the call carries the token and uses key 1568 with its own
        // feature set; the two keys must not be swapped.
        TaskApiCall fetchByTokenTaskApiCall = TaskApiCall.builder()
                .run(new FetchByTokenCall(this, token))
                .setFeatures(ClientFeatures.FETCH_BY_TOKEN)
                .setMethodKey(1568)
                .build();

        return runTask(fetchByTokenTaskApiCall);
    }

}
