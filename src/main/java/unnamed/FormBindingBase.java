/*
 * Holds nine views of a form layout as final fields: a proceed button, three text inputs, a
 * container and four text views. A subclass supplies them through the constructor, and this class
 * binds nothing itself.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBindingBase extends ViewDataBinding {
    public final AppCompatButton btnProceed;
    public final TextInputEditText etEmail;
    public final TextInputEditText etName;
    public final TextInputEditText etReferralCode;
    public final LinearLayout laySignup;
    public final TextView txvIntroDesc;
    public final TextView txvIntroTitle;
    public final TextView txvTermsPolicy;
    public final TextView txvTms;

    /**
     * The subclass must pass each view already found in its layout; _localFieldCount goes straight
     * to ViewDataBinding and sets how many observable fields the subclass tracks.
     */
    protected FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnProceed, TextInputEditText etEmail, TextInputEditText etName, TextInputEditText etReferralCode, LinearLayout laySignup, TextView txvIntroDesc, TextView txvIntroTitle, TextView txvTermsPolicy, TextView txvTms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceed = btnProceed;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etReferralCode = etReferralCode;
        this.laySignup = laySignup;
        this.txvIntroDesc = txvIntroDesc;
        this.txvIntroTitle = txvIntroTitle;
        this.txvTermsPolicy = txvTermsPolicy;
        this.txvTms = txvTms;
    }
}
