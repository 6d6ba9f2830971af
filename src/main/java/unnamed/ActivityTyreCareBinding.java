/*
 * Binds a layout whose only id-bearing view is a progress bar, together with its FrameLayout root,
 * from a 2-slot array. Construction tags the root and sets the dirty bit; executeBindings just
 * clears it again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_tyre_care: the progress bar of the default vehicle's load. */
public class ActivityTyreCareBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one entry, so slot 1 holds the progress bar and slot 0 the root.
        sViewsWithIds.put(R.id.progressBar, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ProgressBar progressBar;
    public final FrameLayout mRoot;

    public ActivityTyreCareBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus progressBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityTyreCareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (ProgressBar) bindings[1];
        this.mRoot = (FrameLayout) bindings[0];
        // Done after mapping, so the tag lookup has already run.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind after the flag is set; the rebind only resets it to 0.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; nothing is stored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
