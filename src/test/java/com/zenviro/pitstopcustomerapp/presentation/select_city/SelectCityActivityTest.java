package com.zenviro.pitstopcustomerapp.presentation.select_city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;

import backend.Backend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AuthManager;

/** Home's city picker lists the served cities, and the chosen one goes back with its app key. */
@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {

    @Before
    public void startBackend() {
        // The picker is opened without signing in.
        AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static SelectCityActivity open(boolean force) throws Exception {
        // EXTRA_CITY_FORCE decides whether Back may leave the picker without a choice.
        return (SelectCityActivity) AppRunner.start(new Intent(ApplicationProvider.getApplicationContext(), SelectCityActivity.class)
                .putExtra("EXTRA_CITY_FORCE", force));
    }

    @Test
    public void chosenCityGoesBackToHomeWithItsAppKey() throws Exception {
        SelectCityActivity cities = open(false);
        // The adapter is null until the cities arrive; three are served.
        assertTrue(AppRunner.runUntil(() -> cities.binding.cityList.getAdapter() != null
                && cities.binding.cityList.getAdapter().getCount() == 3, 10000));
        assertEquals("Pune", cities.binding.cityList.getAdapter().getItem(1));

        // Position 1 is Pune, as asserted above; the clicked view may be null here.
        cities.binding.cityList.performItemClick(null, 1, 1);
        // Finishing comes after the click's work, not during it.
        assertTrue(AppRunner.runUntil(cities::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        assertEquals("Pune", shadowOf(cities).getResultIntent().getStringExtra("EXTRA_CITY"));
        assertEquals("pune", shadowOf(cities).getResultIntent().getStringExtra("EXTRA_APP_KEY"));
        // The key is also kept in the app's AuthManager, not only returned.
        AuthManager session = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager();
        assertEquals("pune", session.getAppKey());
    }

    @Test
    public void locationNamesResolveThroughTheServersAliases() throws Exception {
        SelectCityActivity cities = open(false);
        // resolveCityKey is asked only once the alias map has loaded.
        assertTrue(AppRunner.runUntil(() -> cities.viewModel.getCityAliasMap().getValue() != null, 10000));
        String[] key = new String[1];
        // The next assertion needs the value delivered during observeForever, not later.
        cities.viewModel.resolveCityKey("Bangalore Urban", "").observeForever(value -> key[0] = value);
        assertEquals("blr", key[0]);
        cities.viewModel.resolveCityKey("Kharadi", "Pune District").observeForever(value -> key[0] = value);
        assertEquals("pune", key[0]);
    }

    @Test
    public void aForcedPickCannotBeLeftWithBack() throws Exception {
        SelectCityActivity cities = open(true);
        cities.onBackPressed();
        assertFalse(cities.isFinishing());
    }
}
