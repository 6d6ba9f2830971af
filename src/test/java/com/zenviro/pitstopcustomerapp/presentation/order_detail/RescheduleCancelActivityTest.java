/*
 * Robolectric tests of RescheduleCancelActivity as reached from the help screen's cancel button on
 * order 501. The static intent field caches that launch intent, so a second open in the same test
 * starts a fresh screen without going through help again. @Before clears the field so each test
 * captures its own intent. Helpers pick a day and a slot through the adapters' view holders, and
 * cancel with the first reason. The tests cover a reschedule, a slot filled by other orders before
 * confirming, and a cancel followed by a refused second cancel.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail;

import static com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivityTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.help.HelpActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.reschedule_cancel.RescheduleCancelActivity;

import backend.Backend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.SlotDateAdapter;
import unnamed.TimeSlotAdapter;

/** The reschedule/cancel screen that the help screen opens for a cancel: another slot, or the cancel. */
@RunWith(RobolectricTestRunner.class)
public class RescheduleCancelActivityTest {

    /**
     * Shared between open calls within one test, and reset before each test so an intent from an
     * earlier backend run is never reused.
     */
    static Intent intent;

    static RescheduleCancelActivity open() throws Exception {
        if (intent == null) {
            HelpActivity help = HelpActivityTest.openHelp();
            help.findViewById(R.id.cancel_order).performClick();
            intent = AppRunner.nextStarted(help, 10000);
        }
        RescheduleCancelActivity screen = (RescheduleCancelActivity) AppRunner.start(intent);
        // Three date rows must be shown before the screen is returned, so each test starts from a
        // loaded date list.
        assertTrue(AppRunner.runUntil(() -> screen.binding.rvDates.getChildCount() == 3, 10000));
        return screen;
    }

    /** Picks the day, then the slot of the day, as the customer taps them. */
    static void pick(RescheduleCancelActivity screen, int day, int slot) {
        ((SlotDateAdapter.SlotDateViewHolder) screen.binding.rvDates.findViewHolderForAdapterPosition(day)).binding.selectButton.performClick();
        // Once a day is chosen its slots load; three must be shown before one is tapped by adapter
        // position.
        assertTrue(AppRunner.runUntil(() -> screen.binding.rvTimeSlots.getChildCount() == 3, 10000));
        ((TimeSlotAdapter.SlotViewHolder) screen.binding.rvTimeSlots.findViewHolderForAdapterPosition(slot)).slot.performClick();
    }

    /** Cancels with the first reason of the list. */
    static void cancel(RescheduleCancelActivity screen) {
        screen.binding.btnCancel.performClick();
        // The reasons dialog is taken as the latest dialog right after the click, with no wait.
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((RadioButton) reasons.findViewById(R.id.rb_one)).setChecked(true);
        reasons.findViewById(R.id.tv_reason_confirm).performClick();
    }

    @Before
    public void signedIn() throws Exception {
        // Cleared before sign-in so that open captures a new intent from this test's help screen.
        intent = null;
        OrderDetailActivityTest.signIn();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theOrderMovesToAnotherDaysSlotWhileItIsFree() throws Exception {
        RescheduleCancelActivity screen = open();
        // Reschedule stays disabled until a day and a slot are picked.
        assertFalse(screen.binding.btnReschedule.isEnabled());
        pick(screen, 1, 2);
        assertTrue(screen.binding.btnReschedule.isEnabled());
        // The start of the picked slot is read from the screen, to compare with the stored order
        // after the call.
        long start = screen.selectedDate.getMillis();

        screen.binding.btnReschedule.performClick();
        assertTrue(AppRunner.runUntil(screen::isFinishing, 10000));
        // The millis are turned into the same ISO string the stored order uses. Slot id 203 is the
        // one expected for day 1, slot 2.
        assertEquals(java.time.Instant.ofEpochMilli(start).toString(), order(501).get("orderStartTime").getAsString());
        assertEquals(203, order(501).get("dailySlotId").getAsInt());
    }

    @Test
    public void aSlotTakenMeanwhileShowsTheMissedSlotDialogAndTheOrderStays() throws Exception {
        RescheduleCancelActivity screen = open();
        pick(screen, 0, 2);
        // the slot's two places are booked by others before the customer confirms
        for (int i = 0; i < 2; i++) {
            // Two other orders in status 3 on slot 103 take that slot; 103 is expected to be the
            // one picked for day 0, slot 2.
            com.google.gson.JsonObject other = new com.google.gson.JsonObject();
            other.addProperty("id", 900 + i);
            other.addProperty("status", 3);
            other.addProperty("slotId", 103);
            Backend.state().list("orders").add(other);
        }
        screen.binding.btnReschedule.performClick();
        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title) != null, 10000));
        assertEquals("Oops! You missed out.", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)).getText().toString());
        // The stored order keeps its earlier start, so the failed reschedule changed nothing.
        assertEquals("2027-12-14T10:30:00Z", order(501).get("orderStartTime").getAsString());
    }

    @Test
    public void theOrderIsCancelledWithItsReasonThenASecondCancelFindsItCancelled() throws Exception {
        RescheduleCancelActivity screen = open();
        cancel(screen);
        assertTrue(AppRunner.runUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("order_cancel") != null, 10000));
        assertEquals(1, order(501).get("status").getAsInt());
        // The first reason's string is stored as the order's cancel notes.
        assertEquals(screen.getString(R.string.reason_one), order(501).get("cancelNotes").getAsString());

        // the same screen opened again: the server answers 409, the screen says so and closes
        RescheduleCancelActivity again = open();
        cancel(again);
        assertTrue(AppRunner.runUntil(again::isFinishing, 10000));
        assertEquals("Order Already Cancelled", ShadowToast.getTextOfLatestToast());
    }
}
