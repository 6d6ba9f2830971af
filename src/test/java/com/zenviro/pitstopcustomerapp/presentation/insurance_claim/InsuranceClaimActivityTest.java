/*
 * Robolectric tests for the insurance claim screen opened with a category extra. openFromHome
 * writes a default vehicle straight into the local database and adds a promise for category 7 to
 * the backend catalogue. It then starts the screen and waits until its view model holds both the
 * vehicle and the category content. Each test sets a session through CouponActivityTest.session
 * and presses claim. It then checks the leads the backend recorded: a signed-in claim carries the
 * vehicle and customer 7, a guest claim carries customer 0, and an offline claim sends none.
 */
package com.zenviro.pitstopcustomerapp.presentation.insurance_claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.presentation.coupon.CouponActivityTest;

import backend.Backend;
import backend.BackendState;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.DatabaseModule;

/** Insurance claim: Home's "Insurance Claims" category shows the claim screen, and a claim becomes the server's lead. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceClaimActivityTest {

    private BackendState backend;

    @Before
    public void startBackend() {
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Home's intent for the category, with the default vehicle on the device and the category's promise on the server. */
    private InsuranceClaimActivity openFromHome() throws Exception {
        // Only rowKey and regNumber are checked later, as fields of the lead the claim sends.
        DefaultVehicleEntity swift = new DefaultVehicleEntity();
        swift.id = 3;
        swift.make = "Maruti";
        swift.model = "Swift";
        swift.type = "Petrol";
        swift.rowKey = "maruti-swift";
        swift.regNumber = "KA01AB1234";
        // The insert blocks on an io thread and completes before the screen starts, so its view
        // model finds the vehicle on its first load.
        Completable.fromAction(() -> new DatabaseModule().provideCustomerDatabase(ApplicationProvider.getApplicationContext())
                .cartDao().insertDefaultVehicle(swift)).subscribeOn(Schedulers.io()).blockingAwait();
        // The entityId of 7 matches the category id in the intent extra, which lets the screen
        // show this promise for the category.
        backend.section("catalogue").getAsJsonArray("content").add(JsonParser.parseString("{\"entityId\": 7, \"type\": \"promise\","
                + " \"name\": \"Cashless repair\", \"description\": \"At network garages.\", \"entity\": \"category\", \"screenType\": \"insurance\"}"));
        ServiceCategory category = new Gson().fromJson("{\"id\": 7, \"name\": \"Insurance Claims\", \"bannerUrl\": \"\"}", ServiceCategory.class);
        Intent fromHome = new Intent(ApplicationProvider.getApplicationContext(), InsuranceClaimActivity.class)
                .putExtra("EXTRA_CATEGORY", category);
        InsuranceClaimActivity screen = (InsuranceClaimActivity) AppRunner.start(fromHome);
        // The view model is read through the screen's own store and factory, and the wait covers
        // both loads: the vehicle from the database and the content from the backend.
        InsuranceClaimViewModel model = new ViewModelProvider(screen, screen.getFactory()).get(InsuranceClaimViewModel.class);
        assertTrue(AppRunner.runUntil(() -> model.getVehicleDetail().getValue() != null && model.getCategoryContent().getValue() != null, 10000));
        return screen;
    }

    private JsonObject lastLead() {
        // This takes the last recorded lead; it throws if none was recorded, so callers wait for a
        // dialog or a lead count first.
        return backend.list("leads").get(backend.list("leads").size() - 1).getAsJsonObject();
    }

    @Test
    public void theCategorysPromisesShowAndAClaimBecomesTheServersLead() throws Exception {
        CouponActivityTest.session(true);
        InsuranceClaimActivity screen = openFromHome();
        assertEquals(View.VISIBLE, screen.findViewById(com.zenviro.pitstopcustomerapp.R.id.lay_pitstop_promise).getVisibility());

        screen.findViewById(com.zenviro.pitstopcustomerapp.R.id.btn_claim_insurance).performClick();
        // The bottom sheet appears once the claim is handled, so the lead is read only after it
        // shows.
        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog, 10000));
        JsonObject lead = lastLead();
        assertEquals("accident", lead.get("serviceType").getAsString());
        assertEquals("insurance", lead.get("tags").getAsString());
        assertEquals("maruti-swift", lead.get("rowKey").getAsString());
        assertEquals("KA01AB1234", lead.get("registrationNumber").getAsString());
        // The customer id comes from the signed-in session set at the start of the test.
        assertEquals(7, lead.get("customerId").getAsInt());
    }

    @Test
    public void aGuestsClaimCarriesNoCustomer() throws Exception {
        CouponActivityTest.session(false).setSkipLogin(true);
        InsuranceClaimActivity screen = openFromHome();
        screen.findViewById(com.zenviro.pitstopcustomerapp.R.id.btn_claim_insurance).performClick();
        assertTrue(AppRunner.runUntil(() -> backend.list("leads").size() == 1, 10000));
        // A guest's lead still has a customerId field, holding 0.
        assertEquals(0, lastLead().get("customerId").getAsInt());
    }

    @Test
    public void offlineAClaimIsNotSent() throws Exception {
        CouponActivityTest.session(true);
        InsuranceClaimActivity screen = openFromHome();
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see no connection when the claim is pressed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.findViewById(com.zenviro.pitstopcustomerapp.R.id.btn_claim_insurance).performClick();
        // The condition is never true, so this just runs the app for one second, giving any
        // request time to reach the backend before the count is checked.
        AppRunner.runUntil(() -> false, 1000);
        assertEquals(0, backend.list("leads").size());
    }
}
