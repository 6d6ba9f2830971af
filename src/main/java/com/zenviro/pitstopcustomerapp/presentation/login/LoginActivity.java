/*
 * Login screen that hosts the phone-number fragment and carries out LoginPresenter's callbacks
 * through LoginFragmentListener. It records analytics and user properties, then routes to sign-up,
 * to home, or back to the caller. onCreate must inflate the layout and run injection before
 * anything reads binding or preferences. The presenter is attached in onStart and detached in
 * onDestroy. The EXTRA_POST_LOGIN intent flag changes the routing: instead of restarting home, the
 * activity returns a result to whoever started it, forwarding that caller's target class and login
 * point.
 */
package com.zenviro.pitstopcustomerapp.presentation.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.signup.SignUpActivity;
import com.zenviro.pitstopcustomerapp.presentation.webview.WebViewActivity;
import com.zenviro.pitstopcustomerapp.util.HomeMenuItem;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.BaseActivity2;
import androidx.core.content.ContextCompat;
import unnamed.PhoneNumberFragment;
import unnamed.LoginBinding;
import unnamed.LoginFragmentListener;
import unnamed.LoginPresenter;
import unnamed.NetworkUtils;
import unnamed.ProgressDialogManager;
import unnamed.AuthManager;

public class LoginActivity extends BaseActivity2 implements
        LoginFragmentListener {

    /**
     * True when launched with EXTRA_POST_LOGIN; it changes the extras passed to sign-up and the
     * path taken in navigateAfterLogin.
     */
    public boolean isPostLogin = false;
    public String loginPoint;
    /**
     * Fully qualified class name; navigateAfterLogin resolves it with Class.forName to build the
     * result intent.
     */
    public String activityClassName;

    // Variables
    @Inject
    public AuthManager preferences;

    @Inject
    public LoginPresenter loginPresenter;

    public CleverTapAPI clevertap;
    public LoginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: it sets the content view and assigns binding, which the listener and
        // bonus text below use.
        setupToolbar();
        ((PitstopCustomerApp) getApplication()).getLoginInjector().inject(this);
        isPostLogin = getIntent().getBooleanExtra("EXTRA_POST_LOGIN", false);
        if (getIntent().hasExtra("EXTRA_LOGIN_POINT")) {
            loginPoint = getIntent().getStringExtra("EXTRA_LOGIN_POINT");
        }

        if (getIntent().hasExtra("EXTRA_ACTIVITY_CLASS")) {
            activityClassName = getIntent().getStringExtra("EXTRA_ACTIVITY_CLASS");
        }
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);

        SplashResponse response = preferences.getSplashResponse();
        // "%.0f" rounds the bonus to a whole number using half-up rounding, e.g. 50.5 becomes
        // "51". The result then replaces the {WELCOMEBONUS} placeholder before the text is
        // rendered as HTML.
        String welcomeBonus = String.format(Locale.getDefault(), "%.0f", response.getWelcomeAppBonus());
        binding.welcomeBonusText.setText(Html.fromHtml(String.format("%s", getResources().getString(R.string.welcome_bonus_text).replace("{WELCOMEBONUS}", welcomeBonus))));
        openEnterMobileFragment();

    }

    private void onNavigationClicked(View v) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the injector is cleared, so it stops calling back into
        // this activity before teardown continues.
        loginPresenter.detachView();
        ((PitstopCustomerApp) getApplication()).clearLoginInjector();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching in onStart means each return to the foreground re-attaches the same activity
        // as the view.
        loginPresenter.attachView(this);
    }

    // View Methods
    @Override
    public void showProgress(boolean active) {
        if (active) {
            ProgressDialogManager.controller.showDialog(this, false);
        } else {
            ProgressDialogManager.controller.dismissDialog();
        }
    }

    @Override
    public void showFragment(Fragment fragment, String tag, boolean isHomeLevel, boolean shouldAddToBackStack) {
        // isHomeLevel is not used; the back-stack choice is passed through and the final argument
        // is always true.
        loadFragment(fragment, tag, shouldAddToBackStack, true);
    }

    @Override
    public void onBackRequested() {
        onBackPressed();
    }

    @Override
    public void moveToSignUp(String phoneNumber, boolean isMsgSubEnabled) {
        // The phone number goes in under two keys; UTM values are added only when stored and
        // non-blank.
        HashMap<String, Object> userAttributes = new HashMap<>();
        userAttributes.put("user_mobile", phoneNumber);
        userAttributes.put("Platform", "Android");
        userAttributes.put("Phone", phoneNumber);

        if (StringUtils.isNotBlank(preferences.getUtmCampaign())) {
            userAttributes.put("utm_campaign", preferences.getUtmCampaign());
        }

        if (StringUtils.isNotBlank(preferences.getUtmMedium())) {
            userAttributes.put("utm_medium", preferences.getUtmMedium());
        }

        if (StringUtils.isNotBlank(preferences.getUtmSource())) {
            userAttributes.put("utm_source", preferences.getUtmSource());
        }

        logAnalyticsEvent(userAttributes, "Moved To SignUp");
        Intent intent = new Intent(this, SignUpActivity.class);
        intent.putExtra("EXTRA_WHATS_APP_PREFERENCE", isMsgSubEnabled);
        intent.putExtra("EXTRA_MOBILE_NUMBER", phoneNumber);
        // In post-login mode the caller's target class, login point and flag are handed on to
        // sign-up. FLAG_ACTIVITY_FORWARD_RESULT makes sign-up's result reach the original caller,
        // since this activity finishes right after.
        if (isPostLogin) {
            intent.putExtra("EXTRA_ACTIVITY_CLASS", activityClassName);
            if (StringUtils.isNotBlank(loginPoint)) {
                intent.putExtra("EXTRA_LOGIN_POINT", loginPoint);
            }
            intent.putExtra("EXTRA_POST_LOGIN", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginSuccess(int id, String phoneNumber, String email, String firstName, boolean isMsgSubEnabled) {
        // The logged-in flag is set before analytics and completeLogin run.
        preferences.setLoggedIn(true);

        HashMap<String, Object> userAttributes = new HashMap<>();

        userAttributes.put("user_name", firstName);
        userAttributes.put("Name", firstName);

        if (StringUtils.isNotBlank(email)) {
            userAttributes.put("user_email", email);
            userAttributes.put("Email", email);
        }

        userAttributes.put("Identity", id);
        // Phone gets the +91 prefix while user_mobile keeps the bare number, e.g. 9876543210
        // becomes +919876543210.
        userAttributes.put("Phone", "+91" + phoneNumber);
        userAttributes.put("user_mobile", phoneNumber);
        userAttributes.put("Platform", "Android");

        if (StringUtils.isNotBlank(preferences.getUtmCampaign())) {
            userAttributes.put("utm_campaign", preferences.getUtmCampaign());
        }

        if (StringUtils.isNotBlank(preferences.getUtmMedium())) {
            userAttributes.put("utm_medium", preferences.getUtmMedium());
        }

        if (StringUtils.isNotBlank(preferences.getUtmSource())) {
            userAttributes.put("utm_source", preferences.getUtmSource());
        }

        userAttributes.put("MSG-whatsapp", isMsgSubEnabled);
        // In this pattern, "MM" is the month and "HH" is the 24-hour clock.
        userAttributes.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

        logAnalyticsEvent(userAttributes, "User Logged In");
        AppsFlyerLib.getInstance().setUserEmails(email);
        AppsFlyerLib.getInstance().setPhoneNumber(phoneNumber);

        setUserProperties(userAttributes);
        // completeLogin reads the session id and phone stored in preferences rather than the
        // arguments passed to this method.
        loginPresenter.completeLogin(preferences.getSessionId(), preferences.getUserPhone(), isPostLogin);

    }

    @Override
    public void openPrivacyPolicy() {
        Intent intent = new Intent(this, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", "https://www.app-vendor.example/privacy-policy");
        bundle.putString("EXTRA_TITLE", getResources().getString(R.string.privacy));
        startActivity(intent.putExtras(bundle));
    }

    @Override
    public void trackEvent(Map<String, ?> map, String eventName) {
        logAnalyticsEvent(map, eventName);
    }

    @Override
    public void navigateAfterLogin() {

        // The same login is reported twice: once as a map event with user properties, once as a
        // Bundle event named Login.
        trackUserLoggedIn();
        trackLoginEvent();

        FreshchatUser freshchatUser = getFreshchat(this).getUser();
        freshchatUser.setFirstName(preferences.getUserName());
        freshchatUser.setEmail(preferences.getEmail());
        freshchatUser.setPhone("+91", preferences.getUserPhone());

        // setUser may throw MethodNotAllowedException; it is printed and swallowed so navigation
        // still happens.
        try {
            getFreshchat(this).setUser(freshchatUser);
        } catch (MethodNotAllowedException e) {
            e.printStackTrace();
        }
        // Target choice: the named class if one was supplied; otherwise home, unless the login
        // point matches CHECKOUT ignoring case. A point of "checkout" with no class ends in an
        // empty intent.
        if (isPostLogin) {
            Intent intent = null;
            if (StringUtils.isNotBlank(activityClassName)) {
                try {
                    intent = new Intent(this, Class.forName(activityClassName));
                } catch (ClassNotFoundException e) {
                    // A class name that cannot be resolved leaves intent null, which falls through
                    // to the empty intent below.
                    e.printStackTrace();
                }
            } else if (!HomeMenuItem.CHECKOUT.toString().equalsIgnoreCase(loginPoint)) {
                intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent = new Intent(this, HomeActivity.class);
            }

            if (intent == null) {
                intent = new Intent();
            }
            // The login point travels back in the result intent so the caller can tell where login
            // began.
            if (StringUtils.isNotBlank(loginPoint)) {
                intent.putExtra("EXTRA_LOGIN_POINT", loginPoint);
            }

            setResult(2, intent);
            setResult(Activity.RESULT_OK, intent);
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            // These flags clear the existing task, so login and earlier screens are no longer
            // reachable with back from home.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void setProgressVisible(boolean value) {
        showProgress(value);
    }

    @Override
    public void onBackPressed() {
        // With exactly one back-stack entry the activity finishes instead of popping that entry.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Rebuilds the login attributes from stored preferences rather than callback arguments. It
     * omits the MSG-whatsapp flag and also pushes the map as user properties.
     */
    public final void trackUserLoggedIn() {
        HashMap<String, Object> userAttributes = new HashMap<>();

        userAttributes.put("user_name", preferences.getUserName());
        userAttributes.put("Name", preferences.getUserName());

        if (StringUtils.isNotBlank(preferences.getEmail())) {
            userAttributes.put("user_email", preferences.getEmail());
            userAttributes.put("Email", preferences.getEmail());
        }

        userAttributes.put("Identity", preferences.getCustomerId());
        userAttributes.put("Phone", "+91" + preferences.getUserPhone());
        userAttributes.put("user_mobile", preferences.getUserPhone());
        userAttributes.put("Platform", "Android");

        if (StringUtils.isNotBlank(preferences.getUtmCampaign())) {
            userAttributes.put("utm_campaign", preferences.getUtmCampaign());
        }

        if (StringUtils.isNotBlank(preferences.getUtmMedium())) {
            userAttributes.put("utm_medium", preferences.getUtmMedium());
        }

        if (StringUtils.isNotBlank(preferences.getUtmSource())) {
            userAttributes.put("utm_source", preferences.getUtmSource());
        }

        userAttributes.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        logAnalyticsEvent(userAttributes, "User Logged In");
        setUserProperties(userAttributes);
    }

    /**
     * Bundle form of the same data for logBundleEvent; Identity is stored as an int and no Name or
     * Email keys are written.
     */
    public final void trackLoginEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("user_name", preferences.getUserName());

        if (StringUtils.isNotBlank(preferences.getEmail())) {
            bundle.putString("user_email", preferences.getEmail());
        }
        bundle.putInt("Identity", preferences.getCustomerId());
        bundle.putString("user_mobile", preferences.getUserPhone());
        bundle.putString("Platform", "Android");

        if (StringUtils.isNotBlank(preferences.getUtmCampaign())) {
            bundle.putString("utm_campaign", preferences.getUtmCampaign());
        }

        if (StringUtils.isNotBlank(preferences.getUtmMedium())) {
            bundle.putString("utm_medium", preferences.getUtmMedium());
        }

        if (StringUtils.isNotBlank(preferences.getUtmSource())) {
            bundle.putString("utm_source", preferences.getUtmSource());
        }

        bundle.putString("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        logBundleEvent(bundle, "Login");
    }

    public final void setupToolbar(){

        // DataBindingUtil.setContentView both sets the layout and returns the generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // The default CleverTap instance is kept in a field built from the application context.
        clevertap = CleverTapAPI.getDefaultInstance(getApplicationContext());
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        binding.toolbar.setElevation(getResources().getDimension(R.dimen.action_bar_elevation));
    }

    public final void openEnterMobileFragment(){
        // The fragment receives this activity as its listener; both flags passed to addFragment
        // are false.
        addFragment(
                new PhoneNumberFragment(this),
                "enterMobileFragment",
                false,
                false
        );
    }

    @Override
    public void onFragmentAttached() {
    }

    @Override
    public void onFragmentDetached() {
    }

}
