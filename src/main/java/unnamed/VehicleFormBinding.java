/*
 * Binds a form layout whose root is a LinearLayout. Ten slots are mapped from the inflated view
 * tree. Slots 1 to 9 come from viewsWithIds and go to the base class, and slot 0 is kept as
 * rootLayout. With no variables or expressions, rebinding only clears the pending flag.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import androidx.databinding.DataBindingComponent;

public class VehicleFormBinding extends FormBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * View id to slot index; btn_proceed takes the highest slot, 9.
     */
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * Guarded by this object's lock; non-zero means a rebind is pending, and it starts with every
     * bit set.
     */
    public long dirtyFlags = -1L;

    public VehicleFormBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots cover indices 0 to 9, so a view mapped to index 10 would need a count of 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public VehicleFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 9 (btn_proceed) is passed first.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[9], (TextInputEditText) bindings[5], (TextInputEditText) bindings[4], (TextInputEditText) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[7]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to apply, so this only clears dirtyFlags under the lock that hasPendingBindings also
     * takes.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Every id is reported as set and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lay_signup, 1);
        viewsWithIds.put(R.id.txv_intro_title, 2);
        viewsWithIds.put(R.id.txv_intro_desc, 3);
        viewsWithIds.put(R.id.et_name, 4);
        viewsWithIds.put(R.id.et_email, 5);
        viewsWithIds.put(R.id.et_referral_code, 6);
        viewsWithIds.put(R.id.txv_tms, 7);
        viewsWithIds.put(R.id.txv_terms_policy, 8);
        viewsWithIds.put(R.id.btn_proceed, 9);
    }
}
