/*
 * Wraps a non-null Activity and lets callers check whether it is a FragmentActivity before casting
 * it to that type.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;

public class ActivityOrFragmentHolder {

    public final Object host;

    public ActivityOrFragmentHolder(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        host = activity;
    }

    public final boolean isFragment() {
        return host instanceof FragmentActivity;
    }

    /**
     * Throws ClassCastException unless isFragment() returned true for this holder.
     */
    public final FragmentActivity getFragment() {
        return (FragmentActivity) host;
    }

    public final boolean isActivity() {
        return host instanceof Activity;
    }

    public final Activity getActivity() {
        return (Activity) host;
    }
}
