/*
 * Reports whether a ViewGroup is a transition group, using the platform call on API 21 and up.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.os.Build;
import android.view.ViewGroup;

import androidx.core.R;

public final class TransitionGroupUtils {

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        if (Build.VERSION.SDK_INT >= 21) {
            return viewGroup.isTransitionGroup();
        } else {
            // Before API 21, a group counts as one if its tag_transition_group tag is true, it has
            // a background, or it has a transition name.
            Boolean value = (Boolean) viewGroup.getTag(R.id.tag_transition_group);
            return ((value != null) && value) || viewGroup.getBackground() != null || ViewCompat.getTransitionName(viewGroup) != null;
        }
    }
}
