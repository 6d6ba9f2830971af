/*
 * Logs in through AccountRunner, follows the launcher to Home, taps the drawer's About row, and
 * checks the screen's title and text.
 */
package com.zenviro.pitstopcustomerapp.presentation.about_us;

import static org.junit.Assert.assertEquals;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.presentation.account.AccountRunner;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Home's "About us" row opens the screen about the service. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void homesAboutRowShowsTheServiceOffered() throws Exception {
        AccountRunner.login(AppRunner.startBackend());
        // The launcher starts first; the screen it starts within 10 seconds is Home.
        HomeActivity home = (HomeActivity) AppRunner.start(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
        AboutUsActivity about = (AboutUsActivity) AccountRunner.open(home, home.binding.navDrawer.navAbout);

        assertEquals("About us", about.binding.textTitle.getText().toString());
        // Compared with the string resource, so the test follows changes to the wording.
        assertEquals(about.getString(com.zenviro.pitstopcustomerapp.R.string.about_us_text), about.binding.txvAboutUs.getText().toString());
    }
}
