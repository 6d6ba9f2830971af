/*
 * Binds the apartment-address layout. mapBindings returns the root and the eight views listed in
 * sViewsWithIds as a nine-slot array, and the constructor keeps each one as a typed final field.
 * The home, work and other ids become the RadioButtons rbHome, rbWork and rbOther. No variables
 * are bound, so rebinding only resets mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_apartment_address: the apartment's address lines and type. */
public class ActivityApartmentAddressBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are read in this order in the constructor; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_address_line1, 2);
        sViewsWithIds.put(R.id.btn_change_apartment, 3);
        sViewsWithIds.put(R.id.et_address_line2, 4);
        sViewsWithIds.put(R.id.home, 5);
        sViewsWithIds.put(R.id.work, 6);
        sViewsWithIds.put(R.id.other, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }
    /**
     * -1 marks every flag dirty until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final TextView tvAddressLine1;
    public final TextView btnChangeApartment;
    public final EditText etAddressLine2;
    public final RadioButton rbHome;
    public final RadioButton rbWork;
    public final RadioButton rbOther;
    public final Button btnConfirm;
    public final LinearLayout mRootLayout;

    public ActivityApartmentAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 9 covers the root and the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityApartmentAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddressLine1 = (TextView) bindings[2];
        // btnChangeApartment is read as a TextView, not a Button, so the layout's view for that id
        // must be a TextView or a subclass of it; btnConfirm below is read as a Button.
        this.btnChangeApartment = (TextView) bindings[3];
        this.etAddressLine2 = (EditText) bindings[4];
        this.rbHome = (RadioButton) bindings[5];
        this.rbWork = (RadioButton) bindings[6];
        this.rbOther = (RadioButton) bindings[7];
        this.btnConfirm = (Button) bindings[8];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Requests a first rebind; executeBindings later sets the flags to 0, which
        // hasPendingBindings reports as false.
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }
}
