/*
 * Drives the garage flow end to end under Robolectric against a local backend that is started
 * fresh for each test. Home's drawer row opens the list of cities, a city row opens that city's
 * garages, and from there the tests exercise map navigation, a change of city through the search
 * screen, OTP login and lead creation. CityGeocoder is installed as a shadow, and its static city
 * field decides which city each geocode returns. Setup therefore resets that field before the
 * backend starts, and the search step changes it partway through a test. The backend's "otps" and
 * "leads" sections are read directly to take the code it issued and to check the lead it stored.
 */
package com.zenviro.pitstopcustomerapp.presentation.garage;

import static com.zenviro.pitstopcustomerapp.ApartmentsSession.list;
import static com.zenviro.pitstopcustomerapp.ApartmentsSession.open;
import static com.zenviro.pitstopcustomerapp.ApartmentsSession.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.ApartmentsSession;
import com.zenviro.pitstopcustomerapp.ApartmentsSession.CityGeocoder;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.garage.all_garage_data.GarageActivity;
import com.zenviro.pitstopcustomerapp.presentation.garage.city_garage.CityGarageActivity;
import com.zenviro.pitstopcustomerapp.presentation.garage.search_select_city.SearchGarageCityActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import backend.Backend;
import backend.BackendState;

/**
 * Home's garage row opens the cities with their garages; a city's garage screen, a change of city
 * through the place search, the OTP login and the lead of the visit on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CityGeocoder.class)
public class GarageActivityTest {

    /**
     * The backend for the current test; the helpers and tests read its "otps" and "leads"
     * sections, so it must be set before any of them runs.
     */
    private BackendState backend;

    @Before
    public void startBackend() {
        // The field is static and the first test switches it to Hyderabad, so without this reset
        // the next test would start out geocoding there.
        CityGeocoder.city = "Bengaluru";
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        // Stopping here lets the next @Before start a fresh backend with its initial data.
        Backend.stop();
    }

    /** From the launcher, with a stored session and vehicle, to Home's garage row. */
    private GarageActivity openGarages() throws Exception {
        // ApartmentsSession.openHome supplies Home with a session and vehicle already stored; open
        // then clicks the drawer's garage row and returns the GarageActivity it starts.
        HomeActivity home = ApartmentsSession.openHome(backend);
        return open(home, home.binding.navDrawer.navPitstopGarage, GarageActivity.class);
    }

    /**
     * Only two cities are listed. "Bengaluru" maps to row 0 and any other name to row 1, and the
     * EXTRA_CITY check fails if the given name is not the city on that row.
     */
    private CityGarageActivity openCity(String city) throws Exception {
        GarageActivity garages = openGarages();
        // The header counts garages across both cities: Bengaluru's 2 plus Hyderabad's 1 make the
        // 3 asserted next.
        assertTrue(AppRunner.runUntil(() -> list(garages, R.id.rv_cities).getAdapter() != null
                && list(garages, R.id.rv_cities).getAdapter().getItemCount() == 2, 10000));
        assertEquals("India: 3 Garages Located", ((android.widget.TextView) garages.findViewById(R.id.tv_garage_count)).getText().toString());
        RecyclerView cities = list(garages, R.id.rv_cities);
        int row = "Bengaluru".equals(city) ? 0 : 1;
        cities.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.layout_city).performClick();
        // The click only starts an intent, so the test takes that intent, checks the city it
        // carries, and starts CityGarageActivity itself.
        Intent next = AppRunner.nextStarted(garages, 5000);
        assertEquals(city, next.getStringExtra("EXTRA_CITY"));
        CityGarageActivity screen = (CityGarageActivity) AppRunner.start(next);
        // Returning only after the first garages have loaded lets callers click row 0 straight
        // away.
        assertTrue(AppRunner.runUntil(() -> list(screen, R.id.rv_garages).getAdapter().getItemCount() > 0, 10000));
        return screen;
    }

    /**
     * Returns the first lead whose serviceType is "garage", or null while there is none. The has()
     * check skips leads without that field, whose get() would otherwise return null.
     */
    private JsonObject lead() {
        for (JsonElement element : backend.list("leads")) {
            if (element.getAsJsonObject().has("serviceType") && "garage".equals(element.getAsJsonObject().get("serviceType").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aCityOfTheMapThenAnotherFoundBySearchLogsInByOtpAndCreatesTheLead() throws Exception {
        CityGarageActivity screen = openCity("Bengaluru");
        assertEquals(2, list(screen, R.id.rv_garages).getAdapter().getItemCount());
        // Navigate opens the map on the garage's own latitude and longitude.
        list(screen, R.id.rv_garages).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.second_text).performClick();
        // The geo URI puts the garage's latitude and longitude first, then its name URL-encoded,
        // with each space written as %20.
        assertEquals("geo:12.9352,77.6245?q=Koramangala%20Car%20Care", AppRunner.nextStarted(screen, 5000).getData().toString());

        // The city is changed through the search: typed text shows the places found instead of the cities.
        screen.binding.txvCity.performClick();
        Intent search = AppRunner.nextStarted(screen, 5000);
        assertEquals(SearchGarageCityActivity.class.getName(), search.getComponent().getClassName());
        SearchGarageCityActivity searchScreen = (SearchGarageCityActivity) AppRunner.start(search);
        assertTrue(AppRunner.runUntil(() -> searchScreen.cityAdapter.getItemCount() == 2, 10000));
        // This is set before typing so that the geocoder shadow answers the search with Hyderabad.
        CityGeocoder.city = "Hyderabad";
        searchScreen.binding.searchInput.setText("Hyder");
        // The lists swap visibility as soon as the text changes, before any result arrives; the
        // location count is awaited separately.
        assertEquals(View.VISIBLE, searchScreen.binding.locationResults.getVisibility());
        assertEquals(View.GONE, searchScreen.binding.citiesRecycler.getVisibility());
        assertTrue(AppRunner.runUntil(() -> searchScreen.locationAdapter.getItemCount() == 1, 10000));
        list(searchScreen, R.id.locations_recycler).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        assertTrue(AppRunner.runUntil(searchScreen::isFinishing, 10000));
        assertEquals("Hyderabad", shadowOf(searchScreen).getResultIntent().getStringExtra("EXTRA_CITY"));
        // Robolectric does not hand the finished screen's result back to its caller, so the test
        // delivers it to the city screen as RESULT_OK.
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, shadowOf(searchScreen).getResultIntent());
        assertTrue(AppRunner.runUntil(() -> list(screen, R.id.rv_garages).getAdapter().getItemCount() == 1, 10000));
        assertEquals("Hyderabad", screen.binding.txvCity.getText().toString());

        // A garage is picked; the OTP the stand-in sent logs the customer in and the lead is created in the city's key.
        list(screen, R.id.rv_garages).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.first_text).performClick();
        assertEquals(View.VISIBLE, screen.binding.layLogin.getVisibility());
        screen.binding.edtMobile.setText("9876543210");
        screen.binding.btnSendOtp.performClick();
        // The code is taken from the backend's "otps" section, where it is recorded per number.
        assertTrue(AppRunner.runUntil(() -> backend.section("otps").has("9876543210"), 5000));
        screen.binding.edtOtp.setText(backend.section("otps").get("9876543210").getAsString());
        screen.binding.btnVerifyOtp.performClick();
        assertTrue(AppRunner.runUntil(() -> lead() != null, 10000));
        // The key is "hyd" because the city was switched to Hyderabad before the garage was
        // picked.
        assertEquals("hyd", lead().get("appKey").getAsString());
        assertEquals("Maruti Suzuki", lead().get("make").getAsString());
        // the garage picked and the customer the OTP logged in
        assertEquals(311, lead().get("merchantId").getAsInt());
        assertEquals(7, lead().get("customerId").getAsInt());
        assertTrue(AppRunner.runUntil(() -> screen.binding.txvLeadStatus.getText().toString().contains("received"), 5000));
    }

    @Test
    public void aWrongOtpOrANumberWithoutAccountCreatesNoLead() throws Exception {
        CityGarageActivity screen = openCity("Hyderabad");
        list(screen, R.id.rv_garages).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.first_text).performClick();
        screen.binding.edtMobile.setText("9876543210");
        screen.binding.btnSendOtp.performClick();
        assertTrue(AppRunner.runUntil(() -> backend.section("otps").has("9876543210"), 5000));
        // Always a code other than the issued one: "111111" if the backend issued "000000",
        // otherwise "000000".
        screen.binding.edtOtp.setText("000000".equals(backend.section("otps").get("9876543210").getAsString()) ? "111111" : "000000");
        screen.binding.btnVerifyOtp.performClick();
        assertTrue(AppRunner.runUntil(() -> snackbarText(screen).equals("OTP not Verified"), 5000));

        // A number the server doesn't know answers 201: the screen says the OTP was not verified.
        screen.binding.edtMobile.setText("9000000001");
        screen.binding.btnSendOtp.performClick();
        assertTrue(AppRunner.runUntil(() -> backend.section("otps").has("9000000001"), 5000));
        screen.binding.edtOtp.setText(backend.section("otps").get("9000000001").getAsString());
        screen.binding.btnVerifyOtp.performClick();
        // This second failure is checked through the view model's error; its message is the same
        // text the snackbar showed for the wrong code.
        assertTrue(AppRunner.runUntil(() -> screen.viewModel.getError().getValue() != null, 5000));
        assertEquals("OTP not Verified", screen.viewModel.getError().getValue().getMessage());
        // Neither the wrong code nor the unknown number left a garage lead in the backend.
        assertEquals(null, lead());
    }
}
