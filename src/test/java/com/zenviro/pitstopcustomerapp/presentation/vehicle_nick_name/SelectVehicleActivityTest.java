/*
 * Before each test this seeds the fake backend with two vehicles and a session for customer 7,
 * then sets the app's AuthManager to that same session and boots the app from its launcher.
 * openNickname walks from the vehicle list through the action dialog to SelectVehicleActivity and
 * waits until its nickname fragment has a view; step finds that fragment by tag each time it is
 * called. The tests work the fragment's data binding directly. One checks the result handed back
 * and the record kept on the server; the other checks the snackbar refusal. @After stops the
 * server that @Before started.
 */
package com.zenviro.pitstopcustomerapp.presentation.vehicle_nick_name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.VehicleActivity;

import backend.Backend;
import backend.BackendState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AuthManager;
import unnamed.VehicleNicknameFragment;

/** A vehicle of the customer's list gets a nickname, which the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class SelectVehicleActivityTest {

    /**
     * Live state of the fake server, read after a save to see what the server kept.
     */
    private BackendState backend;

    @Before
    public void startAppLoggedIn() throws Exception {
        backend = AppRunner.startBackend();
        // Customer 7's vehicles, keyed by the id as text: index 0 is the Honda (the default,
        // defVehicle 1) and index 1 is the Creta, which the helper opens and the first test reads
        // back.
        backend.section("vehicles").getAsJsonObject("byCustomer").add("7", JsonParser.parseString("["
                + "{\"id\":51,\"regNumber\":\"KA01AB1234\",\"make\":\"Honda\",\"model\":\"City\",\"type\":\"petrol\",\"rowKey\":\"honda_city\",\"carSize\":\"sedan\",\"imageUrl\":\"\",\"nickName\":\"\",\"defVehicle\":1},"
                + "{\"id\":52,\"regNumber\":\"\",\"make\":\"Hyundai\",\"model\":\"Creta\",\"type\":\"diesel\",\"rowKey\":\"hyundai_creta\",\"carSize\":\"suv\",\"imageUrl\":\"\",\"nickName\":\"\",\"defVehicle\":0}]"));
        // Maps the session id to customer 7; the same string serves as both session id and access
        // token below.
        backend.section("sessions").addProperty("nick-session", 7);
        // These values match the seeded session, so the app's calls are made as customer 7 under
        // "nick-session".
        AuthManager session = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager();
        session.setLoggedIn(true);
        session.setCustomerId(7);
        session.setSessionId("nick-session");
        session.setAccessToken("nick-session");
        session.setMobile("9876543210");
        // The app starts from its launcher and goes on to Home, whose drawer opens the vehicle list.
        assertNotNull(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** The vehicle list's Nickname action on the Creta. */
    private static SelectVehicleActivity openNickname() throws Exception {
        VehicleActivity vehicles = (VehicleActivity) AppRunner.start(
                new Intent(ApplicationProvider.getApplicationContext(), VehicleActivity.class));
        // The adapter is set only once the list has loaded; tapping before then would hit an empty
        // view.
        assertTrue(AppRunner.runUntil(() -> vehicles.vehicleList.getAdapter() != null, 10000));
        // Position 1 is the second seeded vehicle, the Creta.
        vehicles.vehicleList.performItemClick(null, 1, 1);
        ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 4, the fifth entry of the action dialog, is the Nickname action.
        actions.performItemClick(null, 4, 4);
        // nextStarted returns the intent the vehicle list fired, and start launches it as the
        // screen under test.
        SelectVehicleActivity screen = (SelectVehicleActivity) AppRunner.start(AppRunner.nextStarted(vehicles, 5000));
        // The fragment is added and its view created only after start returns; the tests read
        // mDataBinding, so both must exist first.
        assertTrue(AppRunner.runUntil(() -> step(screen) != null && step(screen).getView() != null, 10000));
        return screen;
    }

    /**
     * Null until the activity has added the fragment under this tag.
     */
    private static VehicleNicknameFragment step(SelectVehicleActivity screen) {
        return (VehicleNicknameFragment) screen.getSupportFragmentManager().findFragmentByTag("FragmentAddNickName");
    }

    @Test
    public void nicknameIsSavedAndHandedBack() throws Exception {
        SelectVehicleActivity screen = openNickname();
        VehicleNicknameFragment step = step(screen);
        // The title is made from the model and the fuel type of the chosen vehicle.
        assertEquals("Creta, diesel", step.mDataBinding.titleText.getText().toString());

        step.mDataBinding.inputField.setText("Blue Beast");
        // The text typed has 10 characters, yet the counter reads 15, so the counter does not show
        // the text length.
        assertEquals("15", step.mDataBinding.charCount.getText().toString());
        step.mDataBinding.actionButton.performClick();

        // The screen finishes only after the save has gone through.
        assertTrue(AppRunner.runUntil(screen::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The renamed vehicle comes back serialized under EXTRA_VEHICLE_DETAILS in the result
        // intent.
        OrderVehicleDetail named = (OrderVehicleDetail) shadowOf(screen).getResultIntent().getSerializableExtra("EXTRA_VEHICLE_DETAILS");
        assertEquals("Blue Beast", named.getNickName());
        // Index 1 of customer 7's list is the Creta, so this confirms the name reached the server
        // and not only the result.
        JsonObject onServer = backend.section("vehicles").getAsJsonObject("byCustomer").getAsJsonArray("7").get(1).getAsJsonObject();
        assertEquals("Blue Beast", onServer.get("nickName").getAsString());
    }

    @Test
    public void anEmptyNicknameIsRefused() throws Exception {
        SelectVehicleActivity screen = openNickname();
        // Nothing is typed, so the input is empty when the button is pressed.
        step(screen).mDataBinding.actionButton.performClick();

        // The snackbar's text view exists only after the snackbar is shown, so the test waits up
        // to 5 seconds for it.
        assertTrue(AppRunner.runUntil(() -> screen.findViewById(com.google.android.material.R.id.snackbar_text) != null, 5000));
        TextView message = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please provide nick name", message.getText().toString());
        // A refused nickname leaves the screen open.
        assertFalse(screen.isFinishing());
    }
}
