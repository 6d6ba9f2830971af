/*
 * Tests the order list screen against the backend's orders for customer 7 and a stored default
 * vehicle. Setup writes the session and the vehicle before any screen starts; listShown then waits
 * for a given row count and lays the list out so its rows can be read. The first test walks from
 * live orders to the cancelled filter and on to the insight screen. The second switches to
 * customer 8, who has no orders, and expects the empty state.
 */
package com.zenviro.pitstopcustomerapp.presentation.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.zenviro.pitstopcustomerapp.presentation.dashboard.insight_detail.OrderInsightDetailActivity;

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

/** From Home's drawer, the order list shows the default vehicle's orders from the server, and its insights open. */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * Kept so a test can change the customer before the screen starts.
     */
    private AuthManager session;

    @Before
    public void signedInWithAVehicle() {
        AppRunner.startBackend();
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        session = app.getDaggerComponent().authManager();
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
        // Blocks until the default vehicle row is written, so it is stored before the dashboard
        // starts.
        Completable.fromAction(() -> new DatabaseModule().provideCustomerDao(
                new DatabaseModule().provideCustomerDatabase(app)).insertDefaultVehicle(vehicle))
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Waits up to 10 s for exactly rows items with the list visible, then measures and lays it
     * out, since getChildAt returns nothing until children are attached.
     */
    private static RecyclerView listShown(DashboardActivity dashboard, int rows) {
        RecyclerView list = dashboard.mDataBinding.orderRecycler;
        assertTrue(AppRunner.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.getVisibility() == View.VISIBLE, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void liveOrdersOfTheVehicleThenCancelledOnesThenInsights() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) AppRunner.start(
                new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class));

        // One live order for this vehicle.
        RecyclerView list = listShown(dashboard, 1);
        assertEquals("Live Orders", dashboard.mDataBinding.titleText.getText().toString());
        assertEquals("# 501", ((TextView) list.getChildAt(0).findViewById(R.id.order_number_text)).getText().toString());
        assertEquals("+ 1 more", ((TextView) list.getChildAt(0).findViewById(R.id.more_items_text)).getText().toString());
        // the completed order's amount, the only one of status 10 or 11
        assertEquals("\u20b9 3200", dashboard.mDataBinding.totalAmountText.getText().toString());

        dashboard.mDataBinding.filterButton.performClick();
        PopupMenu filter = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is not clicked through its views: its listener is called directly with the
        // cancelled item.
        shadowOf(filter).getOnMenuItemClickListener().onMenuItemClick(filter.getMenu().findItem(R.id.menu_cancelled_booking));
        // The list reloads for the filter, so it is waited for and laid out again before the new
        // row is read.
        list = listShown(dashboard, 1);
        assertEquals("# 503", ((TextView) list.getChildAt(0).findViewById(R.id.order_number_text)).getText().toString());

        dashboard.mDataBinding.insightButton.performClick();
        // The insight screen starts at once on click, so the next started intent is read without
        // polling.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(OrderInsightDetailActivity.class.getName(), next.getComponent().getClassName());
        OrderInsightDetailActivity insight = (OrderInsightDetailActivity) AppRunner.start(next);
        TextView body = insight.findViewById(R.id.body_repair_amount);
        // Waits until the body repair amount has text before reading the insight values.
        assertTrue(AppRunner.runUntil(() -> body.getText().length() > 0, 10000));
        assertEquals("\u20b9 3200", body.getText().toString());
        // The body repair share keeps one decimal, while labour's share is shown as a whole
        // number.
        assertEquals("100.0 %", ((TextView) insight.findViewById(R.id.body_repair_percent)).getText().toString());
        assertEquals("56 %", ((TextView) insight.findViewById(R.id.labour_percent)).getText().toString());
    }

    @Test
    public void aCustomerWithoutOrdersSeesTheEmptyState() throws Exception {
        // Set before the screen starts so its first request asks for customer 8, not the 7 from
        // setup.
        session.setCustomerId(8);
        DashboardActivity dashboard = (DashboardActivity) AppRunner.start(
                new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class));

        View empty = dashboard.mDataBinding.errorStateView;
        // With no orders the empty state shows once the load ends.
        assertTrue(AppRunner.runUntil(() -> empty.getVisibility() == View.VISIBLE, 10000));
        // The order list and the total bar stay hidden in the empty state.
        assertEquals(View.GONE, dashboard.mDataBinding.orderRecycler.getVisibility());
        assertEquals(View.GONE, dashboard.mDataBinding.totalBar.getVisibility());
    }
}
