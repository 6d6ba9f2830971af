/*
 * Login step where the user enters a one-time code sent to their mobile number, with verify,
 * resend, call and change-number actions. The fragment forwards clicks and every text change to
 * OtpPresenter. It receives updates through the OtpView methods it implements after
 * presenter.attach(this) in onStart. Codes can also arrive through a local broadcast, which fills
 * the input field; six characters trigger verification automatically. Progress and navigation go
 * to the LoginFragmentListener supplied at construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.util.Log;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public class EnterOtpFragment extends Fragment implements OtpView {

    /**
     * Read from the EXTRA_MOBILE_NUMBER argument in onCreate; used in the on-screen message and in
     * every presenter call.
     */
    public String mobileNumber;
    public String androidId;
    public String deviceInfo;
    public String manufacturer;
    public String model;
    public Context context;
    /**
     * Receives progress, back, login-success and sign-up callbacks; set only by the one-argument
     * constructor, so the no-argument constructor leaves it null.
     */
    public LoginFragmentListener otpView;
    /**
     * Set to 1 in onViewCreated and sent with every send request.
     */
    public int otpType;
    public EnterOtpBinding binding;
    @Inject
    public OtpPresenter presenter;
    /**
     * Stays false unless the EXTRA_WHATS_APP_PREFERENCE argument sets it; forwarded on verify,
     * login success and sign-up.
     */
    public boolean whatsAppPreference = false;

    public static void onSmsRetrieverSuccess(Void aVoid) {}
    public static void onSmsRetrieverFailure(Exception exception) {}

    /**
     * Starts the Play services SMS Retriever for the attached context; its success and failure
     * results go to the two static handlers above.
     */
    public final void startSmsRetriever() {
        SmsRetrieverClient client = SmsRetriever.getClient(this.context);
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(result -> onSmsRetrieverSuccess(result));
        task.addOnFailureListener(error -> onSmsRetrieverFailure(error));
    }

    public EnterOtpFragment() {}

    public EnterOtpFragment(LoginFragmentListener otpView)
    {
        super();
        this.otpView = otpView;
    }

    private void onCallClick(View view) {
        // Requests the code again with the channel "call"; onResendClick sends the same request
        // with an empty channel string.
        presenter.sendOtp(mobileNumber, otpType, "call");
    }

    private void onSecondaryClick(View view) {
        otpView.onBackRequested();
    }

    private void onVerifyClick(View view) {
        // Verification is attempted only when a network is available; otherwise the user just sees
        // the no_internet toast.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.verifyOtp(mobileNumber, binding.otpInput.getText().toString(), deviceInfo, androidId, manufacturer, model, whatsAppPreference);
        } else {
            showToast(getResources().getString(R.string.no_internet));
        }
    }

    private void onResendClick(View view) {
        presenter.sendOtp(mobileNumber, otpType, "");
    }

    @Override
    public void setLoading(boolean loading) {
        otpView.setProgressVisible(loading);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for toasts, colors, the keyboard service and broadcast registration, so all of
        // these need onAttach to have run.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PitstopCustomerApp) getActivity().getApplication()).getCacheManager().onEvent(this);

        // Without arguments, mobileNumber stays null and the preference stays false.
        if (getArguments() != null) {
            this.mobileNumber = getArguments().getString("EXTRA_MOBILE_NUMBER");
            whatsAppPreference = getArguments().getBoolean("EXTRA_WHATS_APP_PREFERENCE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState)
    {
        // Starts SMS listening before inflating; the binding assigned here is what every view
        // method below relies on.
        startSmsRetriever();
        binding = DataBindingUtil.inflate(inflater, R.layout.enter_otp, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        ((PitstopCustomerApp) getActivity().getApplication()).clearCacheManager();

        try {
            // Wrapped so that a failure while unregistering is only logged and super.onDestroy
            // still runs.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(otpReceiver);
        } catch (Exception e) {
            Log.w("EnterOtpFragment", e.getMessage());
        }

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.attach(this);

        // Unregistering first keeps a single registration when onStart runs again. The receiver is
        // removed only in onDestroy, so it stays active while the fragment is stopped.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(otpReceiver);
        LocalBroadcastManager.getInstance(context).registerReceiver(otpReceiver, new IntentFilter("OTP_VERIFICATION"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        otpType = 1;
        androidId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Takes the name of the VERSION_CODES public field at index SDK_INT and appends a comma
        // and the release string.
        deviceInfo = Build.VERSION_CODES.class.getFields()[android.os.Build.VERSION.SDK_INT].getName()
                + ", " +  Build.VERSION.RELEASE;
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;

        // Substitutes the {MobileNumber} placeholder and renders the result as HTML; the "%s"
        // format returns the text unchanged.
        String otpMessage = getResources().getString(R.string.otp_sent_message).replace("{MobileNumber}", mobileNumber);
        binding.messageText.setText(Html.fromHtml(String.format("%s", otpMessage)));

        binding.verifyButton.setOnClickListener(this::onVerifyClick);
        binding.otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including text written by otpReceiver, is reported to the presenter
                // before the length check.
                presenter.onOtpInputChanged(s.toString());

                // a complete code submits automatically
                if (s.length() == 6) {
                    // performClick runs onVerifyClick directly, so the network check still applies
                    // to auto-submitted codes.
                    binding.verifyButton.performClick();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
        binding.changeNumberButton.setOnClickListener(this::onSecondaryClick);

        presenter.start();

        binding.callButton.setOnClickListener(this::onCallClick);
        binding.resendButton.setOnClickListener(this::onResendClick);
    }

    @Override
    public void setVerifyButtonEnabled(boolean enabled) {
        // Only the background drawable changes and the button stays clickable, so the
        // six-character auto-submit works in either state.
        if (enabled) {
            binding.verifyButton
                    .setBackgroundDrawable(ContextCompat.getDrawable(binding.verifyButton.getContext(),
                            R.drawable.rounded_button));
        } else {
            binding.verifyButton
                    .setBackgroundDrawable(
                            ContextCompat.getDrawable(binding.verifyButton.getContext(),R.drawable.rounded_button_disabled));
        }
    }

    @Override
    public void onOtpVerified() { }

    @Override
    public void onOtpFailed() { }

    @Override
    public void showOtpSent(int access, String masked, String status, String project) {
        otpView.onLoginSuccess(access, masked, status, project, whatsAppPreference);
    }

    @Override
    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        // There is nothing to hide when no view in the activity has focus.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void requestOtp() {
        otpView.moveToSignUp(mobileNumber, whatsAppPreference);
    }

    @Override
    public void showResendTimer(String time) {
        binding.resendTimer.setText(time);
        binding.resendTimer.setVisibility(View.VISIBLE);
        // While the timer shows, both resend and call are disabled and greyed; enableResendButtons
        // reverses this and also reveals resendContainer.
        binding.resendButton.setEnabled(false);
        binding.resendButton.setTextColor(ContextCompat.getColor(context, R.color.colorInactiveText));
        binding.callButton.setEnabled(false);
        binding.callButton.setTextColor(ContextCompat.getColor(context, R.color.colorInactiveText));
    }

    @Override
    public void enableResendButtons() {
        binding.resendTimer.setVisibility(View.GONE);
        binding.resendButton.setEnabled(true);
        binding.resendButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText));
        binding.resendContainer.setVisibility(View.VISIBLE);
        binding.callButton.setEnabled(true);
        binding.callButton.setTextColor(ContextCompat.getColor(context, R.color.colorMediumAction));
    }

    /**
     * Handles local OTP_VERIFICATION broadcasts registered in onStart. A non-empty EXTRA_OTP is
     * written into the input, and the text watcher then verifies it once it has six characters.
     */
    public final BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String otp = intent.getStringExtra("EXTRA_OTP");

            if (StringUtils.isNotEmpty(otp)) {
                // Failures while filling the field are logged and swallowed rather than propagated
                // from onReceive.
                try {
                    binding.otpInput.setText(otp);
                } catch (Exception e) {
                    Log.e("EnterOtpFragment", "OTP from the broadcast", e);
                    e.printStackTrace();
                }
            }
        }
    };
}
