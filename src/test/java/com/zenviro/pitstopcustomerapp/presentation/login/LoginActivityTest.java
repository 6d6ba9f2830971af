package com.zenviro.pitstopcustomerapp.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.presentation.signup.SignUpActivity;
import com.zenviro.pitstopcustomerapp.presentation.welcome.WelcomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;

import backend.Backend;
import backend.BackendState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import unnamed.AuthManager;
import unnamed.EnterOtpFragment;
import unnamed.PhoneNumberFragment;

/** J3 log in and J4 sign up, from the launcher: Splash, Welcome, Get started, the phone number, the OTP. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private BackendState backend;

    @Before
    public void startBackend() {
        backend = AppRunner.startBackend();
        // the device's id, which the OTP step sends with the login
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static AuthManager session() {
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        return app.getDaggerComponent().authManager();
    }

    /** Launcher, Welcome's Get started, the number typed and sent: the OTP step, with the OTP the stand-in issued. */
    private EnterOtpFragment otpStepFor(String number) throws Exception {
        Activity splash = AppRunner.start(AppRunner.launchIntent());
        WelcomeActivity welcome = (WelcomeActivity) AppRunner.start(AppRunner.nextStarted(splash, 10000));
        welcome.binding.getStartedButton.performClick();
        LoginActivity login = (LoginActivity) AppRunner.start(AppRunner.nextStarted(welcome, 1000));
        AppRunner.runUntil(() -> login.getSupportFragmentManager().findFragmentByTag("enterMobileFragment") != null, 1000);
        PhoneNumberFragment phone = (PhoneNumberFragment) login.getSupportFragmentManager().findFragmentByTag("enterMobileFragment");
        // only a ten-digit number can be sent
        phone.binding.phoneNumberInput.setText(number.substring(1));
        assertFalse(phone.binding.sendOtpButton.isEnabled());
        phone.binding.phoneNumberInput.setText(number);
        assertTrue(phone.binding.sendOtpButton.isEnabled());
        phone.binding.sendOtpButton.performClick();
        assertTrue(AppRunner.runUntil(() -> login.getSupportFragmentManager().findFragmentByTag("EnterOtpFragment") != null, 10000));
        return (EnterOtpFragment) login.getSupportFragmentManager().findFragmentByTag("EnterOtpFragment");
    }

    private String issuedOtp(String number) {
        return backend.section("otps").get(number).getAsString();
    }

    @Test
    public void existingCustomerLogsInWithTheIssuedOtpAndLandsOnHome() throws Exception {
        EnterOtpFragment otp = otpStepFor("9876543210");

        // six digits submit by themselves
        otp.binding.otpInput.setText(issuedOtp("9876543210"));

        Intent next = AppRunner.nextStarted(otp.getActivity(), 10000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(session().isLoggedIn());
        assertEquals(7, session().getCustomerId());
        assertEquals("Asha Rao", session().getUserName());
    }

    @Test
    public void wrongOtpIsRefusedAndTheCustomerStaysOnTheOtpStep() throws Exception {
        EnterOtpFragment otp = otpStepFor("9876543210");
        String issued = issuedOtp("9876543210");
        String wrong = (issued.charAt(0) == '1' ? "2" : "1") + issued.substring(1);

        otp.binding.otpInput.setText(wrong);

        assertTrue(AppRunner.runUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(AppRunner.nextStarted(otp.getActivity(), 300));
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void newNumberGetsTheOtpBySmsAndSignsUpThenChoosesAVehicle() throws Exception {
        EnterOtpFragment otp = otpStepFor("9123456789");

        // the SMS Retriever hands the SMS to the app's receiver, which fills the OTP in
        ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> " + issuedOtp("9123456789") + " is your Pitstop OTP. abcdefghijk"));

        Intent next = AppRunner.nextStarted(otp.getActivity(), 10000);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        SignUpActivity signUp = (SignUpActivity) AppRunner.start(next);
        signUp.binding.content.editEmail.setText("ravi@example.com");
        assertFalse(signUp.binding.content.buttonSignUp.isEnabled());
        signUp.binding.content.editName.setText("Ravi");
        signUp.binding.content.editEmail.setText("ravi@example");
        assertFalse(signUp.binding.content.buttonSignUp.isEnabled());
        signUp.binding.content.editEmail.setText("ravi@example.com");
        assertTrue(signUp.binding.content.buttonSignUp.isEnabled());
        signUp.binding.content.buttonSignUp.performClick();

        next = AppRunner.nextStarted(signUp, 10000);
        assertEquals(SelectVehicleActivity.class.getName(),
                next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("EXTRA_SIGN_UP", false));
        assertEquals("9123456789", session().getUserPhone());
        assertEquals("Ravi", backend.list("customers").get(1).getAsJsonObject().get("name").getAsString());
    }
}
