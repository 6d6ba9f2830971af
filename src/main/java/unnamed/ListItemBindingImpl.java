/*
 * Binds a layout made of one mapped child, passed to the superclass as a RecyclerView, inside a
 * FrameLayout root kept here as mContainer. mapBindings fills two slots, root and list. The
 * binding has no variables, so the dirty flag only tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ListItemBindingImpl extends ListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 marks every bit dirty, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root from slot 0, held here because the superclass constructor takes only the list view.
     */
    public final FrameLayout mContainer;

    static {
        // The single mapped key goes to slot 1, which the constructor casts to RecyclerView.
        sViewsWithIds.put(2131363514, 1);
    }

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: root at 0 and the mapped child at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // Only non-zero matters to hasPendingBindings, so setting bit 1 is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Set after super returns; the cast fails at runtime if the root is not a FrameLayout.
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // setRootTag links this binding to root, then invalidateAll queues the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
