/*
 * The test opens a quotation the way a notification tap would and checks that approving its
 * pending items updates the order. It starts a backend through AppRunner and signs in customer 7.
 * It then launches the app with quotation extras and follows the started intent to
 * UpdateQuotationActivity. Finally it works the screen's popup and save button and checks the
 * shown total, the amount stored on the backend and the activity started afterwards.
 */
package com.zenviro.pitstopcustomerapp.presentation.quotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupMenu;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;

import backend.Backend;
import backend.BackendState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import unnamed.AuthManager;

/** A quotation push opens the order's quotation through Splash; the pending items are approved and the order follows. */
@RunWith(RobolectricTestRunner.class)
public class UpdateQuotationActivityTest {

    private BackendState backend;

    @Before
    public void signedIn() {
        // The returned state is kept so the test can later read the orders the app wrote to this
        // backend.
        backend = AppRunner.startBackend();
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        AuthManager session = app.getDaggerComponent().authManager();
        // The shared session is filled in before any activity starts, so the first screen already
        // finds a signed-in customer 7.
        session.setLoggedIn(true);
        session.setCustomerId(7);
    }

    @After
    public void stopBackend() {
        // Stops the backend that setup started, after every test.
        Backend.stop();
    }

    /**
     * Scans the backend's "orders" list for a matching id and returns null when none matches, so a
     * caller chaining get() on the result would throw.
     */
    private static JsonObject order(BackendState backend, int id) {
        for (com.google.gson.JsonElement order : backend.list("orders")) {
            if (order.getAsJsonObject().get("id").getAsInt() == id) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    private UpdateQuotationActivity openFromPush(int orderId) throws Exception {
        // The two extras carry what a push carries: the screen to open and the order id, here 501.
        Intent push = AppRunner.launchIntent().putExtra("EXTRA_SCREEN_TYPE", "quotation").putExtra("EXTRA_ORDER_ID", orderId);
        // Starts the launch activity and waits up to 10 s for the activity it starts next; the
        // assert checks that the route went to the quotation screen.
        Intent next = AppRunner.nextStarted(AppRunner.start(push), 10000);
        assertEquals(UpdateQuotationActivity.class.getName(), next.getComponent().getClassName());
        UpdateQuotationActivity quotation = (UpdateQuotationActivity) AppRunner.start(next);
        // Polls until the quotation layout is visible, which marks the quotation as loaded; if it
        // is not visible within 10 s the test fails.
        assertTrue(AppRunner.runUntil(() -> quotation.findViewById(R.id.quotation_layout).isShown(), 10000));
        return quotation;
    }

    /**
     * The popup is not drawn for touch here, so its click listener is called directly with the
     * menu item looked up by id.
     */
    private static void choose(int item) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void approvingThePendingItemsAddsThemToTheOrder() throws Exception {
        UpdateQuotationActivity quotation = openFromPush(501);
        android.widget.TextView total = quotation.findViewById(R.id.total_text);
        // only the approved engine oil counts
        assertEquals("\u20b9 900", total.getText().toString());

        quotation.findViewById(R.id.more_actions_button).performClick();
        choose(R.id.popup_member);
        // After approval the total rises by 2400: 900 + 2400 = 3300.
        assertEquals("\u20b9 3300", total.getText().toString());
        quotation.findViewById(R.id.save_button).performClick();

        // The activity finishes only once saving has gone through, so the backend is read only
        // after this wait.
        assertTrue(AppRunner.runUntil(quotation::isFinishing, 10000));
        // The stored amount is 2499 + 2400 = 4899, compared with a tolerance of 0.001.
        assertEquals(2499.0 + 2400.0, order(backend, 501).get("amount").getAsDouble(), 0.001);
        // opened from a push, going back lands on Home
        assertEquals(HomeActivity.class.getName(),
                shadowOf(quotation).getNextStartedActivity().getComponent().getClassName());
    }
}
