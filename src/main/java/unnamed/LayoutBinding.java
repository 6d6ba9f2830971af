/*
 * Data binding for a layout whose root is a LinearLayout and which has six mapped child views. The
 * three-argument constructor receives the views that mapBindings found, indexed by the numbers in
 * viewIdMap, with index 0 as the root. It passes them to the base class and marks everything
 * dirty. The binding holds no variables, so executeBindings only clears the dirty flags.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public class LayoutBinding extends LayoutBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array mapBindings fills; slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.txv_service_name, 1);
        viewIdMap.put(R.id.rv_items, 2);
        viewIdMap.put(R.id.lay_view_cart, 3);
        viewIdMap.put(R.id.lay_added_to_cart, 4);
        viewIdMap.put(R.id.txv_total_price, 5);
        viewIdMap.put(R.id.txv_confirm, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public LayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: the root at 0 plus the six ids in viewIdMap at 1 to 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewIdMap));
    }

    public LayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are unpacked by index: 4 is the LinearLayout, 3 the ConstraintLayout, 2 the
        // RecyclerView, and 6, 1 and 5 the TextViews, in the order the base constructor takes
        // them.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[4], (ConstraintLayout) objArr[3], (RecyclerView) objArr[2], (TextView) objArr[6], (TextView) objArr[1], (TextView) objArr[5]);
        // Starts with every bit set; invalidateAll below then sets it to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Reports any variable id as accepted without storing the value.
        return true;
    }
}
