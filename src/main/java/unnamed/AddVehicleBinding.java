/*
 * Holds typed references to the add-vehicle layout's toolbar, vehicle name label, registration
 * number field and submit button, taken from a five-slot array that mapBindings fills from the
 * inflated tree. The class binds no values, so its rebind cycle only sets and clears mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of add_vehicle: the registration number of the vehicle being added. */
public class AddVehicleBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.vehicle_name, 2);
        sViewsWithIds.put(R.id.reg_number_input, 3);
        // Four ids take slots 1 to 4, which is why mapBindings is asked for 5 slots below. Adding
        // a view with an id means raising that count and adding a cast.
        sViewsWithIds.put(R.id.submit_button, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final TextView vehicleName;
    public final EditText regNumberInput;
    public final Button submitButton;
    public final LinearLayout rootLayout;

    public AddVehicleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AddVehicleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.vehicleName = (TextView) bindings[2];
        this.regNumberInput = (EditText) bindings[3];
        this.submitButton = (Button) bindings[4];
        // The root LinearLayout comes from slot 0, which sViewsWithIds leaves free for the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings just clears the dirty bits.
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
        // No variable is kept, and every id gets true.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
