/*
 * End-to-end Robolectric tests of signing in from the launcher through the phone number and OTP
 * steps, on to Home and the order list. Setup resets Home's static API-call flag, starts the
 * backend and grants location permission; the class-level config installs Home's geocoder shadow.
 * otpStepFor drives the screens up to the OTP fragment, and issuedOtp reads the code the backend
 * recorded for a number. logIn seeds customer 7's vehicle and types that code in.
 * homeRestsWithTheVehicleAndOpensTheOrderList then checks Home, its drawer and the order list.
 * Tests cover an existing customer, a wrong OTP, and a new number that signs up through an SMS
 * broadcast.
 */
package com.zenviro.pitstopcustomerapp.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonParser;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.DashboardActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.signup.SignUpActivity;
import com.zenviro.pitstopcustomerapp.presentation.welcome.WelcomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivityTest;

import backend.Backend;
import backend.BackendState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.AuthManager;
import unnamed.EnterOtpFragment;
import unnamed.PhoneNumberFragment;

/**
 * Log in and sign up, from the launcher: Splash, Welcome, Get started, the phone number, the OTP; each rests on
 * Home with the customer's vehicle, stays signed in and opens the order list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.BengaluruGeocoder.class)
public class LoginActivityTest {

    private BackendState backend;

    @Before
    public void startBackend() {
        // The flag is static, so it would carry over from an earlier test in the same process
        // unless cleared before each test.
        HomeActivity.setApiCallMade(false);
        backend = AppRunner.startBackend();
        Application app = ApplicationProvider.getApplicationContext();
        // With location granted, Home can locate the device and load the city's catalogue without
        // a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * The session comes from the app's Dagger component, so asserts see the same AuthManager the
     * screens write to.
     */
    private static AuthManager session() {
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        return app.getDaggerComponent().authManager();
    }

    /** Launcher, Welcome's Get started, the number typed and sent: the OTP step, with the OTP the stand-in issued. */
    private static EnterOtpFragment otpStepFor(String number) throws Exception {
        // the device's id, which the OTP step sends with the login
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Activity splash = AppRunner.start(AppRunner.launchIntent());
        WelcomeActivity welcome = (WelcomeActivity) AppRunner.start(AppRunner.nextStarted(splash, 10000));
        welcome.binding.getStartedButton.performClick();
        LoginActivity login = (LoginActivity) AppRunner.start(AppRunner.nextStarted(welcome, 1000));
        // The phone fragment is added after the login screen starts, so the test waits for it by
        // tag.
        assertTrue(AppRunner.runUntil(() -> login.getSupportFragmentManager().findFragmentByTag("enterMobileFragment") != null, 10000));
        PhoneNumberFragment phone = (PhoneNumberFragment) login.getSupportFragmentManager().findFragmentByTag("enterMobileFragment");
        // only a ten-digit number can be sent
        phone.binding.phoneNumberInput.setText(number.substring(1));
        // For "9876543210", the first pass types "876543210" (nine digits, button disabled) and
        // the second the full ten (enabled).
        assertFalse(phone.binding.sendOtpButton.isEnabled());
        phone.binding.phoneNumberInput.setText(number);
        assertTrue(phone.binding.sendOtpButton.isEnabled());
        phone.binding.sendOtpButton.performClick();
        // The OTP fragment replaces the phone step only after the backend answers the send
        // request.
        assertTrue(AppRunner.runUntil(() -> login.getSupportFragmentManager().findFragmentByTag("EnterOtpFragment") != null, 10000));
        return (EnterOtpFragment) login.getSupportFragmentManager().findFragmentByTag("EnterOtpFragment");
    }

    private static String issuedOtp(BackendState backend, String number) {
        // The backend keeps each issued OTP under the number it was sent to, so the test can type
        // the real code.
        return backend.section("otps").get(number).getAsString();
    }

    /**
     * Customer 7, whose default vehicle on the server is a petrol Maruti Suzuki Swift (41), logs in from the launcher
     * with the OTP the stand-in issued: the screen that the login opens.
     */
    public static Intent logIn(BackendState backend) throws Exception {
        // Customer 7's one vehicle has id 41 and defVehicle 1, and its make and model are what
        // Home and the order list are expected to show.
        backend.section("vehicles").getAsJsonObject("byCustomer").add("7", JsonParser.parseString("[{\"id\":41,"
                + "\"regNumber\":\"KA01AB1234\",\"make\":\"Maruti Suzuki\",\"model\":\"Swift\",\"type\":\"Petrol\","
                + "\"rowKey\":\"maruti_swift\",\"carSize\":\"hatchback\",\"nickName\":\"\",\"defVehicle\":1,"
                + "\"imageUrl\":\"https://images.example/img/car_make/marutisuzuki.png\"}]"));
        EnterOtpFragment otp = otpStepFor("9876543210");
        // six digits submit by themselves
        otp.binding.otpInput.setText(issuedOtp(backend, "9876543210"));
        // The activity started from the OTP screen is what a successful login opens; callers check
        // which screen it is.
        return AppRunner.nextStarted(otp.getActivity(), 10000);
    }

    /** Home rests with the vehicle and the city's catalogue, and its drawer opens the order list with the vehicle. */
    private static void homeRestsWithTheVehicleAndOpensTheOrderList(Intent next, String make, String model) throws Exception {
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = HomeActivityTest.locate((HomeActivity) AppRunner.start(next));
        // The category adapter is filled only after the catalogue loads, so the wait makes sure
        // Home has finished loading.
        assertTrue(AppRunner.runUntil(() -> home.categoryAdapter != null && home.categoryAdapter.getItemCount() > 0, 10000));
        assertEquals(make, home.binding.txvMake.getText().toString());
        assertEquals(model, home.binding.txvModel.getText().toString());
        // Nothing else may be started within a second, which shows Home stays as the resting
        // screen.
        assertNull(AppRunner.nextStarted(home, 1000));
        home.binding.navDrawer.navOrders.performClick();
        DashboardActivity orders = (DashboardActivity) AppRunner.start(AppRunner.nextStarted(home, 5000));
        // The order list loads its vehicle card asynchronously, so the model text is polled rather
        // than read once.
        assertTrue(AppRunner.runUntil(() -> model.equals(orders.mDataBinding.vehicleCard.vehicleModelText.getText().toString()), 10000));
    }

    @Test
    public void existingCustomerLogsInWithTheIssuedOtpAndLandsOnHomeWithTheServersVehicle() throws Exception {
        Intent next = logIn(backend);

        // The login response sets the session: signed in, customer 7 and the customer's name.
        assertTrue(session().isLoggedIn());
        assertEquals(7, session().getCustomerId());
        assertEquals("Asha Rao", session().getUserName());
        homeRestsWithTheVehicleAndOpensTheOrderList(next, "Maruti Suzuki", "Swift");
    }

    @Test
    public void wrongOtpIsRefusedAndTheCustomerStaysOnTheOtpStep() throws Exception {
        EnterOtpFragment otp = otpStepFor("9876543210");
        String issued = issuedOtp(backend, "9876543210");
        // Only the first digit is changed: "123456" becomes "223456" and "654321" becomes
        // "154321", so the code always differs from the issued one.
        String wrong = (issued.charAt(0) == '1' ? "2" : "1") + issued.substring(1);

        otp.binding.otpInput.setText(wrong);

        assertTrue(AppRunner.runUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A short 300 ms check confirms no screen follows the refused code.
        assertNull(AppRunner.nextStarted(otp.getActivity(), 300));
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void newNumberGetsTheOtpBySmsSignsUpChoosesAVehicleAndStaysSignedIn() throws Exception {
        // A number with no customer record leads to sign-up after the OTP rather than to Home.
        EnterOtpFragment otp = otpStepFor("9123456789");

        // the SMS Retriever hands the SMS to the app's receiver, which fills the OTP in
        ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> " + issuedOtp(backend, "9123456789") + " is your Pitstop OTP. abcdefghijk"));

        Intent next = AppRunner.nextStarted(otp.getActivity(), 10000);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        SignUpActivity signUp = (SignUpActivity) AppRunner.start(next);
        signUp.binding.content.editEmail.setText("ravi@example.com");
        // An email alone leaves the button disabled; the name plus a malformed email also does,
        // and only a valid email with a name enables it.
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
        // Sign-up hands off to vehicle selection with the sign-up flag set, and the new customer's
        // phone is already in the session.
        assertTrue(next.getBooleanExtra("EXTRA_SIGN_UP", false));
        assertEquals("9123456789", session().getUserPhone());
        // The new customer is the second entry in the backend's customers list, with the name
        // typed in the form.
        assertEquals("Ravi", backend.list("customers").get(1).getAsJsonObject().get("name").getAsString());
        SelectVehicleActivity steps = (SelectVehicleActivity) AppRunner.start(next);
        // Make and model are chosen from the main list, then the fuel type from its own list,
        // which finishes the steps.
        SelectVehicleActivityTest.choose(steps.binding.recyclerView, "Honda");
        SelectVehicleActivityTest.choose(steps.binding.recyclerView, "Jazz");
        SelectVehicleActivityTest.choose(SelectVehicleActivityTest.fuelList(steps), "Petrol");
        homeRestsWithTheVehicleAndOpensTheOrderList(AppRunner.nextStarted(steps, 10000), "Honda", "Jazz");

        // signed in: the next launch goes on to Home with the session
        assertTrue(session().isLoggedIn());
        // A new launch with the stored session skips Welcome and goes straight to Home.
        assertEquals(HomeActivity.class.getName(),
                AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000).getComponent().getClassName());
        assertTrue(session().isLoggedIn());
    }
}
