/*
 * Drives the booking flow end to end in Robolectric against a local backend that each test starts
 * and stops. setUp maps session s-cart to customer 7 and seeds two saved addresses, a wallet and
 * two services already in the cart. openCart launches the app into the cart and waits for its
 * order to load, and the private helpers chain each screen into the next: cart, addresses, slots,
 * confirmation, confirmed. Each test can then begin at the step it checks. Assertions read both
 * the screens' bindings and the JSON lists the backend keeps, such as leads and orders, which the
 * app writes through its requests.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.di.modules.NetworkModule;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.presentation.address.AddressActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmationActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmedActivity;
import com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.pre_payment.PrePaymentActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivityTest;

import java.time.Duration;
import java.util.List;

import backend.Backend;
import backend.BackendState;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;
import unnamed.CustomerOrder2;
import unnamed.DashboardOrderRepository;
import unnamed.DatabaseModule;
import unnamed.SlotDateAdapter;
import unnamed.TimeSlotAdapter;

/**
 * The cart: the services a customer put into the cart from the service list open from the app's start by the
 * cart link, with their prices and totals, and take a coupon that the server checks; then the address, a time slot and
 * the confirmed order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.BengaluruGeocoder.class)
public class CartActivityTest {

    /**
     * A new one is made for each test in setUp; tests seed it before opening screens and read it
     * afterwards to see what the app sent.
     */
    private BackendState backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRunner.startBackend();
        // The session key must match the one servicesInTheCart is given below, so the app's
        // requests are answered for customer 7, the id the order assertions expect.
        backend.section("sessions").addProperty("s-cart", 7);
        JsonObject customer = backend.list("customers").get(0).getAsJsonObject();
        // Address 1 is the one the slot tests tap first and expect to be served; address 2's
        // coordinates lie far from it, and the out-of-zone test taps it expecting a refusal.
        // defAddress 1 marks the first as the default.
        customer.add("addressList", JsonParser.parseString("[{\"id\": 1, \"line1\": \"12 MG Road\", \"city\": \"Bengaluru\","
                + " \"addressType\": \"home\", \"latitude\": 12.975, \"longitude\": 77.606, \"defAddress\": 1},"
                + " {\"id\": 2, \"line1\": \"Connaught Place\", \"city\": \"Bengaluru\", \"addressType\": \"work\","
                + " \"latitude\": 28.63, \"longitude\": 77.22, \"defAddress\": 0}]"));
        // The wallet that the confirmation shows (the app keeps the customer's details that Home fetched first).
        backend.list("wallets").add(JsonParser.parseString("{\"customerId\": 7, \"walletAmount\": 640.0}"));
        // Periodic Services' two services, priced for the diesel Honda City: 3449 and 6899.
        ServiceListActivityTest.servicesInTheCart("Periodic Services", "s-cart", 2);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * The launch intent's page=cart parameter sends the launcher straight on to the cart, so the
     * first activity started must be CartActivity. Polling until cart.order is non-null means the
     * cart's data has loaded before callers read rows or totals.
     */
    private static CartActivity openCart() throws Exception {
        Intent link = AppRunner.launchIntent().setData(Uri.parse("https://www.autocare.example/?page=cart"));
        Intent next = AppRunner.nextStarted(AppRunner.start(link), 10000);
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
        CartActivity cart = (CartActivity) AppRunner.start(next);
        assertTrue(AppRunner.runUntil(() -> cart.order != null, 10000));
        return cart;
    }

    /**
     * Types the code and taps Apply; a non-empty code is checked by the server asynchronously, so
     * callers poll for its result with runUntil.
     */
    private static void applyCoupon(CartActivity cart, String code) {
        cart.binding.layCartCoupon.etCoupon.setText(code);
        cart.binding.layCartCoupon.txvApplyCoupon.performClick();
    }

    @Test
    public void cartShowsItsServicesAndTotalsAndACouponLowersTheTotal() throws Exception {
        CartActivity cart = openCart();
        assertEquals(2, cart.adapter.getItemCount());
        assertEquals("Honda City", cart.binding.tvMakeModel.getText().toString());
        // each row with its price
        RecyclerView rows = cart.binding.rvService;
        // A spec of 0 is UNSPECIFIED; laying out a phone-sized frame afterwards makes the
        // RecyclerView create and bind its rows so getChildAt returns them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Rows keep the order the services were put in the cart: 3449 first, then 6899.
        assertEquals("\u20b9 3449", ((TextView) rows.getChildAt(0).findViewById(com.zenviro.pitstopcustomerapp.R.id.price_text)).getText().toString());
        assertEquals("\u20b9 6899", ((TextView) rows.getChildAt(1).findViewById(com.zenviro.pitstopcustomerapp.R.id.price_text)).getText().toString());
        // With no coupon yet the total is the plain sum, 3449 + 6899 = 10348.
        assertEquals("\u20b9 10348", cart.binding.txvTotalCost.getText().toString());
        assertEquals("2 services", cart.binding.txvFooterServiceCount.getText().toString());

        applyCoupon(cart, "PIT100");
        // PIT100 takes a flat 100 off, so 10348 − 100 = 10248; polled because the total only
        // changes after the server accepts the code.
        assertTrue(AppRunner.runUntil(() -> "\u20b9 10248".equals(cart.binding.txvTotalCost.getText().toString()), 10000));
        assertEquals("PIT100", cart.binding.layCartCoupon.txvCouponCode.getText().toString());
        assertEquals("- \u20b9 100", cart.binding.layCartPriceDetails.txvTotalDiscount.getText().toString());
        assertEquals(View.VISIBLE, cart.binding.layCouponApplied.getVisibility());

        // Removed, the coupon no longer lowers the total.
        cart.binding.layCartCoupon.imvRemoveCoupon.performClick();
        assertTrue(AppRunner.runUntil(() -> "\u20b9 10348".equals(cart.binding.txvTotalCost.getText().toString()), 10000));
    }

    @Test
    public void couponsTheServerRefusesShowItsReasonAndLeaveTheTotal() throws Exception {
        CartActivity cart = openCart();
        applyCoupon(cart, "NOSUCH");
        // The refusal text comes from the server and shows as a toast; the second code expects a
        // different message, which proves the latest toast is new rather than left over.
        assertTrue(AppRunner.runUntil(() -> "Invalid Coupon Code".equals(ShadowToast.getTextOfLatestToast()), 10000));
        applyCoupon(cart, "MONSOON50");
        assertTrue(AppRunner.runUntil(() -> "Coupon code has expired".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // An empty code is refused by the screen itself, so the toast is already there without
        // waiting.
        applyCoupon(cart, "");
        assertEquals("Please Enter a coupon code", ShadowToast.getTextOfLatestToast());
        // After three refusals the total is still the uncouponed 10348.
        assertEquals("\u20b9 10348", cart.binding.txvTotalCost.getText().toString());
    }

    @Test
    public void aPercentCouponIsCappedAndPlacingTheOrderGoesOnToTheAddressForTheNewLead() throws Exception {
        CartActivity cart = openCart();
        applyCoupon(cart, "SAVE10");
        // 10% of 10348 is 1034.8, above the coupon's cap of 300.
        assertTrue(AppRunner.runUntil(() -> "\u20b9 10048".equals(cart.binding.txvTotalCost.getText().toString()), 10000));

        // Placing the order creates a lead on the server and passes its id to the address screen,
        // with a flag saying it came from the cart.
        cart.binding.txvPlaceOrder.performClick();
        Intent next = AppRunner.nextStarted(cart, 10000);
        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("EXTRA_FROM_CART_ACTIVITY", false));
        int leadId = next.getIntExtra("EXTRA_LEAD_ID", 0);
        // The new lead is the first one in the backend's leads list, so its id must equal the
        // extra.
        assertEquals(leadId, backend.list("leads").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals("honda-city", backend.list("leads").get(0).getAsJsonObject().get("rowKey").getAsString());
    }

    /**
     * Waits until the adapter holds both addresses and both are laid out as child views, so
     * callers can click getChildAt(0) or getChildAt(1).
     */
    private AddressActivity openAddressesFromCart() throws Exception {
        CartActivity cart = openCart();
        cart.binding.txvPlaceOrder.performClick();
        AddressActivity addresses = (AddressActivity) AppRunner.start(AppRunner.nextStarted(cart, 10000));
        assertTrue(AppRunner.runUntil(() -> addresses.adapter != null && addresses.adapter.getItemCount() == 2
                && addresses.binding.recyclerView.getChildCount() == 2, 10000));
        return addresses;
    }

    private TimeSlotActivity openSlotsFromAServedAddress() throws Exception {
        AddressActivity addresses = openAddressesFromCart();
        addresses.binding.recyclerView.getChildAt(0).performClick();

        // Stored on the cart, the screen goes on half a second later.
        assertTrue(AppRunner.runUntil(() -> addresses.session.getAddressId() == 1, 10000));
        // 600 ms on the paused main looper clears the half-second delay with a margin, so the slot
        // screen's start has been posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = AppRunner.nextStarted(addresses, 10000);
        // 501 is the lead id the cart's order got from the server; the address step passes it on
        // unchanged.
        assertEquals(501, next.getIntExtra("EXTRA_LEAD_ID", 0));
        TimeSlotActivity slots = (TimeSlotActivity) AppRunner.start(next);
        // Three date rows are shown by default; noFreeDaysShowTheEmptyState sets the server's day
        // count to 0 instead.
        assertTrue(AppRunner.runUntil(() -> slots.binding.rvDate.getChildCount() == 3, 10000));
        return slots;
    }

    /** Picks the day, then the slot of the day, as the customer taps them. */
    public static void pick(TimeSlotActivity slots, int day, int slot) {
        ((SlotDateAdapter.SlotDateViewHolder) slots.binding.rvDate.findViewHolderForAdapterPosition(day)).binding.selectButton.performClick();
        // Choosing a day loads that day's slots, three per day here.
        assertTrue(AppRunner.runUntil(() -> slots.binding.rvTimeSlot.getChildCount() == 3, 10000));
        // The list wraps its rows: every slot shows inside it.
        android.view.View third = slots.binding.rvTimeSlot.getChildAt(2);
        assertTrue(third.getHeight() > 0 && third.getBottom() <= slots.binding.rvTimeSlot.getHeight());
        ((TimeSlotAdapter.SlotViewHolder) slots.binding.rvTimeSlot.findViewHolderForAdapterPosition(slot)).slot.performClick();
    }

    @Test
    public void anAddressInAServedZoneGoesOnToASlotFromTheServerAndTheSlotOnTheCart() throws Exception {
        TimeSlotActivity slots = openSlotsFromAServedAddress();
        // The confirm button stays hidden until a slot is picked.
        assertEquals(View.GONE, slots.binding.btnConfirmSlot.getVisibility());
        pick(slots, 0, 1);
        assertEquals(View.VISIBLE, slots.binding.btnConfirmSlot.getVisibility());
        // Position 1 of the first day is the 11:00 AM slot.
        assertEquals("11:00 AM", slots.timeSlotSelectAdapter.slots.get(1).getTimeSlotString());

        slots.binding.btnConfirmSlot.performClick();
        Intent next = AppRunner.nextStarted(slots, 10000);
        assertEquals(OrderConfirmationActivity.class.getName(),
                next.getComponent().getClassName());
        assertEquals(501, next.getIntExtra("EXTRA_LEAD_ID", 0));
        // Opens its own database instance to read the cart the app stored; the query runs on the
        // io scheduler because Room refuses main-thread queries unless told otherwise.
        CustomerDatabase database = new DatabaseModule().provideCustomerDatabase(ApplicationProvider.getApplicationContext());
        CartEntity cart = database.cartDao().getCartByRowKey("honda-city_diesel_blr").toSingle().subscribeOn(Schedulers.io()).blockingGet();
        database.close();
        // 102 is the picked slot, the second of the first day; the full-slot test uses 101 and
        // 103, the first day's first and last.
        assertEquals(102, cart.getSlotId());
    }

    /**
     * Confirms the first day's 11:00 AM slot, then waits until the total shows the uncouponed
     * 10348, which means the summary has loaded.
     */
    private OrderConfirmationActivity openConfirmation() throws Exception {
        TimeSlotActivity slots = openSlotsFromAServedAddress();
        pick(slots, 0, 1);
        slots.binding.btnConfirmSlot.performClick();
        OrderConfirmationActivity confirmation = (OrderConfirmationActivity) AppRunner.start(AppRunner.nextStarted(slots, 10000));
        assertTrue(AppRunner.runUntil(() -> "\u20b9 10348".equals(confirmation.totalText.getText().toString()), 10000));
        assertEquals("Honda City", confirmation.vehicleText.getText().toString());
        assertEquals("Basic Service,Comprehensive Service", confirmation.servicesText.getText().toString());
        return confirmation;
    }

    /**
     * Takes the newest order to be the last in the backend list; it throws if the list is empty.
     */
    private JsonObject lastOrder() {
        JsonArray orders = backend.list("orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void theConfirmedOrderIsCreatedOnItsSlotAndGoesOnToPrePayment() throws Exception {
        OrderConfirmationActivity confirmation = openConfirmation();
        // The 640 wallet seeded in setUp, shown without decimals.
        assertEquals("Wallet \u20b9 640", confirmation.walletText.getText().toString());
        confirmation.placeOrderButton.performClick();
        Intent next = AppRunner.nextStarted(confirmation, 10000);
        assertEquals(PrePaymentActivity.class.getName(),
                next.getComponent().getClassName());
        JsonObject order = lastOrder();
        // The order the server created is the one handed on to pre-payment.
        assertEquals(order.get("id").getAsInt(), next.getIntExtra("EXTRA_ORDER_ID", 0));
        // The order carries the picked slot, the cart's lead and the session's customer.
        assertEquals(102, order.get("slotId").getAsInt());
        assertEquals(501, order.get("leadId").getAsInt());
        assertEquals(7, order.get("customerId").getAsInt());
    }

    /** With pre-payment off, the order placed goes on to the confirmed screen. */
    private OrderConfirmedActivity confirmedWithoutPrePayment() throws Exception {
        // Set before the confirmation opens, so the server already reports pre-payment off when
        // the order is placed.
        backend.section("app").addProperty("prepayEnabled", false);
        OrderConfirmationActivity confirmation = openConfirmation();
        confirmation.placeOrderButton.performClick();
        return (OrderConfirmedActivity) AppRunner.start(AppRunner.nextStarted(confirmation, 10000));
    }

    @Test
    public void withoutPrePaymentTheOrderIsConfirmedThenListedAndReported() throws Exception {
        OrderConfirmedActivity confirmed = confirmedWithoutPrePayment();
        int id = lastOrder().get("id").getAsInt();
        assertEquals("Order Id # " + id, confirmed.binding.txvOrderId.getText().toString());
        assertEquals("11:00 AM", confirmed.binding.txvOrderTime.getText().toString());
        // The server lists it among the customer's orders, live (the orders part's getCustomerOrders).
        NetworkModule network = new NetworkModule();
        // Builds a Retrofit client from the app's own network module, with the confirmed activity
        // as context, so the test calls the orders endpoint the way the app does.
        Retrofit retrofit = network.provideRetrofit(network.provideGson(), network.provideOkHttpClient(), confirmed);
        List<CustomerOrder2> listed = new DashboardOrderRepository(retrofit, confirmed.analytics).fetchOrders(new java.util.HashMap<>()).toSingle()
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(id, listed.get(listed.size() - 1).getOrderId());
        // Status 3 is expected for a newly confirmed order; the slot tests seed orders with the
        // same status to take up a slot.
        assertEquals(3, (int) listed.get(listed.size() - 1).getOrderStatusInt());

        // Six seconds on, the order is reported to the server and its detail opens.
        Intent next = AppRunner.nextStarted(confirmed, 10000);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("EXTRA_ORDER_ID", 0));
        // callRecordingKey appears on the order once the app has reported it.
        assertTrue(AppRunner.runUntil(() -> lastOrder().has("callRecordingKey"), 10000));
    }

    @Test
    public void leftForHomeBeforeSixSecondsTheOrderIsStillReportedAndNoOtherScreenOpens() throws Exception {
        OrderConfirmedActivity confirmed = confirmedWithoutPrePayment();
        // Back from the confirmed screen goes to Home instead of waiting for the detail.
        confirmed.onBackPressed();
        assertEquals(com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity.class.getName(),
                AppRunner.nextStarted(confirmed, 5000).getComponent().getClassName());
        // The wait runs well past six seconds: the report still reaches the server after the
        // screen is left.
        assertTrue(AppRunner.runUntil(() -> lastOrder().has("callRecordingKey"), 20000));
        // Once Home has started, no order detail or any other screen follows.
        assertEquals(null, AppRunner.nextStarted(confirmed, 1000));
    }

    @Test
    public void aSlotFilledBeforeTheOrderIsPlacedMakesNoOrder() throws Exception {
        OrderConfirmationActivity confirmation = openConfirmation();
        // Counted before the slot is filled, so the final check can show placing created no order.
        int orders = backend.list("orders").size();
        // Orders 920 to 922 take slot 102 after the confirmation opened, so the server finds it
        // full only when the order is placed.
        for (int i = 0; i < 3; i++) {
            backend.list("orders").add(JsonParser.parseString("{\"id\": " + (920 + i) + ", \"slotId\": 102, \"status\": 3}"));
        }
        confirmation.placeOrderButton.performClick();
        assertTrue(AppRunner.runUntil(() -> "Something went wrong! Please try again".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Only the three seeded orders were added; the refused placement made none.
        assertEquals(orders + 3, backend.list("orders").size());
        assertEquals(null, AppRunner.nextStarted(confirmation, 1000));
    }

    @Test
    public void aFullSlotCantBeChosenAndOneTakenMeanwhileShowsTheMissedDialog() throws Exception {
        // Slot 103 (the first day's last) is full before the screen opens; 101 fills while the customer decides.
        for (int i = 0; i < 2; i++) {
            backend.list("orders").add(JsonParser.parseString("{\"id\": " + (900 + i) + ", \"slotId\": 103, \"status\": 3}"));
        }
        TimeSlotActivity slots = openSlotsFromAServedAddress();
        // Picks slot 101, the first day's first, while 103 is already full.
        pick(slots, 0, 0);
        // The row for slot 103 ends up disabled, so it cannot be chosen.
        assertTrue(AppRunner.runUntil(() -> slots.binding.rvTimeSlot.findViewHolderForAdapterPosition(2) != null
                && !((TimeSlotAdapter.SlotViewHolder) slots.binding.rvTimeSlot.findViewHolderForAdapterPosition(2)).slot.isEnabled(), 10000));
        // 101 fills only after it was picked, so only the check made on confirming can see it.
        for (int i = 0; i < 3; i++) {
            backend.list("orders").add(JsonParser.parseString("{\"id\": " + (910 + i) + ", \"slotId\": 101, \"status\": 3}"));
        }

        // Confirming checks the slot with the server again before going on.
        slots.binding.btnConfirmSlot.performClick();
        // After the progress dialog of the check, the missed slot's.
        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.zenviro.pitstopcustomerapp.R.id.txv_title) != null, 10000));
        TextView title = ShadowDialog.getLatestDialog().findViewById(com.zenviro.pitstopcustomerapp.R.id.txv_title);
        assertEquals("Oops! You missed out.", title.getText().toString());
        // The missed slot stops the flow: no confirmation screen starts.
        assertEquals(null, AppRunner.nextStarted(slots, 1000));
    }

    @Test
    public void aDayAfterTheSecondAsksTheSlotBookingAmountWhileTheWalletIsShort() throws Exception {
        TimeSlotActivity slots = openSlotsFromAServedAddress();
        // Only the third day, position 2, shows the right-hand container; the second day doesn't.
        SlotDateAdapter.SlotDateViewHolder third = (SlotDateAdapter.SlotDateViewHolder) slots.binding.rvDate.findViewHolderForAdapterPosition(2);
        assertEquals(View.VISIBLE, third.binding.rightContainer.getVisibility());
        assertEquals(View.GONE, ((SlotDateAdapter.SlotDateViewHolder) slots.binding.rvDate.findViewHolderForAdapterPosition(1))
                .binding.rightContainer.getVisibility());

        // Tapping that day opens a sheet stating the advance instead of loading slots at once;
        // Unlock then loads them.
        third.binding.selectButton.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        TextView phrase = sheet.findViewById(com.zenviro.pitstopcustomerapp.R.id.txv_desc);
        assertTrue(phrase.getText().toString().endsWith("requires an advance payment of \u20b999.0/- at checkout."));
        sheet.findViewById(com.zenviro.pitstopcustomerapp.R.id.txv_unlock).performClick();
        assertTrue(AppRunner.runUntil(() -> slots.binding.rvTimeSlot.getChildCount() == 3, 10000));
        ((TimeSlotAdapter.SlotViewHolder) slots.binding.rvTimeSlot.findViewHolderForAdapterPosition(0)).slot.performClick();
        slots.binding.btnConfirmSlot.performClick();
        AppRunner.nextStarted(slots, 10000);
        // The 99 advance is stored in preferences when the slot is confirmed; the delta of 0
        // demands that exact float.
        assertEquals(99f, slots.userPrefs.prefs.getFloat("advance_amount", 0), 0);
    }

    @Test
    public void noFreeDaysShowTheEmptyState() throws Exception {
        // The server reports zero free days for every address.
        backend.section("slots").addProperty("days", 0);
        AddressActivity addresses = openAddressesFromCart();
        addresses.binding.recyclerView.getChildAt(0).performClick();
        assertTrue(AppRunner.runUntil(() -> addresses.session.getAddressId() == 1, 10000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TimeSlotActivity slots = (TimeSlotActivity) AppRunner.start(AppRunner.nextStarted(addresses, 10000));
        // The empty state is shown and the slot layout hidden.
        assertTrue(AppRunner.runUntil(() -> slots.binding.layNoService.getRoot().getVisibility() == View.VISIBLE, 10000));
        assertEquals("No slots are free at this address", slots.binding.layNoService.titleText.getText().toString());
        assertEquals(View.GONE, slots.binding.layRootView.getVisibility());
    }

    @Test
    public void anAddressOutsideEveryZoneIsRefusedWithTheCodesMessage() throws Exception {
        AddressActivity addresses = openAddressesFromCart();
        // Taps address 2, the one far from the served zone.
        addresses.binding.recyclerView.getChildAt(1).performClick();

        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.zenviro.pitstopcustomerapp.R.id.title) != null, 10000));
        TextView title = ShadowDialog.getLatestDialog().findViewById(com.zenviro.pitstopcustomerapp.R.id.title);
        assertEquals("Location is beyond city limits", title.getText().toString());
        // The refusal dialog is the end: no slot screen starts.
        assertEquals(null, AppRunner.nextStarted(addresses, 1000));
    }
}
