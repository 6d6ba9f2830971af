/*
 * Binds the bottom-sheet map layout, whose only mapped view is its root, as a subtype of
 * BottomSheetMapDataBinding. It keeps its own dirty flag through the usual rebind cycle.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayBottomSheetMapDataBinding extends BottomSheetMapDataBinding {

    public long mDirtyFlags = -1L;

    public LayBottomSheetMapDataBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no include or id tables, so only the root view is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public LayBottomSheetMapDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 keeps hasPendingBindings true until the scheduled
            // executeBindings resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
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
