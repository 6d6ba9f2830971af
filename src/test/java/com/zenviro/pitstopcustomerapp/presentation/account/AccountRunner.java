package com.zenviro.pitstopcustomerapp.presentation.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.CatalogueSession;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;

import backend.BackendState;
import unnamed.AuthManager;

/** Starts the app for the account part's tests: customer 7 logged in, with a session the stand-in knows. */
public final class AccountRunner {

    private AccountRunner() {
    }

    public static AuthManager login(BackendState backend) throws InterruptedException {
        CatalogueSession.loggedInWithDefaultVehicle();
        AuthManager session = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager();
        // The session is registered with Backend as customer 7 before the app uses it. The session
        // id and the access token share that value.
        backend.section("sessions").addProperty("account-session", 7);
        session.setSessionId("account-session");
        session.setAccessToken("account-session");
        session.setMobile("9876543210");
        session.setName("Asha Rao");
        session.setEmail("asha@example.com");
        // Marked shown, so the welcome bonus is behind the tests when the app starts.
        session.setWelcomeBonusShown(true);
        return session;
    }

    /** The launcher with the extras of a push; the screen that Splash opens for it. */
    public static Activity fromLauncher(Intent extras) throws Exception {
        // The push's extras go on the launcher intent, so Splash gets them as a tapped push gives
        // them.
        return AppRunner.start(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent().putExtras(extras)), 10000));
    }

    /** Clicks the view and starts the screen that it opens. */
    public static Activity open(Activity from, View view) throws Exception {
        view.performClick();
        // The screen that the click opens must start within 5 seconds.
        return AppRunner.start(AppRunner.nextStarted(from, 5000));
    }
}
