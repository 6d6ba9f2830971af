/*
 * Subclasses supply a view by index and a back-press boolean; instantiateFragment delegates to
 * Fragment.instantiate with the given class name and arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragmentHost {
    public abstract View getViewAt(int index);

    public abstract boolean consumeBackPress();

    @Deprecated
    public Fragment instantiateFragment(Context  context, String className, Bundle  arguments) {
        return Fragment.instantiate(context, className, arguments);
    }
}
