/*
 * Tests go through the add-vehicle steps (make, then model, then fuel type) and check where the
 * vehicle ends up. A guest who skips from Welcome gets a default vehicle stored in the device
 * database "customer-db" and goes on to Home. A logged-in customer opened with EXTRA_SIGN_UP gets
 * the vehicle stored on the server as the default. choose, row and fuelList are public and static,
 * so other tests reuse them to go through the same lists. Each test starts its own backend; one
 * test stops it early to check how the error is shown.
 */
package com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.welcome.WelcomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;

import backend.Backend;
import backend.BackendState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import unnamed.AuthManager;
import unnamed.FuelTypeFragment;

/** Adding a vehicle, make then model then fuel type, as a guest after Welcome's Skip and after sign-up. */
@RunWith(RobolectricTestRunner.class)
public class SelectVehicleActivityTest {

    /**
     * Class name compared with the component of the intent each flow starts last.
     */
    private static final String HOME = HomeActivity.class.getName();

    private BackendState backend;

    @Before
    public void startBackend() {
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static AuthManager session() {
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        return app.getDaggerComponent().authManager();
    }

    /** Clicks the row of the list that shows the text, once the list shows it. */
    public static void choose(RecyclerView list, String text) {
        // Waits up to 10 s for the row, then clicks the label that row returns.
        assertTrue("no row " + text, AppRunner.runUntil(() -> row(list, text) != null, 10000));
        row(list, text).performClick();
    }

    /**
     * Lays the list out again at 1080 by 1920 on each call, so rows bound since the last call
     * exist as children. A row's label is its model_text view or, failing that, its item_button.
     * The match ignores case, and the label view is returned, or null when no laid-out row
     * matches.
     */
    public static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView label = list.getChildAt(i).findViewById(R.id.model_text);
            if (label == null) label = list.getChildAt(i).findViewById(R.id.item_button);
            if (label != null && text.equalsIgnoreCase(label.getText().toString())) return label;
        }
        return null;
    }

    public static RecyclerView fuelList(SelectVehicleActivity steps) {
        // The fuel step is a fragment added under the tag "FuelTypeFragment"; the test waits up to
        // 10 s for it, then returns its list.
        assertTrue(AppRunner.runUntil(() -> steps.getSupportFragmentManager().findFragmentByTag("FuelTypeFragment") != null, 10000));
        FuelTypeFragment fuel = (FuelTypeFragment) steps.getSupportFragmentManager().findFragmentByTag("FuelTypeFragment");
        return fuel.binding.recyclerView;
    }

    /**
     * Polls for up to 10 s until the database file exists and its default_vehicle table has a row.
     * It returns the first row's make, model, type and rowKey joined by spaces, or null if none
     * appears, since the result of runUntil is ignored. The one-slot array lets the lambda hand
     * out its result.
     */
    private static String defaultVehicleOnTheDevice() {
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        String[] found = new String[1];
        AppRunner.runUntil(() -> {
            if (!app.getDatabasePath("customer-db").exists()) return false;
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("customer-db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor row = db.rawQuery("SELECT make, model, type, rowKey FROM default_vehicle", null)) {
                if (row.moveToFirst()) found[0] = row.getString(0) + " " + row.getString(1) + " " + row.getString(2) + " " + row.getString(3);
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    @Test
    public void guestSkipsLoginAndAddsAVehicleThatBecomesTheDefaultOnTheDevice() throws Exception {
        // With no session stored, the splash opens Welcome.
        Intent next = AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000);
        WelcomeActivity welcome = (WelcomeActivity) AppRunner.start(next);
        // Skip leads into the add-vehicle steps.
        welcome.binding.skipButton.performClick();
        Intent addVehicle = AppRunner.nextStarted(welcome, 5000);
        assertEquals(SelectVehicleActivity.class.getName(), addVehicle.getComponent().getClassName());

        SelectVehicleActivity steps = (SelectVehicleActivity) AppRunner.start(addVehicle);
        choose(steps.binding.recyclerView, "Honda");
        choose(steps.binding.recyclerView, "City");
        choose(fuelList(steps), "Diesel");

        Intent home = AppRunner.nextStarted(steps, 10000);
        assertEquals(HOME, home.getComponent().getClassName());
        // On the device the fuel type is kept as chosen, "Diesel", beside the model's row key.
        assertEquals("Honda City Diesel honda_city", defaultVehicleOnTheDevice());
    }

    @Test
    public void newCustomerAfterSignUpAddsTheDefaultVehicleOnTheServer() throws Exception {
        // A logged-in customer 7 plus EXTRA_SIGN_UP sends the vehicle to the server instead of the
        // device.
        session().setLoggedIn(true);
        session().setCustomerId(7);
        SelectVehicleActivity steps = (SelectVehicleActivity) AppRunner.start(new Intent(ApplicationProvider.getApplicationContext(),
                SelectVehicleActivity.class).putExtra("EXTRA_SIGN_UP", true));
        choose(steps.binding.recyclerView, "Maruti Suzuki");
        choose(steps.binding.recyclerView, "Swift");
        choose(fuelList(steps), "Petrol");

        assertEquals(HOME, AppRunner.nextStarted(steps, 10000).getComponent().getClassName());
        JsonArray vehicles = backend.section("vehicles").getAsJsonObject("byCustomer").getAsJsonArray("7");
        JsonObject vehicle = vehicles.get(0).getAsJsonObject();
        assertEquals("Swift", vehicle.get("model").getAsString());
        assertEquals("petrol", vehicle.get("type").getAsString());
        // The server's only vehicle for customer 7 is lower-case "petrol" and marked as the
        // default.
        assertEquals(1, vehicle.get("defVehicle").getAsInt());
    }

    @Test
    public void aModelWithoutFuelTypesOffersPetrol() throws Exception {
        SelectVehicleActivity steps = (SelectVehicleActivity) AppRunner.start(new Intent(ApplicationProvider.getApplicationContext(),
                SelectVehicleActivity.class).putExtra("EXTRA_SKIP_LOGIN", true));
        choose(steps.binding.recyclerView, "Maruti Suzuki");
        choose(steps.binding.recyclerView, "Ertiga");
        RecyclerView fuel = fuelList(steps);
        // For the Ertiga the fuel list has exactly one row, and it is Petrol.
        assertTrue(AppRunner.runUntil(() -> fuel.getAdapter() != null && fuel.getAdapter().getItemCount() == 1, 10000));
        assertNotNull(row(fuel, "Petrol"));
    }

    @Test
    public void makesThatCannotBeLoadedShowTheNetworkError() throws Exception {
        // The backend is stopped before the screen opens, so loading makes fails; stopBackend
        // stops it again after the test.
        Backend.stop();
        SelectVehicleActivity steps = (SelectVehicleActivity) AppRunner.start(new Intent(ApplicationProvider.getApplicationContext(),
                SelectVehicleActivity.class).putExtra("EXTRA_SKIP_LOGIN", true));
        assertTrue(AppRunner.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals(steps.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // After the failure the make list stays empty.
        assertEquals(0, steps.makeAdapter.getItemCount());
    }
}
