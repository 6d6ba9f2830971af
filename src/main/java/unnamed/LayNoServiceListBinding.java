/*
 * Holds the root LinearLayout and message TextView of an inflated empty-state view and binds no
 * data into them. The constructors map the views into fields and end with invalidateAll, which
 * sets the dirty flag and schedules a pass; executeBindings only clears the flag, and
 * hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_no_service_list: the service list's empty state. */
public class LayNoServiceListBinding extends EmptyLayoutBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 of the bindings array is the root, so the one mapped id takes slot 1.
        sViewsWithIds.put(R.id.empty_message, 1);
    }
    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout root;
    public final TextView message;

    public LayNoServiceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public LayNoServiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.message = (TextView) bindings[1];
        // Here root is the View parameter, which hides the field of that name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
