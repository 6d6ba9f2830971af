/*
 * Checks two actions reached from Home against a local backend that is logged in as the test
 * customer: placing the technician call on an active order, and opening chat. Before launching the
 * app from its launcher intent, the test edits backend order 501 so that Home offers the call, and
 * grants location permissions. The test then passes Home a Bengaluru fix itself and checks chat
 * only after Home holds the vehicle detail. Geocoding comes from HomeActivityTest's
 * BengaluruGeocoder shadow.
 */
package com.zenviro.pitstopcustomerapp.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.account.AccountRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.BackendState;
import unnamed.HomePresenterImpl;

import java.util.Collections;

/** From Home: chat identifies the customer to the chat service (stand-in); the technician's call is placed and recorded on the order. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.BengaluruGeocoder.class)
public class ChatAndAgentCallTest {

    @After
    public void stopBackend() {
        // Stopping here lets each test start its own backend with the initial data.
        Backend.stop();
    }

    /**
     * Returns the first entry in the backend list whose integer field key equals id. When none
     * matches it throws an AssertionError naming the list and the id, instead of returning null.
     */
    private static JsonObject find(BackendState backend, String list, String key, int id) {
        for (JsonElement element : backend.list(list)) {
            if (element.getAsJsonObject().get(key).getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError(list + " has no " + id);
    }

    @Test
    public void chatOpensForTheCustomerAndTheTechniciansCallIsPlaced() throws Exception {
        BackendState backend = AppRunner.startBackend();
        AccountRunner.login(backend);
        // Adding this action to active order 501 is what makes Home show "CALL TECHNICIAN" on the
        // order card.
        find(backend, "activeOrders", "orderId", 501).addProperty("action", "CALL TECHNICIAN");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With the session stored by login, the launcher activity starts Home; the test starts
        // that next intent and casts the result.
        HomeActivity home = (HomeActivity) AppRunner.start(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));

        assertTrue(AppRunner.runUntil(() -> "CALL TECHNICIAN".equals(home.binding.layActiveOrder.txvOrderAction.getText().toString()), 10000));
        home.binding.layActiveOrder.txvOrderAction.performClick();
        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title) != null
                && "Call Initiated Successfully!".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString()), 10000));
        // The call is recorded on order 501 in the "orders" list, which is a separate list from
        // "activeOrders".
        assertTrue(AppRunner.runUntil(() -> find(backend, "orders", "id", 501).has("callRecordingKey"), 5000));

        // Home knows the car once it has the city: the fused location can't answer here, so the test hands Home the fix.
        assertTrue(AppRunner.runUntil(() -> ((HomePresenterImpl) home.presenter).servedCities != null
                && AppRunner.settled(), 10000));
        Location fix = new Location("fused");
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        // The fix at 12.97, 77.59 is handed straight to Home's location callback, as if the
        // provider had reported it.
        home.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        assertTrue(AppRunner.runUntil(() -> home.vehicleDetail != null, 10000));
        home.binding.bottomNavigation.setSelectedItemId(R.id.chat);
        // Opening chat stores the customer's phone number as external_id in the chat preferences
        // file.
        assertEquals("9876543210", app.getSharedPreferences("freshchat_stand_in", Context.MODE_PRIVATE).getString("external_id", null));
    }
}
