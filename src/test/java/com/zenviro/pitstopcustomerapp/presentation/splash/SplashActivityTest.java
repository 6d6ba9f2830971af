/*
 * Tests start the app from its launcher intent with a fresh backend each time and check where
 * SplashActivity goes next. With no stored session it opens Welcome and finishes itself, and
 * Welcome shows the bonus text and three pages. With a logged-in session and a customer id it
 * opens Home. When the backend reports app version 264, it shows the update dialog, starts nothing
 * and stays open. session() gives the AuthManager from the application's Dagger component, and the
 * stored-session test writes to it before the splash starts.
 */
package com.zenviro.pitstopcustomerapp.presentation.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.presentation.welcome.WelcomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;

import backend.Backend;
import backend.BackendState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AuthManager;

/** The app starts from its launcher at SplashActivity, asks the server for its data and routes. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private BackendState backend;

    @Before
    public void startBackend() {
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Returns the same AuthManager the app gets from its Dagger component, so values set here are
     * the ones the splash reads.
     */
    private static AuthManager session() {
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        return app.getDaggerComponent().authManager();
    }

    @Test
    public void loggedOutStartOpensWelcomeWithTheServersBonus() throws Exception {
        SplashActivity splash = (SplashActivity) AppRunner.start(AppRunner.launchIntent());

        // Waits up to 10 s, because routing follows the server's reply.
        Intent next = AppRunner.nextStarted(splash, 10000);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has routed.
        assertTrue(splash.isFinishing());

        WelcomeActivity welcome = (WelcomeActivity) AppRunner.start(next);
        // Expects the bonus amount in rupees, shown in Welcome's bonus text.
        assertEquals("Sign up and get \u20b9100 in your wallet", welcome.binding.bonusText.getText().toString());
        assertEquals(3, welcome.binding.viewPager.getAdapter().getCount());
    }

    @Test
    public void newerVersionOnTheServerShowsTheForceUpdateDialogAndRoutesNowhere() throws Exception {
        // The backend now reports 264 as the app version.
        backend.setAppVersion(264);
        SplashActivity splash = (SplashActivity) AppRunner.start(AppRunner.launchIntent());

        assertTrue(AppRunner.runUntil(() -> splash.getUpdateDialog() != null && splash.getUpdateDialog().isShowing(), 10000));
        // A null from nextStarted within 500 ms means no next screen was started.
        assertNull(AppRunner.nextStarted(splash, 500));
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void storedSessionOpensHome() throws Exception {
        // The session has to be written before the splash starts, because the splash reads it to
        // choose Home.
        session().setLoggedIn(true);
        session().setCustomerId(7);
        Activity splash = AppRunner.start(AppRunner.launchIntent());

        Intent next = AppRunner.nextStarted(splash, 10000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
