/*
 * Data binding for a layout with a toolbar, a name and email header, and rows for vehicles,
 * addresses, orders, the document vault and offers. The short constructor maps the root plus
 * twenty-three views with ids into a 24-slot array, and the long one casts the slots for the
 * superclass. No variables or observables exist, so rebinding comes down to mDirtyFlags.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DocumentVaultDetailBinding extends DocumentVaultDetailBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before the constructor's
     * invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1;
    /**
     * Slot 0 of the bindings array, the layout's root view.
     */
    public final LinearLayoutCompat rootLayout;

    static {
        // Slot numbers used by mapBindings; each index is read back by position in the
        // three-argument constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lay_toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar, 3);
        sViewsWithIds.put(R.id.logoContainer, 4);
        sViewsWithIds.put(R.id.iv_car, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.imv_email_verified, 8);
        sViewsWithIds.put(R.id.txv_email, 9);
        sViewsWithIds.put(R.id.txv_verify_email, 10);
        sViewsWithIds.put(R.id.ll_vehicle, 11);
        sViewsWithIds.put(R.id.tv_vehicle, 12);
        sViewsWithIds.put(R.id.tv_vehicle_management, 13);
        sViewsWithIds.put(R.id.ll_address, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.tv_address_management, 16);
        sViewsWithIds.put(R.id.ll_order, 17);
        sViewsWithIds.put(R.id.tv_order, 18);
        sViewsWithIds.put(R.id.tv_order_management, 19);
        sViewsWithIds.put(R.id.ll_document_vault, 20);
        sViewsWithIds.put(R.id.tv_document_vault, 21);
        sViewsWithIds.put(R.id.tv_document_vault_desc, 22);
        sViewsWithIds.put(R.id.ll_offer, 23);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public DocumentVaultDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 24 = the root slot plus the 23 ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public DocumentVaultDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 8
        // (imv_email_verified) comes first, then slot 5 (iv_car). Each cast must match the view
        // type found in that slot.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5],
                (ConstraintLayout) bindings[2], (LinearLayoutCompat) bindings[14], (LinearLayoutCompat) bindings[20], (LinearLayoutCompat) bindings[23], (LinearLayoutCompat) bindings[17], (LinearLayoutCompat) bindings[11], (FrameLayout) bindings[4], (Toolbar) bindings[1], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[21],
                (TextView) bindings[22], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[10]);

        rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then tags root with this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
