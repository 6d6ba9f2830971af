/*
 * Maps the views of the vehicle-edit layout into typed fields. The static table gives each view id
 * a slot in the array that ViewDataBinding.mapBindings fills, and the constructor casts each slot
 * to its field. Slots 3 to 8 are grouped into VehicleHeader and slot 9 into NoNetwork. No
 * variables are bound, so the dirty-flag methods only set and clear one pending flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/**
 * Binding of edit_vehicle: a vehicle's details to edit, under its header (vehicleHeader) and the no-network panel
 * (noNetwork).
 */
public class EditVehicleBinding extends ViewDataBinding {

    /**
     * No included layouts are declared, so the header and no-network views are found as plain ids
     * in the same array that the nested classes read from.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the array index where that view lands. Index 0 is the root, so ids start
        // at 1, and the highest index, 20, sets the array size of 21 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.vehicle_image, 4);
        sViewsWithIds.put(R.id.loading_image, 5);
        sViewsWithIds.put(R.id.model_text, 6);
        sViewsWithIds.put(R.id.engine_text, 7);
        sViewsWithIds.put(R.id.action_button, 8);
        sViewsWithIds.put(R.id.no_network_layout, 9);
        sViewsWithIds.put(R.id.reg_number_input, 10);
        sViewsWithIds.put(R.id.make_model_text, 11);
        sViewsWithIds.put(R.id.fuel_layout, 12);
        sViewsWithIds.put(R.id.fuel_text, 13);
        sViewsWithIds.put(R.id.manufacturing_layout, 14);
        sViewsWithIds.put(R.id.manufacturing_text, 15);
        sViewsWithIds.put(R.id.vin_input, 16);
        sViewsWithIds.put(R.id.vin_edit_button, 17);
        sViewsWithIds.put(R.id.nickname_input, 18);
        sViewsWithIds.put(R.id.nickname_counter, 19);
        sViewsWithIds.put(R.id.save_button, 20);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final TextView titleText;
    public final VehicleHeader vehicleHeader;
    public final NoNetwork noNetwork;
    public final EditText regNumberInput;
    public final TextView makeModelText;
    public final LinearLayout fuelLayout;
    public final TextView fuelText;
    public final LinearLayout manufacturingLayout;
    public final TextView manufacturingText;
    public final EditText vinInput;
    public final TextView vinEditButton;
    public final EditText nicknameInput;
    public final TextView nicknameCounter;
    public final TextView saveButton;
    public final LinearLayout rootLayout;

    /** The header: the vehicle's picture, its model and engine. */
    public static final class VehicleHeader {
        public final LinearLayout headerLayout;
        public final ImageView vehicleImage;
        public final ImageView loadingImage;
        public final TextView modelText;
        public final TextView engineText;
        public final TextView actionButton;

        /**
         * Reads indices 3 to 8 of the shared array, so any change to the id table must change
         * these indices as well.
         */
        VehicleHeader(Object[] bindings) {
            headerLayout = (LinearLayout) bindings[3];
            vehicleImage = (ImageView) bindings[4];
            loadingImage = (ImageView) bindings[5];
            modelText = (TextView) bindings[6];
            engineText = (TextView) bindings[7];
            actionButton = (TextView) bindings[8];
        }
    }

    /** The panel shown in place of the details without a network. */
    public static final class NoNetwork {
        public final TextView noNetworkLayout;

        NoNetwork(Object[] bindings) {
            // The view with id no_network_layout must be a TextView in the layout, or this cast
            // throws ClassCastException.
            noNetworkLayout = (TextView) bindings[9];
        }
    }

    public EditVehicleBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is one more than the highest index in sViewsWithIds, so slots 0 to 20 all fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public EditVehicleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.vehicleHeader = new VehicleHeader(bindings);
        this.noNetwork = new NoNetwork(bindings);
        this.regNumberInput = (EditText) bindings[10];
        this.makeModelText = (TextView) bindings[11];
        this.fuelLayout = (LinearLayout) bindings[12];
        this.fuelText = (TextView) bindings[13];
        this.manufacturingLayout = (LinearLayout) bindings[14];
        this.manufacturingText = (TextView) bindings[15];
        this.vinInput = (EditText) bindings[16];
        this.vinEditButton = (TextView) bindings[17];
        this.nicknameInput = (EditText) bindings[18];
        this.nicknameCounter = (TextView) bindings[19];
        this.saveButton = (TextView) bindings[20];
        // Slot 0 is the root LinearLayout. Its tag is cleared after mapping, and setRootTag then
        // links the root view to this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, which later runs executeBindings.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flag, after which hasPendingBindings
            // returns false.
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, reporting it as handled.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
