/*
 * Runs the denting and painting screen, opened by the intent Home starts for its Body Repair
 * category, against a local backend. Session-7 maps to customer 7, three extra panel services join
 * the catalogue, and the vehicle is seeded on the server before any test opens the screen. open
 * builds the activity from that intent and waits for its service rows and for its first cart
 * lookup. The tests then tick checkboxes and read the cart the app stored through
 * ServiceListActivityTest.cart. They check the prices shown, the cart's contents, the lead's
 * estimate items and which screen Continue starts.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.new_denting_painting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.CatalogueSession;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import backend.BackendState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.AppExecutors;

/**
 * Denting and painting: Home's Body Repair card opens the panels of the vehicle (a diesel Honda City), their
 * services priced by the stand-in; a ticked service goes into the cart (with a lead, onto the lead's estimate first)
 * and Continue goes on to the cart, or to the vehicle step while no vehicle id is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.BengaluruGeocoder.class)
public class DentingPaintingActivityTest {

    private BackendState backend;

    @Before
    public void startBackend() {
        // The flag is static, so it keeps its value between tests in the same JVM; cleared here so
        // Home makes its calls again.
        HomeActivity.setApiCallMade(false);
        backend = AppRunner.startBackend();
        backend.section("sessions").addProperty("session-7", 7);
        // beside the seeded Bumper Paint (Front), three more panel services: id, short key, name, panel, paint, labour
        String[][] panels = {{"302", "bonnet-paint", "Bonnet Paint", "Front", "2200", "1300"},
            {"303", "rear-bumper-dent", "Rear Bumper Dent Repair", "Rear", "1500", "1000"},
            {"304", "left-door-paint", "Left Door Paint", "Left", "2000", "1200"}};
        for (String[] p : panels) {
            // Each row fills the template by position: %1$s is used for both id and metaId, %5$s
            // and %6$s give the paint and labour item prices. The cast passes the array as the
            // varargs themselves rather than as one argument.
            backend.section("catalogue").getAsJsonArray("services").add(JsonParser.parseString(String.format("{\"id\": %1$s,"
                    + " \"categoryId\": 3, \"metaId\": %1$s, \"priorityOrder\": 5, \"shortKey\": \"%2$s\", \"name\": \"%3$s\","
                    + " \"serviceClass\": \"%4$s\", \"type\": \"doorstep_service\", \"tag\": \"repair\", \"description\": \"\","
                    + " \"rating\": 4.4, \"availed\": 10, \"items\": [{\"id\": 1, \"name\": \"Paint\", \"type\": \"parts\","
                    + " \"price\": %5$s, \"selectionType\": \"default\", \"sequence\": 1}, {\"id\": 2, \"name\": \"Labour\","
                    + " \"type\": \"labour\", \"price\": %6$s, \"selectionType\": \"default\", \"sequence\": 2}],"
                    + " \"faqs\": [], \"reviews\": []}", (Object[]) p)));
        }
        CatalogueSession.vehicleOnTheServer(backend);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * cartItems is read before setup() and the test waits until the field is replaced, so the
     * screen's first cart lookup has run. That lookup clears an empty cart, so a service ticked
     * before it would be lost. Returns only once the services layout holds seven child views.
     */
    private static DentingPaintingActivity open(Intent fromHome) throws Exception {
        assertEquals(DentingPaintingActivity.class.getName(), fromHome.getComponent().getClassName());
        ActivityController<DentingPaintingActivity> controller = AppRunner.opened(Robolectric.buildActivity(DentingPaintingActivity.class, fromHome));
        DentingPaintingActivity screen = controller.get();
        List<ServicesEntity> unread = screen.cartItems;
        controller.setup();
        LinearLayout services = screen.findViewById(R.id.denting_services);
        assertTrue(AppRunner.runUntil(() -> services.getChildCount() == 7, 10000));
        // The screen's first cart lookup finds the cart empty and clears it: a service added before then goes with it.
        assertTrue(AppRunner.runUntil(() -> screen.cartItems != unread, 10000));
        return screen;
    }

    /**
     * Only CheckBox children are checked; a label matches when it starts with the name plus two
     * spaces, the gap before the price, so a name doesn't match a longer one that starts the same
     * way. Throws when no row matches.
     */
    private static CheckBox service(DentingPaintingActivity screen, String name) {
        LinearLayout services = screen.findViewById(R.id.denting_services);
        for (int i = 0; i < services.getChildCount(); i++) {
            View row = services.getChildAt(i);
            if (row instanceof CheckBox && ((CheckBox) row).getText().toString().startsWith(name + "  ")) {
                return (CheckBox) row;
            }
        }
        throw new AssertionError("no service " + name);
    }

    private static String text(DentingPaintingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Linear scan of the stored cart; null when the service isn't in it.
     */
    private static ServicesEntity inCart(int serviceId) {
        List<ServicesEntity> cart = ServiceListActivityTest.cart();
        for (ServicesEntity entity : cart) {
            if (entity.getServiceId() == serviceId) {
                return entity;
            }
        }
        return null;
    }

    @Test
    public void panelsArePricedForTheVehicleAndAPickedServiceGoesIntoTheCart() throws Exception {
        DentingPaintingActivity screen = open(ServiceListActivityTest.categoryFromHome("Body Repair", "session-7"));
        // Front counts 2: the seeded Bumper Paint and Bonnet Paint.
        assertEquals("Panels: Front (2), Rear (1), Left (1)", text(screen, R.id.denting_panels));
        // a sedan (x1.2) on diesel (x1.15): paint 2200 -> 3036, labour 1300 -> 1794
        CheckBox bonnet = service(screen, "Bonnet Paint");
        // The label shows the sum of both items, 3036 + 1794 = 4830.
        assertEquals("Bonnet Paint  \u20b9 4830", bonnet.getText().toString());
        assertFalse(bonnet.isChecked());

        bonnet.setChecked(true);
        assertTrue(AppRunner.runUntil(() -> inCart(302) != null
                && screen.findViewById(R.id.denting_cart_summary).getVisibility() == View.VISIBLE, 10000));
        // The stored price equals the total on the label.
        assertEquals(4830.0, inCart(302).getPrice(), 0.001);
        assertEquals("1 in cart", text(screen, R.id.denting_cart_summary));

        bonnet.setChecked(false);
        // the screen reads the emptied cart again, hides its summary and clears the cart in the background
        assertTrue(AppRunner.runUntil(() -> inCart(302) == null
                && screen.findViewById(R.id.denting_cart_summary).getVisibility() == View.GONE, 10000));
        // Waits for a no-op queued on the background executor, so the clear started by the untick
        // has been reached before the next service is ticked.
        CountDownLatch cleared = new CountDownLatch(1);
        AppExecutors.getInstance().getBackgroundExecutor().execute(cleared::countDown);
        assertTrue(cleared.await(10, TimeUnit.SECONDS));

        service(screen, "Left Door Paint").setChecked(true);
        assertTrue(AppRunner.runUntil(() -> inCart(304) != null, 10000));
        screen.findViewById(R.id.denting_continue).performClick();
        // With a vehicle id kept and the user logged in, Continue goes to the cart.
        Intent next = AppRunner.nextStarted(screen, 5000);
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withALeadTheServiceGoesOntoTheLeadsEstimateFirst() throws Exception {
        // The test keeps this same JsonObject, which the backend list holds, so estimateItems the
        // server adds to it can be read straight from it.
        JsonObject lead = new JsonObject();
        lead.addProperty("id", 501);
        backend.list("leads").add(lead);
        Intent fromHome = ServiceListActivityTest.categoryFromHome("Body Repair", "session-7");
        DentingPaintingActivity screen = open(fromHome.putExtra("EXTRA_LEAD_ID", 501));
        service(screen, "Rear Bumper Dent Repair").setChecked(true);
        assertTrue(AppRunner.runUntil(() -> inCart(303) != null, 10000));
        assertEquals("rear-bumper-dent", lead.getAsJsonArray("estimateItems").get(0).getAsString());

        // a lead the server does not know keeps the service out of the cart
        DentingPaintingActivity unknown = open(fromHome.putExtra("EXTRA_LEAD_ID", 999));
        service(unknown, "Bonnet Paint").setChecked(true);
        // A condition that is never true just runs the app for 1.5 s, giving the refused request
        // time to finish before the cart is checked.
        AppRunner.runUntil(() -> false, 1500);
        assertNull(inCart(302));
    }

    @Test
    public void continueAsksForTheVehicleWhileNoVehicleIdIsKept() throws Exception {
        DentingPaintingActivity screen = open(ServiceListActivityTest.categoryFromHome("Body Repair", "session-7"));
        // A vehicle id of 0 counts as none kept.
        screen.dataManager.saveVehicleId(0);
        screen.findViewById(R.id.denting_continue).performClick();
        assertEquals(SelectVehicleActivity.class.getName(),
                AppRunner.nextStarted(screen, 5000).getComponent().getClassName());

        // Logged out, Continue goes to login even with the vehicle id still 0, so login is checked
        // first.
        screen.dataManager.setLoggedIn(false);
        screen.findViewById(R.id.denting_continue).performClick();
        assertEquals(LoginActivity.class.getName(),
                AppRunner.nextStarted(screen, 5000).getComponent().getClassName());
    }
}
