/*
 * Robolectric tests of the offer landing screen reached from an outside link. Before each test the
 * backend starts, and the app's AuthManager is filled with a logged-in customer whose session id
 * is also registered in the backend's sessions section. Each test first seeds that customer's
 * single vehicle with a chosen default flag. It then opens the link, which must route through the
 * launch screen to OfferLandingActivity. Finally it checks the shown offer, the no-offer message,
 * or what the call to action put in the cart.
 */
package com.zenviro.pitstopcustomerapp.presentation.offer_landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;

import java.util.List;

import backend.Backend;
import backend.BackendState;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AuthManager;

/** Offer landing: an offer's link, through Splash, opens the offer for the default vehicle and adds its service to the cart. */
@RunWith(RobolectricTestRunner.class)
public class OfferLandingActivityTest {

    private BackendState backend;

    @Before
    public void startBackend() {
        backend = AppRunner.startBackend();
        AuthManager session = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager();
        session.setLoggedIn(true);
        session.setCustomerId(7);
        // The sessions section maps the session id to customer 7, matching setCustomerId above.
        // The same string also serves as the access token.
        backend.section("sessions").addProperty("session-7", 7);
        session.setSessionId("session-7");
        session.setAccessToken("session-7");
        session.setMobile("9876543210");
        session.setCity("Bengaluru");
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Replaces customer 7's vehicle list with one vehicle. defVehicle is 1 in the tests that
     * expect an offer and 0 in the one that expects no default vehicle.
     */
    private void vehicle(int defVehicle) {
        backend.section("vehicles").getAsJsonObject("byCustomer").add("7", JsonParser.parseString("[{\"id\":3,"
                + "\"regNumber\":\"KA01AB1234\",\"make\":\"Maruti\",\"model\":\"Swift\",\"type\":\"Petrol\",\"rowKey\":\"maruti-swift\","
                + "\"carSize\":\"hatchback\",\"imageUrl\":\"\",\"nickName\":\"\",\"defVehicle\":" + defVehicle + "}]"));
    }

    /** The offer link opened from outside the app: Splash routes it to the landing screen. */
    private OfferLandingActivity open(String offerType) throws Exception {
        // The link is the app's launch intent turned into a view action, with the offer type as
        // the last path segment.
        Intent link = AppRunner.launchIntent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://www.pitstop.example/service/" + offerType));
        Intent next = AppRunner.nextStarted(AppRunner.start(link), 10000);
        // Fails here if the launch screen routed the link anywhere other than the landing screen.
        assertEquals(OfferLandingActivity.class.getName(), next.getComponent().getClassName());
        return (OfferLandingActivity) AppRunner.start(next);
    }

    private static String text(OfferLandingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean shown(OfferLandingActivity screen, int id) {
        // Polls because visibility can change after the screen starts; returns false if the wait
        // runs out first.
        return AppRunner.runUntil(() -> screen.findViewById(id).getVisibility() == View.VISIBLE, 10000);
    }

    @Test
    public void theCitysOfferShowsItsServiceWhichGoesIntoTheCart() throws Exception {
        vehicle(1);
        OfferLandingActivity screen = open("car-wash");
        assertTrue(shown(screen, R.id.offer_landing_cta));
        assertEquals("Maruti Swift", text(screen, R.id.offer_landing_vehicle));
        assertEquals("Monsoon foam wash", text(screen, R.id.offer_landing_title));
        assertEquals("Foam Wash", text(screen, R.id.offer_landing_service));
        // After loading the offer, the screen's session is expected to hold the app key blr.
        assertEquals("blr", screen.userSession.getAppKey());

        screen.findViewById(R.id.offer_landing_cta).performClick();
        Intent next = AppRunner.nextStarted(screen, 10000);
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
        // Reads the cart for the rowKey and fuel type seeded in vehicle(). Single.wrap and
        // blockingGet on the io scheduler wait for the query off the main thread.
        List<ServicesEntity> cart = Single.wrap(((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent()
                .serviceRepository3().getCartServices("maruti-swift", "Petrol")).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, cart.size());
        // Exactly one cart entry is expected, and it must carry service id 401.
        assertEquals(401, cart.get(0).getServiceId());
    }

    @Test
    public void anEndedOfferShowsNoOfferAndNothingToAdd() throws Exception {
        vehicle(1);
        OfferLandingActivity screen = open("ac-service");
        assertTrue(shown(screen, R.id.offer_landing_message));
        assertEquals(screen.getString(R.string.offers_no_offer), text(screen, R.id.offer_landing_message));
        assertEquals(View.GONE, screen.findViewById(R.id.offer_landing_cta).getVisibility());
        // With an ended offer the title is left empty as well as the call to action hidden.
        assertEquals("", text(screen, R.id.offer_landing_title));
    }

    @Test
    public void withoutADefaultVehicleNoOfferIsAskedFor() throws Exception {
        vehicle(0);
        OfferLandingActivity screen = open("car-wash");
        assertTrue(shown(screen, R.id.offer_landing_message));
        assertEquals("", text(screen, R.id.offer_landing_vehicle));
        // With no default vehicle, the vehicle line stays empty and nothing can be added.
        assertEquals(View.GONE, screen.findViewById(R.id.offer_landing_cta).getVisibility());
    }
}
