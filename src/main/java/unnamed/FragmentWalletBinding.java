/*
 * Data binding for the wallet fragment layout, which has no variables. The static table maps five
 * view ids to slots in the bindings array, and slot 0 holds the root LinearLayout. The constructor
 * casts those slots into the superclass's TextView fields and then invalidates everything.
 * dirtyFlags is guarded by this object's monitor; invalidateAll sets it and executeBindings clears
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;
import androidx.databinding.DataBindingComponent;

public class FragmentWalletBinding extends DataBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id's value is its index in the bindings array filled by mapBindings; index 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAvailableBalance, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.svWallet, 3);
        sViewsWithIds.put(R.id.tvPaid, 4);
        sViewsWithIds.put(R.id.tvToPay, 5);
    }

    public final LinearLayout layout;
    public long dirtyFlags = -1;

    public FragmentWalletBinding(DataBindingComponent bindingComponent, View view) {
        // The count 6 covers the root plus the five mapped views, indexes 0 through 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public FragmentWalletBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order of these TextViews must match the superclass constructor's parameters, for
        // example slot 2 for tvAmount and slot 1 for tvAvailableBalance.
        super(bindingComponent, view, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used, so any nonzero value means a rebind is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
    public void executeBindings() {
        synchronized (this) {
            // Binding only clears the flag; no view values are set from variables.
            dirtyFlags = 0;
        }
    }
}
