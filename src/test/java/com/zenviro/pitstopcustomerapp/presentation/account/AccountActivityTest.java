/*
 * Logs in customer 7 before each test and reaches AccountActivity by tapping the drawer header on
 * Home. One test checks where each item leads. The other runs email verification against the
 * customer and OTP records held in BackendState, with a wrong code first and then the right one.
 */
package com.zenviro.pitstopcustomerapp.presentation.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.account.verify_email.VerifyEmailActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.BackendState;
import unnamed.AuthManager;

/** The account screen that Home opens from its drawer header; its items; the email's verification. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    /**
     * Kept so the tests can read and edit the server's records.
     */
    private BackendState backend;
    private AuthManager session;

    @Before
    public void start() throws Exception {
        backend = AppRunner.startBackend();
        session = AccountRunner.login(backend);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private AccountActivity openAccount() throws Exception {
        HomeActivity home = (HomeActivity) AppRunner.start(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
        home.binding.navDrawer.layNavHeader.performClick();
        return (AccountActivity) AppRunner.start(AppRunner.nextStarted(home, 5000));
    }

    /**
     * Only the next intent is read and no screen is started, so the account screen stays in front
     * for the next click. The class name is returned relative to the presentation package.
     */
    private static String opens(AccountActivity account, int id) {
        account.findViewById(id).performClick();
        return AppRunner.nextStarted(account, 5000).getComponent().getClassName().replace("com.zenviro.pitstopcustomerapp.presentation.", "");
    }

    @Test
    public void theAccountOpensEachOfItsItems() throws Exception {
        AccountActivity account = openAccount();
        // The email set by AccountRunner.login.
        assertEquals("asha@example.com", account.binding.emailText.getText().toString());
        assertEquals("vehicle.VehicleActivity", opens(account, R.id.vehicles_button));
        assertEquals("address.AddressActivity", opens(account, R.id.addresses_button));
        assertEquals("dashboard.DashboardActivity", opens(account, R.id.dashboard_button));
        assertEquals("account.document_vault.DocumentVaultActivity", opens(account, R.id.document_vault_button));
        assertEquals("account.verify_email.VerifyEmailActivity", opens(account, R.id.verify_email_button));
        assertEquals("offer.OfferActivity", opens(account, R.id.offers_button));
    }

    @Test
    public void theEmailIsVerifiedWithTheOtpTheServerSentAndAWrongOneIsRefused() throws Exception {
        // The server's first customer record is edited in place, so it starts unverified.
        JsonObject customer = backend.list("customers").get(0).getAsJsonObject();
        customer.addProperty("primaryEmailVerified", false);
        session.setEmailVerified(false);
        AccountActivity account = openAccount();
        account.binding.verifyEmailButton.performClick();
        VerifyEmailActivity verify = (VerifyEmailActivity) AppRunner.start(AppRunner.nextStarted(account, 5000));
        // Waits until the server has recorded an OTP for the email.
        assertTrue(AppRunner.runUntil(() -> backend.section("emailOtps").has("asha@example.com"), 5000));
        String otp = backend.section("emailOtps").get("asha@example.com").getAsString();
        EditText entry = verify.findViewById(R.id.otp_edit_text);

        // The wrong code always differs from the real one: if the server sent 000000 the test
        // types 111111, otherwise 000000.
        entry.setText(otp.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.verify_button).performClick();
        assertTrue(AppRunner.runUntil(() -> "Invalid Otp".equals(ShadowToast.getTextOfLatestToast()), 5000));

        entry.setText(otp);
        verify.findViewById(R.id.verify_button).performClick();
        // The right code closes the screen.
        assertTrue(AppRunner.runUntil(verify::isFinishing, 5000));
        // Both the server record and the local session now show the email as verified.
        assertTrue(customer.get("primaryEmailVerified").getAsBoolean());
        assertTrue(session.isEmailVerified());
    }
}
