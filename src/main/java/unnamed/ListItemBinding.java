/*
 * Finds six views of a list-item layout (a LinearLayout root, a RecyclerView, another LinearLayout
 * and three TextViews), passes all but the root to BaseListItemBinding and keeps the root in
 * rootLayout. With no variables or observed fields, binding only moves mDirtyFlags: 1 after
 * invalidateAll requests a rebind, and 0 after executeBindings.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public class ListItemBinding
extends BaseListItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot of the bindings array, here 1 to 5; slot 0 has no id entry and is
        // cast to the root LinearLayout.
        sViewsWithIds.put(R.id.txv_service_name, 1);
        sViewsWithIds.put(R.id.txv_header, 2);
        sViewsWithIds.put(R.id.rv_service_item, 3);
        sViewsWithIds.put(R.id.lay_update_cart, 4);
        sViewsWithIds.put(R.id.txv_add_view_cart_item, 5);
    }

    public ListItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the slot count, covering indexes 0 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: R.id.txv_header is slot
        // 2 yet is the fourth view passed.
        super(dataBindingComponent, view, 0, (LinearLayout)bindings[4], (RecyclerView)bindings[3], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 set in the constructor also counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that executeBindings uses to clear the flag.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, as this binding keeps no variables.
        return true;
    }
}
