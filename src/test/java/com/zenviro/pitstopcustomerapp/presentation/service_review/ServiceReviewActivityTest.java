/*
 * Tests open a service's reviews page under Robolectric, using the backend that AppRunner starts
 * before each test and Backend.stop ends after it. openReviewsPage reaches the page from the
 * comprehensive service's detail screen through its "view all" link, then waits for five reviews
 * and for the app to settle, and both tests begin from that page. The first test checks one
 * review's rating and hidden notes, adds the service and follows checkout to the cart. The second
 * puts an open lead on the backend and its id in the session before adding, then checks the lead's
 * estimate items as well as the cart.
 */
package com.zenviro.pitstopcustomerapp.presentation.service_review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.NewServiceDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.faqs.ServiceFaqActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;
import backend.BackendState;

/**
 * The reviews page: a service with more than three reviews shows three on its detail and "view all" opens all
 * of them, each rating out of ten shown out of five; the service goes into the cart from there, and onto the
 * estimate of the customer's open lead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.BengaluruGeocoder.class)
public class ServiceReviewActivityTest {

    /**
     * Kept so the lead test can add to the backend's "leads" list after setup has started the
     * backend.
     */
    private BackendState backend;

    @Before
    public void startBackend() {
        // Static state outlives a single test, so HomeActivity's flag is cleared before each one.
        HomeActivity.setApiCallMade(false);
        backend = AppRunner.startBackend();
        // The backend's "sessions" section maps the id "session-7" to customer 7.
        backend.section("sessions").addProperty("session-7", 7);
    }

    @After
    public void stopBackend() {
        // Stopping after each test lets the next test's startBackend begin from fresh backend
        // state.
        Backend.stop();
    }

    /**
     * Fails through assertTrue if the link is hidden, if the five reviews or the total don't
     * appear within 10 s, or if the app doesn't settle.
     */
    private static ServiceReviewActivity openReviewsPage() throws Exception {
        NewServiceDetailActivity detail = ServiceFaqActivityTest.openComprehensiveService();
        assertEquals(View.VISIBLE, detail.binding.content.reviews.viewAllReviews.getVisibility());
        detail.binding.content.reviews.viewAllReviews.performClick();
        // The click only starts an intent; nextStarted picks it up within 2000 ms, and
        // AppRunner.start creates the page from it.
        Intent intent = AppRunner.nextStarted(detail, 2000);
        ServiceReviewActivity page = (ServiceReviewActivity) AppRunner.start(intent);
        RecyclerView list = page.findViewById(R.id.rv_reviews);
        // all five, the one under three stars too, which the detail keeps at the end of its first three
        assertTrue(AppRunner.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5
                && ((TextView) page.findViewById(R.id.tv_total)).getText().length() > 0, 10000));
        // and its cart lookups, which find the service not in the cart and show nothing new
        assertTrue(AppRunner.runUntil(AppRunner::settled, 10000));
        return page;
    }

    @Test
    public void viewAllOpensEveryReviewAndTheServiceGoesIntoTheCart() throws Exception {
        ServiceReviewActivity page = openReviewsPage();
        RecyclerView list = page.findViewById(R.id.rv_reviews);
        // The list has to be measured and laid out before it has any child rows; measure(0, 0)
        // passes an unspecified spec, and the 4000-pixel-tall layout leaves room for the five
        // rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Stays false unless a laid-out row shows the name Deepak with "5.0", so the assert below
        // also fails when that row is missing.
        boolean tenShownAsFive = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("Deepak".contentEquals(((TextView) row.findViewById(R.id.customer_name_text)).getText())) {
                tenShownAsFive = "5.0".contentEquals(((TextView) row.findViewById(R.id.rating_text)).getText());
                // Deepak's row hides its notes view as well.
                assertEquals(View.GONE, row.findViewById(R.id.notes_text).getVisibility());
            }
        }
        assertTrue(tenShownAsFive);

        page.findViewById(R.id.btn_add_to_cart).performClick();
        TextView count = page.findViewById(R.id.tv_cart_count);
        // Adding runs in the background, so the test waits for the checkout bar to show and for
        // the cart count to read "1".
        assertTrue(AppRunner.runUntil(() -> page.findViewById(R.id.fl_checkout).getVisibility() == View.VISIBLE
                && "1".contentEquals(count.getText()), 10000));
        // The stored cart holds one entry, the service with id 102.
        List<ServicesEntity> cart = ServiceListActivityTest.cart();
        assertEquals(1, cart.size());
        assertEquals(102, cart.get(0).getServiceId());
        page.findViewById(R.id.btn_checkout).performClick();
        assertEquals(CartActivity.class.getName(),
                AppRunner.nextStarted(page, 2000).getComponent().getClassName());
    }

    @Test
    public void onAnOpenLeadTheServiceGoesOntoTheLeadsEstimateAndIntoTheCart() throws Exception {
        // The test keeps this object and reads it again at the end, so it expects the backend to
        // record the estimate on this same object.
        JsonObject lead = new JsonObject();
        lead.addProperty("id", 41);
        backend.list("leads").add(lead);
        ServiceReviewActivity page = openReviewsPage();
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        // The lead id goes into the session after the page is open but before the click, so adding
        // the service sees it.
        app.getDaggerComponent().authManager().setLeadId(41);
        page.findViewById(R.id.btn_add_to_cart).performClick();
        assertTrue(AppRunner.runUntil(() -> "1".contentEquals(((TextView) page.findViewById(R.id.tv_cart_count)).getText()), 10000));
        // The lead's estimate now lists the service by its key, as a one-element JSON array.
        assertEquals("[\"comprehensive-service\"]", lead.get("estimateItems").toString());
        assertEquals(102, ServiceListActivityTest.cart().get(0).getServiceId());
    }
}
