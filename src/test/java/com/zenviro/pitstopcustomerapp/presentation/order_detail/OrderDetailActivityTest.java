/*
 * Tests the order detail screen against the in-process backend, reaching it the way a customer
 * does. signIn stores customer 7 and a default vehicle and launches to Home. openFromList opens
 * the order list, optionally filters it through a menu item, and clicks its single row. Tests edit
 * the backend's order 501 through order() before opening it, and read it again afterwards to see
 * what the app sent. shows walks a view tree for text that may sit in a snackbar, a sheet or a
 * dialog. The backend is started in signIn and stopped after each test.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.DashboardActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotActivity;
import com.zenviro.pitstopcustomerapp.presentation.track_driver.TrackDriverActivity;

import backend.Backend;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import unnamed.AuthManager;
import unnamed.DatabaseModule;

/** From the order list, an order's detail and the screens that open from it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * Has to run before openFromList, which relies on the backend, the session and the vehicle set
     * up here.
     */
    static void signIn() throws Exception {
        AppRunner.startBackend();
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        AuthManager session = app.getDaggerComponent().authManager();
        session.setLoggedIn(true);
        session.setCustomerId(7);
        DefaultVehicleEntity vehicle = new DefaultVehicleEntity();
        vehicle.id = 11;
        vehicle.regNumber = "KA01AB1234";
        vehicle.make = "Maruti";
        vehicle.model = "Swift";
        vehicle.type = "PETROL";
        vehicle.rowKey = "swift-petrol";
        vehicle.imageUrl = "";
        // The insert runs on the io scheduler and is awaited, so the vehicle is stored before the
        // launch below reads it.
        Completable.fromAction(() -> new DatabaseModule().provideCustomerDao(
                new DatabaseModule().provideCustomerDatabase(app)).insertDefaultVehicle(vehicle))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // the app's start: Splash keeps the server's settings and opens Home, whose drawer opens the order list
        Intent home = AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000);
        // Fails here, before any screen under test opens, if the launch did not reach Home.
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    /** The order list as the app opens it, filtered by the menu item; the first row's order detail opens. */
    static OrderDetailActivity openFromList(int filter) throws Exception {
        DashboardActivity dashboard = (DashboardActivity) AppRunner.start(
                new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class));
        RecyclerView list = dashboard.mDataBinding.orderRecycler;
        // A filter of 0 means the list is used as loaded; any other menu item id is pressed only
        // after rows have loaded.
        if (filter != 0) {
            assertTrue(AppRunner.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
            dashboard.mDataBinding.filterButton.performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            // The popup's click listener is called directly through its shadow with the menu item
            // for the given id, which selects the filter without tapping the popup.
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(filter));
        }
        // Exactly one row must remain, so the click can only open that order: with no filter the
        // tests get order 501, with the completed filter order 502.
        assertTrue(AppRunner.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.getVisibility() == View.VISIBLE, 10000));
        // Measured and laid out by hand at 1080 by 1920, so the RecyclerView creates the row view
        // that getChildAt(0) returns.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent next = AppRunner.nextStarted(dashboard, 5000);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        OrderDetailActivity detail = (OrderDetailActivity) AppRunner.start(next);
        // the help button shows from the start; the total shows once the screen has its order from the server
        assertTrue(AppRunner.runUntil(() -> text(detail, R.id.amount_text).length() > 0, 10000));
        return detail;
    }

    static String text(android.app.Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static com.google.gson.JsonObject order(int id) {
        // A linear search of the backend's orders by id that returns null when none matches. Tests
        // edit the returned object before opening the detail and read it afterwards for what the
        // app sent.
        for (com.google.gson.JsonElement order : Backend.state().list("orders")) {
            if (order.getAsJsonObject().get("id").getAsInt() == id) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether a text is shown anywhere in the screen's window (a snackbar's, a sheet's). */
    static boolean shows(View root, String text) {
        // Uses contains rather than equals, so a longer message still matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        // A depth-first walk over every child that returns true at the first match anywhere below.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aCompletedOrderShowsItsPaymentsImagesAndTimeline() throws Exception {
        OrderDetailActivity detail = openFromList(R.id.menu_completed_booking);

        assertEquals("Order # 502", text(detail, R.id.toolbar_title));
        assertEquals("\u20b9 3200", text(detail, R.id.amount_text));
        assertEquals("Pickup", text(detail, R.id.order_type_text));
        assertEquals("Swift, Petrol", text(detail, R.id.vehicle_subtitle_text));
        RecyclerView timeline = detail.findViewById(R.id.timeline_recycler);
        assertEquals(3, timeline.getAdapter().getItemCount());
        RecyclerView payments = detail.findViewById(R.id.payments_recycler);
        assertEquals(1, payments.getAdapter().getItemCount());
        RecyclerView images = detail.findViewById(R.id.images_recycler);
        assertEquals(View.VISIBLE, images.getVisibility());
        assertEquals(2, images.getAdapter().getItemCount());
        // completed and paid: the invoice and feedback, no reschedule or cancel
        assertEquals(View.VISIBLE, detail.findViewById(R.id.invoice_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.reschedule_cancel_layout).getVisibility());
    }

    @Test
    public void aLiveOrderIsRescheduledToTheSlotPickedAndTracked() throws Exception {
        // the server lists the check-out job ahead of the check-in job that tracking is for
        com.google.gson.JsonArray jobs = new com.google.gson.JsonArray();
        // A check_out job with id 9002 is put first and the order's own jobs are appended after
        // it. The tracking assertions below then show the job is picked by its type, not by its
        // place in the list.
        jobs.add(com.google.gson.JsonParser.parseString("{\"jobId\":9002,\"jobType\":\"check_out\",\"jobStatus\":0,"
                + "\"jobOwnerDetail\":{\"jobId\":9002,\"name\":\"Mohan\",\"status\":0}}"));
        jobs.addAll(order(501).getAsJsonArray("jobDetailList"));
        // Replaces the order's job list in the backend data before the detail loads it.
        order(501).add("jobDetailList", jobs);
        OrderDetailActivity detail = openFromList(0);
        assertEquals("Order # 501", text(detail, R.id.toolbar_title));

        // well ahead of its slot: no charge, the slot picker opens for a reschedule
        detail.findViewById(R.id.reschedule_button).performClick();
        Intent picker = AppRunner.nextStarted(detail, 10000);
        assertEquals(TimeSlotActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("RESCHEDULE", false));
        long slot = java.time.Instant.parse("2026-12-16T04:30:00Z").toEpochMilli();
        // The picker's result goes straight to the detail through its shadow, with the slot as
        // epoch milliseconds and slot id 3, instead of running the picker.
        shadowOf(detail).receiveResult(picker, android.app.Activity.RESULT_OK,
                new Intent().putExtra("orderStartTime", slot).putExtra("EXTRA_SLOT_ID", 3));
        View root = detail.getWindow().getDecorView();
        assertTrue(AppRunner.runUntil(() -> shows(root, "Job rescheduled successfully"), 10000));
        // The backend holds the new start as an instant string, so the instant parsed above must
        // come back unchanged.
        assertEquals("2026-12-16T04:30:00Z", order(501).get("orderStartTime").getAsString());

        // the technician is on the way: tracking opens for the check-in job
        detail.findViewById(R.id.action_button).performClick();
        Intent track = AppRunner.nextStarted(detail, 5000);
        assertEquals(TrackDriverActivity.class.getName(), track.getComponent().getClassName());
        // check_in, although check_out was listed first.
        assertEquals("check_in", track.getStringExtra("EXTRA_JOB_TYPE"));
        assertEquals(501, track.getIntExtra("EXTRA_ORDER_ID", 0));
        android.app.Activity tracking = AppRunner.start(track);
        assertTrue(AppRunner.runUntil(() -> text(tracking, R.id.track_location_text).length() > 0, 10000));
        assertEquals("Ravi", text(tracking, R.id.track_name_text));
        assertEquals("KA01AB1234 \u2022 \u2605 4.5", text(tracking, R.id.track_detail_text));
        assertEquals("Last located at 12.9611, 77.6387 (12-Dec-2026 09:40)", text(tracking, R.id.track_location_text));
        // the call service can't connect here: the app offers to call the technician by hand
        tracking.findViewById(R.id.track_call_button).performClick();
        assertTrue(AppRunner.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Call Initiation Failed!"), 10000));
        // Continue on the failure dialog dials the technician's number through a tel: intent
        // instead of going through the call service.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue).performClick();
        assertEquals("tel:9000000001", shadowOf(tracking).getNextStartedActivity().getData().toString());
    }

    @Test
    public void withinTheWindowBeforeTheSlotTheChargeIsShownFirst() throws Exception {
        // Moves order 501's start to 3600 s after the real clock. One hour is inside the 2-hour
        // window the sheet names, so the reschedule tap shows the charge first.
        order(501).addProperty("orderStartTime", java.time.Instant.now().plusSeconds(3600).toString());
        OrderDetailActivity detail = openFromList(0);

        detail.findViewById(R.id.reschedule_button).performClick();
        assertTrue(AppRunner.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog()
                instanceof com.google.android.material.bottomsheet.BottomSheetDialog, 10000));
        View content = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(content, "Reschedule Charges Applicable!"));
        assertTrue(shows(content, "A charge of \u20b949 applies within 2 hours of the slot"));
        // Nothing starts: the slot picker does not open while the sheet is up.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void anOrderIsCancelledWithItsReasonOnceThenTheServerRefuses() throws Exception {
        // a paid shop order is cancelled from its detail with a reason
        order(501).addProperty("orderType", "ecommerce");
        // Both properties are set before openFromList, since the detail reads the order as it
        // opens.
        order(501).addProperty("paymentDone", true);
        OrderDetailActivity detail = openFromList(0);

        detail.findViewById(R.id.cancel_button).performClick();
        // Taken as the latest dialog right after the tap with no wait, so the reason dialog has to
        // open synchronously.
        android.app.Dialog reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) reasons.findViewById(R.id.rb_reason1)).setChecked(true);
        reasons.findViewById(R.id.tv_submit).performClick();
        // The order_cancel fragment appearing marks the cancel call's return; only then are the
        // backend's status 1 and notes checked.
        assertTrue(AppRunner.runUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("order_cancel") != null, 10000));
        assertEquals(1, order(501).get("status").getAsInt());
        // The notes are the text of R.string.reason2, the string sent when rb_reason1 is checked.
        assertEquals(detail.getString(R.string.reason2), order(501).get("cancelNotes").getAsString());

        // reloaded, the order shows its refund to the payment's source
        detail.presenter.setItemChecked(501, true);
        View refund = detail.findViewById(R.id.refund_text);
        assertTrue(AppRunner.runUntil(() -> refund.isShown() && text(detail, R.id.refund_title_text).equals("Refund Initiated"), 10000));
        refund.performClick();
        assertTrue(AppRunner.runUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("FragmentRefundDetails") != null
                && detail.getSupportFragmentManager().findFragmentByTag("FragmentRefundDetails").getView() != null, 10000));
        // FragmentRefundDetails is a DialogFragment, so its list is found in the fragment's
        // dialog, not in the activity.
        RecyclerView refunds = ((androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("FragmentRefundDetails")).getDialog().findViewById(R.id.refund_recycler);
        assertEquals(1, refunds.getAdapter().getItemCount());

        // cancelling it again: the server answers 409
        detail.presenter.showMessage(501, "again");
        View root = detail.getWindow().getDecorView();
        assertTrue(AppRunner.runUntil(() -> shows(root, "Couldn't Cancel. Please Try again."), 10000));
    }

    @Test
    public void theInvoiceShowsItsLinesAndItsDownloadGoesOut() throws Exception {
        OrderDetailActivity detail = openFromList(R.id.menu_completed_booking);
        detail.findViewById(R.id.invoice_button).performClick();
        Intent next = AppRunner.nextStarted(detail, 5000);
        com.zenviro.pitstopcustomerapp.presentation.order_detail.invoice.InvoiceDetailActivity invoice =
                (com.zenviro.pitstopcustomerapp.presentation.order_detail.invoice.InvoiceDetailActivity) AppRunner.start(next);
        RecyclerView lines = invoice.findViewById(R.id.quote_items_recycler);
        // Waits for both invoice lines before reading the totals, which are filled by the same
        // load.
        assertTrue(AppRunner.runUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2, 10000));
        assertEquals("Tax Invoice", text(invoice, R.id.invoice_title_text));
        // 3500 less the 300 discount gives the 3200 total, the same amount the detail showed for
        // order 502.
        assertEquals("\u20b9 3500", text(invoice, R.id.subtotal_value));
        assertEquals("\u20b9 300", text(invoice, R.id.discount_value));
        assertEquals("\u20b9 244", text(invoice, R.id.cgst_value));
        assertEquals("\u20b9 3200", text(invoice, R.id.total_value));
        assertEquals("Swift (KA01AB1234) [PETROL]", text(invoice, R.id.vehicle_details_text));

        // Storage permission is granted first, so the tap reaches the DownloadManager.
        shadowOf(invoice.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        invoice.findViewById(R.id.download_button).performClick();
        org.robolectric.shadows.ShadowDownloadManager downloads = shadowOf((android.app.DownloadManager)
                invoice.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        String url = shadowOf(downloads.getRequest(0)).getUri().toString();
        // The URL is the failure message. Only the script name and the order id followed by the
        // appKey parameter are checked, not the host or the key's value.
        assertTrue(url, url.contains("downloadInvoice.php?") && url.contains("&orderId=502&appKey="));
    }

    @Test
    public void anInvoiceThatCannotLoadSaysSo() throws Exception {
        // The invoice alone, as the host restores it after the app's process has gone (the detail's copy with it).
        Backend.stop();
        Activity invoice = AppRunner.start(new Intent(ApplicationProvider.getApplicationContext(),
                com.zenviro.pitstopcustomerapp.presentation.order_detail.invoice.InvoiceDetailActivity.class).putExtra("EXTRA_ORDER_ID", 502));
        assertTrue(AppRunner.runUntil(() -> shows(invoice.getWindow().getDecorView(), "Something went wrong. Try after some time"), 10000));
    }

    @Test
    public void withoutTheServerTheDetailGivesWayToTheRetryPanel() throws Exception {
        OrderDetailActivity detail = openFromList(0);
        // Stopped after the detail has loaded, so only the retry's reload fails.
        Backend.stop();

        detail.findViewById(R.id.btn_retry).performClick();
        View panel = detail.findViewById(R.id.no_internet);
        assertTrue(AppRunner.runUntil(() -> panel.getVisibility() == View.VISIBLE, 10000));
        // the order's content (the parent of its summary) is hidden
        assertEquals(View.GONE, ((View) detail.findViewById(R.id.summary_part).getParent()).getVisibility());
    }
}
