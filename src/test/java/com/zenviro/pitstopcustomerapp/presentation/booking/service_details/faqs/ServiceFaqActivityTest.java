package com.zenviro.pitstopcustomerapp.presentation.booking.service_details.faqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.NewServiceDetailActivity;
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
 * The FAQ page: a service with more than three FAQs shows three on its detail and "view all" opens every one of
 * them on the FAQ page, from which the service goes into the vehicle's cart in Room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.BengaluruGeocoder.class)
public class ServiceFaqActivityTest {

    private BackendState backend;

    @Before
    public void startBackend() {
        HomeActivity.setApiCallMade(false);
        // Each test registers "session-7", since every path here opens the list with it.
        backend = AppRunner.startBackend();
        backend.section("sessions").addProperty("session-7", 7);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Home, Periodic Services, then the details of its second service (Comprehensive Service: five FAQs, five reviews). */
    public static NewServiceDetailActivity openComprehensiveService() throws Exception {
        ServiceListActivity list = (ServiceListActivity) AppRunner.start(
                ServiceListActivityTest.categoryFromHome("Periodic Services", "session-7"));
        RecyclerView rows = list.binding.headerLayout.serviceRecycler;
        assertTrue(AppRunner.runUntil(() -> rows.getChildCount() == 2, 10000));
        // The list's first cart lookup finds the cart empty and clears it: a service added before then goes with it.
        assertTrue(AppRunner.runUntil(() -> ServiceListActivityTest.firstCartLookupDone(list), 10000));
        // Row 1 is Comprehensive Service, id 102.
        rows.getChildAt(1).findViewById(R.id.details_button).performClick();
        NewServiceDetailActivity detail = (NewServiceDetailActivity) AppRunner.start(AppRunner.nextStarted(list, 2000));
        // Five reviews exist, but the detail lays out only three.
        assertTrue(AppRunner.runUntil(() -> detail.binding.contentLayout.getVisibility() == View.VISIBLE
                && detail.binding.content.reviews.reviewList.getChildCount() == 3, 10000));
        // and its cart lookups, which find the service not in the cart and show nothing new
        assertTrue(AppRunner.runUntil(AppRunner::settled, 10000));
        return detail;
    }

    static ServiceFaqActivity openFaqPage() throws Exception {
        NewServiceDetailActivity detail = openComprehensiveService();
        // Five FAQs are more than three, so the detail shows three and offers "view all".
        assertEquals(3, detail.binding.content.faqList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.binding.content.viewAllFaqs.getVisibility());
        detail.binding.content.viewAllFaqs.performClick();
        ServiceFaqActivity page = (ServiceFaqActivity) AppRunner.start(AppRunner.nextStarted(detail, 2000));
        // A filled price shows the page has loaded its service.
        assertTrue(AppRunner.runUntil(() -> page.binding.txtPrice.getText().length() > 0, 10000));
        // its cart lookups, which find the service not in the cart, show nothing new: they end before the tap
        assertTrue(AppRunner.runUntil(AppRunner::settled, 10000));
        return page;
    }

    @Test
    public void viewAllOpensEveryFaqAndTheServiceGoesIntoTheCart() throws Exception {
        ServiceFaqActivity page = openFaqPage();
        RecyclerView faqs = page.findViewById(R.id.faq_list);
        // The FAQ page lists all five, not the detail's three.
        assertEquals(5, faqs.getAdapter().getItemCount());
        // The price starts with the rupee sign and a space.
        assertTrue(page.binding.txtPrice.getText().toString().startsWith("\u20B9 "));
        assertEquals(View.VISIBLE, page.binding.layoutProceed.getVisibility());

        page.binding.layoutAddToCart.performClick();
        // Once the service is in the cart, the cart row with its item count replaces the proceed
        // row.
        assertTrue(AppRunner.runUntil(() -> page.binding.layoutCart.getVisibility() == View.VISIBLE
                && "1".contentEquals(page.binding.txtItems.getText()), 10000));
        assertEquals(View.GONE, page.binding.layoutProceed.getVisibility());
        List<ServicesEntity> cart = ServiceListActivityTest.cart();
        assertEquals(1, cart.size());
        assertEquals(102, cart.get(0).getServiceId());

        page.binding.btnCart.performClick();
        Intent next = AppRunner.nextStarted(page, 2000);
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aServiceAlreadyInTheCartOpensWithTheCartRow() throws Exception {
        // Adding from the detail first means the FAQ page finds the service in the cart as it
        // opens.
        NewServiceDetailActivity detail = openComprehensiveService();
        detail.binding.addToCartButton.performClick();
        assertTrue(AppRunner.runUntil(() -> "1".contentEquals(detail.binding.cartCountBadge.getText()), 10000));
        detail.binding.content.viewAllFaqs.performClick();
        ServiceFaqActivity page = (ServiceFaqActivity) AppRunner.start(AppRunner.nextStarted(detail, 2000));
        assertTrue(AppRunner.runUntil(() -> page.binding.layoutCart.getVisibility() == View.VISIBLE
                && "1".contentEquals(page.binding.txtItems.getText()), 10000));
        assertEquals(View.GONE, page.binding.layoutProceed.getVisibility());
    }

}
