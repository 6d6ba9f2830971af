/*
 * Starts the fake backend, follows the launcher to the next screen, and taps Get Started to reach
 * login. It then waits for the mobile-number fragment and taps its support view. Finally it checks
 * the URL the web view was asked to load and the title shown above it.
 */
package com.zenviro.pitstopcustomerapp.presentation.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;

import backend.Backend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.PhoneNumberFragment;

/** The privacy policy link of login opens the web view on its page, under its title. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void startBackend() {
        AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void privacyLinkOfLoginLoadsThePolicyPage() throws Exception {
        // Starts the launcher activity, then starts whatever it opens within 10 seconds, the
        // welcome screen.
        Activity welcome = AppRunner.start(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
        welcome.findViewById(R.id.get_started_button).performClick();
        LoginActivity login = (LoginActivity) AppRunner.start(AppRunner.nextStarted(welcome, 1000));
        // The fragment is added after the activity starts, so the test waits until the tag
        // resolves before casting it.
        assertTrue(AppRunner.runUntil(() -> login.getSupportFragmentManager().findFragmentByTag("enterMobileFragment") != null, 10000));

        ((PhoneNumberFragment) login.getSupportFragmentManager().findFragmentByTag("enterMobileFragment")).binding.supportView.performClick();

        Intent next = AppRunner.nextStarted(login, 1000);
        WebViewActivity web = (WebViewActivity) AppRunner.start(next);
        // Robolectric's WebView shadow records the URL passed to it without fetching the page, so
        // this checks the request, not any loaded content.
        assertEquals("https://www.app-vendor.example/privacy-policy", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("Privacy", ((TextView) web.findViewById(R.id.text_title)).getText().toString());
    }
}
