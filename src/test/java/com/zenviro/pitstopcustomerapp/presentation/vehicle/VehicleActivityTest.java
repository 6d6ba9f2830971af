/*
 * Tests drive the vehicle list and the screens it opens, using a backend seeded for customer 7
 * with two vehicles: id 51, Honda City KA01AB1234, the default; and id 52, Hyundai Creta, with no
 * registration number. Setup also stores a logged-in session for customer 7 whose id the backend
 * knows. Helpers open the list and wait for its adapter, pick an action from a row's dialog by
 * index, read the default back from the backend, go through the add-vehicle steps and open the
 * second vehicle's edit screen. Tests then check the list's labels, the backend's vehicle array,
 * dialogs and snackbars.
 */
package com.zenviro.pitstopcustomerapp.presentation.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.booking.vehicle_registration_number.AddRegNumberActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.add.AddVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.edit.EditVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivityTest;

import backend.Backend;
import backend.BackendState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AuthManager;

/** The signed-in customer's vehicles, opened from Home: switch the default, delete, change the registration number. */
@RunWith(RobolectricTestRunner.class)
public class VehicleActivityTest {

    /**
     * Read by defaultOnTheServer and by the tests to see what the app saved.
     */
    private BackendState backend;

    @Before
    public void startBackend() {
        backend = AppRunner.startBackend();
        // Vehicles are keyed by customer id as the string "7"; array order matters, since list
        // rows 0 and 1 and the get(1) and get(2) reads below all rely on 51 coming first and 52
        // second.
        backend.section("vehicles").getAsJsonObject("byCustomer").add("7", JsonParser.parseString("["
                + "{\"id\":51,\"regNumber\":\"KA01AB1234\",\"make\":\"Honda\",\"model\":\"City\",\"type\":\"petrol\",\"rowKey\":\"honda_city\",\"carSize\":\"sedan\",\"imageUrl\":\"\",\"nickName\":\"\",\"defVehicle\":1},"
                + "{\"id\":52,\"regNumber\":\"\",\"make\":\"Hyundai\",\"model\":\"Creta\",\"type\":\"diesel\",\"rowKey\":\"hyundai_creta\",\"carSize\":\"suv\",\"imageUrl\":\"\",\"nickName\":\"\",\"defVehicle\":0}]"));
        // Customer 7 is logged in, so the list loads that customer's vehicles.
        AuthManager session = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager();
        session.setLoggedIn(true);
        session.setCustomerId(7);
        // The session that login leaves: the server knows it, the app sends it with the customer's number.
        backend.section("sessions").addProperty("session-7", 7);
        // Session id and access token are both "session-7", the id the backend maps to customer 7.
        session.setSessionId("session-7");
        session.setAccessToken("session-7");
        session.setMobile("9876543210");
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * A non-null adapter means the vehicles have been loaded; waits up to 10 s.
     */
    private static VehicleActivity open(Intent intent) throws Exception {
        VehicleActivity vehicles = (VehicleActivity) AppRunner.start(intent);
        assertTrue(AppRunner.runUntil(() -> vehicles.vehicleList.getAdapter() != null, 10000));
        return vehicles;
    }

    /**
     * A plain intent with no extras, so the list opens in its normal mode rather than Home's pick
     * mode.
     */
    private static Intent fromHomesMenu() {
        return new Intent(ApplicationProvider.getApplicationContext(), VehicleActivity.class);
    }

    /**
     * Clicking a row opens an AlertDialog of actions; as the tests use them, index 0 makes the
     * vehicle the default, 1 changes its registration number, 2 edits it and 3 deletes it.
     */
    private static void chooseAction(VehicleActivity vehicles, int row, int action) {
        // The row position is passed as both position and id; no view is needed.
        vehicles.vehicleList.performItemClick(null, row, row);
        // The dialog that the row click opened is the latest one shown.
        ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        actions.performItemClick(null, action, action);
    }

    /**
     * Returns the id of the first vehicle in customer 7's array with defVehicle 1, or 0 if none
     * has it.
     */
    private int defaultOnTheServer() {
        for (Object vehicle : backend.section("vehicles").getAsJsonObject("byCustomer").getAsJsonArray("7")) {
            JsonObject each = (JsonObject) vehicle;
            if (each.get("defVehicle").getAsInt() == 1) return each.get("id").getAsInt();
        }
        return 0;
    }

    @Test
    public void aVehicleBecomesTheDefaultAndTheListMarksIt() throws Exception {
        VehicleActivity vehicles = open(fromHomesMenu());
        // A label reads make, model, the registration number in brackets and a check mark for the
        // default; the Creta, with an empty number, would read "Hyundai Creta" with no brackets.
        assertEquals("Honda City (KA01AB1234) \u2713", vehicles.vehicleList.getAdapter().getItem(0));

        chooseAction(vehicles, 1, 0);
        // The default moves to row 1, whose label gains the mark once the server call returns, so
        // the test waits for it.
        assertTrue(AppRunner.runUntil(() -> "Hyundai Creta \u2713".equals(vehicles.vehicleList.getAdapter().getItem(1)), 10000));
        assertEquals(52, defaultOnTheServer());
    }

    @Test
    public void deletingTheDefaultMakesTheNextOneTheDefault() throws Exception {
        VehicleActivity vehicles = open(fromHomesMenu());
        // Action 3 on row 0 deletes the Honda, which was the default; the list drops to one row
        // and the Creta becomes the default on the server.
        chooseAction(vehicles, 0, 3);
        assertTrue(AppRunner.runUntil(() -> vehicles.vehicleList.getAdapter().getCount() == 1, 10000));
        assertEquals(52, defaultOnTheServer());
    }

    @Test
    public void homesPickGoesBackWithTheNewDefault() throws Exception {
        // With both extras set, a plain row click picks that vehicle with no action dialog; the
        // list then finishes with RESULT_OK, and 52 is the default.
        VehicleActivity vehicles = open(fromHomesMenu().putExtra("EXTRA_SELECT_DEF_VEHICLE", true).putExtra("EXTRA_FROM_HOME", true));
        vehicles.vehicleList.performItemClick(null, 1, 1);
        assertTrue(AppRunner.runUntil(vehicles::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(vehicles).getResultCode());
        assertEquals(52, defaultOnTheServer());
    }

    @Test
    public void aRegistrationNumberThatThePlateRulesRefuseIsNotSaved() throws Exception {
        VehicleActivity vehicles = open(fromHomesMenu());
        // Action 1 on row 1 opens the screen for the Creta's registration number.
        chooseAction(vehicles, 1, 1);
        Intent next = AppRunner.nextStarted(vehicles, 5000);
        AddRegNumberActivity regNumber = (AddRegNumberActivity) AppRunner.start(next);
        android.widget.EditText input = regNumber.findViewById(R.id.input_field);

        // The first number is refused with a snackbar and the screen stays open.
        input.setText("ZZ01AB1234");
        regNumber.findViewById(R.id.action_button).performClick();
        assertTrue(AppRunner.runUntil(() -> regNumber.findViewById(com.google.android.material.R.id.snackbar_text) != null, 5000));
        android.widget.TextView message = regNumber.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please enter a valid registration number", message.getText().toString());

        // A number that is accepted finishes the screen and is written to the second vehicle on
        // the server.
        input.setText("MH12DE1433");
        regNumber.findViewById(R.id.action_button).performClick();
        assertTrue(AppRunner.runUntil(regNumber::isFinishing, 10000));
        JsonArray onServer = backend.section("vehicles").getAsJsonObject("byCustomer").getAsJsonArray("7");
        assertEquals("MH12DE1433", onServer.get(1).getAsJsonObject().get("regNumber").getAsString());
    }

    /** Adds a vehicle through the add-vehicle steps and its registration number, as the list's button does. */
    private AddVehicleActivity addThroughTheSteps(String regNumber) throws Exception {
        // Starts from the list, opens the make, model and fuel steps, and picks Hyundai, Creta and
        // Diesel, which leads to the registration screen.
        VehicleActivity vehicles = open(fromHomesMenu());
        vehicles.findViewById(R.id.add_vehicle_button).performClick();
        SelectVehicleActivity steps = (SelectVehicleActivity) AppRunner.start(AppRunner.nextStarted(vehicles, 5000));
        SelectVehicleActivityTest.choose(steps.binding.recyclerView, "Hyundai");
        SelectVehicleActivityTest.choose(steps.binding.recyclerView, "Creta");
        SelectVehicleActivityTest.choose(SelectVehicleActivityTest.fuelList(steps), "Diesel");
        AddVehicleActivity registration = (AddVehicleActivity) AppRunner.start(AppRunner.nextStarted(steps, 5000));
        // "ABCD" leaves submit disabled, while the number passed in enables it.
        registration.binding.regNumberInput.setText("ABCD");
        assertFalse(registration.binding.submitButton.isEnabled());
        registration.binding.regNumberInput.setText(regNumber);
        assertTrue(registration.binding.submitButton.isEnabled());
        registration.binding.submitButton.performClick();
        // Submitting opens a dialog, and its OK is pressed to go on; the screen is returned so the
        // caller can see where it leads.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        return registration;
    }

    @Test
    public void aVehicleAddedWithItsRegistrationNumberJoinsTheList() throws Exception {
        AddVehicleActivity registration = addThroughTheSteps("KA05MN4321");
        Intent back = AppRunner.nextStarted(registration, 10000);
        assertEquals(VehicleActivity.class.getName(), back.getComponent().getClassName());
        // The new vehicle is added after the two seeded ones, at index 2, with the chosen fuel in
        // lower case.
        JsonObject added = backend.section("vehicles").getAsJsonObject("byCustomer").getAsJsonArray("7").get(2).getAsJsonObject();
        assertEquals("KA05MN4321", added.get("regNumber").getAsString());
        assertEquals("diesel", added.get("type").getAsString());
    }

    @Test
    public void aRegistrationNumberTheCustomerAlreadyHasIsReportedAsRegistered() throws Exception {
        // KA01AB1234 is already on vehicle 51, so the add is reported rather than saved.
        AddVehicleActivity registration = addThroughTheSteps("KA01AB1234");
        // Waits for the latest dialog's text to name the number already registered.
        assertTrue(AppRunner.runUntil(() -> {
            android.widget.TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialogContent);
            return content != null && content.getText().toString().contains("KA01AB1234");
        }, 10000));
        // The screen stays open and the server still holds only the two seeded vehicles.
        assertFalse(registration.isFinishing());
        assertEquals(2, backend.section("vehicles").getAsJsonObject("byCustomer").getAsJsonArray("7").size());
    }

    /**
     * Action 2 on row 1 opens the Creta's edit screen; the wait lasts until its make and model are
     * shown, which means the vehicle has loaded.
     */
    private EditVehicleActivity editSecondVehicle() throws Exception {
        VehicleActivity vehicles = open(fromHomesMenu());
        chooseAction(vehicles, 1, 2);
        EditVehicleActivity edit = (EditVehicleActivity) AppRunner.start(AppRunner.nextStarted(vehicles, 5000));
        assertTrue(AppRunner.runUntil(() -> "Hyundai Creta".equals(edit.binding.makeModelText.getText().toString()), 10000));
        return edit;
    }

    @Test
    public void anEditedNicknameAndFuelTypeAreSaved() throws Exception {
        EditVehicleActivity edit = editSecondVehicle();
        edit.binding.nicknameInput.setText("Family car");
        // Tapping the fuel row opens a dialog with a radio group; checking its CNG button picks
        // that fuel, which is saved as "cng".
        edit.binding.fuelLayout.performClick();
        ((android.widget.RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rgFuel)).check(R.id.rbCNG);
        edit.binding.saveButton.performClick();

        assertTrue(AppRunner.runUntil(edit::isFinishing, 10000));
        JsonObject saved = backend.section("vehicles").getAsJsonObject("byCustomer").getAsJsonArray("7").get(1).getAsJsonObject();
        assertEquals("Family car", saved.get("nickName").getAsString());
        assertEquals("cng", saved.get("type").getAsString());
    }

    @Test
    public void aVinOfOtherThanSeventeenCharactersIsRefused() throws Exception {
        EditVehicleActivity edit = editSecondVehicle();
        edit.binding.vinEditButton.performClick();
        // This VIN has 11 characters, so saving is refused with a snackbar and the screen stays
        // open.
        edit.binding.vinInput.setText("MA3EWDE1S00");
        edit.binding.saveButton.performClick();
        assertTrue(AppRunner.runUntil(() -> edit.findViewById(com.google.android.material.R.id.snackbar_text) != null, 5000));
        assertEquals("VIN Number should be a 17 alpha-numeric code",
                ((android.widget.TextView) edit.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aVinTypedInLowercaseIsKeptInCapitals() throws Exception {
        EditVehicleActivity edit = editSecondVehicle();
        edit.binding.vinEditButton.performClick();
        // The input drops the hyphen and capitalises the rest, so 18 typed characters become the
        // 17 shown.
        edit.binding.vinInput.setText("ma3ewde1s00-123456");
        assertEquals("MA3EWDE1S00123456", edit.binding.vinInput.getText().toString());
    }
}
