/*
 * Robolectric tests of a service's description page, which is reached from a deep link through the
 * apartment detail, the apartment list filtered to Whitefield and that apartment's service list.
 * openApartmentServices stores the service list in a field, and openDescription reads it, so the
 * first must run before the second. openDescription taps a service row, copies the service and
 * apartment id from the detail's intent, and starts the description page with a hand-built Maruti
 * Swift. cart() reads that vehicle's cart from Room so the tests can check what the page stored.
 * One test covers the tabs, the coupon price, adding to the cart and opening the cart; the other
 * checks that a service already in the cart is offered as the cart instead.
 */
package com.zenviro.pitstopcustomerapp.presentation.service_description;

import static com.zenviro.pitstopcustomerapp.ApartmentsSession.clickRow;
import static com.zenviro.pitstopcustomerapp.ApartmentsSession.list;
import static com.zenviro.pitstopcustomerapp.ApartmentsSession.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.zenviro.pitstopcustomerapp.ApartmentsSession;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_detail.ApartmentDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_list.ApartmentListActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.service_list.ServiceListActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;
import backend.BackendState;
import unnamed.DefaultVehicleUseCase;
import unnamed.TabPagerAdapter;

/**
 * A service's description page. In the first commit only the apartment service detail opens it (its description
 * button), so the page is reached from the launcher through the apartments link, the apartment's service list and
 * the detail's intent, with the extras that the detail's button sends: its tabs, the apartment price, "Add to cart"
 * into the vehicle's cart in Room with the apartment's coupon, and the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDescriptionActivityTest {

    /**
     * Returned by AppRunner.startBackend; the set-up below signs in against it and edits its
     * "claimProducts" list.
     */
    private BackendState backend;
    /**
     * Set only by openApartmentServices, and read by openDescription and by the second test's
     * direct tap on the list.
     */
    private ServiceListActivity services;

    @Before
    public void startBackend() {
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** From the launcher through the apartments link to the services of the apartment in Whitefield. */
    private void openApartmentServices() throws Exception {
        ApartmentsSession.loggedIn(backend);
        // Edits the backend state before the link is opened, so the change is in place for the
        // first request the screens make.
        backend.list("claimProducts").remove(0);
        Intent link = AppRunner.launchIntent().setData(Uri.parse("https://app.example.com/garage?page=apartments&city=Bengaluru"));
        // Starting the link gives the launcher screen; the intent it starts next is started in
        // turn, which gives the apartment detail page.
        ApartmentDetailActivity page = (ApartmentDetailActivity) AppRunner.start(AppRunner.nextStarted(AppRunner.start(link), 10000));
        ApartmentListActivity apartments = open(page, page.binding.btnSelectApartment, ApartmentListActivity.class);
        // Waits for both apartments to be listed before typing, so the search filters a loaded
        // list rather than an empty one.
        assertTrue(AppRunner.runUntil(() -> list(apartments, R.id.recycler_view).getAdapter() != null
                && list(apartments, R.id.recycler_view).getAdapter().getItemCount() == 2, 10000));
        ((EditText) apartments.findViewById(R.id.search_input)).setText("whitefield");
        // The word "whitefield" must leave exactly one apartment, so row 0 below is that
        // apartment.
        assertTrue(AppRunner.runUntil(() -> list(apartments, R.id.recycler_view).getAdapter().getItemCount() == 1, 5000));
        clickRow(apartments, R.id.recycler_view, 0, R.id.apartment_container);
        // Robolectric does not hand one activity's result to another by itself, so the result the
        // list set is passed to the page as RESULT_OK; the page then starts the service list,
        // which nextStarted picks up.
        Shadows.shadowOf(page).receiveResult(new Intent(page, ApartmentListActivity.class), Activity.RESULT_OK,
                Shadows.shadowOf(apartments).getResultIntent());
        services = (ServiceListActivity) AppRunner.start(AppRunner.nextStarted(page, 10000));
        // The null checks cover the time before the list view and its adapter exist; the wait ends
        // when both services of the apartment are shown.
        assertTrue(AppRunner.runUntil(() -> services.findViewById(R.id.services_list) != null
                && list(services, R.id.services_list).getAdapter() != null
                && list(services, R.id.services_list).getAdapter().getItemCount() == 2, 10000));
    }

    /** The service detail that the list's row opens, then its description button's intent: the page it opens. */
    private ServiceDescriptionActivity openDescription(int row) throws Exception {
        clickRow(services, R.id.services_list, row, R.id.service_details_layout);
        // The detail's intent is only read, never started: its extras feed the description intent
        // below.
        Intent detail = AppRunner.nextStarted(services, 5000);
        // Its key "maruti_swift" and type "Petrol" are the pair that cart() reads Room with, so
        // the tests can find what the page stores for this vehicle.
        DefaultVehicleEntity vehicle = new DefaultVehicleEntity();
        vehicle.id = 41;
        vehicle.make = "Maruti Suzuki";
        vehicle.model = "Swift";
        vehicle.type = "Petrol";
        vehicle.rowKey = "maruti_swift";
        vehicle.carSize = "hatchback";
        // Both flags are set to true. A missing apartment id becomes 0.
        Intent description = new Intent(services, ServiceDescriptionActivity.class)
                .putExtra("EXTRA_SERVICE", detail.getSerializableExtra("EXTRA_SERVICE"))
                .putExtra("EXTRA_FROMAPARTMENT_SERVICE_DETAIL", true)
                .putExtra("EXTRA_FROM_APARTMENT_DETAIL", true)
                .putExtra("EXTRA_VEHICLE_DETAILS", DefaultVehicleUseCase.toVehicleDetail(vehicle))
                .putExtra("EXTRA_APARTMENT_ID", detail.getIntExtra("EXTRA_APARTMENT_ID", 0));
        ServiceDescriptionActivity screen = (ServiceDescriptionActivity) AppRunner.start(description);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertTrue(AppRunner.runUntil(() -> tabs.getTabCount() > 0, 10000));
        // and whether the service is in the cart, which may find it is not and show nothing new
        assertTrue(AppRunner.runUntil(AppRunner::settled, 10000));
        return screen;
    }

    /**
     * Single.wrap adapts the repository's source; blockingGet holds the test thread while the
     * query runs on the io scheduler.
     */
    private static List<ServicesEntity> cart() {
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        return Single.wrap(app.getDaggerComponent().serviceRepository3().getCartServices("maruti_swift", "Petrol"))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDescriptionPageShowsTheServiceAndAddsItToTheCartWithTheApartmentsCoupon() throws Exception {
        openApartmentServices();
        ServiceDescriptionActivity screen = openDescription(0);
        NewService service = (NewService) screen.getIntent().getSerializableExtra("EXTRA_SERVICE");
        // Row 0 of the apartment's list is the service keyed "basic-service".
        assertEquals("basic-service", service.getShortKey());

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("What Is Included", tabs.getTabAt(1).getText().toString());
        assertEquals("When Is It Needed", tabs.getTabAt(2).getText().toString());
        TabPagerAdapter pages = (TabPagerAdapter) ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.view_pager)).getAdapter();
        // Waits only for the third page's view; the views of the first two pages are then read
        // without a wait of their own.
        assertTrue(AppRunner.runUntil(() -> pages.getItem(2).getView() != null, 5000));
        assertTrue(((TextView) pages.getItem(0).getView().findViewById(R.id.tv_description)).getText().toString()
                .startsWith("Engine oil change"));
        assertEquals(2, ((RecyclerView) pages.getItem(1).getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("Every 10,000 km or 12 months, whichever comes first.",
                ((TextView) pages.getItem(2).getView().findViewById(R.id.tv_description)).getText().toString());

        // The apartment's price: the coupon's amount off, over the struck-through full price.
        double discount = service.getCouponDiscountPrice();
        assertTrue(discount > 0);
        // The shown price is the grand total minus the coupon, with no decimals and US digits
        // after the rupee sign and a space; for a total of 1000 and a discount of 100.5 it reads
        // "₹ 900", since 899.5 rounds half up.
        assertEquals("\u20b9 " + String.format(Locale.US, "%.0f", service.getGrandTotal() - discount), text(screen, R.id.tv_price));
        assertEquals("\u20b9 " + String.format(Locale.US, "%.0f", service.getGrandTotal()), text(screen, R.id.tv_original_price));
        // The paint flags are a bit mask, so a nonzero AND means the strike-through bit is set.
        assertTrue((((TextView) screen.findViewById(R.id.tv_original_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_add_to_cart).getVisibility());

        // Into the vehicle's cart in Room with the apartment's coupon; the page offers the cart and counts it.
        screen.findViewById(R.id.btn_add_to_cart).performClick();
        assertTrue(AppRunner.runUntil(() -> screen.findViewById(R.id.layout_view_cart).getVisibility() == View.VISIBLE
                && text(screen, R.id.tv_cart_count).equals("1"), 10000));
        List<ServicesEntity> cart = cart();
        assertEquals(1, cart.size());
        // getId() on the service is boxed, so intValue() unboxes it to compare with the cart
        // entry's id.
        assertEquals(service.getId().intValue(), cart.get(0).getId());
        assertEquals("APT10", cart.get(0).serviceCouponCode);
        // Once the service is in the cart the add button's layout is hidden, so the page offers no
        // second add.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_add_to_cart).getVisibility());

        screen.findViewById(R.id.btn_proceed).performClick();
        Intent next = AppRunner.nextStarted(screen, 5000);
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aServiceAlreadyInTheCartOffersTheCartInsteadOfASecondAdd() throws Exception {
        openApartmentServices();
        // added from the list before its description is opened
        list(services, R.id.services_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cart_button).performClick();
        // Waits for Room to hold the entry before the page opens, so the page's own cart check can
        // find it.
        assertTrue(AppRunner.runUntil(() -> cart().size() == 1, 10000));

        ServiceDescriptionActivity screen = openDescription(0);
        assertTrue(AppRunner.runUntil(() -> screen.findViewById(R.id.layout_view_cart).getVisibility() == View.VISIBLE
                && text(screen, R.id.tv_cart_count).equals("1"), 10000));
        assertEquals(View.GONE, screen.findViewById(R.id.layout_add_to_cart).getVisibility());
        // The page only showed the cart, and Room still holds the single entry.
        assertEquals(1, cart().size());
    }
}
