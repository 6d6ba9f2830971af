/*
 * Drives a booking from start to finish under Robolectric against the backend that AppRunner
 * starts. setUp registers a session, gives customer 7 one default address and puts one service in
 * the cart. placeTheOrder opens the cart link and goes through the address, slot and confirmation
 * screens to PrePaymentActivity, where each test pays, defers, cancels or goes offline. payByCard
 * fills the card fragment and passes RazorPayActivity's result back when the checkout does not
 * start the next screen itself. After each step the tests read the backend's orders, payments and
 * wallets lists back.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.pre_payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.razorpay.Razorpay;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.CatalogueSession;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;
import com.zenviro.pitstopcustomerapp.presentation.address.AddressActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmationActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmedActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.payment_success_failure.PaymentSuccessFaliureActivity;
import com.zenviro.pitstopcustomerapp.presentation.payment.RazorPayActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotActivity;

import java.time.Duration;

import backend.Backend;
import backend.BackendState;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.CardDetailsFragment;
import unnamed.DatabaseModule;
import unnamed.SlotDateAdapter;
import unnamed.TimeSlotAdapter;

/**
 * The payment before the slot: a cart filled from the service list goes on, from the app's start, through the address,
 * a slot and the confirmation; with pre-payment on, the order is paid on PrePaymentActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.BengaluruGeocoder.class)
public class PrePaymentActivityTest {

    /**
     * The backend's state: tests seed its JSON sections and lists before opening screens and read
     * them back after paying.
     */
    private BackendState backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRunner.startBackend();
        // Registers session s-cart for customer 7, the same session that servicesInTheCart is
        // given below.
        backend.section("sessions").addProperty("s-cart", 7);
        // Gives the first customer exactly one address, with id 1 and marked as default;
        // placeTheOrder later waits for one row in the address list and for the session's address
        // id to become 1.
        backend.list("customers").get(0).getAsJsonObject().add("addressList", JsonParser.parseString(
                "[{\"id\": 1, \"line1\": \"12 MG Road\", \"city\": \"Bengaluru\", \"addressType\": \"home\","
                        + " \"latitude\": 12.975, \"longitude\": 77.606, \"defAddress\": 1}]"));
        // Periodic Services' first service, priced for the diesel Honda City: 3449.
        ServiceListActivityTest.servicesInTheCart("Periodic Services", "s-cart", 1);
    }

    @After
    public void stopBackend() {
        // Runs after every test, even one whose assertion failed, because JUnit always calls
        // @After methods.
        Backend.stop();
    }

    /** The cart link, the address, the first day's second slot and the confirmation, as CartActivityTest takes them. */
    private PrePaymentActivity placeTheOrder() throws Exception {
        // A launch intent whose link names the cart page; the screen it opens must start
        // CartActivity next, as the cast on the following line requires.
        Intent link = AppRunner.launchIntent().setData(Uri.parse("https://www.autocare.example/?page=cart"));
        CartActivity cart = (CartActivity) AppRunner.start(AppRunner.nextStarted(AppRunner.start(link), 10000));
        // Waits up to 10000 ms for the cart's order to load before the Place Order click.
        assertTrue(AppRunner.runUntil(() -> cart.order != null, 10000));
        cart.binding.txvPlaceOrder.performClick();
        AddressActivity addresses = (AddressActivity) AppRunner.start(AppRunner.nextStarted(cart, 10000));
        assertTrue(AppRunner.runUntil(() -> addresses.binding.recyclerView.getChildCount() == 1, 10000));
        addresses.binding.recyclerView.getChildAt(0).performClick();
        // The address tap counts only once the session holds address id 1, the id seeded in setUp.
        assertTrue(AppRunner.runUntil(() -> addresses.session.getAddressId() == 1, 10000));
        // Runs main-thread tasks posted with delays of up to 600 ms of virtual time, so anything
        // scheduled after the address pick happens before the next started screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TimeSlotActivity slots = (TimeSlotActivity) AppRunner.start(AppRunner.nextStarted(addresses, 10000));
        // Three dates are expected; the first day (position 0) is picked, then the second of its
        // three time slots (position 1).
        assertTrue(AppRunner.runUntil(() -> slots.binding.rvDate.getChildCount() == 3, 10000));
        ((SlotDateAdapter.SlotDateViewHolder) slots.binding.rvDate.findViewHolderForAdapterPosition(0)).binding.selectButton.performClick();
        assertTrue(AppRunner.runUntil(() -> slots.binding.rvTimeSlot.getChildCount() == 3, 10000));
        ((TimeSlotAdapter.SlotViewHolder) slots.binding.rvTimeSlot.findViewHolderForAdapterPosition(1)).slot.performClick();
        slots.binding.btnConfirmSlot.performClick();
        OrderConfirmationActivity confirmation = (OrderConfirmationActivity) AppRunner.start(AppRunner.nextStarted(slots, 10000));
        // The confirmation's total must equal the price of the cart's single service before the
        // order is placed.
        assertTrue(AppRunner.runUntil(() -> "\u20b9 3449".equals(confirmation.totalText.getText().toString()), 10000));
        confirmation.placeOrderButton.performClick();
        Intent next = AppRunner.nextStarted(confirmation, 10000);
        // With pre-payment on, placing the order must lead to PrePaymentActivity.
        assertEquals(PrePaymentActivity.class.getName(), next.getComponent().getClassName());
        PrePaymentActivity payment = (PrePaymentActivity) AppRunner.start(next);
        // Returns only once the payment bar is visible and the placed order is loaded, because the
        // tests read amounts and orderId straight away.
        assertTrue(AppRunner.runUntil(() -> payment.binding.bottomLayout.getVisibility() == View.VISIBLE
                && payment.customerOrder != null, 10000));
        return payment;
    }

    /**
     * Linear search of the backend's orders for the given id; returns null when none matches, so a
     * caller that chains .get or .has would then throw a NullPointerException.
     */
    private JsonObject order(int id) {
        for (JsonElement order : backend.list("orders")) {
            if (order.getAsJsonObject().get("id").getAsInt() == id) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    /** Card details on the Card tab, then Pay Now: Razorpay's checkout runs and its answer comes back. */
    private static Intent payByCard(PrePaymentActivity payment) throws Exception {
        // Position 0 of the pager is the Card tab; the test waits for the fragment's view because
        // its binding is used next.
        payment.binding.viewPager.setCurrentItem(0);
        assertTrue(AppRunner.runUntil(() -> payment.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CardDetailsFragment && f.getView() != null), 10000));
        // The first CardDetailsFragment among the manager's fragments; get() succeeds because the
        // wait above already found one.
        CardDetailsFragment card = (CardDetailsFragment) payment.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CardDetailsFragment).findFirst().get();
        card.binding.etCardNumber.setText("4111111111111111");
        card.binding.etCardMonth.setText("12");
        card.binding.etCardYear.setText("35");
        card.binding.etCardCvv.setText("123");
        card.binding.etCardName.setText("Asha Rao");
        // Waits for the pay button to become enabled now that every card field is filled.
        assertTrue(AppRunner.runUntil(() -> payment.binding.payButton.isEnabled(), 10000));
        payment.binding.payButton.performClick();
        Intent checkout = AppRunner.nextStarted(payment, 10000);
        assertEquals(RazorPayActivity.class.getName(), checkout.getComponent().getClassName());
        Activity razorPay = AppRunner.start(checkout);
        // The checkout activity finishes on its own, and its outcome is then read from its shadow.
        assertTrue(AppRunner.runUntil(razorPay::isFinishing, 10000));
        // If the checkout started the next screen itself, that intent is returned; otherwise its
        // result code and data are delivered to PrePaymentActivity as an activity result, and the
        // screen that this starts is returned.
        Intent next = shadowOf(razorPay).getNextStartedActivity();
        if (next != null) {
            return next;
        }
        shadowOf(payment).receiveResult(checkout, shadowOf(razorPay).getResultCode(), shadowOf(razorPay).getResultIntent());
        return AppRunner.nextStarted(payment, 10000);
    }

    /**
     * Requires the next screen to be the payment result activity and returns its title, for
     * example Payment Successful or Payment Failed.
     */
    private static String outcome(Intent result) throws Exception {
        assertEquals(PaymentSuccessFaliureActivity.class.getName(), result.getComponent().getClassName());
        return ((PaymentSuccessFaliureActivity) AppRunner.start(result)).binding.messageTitleText.getText().toString();
    }

    @Test
    public void theConfirmedOrderIsPaidBeforeItsSlotByCard() throws Exception {
        PrePaymentActivity payment = placeTheOrder();
        assertEquals("\u20b9 3449", payment.binding.payableAmountText.getText().toString());
        // The next Razorpay checkout will report a paid payment with id pay_prepay_1, and the
        // assertions below expect that id in the backend's payments.
        Razorpay.markNextPaymentPaid("pay_prepay_1");

        assertEquals("Payment Successful", outcome(payByCard(payment)));
        // A successful payment closes the pre-payment screen.
        assertTrue(payment.isFinishing());
        JsonArray payments = backend.list("payments");
        // The newest payment must carry this order's id, the marked payment id and the full 3449,
        // since this test seeds no wallet.
        JsonObject paid = payments.get(payments.size() - 1).getAsJsonObject();
        assertEquals(payment.orderId, paid.get("orderId").getAsInt());
        assertEquals("pay_prepay_1", paid.get("paymentId").getAsString());
        assertEquals(3449.0, paid.get("amount").getAsDouble(), 0.001);
        // Polled because the order gains its prePayDiscount field only after the payment is
        // recorded, which can land after the result screen opens.
        assertTrue(AppRunner.runUntil(() -> order(payment.orderId).has("prePayDiscount"), 10000));
        // The paid order's cart is emptied.
        CustomerDatabase database = new DatabaseModule().provideCustomerDatabase(ApplicationProvider.getApplicationContext());
        // toSingle fails when the cart row is absent, and that failure maps to true, so the wait
        // ends only once the row for honda-city_diesel_blr is gone; the query runs on the io
        // scheduler and blocks for its answer.
        assertTrue(AppRunner.runUntil(() -> database.cartDao().getCartByRowKey("honda-city_diesel_blr")
                .toSingle().subscribeOn(Schedulers.io()).map(cart -> false).onErrorReturnItem(true).blockingGet(), 10000));
        // Closes the database handle that was opened just for this check.
        database.close();
    }

    @Test
    public void anUnpaidCheckoutShowsTheFailureAndTheOrderStaysToPay() throws Exception {
        PrePaymentActivity payment = placeTheOrder();

        // No payment was marked paid, so the checkout fails: nothing is recorded, the screen stays
        // open for another try, and the order keeps status 3.
        assertEquals("Payment Failed", outcome(payByCard(payment)));
        assertEquals(0, backend.list("payments").size());
        assertTrue(!payment.isFinishing());
        assertEquals(3, order(payment.orderId).get("status").getAsInt());
    }

    @Test
    public void payingAfterTheServiceConfirmsTheOrderUnpaid() throws Exception {
        PrePaymentActivity payment = placeTheOrder();
        // Pay later turns the button into Confirm, and confirming skips the checkout: the next
        // screen is the confirmed order, and no payment is recorded.
        payment.binding.payLaterSwitch.setChecked(true);
        assertEquals("Confirm", payment.binding.payButton.getText().toString());
        payment.binding.payButton.performClick();

        OrderConfirmedActivity confirmed = (OrderConfirmedActivity) AppRunner.start(AppRunner.nextStarted(payment, 10000));
        assertEquals("Order Id # " + payment.orderId, confirmed.binding.txvOrderId.getText().toString());
        assertEquals(0, backend.list("payments").size());
    }

    @Test
    public void leavingWithoutPayingCancelsTheOrderAndASecondCancelIsRefused() throws Exception {
        PrePaymentActivity payment = placeTheOrder();
        // Going back without paying cancels the order: it moves to status 1 with the pre-payment
        // cancel note, and the screen finishes.
        payment.onBackPressed();
        assertTrue(AppRunner.runUntil(payment::isFinishing, 10000));
        assertEquals(1, order(payment.orderId).get("status").getAsInt());
        assertEquals("Pre Payment Not Done By User", order(payment.orderId).get("cancelNotes").getAsString());

        // The stand-in already holds it cancelled: the screen says so and closes.
        payment.presenter.attachView(payment);
        payment.presenter.cancelOrder(payment.orderId, "Pre Payment Not Done By User");
        assertTrue(AppRunner.runUntil(() -> "Order Already Cancelled".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void theWalletPaysItsCappedShareAndTheCardTheRest() throws Exception {
        // Gives customer 7 a wallet of 600, appended after the list's existing entry; its balance
        // is read back from index 1 at the end.
        backend.list("wallets").add(JsonParser.parseString("{\"customerId\": 7, \"walletAmount\": 600.0}"));
        PrePaymentActivity payment = placeTheOrder();
        // At most maxWalletAmount (500) of the 600 in the wallet.
        assertTrue(AppRunner.runUntil(() -> "\u20b9 2949".equals(payment.binding.payableAmountText.getText().toString()), 10000));
        assertEquals("\u20b9 500", payment.binding.walletEarnedText.getText().toString());
        // Unticking the wallet returns the payable to the full 3449; ticking it again brings the
        // order amount back to 3449 − 500 = 2949.
        payment.binding.walletCheckBox.setChecked(false);
        assertTrue(AppRunner.runUntil(() -> "\u20b9 3449".equals(payment.binding.payableAmountText.getText().toString()), 10000));
        payment.binding.walletCheckBox.setChecked(true);
        assertTrue(AppRunner.runUntil(() -> payment.orderAmount == 2949.0, 10000));
        Razorpay.markNextPaymentPaid("pay_prepay_2");

        assertEquals("Payment Successful", outcome(payByCard(payment)));
        // Two payments are recorded, the wallet's share and the card's, and the wallet keeps 600 −
        // 500 = 100.
        assertEquals(2, backend.list("payments").size());
        assertEquals(100.0, backend.list("wallets").get(1).getAsJsonObject().get("walletAmount").getAsDouble(), 0.001);
    }

    @Test
    public void aMembersDealServiceLowersThePayableByItsSaving() throws Exception {
        // Customer 7 holds plan 31 for the Honda City, whose Basic Service saves members 600; Home, opened again, finds it.
        CatalogueSession.vehicleOnTheServer(backend);
        // A membership for customer 7, vehicle 11 and plan 31, with an expiry far in the future,
        // so it counts as current.
        backend.list("memberships").add(JsonParser.parseString("{\"customerId\": 7, \"vehicleId\": 11, \"membershipId\": 31,"
                + " \"expiryDate\": \"2099-01-01T00:00:00.000+0530\"}"));
        HomeActivity home = HomeActivityTest.locate((HomeActivity) AppRunner.start(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000)));
        // Home's membership lookup must finish before booking, so the session reports the customer
        // as a member.
        assertTrue(AppRunner.runUntil(() -> home.userSession.getMembershipStatus(), 10000));
        // The same order pays 3449 for a non-member (the tests above).
        PrePaymentActivity payment = placeTheOrder();
        // 3449 less the member saving of 600 gives 2849 to pay.
        assertTrue(AppRunner.runUntil(() -> "\u20b9 2849".equals(payment.binding.payableAmountText.getText().toString()), 10000));
    }

    @Test
    public void withoutANetworkNothingIsPaid() throws Exception {
        PrePaymentActivity payment = placeTheOrder();
        // Removes the active network after the order is placed; the Confirm tap then starts no
        // screen within 500 ms and only shows the no-connection toast.
        shadowOf(payment.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        payment.binding.payLaterSwitch.setChecked(true);
        payment.binding.payButton.performClick();
        assertNull(AppRunner.nextStarted(payment, 500));
        assertEquals(payment.getString(com.zenviro.pitstopcustomerapp.R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }
}
