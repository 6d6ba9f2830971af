/*
 * Tests the city picker against the in-process backend, which serves three cities and an alias
 * map. One test picks the second row, then checks the result intent and the session's app key.
 * Another resolves place names through the view model's aliases. A third puts a service in the
 * cart, leaves the picker with back, and checks that the cart still holds it. The last checks that
 * a forced pick ignores back.
 */
package com.zenviro.pitstopcustomerapp.presentation.select_city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.data.models.NewService;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;

import backend.Backend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AddServiceToCartUseCase;
import unnamed.AppExecutors;
import unnamed.AuthManager;
import unnamed.GetNewServiceListUseCase;
import unnamed.ServiceRepository3;

/** Home's city picker lists the served cities, and the chosen one goes back with its app key. */
@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {

    @Before
    public void startBackend() {
        AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static SelectCityActivity open(boolean force) throws Exception {
        // force becomes the EXTRA_CITY_FORCE extra, which decides whether back can leave the
        // picker.
        return (SelectCityActivity) AppRunner.start(new Intent(ApplicationProvider.getApplicationContext(), SelectCityActivity.class)
                .putExtra("EXTRA_CITY_FORCE", force));
    }

    @Test
    public void chosenCityGoesBackToHomeWithItsAppKey() throws Exception {
        SelectCityActivity cities = open(false);
        // All three cities must load before the click; Pune at index 1 is the row clicked below.
        assertTrue(AppRunner.runUntil(() -> cities.binding.cityList.getAdapter() != null
                && cities.binding.cityList.getAdapter().getCount() == 3, 10000));
        assertEquals("Pune", cities.binding.cityList.getAdapter().getItem(1));

        // Position and id 1 with a null view, so the listener gets no row view to read.
        cities.binding.cityList.performItemClick(null, 1, 1);
        // The picker finishes itself after a pick, so its result is read only once isFinishing is
        // true.
        assertTrue(AppRunner.runUntil(cities::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        assertEquals("Pune", shadowOf(cities).getResultIntent().getStringExtra("EXTRA_CITY"));
        assertEquals("pune", shadowOf(cities).getResultIntent().getStringExtra("EXTRA_APP_KEY"));
        AuthManager session = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager();
        // The key is also kept in the session, not only returned to the caller.
        assertEquals("pune", session.getAppKey());
    }

    @Test
    public void locationNamesResolveThroughTheServersAliases() throws Exception {
        SelectCityActivity cities = open(false);
        // resolveCityKey is called only after the alias map has loaded.
        assertTrue(AppRunner.runUntil(() -> cities.viewModel.getCityAliasMap().getValue() != null, 10000));
        String[] key = new String[1];
        // The one-slot array is a holder the lambda can write to; the assertion right after relies
        // on the value arriving as the observer is added.
        cities.viewModel.resolveCityKey("Bangalore Urban", "").observeForever(value -> key[0] = value);
        assertEquals("blr", key[0]);
        // The same holder is reused, so this assertion sees the second lookup's value.
        cities.viewModel.resolveCityKey("Kharadi", "Pune District").observeForever(value -> key[0] = value);
        assertEquals("pune", key[0]);
    }

    @Test
    public void leavingThePickerWithBackKeepsTheCart() throws Exception {
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        ServiceRepository3 services = app.getDaggerComponent().serviceRepository3();
        // Takes the first service listed for honda-city on Diesel with 11. Both cart calls block
        // on io, so the cart holds exactly one service before the picker opens.
        NewService wash = Single.wrap(new GetNewServiceListUseCase(services).getNewServices("honda-city", "Diesel", 11))
                .subscribeOn(Schedulers.io()).blockingGet().get(0);
        Completable.wrap(new AddServiceToCartUseCase(services).addServiceToCart("honda-city", "Diesel", wash.getId(), wash.getShortKey(), "",
                new ArrayList<>(), false, wash.getGrandTotal(), "Car Wash", 1, wash.getServiceItemList(), 0))
                .subscribeOn(Schedulers.io()).blockingAwait();

        // Built through a Robolectric ActivityController so the test can drive pause, stop and
        // destroy itself.
        ActivityController<SelectCityActivity> picker = AppRunner.opened(Robolectric.buildActivity(SelectCityActivity.class,
                new Intent(app, SelectCityActivity.class)).setup());
        assertTrue(AppRunner.runUntil(() -> picker.get().binding.cityList.getAdapter() != null, 10000));
        picker.get().onBackPressed();
        // Runs the lifecycle to destroy, so anything the picker queues as it goes is queued before
        // the check.
        picker.pause().stop().destroy();
        // work queued on the app's one background thread after the screen is gone runs after anything the screen queued
        CompletableFuture.runAsync(() -> { }, AppExecutors.getInstance().getBackgroundExecutor()).get();
        // Exactly one: the wash added above is still in the cart.
        assertEquals(1, Single.wrap(services.getCartServices("honda-city", "Diesel")).subscribeOn(Schedulers.io()).blockingGet().size());
    }

    @Test
    public void aForcedPickCannotBeLeftWithBack() throws Exception {
        SelectCityActivity cities = open(true);
        cities.onBackPressed();
        // With force set, back leaves the activity running.
        assertFalse(cities.isFinishing());
    }
}
