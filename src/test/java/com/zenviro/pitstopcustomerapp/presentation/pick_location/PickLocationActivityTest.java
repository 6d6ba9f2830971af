/*
 * Drives the map address screen with the map and geocoder replaced: PinGeocoder answers every
 * lookup with the address in its found field, and a proxied map delegate records camera moves and
 * the idle listener the screen sets. The screen is reached either from the cart's address step
 * (openFromTheCart) or from the address book (openFromTheAddressBook), then readied by readyMap.
 * restAt moves the test camera, sets the geocoder's answer and fires the idle listener, so every
 * pin change goes through the same steps as a real drag. Tests save through fillAndSave and check
 * the customer's addressList on the server, the screen that opens next, and for the cart path the
 * booked order's slot, list row and detail.
 */
package com.zenviro.pitstopcustomerapp.presentation.pick_location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.ApartmentsSession;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.address.AddressActivity;
import com.zenviro.pitstopcustomerapp.presentation.address.apartment_list.ApartmentsActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmationActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.pre_payment.PrePaymentActivity;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.DashboardActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivity;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.pick_location.search_location.SearchLocationActivity;
import com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotActivity;

import java.lang.reflect.Proxy;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.Backend;
import backend.BackendState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * The map address pick: from the cart's address step, the address under the map's pin, the zone of the point,
 * the address added on the server and kept on the cart, then the slot and the order placed there, which the order list
 * and its detail show; a place searched by name moves the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PickLocationActivityTest.PinGeocoder.class, PickLocationActivityTest.WorkerFilter.class})
public class PickLocationActivityTest {

    /** The platform geocoder answers from the network: here it finds the address the test names, wherever it is asked. */
    @Implements(Geocoder.class)
    public static class PinGeocoder {
        /**
         * Shared between the shadow and the test; every geocoder call returns this one address,
         * whatever point or name it is given, so tests set it before each rest or search.
         */
        static Address found;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int maxResults) {
            // A list of exactly one address, so the screen always finds a result unless found's
            // own fields make it unusable.
            return Collections.singletonList(found);
        }

        @Implementation
        protected void getFromLocation(double lat, double lng, int maxResults, Geocoder.GeocodeListener listener) {
            // The asynchronous overload answers at once, on the caller's thread, before returning.
            listener.onGeocode(Collections.singletonList(found));
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            // Name searches get the same address as point lookups; the search test relies on this
            // to turn a typed name into a single suggestion.
            listener.onGeocode(Collections.singletonList(found));
        }
    }

    /** A filter works off the main thread, as Android's does (Robolectric's own filters on the caller's, where the search can't wait for Places). */
    @Implements(android.widget.Filter.class)
    public static class WorkerFilter {
    }

    // The running test backend's state, replaced in each setUp and read to see what the screen
    // saved.
    private BackendState backend;
    /** Where the test's map rests, and the listener the screen gave it for the camera's rest. */
    private LatLng camera;
    // Held as Object because it is whatever listener type the map wrapper hands to the delegate;
    // restAt calls it by reflection.
    private Object idleListener;

    @Before
    public void setUp() throws Exception {
        backend = AppRunner.startBackend();
        // The session "s-pick" is registered for customer 7; the cart path passes the same name to
        // the service list helper.
        backend.section("sessions").addProperty("s-pick", 7);
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        // Location is granted up front, so the screen does not stop to ask; the permission test
        // takes it away again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The default answer, so any lookup made while a screen opens has an address to return.
        PinGeocoder.found = address(12.97, 77.59, "MG Road, Bengaluru");

        // Maps draws nothing here: a camera update is the point it names, and the test's map moves to it.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> ObjectWrapper.wrap(args[0])));
    }

    @After
    public void stopBackend() {
        // Stops the backend after every test, so the next test's setUp begins with its own.
        Backend.stop();
    }

    /**
     * Periodic Services' two services into the cart from the service list, then from its cart bar, through place
     * order, the address step and its "add address" to the map, which is ready.
     */
    private PickLocationActivity openFromTheCart() throws Exception {
        // Two services from Periodic Services go into the cart under the "s-pick" session, leaving
        // the service list open with its cart bar.
        ServiceListActivity list = ServiceListActivityTest.servicesInTheCart("Periodic Services", "s-pick", 2);
        list.binding.headerLayout.cartButton.performClick();
        CartActivity cart = (CartActivity) AppRunner.start(AppRunner.nextStarted(list, 10000));
        // Place order only works once the cart has loaded its order, so the click waits for it.
        assertTrue(AppRunner.runUntil(() -> cart.order != null, 10000));
        cart.binding.txvPlaceOrder.performClick();
        AddressActivity addresses = (AddressActivity) AppRunner.start(AppRunner.nextStarted(cart, 10000));
        addresses.binding.submitButton.performClick();
        Activity apartments = AppRunner.start(AppRunner.nextStarted(addresses, 10000));
        apartments.findViewById(R.id.add_address_button).performClick();
        Intent next = AppRunner.nextStarted(apartments, 10000);
        assertEquals(PickLocationActivity.class.getName(), next.getComponent().getClassName());
        // The map is opened for lead 501, which is carried on to the slot screen after saving.
        assertEquals(501, next.getIntExtra("EXTRA_LEAD_ID", 0));
        PickLocationActivity pick = readyMap((PickLocationActivity) AppRunner.start(next));
        // The screen loads the vehicle and the order on its own; tests start only once both are
        // present.
        assertTrue(AppRunner.runUntil(() -> pick.vehicleDetail != null && pick.customerOrder != null, 10000));
        return pick;
    }

    /** The map's own controls and its delegate are the test's; the delegate keeps the screen's idle listener. */
    private PickLocationActivity readyMap(PickLocationActivity pick) {
        // The map's own controls and its delegate are the test's; the delegate keeps the screen's idle listener.
        ViewGroup mapView = (ViewGroup) pick.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // Two bare child views with ids 1 and 2 in a RelativeLayout, added to the map fragment's
        // view; the second gets explicit 40 by 40 RelativeLayout params.
        RelativeLayout controls = new RelativeLayout(pick);
        View one = new View(pick);
        one.setId(1);
        View two = new View(pick);
        two.setId(2);
        controls.addView(one);
        controls.addView(two, new RelativeLayout.LayoutParams(40, 40));
        mapView.addView(controls);
        // Only three delegate calls are acted on; each other call returns false when it returns
        // boolean and null otherwise.
        IGoogleMapDelegate delegate = (IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IGoogleMapDelegate.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setOnCameraIdleListener")) {
                        idleListener = args[0];
                    } else if (method.getName().equals("moveCamera")) {
                        Object target = ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]);
                        // The cast holds because the proxied factory in setUp wraps the LatLng it
                        // was given.
                        camera = (LatLng) target;
                    } else if (method.getName().equals("getCameraPosition")) {
                        // The screen reads the pin's point from here, so it sees whatever camera
                        // restAt or a moveCamera last set, at zoom 15.
                        return CameraPosition.fromLatLngZoom(camera, 15);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        // Handing the wrapped proxy to onMapReady makes the screen register its idle listener on
        // the delegate, which is where idleListener gets set.
        pick.onMapReady(new GoogleMap(delegate));
        return pick;
    }

    /** Home's address row, the address book's "add address", then the apartments screen's own: the map, for the address book. */
    private PickLocationActivity openFromTheAddressBook() throws Exception {
        // The geocoder answer is reset here as well, since this path does not pass through the
        // cart helper.
        PinGeocoder.found = address(12.97, 77.59, "MG Road, Bengaluru");
        HomeActivity home = ApartmentsSession.openHome(backend);
        AddressActivity addresses = ApartmentsSession.open(home, home.binding.navDrawer.navAddress, AddressActivity.class);
        Activity apartments = ApartmentsSession.open(addresses, addresses.binding.submitButton, ApartmentsActivity.class);
        apartments.findViewById(R.id.add_address_button).performClick();
        Intent next = AppRunner.nextStarted(apartments, 5000);
        // This extra marks the map as opened for the address book, which decides where a save
        // leads afterwards.
        assertTrue(next.getBooleanExtra("EXTRA_IS_ADDRESS", false));
        return readyMap((PickLocationActivity) AppRunner.start(next));
    }

    /** The camera comes to rest on a point, where the geocoder finds the address. */
    private void restAt(PickLocationActivity pick, Address found) throws Exception {
        // camera and found are set before the listener runs, so the camera position the screen
        // reads and the address the geocoder returns describe the same point.
        camera = new LatLng(found.getLatitude(), found.getLongitude());
        PinGeocoder.found = found;
        java.lang.reflect.Method onCameraIdle = idleListener.getClass().getMethod("onCameraIdle");
        // The listener's class may not be public; setAccessible lets reflection invoke its public
        // onCameraIdle anyway.
        onCameraIdle.setAccessible(true);
        onCameraIdle.invoke(idleListener);
    }

    private static Address address(double lat, double lng, String line) {
        // Apart from the first line and the coordinates, every address shares the same
        // sub-locality, city, state, country, country code "IN" and postal code; tests clear a
        // field, as the no-city test does with locality, to break one of them.
        Address address = new Address(Locale.ENGLISH);
        address.setAddressLine(0, line);
        address.setLatitude(lat);
        address.setLongitude(lng);
        address.setSubLocality("Ashok Nagar");
        address.setLocality("Bengaluru");
        address.setAdminArea("Karnataka");
        address.setCountryName("India");
        address.setCountryCode("IN");
        address.setPostalCode("560001");
        return address;
    }

    private static void fillAndSave(PickLocationActivity pick) {
        // House details and the Home type are enough to enable Save, which the assertion checks
        // before the click.
        pick.binding.layoutAddress.etHouseDetails.setText("Flat 4B");
        pick.binding.layoutAddress.rbHome.performClick();
        assertTrue(pick.binding.layoutAddress.btnSave.isEnabled());
        pick.binding.layoutAddress.btnSave.performClick();
    }

    private JsonArray addresses() {
        // The first customer's saved addresses, or null when the customer has none yet, which is
        // why callers count null as 0.
        return backend.list("customers").get(0).getAsJsonObject().getAsJsonArray("addressList");
    }

    @Test
    public void thePointUnderThePinBecomesTheAddressOfTheOrderThatTheListAndItsDetailShow() throws Exception {
        PickLocationActivity pick = openFromTheCart();
        // The pin rests on a new point: the location line shows the geocoded first line and the
        // progress bar is hidden.
        restAt(pick, address(12.9756, 77.6066, "12 MG Road, Bengaluru"));
        assertEquals("12 MG Road, Bengaluru", pick.binding.layoutAddress.tvLocation.getText().toString());
        assertEquals(View.GONE, pick.binding.layoutAddress.progressBar.getVisibility());

        fillAndSave(pick);
        // A save from the cart path goes on to the slot screen, still for lead 501.
        Intent next = AppRunner.nextStarted(pick, 10000);
        assertEquals(TimeSlotActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501, next.getIntExtra("EXTRA_LEAD_ID", 0));
        JsonArray saved = addresses();
        // The new address is the last in the list: line2 holds the house details, line1 the
        // geocoded line, and it is the default.
        JsonObject address = saved.get(saved.size() - 1).getAsJsonObject();
        assertEquals("Flat 4B", address.get("line2").getAsString());
        assertEquals("12 MG Road, Bengaluru", address.get("line1").getAsString());
        assertEquals("home", address.get("addressType").getAsString());
        assertEquals(1, address.get("defAddress").getAsInt());
        // The screen's address helper keeps the server's id for the new address and the pin's
        // latitude, which later steps of the booking use.
        assertEquals(address.get("id").getAsInt(), pick.addressHelper.getAddressId());
        assertEquals(12.9756, pick.addressHelper.getLatitude(), 1e-6);

        // The first day's second slot: the confirmation shows it with the button that places the order there.
        TimeSlotActivity slots = (TimeSlotActivity) AppRunner.start(next);
        // The slot screen shows three dates; pick chooses the first date's second slot.
        assertTrue(AppRunner.runUntil(() -> slots.binding.rvDate.getChildCount() == 3, 10000));
        CartActivityTest.pick(slots, 0, 1);
        slots.binding.btnConfirmSlot.performClick();
        OrderConfirmationActivity confirmation = (OrderConfirmationActivity) AppRunner.start(AppRunner.nextStarted(slots, 10000));
        // The confirmation fills its slot text and shows the place-order button only once loaded,
        // so both are waited for.
        assertTrue(AppRunner.runUntil(() -> confirmation.slotText.getText().length() > 0 && confirmation.placeOrderButton.isShown(), 10000));
        String slot = confirmation.slotText.getText().toString();
        confirmation.placeOrderButton.performClick();
        assertEquals(PrePaymentActivity.class.getName(), AppRunner.nextStarted(confirmation, 10000).getComponent().getClassName());
        JsonArray orders = backend.list("orders");
        // The order just placed is the last on the server; it must point at the address saved on
        // the map.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(address.get("id").getAsInt(), order.get("customerAddressId").getAsInt());
        // The day and time shown are those the order is booked on, in India, where the device is.
        assertEquals(DateTimeFormatter.ofPattern("EEE, d MMM h:mm a", Locale.ENGLISH).withZone(ZoneId.of("Asia/Kolkata"))
                .format(Instant.parse(order.get("orderStartTime").getAsString())), slot);

        // Home's order list shows it; its detail opens.
        HomeActivity home = ServiceListActivityTest.home.get();
        DashboardActivity dashboard = ApartmentsSession.open(home, home.binding.navDrawer.navOrders, DashboardActivity.class);
        String number = "# " + order.get("id").getAsInt();
        RecyclerView rows = dashboard.mDataBinding.orderRecycler;
        // The order list holds two orders here; layout is forced at 1080 by 1920 because no window
        // lays the list out, and without it the rows would have no child views to search.
        assertTrue(AppRunner.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, 10000));
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows are matched by "# " followed by the order's id; the matching row must show the
            // amount in rupees and is clicked to open the detail.
            if (number.equals(((TextView) rows.getChildAt(i).findViewById(R.id.order_number_text)).getText().toString())) {
                assertEquals("\u20b9 10348", ((TextView) rows.getChildAt(i).findViewById(R.id.amount_text)).getText().toString());
                rows.getChildAt(i).performClick();
            }
        }
        OrderDetailActivity detail = (OrderDetailActivity) AppRunner.start(AppRunner.nextStarted(dashboard, 5000));
        // The detail fills its amount once loaded, then shows the vehicle's registration in its
        // title.
        assertTrue(AppRunner.runUntil(() -> ((TextView) detail.findViewById(R.id.amount_text)).length() > 0, 10000));
        assertEquals("KA01AB1234", ((TextView) detail.findViewById(R.id.vehicle_title_text)).getText().toString());
    }

    @Test
    public void aPointOutsideEveryZoneIsRefusedWithTheCodesMessage() throws Exception {
        PickLocationActivity pick = openFromTheCart();
        // Counted before the attempt, so the refused save can be shown to add nothing.
        int before = addresses() == null ? 0 : addresses().size();
        // A point in New Delhi lies outside every service zone, so saving it gets the server's
        // refusal.
        restAt(pick, address(28.63, 77.22, "Connaught Place, New Delhi"));
        fillAndSave(pick);

        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null, 10000));
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("Location is beyond city limits", title.getText().toString());
        assertEquals(before, addresses() == null ? 0 : addresses().size());
        // No screen opens within a second after the refusal.
        assertNull(AppRunner.nextStarted(pick, 1000));
    }

    @Test
    public void anAddressAddedFromTheAddressBookBecomesTheDefaultAndTheBookOpensAgain() throws Exception {
        PickLocationActivity pick = openFromTheAddressBook();
        restAt(pick, address(12.9352, 77.6245, "Koramangala, Bengaluru"));
        fillAndSave(pick);
        // Asked whether it is the default address: yes.
        ShadowDialog.getLatestDialog().findViewById(R.id.txv_yes).performClick();

        Intent next = AppRunner.nextStarted(pick, 10000);
        // From the address book, a save reopens the address book rather than going to the slot
        // screen.
        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
        JsonArray saved = addresses();
        JsonObject address = saved.get(saved.size() - 1).getAsJsonObject();
        assertEquals("Koramangala, Bengaluru", address.get("line1").getAsString());
        assertEquals(12.9352, address.get("latitude").getAsDouble(), 1e-6);
        assertEquals(1, address.get("defAddress").getAsInt());
        // Each earlier address loses the default flag, so exactly one address is the default.
        for (int i = 0; i < saved.size() - 1; i++) {
            assertEquals(0, saved.get(i).getAsJsonObject().get("defAddress").getAsInt());
        }
    }

    @Test
    public void aPointWithoutACityIsNotAdded() throws Exception {
        PickLocationActivity pick = openFromTheAddressBook();
        int before = addresses() == null ? 0 : addresses().size();
        Address sea = address(12.9352, 77.6245, "Bay of Bengal");
        // With locality cleared the geocoded point has no city, so the save is turned down.
        sea.setLocality(null);
        restAt(pick, sea);
        fillAndSave(pick);
        ShadowDialog.getLatestDialog().findViewById(R.id.txv_yes).performClick();
        // The refusal is shown as a snackbar; the address list stays the same size and no screen
        // opens.
        assertTrue(AppRunner.runUntil(() -> "No results found".equals(ApartmentsSession.snackbarText(pick)), 5000));
        assertEquals(before, addresses() == null ? 0 : addresses().size());
        assertNull(AppRunner.nextStarted(pick, 1000));
    }

    @Test
    public void anAddressEditedOnTheMapIsSavedUnderItsId() throws Exception {
        // Seeds one default home address with id 1, so the address book has a single row to edit.
        backend.list("customers").get(0).getAsJsonObject().add("addressList", com.google.gson.JsonParser.parseString(
                "[{\"id\": 1, \"line1\": \"12 MG Road\", \"city\": \"Bengaluru\", \"addressType\": \"home\", \"defAddress\": 1}]"));
        PinGeocoder.found = address(12.97, 77.59, "MG Road, Bengaluru");
        HomeActivity home = ApartmentsSession.openHome(backend);
        AddressActivity addresses = ApartmentsSession.open(home, home.binding.navDrawer.navAddress, AddressActivity.class);
        assertTrue(AppRunner.runUntil(() -> addresses.binding.recyclerView.getChildCount() == 1, 10000));
        // The row's select button opens the map for that address, carrying its id 1.
        addresses.binding.recyclerView.getChildAt(0).findViewById(R.id.select_button).performClick();
        Intent next = AppRunner.nextStarted(addresses, 5000);
        assertEquals(1, next.getIntExtra("EXTRA_ADDRESS_ID", 0));
        PickLocationActivity pick = readyMap((PickLocationActivity) AppRunner.start(next));

        restAt(pick, address(12.9352, 77.6245, "Koramangala, Bengaluru"));
        fillAndSave(pick);
        // Saving an edit returns to the address book.
        assertEquals(AddressActivity.class.getName(), AppRunner.nextStarted(pick, 10000).getComponent().getClassName());
        JsonArray saved = addresses();
        // The edit replaces the entry in place: still one address with id 1, now holding the new
        // first line and the house details.
        assertEquals(1, saved.size());
        assertEquals(1, saved.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals("Koramangala, Bengaluru", saved.get(0).getAsJsonObject().get("line1").getAsString());
        assertEquals("Flat 4B", saved.get(0).getAsJsonObject().get("line2").getAsString());
    }

    @Test
    public void withoutLocationAccessTheMapWaitsBehindThePanelUntilItIsGranted() throws Exception {
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        PinGeocoder.found = address(12.97, 77.59, "MG Road, Bengaluru");
        HomeActivity home = ApartmentsSession.openHome(backend);
        // Location is denied only after Home has opened, so just the map screen meets the denial.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AddressActivity addresses = ApartmentsSession.open(home, home.binding.navDrawer.navAddress, AddressActivity.class);
        Activity apartments = ApartmentsSession.open(addresses, addresses.binding.submitButton, ApartmentsActivity.class);
        apartments.findViewById(R.id.add_address_button).performClick();
        PickLocationActivity pick = (PickLocationActivity) AppRunner.start(AppRunner.nextStarted(apartments, 5000));
        // The screen asks for both location permissions on opening.
        String[] asked = shadowOf(pick).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);

        // Both are reported denied under the request code given here, and the screen shows the
        // denied panel in front of the map.
        pick.onRequestPermissionsResult(1001, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, pick.binding.layoutLocationDenied.container.getVisibility());
        shadowOf(app).grantPermissions(asked);
        // Once the permissions are granted, Retry hides the panel.
        pick.binding.layoutLocationDenied.btnRetry.performClick();
        assertEquals(View.GONE, pick.binding.layoutLocationDenied.container.getVisibility());
    }

    @Test
    public void aPlaceSearchedByNameMovesTheMapAndItsAddressFollows() throws Exception {
        PickLocationActivity pick = openFromTheCart();
        restAt(pick, address(12.9756, 77.6066, "12 MG Road, Bengaluru"));
        // Tapping the location line opens the place search for a result, passing the geocoded
        // address's country code.
        pick.binding.layoutAddress.tvLocation.performClick();
        Intent next = shadowOf(pick).getNextStartedActivityForResult().intent;
        assertEquals(SearchLocationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("IN", next.getStringExtra("EXTRA_COUNTRY_CODE"));

        SearchLocationActivity search = (SearchLocationActivity) AppRunner.start(next);
        // The name search answers with this address, so typing yields a single suggestion.
        PinGeocoder.found = address(12.9352, 77.6245, "Koramangala, Bengaluru");
        search.mEdtSearch.setText("Koramangala");
        assertTrue(AppRunner.runUntil(() -> search.adapter.getItemCount() == 1, 10000));
        RecyclerView list = search.mRvLocation;
        list.measure(0, 0);
        // Layout is forced so the list has a row view to click.
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing the place finishes the search with RESULT_OK and the place in its result
        // intent.
        assertTrue(search.isFinishing());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        // The place comes back to the map, which moves to it; where it rests, the address follows.
        pick.onActivityResult(123, Activity.RESULT_OK, result);
        // The camera lands exactly on the searched place's coordinates; resting there geocodes the
        // point, and the location line follows.
        assertTrue(AppRunner.runUntil(() -> camera.latitude == 12.9352 && camera.longitude == 77.6245, 10000));
        restAt(pick, address(camera.latitude, camera.longitude, "Koramangala, Bengaluru"));
        assertEquals("Koramangala, Bengaluru", pick.binding.layoutAddress.tvLocation.getText().toString());
    }
}
