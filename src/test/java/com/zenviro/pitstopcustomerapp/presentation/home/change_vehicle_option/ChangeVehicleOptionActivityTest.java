/*
 * Robolectric tests for the change-vehicle screen as Home opens it, with the from-home extra set
 * to true. Each test starts the in-process backend and takes the app's AuthManager and customer
 * repository from its Dagger component. Guest tests seed the backend with order vehicles and pass
 * the launcher, Welcome and Skip before opening the screen. They then pick a row with pick() and
 * read the local default vehicle back through defaultVehicle(). The signed-in test instead expects
 * no list and a button that leads into vehicle selection.
 */
package com.zenviro.pitstopcustomerapp.presentation.home.change_vehicle_option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.welcome.WelcomeActivity;

import java.time.Duration;

import backend.Backend;
import backend.BackendState;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AuthManager;
import unnamed.DaggerAppComponent;

/** Home's change-vehicle option: the vehicles of a guest's orders, the pick becomes the default vehicle on the device. */
@RunWith(RobolectricTestRunner.class)
public class ChangeVehicleOptionActivityTest {

    private BackendState backend;
    private DaggerAppComponent component;
    private AuthManager session;

    @Before
    public void startBackend() {
        // The backend must be running before any activity starts, since the launcher and the
        // screen both load from it.
        backend = AppRunner.startBackend();
        component = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent();
        session = component.authManager();
    }

    @After
    public void stopBackend() {
        // Stopping the backend after each test lets the next test start a fresh one with freshly
        // seeded sections.
        Backend.stop();
    }

    /** The intent that Home's vehicle row sends. */
    private static ChangeVehicleOptionActivity open() throws Exception {
        return (ChangeVehicleOptionActivity) AppRunner.start(new Intent(ApplicationProvider.getApplicationContext(),
                ChangeVehicleOptionActivity.class).putExtra("EXTRA_FROM_HOME", true));
    }

    /** A guest who booked with this mobile number before: the launcher, Welcome, Skip. */
    private void startAsGuestWithOrders(int vehicles) throws Exception {
        JsonArray held = new JsonArray();
        // Vehicle n gets id 60+n, model "i" plus 10n and registration ending "00"+n, so the fourth
        // is id 64, model i40, KA01AB004.
        for (int id = 1; id <= vehicles; id++) {
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("id", 60 + id);
            vehicle.addProperty("make", "Hyundai");
            vehicle.addProperty("model", "i" + (10 * id));
            vehicle.addProperty("type", "Diesel");
            vehicle.addProperty("rowKey", "hyundai_i" + (10 * id));
            vehicle.addProperty("carSize", "sedan");
            vehicle.addProperty("regNumber", "KA01AB00" + id);
            held.add(vehicle);
        }
        // The list is stored under customer key 7 before the launcher runs, so it is already in
        // place when the screen loads it.
        backend.section("vehicles").getAsJsonObject("byCustomer").add("7", held);
        WelcomeActivity welcome = (WelcomeActivity) AppRunner.start(
                AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
        welcome.binding.skipButton.performClick();
        // Asserting that Skip started something makes sure the guest path was taken before the
        // mobile number is set.
        assertNotNull(AppRunner.nextStarted(welcome, 1000));
        session.setMobile("9876543210");
    }

    private DefaultVehicleEntity defaultVehicle() {
        // The load is blocked on an io thread; toSingle makes it fail with an error if no default
        // vehicle is stored.
        return component.customerRepository().loadVehicle().toSingle().subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Picks the vehicle at that row; the screen closes two seconds later with RESULT_OK, as Home waits for it. */
    private static void pick(ChangeVehicleOptionActivity screen, int row) {
        // Without a measure and layout pass the recycler has bound no view holders, and
        // findViewHolderForAdapterPosition would return null.
        screen.binding.vehicleRecycler.measure(0, 0);
        screen.binding.vehicleRecycler.layout(0, 0, 1000, 2000);
        screen.binding.vehicleRecycler.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertTrue(AppRunner.runUntil(() -> screen.progressDialog.isShowing(), 10000));
        // Advancing the main looper by two seconds runs the screen's delayed finish, so the
        // finishing and result checks below can hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void signedInCustomerGoesOnToTheVehicleSteps() throws Exception {
        backend.section("sessions").addProperty("change-session", 7);
        session.setLoggedIn(true);
        session.setCustomerId(7);
        // The launcher must move on with the signed-in session, which confirms the session is set
        // up before the screen opens.
        assertNotNull(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));

        ChangeVehicleOptionActivity screen = open();
        // A signed-in customer sees no vehicle list, only the button that goes on to vehicle
        // selection.
        assertEquals(View.GONE, screen.binding.vehicleRecycler.getVisibility());
        screen.binding.changeVehicleButton.performClick();
        Intent next = AppRunner.nextStarted(screen, 1000);
        assertEquals(SelectVehicleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("EXTRA_FROM_HOME", false));
    }

    @Test
    public void pickedVehicleReplacesTheDefaultOnTheDevice() throws Exception {
        startAsGuestWithOrders(4);
        // The stored vehicle (id 11, defVehicle 1) must be replaced by the pick, so the checks
        // below see only the picked vehicle's fields.
        component.customerRepository().saveDefaultVehicle(new DefaultVehicleEntity.Builder().setDefVehicle(1).setId(11)
                .setMake("Maruti Suzuki").setModel("Swift").setType("Petrol").setCarSize("hatchback").setRowKey("maruti_swift")
                .build()).completable.subscribeOn(Schedulers.io()).blockingAwait();
        ChangeVehicleOptionActivity screen = open();

        // Four vehicles: three show, View More shows the fourth.
        assertTrue(AppRunner.runUntil(() -> screen.vehicleAdapter != null, 10000));
        assertEquals(3, screen.vehicleAdapter.getItemCount());
        screen.binding.viewMoreButton.performClick();
        assertEquals(4, screen.vehicleAdapter.getItemCount());

        // Row 3 is the fourth vehicle: id 60+4 = 64, model i40, registration KA01AB004.
        pick(screen, 3);
        DefaultVehicleEntity vehicle = defaultVehicle();
        assertEquals(64, vehicle.vehicleId);
        assertEquals("i40", vehicle.model);
        assertEquals("Hyundai", vehicle.make);
        assertEquals("sedan", vehicle.carSize);
        assertEquals("KA01AB004", vehicle.regNumber);
    }

    @Test
    public void withoutAStoredVehicleThePickBecomesTheFirst() throws Exception {
        startAsGuestWithOrders(2);
        ChangeVehicleOptionActivity screen = open();
        assertTrue(AppRunner.runUntil(() -> screen.vehicleAdapter != null, 10000));
        // With only two vehicles, all of them fit within the three shown rows, so View More stays
        // hidden.
        assertEquals(View.GONE, screen.binding.viewMoreButton.getVisibility());

        pick(screen, 0);
        DefaultVehicleEntity vehicle = defaultVehicle();
        // Row 0 is the first vehicle: id 61, model i10.
        assertEquals(61, vehicle.vehicleId);
        assertEquals("i10", vehicle.model);
        assertEquals("sedan", vehicle.carSize);
    }
}
