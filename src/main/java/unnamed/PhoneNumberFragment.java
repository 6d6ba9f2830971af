/*
 * Login phone-entry screen acting as the LoginView of a LoginPresenter. Each keystroke goes to the
 * presenter, which calls back setSubmitEnabled; enabling captures the typed number into
 * mobileNumber. Send OTP checks the network, then calls sendOtp with that number and currentStep;
 * the presenter answers through navigateToOtp, setLoading, showToast or showErrorMessage. The
 * first tap on the field may open the phone number hint picker (request code 101), whose result
 * fills the field or turns the picker off. The presenter is injected in onCreate, attached in
 * onStart and detached in onDestroy; most methods need onAttach and onCreateView to have run,
 * since they use context and binding.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;

import java.util.HashMap;

import javax.inject.Inject;
import androidx.databinding.DataBindingUtil;

public class PhoneNumberFragment extends Fragment implements LoginView
{
    /**
     * Assigned in onCreateView; methods that touch views must not run before it.
     */
    public PhoneNumberBinding binding;
    @Inject
    public LoginPresenter presenter;
    /**
     * Assigned in onAttach; used for toasts, the network check, the keyboard and the hint picker
     * client.
     */
    public Context context;
    /**
     * Starts true; set false when the picker is cancelled or returns no data, after which taps
     * only focus the field.
     */
    public boolean hintPickerEnabled;
    /**
     * The field text as of the last setSubmitEnabled(true); sendOtp and the OTP screen get this
     * value, not the live text.
     */
    public String mobileNumber;
    /**
     * Set to 1 in onViewCreated and passed with each sendOtp call.
     */
    public int currentStep;
    /**
     * False in the constructors but forced to true with the checkbox in onViewCreated; the
     * checkbox listener keeps it in step afterwards.
     */
    public boolean whatsAppPreference;
    /**
     * One map reused across calls; each navigateToOtp overwrites the same two keys.
     */
    public final HashMap<String, Object> analyticsParams;
    public LoginFragmentListener navigator;
    
    /**
     * Here navigator is not set; onAttach takes it from the host when the host is a
     * LoginFragmentListener. navigateToOtp and onSupportClicked both use it.
     */
    public PhoneNumberFragment() {
        this.hintPickerEnabled = true;
        this.whatsAppPreference = false;
        this.analyticsParams = new HashMap<String, Object>();
    }
    
    /**
     * Without network the presenter is not called and only the no-connection toast appears.
     */
    private void onSendOtpClicked(final View view) {
        if (NetworkUtils.isNetworkAvailable(this.context)) {
            this.presenter.sendOtp(this.mobileNumber, this.currentStep);
        }
        else {
            this.showErrorMessage();
        }
    }
    
    private void onWhatsAppToggled(final CompoundButton compoundButton, final boolean b) {
        // Reads the button state rather than the flag argument; both hold the same value.
        this.whatsAppPreference = compoundButton.isChecked();
    }
    
    private void onSupportClicked(final View view) {
        // Uses the navigator supplied by the constructor or by onAttach.
        this.navigator.openPrivacyPolicy();
    }
    
    /**
     * A navigator given here is kept, as onAttach replaces only a null one.
     */
    public PhoneNumberFragment(final LoginFragmentListener navigator) {
        this.hintPickerEnabled = true;
        this.whatsAppPreference = false;
        this.analyticsParams = new HashMap<String, Object>();
        this.navigator = navigator;
    }
    
    /**
     * Below API 31 the picker intent is started for result with code 101, matched in
     * onActivityResult; on API 31 and up, or if sending fails, the keyboard is shown instead.
     */
    public void requestPhoneHint() {
        if (Build.VERSION.SDK_INT < 31) {
            try {
                // The hint request asks for phone numbers and shows a cancel button in the picker.
                this.startIntentSenderForResult(Credentials.getClient(this.context).getHintPickerIntent(new HintRequest.Builder().setHintPickerConfig(new CredentialPickerConfig.Builder().setShowCancelButton(true).build()).setPhoneNumberIdentifierSupported(true).build()).getIntentSender(), 101, null, 0, 0, 0, new Bundle());
            }
            catch (IntentSender.SendIntentException ex) {
                this.focusAndShowKeyboard(this.binding.phoneNumberInput);
            }
        }
        else {
            this.focusAndShowKeyboard(this.binding.phoneNumberInput);
        }
    }
    
    /**
     * Makes the view focusable in touch mode before requesting focus, then asks for the keyboard;
     * the keyboard request targets phoneInputLayout whatever view is passed.
     */
    public final void focusAndShowKeyboard(final View view) {
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        view.requestFocus();
        ((InputMethodManager)this.context.getSystemService("input_method")).showSoftInput(this.binding.phoneInputLayout, 1);
    }
    
    @Override
    public void setLoading(final boolean b) {
        if (b) {
            // Show and dismiss go through the shared ProgressDialogManager controller, not through
            // this fragment.
            ProgressDialogManager.controller.showDialog(this.context, false);
        }
        else {
            ProgressDialogManager.controller.dismissDialog();
        }
    }
    
    @Override
    public void navigateToOtp(final String s) {
        // The number from the presenter is stored under two keys for the login event.
        this.analyticsParams.put("user_mobile", s);
        this.analyticsParams.put("Phone", s);
        this.navigator.trackEvent(this.analyticsParams, "User Initiated Login");
        final EnterOtpFragment enterOtpFragment = new EnterOtpFragment(this.navigator);
        final Bundle arguments = new Bundle();
        // The bundle carries the mobileNumber field rather than the presenter's argument s.
        arguments.putString("EXTRA_MOBILE_NUMBER", this.mobileNumber);
        arguments.putBoolean("EXTRA_WHATS_APP_PREFERENCE", this.whatsAppPreference);
        enterOtpFragment.setArguments(arguments);
        // The OTP fragment receives the same navigator, so it reports to the same host.
        this.navigator.showFragment(enterOtpFragment, "EnterOtpFragment", false, true);
    }
    
    @Override
    public void showToast(final String s) {
        Toast.makeText(this.context, s, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void showErrorMessage() {
        Toast.makeText(this.context, this.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void setSubmitEnabled(final boolean b) {
        if (b) {
            // Enabling is also the moment the number is captured; disabling leaves the last
            // captured number in place.
            this.mobileNumber = this.binding.phoneNumberInput.getText().toString();
            this.binding.sendOtpButton.setEnabled(true);
            this.binding.sendOtpButton.setBackgroundResource(R.drawable.bg_button_enabled);
        }
        else {
            this.binding.sendOtpButton.setEnabled(false);
            this.binding.sendOtpButton.setBackgroundResource(R.drawable.bg_button_disabled);
        }
    }
    
    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // Only the hint picker's request code is handled; other results pass through to the
        // superclass only.
        if (n == 101) {
            // -1 is Activity.RESULT_OK; any other code counts as cancelled.
            if (n2 == -1) {
                if (intent != null) {
                    // Drops the first three characters of the credential id, so a 13-character id
                    // leaves 10; setting the text also fires the TextWatcher and so reaches the
                    // presenter.
                    this.binding.phoneNumberInput.setText(((Credential)intent.getParcelableExtra("com.google.android.gms.credentials.Credential")).getId().substring(3));
                }
                else {
                    // A success without data is treated like a cancel: the picker is turned off
                    // and the keyboard shown.
                    this.hintPickerEnabled = false;
                    this.focusAndShowKeyboard(this.binding.phoneNumberInput);
                }
            }
            else {
                this.hintPickerEnabled = false;
                this.focusAndShowKeyboard(this.binding.phoneNumberInput);
            }
        }
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
        // When no navigator was passed in, a parent fragment that implements the interface is
        // preferred over the host activity.
        if (this.navigator == null) {
            if (this.getParentFragment() instanceof LoginFragmentListener) {
                this.navigator = (LoginFragmentListener)this.getParentFragment();
            }
            else if (context instanceof LoginFragmentListener) {
                this.navigator = (LoginFragmentListener)context;
            }
        }
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        ((PitstopCustomerApp)this.getActivity().getApplication()).getPhoneNumberInjector().inject(this);
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return (this.binding = (PhoneNumberBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_enter_mobile, viewGroup, false)).getRoot();
    }
    
    @Override
    public void onDestroy() {
        // Detaches from the presenter, then clears the app-level phone number injector.
        this.presenter.detachView();
        ((PitstopCustomerApp)this.getActivity().getApplication()).clearPhoneNumberInjector();
        super.onDestroy();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Attaching in onStart means every restart attaches this view again.
        this.presenter.attachView(this);
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Reset every time the view is created, so a recreated view starts at step 1 with WhatsApp
        // checked.
        this.currentStep = 1;
        this.whatsAppPreference = true;
        this.binding.whatsAppCheckBox.setChecked(true);
        this.binding.footerText.setText(Html.fromHtml(this.getResources().getString(R.string.login_footer_text)));
        this.binding.phoneNumberInput.setOnClickListener(view1 -> this.onPhoneFieldClicked(view1));
        this.binding.sendOtpButton.setOnClickListener(view1 -> this.onSendOtpClicked(view1));
        this.binding.phoneNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                // Every change goes to the presenter, which decides through setSubmitEnabled
                // whether the number is usable.
                PhoneNumberFragment.this.presenter.onPhoneNumberChanged(charSequence.toString());
            }
            
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
            
            @Override
            public void afterTextChanged(final Editable editable) {
            }
        });
        this.binding.whatsAppCheckBox.setOnCheckedChangeListener((button, checked) -> this.onWhatsAppToggled(button, checked));
        this.binding.supportView.setOnClickListener(view1 -> this.onSupportClicked(view1));
    }
    
    /**
     * Opens the hint picker until it has been cancelled once; after that a tap only brings up the
     * keyboard.
     */
    public final void onPhoneFieldClicked(final View view) {
        if (this.hintPickerEnabled) {
            this.requestPhoneHint();
        }
        else {
            this.focusAndShowKeyboard(view);
        }
    }
}
