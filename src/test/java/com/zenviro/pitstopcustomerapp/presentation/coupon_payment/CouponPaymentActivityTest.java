/*
 * Tests card payment for an order whose coupon is tied to a card BIN, going through the real
 * screens from the order list. setUp edits the backend's first order so it offers Pay Now with BIN
 * 411111 and coupon CARD10, logs customer 7 in, stores a default vehicle and runs the launcher
 * once. Each test reaches the payment screen through openFromTheOrder and fills the card through
 * enterCard; where checkout runs, pay follows it to the success or failure screen. The backend's
 * payments list then tells a recorded payment from none.
 */
package com.zenviro.pitstopcustomerapp.presentation.coupon_payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.razorpay.Razorpay;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.DashboardActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.payment_success_failure.PaymentSuccessFaliureActivity;
import com.zenviro.pitstopcustomerapp.presentation.payment.RazorPayActivity;

import backend.Backend;
import backend.BackendState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AuthManager;
import unnamed.DatabaseModule;

/**
 * The card payment of an order whose coupon is a bank card's: Pay Now on the order detail opens it with the card's BIN,
 * and the card that pays must start with it.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponPaymentActivityTest {

    /**
     * Backend state for the current test, replaced in each setUp and read to check recorded
     * payments.
     */
    private BackendState backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRunner.startBackend();
        // Gson's JsonArray.get returns the element itself, so the first order is edited in place
        // before any screen asks for it.
        JsonObject order = backend.list("orders").get(0).getAsJsonObject();
        order.addProperty("action", "Pay Now");
        order.addProperty("cardBin", 411111);
        order.addProperty("couponCode", "CARD10");
        // Unlike CouponActivityTest.session, no access token or app key is written here.
        AuthManager session = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager();
        session.setLoggedIn(true);
        session.setCustomerId(7);
        session.setMobile("9876543210");
        DefaultVehicleEntity vehicle = new DefaultVehicleEntity.Builder().setId(11).setMake("Maruti").setModel("Swift")
                .setType("PETROL").setRowKey("swift-petrol").setRegNumber("KA01AB1234").build();
        vehicle.imageUrl = "";
        // Goes through provideCustomerDao on a fresh database handle and blocks until the vehicle
        // row is written.
        Completable.fromAction(() -> new DatabaseModule().provideCustomerDao(new DatabaseModule().provideCustomerDatabase(
                ApplicationProvider.getApplicationContext())).insertDefaultVehicle(vehicle)).subscribeOn(Schedulers.io()).blockingAwait();
        // Runs the launcher and waits up to 10 s for the activity it starts; the returned intent
        // is not used.
        AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** The live order from the order list, then its Pay Now. */
    private CouponPaymentActivity openFromTheOrder() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) AppRunner.start(
                new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class));
        // The list is read straight from the dashboard's data binding.
        RecyclerView list = dashboard.mDataBinding.orderRecycler;
        // Waits for rows and a visible list, since the adapter is filled after the orders load.
        assertTrue(AppRunner.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getVisibility() == View.VISIBLE, 10000));
        // measure(0, 0) asks for UNSPECIFIED size in both directions; the fixed layout after it
        // attaches the children so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // The click only records an intent; the detail screen is started from it here.
        OrderDetailActivity detail = (OrderDetailActivity) AppRunner.start(AppRunner.nextStarted(dashboard, 5000));
        TextView action = detail.findViewById(R.id.action_button);
        // The button's label comes with the order detail load, so polling on it waits for the
        // edited order with Pay Now.
        assertTrue(AppRunner.runUntil(() -> "Pay Now".equals(action.getText().toString()), 10000));
        action.performClick();
        Intent next = AppRunner.nextStarted(detail, 5000);
        assertEquals(CouponPaymentActivity.class.getName(), next.getComponent().getClassName());
        CouponPaymentActivity payment = (CouponPaymentActivity) AppRunner.start(next);
        // A non-empty total means the payment screen has finished loading its amounts.
        assertTrue(AppRunner.runUntil(() -> ((TextView) payment.findViewById(R.id.total_text)).getText().length() > 0, 10000));
        return payment;
    }

    /**
     * Fills every card field with the same expiry, CVV and holder name, so only the number differs
     * between tests.
     */
    private static void enterCard(CouponPaymentActivity payment, String number) {
        ((EditText) payment.findViewById(R.id.card_number)).setText(number);
        ((EditText) payment.findViewById(R.id.card_expiry_month)).setText("12");
        ((EditText) payment.findViewById(R.id.card_expiry_year)).setText("35");
        ((EditText) payment.findViewById(R.id.card_cvv)).setText("123");
        ((EditText) payment.findViewById(R.id.card_holder_name)).setText("Asha Rao");
    }

    /** Pay Now: Razorpay's checkout runs and its answer comes back to the screen. */
    private static String pay(CouponPaymentActivity payment) throws Exception {
        ((View) payment.findViewById(R.id.pay_button)).performClick();
        // Pay must start RazorPayActivity; its outcome is set beforehand by
        // Razorpay.markNextPaymentPaid or left unmarked.
        Intent checkout = AppRunner.nextStarted(payment, 10000);
        assertEquals(RazorPayActivity.class.getName(), checkout.getComponent().getClassName());
        Activity razorPay = AppRunner.start(checkout);
        // The checkout either starts the result screen itself or finishes with a result code and
        // intent.
        assertTrue(AppRunner.runUntil(razorPay::isFinishing, 10000));
        Intent result = shadowOf(razorPay).getNextStartedActivity();
        // If the checkout started nothing, its result is handed back to the payment screen, which
        // must then start the result screen.
        if (result == null) {
            shadowOf(payment).receiveResult(checkout, shadowOf(razorPay).getResultCode(), shadowOf(razorPay).getResultIntent());
            result = AppRunner.nextStarted(payment, 10000);
        }
        assertEquals(PaymentSuccessFaliureActivity.class.getName(), result.getComponent().getClassName());
        // Returns the result screen's title, so callers compare "Payment Successful" with "Payment
        // Failed".
        return ((PaymentSuccessFaliureActivity) AppRunner.start(result)).binding.messageTitleText.getText().toString();
    }

    @Test
    public void theOrderIsPaidByTheCouponsCard() throws Exception {
        CouponPaymentActivity payment = openFromTheOrder();
        // The card field starts with the coupon's BIN.
        assertEquals("4111-11", ((EditText) payment.findViewById(R.id.card_number)).getText().toString());
        // A full 16-digit number that starts with the coupon's BIN.
        enterCard(payment, "4111111111111111");
        // With all fields filled and a matching BIN, Pay is enabled.
        assertTrue(((View) payment.findViewById(R.id.pay_button)).isEnabled());
        // Marks the next checkout as paid with this id; the second test makes no such call and
        // gets the failure.
        Razorpay.markNextPaymentPaid("pay_coupon_1");

        assertEquals("Payment Successful", pay(payment));
        JsonArray payments = backend.list("payments");
        // The newest payment is the last one in the backend's list.
        JsonObject paid = payments.get(payments.size() - 1).getAsJsonObject();
        // 501 must be the id of the order the test paid for.
        assertEquals(501, paid.get("orderId").getAsInt());
        assertEquals(7, paid.get("customerId").getAsInt());
        assertEquals("pay_coupon_1", paid.get("paymentId").getAsString());
        // The mode names the payment library, not the card.
        assertEquals("razorpay", paid.get("paymentMode").getAsString());
    }

    @Test
    public void anUnpaidCheckoutShowsTheFailure() throws Exception {
        CouponPaymentActivity payment = openFromTheOrder();
        enterCard(payment, "4111111111111111");

        // No paid mark: the result screen reports failure.
        assertEquals("Payment Failed", pay(payment));
        // A failed checkout records no payment.
        assertEquals(0, backend.list("payments").size());
    }

    @Test
    public void aCardOfAnotherBinIsRefusedWithTheCouponsReason() throws Exception {
        CouponPaymentActivity payment = openFromTheOrder();
        // This number does not start with 411111.
        enterCard(payment, "5500000000000004");
        ((View) payment.findViewById(R.id.pay_button)).performClick();

        // The refusal is a dialog whose message names the coupon code.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Coupon Discount CARD10 not applicable on this card. Please make payment using respective card to avail discount.",
                message.getText().toString());
        // The pay button is still visible after the refusal.
        assertEquals(View.VISIBLE, ((View) payment.findViewById(R.id.pay_button)).getVisibility());
        // Nothing reaches the backend's payments.
        assertEquals(0, backend.list("payments").size());
    }
}
