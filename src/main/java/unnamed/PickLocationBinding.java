/*
 * Binds the pick-location layout into fields. The back button and the pin are kept directly. The
 * no-internet and location-denied panels are each held as a container with its retry button, and
 * the address panel as one holder of its eight views. The 15-slot array from mapBindings is split
 * among these holders by fixed slot numbers, so the id table and every index below must change
 * together. No variables are bound, so a rebind only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_pick_location: the back button, the map's pin, the address panel, and the no-internet and location-denied panels. */
public class PickLocationBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 14. Slot 0 is the root, which is why 15 is passed to mapBindings.
        // Moving an id here shifts which view each cast below receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.pin_view, 2);
        sViewsWithIds.put(R.id.layout_no_internet, 3);
        sViewsWithIds.put(R.id.btn_retry_internet, 4);
        sViewsWithIds.put(R.id.layout_location_denied, 5);
        sViewsWithIds.put(R.id.btn_retry_location, 6);
        sViewsWithIds.put(R.id.layout_address, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.et_house_details, 10);
        sViewsWithIds.put(R.id.home, 11);
        sViewsWithIds.put(R.id.work, 12);
        sViewsWithIds.put(R.id.other, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ImageView ivBack;
    public final ImageView pinView;
    /**
     * Both retry panels use one holder type; the slots passed in decide which panel each becomes.
     */
    public final RetryPanel layoutNoInternet;
    public final RetryPanel layoutLocationDenied;
    public final AddressPanel layoutAddress;

    /** A full-screen panel with its retry button. */
    public static final class RetryPanel {
        public final LinearLayout container;
        public final Button btnRetry;

        /**
         * Takes untyped slots and casts them, so a slot that holds another view type fails here
         * with ClassCastException.
         */
        RetryPanel(Object container, Object btnRetry) {
            this.container = (LinearLayout) container;
            this.btnRetry = (Button) btnRetry;
        }
    }

    /** The panel under the map: the address at the pin, the house details, the address type and save. */
    public static final class AddressPanel {
        public final LinearLayout root;
        public final ProgressBar progressBar;
        public final TextView tvLocation;
        public final EditText etHouseDetails;
        public final RadioButton rbHome;
        public final RadioButton rbWork;
        public final RadioButton rbOther;
        public final Button btnSave;

        /**
         * Reads slots 7 to 14 of the shared array. Slot 7 is the panel's layout, 11 to 13 are the
         * home, work and other radio buttons, and 14 is the save button.
         */
        AddressPanel(Object[] bindings) {
            root = (LinearLayout) bindings[7];
            progressBar = (ProgressBar) bindings[8];
            tvLocation = (TextView) bindings[9];
            etHouseDetails = (EditText) bindings[10];
            rbHome = (RadioButton) bindings[11];
            rbWork = (RadioButton) bindings[12];
            rbOther = (RadioButton) bindings[13];
            btnSave = (Button) bindings[14];
        }

        /**
         * Returns the panel's own layout (slot 7), not the binding's root.
         */
        public View getRoot() {
            return root;
        }
    }

    public PickLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public PickLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.pinView = (ImageView) bindings[2];
        // Slots 3 and 4, then 5 and 6, pair each panel's container with its retry button, as in
        // the id table.
        this.layoutNoInternet = new RetryPanel(bindings[3], bindings[4]);
        this.layoutLocationDenied = new RetryPanel(bindings[5], bindings[6]);
        this.layoutAddress = new AddressPanel(bindings);
        ((View) bindings[0]).setTag(null);
        // The root (slot 0) had its layout tag cleared just above; setRootTag now ties the root
        // view to this binding.
        setRootTag(root);
        // Marks the binding dirty and requests the first bind pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so a pass only marks the binding clean.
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
            // True from construction until the first executeBindings clears the flag, and again
            // after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores any variable and reports it as accepted, since the layout declares none.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever requests a rebind.
        return false;
    }
}
