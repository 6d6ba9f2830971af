package com.zenviro.pitstopcustomerapp.presentation.service_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.location.LocationResult;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.CatalogueSession;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import backend.Backend;
import backend.BackendState;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import unnamed.AuthManager;
import unnamed.BottomSheetCompareDialog;
import unnamed.HomePresenterImpl;
import unnamed.ServiceSelectionBottomSheet;

/**
 * From the launcher to Home, a category card of the default vehicle opens its service list; the list shows the
 * stand-in's services priced for the vehicle, and "Add to cart" puts one into the vehicle's cart in Room, which the
 * cart summary then counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.BengaluruGeocoder.class)
public class ServiceListActivityTest {

    private BackendState backend;

    /** The Home that opened the last category, so that a test can stop it as the host does under a covering screen. */
    public static ActivityController<HomeActivity> home;

    @Before
    public void startBackend() {
        HomeActivity.setApiCallMade(false);
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** A signed-in customer (a diesel Honda City) from the launcher to Home, located in Bengaluru; Home's card of the category. */
    public static Intent categoryFromHome(String name, String sessionId) throws Exception {
        HomeActivity.setApiCallMade(false);
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        CatalogueSession.loggedInWithDefaultVehicle();
        AuthManager session = app.getDaggerComponent().authManager();
        session.setSessionId(sessionId);
        session.setAccessToken(sessionId);
        session.setMobile("9876543210");
        session.setWelcomeBonusShown(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        ServiceListActivityTest.home = AppRunner.opened(Robolectric.buildActivity(HomeActivity.class,
                AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000)).setup());
        HomeActivity home = ServiceListActivityTest.home.get();
        // Fused location can't answer here: Home gets the fix that it asks for, once its first loads have ended.
        assertTrue(AppRunner.runUntil(() -> ((HomePresenterImpl) home.presenter).servedCities != null
                && AppRunner.settled(), 10000));
        Location fix = new Location("fused");
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        home.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        // Only the list's cart lookup writes the stored cart count, 0 once it has found the cart empty and cleared it.
        session.setCartCount(-1);
        return tapCategory(home, name);
    }

    /** Home's category card of that name, tapped once Home shows its categories: the intent it sends. */
    public static Intent tapCategory(HomeActivity home, String name) {
        RecyclerView cards = home.binding.layHomeContent.rvCategories;
        assertTrue(AppRunner.runUntil(() -> cards.getChildCount() > 0 && home.serviceAdapter != null, 10000));
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (name.contentEquals(((TextView) cards.getChildAt(i).findViewById(R.id.category_name)).getText())) {
                cards.getChildAt(i).findViewById(R.id.category_container).performClick();
            }
        }
        return AppRunner.nextStarted(home, 5000);
    }

    /**
     * The list's first cart lookup has ended: it found a cart and shows the cart bar, or found none and cleared the
     * cart, so that a service added before then would go with it.
     */
    public static boolean firstCartLookupDone(ServiceListActivity list) {
        return list.binding.headerLayout.cartLayout.getVisibility() == View.VISIBLE || list.getSharedPreferences(
                AuthManager.PREFS_NAME, android.content.Context.MODE_PRIVATE).getInt("cart_count", -1) == 0;
    }

    /**
     * The first services of a category put into the cart from its service list, as the customer does from the
     * launcher through Home: the cart that the booking tests go on with.
     */
    public static ServiceListActivity servicesInTheCart(String category, String sessionId, int count) throws Exception {
        ServiceListActivity screen = (ServiceListActivity) AppRunner.start(categoryFromHome(category, sessionId));
        RecyclerView list = screen.binding.headerLayout.serviceRecycler;
        assertTrue(AppRunner.runUntil(() -> list.getAdapter() != null && list.getChildCount() >= count, 10000));
        assertTrue(AppRunner.runUntil(() -> firstCartLookupDone(screen), 10000));
        for (int i = 0; i < count; i++) {
            String added = String.valueOf(i + 1);
            list.getChildAt(i).findViewById(R.id.cart_action_button).performClick();
            assertTrue(AppRunner.runUntil(() -> added.contentEquals(screen.binding.headerLayout.cartCountText.getText()), 10000));
        }
        return screen;
    }

    public static List<ServicesEntity> cart() {
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        return Single.wrap(app.getDaggerComponent().serviceRepository3().getCartServices("honda-city", "Diesel"))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void aCategoryListsItsServicesForTheVehicleAndOneGoesIntoTheCart() throws Exception {
        backend.section("sessions").addProperty("session-7", 7);
        Intent intent = categoryFromHome("Car Wash", "session-7");
        assertEquals(4, intent.getIntExtra("CATEGORY_ID", 0));
        ServiceListActivity screen = (ServiceListActivity) AppRunner.start(intent);
        RecyclerView list = screen.binding.headerLayout.serviceRecycler;
        assertTrue(AppRunner.runUntil(() -> list.getAdapter() != null && list.getChildCount() == 2, 10000));

        assertEquals("Car Wash", screen.binding.titleText.getText().toString());
        TextView name = list.getChildAt(0).findViewById(R.id.name_text);
        assertEquals("Foam Wash", name.getText().toString());
        // The screen's first cart lookup finds the cart empty and clears it: a service added before then goes with it.
        assertTrue(AppRunner.runUntil(() -> firstCartLookupDone(screen), 10000));

        list.getChildAt(0).findViewById(R.id.cart_action_button).performClick();
        assertTrue(AppRunner.runUntil(() -> "1".contentEquals(screen.binding.headerLayout.cartCountText.getText()), 10000));
        List<ServicesEntity> inCart = cart();
        assertEquals(1, inCart.size());
        assertEquals(401, inCart.get(0).getServiceId());
        // a sedan on diesel: 499 x 1.2 x 1.15, which the cart bar shows
        assertEquals(689.0, inCart.get(0).getAmount(), 0.001);
        assertEquals("\u20b9 689", screen.binding.headerLayout.cartTotalText.getText().toString());

        // the summary's cart link opens the cart
        screen.binding.headerLayout.cartButton.performClick();
        assertEquals(CartActivity.class.getName(),
                AppRunner.nextStarted(screen, 2000).getComponent().getClassName());
    }

    @Test
    public void aServiceWithItemGroupsGoesIntoTheCartWithTheGroupsPicked() throws Exception {
        backend.section("sessions").addProperty("session-7", 7);
        ServiceListActivity screen = (ServiceListActivity) AppRunner.start(categoryFromHome("Car Wash", "session-7"));
        RecyclerView list = screen.binding.headerLayout.serviceRecycler;
        assertTrue(AppRunner.runUntil(() -> list.getChildCount() == 2, 10000));
        assertTrue(AppRunner.runUntil(() -> firstCartLookupDone(screen), 10000));
        list.getChildAt(1).findViewById(R.id.cart_action_button).performClick();

        assertTrue(AppRunner.runUntil(() -> screen.selectItemSheet.binding != null, 10000));
        ServiceSelectionBottomSheet sheet = screen.selectItemSheet;
        RecyclerView groups = sheet.binding.serviceList;
        assertTrue(AppRunner.runUntil(() -> groups.getChildCount() == 3, 5000));
        // the default group is in, the additional ones are offered: a sedan on diesel, 899 x 1.38
        assertEquals("1", sheet.binding.countText.getText().toString());
        assertEquals("\u20b9 1241", sheet.binding.amountText.getText().toString());
        ((CheckBox) groups.getChildAt(1).findViewById(R.id.cb_select)).performClick();
        assertEquals("2", sheet.binding.countText.getText().toString());
        assertEquals("\u20b9 1930", sheet.binding.amountText.getText().toString());
        // with no group picked the sheet can't be confirmed
        ((CheckBox) groups.getChildAt(0).findViewById(R.id.cb_select)).performClick();
        ((CheckBox) groups.getChildAt(1).findViewById(R.id.cb_select)).performClick();
        assertFalse(sheet.binding.confirmButton.isEnabled());
        ((CheckBox) groups.getChildAt(1).findViewById(R.id.cb_select)).performClick();
        ((CheckBox) groups.getChildAt(0).findViewById(R.id.cb_select)).performClick();
        assertTrue(sheet.binding.confirmButton.isEnabled());

        sheet.binding.confirmButton.performClick();
        assertTrue(AppRunner.runUntil(() -> cart().size() == 1, 10000));
        ServicesEntity deepCleaning = cart().get(0);
        assertEquals(402, deepCleaning.getServiceId());
        assertEquals(1930.0, deepCleaning.getAmount(), 0.001);
        assertEquals(2, deepCleaning.getItems().size());
    }

    @Test
    public void periodicServicesCompareTheirPackages() throws Exception {
        backend.section("sessions").addProperty("session-7", 7);
        ServiceListActivity screen = (ServiceListActivity) AppRunner.start(categoryFromHome("Periodic Services", "session-7"));
        assertTrue(AppRunner.runUntil(() -> screen.serviceList != null, 10000));
        assertEquals(View.VISIBLE, screen.binding.headerLayout.compareButton.getVisibility());

        screen.binding.headerLayout.compareButton.performClick();
        assertTrue(AppRunner.runUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("compareChartBottomSheet") != null
                && screen.getSupportFragmentManager().findFragmentByTag("compareChartBottomSheet").getView() != null, 10000));
        BottomSheetCompareDialog sheet = (BottomSheetCompareDialog) screen.getSupportFragmentManager().findFragmentByTag("compareChartBottomSheet");
        RecyclerView rows = sheet.getView().findViewById(R.id.recycler_view);
        // the rows of the app's comparison table; without three pickup packages "Service at Home" stays as it is
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("Service at Home", screen.comparisonList.get(5).getPoints());
    }

    @Test
    public void aSessionThatEndsOnTheServerGoesToLogin() throws Exception {
        backend.section("sessions").addProperty("session-7", 7);
        Intent intent = categoryFromHome("Car Wash", "session-7");
        // the list covers Home, which the host then stops: Home no longer hears its answers
        home.pause().stop();
        backend.section("sessions").remove("session-7");
        Intent next = AppRunner.nextStarted(AppRunner.start(intent), 10000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("EXTRA_POST_LOGIN", false));
    }
}
