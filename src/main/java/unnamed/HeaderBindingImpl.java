/*
 * Binds a header layout with two mapped children under a ConstraintLayout root, and no binding
 * variables. mapBindings fills three slots: root 0, image 1, text 2. The superclass receives them
 * in its parameter order. Dirty flags start all set, become 1 on invalidateAll, and 0 after
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class HeaderBindingImpl extends HeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Initially -1, every bit set, so the binding reports pending until executed once.
     */
    public long mDirtyFlags = -1L;

    static {
        // Keys are matched by mapBindings, and values 1 and 2 are the slots where the matching
        // views are stored.
        sViewsWithIds.put(2131362592, 1);
        sViewsWithIds.put(2131364252, 2);
    }

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus two mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings true until the
            // scheduled rebind clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order is image (slot 1), root (slot 0), text (slot 2).
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // container is set by the superclass from slot 0, the root ConstraintLayout.
        this.container.setTag(null);
        setRootTag(root);
        // Last step, so the queued rebind happens only after the root tag and fields are set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled and its value discarded.
        return true;
    }
}
