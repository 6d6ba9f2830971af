/*
 * Seeds the app's local database with a default vehicle and a cart holding one service marked as
 * having searchable issues, then opens the cart through the cart link. From the cart it opens
 * SelectIssuesActivity, ticks one issue, adds it and checks that the cart lists that issue once it
 * is back in front. The cart runs under an ActivityController so its pause-to-resume cycle can be
 * replayed by hand.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.select_issues.SelectIssuesActivity;

import java.util.Collections;

import backend.Backend;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.AuthManager;
import unnamed.DatabaseModule;

/** The cart's issues: a service that takes issues opens the picker from the cart, and the issue picked shows in the cart. */
@RunWith(RobolectricTestRunner.class)
public class CartIssuesTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void anIssuePickedFromTheCartShowsInTheCart() throws Exception {
        // Starts the backend and registers token s-issues for customer 7 in one chain.
        AppRunner.startBackend().section("sessions").addProperty("s-issues", 7);
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        AuthManager session = app.getDaggerComponent().authManager();
        session.setLoggedIn(true);
        session.setCustomerId(7);
        session.setAccessToken("s-issues");
        // commit writes synchronously, so app_key and city are stored before the cart loads; the
        // cart key used below ends with the same app_key.
        session.prefs.edit().putString("app_key", "blr").putString("city", "Bengaluru").commit();
        // A separate database instance used only for seeding, closed once the writes finish.
        CustomerDatabase database = new DatabaseModule().provideCustomerDatabase(app);
        CartEntity cart = new CartEntity();
        cart.setCartKey("maruti_swift_petrol_blr");
        ServicesEntity service = new ServicesEntity();
        service.setServiceId(11);
        service.setCartKey("maruti_swift_petrol_blr");
        service.setName("Standard service");
        service.setGrandTotal(2499);
        service.setPrice(2499);
        service.setMetaName("Periodic");
        service.setType("periodic");
        service.setIconUrl("https://assets.example/assets/img/11.png");
        // The test expects a service marked this way to make the cart show its specific-issues
        // section.
        service.setHasSearchableIssues(true);
        // andThen runs the three writes in order on the io scheduler, and blockingAwait holds the
        // test until all finish, so the cart's first load sees them.
        Completable.wrap(database.cartDao().saveDefaultVehicle(new DefaultVehicleEntity.Builder().setId(31).setMake("Maruti")
                        .setModel("Swift").setType("Petrol").setRowKey("maruti_swift").setRegNumber("KA01AB1234").build()))
                .andThen(database.cartDao().saveCart(cart))
                .andThen(database.cartDao().insertCartServices(Collections.singletonList(service)))
                .subscribeOn(Schedulers.io()).blockingAwait();
        database.close();

        Intent link = AppRunner.launchIntent().setData(Uri.parse("https://www.autocare.example/?page=cart"));
        // setup creates and resumes the cart from the intent the launcher started. The controller
        // is kept so the lifecycle can be driven again later.
        ActivityController<CartActivity> controller = AppRunner.opened(Robolectric.buildActivity(CartActivity.class,
                AppRunner.nextStarted(AppRunner.start(link), 10000)).setup());
        CartActivity cartScreen = controller.get();
        assertTrue(AppRunner.runUntil(() -> cartScreen.order != null, 10000));
        assertEquals(View.VISIBLE, cartScreen.binding.laySpecificIssues.getVisibility());

        cartScreen.binding.txvAddIssues.performClick();
        Intent next = AppRunner.nextStarted(cartScreen, 10000);
        // The picker receives the seeded vehicle's row key and id 31.
        assertEquals("maruti_swift", next.getStringExtra("EXTRA_ROW_KEY"));
        assertEquals(31, next.getIntExtra("EXTRA_VEHICLE_ID", 0));
        SelectIssuesActivity picker = (SelectIssuesActivity) AppRunner.start(next);
        // More than two rows are needed so that index 2, the row ticked below, exists.
        assertTrue(AppRunner.runUntil(() -> picker.binding.rvIssues.getChildCount() > 2, 10000));
        picker.binding.rvIssues.getChildAt(2).findViewById(R.id.chk_issue).performClick();
        picker.binding.btnAddIssue.performClick();
        // Adding the issue finishes the picker.
        assertTrue(AppRunner.runUntil(picker::isFinishing, 10000));

        // back in the cart, which loads itself again as it comes to the front
        controller.pause().stop().start().resume();
        // Exactly one issue, the one ticked, is in the reloaded order.
        assertTrue(AppRunner.runUntil(() -> cartScreen.binding.rvIssues.getAdapter().getItemCount() == 1, 10000));
        assertEquals(Collections.singletonList("AC not cooling"), cartScreen.order.getIssueList());
    }
}
