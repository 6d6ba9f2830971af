/*
 * Opens AppFeedbackActivity the way a push does. openFromPush writes a logged-in customer 7 into
 * the app's AuthManager, starts the launcher with the push's screen-type extra and starts the
 * activity that follows. One test registers the token with the backend and checks the stored
 * rating and the dialog that answers. The other uses a token the backend was never given and
 * expects a logout to WelcomeActivity.
 */
package com.zenviro.pitstopcustomerapp.presentation.app_feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.welcome.WelcomeActivity;

import backend.Backend;
import backend.BackendState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AuthManager;

/** The app-feedback push opens the rating screen from the launcher; the rating goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class AppFeedbackActivityTest {

    /**
     * The backend's data, used here to register sessions and read the stored rating.
     */
    private BackendState backend;

    @Before
    public void startBackend() {
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** A logged-in customer 7 with the given session; the push's extras on the launcher's intent. */
    private AppFeedbackActivity openFromPush(String sessionId) throws Exception {
        // Writes straight into the AuthManager from the app's Dagger component, so the launcher
        // finds a logged-in customer without a login flow.
        AuthManager session = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager();
        session.setLoggedIn(true);
        session.setCustomerId(7);
        session.setMobile("9876543210");
        // The token is matched against the backend's sessions section; a token never added there,
        // as in the second test, ends in the logout.
        session.setAccessToken(sessionId);
        // The launcher is expected to forward on EXTRA_SCREEN_TYPE "appfeedback"; the cast below
        // fails if it starts anything else.
        Intent next = AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent().putExtra("EXTRA_SCREEN_TYPE", "appfeedback")), 10000);
        return (AppFeedbackActivity) AppRunner.start(next);
    }

    @Test
    public void likingTheAppSendsRatingEightAndAsksForAStoreReview() throws Exception {
        // Maps token session-7 to customer 7 so the rating request is accepted.
        backend.section("sessions").addProperty("session-7", 7);
        AppFeedbackActivity feedback = openFromPush("session-7");

        // The four-star card is expected to be stored as appRating 8.
        feedback.findViewById(R.id.cv_four_star).performClick();
        feedback.findViewById(R.id.btn_rate_us).performClick();

        // the progress dialog first, then the rating's answer
        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txv_title) != null, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Spread the word!", ((TextView) dialog.findViewById(R.id.txv_title)).getText().toString());
        // The rating lands on the first customer record.
        assertEquals(8, backend.list("customers").get(0).getAsJsonObject().get("appRating").getAsInt());
    }

    @Test
    public void aRefusedSessionLogsOutToWelcome() throws Exception {
        AppFeedbackActivity feedback = openFromPush("expired");

        feedback.findViewById(R.id.cv_one_star).performClick();
        feedback.findViewById(R.id.btn_rate_us).performClick();

        // The refused request sends the app to WelcomeActivity and clears the logged-in flag.
        Intent next = AppRunner.nextStarted(feedback, 10000);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager().isLoggedIn());
    }
}
