/*
 * Robolectric tests of HelpActivity as opened from an order's detail screen. They reuse
 * OrderDetailActivityTest to sign in, open the detail and read the backend's stored order 501.
 * Each test may first alter that order in the backend, then opens help and drives one path. The
 * paths are a confirmed reschedule through the slot picker, an address change followed by an
 * immediate reschedule, a cancel inside the charge window that leads to the reschedule/cancel
 * screen, and a paid shop order cancelled through the refund screen. Child screens are not run;
 * their results are fed to help with receiveResult, and outcomes are checked by polling the stored
 * order.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail;

import static com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivityTest.order;
import static com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivityTest.shows;
import static com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.help.HelpActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.refund.RefundActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.reschedule_cancel.RescheduleCancelActivity;
import com.zenviro.pitstopcustomerapp.presentation.pick_location.PickLocationActivity;
import com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotActivity;

import backend.Backend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An order's help screen, from its detail: reschedule, the penalty rule, cancel with a refund. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /** The help screen as the order's detail opens it. */
    static HelpActivity openHelp() throws Exception {
        // Every test here expects the detail opened this way to be order 501.
        OrderDetailActivity detail = OrderDetailActivityTest.openFromList(0);
        detail.findViewById(R.id.help_button).performClick();
        Intent next = AppRunner.nextStarted(detail, 5000);
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
        // Kept static and package-visible so RescheduleCancelActivityTest reaches help by the same
        // route.
        return (HelpActivity) AppRunner.start(next);
    }

    @Before
    public void signedIn() throws Exception {
        OrderDetailActivityTest.signIn();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theOrderIsRescheduledToThePickedSlotOnceConfirmed() throws Exception {
        HelpActivity help = openHelp();
        assertEquals("Order # 501", text(help, R.id.order_label));

        // far from its slot: no charge, the slot picker opens for a reschedule
        help.findViewById(R.id.reschedule_order).performClick();
        Intent picker = AppRunner.nextStarted(help, 10000);
        assertEquals(TimeSlotActivity.class.getName(), picker.getComponent().getClassName());
        // The picker must be told through the RESCHEDULE extra that it is rescheduling.
        assertTrue(picker.getBooleanExtra("RESCHEDULE", false));
        long slot = java.time.Instant.parse("2026-12-17T04:30:00Z").toEpochMilli();
        // Stands in for the picker's answer: a chosen start in epoch milliseconds and slot id 4.
        shadowOf(help).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("orderStartTime", slot).putExtra("EXTRA_SLOT_ID", 4));
        // The reschedule is not sent yet; help first shows its confirm bar.
        assertEquals(View.VISIBLE, help.findViewById(R.id.cancel_confirm_container).getVisibility());

        help.findViewById(R.id.tv_cancel_confirm).performClick();
        // The stored order holds the start as an ISO instant string, so the poll compares it with
        // the same instant the result carried.
        assertTrue(AppRunner.runUntil(() -> "2026-12-17T04:30:00Z".equals(order(501).get("orderStartTime").getAsString()), 10000));
        assertEquals(4, order(501).get("dailySlotId").getAsInt());
    }

    @Test
    public void anAddressChangeOpensThePlacePickerThenReschedulesAtOnce() throws Exception {
        HelpActivity help = openHelp();
        help.findViewById(R.id.address_container).performClick();
        Intent pick = AppRunner.nextStarted(help, 10000);
        assertEquals(PickLocationActivity.class.getName(), pick.getComponent().getClassName());
        // The place picker receives the order id, so the address change applies to that order.
        assertEquals(501, pick.getIntExtra("EXTRA_ORDER_ID", 0));
        // An empty OK result is enough for help to go on and ask for a new slot.
        shadowOf(help).receiveResult(pick, Activity.RESULT_OK, new Intent());

        // the new address asks for a new slot, which is taken without a second confirmation
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_ok).performClick();
        Intent picker = AppRunner.nextStarted(help, 10000);
        long slot = java.time.Instant.parse("2026-12-18T04:30:00Z").toEpochMilli();
        // No confirm click follows this result, yet the stored order still changes.
        shadowOf(help).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("orderStartTime", slot).putExtra("EXTRA_SLOT_ID", 5));
        assertTrue(AppRunner.runUntil(() -> "2026-12-18T04:30:00Z".equals(order(501).get("orderStartTime").getAsString()), 10000));
    }

    @Test
    public void withinTheWindowTheCancelShowsItsChargeBeforeTheCancelScreen() throws Exception {
        // Moves the slot to one hour from now before help loads the order, inside the two-hour
        // window that the sheet text names.
        order(501).addProperty("orderStartTime", java.time.Instant.now().plusSeconds(3600).toString());
        HelpActivity help = openHelp();

        help.findViewById(R.id.cancel_order).performClick();
        // The charge notice is recognised by the latest dialog being a BottomSheetDialog.
        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog, 10000));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(sheet, "A charge of \u20b999 applies within 2 hours of the slot"));
        // Choosing reschedule in the sheet leads to the reschedule/cancel screen for the same
        // order id.
        sheet.findViewById(R.id.tv_reschedule_order).performClick();
        Intent next = AppRunner.nextStarted(help, 5000);
        assertEquals(RescheduleCancelActivity.class.getName(),
                next.getComponent().getClassName());
        assertEquals(501, next.getIntExtra("EXTRA_ORDER_ID", 0));
    }

    @Test
    public void aPaidShopOrderIsCancelledThroughTheRefundScreenThenIsAlreadyCancelled() throws Exception {
        // Before help opens, the order is made a paid, refundable ecommerce order of 2499, and
        // help then hides its reschedule option.
        order(501).addProperty("orderType", "ecommerce");
        order(501).addProperty("paymentDone", true);
        order(501).addProperty("refund", true);
        order(501).addProperty("refundableAmount", 2499.0);
        HelpActivity help = openHelp();
        assertEquals(View.GONE, help.findViewById(R.id.reschedule_order).getVisibility());

        // a shop order asks its reason here; a refundable one goes on to the refund screen
        help.findViewById(R.id.cancel_order).performClick();
        // The reasons dialog is recognised by one of its radio buttons being present.
        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rbOrderTooSoon) != null, 10000));
        android.app.Dialog reasons = ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) reasons.findViewById(R.id.rbOrderTooLate)).setChecked(true);
        reasons.findViewById(R.id.text_option_submit).performClick();
        Intent next = AppRunner.nextStarted(help, 5000);
        assertEquals(RefundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(help.getString(R.string.label_wrong_address), next.getStringExtra("EXTRA_NOTES"));
        RefundActivity refund = (RefundActivity) AppRunner.start(next);
        // The refundable amount of 2499.0 is shown without decimals.
        assertEquals("\u20b9 2499", text(refund, R.id.amount_text));
        refund.findViewById(R.id.confirm_button).performClick();
        // Waiting for the order_cancel fragment ensures the cancel call has returned before the
        // stored order is read.
        assertTrue(AppRunner.runUntil(() -> refund.getSupportFragmentManager().findFragmentByTag("order_cancel") != null, 10000));
        assertEquals(1, order(501).get("status").getAsInt());
        assertEquals("wallet", order(501).get("refundMode").getAsString());

        // a second cancel from the help screen: the server answers 409 and the screen closes
        help.presenter.cancelOrder(501, "again");
        assertTrue(AppRunner.runUntil(help::isFinishing, 10000));
        assertEquals("Order Already Cancelled", ShadowToast.getTextOfLatestToast());
    }
}
