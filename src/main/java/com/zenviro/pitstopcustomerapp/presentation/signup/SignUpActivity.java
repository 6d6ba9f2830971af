/*
 * Collects a new customer's name, email and optional referral code for a mobile number passed in
 * through intent extras, and submits them to the presenter together with device details. Text
 * watchers on the name and email fields, plus onStart, ask the presenter to validate both fields.
 * The presenter answers through the SignUpView callbacks, which toggle the submit button, the
 * progress dialog and the snackbar. The presenter is attached in onStart and detached in onStop.
 * On success the customer is pushed to chat and analytics, and then either the presenter completes
 * a pending login or the vehicle selection screen opens.
 */
package com.zenviro.pitstopcustomerapp.presentation.signup;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.snackbar.Snackbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.Customer;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.webview.WebViewActivity;
import com.zenviro.pitstopcustomerapp.util.HomeMenuItem;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

import unnamed.BaseActivity2;
import unnamed.SignUpBinding;
import unnamed.SignUpPresenter;
import unnamed.SignUpView;
import unnamed.AuthManager;
import unnamed.NetworkUtils;
import unnamed.AnalyticsEventBuilder2;
import unnamed.ProgressDialogManager;
import unnamed.AnalyticsTracker3;

public class SignUpActivity extends BaseActivity2 implements SignUpView {

    /**
     * Read from EXTRA_MOBILE_NUMBER and sent with the sign-up. It is reused for analytics, where
     * the Phone property gets a "+91" prefix.
     */
    public String mobileNumber;
    public SignUpBinding binding;

    @Inject
    public SignUpPresenter presenter;

    @Inject
    public AuthManager sessionStore;
    public CleverTapAPI cleverTapApi;
    /**
     * Set from EXTRA_POST_LOGIN. When true, a successful sign-up completes login through the
     * presenter instead of opening vehicle selection.
     */
    public boolean postLogin = false;
    public boolean whatsAppPreference = false;
    /**
     * Stays null unless EXTRA_LOGIN_POINT is present. onSignUpCancel compares it
     * case-insensitively with HomeMenuItem.CHECKOUT.
     */
    public String loginPoint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before anything below touches binding.content or
        // binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        ((PitstopCustomerApp) getApplication()).getRouteManager().onActivityReady(this);
        binding.toolbar.setElevation(getResources().getDimension(R.dimen.tab_elevation));

        // Clever tap
        cleverTapApi = CleverTapAPI.getDefaultInstance(getApplicationContext());
        String codeName = Build.VERSION_CODES.class.getFields()[android.os.Build.VERSION.SDK_INT].getName();
        // The version label, brand and model are computed once here and captured by the submit
        // click listener, so every submission from this screen reuses them.
        String platformVersion = codeName + ", " + Build.VERSION.RELEASE;
        String platformBrand = Build.MANUFACTURER;
        String platformModel = Build.MODEL;

        // Get intent extras
        mobileNumber = getIntent().getStringExtra("EXTRA_MOBILE_NUMBER");
        whatsAppPreference = getIntent().getBooleanExtra("EXTRA_WHATS_APP_PREFERENCE", false);
        postLogin = getIntent().getBooleanExtra("EXTRA_POST_LOGIN", false);

        if (getIntent().hasExtra("EXTRA_LOGIN_POINT")) {
            loginPoint = getIntent().getStringExtra("EXTRA_LOGIN_POINT");
        }

        // set sign up sub title
        SplashResponse response = sessionStore.getSplashResponse();
        // The welcome bonus is formatted with no decimals, so 50.6 becomes "51". That text
        // replaces the {WELCOMEBONUS} placeholder before the subtitle is parsed as HTML.
        String signUpSubTitle = String.format(Locale.getDefault(),
                "%.0f", response.getWelcomeAppBonus());
        binding.content.textSubtitle.setText(Html.fromHtml(String.format("%s", getResources().getString(R.string.title_prompt_sign_up).replace("{WELCOMEBONUS}", signUpSubTitle))));

        // set up name and email address listeners
        binding.content.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change revalidates both fields, reading the other field from the binding,
                // so the presenter always receives the current pair.
                presenter.validateInput(s.toString(),binding.content.editEmail.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.content.editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.validateInput(binding.content.editName.getText().toString(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The Android ID is read at click time, while the other device values were fixed in
        // onCreate.
        binding.content.buttonSignUp.setOnClickListener(v -> submitSignUp(platformVersion, Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), platformBrand, platformModel, v));

        trackSignUpScreen();

        // A stored referral code pre-fills the field. The store is cleared on success or cancel,
        // so the code is not offered again after either.
        if (StringUtils.isNotBlank(sessionStore.getReferralCode())) {
            binding.content.editReferralCode.setText(sessionStore.getReferralCode());
        }

        binding.toolbar.setNavigationOnClickListener(this::goBack);
        binding.content.textPrivacyPolicy.setOnClickListener(this::openPrivacyPolicy);

    }

    private void submitSignUp(String platformVersion, String platformId, String platformBrand, String platformModel, View v) {
        // A blank or whitespace-only referral code is sent as an empty string; any other text is
        // sent unchanged.
        if (StringUtils.isNotBlank(binding.content.editReferralCode.getText().toString())) {
            presenter.signUp(binding.content.editName.getText().toString(), binding.content.editEmail.getText().toString(),
                    mobileNumber, binding.content.editReferralCode.getText().toString(), platformVersion,
                    platformId, platformBrand, platformModel, whatsAppPreference);
        } else {
            presenter.signUp(binding.content.editName.getText().toString(), binding.content.editEmail.getText().toString(),
                    mobileNumber, "", platformVersion, platformId, platformBrand,
                    platformModel, whatsAppPreference);
        }
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void openPrivacyPolicy(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", "https://www.carservice.example/privacy-policy");
        bundle.putString("EXTRA_TITLE", getResources().getString(R.string.privacy_policy));
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtras(bundle));
    }

    /**
     * Counterpart of the onActivityReady call made in onCreate.
     */
    @Override
    public void onDestroy() {
        ((PitstopCustomerApp) getApplication()).clearRouteManager();
        super.onDestroy();
    }

    // view hook method
    @Override
    public void onStart() {
        super.onStart();
        // Validation runs right after attaching so the button state matches whatever text the
        // fields hold when the screen starts.
        presenter.attachView(this);
        presenter.validateInput(binding.content.editName.getText().toString(), binding.content.editEmail.getText().toString());
    }

    // view unhook method
    @Override
    public void onStop() {
        // Pairs with attachView in onStart.
        presenter.detachView();
        super.onStop();
    }

    // SignUpView methods
    @Override
    public void showLoading(boolean show) {
        if (show) ProgressDialogManager.controller.showDialog(this, false);
        else ProgressDialogManager.controller.dismissDialog();
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(binding.layoutRoot, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // The gray background goes with disabled and the green background with enabled, so the
        // look and the click state change together.
        if (!enabled) {
            binding.content.buttonSignUp.setEnabled(false);
            binding.content.buttonSignUp.setBackgroundResource(R.drawable.button_gray);
        } else {
            binding.content.buttonSignUp.setEnabled(true);
            binding.content.buttonSignUp.setBackgroundResource(R.drawable.button_green);
        }
    }

    @Override
    public void onSignUpSuccess(Response<Customer> customerResponse) {
        // Skip-login is turned off and the stored referral code is emptied.
        sessionStore.setSkipLogin(false);
        sessionStore.setReferralCode("");  // clear the referral_code
        // The chat user's name, email and phone come from sessionStore, not from the form. The
        // phone is set with the "+91" country code.
        FreshchatUser fchtUser = getFreshchat(this).getUser();
        fchtUser.setFirstName(sessionStore.getUserName());
        fchtUser.setEmail(sessionStore.getEmail());
        fchtUser.setPhone("+91", sessionStore.getUserPhone());
        try {
            getFreshchat(this).setUser(fchtUser);
        } catch (MethodNotAllowedException e1) {
            e1.printStackTrace();
        }

        // Both analytics calls read customerResponse.body().getId(), so they need a response that
        // carries a body.
        setUserProfile(customerResponse);
        logSignUpEvent(customerResponse.body().getId());

        // With postLogin set, the screen stays open for the presenter to finish login with the
        // stored session id and auth token. Otherwise vehicle selection opens with EXTRA_SIGN_UP
        // and this screen finishes.
        if (postLogin) {
            presenter.completeLogin(sessionStore.getSessionId(), sessionStore.getAuthToken());
        } else {
            Intent selectVehicleActivityIntent = new Intent(this, SelectVehicleActivity.class);
            selectVehicleActivityIntent.putExtra("EXTRA_SIGN_UP", true);
            startActivity(selectVehicleActivityIntent);
            finish();
        }
    }

    @Override
    public void onSignUpCancel() {
        sessionStore.setReferralCode("");

        //finish activity
        int modeId = 2;

        // The result intent targets CartActivity only when the user entered from checkout;
        // otherwise it carries no component.
        Intent resultIntent = new Intent();
        if (HomeMenuItem.CHECKOUT.toString().equalsIgnoreCase(loginPoint)) {
            resultIntent = new Intent(this, CartActivity.class);
        }
        setResult(modeId, resultIntent);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onPrivacyAccepted(){

    }

    @Override
    public void onVerificationDone(){

    }

    public final void setUserProfile(Response<Customer> customerResponse) {

        // The same name, mobile and email values are stored under both snake_case and capitalized
        // keys. UTM values and the referral code are added only when not blank.
        HashMap props = new HashMap<String, Object>();

        props.put("user_name", binding.content.editName.getText().toString());
        props.put("Name", binding.content.editName.getText().toString());
        props.put("user_mobile", mobileNumber);
        props.put("Phone", "+91" + mobileNumber);
        props.put("Email", binding.content.editEmail.getText().toString());
        props.put("user_email", binding.content.editEmail.getText().toString());
        props.put("Platform", "Android");
        props.put("Identity",customerResponse.body().getId());

        if (StringUtils.isNotBlank(sessionStore.getUtmCampaign())) {
            props.put("utm_campaign", sessionStore.getUtmCampaign());
        }
        if (StringUtils.isNotBlank(sessionStore.getUtmMedium())) {
            props.put("utm_medium", sessionStore.getUtmMedium());
        }
        if (StringUtils.isNotBlank(sessionStore.getUtmSource())) {
            props.put("utm_source", sessionStore.getUtmSource());
        }
        if (StringUtils.isNotBlank(binding.content.editReferralCode.getText().toString())) {
            props.put("Referral Code", binding.content.editReferralCode.getText().toString());
        }
        // The WhatsApp choice is stored as a Boolean, not as text.
        props.put("MSG-whatsapp", whatsAppPreference);
        // The timestamp uses the yyyy-MM-dd HH:mm:ss pattern, built from the current time.
        props.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

        setUserProperties(props);

        // AppsFlyer receives the form email and the bare mobile number without the country prefix.
        AppsFlyerLib.getInstance().setUserEmails(binding.content.editEmail.getText().toString());
        AppsFlyerLib.getInstance().setPhoneNumber(mobileNumber);

        // The same property map set as user properties is also sent as the "User SignUp" event.
        trackEvent(props, "User SignUp");
    }

    /**
     * event
     */
    public final void logSignUpEvent(int customerId) {
        // call event
        Bundle eventProperties = new Bundle();

        eventProperties.putString("user_name", binding.content.editName.getText().toString());
        // Whether user_email is included depends on the stored email, but the value put is the
        // form field's text.
        if (StringUtils.isNotBlank(sessionStore.getEmail())) {
            eventProperties.putString("user_email", binding.content.editEmail.getText().toString());
        }
        // The customer id comes from the sign-up response body, passed in by onSignUpSuccess.
        eventProperties.putInt("Identity", customerId);
        eventProperties.putString("user_mobile", mobileNumber);
        eventProperties.putString("Platform", "Android");

        if (StringUtils.isNotBlank(sessionStore.getUtmCampaign())) {
            eventProperties.putString("utm_campaign", sessionStore.getUtmCampaign());
        }
        if (StringUtils.isNotBlank(sessionStore.getUtmMedium())) {
            eventProperties.putString("utm_medium", sessionStore.getUtmMedium());
        }
        if (StringUtils.isNotBlank(sessionStore.getUtmSource())) {
            eventProperties.putString("utm_source", sessionStore.getUtmSource());
        }

        // Unlike setUserProfile, the referral code is put here even when blank, so an empty field
        // yields an empty string.
        eventProperties.putString("Referral Code", binding.content.editReferralCode.getText().toString());
        eventProperties.putString("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

        // Sent as the "Signup" event, separate from the "User SignUp" event in setUserProfile.
        logBundleEvent(eventProperties, "Signup");
    }

    /**
     * Screen tracking
     */
    public final void trackSignUpScreen() {
        // The screen name and class are both set to "SignUpScreen" before a default-built event is
        // tracked.
        AnalyticsTracker3 segmentAppTheme = ((PitstopCustomerApp) getApplication()).getAppTheme();
        segmentAppTheme.setScreenName("SignUpScreen");
        segmentAppTheme.setScreenClass("SignUpScreen");
        segmentAppTheme.track(new AnalyticsEventBuilder2().build());
    }
}
