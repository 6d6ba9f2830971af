package com.zenviro.pitstopcustomerapp.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.location.LocationResult;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.Backend;
import backend.BackendState;
import unnamed.EnterOtpFragment;
import unnamed.HomePresenterImpl;
import unnamed.PhoneNumberFragment;

/**
 * Home from the start, after the app's login: the vehicle that login saved, the city's catalogue, agents, banners
 * and the active order that the stand-in holds; the drawer's screens, a guest's through the login; the downloaded
 * update; the quick rating of the last order; an expired session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.BengaluruGeocoder.class)
public class HomeActivityTest {

    private static final String PRESENTATION = "com.zenviro.pitstopcustomerapp.presentation.";

    private BackendState backend;
    private ActivityController<HomeActivity> controller;

    /** The platform geocoder, which answers from the network: here the fix lies in Bengaluru. */
    @Implements(Geocoder.class)
    public static class BengaluruGeocoder {
        static String locality = "Bengaluru";

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setLocality(locality);
            address.setSubAdminArea(locality + " District");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void startBackend() {
        // Home asks about the lead once per process; each test is a fresh start of the app.
        HomeActivity.setApiCallMade(false);
        BengaluruGeocoder.locality = "Bengaluru";
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** A customer logged in from the launcher, on Home, located in Bengaluru. */
    private HomeActivity openHome() throws Exception {
        HomeActivity home = locate(startHome(true));
        assertTrue(AppRunner.runUntil(() -> home.categoryAdapter != null && home.agentAdapter != null, 10000));
        return home;
    }

    /** Home, once it knows the served cities, gets the location fix it asks for: Bengaluru. */
    public static HomeActivity locate(HomeActivity home) {
        // The fused location provider can't answer here: once Home knows the served cities and has asked for the fix (its
        // first loads have ended: the answer to the location that it sends as it opens starts its request), the test hands it.
        assertTrue(AppRunner.runUntil(() -> ((HomePresenterImpl) home.presenter).servedCities != null
                && AppRunner.settled(), 10000));
        Location fix = new Location("fused");
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        home.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        return home;
    }

    /** Customer 7 logs in from the launcher; login saves the server's default vehicle on the device, and Home opens. */
    private HomeActivity startHome(boolean sessionOnServer) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ((PitstopCustomerApp) app).getDaggerComponent().authManager().setWelcomeBonusShown(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent next = LoginActivityTest.logIn(backend);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        if (!sessionOnServer) {
            // The server ends the session before Home asks with it.
            backend.section("sessions").remove(((PitstopCustomerApp) app).getDaggerComponent().authManager().getSessionId());
        }
        controller = AppRunner.opened(Robolectric.buildActivity(HomeActivity.class, next).setup());
        return controller.get();
    }

    private static String started(HomeActivity home, View view) {
        view.performClick();
        Intent intent = AppRunner.nextStarted(home, 5000);
        return intent.getComponent().getClassName().replace(PRESENTATION, "");
    }

    @Test
    public void homeShowsTheVehicleCatalogueAgentsBannersAndActiveOrder() throws Exception {
        // Basic Service's priority is 10: it comes after those of priorities 2 to 7.
        backend.section("catalogue").getAsJsonArray("services").get(0).getAsJsonObject().addProperty("priorityOrder", 10);
        HomeActivity home = openHome();
        RecyclerView popular = home.binding.layHomeContent.layServices.rvSectionItems;
        assertTrue(AppRunner.runUntil(() -> home.serviceAdapter != null && home.serviceAdapter.getItemCount() > 0, 10000));
        popular.measure(0, 0);
        popular.layout(0, 0, 1080, 400);
        assertEquals("Comprehensive Service", ((TextView) popular.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.subtitle_text)).getText().toString());

        assertEquals("Maruti Suzuki", home.binding.txvMake.getText().toString());
        assertEquals("Swift", home.binding.txvModel.getText().toString());
        assertEquals("blr", home.appKey);
        assertTrue(home.categoryAdapter.getItemCount() > 0);
        assertTrue(home.agentAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, home.binding.layActiveOrder.cvActiveOrder.getVisibility());
        assertEquals("Order # 501", home.binding.layActiveOrder.txvOrderId.getText().toString());

        // Home's screen view went to the app's tracker.
        assertEquals("HomeScreen", ((PitstopCustomerApp) home.getApplication()).getEventTracker().hits.get(0).get("screen_name"));

        // Back on Home after the city was found, the city's banners load too; Play's update check
        // (its own test double here, Play can't answer) reports a newer version to Home's listener.
        FakeAppUpdateManager play = new FakeAppUpdateManager(home);
        play.setUpdateAvailable(264);
        home.appUpdateManager = play;
        controller.pause().stop().restart().start().resume();
        assertTrue(AppRunner.runUntil(() -> home.bannerAdapter != null && home.bannerAdapter.getItemCount() == 2, 10000));
        assertTrue(AppRunner.runUntil(() -> home.updateReady, 5000));

        // The drawer's update row starts the flexible update; once Play has downloaded it, Home offers the restart that installs it.
        home.binding.navDrawer.txvNavUpdate.performClick();
        assertTrue(AppRunner.runUntil(play::isConfirmationDialogVisible, 5000));
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        assertTrue(AppRunner.runUntil(() -> home.findViewById(com.google.android.material.R.id.snackbar_text) != null, 5000));
        assertEquals("An update has just been downloaded.",
                ((TextView) home.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(play.isInstallSplashScreenVisible());
    }

    @Test
    public void eachDrawerRowOpensItsScreen() throws Exception {
        HomeActivity home = openHome();
        // The header with the customer's name opens the account.
        assertTrue(AppRunner.runUntil(() -> home.binding.navDrawer.layNavHeader.getVisibility() == View.VISIBLE, 5000));
        assertEquals("Asha Rao", home.binding.navDrawer.txvNavName.getText().toString());
        // Nothing in the wallet: no wallet line.
        assertEquals(View.GONE, home.binding.navDrawer.txvNavWallet.getVisibility());
        assertEquals("account.AccountActivity", started(home, home.binding.navDrawer.layNavHeader));
        assertEquals("account.serviceschedule.ScheduleServiceActivity", started(home, home.binding.navDrawer.navScheduleService));
        assertEquals("rsa.RsaActivity", started(home, home.binding.navDrawer.navRsa));
        assertEquals("vehicle.VehicleActivity", started(home, home.binding.navDrawer.navVehicle));
        assertEquals("address.AddressActivity", started(home, home.binding.navDrawer.navAddress));
        assertEquals("dashboard.DashboardActivity", started(home, home.binding.navDrawer.navOrders));
        assertEquals("account.reward_share.RewardShareActivity", started(home, home.binding.navDrawer.navWallet));
        assertEquals("account.reward_share.RewardShareActivity", started(home, home.binding.navDrawer.navReferAndEarn));
        assertEquals("membership.MembershipActivity", started(home, home.binding.navDrawer.navMembership));
        assertEquals("account.document_vault.DocumentVaultActivity", started(home, home.binding.navDrawer.navDocumentVault));
        assertEquals("garage.all_garage_data.GarageActivity", started(home, home.binding.navDrawer.navPitstopGarage));
        assertEquals("categories.CategoryListActivity", started(home, home.binding.navDrawer.navViewAll));
        assertEquals("app_feedback.AppFeedbackActivity", started(home, home.binding.navDrawer.navFeedback));
        assertEquals("faq.FAQActivity", started(home, home.binding.navDrawer.navFaq));
        assertEquals("about_us.AboutUsActivity", started(home, home.binding.navDrawer.navAbout));
        assertEquals("select_city.SelectCityActivity", started(home, home.binding.navDrawer.navCityChange));

        // Log out: confirmed, the session ends on the server and the app goes back to Welcome.
        String sessionId = home.userSession.getSessionId();
        home.binding.navDrawer.navLogout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(WelcomeActivity.class.getName(), AppRunner.nextStarted(home, 5000).getComponent().getClassName());
        assertTrue(AppRunner.runUntil(() -> !backend.section("sessions").has(sessionId), 5000));
    }

    @Test
    public void theDrawerShowsTheWalletsBalance() throws Exception {
        backend.list("wallets").add(JsonParser.parseString("{\"customerId\": 7, \"walletAmount\": 640.0}"));
        HomeActivity home = startHome(true);
        assertTrue(AppRunner.runUntil(() -> home.binding.navDrawer.txvNavWallet.getVisibility() == View.VISIBLE, 10000));
        assertEquals("\u20b9 640", home.binding.navDrawer.txvNavWallet.getText().toString());
    }

    @Test
    public void aGuestLogsInFromTheLoginPromptAndLandsOnTheRowsScreen() throws Exception {
        assertEquals("rsa.RsaActivity", guestLogsInFrom(home -> home.binding.navDrawer.navRsa, "RSA"));
    }

    @Test
    public void aGuestLogsInFromTheVehiclesRowAndLandsOnTheVehicles() throws Exception {
        assertEquals("vehicle.VehicleActivity", guestLogsInFrom(home -> home.binding.navDrawer.navVehicle, "VEHICLE"));
    }

    private String guestLogsInFrom(java.util.function.Function<HomeActivity, View> row, String point) throws Exception {
        // The launcher, Welcome's Skip, the vehicle steps: Home as a guest.
        WelcomeActivity welcome = (WelcomeActivity) AppRunner.start(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
        welcome.binding.skipButton.performClick();
        SelectVehicleActivity steps = (SelectVehicleActivity) AppRunner.start(AppRunner.nextStarted(welcome, 5000));
        SelectVehicleActivityTest.choose(steps.binding.recyclerView, "Maruti Suzuki");
        SelectVehicleActivityTest.choose(steps.binding.recyclerView, "Swift");
        SelectVehicleActivityTest.choose(SelectVehicleActivityTest.fuelList(steps), "Petrol");
        HomeActivity home = (HomeActivity) AppRunner.start(AppRunner.nextStarted(steps, 10000));

        // The row needs a login: the prompt's Log in opens the login with the row's point.
        Settings.Secure.putString(home.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        row.apply(home).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_login).performClick();
        Intent login = AppRunner.nextStarted(home, 5000);
        assertEquals(point, login.getStringExtra("EXTRA_LOGIN_POINT"));
        LoginActivity screen = (LoginActivity) AppRunner.start(login);
        assertTrue(AppRunner.runUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("enterMobileFragment") != null, 10000));
        PhoneNumberFragment phone = (PhoneNumberFragment) screen.getSupportFragmentManager().findFragmentByTag("enterMobileFragment");
        phone.binding.phoneNumberInput.setText("9876543210");
        phone.binding.sendOtpButton.performClick();
        assertTrue(AppRunner.runUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("EnterOtpFragment") != null, 10000));
        EnterOtpFragment otp = (EnterOtpFragment) screen.getSupportFragmentManager().findFragmentByTag("EnterOtpFragment");
        otp.binding.otpInput.setText(backend.section("otps").get("9876543210").getAsString());

        // Logged in, the login hands its result back to Home, which opens the row's screen.
        assertTrue(AppRunner.runUntil(screen::isFinishing, 10000));
        shadowOf(home).receiveResult(login, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return AppRunner.nextStarted(home, 5000).getComponent().getClassName().replace(PRESENTATION, "");
    }

    @Test
    public void quickRatingOfTheFinishedOrderPostsItsFeedbackAndOpensTheFeedbackScreen() throws Exception {
        order(501).addProperty("status", 11);
        HomeActivity home = openHome();
        assertEquals(View.VISIBLE, home.binding.layActiveOrder.layRating.getVisibility());

        home.binding.layActiveOrder.imvStarFour.performClick();
        Intent feedback = AppRunner.nextStarted(home, 5000);
        assertEquals(PRESENTATION + "order_detail.feedback.doorstep_feedback.DoorstepFeedbackActivity", feedback.getComponent().getClassName());
        assertEquals(4, feedback.getIntExtra("EXTRA_LAST_RATING", 0));
        // The server keeps ratings out of 10.
        assertTrue(AppRunner.runUntil(() -> order(501).get("rating").getAsInt() == 8, 5000));
    }

    @Test
    public void theActiveLeadRebuildsTheCartInTheBackground() throws Exception {
        HomeActivity home = openHome();

        // CreateDynamicCartWorker saves the lead's services as the cart and Home counts them on its cart badge.
        assertTrue(AppRunner.runUntil(() -> home.binding.bottomNavigation.getBadge(com.zenviro.pitstopcustomerapp.R.id.cart) != null
                && home.binding.bottomNavigation.getBadge(com.zenviro.pitstopcustomerapp.R.id.cart).getNumber() == 1
                && home.userSession.getLeadId() == 900, 60000));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsSendsTheCustomerBackToWelcome() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        HomeActivity home = startHome(false);
        assertEquals(WelcomeActivity.class.getName(), AppRunner.nextStarted(home, 10000).getComponent().getClassName());
        assertTrue(!((PitstopCustomerApp) app).getDaggerComponent().authManager().isLoggedIn());
    }

    @Test
    public void aCityTheServiceDoesNotReachShowsTheChangeCityPanel() throws Exception {
        BengaluruGeocoder.locality = "Shimla";
        HomeActivity home = locate(startHome(true));

        assertTrue(AppRunner.runUntil(() -> home.binding.layNoService.layNoService.getVisibility() == View.VISIBLE, 10000));
        assertEquals("", home.appKey);
        assertEquals("Shimla", home.binding.txvCity.getText().toString());
        assertEquals("select_city.SelectCityActivity", started(home, home.binding.layNoService.btnChangeCity));
    }

    private JsonObject order(int orderId) {
        for (JsonElement element : backend.list("activeOrders")) {
            if (element.getAsJsonObject().get("orderId").getAsInt() == orderId) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + orderId);
    }
}
