/*
 * Maps the views of the OTP-entry layout into typed fields through an id-to-index table and
 * ViewDataBinding.mapBindings, with the root LinearLayout at index 0. No variables are bound. The
 * only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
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

/** Binding of enter_otp: the OTP step of login. */
public class EnterOtpBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 8 follow the table. The 9 passed to mapBindings is one more than the
        // highest index, 8, so every slot fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.otp_input, 2);
        sViewsWithIds.put(R.id.verify_button, 3);
        sViewsWithIds.put(R.id.change_number_button, 4);
        sViewsWithIds.put(R.id.resend_timer, 5);
        sViewsWithIds.put(R.id.resend_container, 6);
        sViewsWithIds.put(R.id.resend_button, 7);
        sViewsWithIds.put(R.id.call_button, 8);
    }
    /**
     * -1 counts as dirty until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView messageText;
    public final EditText otpInput;
    public final Button verifyButton;
    public final TextView changeNumberButton;
    public final TextView resendTimer;
    public final LinearLayout resendContainer;
    public final TextView resendButton;
    public final TextView callButton;
    public final LinearLayout mRootLayout;

    public EnterOtpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class in the layout; a mismatch throws ClassCastException as
     * soon as the binding is built.
     */
    public EnterOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageText = (TextView) bindings[1];
        this.otpInput = (EditText) bindings[2];
        this.verifyButton = (Button) bindings[3];
        this.changeNumberButton = (TextView) bindings[4];
        this.resendTimer = (TextView) bindings[5];
        this.resendContainer = (LinearLayout) bindings[6];
        this.resendButton = (TextView) bindings[7];
        this.callButton = (TextView) bindings[8];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and asks for a rebind, which clears the flag through
        // executeBindings.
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
            // Any nonzero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
