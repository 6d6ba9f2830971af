/*
 * Holds references to the sign-up form's views, found once by id from the inflated layout: the
 * subtitle, the name, email and referral code inputs, the sign-up button and the privacy policy
 * text. No variables are bound, so the class keeps only the dirty flag that invalidateAll sets and
 * executeBindings clears, and hasPendingBindings stays true until the first scheduled rebind has
 * run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_content_sign_up: the sign-up form. */
public class LayContentSignUpBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 in the order the constructor reads them; slot 0 is the root.
        sViewsWithIds.put(R.id.text_subtitle, 1);
        sViewsWithIds.put(R.id.edit_name, 2);
        sViewsWithIds.put(R.id.edit_email, 3);
        sViewsWithIds.put(R.id.edit_referral_code, 4);
        sViewsWithIds.put(R.id.button_sign_up, 5);
        sViewsWithIds.put(R.id.text_privacy_policy, 6);
    }
    /**
     * Starts at -1 so the binding reads as pending before the first rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView textSubtitle;
    public final EditText editName;
    public final EditText editEmail;
    public final EditText editReferralCode;
    public final Button buttonSignUp;
    public final TextView textPrivacyPolicy;
    public final LinearLayout mRootLayout;

    public LayContentSignUpBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids. A missing id leaves its field null, and a view of
        // another class fails its cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayContentSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textSubtitle = (TextView) bindings[1];
        this.editName = (EditText) bindings[2];
        this.editEmail = (EditText) bindings[3];
        this.editReferralCode = (EditText) bindings[4];
        this.buttonSignUp = (Button) bindings[5];
        this.textPrivacyPolicy = (TextView) bindings[6];
        // Read from slot 0, the root; its tag is cleared next.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        // Schedules executeBindings through the binding framework instead of running it at once,
        // so several invalidations before the next pass lead to one rebind.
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
        // Accepts every variable id without storing it.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change triggers a rebind.
        return false;
    }
}
