/*
 * Drives the membership screen end to end under Robolectric against the in-process test backend.
 * Each test signs customer 101 in and boots the app from its launcher. The test then opens
 * MembershipActivity with a stored default vehicle, and the vehicle's car size decides whether a
 * plan is offered. The buying test reads the cart back from the repository to check plan 31 at
 * 1499. The full-flow test chains the service list, the cart and a second launch of Home, feeding
 * Home a location fix before opening My Membership. The last test checks the toast shown for a car
 * with no plan.
 */
package com.zenviro.pitstopcustomerapp.presentation.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.location.LocationResult;
import com.zenviro.pitstopcustomerapp.ApartmentsSession;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.CatalogueSession;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.presentation.account.mymembership.MyMembershipActivity;
import com.zenviro.pitstopcustomerapp.presentation.address.AddressActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivity;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivityTest;

import java.util.Collections;

import backend.Backend;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.AuthManager;
import unnamed.DaggerAppComponent;
import unnamed.HomePresenterImpl;

/**
 * The membership page shows the plan for the customer's car, and buying puts it in the car's cart; placing the
 * cart's order buys it, and My Membership shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.BengaluruGeocoder.class)
public class MembershipActivityTest {

    /**
     * The app's Dagger graph, set in startBackend before any test body runs; the helpers and
     * assertions reach the session and the repositories through it.
     */
    private DaggerAppComponent component;

    @Before
    public void startBackend() throws Exception {
        // The backend has to be running before the launcher below starts, because the screens it
        // opens go to it as they load.
        AppRunner.startBackend();
        component = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent();
        AuthManager session = component.authManager();
        // Set before the launch below, since the app reads the session as it starts.
        session.setLoggedIn(true);
        session.setCustomerId(101);
        // The app starts from its launcher and goes on to Home, which opens this screen.
        assertNotNull(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** The customer's car as login stores it, then the page as Home opens it. */
    private MembershipActivity openMembershipLink(String carSize) throws Exception {
        // Saved and awaited on the io scheduler so the vehicle is stored before the page's lookup
        // runs. The car size is what separates the Hatchback test, which gets a plan, from the SUV
        // test, which gets none. The row key maruti_swift and type Petrol are the pair the first
        // test later uses to read the cart back.
        component.customerRepository().saveDefaultVehicle(new DefaultVehicleEntity.Builder().setDefVehicle(1).setId(11)
                .setMake("Maruti Suzuki").setModel("Swift").setType("Petrol").setCarSize(carSize).setRowKey("maruti_swift")
                .build()).completable.subscribeOn(Schedulers.io()).blockingAwait();
        // Home's side navigation opens the page for a customer without a membership.
        return (MembershipActivity) AppRunner.start(new Intent(ApplicationProvider.getApplicationContext(),
                MembershipActivity.class).putExtra("VISITED_FROM", "side navigation"));
    }

    private static String text(MembershipActivity page, int id) {
        // Casts the view found by id, so an id that is not a TextView throws ClassCastException,
        // and an id missing from the page throws NullPointerException.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void planForTheCarIsShownAndBuyingPutsItInTheCart() throws Exception {
        MembershipActivity page = openMembershipLink("Hatchback");
        // runUntil returns false if the plan's price has not reached date_text within 10000 ms,
        // and the assertion then fails the test.
        assertTrue(AppRunner.runUntil(() -> text(page, R.id.date_text).equals("\u20b9 1499"), 10000));
        assertEquals("1 Year", text(page, R.id.price_text));
        // The wait for the dialog's btnContinue below comes before the cart is read, so the
        // purchase has run by the time the repository is queried.
        page.findViewById(R.id.primary_button).performClick();

        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue) != null, 10000));
        // Reads the cart for the same row key and fuel type that openMembershipLink stored,
        // blocking on the io scheduler.
        CartEntity cart = component.serviceRepository3().getCartOrder("maruti_swift", "Petrol").toSingle().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(31, cart.membership.getMembershipId());
        // Compared with a 0.001 tolerance because the discounted price is a double.
        assertEquals(1499.0, cart.membership.getMemberShipDiscountedPrice(), 0.001);
    }

    @Test
    public void aPlanBoughtWithTheCartsServicesShowsOnMyMembership() throws Exception {
        Backend.state().section("sessions").addProperty("member-session", 7);
        CatalogueSession.vehicleOnTheServer(Backend.state());
        // The list is opened under the member-session name added to the backend's sessions just
        // above, after the vehicle is put on the server.
        ServiceListActivity list = ServiceListActivityTest.servicesInTheCart("Periodic Services", "member-session", 1);
        // Home's drawer opens the page for a customer without a membership; Buy Now puts the plan into the cart.
        HomeActivity home = ServiceListActivityTest.home.get();
        MembershipActivity page = ApartmentsSession.open(home, home.binding.navDrawer.navMembership, MembershipActivity.class);
        assertTrue(AppRunner.runUntil(() -> text(page, R.id.date_text).equals("\u20b9 1499"), 10000));
        // Basic Service for members, priced for the diesel City as the list prices it: 3449 less the plan's 600.
        assertEquals("\u20b9 2849", firstPrice(page.findViewById(R.id.rv_membership_services)));
        page.findViewById(R.id.primary_button).performClick();
        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue) != null, 10000));
        // Continue closes the dialog, so the cart button on the still-open list can be tapped
        // next.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();

        // Placing the cart's order buys the plan for the car; the order goes on to the address.
        list.binding.headerLayout.cartButton.performClick();
        // The cart is started from the intent the list itself fired, so the list's own navigation
        // is what gets followed.
        CartActivity cart = (CartActivity) AppRunner.start(AppRunner.nextStarted(list, 5000));
        // Placing the order waits until the cart's order carries the membership, which shows the
        // Buy Now step reached the cart.
        assertTrue(AppRunner.runUntil(() -> cart.order != null && cart.order.getMembership() != null, 10000));
        cart.binding.txvPlaceOrder.performClick();
        assertEquals(AddressActivity.class.getName(), AppRunner.nextStarted(cart, 10000).getComponent().getClassName());

        // From the launcher again, Home's drawer opens My Membership, which shows the plan active.
        HomeActivity again = (HomeActivity) AppRunner.start(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
        // The location fix is delivered only once the presenter has its servedCities and the
        // runner has settled.
        assertTrue(AppRunner.runUntil(() -> ((HomePresenterImpl) again.presenter).servedCities != null
                && AppRunner.settled(), 10000));
        Location fix = new Location("fused");
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        // A fused-provider fix at 12.97, 77.59 is handed straight to Home's callback, and the
        // class's Config shadows the geocoder with HomeActivityTest's.
        again.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        // My Membership is opened only after the session holds a membership id above zero, meaning
        // Home has taken in the bought plan.
        assertTrue(AppRunner.runUntil(() -> component.authManager().getMembershipId() > 0, 10000));
        MyMembershipActivity mine = ApartmentsSession.open(again, again.binding.navDrawer.navMembership, MyMembershipActivity.class);
        assertTrue(AppRunner.runUntil(() -> "Autocare Delight".equals(mine.mDataBinding.tvMembershipName.getText().toString()), 10000));
        assertEquals("Active", mine.mDataBinding.tvStatus.getText().toString());
        // The same 2849 the membership page showed before buying, so the member price holds after
        // the purchase.
        assertEquals("\u20b9 2849", firstPrice(mine.mDataBinding.rvServices));

        // Periodic Services, opened from Home again, shows the member the same price.
        ServiceListActivity memberList = (ServiceListActivity) AppRunner.start(ServiceListActivityTest.tapCategory(again, "Periodic Services"));
        RecyclerView services = memberList.binding.headerLayout.serviceRecycler;
        // Waits for the first row's member price to be non-empty as well as for the row itself,
        // since the row can exist before that text is filled.
        assertTrue(AppRunner.runUntil(() -> services.getChildCount() > 0 && ((TextView) services.getChildAt(0)
                .findViewById(R.id.member_price_text)).getText().length() > 0, 10000));
        assertEquals("\u20b9 2849", ((TextView) services.getChildAt(0).findViewById(R.id.member_price_text)).getText().toString());
    }

    private static String firstPrice(RecyclerView services) {
        // Fails the calling test if no row appears within 10000 ms; only the first row's price is
        // read.
        assertTrue(AppRunner.runUntil(() -> services.getChildCount() > 0, 10000));
        return ((TextView) services.getChildAt(0).findViewById(R.id.txv_service_price)).getText().toString();
    }

    @Test
    public void carWithoutAPlanOffersNothingToBuy() throws Exception {
        MembershipActivity page = openMembershipLink("SUV");
        // the lookup, which finds no plan, shows nothing new: it ends before the tap
        assertTrue(AppRunner.runUntil(AppRunner::settled, 10000));
        assertEquals("", text(page, R.id.date_text));
        page.findViewById(R.id.primary_button).performClick();

        assertEquals("Membership Not Available", ShadowToast.getTextOfLatestToast());
        // nextStarted waits 300 ms for a started screen; null shows the tap opened nothing.
        assertNull(AppRunner.nextStarted(page, 300));
    }
}
