/*
 * Reads a 24-slot view array built from the layout into fields, and groups five of those slots
 * into a nested VehicleInfo object. The outer constructor builds VehicleInfo from the same array
 * it reads, so both must agree on slot numbers. Slot 0 is the root, slot 1 the toolbar, slots 2 to
 * 6 the vehicle and slots 7 to 23 the document sections. There are no variables, so
 * executeBindings only clears the dirty flags and no view is filled in automatically.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/**
 * Binding of activity_document_vault_detail: the vehicle (vehicleInfo) and its RC, insurance and PUC, each with its
 * picture, loader and buttons; the RC's fields read from the card.
 */
public class ActivityDocumentVaultDetailBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each put assigns a view id to an array slot. Adding a view takes three matching changes:
        // a new slot number here, a larger count in mapBindings and a cast in the constructor. For
        // example, R.id.rc_image goes to slot 8, which the constructor casts to
        // AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.vehicle_placeholder, 2);
        sViewsWithIds.put(R.id.vehicle_image, 3);
        sViewsWithIds.put(R.id.vehicle_loader, 4);
        sViewsWithIds.put(R.id.vehicle_reg_number, 5);
        sViewsWithIds.put(R.id.vehicle_model_type, 6);
        sViewsWithIds.put(R.id.reg_number_title, 7);
        sViewsWithIds.put(R.id.rc_image, 8);
        sViewsWithIds.put(R.id.rc_loader, 9);
        sViewsWithIds.put(R.id.rc_view_button, 10);
        sViewsWithIds.put(R.id.rc_add_button, 11);
        sViewsWithIds.put(R.id.reg_number_value, 12);
        sViewsWithIds.put(R.id.vin_value, 13);
        sViewsWithIds.put(R.id.engine_number_value, 14);
        sViewsWithIds.put(R.id.expiry_value, 15);
        sViewsWithIds.put(R.id.insurance_image, 16);
        sViewsWithIds.put(R.id.insurance_loader, 17);
        sViewsWithIds.put(R.id.insurance_view_button, 18);
        sViewsWithIds.put(R.id.insurance_add_button, 19);
        sViewsWithIds.put(R.id.puc_image, 20);
        sViewsWithIds.put(R.id.puc_loader, 21);
        sViewsWithIds.put(R.id.puc_view_button, 22);
        sViewsWithIds.put(R.id.puc_add_button, 23);
    }
    /**
     * All bits are set at first, so a pending rebind is reported until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    /**
     * A plain holder, not a binding; its fields are the vehicle views taken from slots 2 to 6.
     */
    public final VehicleInfo vehicleInfo;
    public final TextView regNumberTitle;
    public final AppCompatImageView rcImage;
    public final AppCompatImageView rcLoader;
    public final Button rcViewButton;
    public final Button rcAddButton;
    public final TextView regNumberValue;
    public final TextView vinValue;
    public final TextView engineNumberValue;
    public final TextView expiryValue;
    public final AppCompatImageView insuranceImage;
    public final AppCompatImageView insuranceLoader;
    public final Button insuranceViewButton;
    public final Button insuranceAddButton;
    public final AppCompatImageView pucImage;
    public final AppCompatImageView pucLoader;
    public final Button pucViewButton;
    public final Button pucAddButton;
    public final LinearLayout rootView;

    /** The vehicle at the top: its picture, loader, registration number, model and type. */
    public static final class VehicleInfo {
        public final View vehiclePlaceholder;
        public final AppCompatImageView vehicleImage;
        public final AppCompatImageView vehicleLoader;
        public final TextView vehicleRegNumber;
        public final TextView vehicleModelType;

        /**
         * Package-private and fed the outer constructor's array. If slots 3 to 6 hold views of
         * other types, the casts here throw ClassCastException.
         */
        VehicleInfo(Object[] bindings) {
            vehiclePlaceholder = (View) bindings[2];
            vehicleImage = (AppCompatImageView) bindings[3];
            vehicleLoader = (AppCompatImageView) bindings[4];
            vehicleRegNumber = (TextView) bindings[5];
            vehicleModelType = (TextView) bindings[6];
        }
    }

    public ActivityDocumentVaultDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: one for the root plus the 23 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityDocumentVaultDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        // Built after toolbar and before the other fields, from the same array. It copies five
        // references and keeps no link back to this binding.
        this.vehicleInfo = new VehicleInfo(bindings);
        this.regNumberTitle = (TextView) bindings[7];
        this.rcImage = (AppCompatImageView) bindings[8];
        this.rcLoader = (AppCompatImageView) bindings[9];
        this.rcViewButton = (Button) bindings[10];
        this.rcAddButton = (Button) bindings[11];
        this.regNumberValue = (TextView) bindings[12];
        this.vinValue = (TextView) bindings[13];
        this.engineNumberValue = (TextView) bindings[14];
        this.expiryValue = (TextView) bindings[15];
        this.insuranceImage = (AppCompatImageView) bindings[16];
        this.insuranceLoader = (AppCompatImageView) bindings[17];
        this.insuranceViewButton = (Button) bindings[18];
        this.insuranceAddButton = (Button) bindings[19];
        this.pucImage = (AppCompatImageView) bindings[20];
        this.pucLoader = (AppCompatImageView) bindings[21];
        this.pucViewButton = (Button) bindings[22];
        this.pucAddButton = (Button) bindings[23];
        // Slot 0 is the root LinearLayout. Its tag is cleared once mapping has read it, and the
        // binding is then stored on root.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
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
            // Gives the same result as the if-return form used elsewhere: true whenever any dirty
            // bit is set.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId without storing anything.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
