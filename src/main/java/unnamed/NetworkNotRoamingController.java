/*
 * Decides, from the shared network state tracker, whether work that requires a non-roaming network
 * must wait. Such work counts as constrained when the network is disconnected or roaming; below
 * API 24 only the connection is checked.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

/**
 * Controller for tracking connectivity of {@link NetworkType#NOT_ROAMING} requirement.
 */
public class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    public static final String TAG = Logger.createTag("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, ExecutorProvider executorProvider) {
        super(Trackers.getInstance(context, executorProvider).getNetworkStateTracker());
    }

    @Override
    public boolean isConstrained(NetworkState state) {
        // Roaming status isn't checked below API 24, and this message is logged on every such
        // check.
        if (Build.VERSION.SDK_INT < 24) {
            Logger.get().log(TAG,
                    "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !state.isConnected();
        }
        return !state.isConnected() || !state.isNotRoaming();
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }
}
