/*
 * Binds the variant-picker layout's toolbar, make and model labels, variant list and next button
 * to typed fields. With no bound variables, rebinding only resets the dirty flag.
 */
package com.zenviro.pitstopcustomerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_select_variant: the vehicle, its variants and the next button. */
public class ActivitySelectVariantBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Put order fixes the slots: toolbar 1, make_text_view 2, model_text_view 3, recycler_view
        // 4 and next_button 5, with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.make_text_view, 2);
        sViewsWithIds.put(R.id.model_text_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }
    /**
     * Begins at -1, falls to 1 in invalidateAll, then to 0 once executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final TextView makeTextView;
    public final TextView modelTextView;
    public final RecyclerView recyclerView;
    public final Button nextButton;
    public final LinearLayout mRoot;

    public ActivitySelectVariantBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root and five mapped views. A view whose id is missing from the
        // layout leaves its slot, and so its field, null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySelectVariantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are declared to the base class, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.makeTextView = (TextView) bindings[2];
        this.modelTextView = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.nextButton = (Button) bindings[5];
        this.mRoot = (LinearLayout) bindings[0];
        // Removes the root's layout tag; setRootTag then records this binding on the root view.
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
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings has cleared the flag.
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
