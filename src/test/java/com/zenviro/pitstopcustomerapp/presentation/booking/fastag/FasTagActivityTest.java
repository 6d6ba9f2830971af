/*
 * Checks FasTagActivity against a catalogue that the tests extend with a tag service. openFromHome
 * recreates what Home leaves behind and then starts the screen with a lead id and a city. That is
 * a login from CouponActivityTest, a default vehicle in the local database and the vehicle's
 * services fetched through ServiceRepository3. priced waits until the screen has both its service
 * and its vehicle details, and cart reads the local cart order back through the repository. The
 * tests cover a plain add to cart, a lead that gets the tag on its estimate, a lead the backend
 * lacks, a refused session and a catalogue without the tag.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.fastag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.coupon.CouponActivityTest;

import backend.Backend;
import backend.BackendState;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AuthManager;
import unnamed.DatabaseModule;
import unnamed.ServiceRepository3;

/** FASTag: the screen that Home's FASTag banner opens prices the vehicle's FASTag and puts it into the cart. */
@RunWith(RobolectricTestRunner.class)
public class FasTagActivityTest {

    private BackendState backend;

    @Before
    public void startBackend() {
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** The catalogue sells a FASTag: a nameless service whose meta is named FASTag. */
    private void sellFasTag() {
        // Appends to the catalogue's services. Id 601 is what the cart is later expected to hold,
        // and shortKey fastag is what a lead's estimate should carry.
        backend.section("catalogue").getAsJsonArray("services").add(JsonParser.parseString("{\"id\": 601, \"categoryId\": 6,"
                + " \"metaId\": 61, \"shortKey\": \"fastag\", \"name\": \"\", \"metaName\": \"FASTag\", \"type\": \"product\","
                + " \"tag\": \"fastag\", \"description\": \"Toll tag\", \"rating\": 4.5, \"availed\": 300, \"items\": [{\"id\": 6001,"
                + " \"name\": \"FASTag\", \"type\": \"parts\", \"price\": 500, \"selectionType\": \"default\", \"sequence\": 1}],"
                + " \"faqs\": [{\"q\": \"Where does it work?\", \"a\": \"On the highways around %CITY%.\"}], \"reviews\": []}"));
    }

    /** Home's intent, after Home has loaded the vehicle's services. */
    private FasTagActivity openFromHome(int leadId) throws Exception {
        CouponActivityTest.session(true);
        // Id 3, row key maruti-swift and type Petrol match the values given to fetchMasterService
        // and used by cart(), so all three refer to one vehicle.
        DefaultVehicleEntity swift = new DefaultVehicleEntity();
        swift.id = 3;
        swift.make = "Maruti";
        swift.model = "Swift";
        swift.type = "Petrol";
        swift.rowKey = "maruti-swift";
        // Blocks until the vehicle is written, so the screen can find it when it starts.
        Completable.fromAction(() -> new DatabaseModule().provideCustomerDatabase(ApplicationProvider.getApplicationContext())
                .cartDao().insertDefaultVehicle(swift)).subscribeOn(Schedulers.io()).blockingAwait();
        // Does Home's fetch of the vehicle's services before the screen opens; blockingGet only
        // waits for it, and its value is unused.
        Single.wrap(repository().fetchMasterService("maruti-swift", "Petrol", 3)).subscribeOn(Schedulers.io()).blockingGet();
        // Tests pass 0, a lead the backend holds (501) or one it lacks (999).
        Intent fromHome = new Intent(ApplicationProvider.getApplicationContext(), FasTagActivity.class)
                .putExtra("EXTRA_LEAD_ID", leadId).putExtra("EXTRA_CITY", "Bengaluru");
        return (FasTagActivity) AppRunner.start(fromHome);
    }

    private static ServiceRepository3 repository() {
        return ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().serviceRepository3();
    }

    private static CartEntity cart() {
        // A failed lookup yields a new CartEntity instead of an error, so tests can check the cart
        // after an add that did not happen.
        return Single.wrap(repository().getCartOrder("maruti-swift", "Petrol")).subscribeOn(Schedulers.io()).onErrorReturnItem(new CartEntity()).blockingGet();
    }

    private static boolean priced(FasTagActivity screen) {
        // Both fields are filled by the screen's own loading, within 10 s.
        return AppRunner.runUntil(() -> screen.service != null && screen.vehicleDetail != null, 10000);
    }

    @Test
    public void theFasTagIsPricedForTheVehicleAndGoesIntoTheCart() throws Exception {
        sellFasTag();
        FasTagActivity screen = openFromHome(0);
        assertTrue(priced(screen));
        String price = screen.binding.priceText.getText().toString();
        assertTrue(price.startsWith("\u20b9 "));
        // The button repeats whatever price the screen shows.
        assertEquals("Add FasTag @" + price, screen.binding.primaryButton.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.recyclerView.getVisibility());
        // One FAQ, the single entry in the seeded service.
        assertEquals(1, screen.faqAdapter.getItemCount());
        assertFalse(screen.addedToCart);

        screen.binding.primaryButton.performClick();
        Intent next = AppRunner.nextStarted(screen, 10000);
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail; lead 0 must arrive unchanged.
        assertEquals(0, next.getIntExtra("EXTRA_LEAD_ID", -1));
        assertTrue(screen.isFinishing());
        assertEquals(601, cart().getFasTagService().getServiceId());

        // back on the screen, the FASTag in the cart turns the button into the way to the cart
        FasTagActivity again = openFromHome(0);
        assertTrue(AppRunner.runUntil(() -> again.addedToCart, 10000));
    }

    @Test
    public void withALeadTheFasTagGoesOnTheLeadsEstimateBeforeTheCart() throws Exception {
        sellFasTag();
        // The same JsonObject is read again after the click, so the estimate the backend writes
        // onto lead 501 shows up in this object.
        JsonObject lead = new JsonObject();
        lead.addProperty("id", 501);
        backend.list("leads").add(lead);
        FasTagActivity screen = openFromHome(501);
        assertTrue(priced(screen));
        screen.binding.primaryButton.performClick();
        assertEquals(CartActivity.class.getName(), AppRunner.nextStarted(screen, 10000).getComponent().getClassName());
        // The estimate carries the tag service's shortKey.
        JsonArray estimate = lead.getAsJsonArray("estimateItems");
        assertEquals("fastag", estimate.get(0).getAsString());
        assertEquals(601, cart().getFasTagService().getServiceId());
    }

    @Test
    public void aLeadTheServerDoesNotKnowKeepsTheFasTagOutOfTheCart() throws Exception {
        sellFasTag();
        // 999 is not in the backend's leads.
        FasTagActivity screen = openFromHome(999);
        assertTrue(priced(screen));
        screen.binding.primaryButton.performClick();
        // Within 3 s no screen starts, the screen stays open and the cart has no tag service.
        assertNull(AppRunner.nextStarted(screen, 3000));
        assertFalse(screen.isFinishing());
        assertEquals(0, cart().getFasTagService().getServiceId());
    }

    @Test
    public void aRefusedSessionLeavesTheScreen() throws Exception {
        sellFasTag();
        FasTagActivity screen = openFromHome(501);
        assertTrue(priced(screen));
        // The token is emptied only after pricing, so loading succeeds and only the add request
        // meets the refused session.
        AuthManager session = CouponActivityTest.session(true);
        session.setAccessToken("");
        screen.binding.primaryButton.performClick();
        assertTrue(AppRunner.runUntil(screen::isFinishing, 10000));
        assertEquals(0, cart().getFasTagService().getServiceId());
    }

    @Test
    public void aCatalogueWithoutFasTagShowsNoService() throws Exception {
        FasTagActivity screen = openFromHome(0);
        assertTrue(AppRunner.runUntil(() -> screen.vehicleDetail != null, 10000));
        // The condition never holds, so this only gives any late service load up to 1 s before
        // asserting it never arrived.
        AppRunner.runUntil(() -> false, 1000);
        assertNull(screen.service);
        assertEquals(View.GONE, screen.binding.cardView.getVisibility());
    }
}
