/*
 * Registers HomeActivityTest.BengaluruGeocoder as a Robolectric shadow, grants location
 * permissions and starts the backend before the test. The test follows Skip into
 * SelectVehicleActivity and picks make, model and fuel with the helpers of that package's test. It
 * then checks that Home shows the choice and stays open with the guest still kept. Last, it opens
 * a category from Home to check that the service list prices by the chosen vehicle.
 */
package com.zenviro.pitstopcustomerapp.presentation.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivity;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivityTest;

import backend.Backend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AuthManager;

/** Welcome's Skip enters guest mode, goes on to vehicle selection and rests on Home with the vehicle chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.BengaluruGeocoder.class)
public class WelcomeSkipTest {

    @Before
    public void startBackend() {
        // A static flag outlives a single test in the same JVM; resetting it keeps an earlier
        // test's value from changing what Home does here.
        HomeActivity.setApiCallMade(false);
        AppRunner.startBackend();
        Application app = ApplicationProvider.getApplicationContext();
        // With both location permissions granted up front, the app's permission checks pass
        // without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void skipEntersGuestModeAndRestsOnHomeWithTheVehicleChosen() throws Exception {
        WelcomeActivity welcome = (WelcomeActivity) AppRunner.start(
                AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));

        // Skip is pressed on the welcome screen that the launcher opened.
        welcome.binding.skipButton.performClick();

        Intent next = AppRunner.nextStarted(welcome, 1000);
        assertEquals(SelectVehicleActivity.class.getName(),
                next.getComponent().getClassName());
        // The vehicle step is told that login was skipped; the guest flag is also set in
        // AuthManager before this step starts.
        assertTrue(next.getBooleanExtra("EXTRA_SKIP_LOGIN", false));
        AuthManager session = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager();
        assertTrue(session.isGuestUser());
        // Welcome finishes itself, so Back from the vehicle step does not return to it.
        assertTrue(welcome.isFinishing());

        SelectVehicleActivity steps = (SelectVehicleActivity) AppRunner.start(next);
        // The same recycler first lists makes, then models; fuel comes from a separate list.
        SelectVehicleActivityTest.choose(steps.binding.recyclerView, "Honda");
        SelectVehicleActivityTest.choose(steps.binding.recyclerView, "City");
        SelectVehicleActivityTest.choose(SelectVehicleActivityTest.fuelList(steps), "Diesel");
        // Choosing the fuel ends the steps and starts Home, given up to 10 seconds.
        next = AppRunner.nextStarted(steps, 10000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // Home shows the guest's vehicle and the city's catalogue, and stays: no other screen, the guest kept.
        HomeActivity home = HomeActivityTest.locate((HomeActivity) AppRunner.start(next));
        // The category adapter exists and has items only once the city's catalogue has loaded.
        assertTrue(AppRunner.runUntil(() -> home.categoryAdapter != null && home.categoryAdapter.getItemCount() > 0, 10000));
        assertEquals("Honda", home.binding.txvMake.getText().toString());
        assertEquals("City", home.binding.txvModel.getText().toString());
        // Null here means Home started no further screen within 3 seconds.
        assertNull(AppRunner.nextStarted(home, 3000));
        assertFalse(home.isFinishing());
        assertTrue(session.isGuestUser());

        // The City the steps chose is priced as a sedan on diesel: Periodic Services' Basic Service at 2499 x 1.2 x 1.15.
        ServiceListActivity list = (ServiceListActivity) AppRunner.start(ServiceListActivityTest.tapCategory(home, "Periodic Services"));
        RecyclerView services = list.binding.headerLayout.serviceRecycler;
        assertTrue(AppRunner.runUntil(() -> services.getChildCount() > 0, 10000));
        // 2499 × 1.2 = 2998.8, and × 1.15 = 3448.62, which shows as 3449 after the rupee sign.
        assertEquals("\u20b9 3449", ((TextView) services.getChildAt(0).findViewById(R.id.discount_price_text)).getText().toString());
    }
}
