package com.zenviro.pitstopcustomerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.location.LocationResult;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import backend.BackendState;
import unnamed.AuthManager;
import unnamed.DatabaseModule;
import unnamed.HomePresenterImpl;

/**
 * Customer 7 logged in, with a session the stand-in knows and a default vehicle on the device, as login and
 * Home leave them; the apartment and garage tests start the app from its launcher with it.
 */
public final class ApartmentsSession {

    /** The platform geocoder answers from the network: here every name and point lies in the named city. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        public static String city = "Bengaluru";

        private static List<Address> found() {
            Address address = new Address(Locale.getDefault());
            address.setLocality(city);
            address.setFeatureName(city);
            address.setAddressLine(0, city + ", Telangana");
            address.setLatitude(17.38);
            address.setLongitude(78.48);
            address.setCountryCode("IN");
            return Collections.singletonList(address);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            return found();
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            listener.onGeocode(found());
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return found();
        }

        @Implementation
        protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
            listener.onGeocode(found());
        }
    }

    private ApartmentsSession() {
    }

    public static void loggedIn(BackendState backend) throws Exception {
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        AuthManager session = app.getDaggerComponent().authManager();
        backend.section("sessions").addProperty("apartments-session", 7);
        // No open lead: Home then starts no cart rebuild, whose WorkManager would outlive this test's app.
        while (backend.list("activeLeads").size() > 0) {
            backend.list("activeLeads").remove(0);
        }
        session.setLoggedIn(true);
        session.setCustomerId(7);
        session.setSessionId("apartments-session");
        session.setAccessToken("apartments-session");
        session.setMobile("9876543210");
        session.setName("Asha Rao");
        session.setWelcomeBonusShown(true);
        session.prefs.edit().putString("app_key", "blr").putString("city", "Bengaluru").apply();
        DefaultVehicleEntity vehicle = new DefaultVehicleEntity();
        vehicle.id = 41;
        vehicle.make = "Maruti Suzuki";
        vehicle.model = "Swift";
        vehicle.type = "Petrol";
        vehicle.rowKey = "maruti_swift";
        vehicle.carSize = "hatchback";
        vehicle.regNumber = "KA01AB1234";
        // Room keeps its writes off the main thread
        Thread writer = new Thread(() -> {
            CustomerDatabase database = new DatabaseModule().provideCustomerDatabase(app);
            database.cartDao().insertDefaultVehicle(vehicle);
            database.close();
        });
        writer.start();
        writer.join();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** From the launcher to Home, located in Bengaluru (the fused location provider can't answer here). */
    public static HomeActivity openHome(BackendState backend) throws Exception {
        HomeActivity.setApiCallMade(false);
        loggedIn(backend);
        Intent next = AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000);
        HomeActivity home = (HomeActivity) AppRunner.start(next);
        assertTrue(AppRunner.runUntil(() -> ((HomePresenterImpl) home.presenter).servedCities != null
                && AppRunner.settled(), 10000));
        Location fix = new Location("fused");
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        home.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        assertTrue(AppRunner.runUntil(() -> home.vehicleDetail != null, 10000));
        return home;
    }

    /** Clicks the view and starts the screen that it opens, which must be of the given class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity from, View view, Class<T> type) throws Exception {
        view.performClick();
        Intent next = AppRunner.nextStarted(from, 5000);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return (T) AppRunner.start(next);
    }

    /** The list laid out on a phone-sized screen, so that its rows are bound. */
    public static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    public static void clickRow(Activity activity, int listId, int position, int viewId) {
        list(activity, listId).findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    public static String snackbarText(Activity activity) {
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? "" : ((TextView) text).getText().toString();
    }
}
