/*
 * Binding for one selectable row with no expressions: it maps the root frame, the row layout and
 * its radio button into fields, and its rebind cycle only sets and clears a dirty flag.
 * invalidateAll marks it dirty and schedules a rebind, and executeBindings clears the mark.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of list_item_selectable: one choice of a single-choice list. */
public class ListItemSelectableBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 1);
        // The root takes slot 0 and these two ids take slots 1 and 2, hence the array size of 3
        // below.
        sViewsWithIds.put(R.id.item_button, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout itemLayout;
    public final RadioButton itemButton;
    public final FrameLayout mRootLayout;

    public ListItemSelectableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemSelectableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemButton = (RadioButton) bindings[2];
        this.mRootLayout = (FrameLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find the root; setRootTag then tags the
        // root with this binding instead.
        this.mRootLayout.setTag(null);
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
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings and invalidateAll write under, so a
            // change made on another thread is seen here.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
