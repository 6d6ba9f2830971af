package com.zenviro.pitstopcustomerapp.presentation.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;

import backend.Backend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2: Welcome's Skip enters guest mode and goes on to vehicle selection. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeSkipTest {

    @Before
    public void startBackend() {
        AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void skipEntersGuestModeAndOpensVehicleSelection() throws Exception {
        WelcomeActivity welcome = (WelcomeActivity) AppRunner.start(
                AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));

        welcome.binding.skipButton.performClick();

        Intent next = AppRunner.nextStarted(welcome, 1000);
        assertEquals(SelectVehicleActivity.class.getName(),
                next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("EXTRA_SKIP_LOGIN", false));
        assertTrue(((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager().isGuestUser());
        assertTrue(welcome.isFinishing());
    }
}
