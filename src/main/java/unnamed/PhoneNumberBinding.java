/*
 * Binds the phone-number layout by looking up its six views with ids once and keeping them in
 * public final fields. The layout has no variables or expressions, so a bind pass does no view
 * work and only clears the dirty flag. The constructor maps the view tree, casts each slot to its
 * field, ties the root to this binding and then invalidates, which schedules one bind pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of fragment_enter_mobile: the phone-number step of login. */
public class PhoneNumberBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, so the
        // array needs 7 entries, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_input_layout, 1);
        sViewsWithIds.put(R.id.phone_number_input, 2);
        sViewsWithIds.put(R.id.whats_app_check_box, 3);
        sViewsWithIds.put(R.id.send_otp_button, 4);
        sViewsWithIds.put(R.id.footer_text, 5);
        sViewsWithIds.put(R.id.support_view, 6);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 1 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextInputLayout phoneInputLayout;
    public final EditText phoneNumberInput;
    public final CheckBox whatsAppCheckBox;
    public final Button sendOtpButton;
    public final TextView footerText;
    public final TextView supportView;
    public final LinearLayout mRootLayout;

    public PhoneNumberBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the root's view tree once and fills a 7-slot array by the id table above. The
        // second constructor then casts each slot, so a view of another type in the layout fails
        // there with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.phoneInputLayout = (TextInputLayout) bindings[1];
        this.phoneNumberInput = (EditText) bindings[2];
        this.whatsAppCheckBox = (CheckBox) bindings[3];
        this.sendOtpButton = (Button) bindings[4];
        this.footerText = (TextView) bindings[5];
        this.supportView = (TextView) bindings[6];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag the inflated root carried; setRootTag then ties the root view to
        // this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables or expressions exist, so a pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit, then asks the framework for a rebind, which ends in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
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
        // Accepts any variable id without storing it, since the layout declares none.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }
}
