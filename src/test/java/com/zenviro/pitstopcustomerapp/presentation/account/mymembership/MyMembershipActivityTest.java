/*
 * Shows a membership on MyMembershipActivity in three states: active, expired and absent. Setup
 * starts the backend, maps session "member-session" to customer 7, puts vehicle 41 on the server
 * and saves it locally as the default vehicle, then lets the launcher run until it starts its next
 * screen. buyMembership buys plan 31 through SyncConfig before open starts the screen. The expired
 * case rewrites the expiry on the server's membership records, and the absent case buys nothing.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.mymembership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.presentation.membership.MembershipActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.Backend;
import backend.BackendState;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AuthManager;
import unnamed.DaggerAppComponent;
import unnamed.SyncConfig;

/** A bought membership shows on My Membership, as Home opens it, with its status, validity, services and expiry. */
@RunWith(RobolectricTestRunner.class)
public class MyMembershipActivityTest {

    private BackendState backend;
    /**
     * The app's own component, so the repository and AuthManager used here are the ones the
     * running screens use.
     */
    private DaggerAppComponent component;

    @Before
    public void startAppLoggedIn() throws Exception {
        backend = AppRunner.startBackend();
        // The server resolves this session id to customer 7.
        backend.section("sessions").addProperty("member-session", 7);
        component = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent();
        AuthManager session = component.authManager();
        session.setLoggedIn(true);
        session.setCustomerId(7);
        session.setSessionId("member-session");
        session.setAccessToken("member-session");
        session.setMobile("9876543210");
        // The server's vehicle list for customer 7; the id and rowKey match the local default
        // vehicle saved next.
        backend.section("vehicles").getAsJsonObject("byCustomer").add("7", JsonParser.parseString("[{\"id\": 41,"
                + " \"make\": \"Maruti Suzuki\", \"model\": \"Swift\", \"type\": \"Petrol\", \"rowKey\": \"maruti_swift\", \"defVehicle\": 1}]"));
        // Run on io and awaited, so the default vehicle is stored before the launcher starts.
        component.customerRepository().saveDefaultVehicle(new DefaultVehicleEntity.Builder().setDefVehicle(1).setId(41)
                .setMake("Maruti Suzuki").setModel("Swift").setType("Petrol").setCarSize("hatchback").setRowKey("maruti_swift")
                .build()).completable.subscribeOn(Schedulers.io()).blockingAwait();
        // The app starts from its launcher and goes on to Home, which opens this screen.
        assertNotNull(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Plan 31 bought for the car, through the app's purchase call (SyncConfig, as the cart's presenter makes it). */
    private void buyMembership() {
        // Customer 7 and vehicle 41 from setup, with plan 31; the call runs on io and the test
        // blocks for its result.
        int id = new SyncConfig(component.customerRepository().retrofit, component.authManager())
                .fetchVehicleCount(7, 31, 41, "blr").single.subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, id);
    }

    /** The intent that Home's drawer sends to a customer with a membership. */
    private static MyMembershipActivity open() throws Exception {
        // Started directly rather than through Home's drawer.
        return (MyMembershipActivity) AppRunner.start(new Intent(ApplicationProvider.getApplicationContext(), MyMembershipActivity.class));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void boughtMembershipShowsActiveWithItsServicesAndExpiry() throws Exception {
        buyMembership();
        MyMembershipActivity page = open();
        // The plan's name appearing marks the end of loading; the checks after it read views that
        // are already set.
        assertTrue(AppRunner.runUntil(() -> text(page.mDataBinding.tvMembershipName).equals("Autocare Delight"), 10000));
        assertEquals(View.GONE, page.mDataBinding.layoutPlaceholder.placeholderView.getVisibility());
        assertEquals("Active", text(page.mDataBinding.tvStatus));
        assertEquals("\u20b9 1499", text(page.mDataBinding.tvPrice));
        // Bought now, and the sheet below shows expiry a year from now, so 12 months remain.
        assertEquals("12 months left", text(page.mDataBinding.tvValidity));
        // Renewal is hidden while the membership is active.
        assertEquals(View.GONE, page.mDataBinding.btnRenew.getVisibility());

        // Four of the plan's five services, then all of them.
        assertEquals(4, page.mDataBinding.rvServices.getAdapter().getItemCount());
        // The tap expands the list and changes the toggle's label.
        page.mDataBinding.tvViewAll.performClick();
        assertEquals(5, page.mDataBinding.rvServices.getAdapter().getItemCount());
        assertEquals("View Less", text(page.mDataBinding.tvViewAll));

        // The purchase sheet shows the price and the expiry, a year from now.
        page.mDataBinding.tvMembershipDetails.performClick();
        // Waits both for the sheet to be added and for its view to be created.
        assertTrue(AppRunner.runUntil(() -> page.getSupportFragmentManager().findFragmentByTag("MembershipPurchaseBottomSheet") != null
                && page.getSupportFragmentManager().findFragmentByTag("MembershipPurchaseBottomSheet").getView() != null, 10000));
        Fragment sheet = page.getSupportFragmentManager().findFragmentByTag("MembershipPurchaseBottomSheet");
        View root = sheet.requireView();
        // The expected expiry is today plus one year, formatted the same way as on the sheet.
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 1);
        assertEquals("Expires On " + new SimpleDateFormat("dd MMM yyyy", Locale.US).format(expiry.getTime()),
                text(root.findViewById(R.id.txv_expire_on)));
        assertEquals("\u20b9 1499", text(root.findViewById(R.id.txv_membership_price)));
    }

    @Test
    public void expiredMembershipOffersRenewal() throws Exception {
        buyMembership();
        Calendar expired = Calendar.getInstance();
        expired.add(Calendar.MONTH, -14);
        // Every membership record on the server gets an expiry 14 months back, written with
        // milliseconds and a zone offset.
        for (JsonElement held : backend.list("memberships")) {
            held.getAsJsonObject().addProperty("expiryDate",
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(expired.getTime()));
        }
        MyMembershipActivity page = open();
        assertTrue(AppRunner.runUntil(() -> text(page.mDataBinding.tvStatus).equals("Expired"), 10000));
        assertEquals(View.VISIBLE, page.mDataBinding.btnRenew.getVisibility());
        // The 14-month shift shows as "14 months ago".
        assertEquals("14 months ago", text(page.mDataBinding.tvValidity));

        page.mDataBinding.btnRenew.performClick();
        // Only the intent is checked; the renewal screen is not started.
        Intent renew = AppRunner.nextStarted(page, 2000);
        assertEquals(MembershipActivity.class.getName(), renew.getComponent().getClassName());
        // The extra names the page the renewal came from.
        assertEquals("My Membership Page", renew.getStringExtra("VISITED_FROM"));
    }

    @Test
    public void withoutMembershipThePlaceholderStaysAndViewAllSaysSo() throws Exception {
        // No purchase here, so the server holds no membership for customer 7.
        MyMembershipActivity page = open();
        // the lookup, which finds no plan, shows nothing new: it ends before the tap
        assertTrue(AppRunner.runUntil(AppRunner::settled, 10000));
        // The placeholder stays visible.
        assertEquals(View.VISIBLE, page.mDataBinding.layoutPlaceholder.placeholderView.getVisibility());
        page.mDataBinding.tvViewAll.performClick();
        // With no plan loaded, View All shows a toast instead of expanding a list.
        assertEquals("Membership Not Available", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
