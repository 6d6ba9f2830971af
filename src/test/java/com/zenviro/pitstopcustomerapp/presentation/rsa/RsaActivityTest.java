/*
 * The test drives the roadside-assistance flow from Home through a backend started by AppRunner
 * and checks what the app shows and stores. Setup signs in customer 7 with a session registered on
 * the backend and grants location permissions. It also writes a default vehicle to the local
 * database. The geocoder is shadowed, and Maps is replaced with a proxy delegate, so the camera
 * point and its address come from the test. The helpers chain in order: openRsa gives the map
 * screen, confirmLocation gives the service list, openCart gives the cart and orderFromCart gives
 * the confirmation screen. The tests then act on the coupon, cancel, countdown and zone checks.
 */
package com.zenviro.pitstopcustomerapp.presentation.rsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.presentation.coupon.CouponActivity;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.fcm.PitstopFirebaseMessagingService;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.pick_location.FetchAddressIntentService;
import com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_confirm.RsaConfirmationActivity;
import com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service.RsaServiceActivity;
import com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service_cart.RsaServiceCartActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.Backend;
import backend.BackendState;
import unnamed.AuthManager;
import unnamed.DatabaseModule;

/**
 * From Home: the location under the map's pin, the zone's services, the cart with its coupon, the
 * order on the stand-in, and the confirmation's countdown, push status and cancel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RsaActivityTest.PlaceGeocoder.class)
public class RsaActivityTest {

    /** The platform geocoder answers from the network: here every place is the one the test names. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * The coordinates are static because the shadow answers from them regardless of the
         * instance; setup resets them before each test, and one test overrides them before the map
         * opens.
         */
        static double latitude;
        static double longitude;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int maxResults) {
            // A reverse lookup is routed to the name lookup, so every query returns the same
            // single address at the current coordinates, whatever arguments were passed.
            return getFromLocationName("", maxResults);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "12 MG Road, Bengaluru");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setSubLocality("Ashok Nagar");
            address.setLocality("Bengaluru");
            address.setAdminArea("Karnataka");
            address.setCountryName("India");
            address.setCountryCode("IN");
            address.setPostalCode("560001");
            return Collections.singletonList(address);
        }
    }

    private BackendState backend;

    @Before
    public void signedIn() throws Exception {
        // This HomeActivity flag is static, so it is reset at the start of each test.
        HomeActivity.setApiCallMade(false);
        PlaceGeocoder.latitude = 12.9756;
        PlaceGeocoder.longitude = 77.6066;
        backend = AppRunner.startBackend();
        // Registers the session id for customer 7 on the backend, matching the session id and
        // access token set on the client below.
        backend.section("sessions").addProperty("rsa-session", 7);
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        AuthManager session = app.getDaggerComponent().authManager();
        session.setLoggedIn(true);
        session.setCustomerId(7);
        session.setSessionId("rsa-session");
        session.setAccessToken("rsa-session");
        session.setMobile("9876543210");
        session.setWelcomeBonusShown(true);
        // Granting both location permissions lets the app's permission checks report them as
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DefaultVehicleEntity vehicle = new DefaultVehicleEntity.Builder()
                .setDefVehicle(1).setId(41).setRegNumber("KA01AB1234").setMake("Maruti Suzuki").setModel("Swift")
                .setType("Petrol").setRowKey("maruti_swift").setCarSize("hatchback").setNickName("").build();
        vehicle.imageUrl = "";
        // The database write runs on a worker thread, and join waits for it, so the vehicle is
        // stored and the database closed before any screen reads it.
        Thread writer = new Thread(() -> {
            CustomerDatabase database = new DatabaseModule().provideCustomerDatabase(app);
            database.cartDao().insertDefaultVehicle(vehicle);
            database.close();
        });
        writer.start();
        writer.join();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Home opens RSA from its drawer row; the map is ready, and the camera comes to rest on the test's point. */
    private RsaActivity openRsa() throws Exception {
        // The launch activity hands off to Home; the started intent is followed and Home is
        // started from it.
        Intent next = AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000);
        HomeActivity home = (HomeActivity) AppRunner.start(next);
        // Clicking the drawer's RSA row is what starts the next activity, which must be
        // RsaActivity.
        home.binding.navDrawer.navRsa.performClick();
        Intent rsaIntent = AppRunner.nextStarted(home, 5000);
        assertEquals(RsaActivity.class.getName(), rsaIntent.getComponent().getClassName());
        RsaActivity rsa = (RsaActivity) AppRunner.start(rsaIntent);

        // Maps draws nothing here: the map's own controls and its delegate are the test's; the
        // delegate keeps the listeners that the screen registers and reports the camera at the point.
        ViewGroup mapView = (ViewGroup) rsa.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        RelativeLayout controls = new RelativeLayout(rsa);
        View one = new View(rsa);
        one.setId(1);
        View two = new View(rsa);
        two.setId(2);
        controls.addView(one);
        controls.addView(two, new RelativeLayout.LayoutParams(40, 40));
        mapView.addView(controls);
        // A one-element array lets the proxy's lambda hand the captured listener back to this
        // method.
        Object[] idleListener = new Object[1];
        IGoogleMapDelegate delegate = (IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IGoogleMapDelegate.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setOnCameraIdleListener")) {
                        // The screen registers its camera-idle listener through the delegate, so
                        // the first argument is that listener.
                        idleListener[0] = args[0];
                    } else if (method.getName().equals("getCameraPosition")) {
                        // The camera reports the geocoder's current point at zoom 15, so the point
                        // under the pin matches the address the geocoder returns.
                        return CameraPosition.fromLatLngZoom(new LatLng(PlaceGeocoder.latitude, PlaceGeocoder.longitude), 15);
                    }
                    // Every other delegate call returns false when it returns boolean, and null
                    // otherwise.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        // Handing the screen a GoogleMap over the proxy makes it register its listeners, which the
        // proxy records.
        rsa.onMapReady(new GoogleMap(delegate));
        // The recorded listener is a wrapper object, so its onCameraIdle is found by reflection
        // and opened with setAccessible before it is invoked, as if the camera had just stopped.
        java.lang.reflect.Method onCameraIdle = idleListener[0].getClass().getMethod("onCameraIdle");
        onCameraIdle.setAccessible(true);
        onCameraIdle.invoke(idleListener[0]);

        // The screen asked the address service for the point under the pin.
        Intent fetch = shadowOf(rsa).getNextStartedService();
        assertEquals(FetchAddressIntentService.class.getName(), fetch.getComponent().getClassName());
        // Runs the address service's handler on the spot; with the shadowed geocoder it yields the
        // sub-locality "Ashok Nagar", which the screen then puts in its locality field.
        Robolectric.buildIntentService(FetchAddressIntentService.class, fetch).handleIntent();
        assertTrue(AppRunner.runUntil(() -> "Ashok Nagar".equals(rsa.etLocality.getText().toString()), 5000));
        return rsa;
    }

    /** Confirm location, then "No need to save": the service list with the point's extras. */
    private static RsaServiceActivity confirmLocation(RsaActivity rsa) throws Exception {
        // Confirming opens a bottom sheet, and the following line picks its no button before the
        // service list is started.
        rsa.btnConfirm.performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_no).performClick();
        return (RsaServiceActivity) AppRunner.start(AppRunner.nextStarted(rsa, 5000));
    }

    /** From Home to the confirmation of an RSA order on the first service of the zone. */
    /** From Home to the cart of the zone's first service. */
    private RsaServiceCartActivity openCart() throws Exception {
        RsaServiceActivity services = confirmLocation(openRsa());
        // Waits until the service adapter exists and holds exactly three services for the zone.
        assertTrue(AppRunner.runUntil(() -> services.serviceAdapter != null && services.serviceAdapter.getItemCount() == 3, 10000));
        assertEquals("Swift", services.tvVehicleModel.getText().toString());
        // The list is measured and laid out by hand at 1080 × 1920 so it builds view holders;
        // without this step, findViewHolderForAdapterPosition would find no holder.
        services.rvRsaService.measure(0, 0);
        services.rvRsaService.layout(0, 0, 1080, 1920);
        // Adding the first service reveals the order-details bar priced at 499.
        services.rvRsaService.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_add_remove).performClick();
        assertEquals(View.VISIBLE, services.layoutOrderDetails.getVisibility());
        assertEquals("₹ 499", services.tvBtnPriceDetail.getText().toString());

        services.btnConfirm.performClick();
        RsaServiceCartActivity cart = (RsaServiceCartActivity) AppRunner.start(AppRunner.nextStarted(services, 5000));
        // The cart loads its total asynchronously, so the test waits until it shows the same 499.
        assertTrue(AppRunner.runUntil(() -> "₹ 499".equals(cart.tvTotalCost.getText().toString()), 10000));
        return cart;
    }

    private RsaConfirmationActivity placeOrder() throws Exception {
        // Places an order on the first service with no coupon applied.
        return orderFromCart(openCart());
    }

    private static RsaConfirmationActivity orderFromCart(RsaServiceCartActivity cart) throws Exception {
        // the cart loads its vehicle and services again as it resumes
        assertTrue(AppRunner.runUntil(AppRunner::settled, 10000));
        // Waits until AppRunner reports settled before the click, because the cart reloads on
        // resume.
        cart.btnCreateRsa.performClick();
        Intent confirmation = AppRunner.nextStarted(cart, 10000);
        assertEquals(RsaConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        return (RsaConfirmationActivity) AppRunner.start(confirmation);
    }

    /**
     * Looks the order up among the backend's orders and returns null when the id is absent.
     */
    private JsonObject order(int id) {
        for (JsonElement order : backend.list("orders")) {
            if (order.getAsJsonObject().get("id").getAsInt() == id) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    private static void push(String orderId, String status) {
        // Builds the data message a push would carry (type, order id as a string, status, title
        // and body) and passes it straight to onMessageReceived on a freshly created messaging
        // service.
        RemoteMessage message = new RemoteMessage.Builder("pitstop@fcm.example").addData("type", "doorstep")
                .addData("orderId", orderId).addData("status", status).addData("title", "Roadside assistance")
                .addData("body", "Your request was updated").build();
        Robolectric.buildService(PitstopFirebaseMessagingService.class).create().get().onMessageReceived(message);
    }

    /**
     * A depth-first walk of the view tree that is true as soon as any TextView's text equals the
     * given text exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The cart's coupon screen opens; the code typed there goes back to the cart, which checks it with the server. */
    private static void applyCoupon(RsaServiceCartActivity cart, String code) throws Exception {
        // The cart's view-coupon link must start CouponActivity.
        cart.mTxvViewCoupon.performClick();
        Intent couponScreen = AppRunner.nextStarted(cart, 5000);
        assertEquals(CouponActivity.class.getName(), couponScreen.getComponent().getClassName());
        CouponActivity coupons = (CouponActivity) AppRunner.start(couponScreen);
        ((android.widget.EditText) coupons.findViewById(R.id.coupon_code_et)).setText(code);
        coupons.findViewById(R.id.apply_btn).performClick();
        // Applying finishes the coupon screen at once.
        assertTrue(coupons.isFinishing());
        // Results do not travel between activities on their own here, so the coupon screen's
        // result code and intent are handed to the cart by hand.
        shadowOf(cart).receiveResult(couponScreen, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }

    @Test
    public void roadsideOrderWithACouponFollowsItsPushedStatus() throws Exception {
        RsaServiceCartActivity cart = openCart();

        // A coupon the server does not know is refused; SAVE10 takes 10 % off.
        applyCoupon(cart, "NOPE");
        // The refusal appears somewhere under the cart's root view, and the applied-coupon row
        // stays hidden.
        assertTrue(AppRunner.runUntil(() -> shows(cart.rootView, "Invalid Coupon Code"), 10000));
        assertEquals(View.GONE, cart.mLayAppliedCouponCode.getVisibility());
        applyCoupon(cart, "SAVE10");
        // 10 % of 499 is 49.9, and 499 − 49.9 = 449.1, which the cart shows as ₹ 449.
        assertTrue(AppRunner.runUntil(() -> "₹ 449".equals(cart.tvTotalCost.getText().toString()), 10000));
        assertEquals(View.VISIBLE, cart.mLayAppliedCouponCode.getVisibility());

        RsaConfirmationActivity confirmation = orderFromCart(cart);
        // The new order's id is read from a static on RsaConfirmationActivity and used to find the
        // order on the backend.
        int orderId = RsaConfirmationActivity.getRsaOrderId();
        JsonObject order = order(orderId);
        assertEquals("RSA_JUMP", order.get("serviceKey").getAsString());
        assertEquals("SAVE10", order.get("discountDescription").getAsString());
        // The backend keeps the unrounded total of 449.1, checked to 0.01.
        assertEquals(449.1, order.get("grandTotal").getAsDouble(), 0.01);

        // The countdown fills the ring as the two minutes pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The ring's private progress field is read by reflection; after 30 s of looper time it
        // should be about 30000, which is 30 s in milliseconds, give or take 1500.
        java.lang.reflect.Field ring = confirmation.progressImageView.getClass().getDeclaredField("progress");
        ring.setAccessible(true);
        assertEquals(30000f, ring.getFloat(confirmation.progressImageView), 1500f);
        assertEquals(View.VISIBLE, confirmation.layoutFindingMechanic.getVisibility());

        // A mechanic accepts: the push's status reaches the screen, which opens the order.
        push(String.valueOf(orderId), "3");
        // Waits for the pushed status to switch the screen to its confirmed layout.
        assertTrue(AppRunner.runUntil(() -> confirmation.layoutOrderConfirmed.getVisibility() == View.VISIBLE, 5000));
        assertEquals("Order # " + orderId, confirmation.tvOrderId.getText().toString());
        // The order detail is opened after a delay, so three more seconds of looper time are run
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent detail = shadowOf(confirmation).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The intent must carry the order id; a default of 0 would fail the match.
        assertEquals(orderId, detail.getIntExtra("EXTRA_ORDER_ID", 0));
    }

    @Test
    public void cancellingTheRequestCancelsItOnTheStandInOnceOnly() throws Exception {
        RsaConfirmationActivity confirmation = placeOrder();
        int orderId = RsaConfirmationActivity.getRsaOrderId();

        // Cancelling asks for confirmation in a bottom sheet, and its cancel button sends the
        // request.
        confirmation.btnCancelOrder.performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_cancel).performClick();
        // Waits until the backend marks the order with status 1 and the screen has shown an alert
        // dialog.
        assertTrue(AppRunner.runUntil(() -> order(orderId).get("status").getAsInt() == 1
                && ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000));
        // The cancel button stays visible, which is what lets the test cancel a second time.
        assertEquals(View.VISIBLE, confirmation.btnCancelOrder.getVisibility());

        // The stand-in answers 409 to a second cancel: the screen says so.
        confirmation.btnCancelOrder.performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_cancel).performClick();
        // The failure text is searched for across the whole window's view tree.
        assertTrue(AppRunner.runUntil(() -> shows(confirmation.getWindow().getDecorView(), "Couldn't Cancel. Please Try again."), 10000));
    }

    @Test
    public void noMechanicWithinTheCountdownLeavesTheRequestUnaccepted() throws Exception {
        RsaConfirmationActivity confirmation = placeOrder();
        int orderId = RsaConfirmationActivity.getRsaOrderId();

        // A push about another order changes nothing here.
        push(String.valueOf(orderId + 1), "3");
        // The condition is never true, so this only gives any push handling 300 ms to run; its
        // result is ignored.
        AppRunner.runUntil(() -> false, 300);
        assertEquals(View.VISIBLE, confirmation.layoutFindingMechanic.getVisibility());

        // 121 s of looper time takes the countdown one second past its two minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(View.VISIBLE, confirmation.layoutOrderFailed.getVisibility());

        // Trying again asks the stand-in for a new order and starts a new search.
        confirmation.btnTryAgain.performClick();
        // After trying again, the new order has status 2 on the backend and a different id from
        // the first order.
        assertTrue(AppRunner.runUntil(() -> confirmation.layoutFindingMechanic.getVisibility() == View.VISIBLE, 10000));
        assertEquals(2, order(RsaConfirmationActivity.getRsaOrderId()).get("status").getAsInt());
        assertTrue(RsaConfirmationActivity.getRsaOrderId() != orderId);
    }

    @Test
    public void removingTheLastServiceEmptiesTheCart() throws Exception {
        RsaServiceCartActivity cart = openCart();
        // Laid out by hand, like the service list, so the delete button of the only selected
        // service can be found.
        cart.rvSelectedService.measure(0, 0);
        cart.rvSelectedService.layout(0, 0, 1080, 1920);
        cart.rvSelectedService.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        // Deleting the last service shows the empty-cart text and hides the totals.
        assertTrue(AppRunner.runUntil(() -> cart.tvNoServiceAdded.getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, cart.clTotal.getVisibility());
    }

    @Test
    public void aLocationNeedsItsLocalityAndAZoneThatServesIt() throws Exception {
        // These coordinates still geocode to "Ashok Nagar", but the zone check then finds no
        // service there.
        PlaceGeocoder.latitude = 13.0827;
        PlaceGeocoder.longitude = 80.2707;
        RsaActivity rsa = openRsa();

        // A single space counts as no locality: the field shows an error and no activity starts.
        rsa.etLocality.setText(" ");
        rsa.btnConfirm.performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_yes).performClick();
        assertEquals("Please enter locality", rsa.tilLocality.getError().toString());
        assertNull(shadowOf(rsa).getNextStartedActivity());

        rsa.etLocality.setText("Ashok Nagar");
        // With the locality restored, the service list opens but shows the no-service layout,
        // naming the locality.
        RsaServiceActivity services = confirmLocation(rsa);
        assertTrue(AppRunner.runUntil(() -> services.layoutNoService.getVisibility() == View.VISIBLE, 10000));
        assertEquals("We do not serve in\nAshok Nagar yet!", services.txvNoService.getText().toString());
    }
}
