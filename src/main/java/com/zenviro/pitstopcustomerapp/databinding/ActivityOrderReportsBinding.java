/*
 * Binds the order-reports layout's root and toolbar to fields. With no variables, a rebind only
 * resets the dirty flag.
 */
package com.zenviro.pitstopcustomerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_order_reports: the reports screen's bar. */
public class ActivityOrderReportsBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 1 of the bindings array; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.LinearLayout rootLayout;

    public ActivityOrderReportsBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root and the toolbar. A view added to sViewsWithIds needs this count
        // raised to match its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityOrderReportsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root view; setRootTag then ties this binding to the root.
        this.rootLayout.setTag(null);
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
            // Sets the dirty flag; requestRebind then schedules executeBindings, which resets the
            // flag to 0.
            mDirtyFlags = 0x1L;
        }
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
        // Takes any variable id as handled and keeps nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
