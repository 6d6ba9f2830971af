/*
 * Drives the payment screen for an unpaid order against a test backend, with Razorpay's checkout
 * as an in-process double. Setup marks customer 101 as logged in and runs the launcher once, which
 * stores the server's settings, wallet limits among them. Each test opens the screen through
 * openPayment. Card tests fill the card page with fillCard and go through payByCard, which carries
 * checkout's result back to the payment screen, and outcome reads the title of the success or
 * failure screen. walletBalance and the payments list show what the server recorded.
 */
package com.zenviro.pitstopcustomerapp.presentation.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.razorpay.Razorpay;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.payment_success_failure.PaymentSuccessFaliureActivity;
import com.zenviro.pitstopcustomerapp.presentation.payment.select_bank.SelectBankActivity;

import backend.Backend;
import backend.BackendState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import unnamed.AuthManager;
import unnamed.CardDetailsFragment;

/** An order is paid on the payment screen, by card through Razorpay and from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class NewPaymentActivityTest {

    /**
     * The running test backend's state, replaced in each test's setup and read to see what the
     * server recorded.
     */
    private BackendState backend;

    @Before
    public void startAppLoggedIn() throws Exception {
        backend = AppRunner.startBackend();
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        // The session is set directly rather than through a login flow; customer 101 is the id
        // walletBalance looks up.
        AuthManager session = app.getDaggerComponent().authManager();
        session.setLoggedIn(true);
        session.setCustomerId(101);
        session.setMobile("9876543210");
        // The start stores the server's settings (wallet limits) on its way to Home.
        assertNotNull(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** The intent that the order detail screen sends for an unpaid order. */
    private static NewPaymentActivity openPayment(int orderId, double amount) throws Exception {
        // The extras describe an order with nothing prepaid and no pre-pay, not opened from a
        // notification; the order key is built from the id, so order 5001 gets "KEY5001".
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewPaymentActivity.class)
                .putExtra("EXTRA_PREPAID_AMOUNT", 0.0).putExtra("EXTRA_IS_PRE_PAY", 0)
                .putExtra("EXTRA_ORDER_ID", orderId).putExtra("EXTRA_ORDER_AMOUNT", amount)
                .putExtra("EXTRA_FROM_NOTIFICATION", false).putExtra("EXTRA_ORDER_KEY", "KEY" + orderId);
        return (NewPaymentActivity) AppRunner.start(intent);
    }

    private static CardDetailsFragment fillCard(NewPaymentActivity payment, String number) {
        // The card tab row becomes visible only after the screen has loaded its payment options,
        // so input waits for it.
        assertTrue(AppRunner.runUntil(() -> payment.binding.tabsCard.getVisibility() == View.VISIBLE, 10000));
        // Page 0 holds the card form; its fragment is created lazily, so the lookup below waits
        // until a CardDetailsFragment exists with its view inflated.
        payment.binding.viewPager.setCurrentItem(0);
        assertTrue(AppRunner.runUntil(() -> payment.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CardDetailsFragment && f.getView() != null), 10000));
        CardDetailsFragment card = (CardDetailsFragment) payment.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CardDetailsFragment).findFirst().get();
        card.binding.etCardNumber.setText(number);
        // The expiry is 12/35 and the CVV has three digits, so only the card number differs
        // between the card tests.
        card.binding.etCardMonth.setText("12");
        card.binding.etCardYear.setText("35");
        card.binding.etCardCvv.setText("123");
        card.binding.etCardName.setText("Asha Rao");
        return card;
    }

    /** Pays the rest by card: Razorpay's checkout runs, and its answer comes back to the payment screen. */
    private static Intent payByCard(NewPaymentActivity payment) throws Exception {
        // Pay must start the checkout screen; the test then runs that screen itself and waits for
        // it to finish.
        payment.binding.payButton.performClick();
        Intent checkout = AppRunner.nextStarted(payment, 10000);
        assertEquals(RazorPayActivity.class.getName(), checkout.getComponent().getClassName());
        Activity razorPay = AppRunner.start(checkout);
        assertTrue(AppRunner.runUntil(razorPay::isFinishing, 10000));
        // If checkout started a screen of its own, that intent is the answer. Otherwise its result
        // code and data are handed back to the payment screen as the result for the checkout
        // intent, and whatever the payment screen starts next is returned.
        Intent next = shadowOf(razorPay).getNextStartedActivity();
        if (next != null) {
            return next;
        }
        shadowOf(payment).receiveResult(checkout, shadowOf(razorPay).getResultCode(), shadowOf(razorPay).getResultIntent());
        return AppRunner.nextStarted(payment, 10000);
    }

    private static String outcome(Intent result) throws Exception {
        // Both success and failure land on the same screen class, so the outcome is told apart by
        // its title text.
        assertEquals(PaymentSuccessFaliureActivity.class.getName(), result.getComponent().getClassName());
        return ((PaymentSuccessFaliureActivity) AppRunner.start(result)).binding.messageTitleText.getText().toString();
    }

    private double walletBalance() {
        // Finds customer 101's wallet on the server; -1 is returned when there is none, which sets
        // a missing wallet apart from an empty one at 0.
        for (JsonElement wallet : backend.list("wallets")) {
            if (wallet.getAsJsonObject().get("customerId").getAsInt() == 101) {
                return wallet.getAsJsonObject().get("walletAmount").getAsDouble();
            }
        }
        return -1;
    }

    @Test
    public void cardPaymentMarkedPaidUsesTheWalletAndShowsSuccess() throws Exception {
        NewPaymentActivity payment = openPayment(5001, 1000.0);
        // The wallet (300) is switched on by itself and leaves 700 to pay.
        assertTrue(AppRunner.runUntil(() -> payment.binding.walletSwitch.isChecked() && payment.payableAmount == 700.0, 10000));
        fillCard(payment, "4111111111111111");
        // Marks the next checkout as paid with this payment id; the unpaid test skips this step,
        // and its checkout ends unpaid.
        Razorpay.markNextPaymentPaid("pay_test_1");

        assertEquals("Payment Successful", outcome(payByCard(payment)));
        // The wallet's 300 has been spent, and the server has logged two payment records for the
        // order.
        assertEquals(0.0, walletBalance(), 0.001);
        assertEquals(2, backend.list("payments").size());
    }

    @Test
    public void invalidCardNumberIsRefusedBeforeCheckout() throws Exception {
        NewPaymentActivity payment = openPayment(5002, 1000.0);
        assertTrue(AppRunner.runUntil(() -> payment.payableAmount == 700.0, 10000));
        // This number differs from the accepted one in the first test only in its last digit; the
        // screen turns it down before any checkout starts.
        fillCard(payment, "4111111111111112");
        payment.binding.payButton.performClick();

        // The refusal shows up only as a toast, and in the next 500 ms no screen is started.
        assertTrue(AppRunner.runUntil(() -> "Invalid Card Number".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(AppRunner.nextStarted(payment, 500));
        // Nothing was charged, so the wallet still holds its 300.
        assertEquals(300.0, walletBalance(), 0.001);
    }

    @Test
    public void unpaidCheckoutShowsTheFailureAndNothingIsLogged() throws Exception {
        NewPaymentActivity payment = openPayment(5003, 1000.0);
        assertTrue(AppRunner.runUntil(() -> payment.payableAmount == 700.0, 10000));
        // No payment was marked paid beforehand, so the checkout double ends without payment.
        fillCard(payment, "5500000000000004");

        assertEquals("Payment Failed", outcome(payByCard(payment)));
        // A failed checkout leaves no payment record on the server.
        assertEquals(0, backend.list("payments").size());
    }

    @Test
    public void bankChosenFromTheListIsPaidByNetBanking() throws Exception {
        NewPaymentActivity payment = openPayment(5006, 1000.0);
        // Page index 3 is the fourth tab, net banking, as the comment below says.
        assertTrue(AppRunner.runUntil(() -> payment.binding.tabsCard.getVisibility() == View.VISIBLE, 10000));
        // Net banking is the last of the four tabs (UPI is offered); its link opens the bank list.
        payment.binding.viewPager.setCurrentItem(3);
        // The net-banking page inflates asynchronously, so its all-banks link is polled for before
        // it is clicked.
        assertTrue(AppRunner.runUntil(() -> payment.findViewById(com.zenviro.pitstopcustomerapp.R.id.txv_all_other_banks) != null, 10000));
        payment.findViewById(com.zenviro.pitstopcustomerapp.R.id.txv_all_other_banks).performClick();
        Intent banks = AppRunner.nextStarted(payment, 5000);
        assertEquals(SelectBankActivity.class.getName(), banks.getComponent().getClassName());

        SelectBankActivity select = (SelectBankActivity) AppRunner.start(banks);
        // Filtering runs asynchronously; the search text narrows the list to one bank, which is
        // then selected.
        select.adapter.getFilter().filter("icici");
        assertTrue(AppRunner.runUntil(() -> select.adapter.getItemCount() == 1, 10000));
        select.onBankSelected(select.adapter.banks.get(0));
        // The bank screen's pay button finishes it with a result, which is handed back to the
        // payment screen by hand, as payByCard does for checkout.
        select.findViewById(com.zenviro.pitstopcustomerapp.R.id.btn_pay).performClick();
        shadowOf(payment).receiveResult(banks, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        Intent checkout = AppRunner.nextStarted(payment, 10000);
        assertEquals(RazorPayActivity.class.getName(), checkout.getComponent().getClassName());
        // The checkout payload carries the chosen bank's code, so the selection made it into the
        // Razorpay request.
        assertTrue(checkout.getStringExtra("RAZOR_PAY_LOAD").contains("\"bank\":\"ICIC\""));
    }

    @Test
    public void walletCoveringTheOrderPaysItWithConfirm() throws Exception {
        NewPaymentActivity payment = openPayment(5004, 300.0);
        // A 300 order with a 300 wallet leaves nothing payable, so the button reads Confirm and no
        // checkout is needed.
        assertTrue(AppRunner.runUntil(() -> payment.payableAmount == 0.0 && payment.walletAmount == 300.0, 10000));
        assertEquals("Confirm", payment.binding.payButton.getText().toString());
        payment.binding.payButton.performClick();

        // Confirm pays from the wallet alone, straight to the success screen, and empties the
        // wallet.
        assertEquals("Payment Successful", outcome(AppRunner.nextStarted(payment, 10000)));
        assertEquals(0.0, walletBalance(), 0.001);
    }

    @Test
    public void walletSpentElsewhereMeanwhileIsRefused() throws Exception {
        NewPaymentActivity payment = openPayment(5005, 300.0);
        assertTrue(AppRunner.runUntil(() -> payment.walletAmount == 300.0, 10000));
        // The server's wallet drops to 100 after the screen has loaded 300, so the screen is
        // paying from a stale balance.
        backend.list("wallets").get(0).getAsJsonObject().addProperty("walletAmount", 100.0);
        payment.binding.payButton.performClick();

        // The progress dialog is created on the click, hence the null check; once it closes, no
        // screen is started and the server's 100 is left as it was.
        assertTrue(AppRunner.runUntil(() -> payment.progressDialog != null && !payment.progressDialog.isShowing(), 10000));
        assertNull(AppRunner.nextStarted(payment, 500));
        assertEquals(100.0, walletBalance(), 0.001);
    }
}
