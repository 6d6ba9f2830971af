/*
 * Binds the vehicle card layout: a static id map tells ViewDataBinding.mapBindings which slot each
 * view with an id goes into, and the second constructor casts that array into typed final fields.
 * The layout has no variables or expressions, so the flag methods only track whether a rebind was
 * requested. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_dashboard_vehicle: the order list's vehicle card. */
public class LayDashboardVehicleBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; slot 0 is kept for the root, so the
        // mapped slots run from 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_image, 1);
        sViewsWithIds.put(R.id.vehicle_image_placeholder, 2);
        sViewsWithIds.put(R.id.vehicle_name_text, 3);
        sViewsWithIds.put(R.id.vehicle_model_text, 4);
        sViewsWithIds.put(R.id.reg_number_text, 5);
        sViewsWithIds.put(R.id.change_vehicle_button, 6);
    }
    /**
     * Starts at -1, which has all 64 bits set, so the binding reads as pending from creation until
     * the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ImageView vehicleImage;
    public final ImageView vehicleImagePlaceholder;
    public final TextView vehicleNameText;
    public final TextView vehicleModelText;
    public final TextView regNumberText;
    public final Button changeVehicleButton;
    public final LinearLayout vehicleCardRoot;

    public LayDashboardVehicleBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids in the map; the count must be at least one
        // more than the largest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayDashboardVehicleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.vehicleImage = (ImageView) bindings[1];
        this.vehicleImagePlaceholder = (ImageView) bindings[2];
        this.vehicleNameText = (TextView) bindings[3];
        this.vehicleModelText = (TextView) bindings[4];
        this.regNumberText = (TextView) bindings[5];
        this.changeVehicleButton = (Button) bindings[6];
        this.vehicleCardRoot = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root view.
        this.vehicleCardRoot.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Called last, after every field is set, because it requests a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so running the bindings only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Outside the lock; requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted although the binding stores nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never requests a rebind.
        return false;
    }
}
