/*
 * Binds the order-timeline layout's toolbar, title, timeline list and pay button to typed fields,
 * found once at construction. The class binds no variables, so invalidateAll and executeBindings
 * only move a dirty flag between 1 and 0.
 */
package com.zenviro.pitstopcustomerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_order_timeline: an order's tracking steps and its pay button. */
public class ActivityOrderTimelineBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the put order: toolbar 1, tv_title 2, rv_timeline 3 and btn_pay_now 4. Each
        // cast in the three-argument constructor reads the same slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_timeline, 3);
        sViewsWithIds.put(R.id.btn_pay_now, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvTitle;
    public final androidx.recyclerview.widget.RecyclerView rvTimeline;
    public final android.widget.Button btnPayNow;
    public final android.widget.LinearLayout rootLayout;

    public ActivityOrderTimelineBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityOrderTimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields, so onFieldChange has nothing
        // to answer and returns false.
        super(bindingComponent, root, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.rvTimeline = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.btnPayNow = (android.widget.Button) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the scheduled executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as set without storing it.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
