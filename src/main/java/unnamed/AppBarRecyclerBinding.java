/*
 * Data binding for a layout with an app bar, toolbar and list. The short constructor lets
 * mapBindings collect the root and nine views with ids into a ten-slot array, and the long one
 * casts each slot to its view type for the superclass. The layout declares no variables or
 * observables, so the only state is mDirtyFlags. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.DataBindingComponent;

public class AppBarRecyclerBinding extends AppBarListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot index in the bindings array; slot 0 is the root, which has no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout linearLayout;
    public long mDirtyFlags;

    public AppBarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 for the root plus the nine ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public AppBarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the static block, e.g. R.id.tv_cart is slot 4 and is cast to
        // TextView; a mismatch fails with ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[8], (LinearLayout) bindings[5], (ConstraintLayout) bindings[3], (RecyclerView) bindings[9], (Toolbar) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.lay_toolbar, 3);
        sViewsWithIds.put(R.id.tv_cart, 4);
        sViewsWithIds.put(R.id.lay_data, 5);
        sViewsWithIds.put(R.id.txv_header, 6);
        sViewsWithIds.put(R.id.txv_desc, 7);
        sViewsWithIds.put(R.id.imv_offers, 8);
        sViewsWithIds.put(R.id.rv_offers, 9);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
