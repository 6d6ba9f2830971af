/*
 * Abstract base holding the views of a code-entry layout: a login button, a PinView, the resend
 * row with its timer, and the header, description, mobile and call texts. It locates nothing
 * itself. A subclass finds the views and passes them in, along with its observable field count,
 * which goes straight to the ViewDataBinding constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chaos.view.PinView;
import com.zenviro.pitstopcustomerapp.custom_views.custom_text_view.LinkTextView;

public abstract class ServiceDetailBindingBase extends ViewDataBinding {
    public final AppCompatButton btnLogin;
    /**
     * The PinView into which the received code is typed.
     */
    public final PinView etOtp;
    public final ConstraintLayout rootLayout;
    /**
     * The ConstraintLayout that groups the resend controls, separate from rootLayout.
     */
    public final ConstraintLayout layResendOtp;
    public final TextView tvNoCode;
    /**
     * The only view typed as LinkTextView; the other texts are plain TextViews.
     */
    public final LinkTextView txvCall;
    public final TextView txvDesc;
    public final TextView txvEditMobile;
    public final TextView txvHeader;
    public final TextView txvMobile;
    public final TextView txvResendCode;
    public final TextView txvTimer;

    /**
     * Each view parameter is stored unchanged in the field of the same name. There are no null
     * checks, so a missing view shows up only when a field is used.
     */
    protected ServiceDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnLogin, PinView etOtp, ConstraintLayout rootLayout, ConstraintLayout layResendOtp, TextView tvNoCode, LinkTextView txvCall, TextView txvDesc, TextView txvEditMobile, TextView txvHeader, TextView txvMobile, TextView txvResendCode, TextView txvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etOtp = etOtp;
        this.rootLayout = rootLayout;
        this.layResendOtp = layResendOtp;
        this.tvNoCode = tvNoCode;
        this.txvCall = txvCall;
        this.txvDesc = txvDesc;
        this.txvEditMobile = txvEditMobile;
        this.txvHeader = txvHeader;
        this.txvMobile = txvMobile;
        this.txvResendCode = txvResendCode;
        this.txvTimer = txvTimer;
    }
}
