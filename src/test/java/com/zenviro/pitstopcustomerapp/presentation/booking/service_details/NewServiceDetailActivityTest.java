/*
 * Opens the service detail screen in two ways, from the Periodic Services list reached through
 * Home and from a category in the category grid. The backend is started and stopped around each
 * test. The tests check what the screen binds (title, description, FAQ count, rating labels,
 * view-all links), then add the service and read the cart back from Room through
 * ServiceListActivityTest.cart. openBasicService is static and package-visible, so other tests can
 * reuse the route to the first service's details.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.service_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.CatalogueSession;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.categories.CategoryListActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivity;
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
 * From Home's category card to the service list, a service's details open its page with the stand-in's
 * description, FAQ and reviews; "Add to cart" puts it into the vehicle's cart in Room and the cart badge follows. A
 * category with one service opens that service's page from the category list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.BengaluruGeocoder.class)
public class NewServiceDetailActivityTest {

    /**
     * The backend; the first test registers session-7 for customer 7 on it before opening the
     * list.
     */
    private BackendState backend;

    @Before
    public void startBackend() {
        // Clears Home's static api-call flag so that a value set by an earlier test in the same
        // run does not carry over.
        HomeActivity.setApiCallMade(false);
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** The service list of Periodic Services, then the first service's details button. */
    static NewServiceDetailActivity openBasicService() throws Exception {
        // Reaches the Periodic Services list through Home, using session-7.
        ServiceListActivity list = (ServiceListActivity) AppRunner.start(
                ServiceListActivityTest.categoryFromHome("Periodic Services", "session-7"));
        RecyclerView rows = list.binding.headerLayout.serviceRecycler;
        // Two rows are expected; row 0's details button must start a detail screen with
        // EXTRA_SERVICE_ID 101, an extra that reads as 0 when it is absent.
        assertTrue(AppRunner.runUntil(() -> rows.getChildCount() == 2, 10000));
        // The list's first cart lookup finds the cart empty and clears it: a service added before then goes with it.
        assertTrue(AppRunner.runUntil(() -> ServiceListActivityTest.firstCartLookupDone(list), 10000));
        rows.getChildAt(0).findViewById(R.id.details_button).performClick();
        Intent intent = AppRunner.nextStarted(list, 2000);
        assertEquals(101, intent.getIntExtra("EXTRA_SERVICE_ID", 0));
        return (NewServiceDetailActivity) AppRunner.start(intent);
    }

    @Test
    public void aServiceShowsItsDescriptionFaqAndReviewsAndGoesIntoTheCart() throws Exception {
        backend.section("sessions").addProperty("session-7", 7);
        NewServiceDetailActivity screen = openBasicService();
        // Waits until the content is shown and two review rows are bound.
        assertTrue(AppRunner.runUntil(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE
                && screen.binding.content.reviews.reviewList.getChildCount() == 2, 10000));
        // and its cart lookups, which find the service not in the cart and show nothing new
        assertTrue(AppRunner.runUntil(AppRunner::settled, 10000));

        assertEquals("Basic Service", screen.binding.serviceTitle.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.content.descriptionLayout.getVisibility());
        assertEquals("Frequently asked questions on Basic Service", screen.binding.content.faqTitle.getText().toString());
        assertEquals(2, screen.binding.content.faqList.getAdapter().getItemCount());
        // With two FAQs and two reviews, both view-all links stay hidden.
        assertEquals(View.GONE, screen.binding.content.viewAllFaqs.getVisibility());
        // two reviews, one in five stars and one in four
        assertTrue(screen.binding.content.reviews.ratingCount.getText().toString().startsWith("2 ratings"));
        // Each label's share is 1 of the 2 ratings, so 50.0%.
        assertEquals("Excellent (50.0%)", screen.binding.content.reviews.excellentLabel.getText().toString());
        assertEquals("Good (50.0%)", screen.binding.content.reviews.goodLabel.getText().toString());
        assertEquals(View.GONE, screen.binding.content.reviews.viewAllReviews.getVisibility());

        screen.binding.addToCartButton.performClick();
        // The badge shows 1 and becomes visible once the Room write lands; Room then holds exactly
        // one row, for service 101.
        assertTrue(AppRunner.runUntil(() -> "1".contentEquals(screen.binding.cartCountBadge.getText())
                && screen.binding.cartCountBadge.getVisibility() == View.VISIBLE, 10000));
        List<ServicesEntity> cart = ServiceListActivityTest.cart();
        assertEquals(1, cart.size());
        assertEquals(101, cart.get(0).getServiceId());

        screen.binding.viewCartButton.performClick();
        assertEquals(CartActivity.class.getName(),
                AppRunner.nextStarted(screen, 2000).getComponent().getClassName());
    }

    @Test
    public void aCategoryWithOneServiceOpensThatServicesDetail() throws Exception {
        // Logged in with a default vehicle, the category grid loads five categories without going
        // through Home.
        CatalogueSession.loggedInWithDefaultVehicle();
        CategoryListActivity categories = (CategoryListActivity) AppRunner.start(new Intent()
                .setClassName("com.zenviro.pitstopcustomerapp", CategoryListActivity.class.getName()));
        RecyclerView grid = categories.findViewById(R.id.rv_category_services);
        assertTrue(AppRunner.runUntil(() -> grid.getChildCount() == 5, 10000));
        // Clicks the AC Service & Repair card; that category's single service opens its detail
        // page directly, titled AC Service.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if ("AC Service & Repair".contentEquals(((TextView) grid.getChildAt(i).findViewById(R.id.category_name)).getText())) {
                grid.getChildAt(i).performClick();
            }
        }
        NewServiceDetailActivity screen = (NewServiceDetailActivity) AppRunner.start(AppRunner.nextStarted(categories, 2000));
        assertTrue(AppRunner.runUntil(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE, 10000));
        assertEquals("AC Service", screen.binding.serviceTitle.getText().toString());
    }
}
