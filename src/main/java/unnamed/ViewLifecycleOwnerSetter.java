/*
 * Stores a LifecycleOwner as the view's tag under the view-tree lifecycle owner id.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import androidx.lifecycle.runtime.R;

public class ViewLifecycleOwnerSetter {
    public static void setLifecycleOwner(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}
