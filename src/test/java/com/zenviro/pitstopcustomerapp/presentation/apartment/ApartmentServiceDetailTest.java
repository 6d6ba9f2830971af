/*
 * Tests the apartment service detail reached through the apartments deep link, the apartment list
 * and the apartment's service list. openServices builds that path for each test and returns the
 * list's controller, so the test can stop and restart the list around the detail the way the
 * framework would. openDetail opens one row and waits until the detail has loaded and settled. The
 * cart is read straight from the app's repository for the Swift petrol model, and the backend's
 * leads list shows what a call sent. Prices are checked against the values the list passed in, not
 * fixed figures.
 */
package com.zenviro.pitstopcustomerapp.presentation.apartment;

import static com.zenviro.pitstopcustomerapp.ApartmentsSession.clickRow;
import static com.zenviro.pitstopcustomerapp.ApartmentsSession.list;
import static com.zenviro.pitstopcustomerapp.ApartmentsSession.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.ApartmentsSession;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_detail.ApartmentDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_list.ApartmentListActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.service_detail.ApartmentServiceDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.service_list.ServiceListActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import backend.BackendState;

/**
 * The apartment service detail: from the apartments deep link, the apartment's service list opens a service's
 * detail, which shows the service with the apartment's price and coupon, its reviews and FAQ; Add to cart puts it
 * into the vehicle's cart and the detail leads on to the cart; a service the apartment books by a call creates a
 * lead and dials.
 */
@RunWith(RobolectricTestRunner.class)
public class ApartmentServiceDetailTest {

    private BackendState backend;

    @Before
    public void startBackend() {
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** From the launcher through the deep link and the apartment list to the apartment's services (no product to claim). */
    private ActivityController<ServiceListActivity> openServices() throws Exception {
        // Removes the first claimable product, so choosing the apartment leads to its services
        // rather than to a claim screen.
        backend.list("claimProducts").remove(0);
        ApartmentsSession.loggedIn(backend);
        Intent link = AppRunner.launchIntent().setData(Uri.parse("https://app.example.com/garage?page=apartments&city=Bengaluru"));
        // The launcher turns the link into the apartment page's intent, which the test then starts
        // by hand.
        ApartmentDetailActivity page = (ApartmentDetailActivity) AppRunner.start(AppRunner.nextStarted(AppRunner.start(link), 10000));
        ApartmentListActivity apartments = open(page, page.binding.btnSelectApartment, ApartmentListActivity.class);
        assertTrue(AppRunner.runUntil(() -> list(apartments, R.id.recycler_view).getAdapter() != null
                && list(apartments, R.id.recycler_view).getAdapter().getItemCount() == 2, 10000));
        ((EditText) apartments.findViewById(R.id.search_input)).setText("whitefield");
        // The filter leaves the one apartment matched by address, which the cart test later
        // expects as id 71.
        assertTrue(AppRunner.runUntil(() -> list(apartments, R.id.recycler_view).getAdapter().getItemCount() == 1, 5000));
        clickRow(apartments, R.id.recycler_view, 0, R.id.apartment_container);
        // The list's recorded result is handed to the page by hand; the page then starts the
        // service list.
        Shadows.shadowOf(page).receiveResult(new Intent(page, ApartmentListActivity.class), Activity.RESULT_OK,
                Shadows.shadowOf(apartments).getResultIntent());
        // Built through a controller rather than AppRunner.start, so the test keeps the list's
        // lifecycle in hand for the later pause, stop and restart.
        ActivityController<ServiceListActivity> controller = AppRunner.opened(Robolectric.buildActivity(ServiceListActivity.class,
                AppRunner.nextStarted(page, 10000)).setup());
        ServiceListActivity services = controller.get();
        // The list shows one row fewer than the backend's apartmentServices entries; for example,
        // four entries show three rows.
        assertTrue(AppRunner.runUntil(() -> list(services, R.id.services_list).getAdapter() != null
                && list(services, R.id.services_list).getAdapter().getItemCount() == backend.list("apartmentServices").size() - 1, 10000));
        return controller;
    }

    /** The list's row opens the detail; the detail is shown once the stand-in's details of the service are in. */
    private ApartmentServiceDetailActivity openDetail(ActivityController<ServiceListActivity> list, int row, String name) throws Exception {
        ServiceListActivity services = list.get();
        // The click goes to the row's detail layout and not its cart button, which toggles the
        // cart instead.
        clickRow(services, R.id.services_list, row, R.id.service_details_layout);
        Intent intent = AppRunner.nextStarted(services, 5000);
        // The detail covers the list, which the host stops.
        list.pause().stop();
        assertEquals(ApartmentServiceDetailActivity.class.getName(), intent.getComponent().getClassName());
        ApartmentServiceDetailActivity detail = (ApartmentServiceDetailActivity) AppRunner.start(intent);
        assertTrue(AppRunner.runUntil(() -> name.equals(text(detail, R.id.txv_service_name)), 10000));
        // then whether the service is in the cart, which shows Add to cart or View cart
        assertTrue(AppRunner.runUntil(AppRunner::settled, 10000));
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the visibility constant, for comparison with View.VISIBLE or View.GONE.
     */
    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Reads the cart for the Swift petrol model from the app's injected repository, subscribed on
     * the io scheduler and blocking until the result arrives.
     */
    private static List<ServicesEntity> cart() {
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        return Single.wrap(app.getDaggerComponent().serviceRepository3().getCartServices("maruti_swift", "Petrol"))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void theDetailShowsTheApartmentsService() throws Exception {
        ApartmentServiceDetailActivity detail = openDetail(openServices(), 0, "Basic Service");
        // The service as the list passed it; the expected prices below are derived from its
        // totals.
        NewService listed = (NewService) detail.getIntent().getSerializableExtra("EXTRA_SERVICE");
        assertEquals("Maruti Suzuki", text(detail, R.id.txv_make));
        assertEquals("Swift", text(detail, R.id.txv_model));
        // The apartment's price: the service's total less the apartment's 10% coupon, beside the struck total.
        long discount = Math.round(listed.getGrandTotal() * 0.1);
        assertEquals(discount, Math.round(listed.getCouponDiscountPrice()));
        assertEquals("\u20B9 " + Math.round(listed.getGrandTotal() - discount), text(detail, R.id.discounted_price_text));
        assertEquals("\u20B9 " + Math.round(listed.getGrandTotal()), text(detail, R.id.original_price_text));
        assertEquals("\u20B9 " + Math.round(listed.getGrandTotal() - discount), text(detail, R.id.txv_selling_price));
        assertEquals("Apply code APT10 at checkout", text(detail, R.id.coupon_code_text));
        // The stand-in's two reviews (5 and 4 stars) and two FAQs.
        assertEquals(View.VISIBLE, shown(detail, R.id.reviews_layout));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.reviews_recycler_view)).getAdapter().getItemCount());
        // The ratings count is the number of reviews, shown as text.
        assertEquals("2", text(detail, R.id.total_ratings_text));
        assertEquals(View.VISIBLE, shown(detail, R.id.lay_faqs));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_faqs)).getAdapter().getItemCount());
        // With only two FAQs, the view-all link stays hidden.
        assertEquals(View.GONE, shown(detail, R.id.lay_view_all_faqs));
        // Not in the cart yet: Add to cart is offered.
        assertEquals(View.VISIBLE, shown(detail, R.id.lay_add_view));
        assertEquals(View.GONE, shown(detail, R.id.lay_view_cart));
        // The call button shows only for services booked by a call.
        assertEquals(View.GONE, shown(detail, R.id.txv_call));
    }

    @Test
    public void aServiceGoesIntoTheCartAndTheDetailLeadsToTheCart() throws Exception {
        ActivityController<ServiceListActivity> list = openServices();
        ApartmentServiceDetailActivity detail = openDetail(list, 1, "Foam Wash");
        // The cart starts empty, so the count below comes from this click alone.
        assertTrue(cart().isEmpty());

        // Adding writes to the cart; the detail switches to View cart with its badge once the
        // write lands, which runUntil waits for.
        detail.findViewById(R.id.txv_add_view_cart).performClick();
        assertTrue(AppRunner.runUntil(() -> shown(detail, R.id.lay_view_cart) == View.VISIBLE
                && shown(detail, R.id.tv_cart) == View.VISIBLE, 10000));
        assertEquals(View.GONE, shown(detail, R.id.lay_add_view));
        assertEquals("1", text(detail, R.id.tv_cart));
        List<ServicesEntity> inCart = cart();
        assertEquals(1, inCart.size());
        // 401 is the id of Foam Wash, the service in row 1.
        assertEquals(401, inCart.get(0).getId());

        // On to the cart, for the apartment.
        detail.findViewById(R.id.lay_move_to_cart).performClick();
        Intent next = AppRunner.nextStarted(detail, 5000);
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
        // The cart opens for the chosen apartment, id 71, along with its name.
        assertEquals(71, next.getIntExtra("EXTRA_APARTMENT_ID", 0));
        assertEquals("Prestige Lakeside Habitat", next.getStringExtra("APARTMENT_NAME"));

        // Back on the list, which shows the service in the cart; out of the cart there, the detail opened anew offers
        // Add to cart and counts nothing.
        detail.findViewById(R.id.btn_explore_service).performClick();
        assertTrue(detail.isFinishing());
        // With the detail gone, the list is restarted and resumed by hand; the test then waits for
        // row 1 to offer removal.
        list.restart().resume();
        ServiceListActivity services = list.get();
        assertTrue(AppRunner.runUntil(() -> services.getString(R.string.remove_from_cart).equals(((TextView) list(services, R.id.services_list)
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_cart_action)).getText().toString()), 10000));
        // The row's cart button, now showing remove, takes the service out of the cart.
        clickRow(services, R.id.services_list, 1, R.id.cart_button);
        assertTrue(AppRunner.runUntil(() -> cart().isEmpty(), 10000));
        // Opening the detail again pauses and stops the list once more.
        ApartmentServiceDetailActivity again = openDetail(list, 1, "Foam Wash");
        assertTrue(AppRunner.runUntil(() -> shown(again, R.id.lay_add_view) == View.VISIBLE, 10000));
        assertEquals(View.GONE, shown(again, R.id.lay_view_cart));
        assertEquals(View.GONE, shown(again, R.id.tv_cart));
    }

    /** A service the apartment books by a call only: its detail offers the call, without the struck price. */
    private ApartmentServiceDetailActivity callOnlyService() throws Exception {
        // An extra service for apartment 71 with cartEnabled false; it becomes the third row,
        // index 2.
        JsonObject byCall = new JsonObject();
        byCall.addProperty("apartmentId", 71);
        byCall.addProperty("shortKey", "interior-cleaning");
        byCall.addProperty("cartEnabled", false);
        backend.list("apartmentServices").add(byCall);
        ApartmentServiceDetailActivity detail = openDetail(openServices(), 2, "Interior Deep Cleaning");
        assertEquals(View.VISIBLE, shown(detail, R.id.txv_call));
        assertEquals(View.GONE, shown(detail, R.id.txv_service_mrp));
        assertEquals(View.GONE, shown(detail, R.id.lay_view_cart));
        return detail;
    }

    @Test
    public void aServiceBookedByACallLeavesALeadAndDials() throws Exception {
        ApartmentServiceDetailActivity detail = callOnlyService();
        // The click records a lead on the backend and starts a dial intent.
        detail.findViewById(R.id.txv_call).performClick();
        Intent dial = AppRunner.nextStarted(detail, 10000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The newest lead is the last in the list; it carries the service's short key, the
        // customer, the vehicle and its registration.
        JsonObject lead = backend.list("leads").get(backend.list("leads").size() - 1).getAsJsonObject();
        assertEquals("interior-cleaning", lead.get("serviceKeys").getAsString());
        assertEquals(7, lead.get("customerId").getAsInt());
        assertEquals(41, lead.get("vehicleId").getAsInt());
        assertEquals("KA01AB1234", lead.get("registrationNumber").getAsString());
    }
}
