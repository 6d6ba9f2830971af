/*
 * Binds the email verification screen: ten id-bearing views and the root LinearLayout become final
 * fields. The short constructor builds an 11-slot array through mapBindings and hands it to the
 * array constructor, which casts slot by slot and then marks the binding dirty. mDirtyFlags,
 * locked on the binding, is set to 1 by invalidateAll and cleared by executeBindings;
 * hasPendingBindings reports whether it is nonzero.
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

/** Binding of activity_verify_email: the email, the OTP field, the countdown and resend, the no-internet panel. */
public class ActivityVerifyEmailBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.email_text, 2);
        sViewsWithIds.put(R.id.otp_edit_text, 3);
        sViewsWithIds.put(R.id.verify_button, 4);
        sViewsWithIds.put(R.id.countdown_container, 5);
        sViewsWithIds.put(R.id.countdown_hint, 6);
        sViewsWithIds.put(R.id.countdown_text, 7);
        sViewsWithIds.put(R.id.resend_button, 8);
        sViewsWithIds.put(R.id.resend_link, 9);
        sViewsWithIds.put(R.id.no_internet_view, 10);
    }
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final TextView emailText;
    public final EditText otpEditText;
    public final Button verifyButton;
    public final LinearLayout countdownContainer;
    public final TextView countdownHint;
    public final TextView countdownText;
    /**
     * A LinearLayout, not a Button, sits under resend_button; the cast below must use the same
     * type.
     */
    public final LinearLayout resendButton;
    public final TextView resendLink;
    public final LinearLayout noInternetView;
    public final LinearLayout mRootLayout;

    public ActivityVerifyEmailBinding(DataBindingComponent bindingComponent, View root) {
        // 11 = ten ids + root; bindings[10] is read, so this can't go lower.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityVerifyEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.emailText = (TextView) bindings[2];
        // Typed as EditText so callers can read the entered code without a cast.
        this.otpEditText = (EditText) bindings[3];
        this.verifyButton = (Button) bindings[4];
        this.countdownContainer = (LinearLayout) bindings[5];
        this.countdownHint = (TextView) bindings[6];
        this.countdownText = (TextView) bindings[7];
        this.resendButton = (LinearLayout) bindings[8];
        this.resendLink = (TextView) bindings[9];
        this.noInternetView = (LinearLayout) bindings[10];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Cleared after mapBindings has used the tag.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Dirty from construction; the first executeBindings resets the flag to 0.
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
        // True for every id, with nothing stored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no field is observed.
        return false;
    }
}
