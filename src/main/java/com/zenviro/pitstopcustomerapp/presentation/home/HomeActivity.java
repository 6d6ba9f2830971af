/*
 * Runs the app's home screen and acts as the view half of a presenter pair: the injected
 * HomePresenter fetches data and calls back through the HomeView methods here, which fill the
 * sections, badges and drawer. Start-up binds the layout, injects dependencies and wires every
 * click, then picks a load path by guest state. That path either reports coordinates to the
 * presenter or goes through location permission, location settings and a single fused location
 * fix, reverse-geocoded to a city that the presenter turns into an app key before checking the
 * vehicle. onVehicleLoaded stores vehicleDetail and starts category and service loading, so most
 * navigation and analytics methods assume a vehicle has already arrived. State shared between
 * callbacks lives in fields (vehicleDetail, appKey, cartCount, analyticsParams), and the static
 * apiCallMade flag outlives any single instance.
 */
package com.zenviro.pitstopcustomerapp.presentation.home;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;

import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.clevertap.android.sdk.CleverTapAPI;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.firebase.perf.metrics.Trace;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.ActiveLeads;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.agent.AgentData;
import com.zenviro.pitstopcustomerapp.data.models.brand.Brands;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryServices;
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory;
import com.zenviro.pitstopcustomerapp.data.models.home.Banners;
import com.zenviro.pitstopcustomerapp.data.models.order_details.ActiveOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.data.models.testimonial.Testimonial;
import com.zenviro.pitstopcustomerapp.presentation.about_us.AboutUsActivity;
import com.zenviro.pitstopcustomerapp.presentation.account.AccountActivity;
import com.zenviro.pitstopcustomerapp.presentation.account.document_vault.DocumentVaultActivity;
import com.zenviro.pitstopcustomerapp.presentation.account.mymembership.MyMembershipActivity;
import com.zenviro.pitstopcustomerapp.presentation.account.reward_share.RewardShareActivity;
import com.zenviro.pitstopcustomerapp.presentation.account.serviceschedule.ScheduleServiceActivity;
import com.zenviro.pitstopcustomerapp.presentation.address.AddressActivity;
import com.zenviro.pitstopcustomerapp.presentation.app_feedback.AppFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.bank_offer.BankOfferActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.fastag.FasTagActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.new_denting_painting.DentingPaintingActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.NewServiceDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.select_variant.SelectVariantActivity;
import com.zenviro.pitstopcustomerapp.presentation.categories.CategoryListActivity;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.DashboardActivity;
import com.zenviro.pitstopcustomerapp.presentation.faq.FAQActivity;
import com.zenviro.pitstopcustomerapp.presentation.garage.all_garage_data.GarageActivity;
import com.zenviro.pitstopcustomerapp.presentation.garage.city_garage.CityGarageActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.change_vehicle_option.ChangeVehicleOptionActivity;
import com.zenviro.pitstopcustomerapp.presentation.insurance_claim.InsuranceClaimActivity;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;
import com.zenviro.pitstopcustomerapp.presentation.master_technician.MasterTechnicianActivity;
import com.zenviro.pitstopcustomerapp.presentation.membership.MembershipActivity;
import com.zenviro.pitstopcustomerapp.presentation.offer_landing.OfferLandingActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.DoorstepFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.PickUpFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.self_feedback.SelfFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.quotation.UpdateQuotationActivity;
import com.zenviro.pitstopcustomerapp.presentation.rsa.RsaActivity;
import com.zenviro.pitstopcustomerapp.presentation.search.SearchActivity;
import com.zenviro.pitstopcustomerapp.presentation.select_city.SelectCityActivity;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivity;
import com.zenviro.pitstopcustomerapp.presentation.track_driver.TrackDriverActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.VehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.webview.WebViewActivity;
import com.zenviro.pitstopcustomerapp.presentation.zero_contact_service.ZeroContactServiceDetailActivity;
import com.zenviro.pitstopcustomerapp.worker.CreateDynamicCartWorker;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.AgentListAdapter;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsEventBuilder2;
import unnamed.AuthManager;
import unnamed.BannerAdapter;
import unnamed.BaseActivity2;
import androidx.databinding.DataBindingUtil;
import unnamed.BlogAdapter;
import unnamed.BrandsAdapter;
import unnamed.CategoryAdapter2;
import androidx.core.content.ContextCompat;
import unnamed.EventTracker;
import unnamed.GridSpacingDecoration;
import unnamed.HomeBinding;
import unnamed.HomePresenter;
import unnamed.HomeView;
import unnamed.ListUtils;
import unnamed.LogKt;
import unnamed.NetworkUtils;
import unnamed.PerformanceMonitor;
import unnamed.PopularServicesAdapter;
import unnamed.TestimonialAdapter;
import unnamed.TextUtilsKt;

/**
 * Implements several listener interfaces so that banner, category, blog and service adapters, the
 * Play update API and CleverTap in-app buttons all call back into this one activity, which routes
 * each to a screen or a presenter call.
 */
public class HomeActivity extends BaseActivity2 implements HomeView,
        BannerAdapter.BannerClickListener, CategoryAdapter2.OnCategoryClickListener,
        OnSuccessListener<AppUpdateInfo>, InAppNotificationButtonListener, InstallStateUpdatedListener,
        BlogAdapter.BlogClickListener, PopularServicesAdapter.OnServiceClickListener {

    /**
     * Static, so it survives this activity being recreated; showCount reads it to call
     * checkLeadStatus only on the first count of the process, and nothing in this class sets it
     * back to false.
     */
    public static boolean apiCallMade;
    public BrandsAdapter brandAdapter;
    public PopularServicesAdapter serviceAdapter;
    public TestimonialAdapter testimonialAdapter;
    public AgentListAdapter agentAdapter;
    /**
     * Created in onCreate; this activity registers as its install listener in startAppUpdateFlow
     * and unregisters in onDestroy.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Last update info delivered to onSuccess; the drawer's update entry reuses it, so a tap
     * before any info arrives passes null and startAppUpdateFlow does nothing.
     */
    public AppUpdateInfo appUpdateInfo;
    public EventTracker eventTracker;
    public AlertDialog welcomeDialog;
    /**
     * Created once in onCreate and started and stopped inside showNewServices, so it times only
     * the rendering of the main content.
     */
    public Trace homeTrace;
    /**
     * Holds the most recent location-permission sheet so forceSelectCity and a granted permission
     * result can close it; stays null until the sheet is first shown.
     */
    public BottomSheetDialog bottomSheet;
    /**
     * Injected in onCreate through the application's component, after setupBinding and before any
     * other step that calls it.
     */
    @Inject
    public HomePresenter presenter;
    @Inject
    public AuthManager userSession;
    /**
     * Set by setupBinding; every view access goes through it, so setupBinding has to run before
     * anything touches the layout.
     */
    public HomeBinding binding;
    /**
     * Replaced each time setEnabled(true) runs, after the previous dialog is dismissed, so at most
     * one of these dialogs is kept.
     */
    public Dialog loadingDialog;
    public CleverTapAPI cleverTapApi;
    public FusedLocationProviderClient locationClient;
    /**
     * Null until onVehicleLoaded; openChat, openGarages, openCart, loadBanners, openBodyRepair,
     * showCount and the analytics helpers all dereference it, so they rely on a vehicle having
     * been loaded first.
     */
    public OrderVehicleDetail vehicleDetail;
    public BannerAdapter bannerAdapter;
    public CategoryAdapter2 categoryAdapter;
    /**
     * Set when Play reports an update is available and cleared when a download finishes;
     * showDefaultCity and showNewServices read it to show or hide the drawer's update entry.
     */
    public boolean updateReady = false;
    /**
     * This flag and the next come from showCounts and decide in showTitleNav whether the cart or
     * the FASTag screen opens.
     */
    public boolean fasTagEnabled = false;
    public boolean insuranceCart = false;
    /**
     * Set once a geocoded city is saved; onStart then asks the presenter to reload banners. Only
     * set to true in this class.
     */
    public boolean pendingRefresh = false;

    /**
     * One map reused by every tracked event, so keys accumulate: a value put for one event is
     * still present when a later event is sent unless that event overwrites it.
     */
    public final HashMap<String, Object> analyticsParams = new HashMap<>();

    /**
     * App key of the current city, filled from a city-picker result or from resolveCityKey;
     * onVehicleLoaded loads content only when it is non-blank and otherwise shows the retry panel.
     */
    public String appKey = "";

    /**
     * Set by showCounts and reset to 0 by showEmptyState; a positive value makes openCart ask
     * before changing vehicle and is forwarded to the service detail screen.
     */
    public int cartCount = 0;
    /**
     * Set from showCounts and forwarded to the body repair screen.
     */
    public int serviceScheduledId = 0;
    /**
     * Only overwritten when showPriceEstimate receives a positive amount; the CleverTap profile
     * push in onVehicleLoaded sends whatever value it holds.
     */
    public double walletAmount = 0.0;
    /**
     * Always null, so sheets inflated with it get no parent and are attached afterwards through
     * setContentView.
     */
    public final ViewGroup parentView = null;

    /**
     * Registered with LocalBroadcastManager for "DYNAMIC_CART" in onCreate and unregistered in
     * onDestroy, so broadcasts only reach the presenter while this activity exists.
     */
    public final BroadcastReceiver customerOrderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is cast to CustomerOrder; a broadcast without it passes null to the
            // presenter.
            CustomerOrder customerOrder = (CustomerOrder) intent.getSerializableExtra("EXTRA_CUSTOMER_ORDER");
            presenter.handleCustomerOrder(customerOrder);
        }
    };

    /**
     * Used as a one-shot listener: it handles the first batch of fixes and then removes itself, so
     * only one city lookup happens per request.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {

            List<Location> locations = locationResult.getLocations();
            if (!ListUtils.isEmpty(locations)) {
                // Takes the last entry of the batch, which the fused provider orders oldest to
                // newest.
                Location location = locations.get(locations.size() - 1);
                cleverTapApi.setLocation(location);

                // Coordinates go into the session before geocoding, so they are stored even when
                // the city lookup fails.
                userSession.setLatitude(location.getLatitude());
                userSession.setLongitude(location.getLongitude());

                Geocoder geocoder = new Geocoder(HomeActivity.this, Locale.getDefault());
                List<Address> addresses = null;

                // Asks for a single address; an IOException leaves addresses null, which the empty
                // check below treats the same as no result.
                try {
                    addresses = geocoder.getFromLocation(
                            location.getLatitude(),
                            location.getLongitude(),
                            1);
                } catch (IOException e) {

                    e.printStackTrace();
                }

                if (!ListUtils.isEmpty(addresses)) {
                    // The locality must be non-blank and not the literal "undefined" in any case;
                    // for example "Pune" is accepted while "Undefined" or a blank locality sends
                    // the user to the forced city picker.
                    if (StringUtils.isNotBlank(addresses.get(0).getLocality())
                            && !"undefined".equalsIgnoreCase(addresses.get(0).getLocality()
                            .toLowerCase(Locale.getDefault()))) {
                        userSession.setLocationPermitted(true);
                        // Fills the drawer's city line from a string template by replacing its
                        // {USERCITY} marker with the locality.
                        binding.navDrawer.txvNavCity.setText(TextUtilsKt.toSpanned(getResources()
                                .getString(R.string.home_user_city).replace("{USERCITY}",
                                        addresses.get(0).getLocality())));

                        binding.txvCity.setText(addresses.get(0).getLocality());
                        userSession.setCity(addresses.get(0).getLocality());

                        // Hands city and sub-admin area to the presenter, which yields the app key
                        // and then re-checks the vehicle.
                        saveCityLocation(addresses.get(0).getLocality(), addresses.get(0).getSubAdminArea());

                    } else {
                        // Every failure branch here and below falls back to the forced city
                        // picker, so the screen never stays without a city.
                        forceSelectCity();
                    }

                } else {
                    forceSelectCity();
                }


            } else {
                forceSelectCity();
            }
            // Removing the callback at the end makes the 20-second interval set in
            // requestLocationUpdates matter only until this first result arrives.
            locationClient.removeLocationUpdates(locationCallback);
        }
    };

    /**
     * Handles the "Yes" of the logout dialog; the only step taken here is presenter.onStop.
     */
    private void onLogoutConfirmed(DialogInterface di, int which) {
        presenter.onStop();
    }

    /**
     * Success listener of the settings check; static so it can be passed as
     * HomeActivity::onLocationSettingsSatisfied. It only prints and starts no location updates.
     */
    public static void onLocationSettingsSatisfied(LocationSettingsResponse outcome) {
        System.out.print("All location settings are satisfied. The client can initialize location");
    }

    /**
     * A failure that is not a ResolvableApiException sends the user to the forced city picker. The resolution is
     * started with request code 0x1, so its result arrives in onActivityResult as requestCode 1.
     */
    private void onLocationResolutionFailed(Exception e) {
        int REQUEST_CHECK_SETTINGS = 0x1;
        if (!(e instanceof ResolvableApiException)) {
            forceSelectCity();
            return;
        }
        try {
            ResolvableApiException resolvable = (ResolvableApiException) e;
            resolvable.startResolutionForResult(HomeActivity.this,
                    REQUEST_CHECK_SETTINGS);
            // Runs only after the resolution dialog has been launched; the user's answer arrives
            // later in onActivityResult.
            System.out.println("Resolvable Exception " +
                    e.getMessage());
        } catch (IntentSender.SendIntentException sendEx) {
            // Ignore the error.
        }
    }

    /**
     * Runs on the thread started by startUpdateThread. Registering as listener before starting the
     * flow lets onStateUpdate see download progress; request code 100 brings the result to
     * onActivityResult, which hides the drawer's update entry.
     */
    private void startAppUpdateFlow(AppUpdateInfo appUpdateInfo, int updateType) {
        if (appUpdateInfo != null) {
            try {
                appUpdateManager.registerListener(this);
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateType,
                        HomeActivity.this,
                        100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isApiCallMade() {
        return apiCallMade;
    }

    /**
     * "Discard" button of openCart's dialog; request code 9009 makes a successful result re-check
     * the vehicle and clear the cart badge.
     */
    private void changeVehicleFromCartDialog(Dialog dialog, View v) {
        dialog.dismiss();
        Intent intent = new Intent(HomeActivity.this,
                ChangeVehicleOptionActivity.class);
        intent.putExtra("EXTRA_FROM_HOME", true);
        startActivityForResult(intent, 9009);
    }

    /**
     * Static dismissers like this one are passed as method references to dialog buttons that only
     * close the dialog.
     */
    public static void dismissDialogAction(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The type string given to showContact picks the action: "YES, CALL MANUALLY" opens the dialer
     * with the given number, "YES, CALL CUSTOMER SUPPORT" with the support number, and any other
     * type only closes the dialog.
     */
    private void handleCallChoice(Dialog dialog, String contactType, String phoneNumber, View view) {
        dialog.dismiss();
        // String.format("%s", x) returns x unchanged, so these are plain case-insensitive
        // comparisons.
        if (contactType.equalsIgnoreCase(String.format("%s", "YES, CALL MANUALLY"))) {
            callNumber(phoneNumber);
        } else if (contactType.equalsIgnoreCase(String.format("%s", "YES, CALL CUSTOMER SUPPORT"))) {
            String uri = "tel:" + "08000000000";
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        }
    }

    public static void dismissOnClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Positive button of the missing-email dialog; opens the dialer with the support number.
     */
    private void callCustomerSupport(DialogInterface dialog, int id) {

        String uri = "tel:" + "08000000000";
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        startActivity(intent);

    }

    /**
     * This and the similar one-line handlers below forward a drawer row's view to
     * onDrawerItemClicked, which routes by view id; each handler passes the row named in its body,
     * whatever its own name says.
     */
    private void onWalletCardClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navReferAndEarn);
    }

    private void onSecondaryCardClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navMembership);
    }

    private void onTertiaryCardClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navWallet);
    }

    /**
     * Shows or hides the drawer's extra section each time the "more" row is tapped.
     */
    private void toggleDetailsVisibility(View v) {
        if (binding.navDrawer.layNavMore.getVisibility() == View.VISIBLE) {
            binding.navDrawer.layNavMore.setVisibility(View.GONE);
        } else {
            binding.navDrawer.layNavMore.setVisibility(View.VISIBLE);
        }
    }

    private void onItemRClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navFaq);
    }

    private void onItemLClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navAddress);
    }

    private void onItemMClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navDocumentVault);
    }

    private void onItemKClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navAbout);
    }

    /**
     * Both the detect-location and the retry buttons rerun the whole loadHomeData chain.
     */
    private void onLocationCardClick(View v) {
        loadHomeData();
    }

    private void onRetryLocationClick(View v) {
        loadHomeData();
    }

    /**
     * Both the no-service panel's button and the toolbar city row open the normal, non-forced city
     * picker.
     */
    private void onCityChangeClick(View v) {
        openSelectCity();
    }

    private void onCityPickClick(View v) {
        openSelectCity();
    }

    private void onTrackClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navOrders);
    }

    public static void setApiCallMade(boolean apiCallMade) {
        HomeActivity.apiCallMade = apiCallMade;
    }

    /**
     * Type 0 is Play Core's flexible update type; the download finishes in the background and is
     * installed from the snackbar's RESTART action.
     */
    private void onUpdateClick(View v) {
        startUpdateThread(appUpdateInfo, 0);
    }

    private void onLocationSearchClick(View v) {
        Bundle b = new Bundle();
        // The current city label goes with the search request as EXTRA_LOCATION.
        b.putString("EXTRA_LOCATION", binding.txvCity.getText().toString());
        startActivity(new Intent(HomeActivity.this, SearchActivity.class).putExtras(b));
    }

    /**
     * Returning false keeps the tapped item from being shown as selected, so the bar acts as a row
     * of buttons rather than tabs.
     */
    private boolean onBottomNavSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.referAndEarn) {
            onReferAndEarnClick();
        } else if (itemId == R.id.chat) {
            openChat();
        } else if (itemId == R.id.cart) {
            // The cart item goes through showTitleNav, which may open FASTag instead of the cart.
            showTitleNav();
        }
        return false;
    }

    /**
     * Tapping the vehicle strip starts the change-vehicle path, with a confirmation when the cart
     * is not empty.
     */
    private void onChangeVehicleClickView(View v) {
        openCart();
    }

    private void onIconMembershipClick(View v) {
        openMembership("icon");
    }

    private void onMasterTechClick(View v) {
        openMasterTechnician();
    }

    private void onItemXClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navVehicle);
    }

    private void onItemYClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navViewAll);
    }

    private void onItemQClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navLogout);
    }

    private void onItemUClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navPitstopGarage);
    }

    private void onItemZClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navHome);
    }

    private void onItemPClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navFeedback);
    }

    private void onItemAClick(View v) {
        onDrawerItemClicked(binding.navDrawer.navCityChange);
    }

    /**
     * OK button of the welcome dialog; recording that the bonus was shown stops showServices and
     * hideCategories from opening the dialog again.
     */
    private void onUpdateDialogOk(View v) {
        userSession.setWelcomeBonusShown(true);
        welcomeDialog.dismiss();
    }

    /**
     * Installs the already downloaded update, which restarts the app.
     */
    private void onRestartUpdateClick(View view) {
        appUpdateManager.completeUpdate();
    }

    /**
     * Routes the active-order button by NetworkUtils.getActionType: 2 calls the agent, 3 opens
     * driver tracking, 4 opens the quotation screen, and any other value or a null action opens
     * order details.
     */
    private void onOrderActionClick(ActiveOrder activeOrder, View v) {
        binding.layActiveOrder.layOrderStatus.setVisibility(View.VISIBLE);
        binding.layActiveOrder.txvRateOrder.setVisibility(View.INVISIBLE);
        if (activeOrder.getAction() != null) {
            if (NetworkUtils.getActionType(activeOrder.getAction()) == 2) {

                // With a blank agent number a contact dialog appears instead; its type "YES, CALL
                // MANUALLY" makes the primary button dial the number passed with it.
                if (StringUtils.isNotBlank(activeOrder.getMobile())) {
                    callAgent(activeOrder.getMobile(),
                            userSession.getUserPhone(), activeOrder.getOrderId());

                } else {
                    showContact("Number Not Available!",
                            "Oops! Seems like there is some issue with the mobile number of the agent. No worries, we recommend you to reach out to our customer support instead. Do you wish to proceed?",
                            "YES", "08000000000", "YES, CALL MANUALLY");
                }
            } else if (NetworkUtils.getActionType(activeOrder.getAction()) == 3) {
                openOrderActivity(TrackDriverActivity.class,
                        activeOrder.getOrderId(), activeOrder.getJobType(), "");
            } else if (NetworkUtils.getActionType(activeOrder.getAction()) == 4) {

                startActivity(new Intent(getApplicationContext(), UpdateQuotationActivity.class)
                        .putExtra("EXTRA_ORDER_ID", activeOrder.getOrderId()));

            } else {
                openOrderActivity(OrderDetailActivity.class, activeOrder.getOrderId(),
                        "", activeOrder.getServiceType());
            }
        } else {
            openOrderActivity(OrderDetailActivity.class, activeOrder.getOrderId(),
                    "", activeOrder.getServiceType());
        }
    }

    /**
     * Tapping the card outside its buttons opens order details marked as coming from home.
     */
    private void openOrderDetail(ActiveOrder activeOrder, View v) {
        Intent intent = new Intent(HomeActivity.this,
                OrderDetailActivity.class);
        intent.putExtra("EXTRA_ORDER_ID", activeOrder.getOrderId());
        intent.putExtra("EXTRA_FROM_HOME", true);
        startActivity(intent);
    }

    /**
     * The close icon on the rating row stores the order's current rating through the presenter and
     * hides the card.
     */
    private void rateOrder(ActiveOrder activeOrder, View v) {
        presenter.storeVehicleRecord(activeOrder.getOrderId(), activeOrder.getRating());
        binding.layActiveOrder.cvActiveOrder.setVisibility(View.GONE);
    }

    /**
     * Each star handler fills stars one to n, sends n as the overall rating and opens the feedback
     * screen for the order type; for this first star n is 1, so one star is filled and four stay
     * empty.
     */
    private void setOrderStatusOne(ActiveOrder activeOrder, View v) {
        binding.layActiveOrder.imvStarOne.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this,
                R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarTwo.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this,
                R.drawable.ic_rating_star_unfilled));
        binding.layActiveOrder.imvStarThree.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this,
                R.drawable.ic_rating_star_unfilled));
        binding.layActiveOrder.imvStarFour.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this,
                R.drawable.ic_rating_star_unfilled));
        binding.layActiveOrder.imvStarFive.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this,
                R.drawable.ic_rating_star_unfilled));
        int LAST_RATING = 1;
        presenter.sendOverallFeedback(activeOrder.getOrderId(), LAST_RATING);
        openFeedbackForOrder(activeOrder.getOrderId(), LAST_RATING, activeOrder.getOrderType());
    }

    /**
     * Same steps as the one-star handler with n = 2: two filled, three empty.
     */
    private void setOrderStatusTwo(ActiveOrder activeOrder, View v) {
        binding.layActiveOrder.imvStarOne.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarTwo.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarThree.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_unfilled));
        binding.layActiveOrder.imvStarFour.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_unfilled));
        binding.layActiveOrder.imvStarFive.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_unfilled));
        presenter.sendOverallFeedback(activeOrder.getOrderId(), 2);
        openFeedbackForOrder(activeOrder.getOrderId(), 2, activeOrder.getOrderType());

    }

    /**
     * Same steps with n = 3: three filled, two empty.
     */
    private void setOrderStatusThree(ActiveOrder activeOrder, View v) {
        binding.layActiveOrder.imvStarOne.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarTwo.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarThree.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarFour.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_unfilled));
        binding.layActiveOrder.imvStarFive.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_unfilled));
        presenter.sendOverallFeedback(activeOrder.getOrderId(), 3);
        openFeedbackForOrder(activeOrder.getOrderId(), 3, activeOrder.getOrderType());
    }

    /**
     * Same steps with n = 4: four filled, one empty.
     */
    private void setOrderStatusFour(ActiveOrder activeOrder, View v) {
        binding.layActiveOrder.imvStarOne.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarTwo.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarThree.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarFour.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarFive.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_unfilled));
        presenter.sendOverallFeedback(activeOrder.getOrderId(), 4);
        openFeedbackForOrder(activeOrder.getOrderId(), 4, activeOrder.getOrderType());

    }

    /**
     * Same steps with n = 5: all five filled.
     */
    private void setOrderStatusFive(ActiveOrder activeOrder, View v) {
        binding.layActiveOrder.imvStarOne.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarTwo.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarThree.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarFour.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        binding.layActiveOrder.imvStarFive.setImageDrawable(ContextCompat.getDrawable(
                HomeActivity.this, R.drawable.ic_rating_star_filled));
        int LAST_RATING = 5;
        presenter.sendOverallFeedback(activeOrder.getOrderId(), LAST_RATING);
        openFeedbackForOrder(activeOrder.getOrderId(), LAST_RATING, activeOrder.getOrderType());
    }

    /**
     * Button of the permission sheet. It asks only when neither fine nor coarse location is
     * granted, and on versions before M nothing is requested; request code 1001 is matched in
     * onRequestPermissionsResult.
     */
    private void requestLocationPermission(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(HomeActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(HomeActivity.this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            requestPermissions(permissions, 1001);
        }
    }

    /**
     * Login runs with the clicked menu item as its login point, so the target screen opens once
     * login returns.
     */
    private void onLoginClick(String loginType, BottomSheetDialog dialog, View view) {
        launchLoginForResult(loginType);
        dialog.dismiss();
    }

    public static void dismissDialogStatic(DialogInterface d, int which) {
        d.dismiss();
    }

    /**
     * Start-up path for signed-in users: it reports coordinates 0.0, 0.0 to the presenter and
     * reads no device location; offline it shows the no-internet panel.
     */
    public final void checkLocationAndLoad2() {
        if (NetworkUtils.isNetworkAvailable(HomeActivity.this)) {
            setRefreshing(true);
            presenter.updateLocation(0.0, 0.0);

        } else {
            showNoInternet();
        }

    }

    /**
     * Start-up path for guests and the retry buttons. It resets the panels, sends the push token
     * to Freshchat and CleverTap, then chains permission, location settings and updates. A missing
     * permission stops here after checkLocationPermission shows the sheet, and the chain resumes
     * in onRequestPermissionsResult.
     */
    public final void loadHomeData() {
        if (NetworkUtils.isNetworkAvailable(HomeActivity.this)) {
            setRefreshing(true);
            binding.layHomeMain.setVisibility(View.VISIBLE);
            binding.layNoInternet.noInternetContainer.setVisibility(View.GONE);
            binding.layNoLocation.layLocation.setVisibility(View.GONE);
            binding.layNoService.layNoService.setVisibility(View.GONE);
            Freshchat.getInstance(this).setPushRegistrationToken(userSession.getFcmToken());
            cleverTapApi.pushFcmRegistrationId(userSession.getFcmToken(), true);
            if (checkLocationPermission()) {
                if (!isLocationEnabled()) {
                    requestLocationSettings();
                } else {
                    requestLocationUpdates(true);
                }
            }
        } else {
            showNoInternet();
        }

    }

    /**
     * Shows the no-service panel, whose button opens the city picker, and hides search and
     * content.
     */
    @Override
    public void showRetryState() {
        binding.txvSearch.setVisibility(View.GONE);
        binding.layHomeContent.layContentRoot.setVisibility(View.GONE);
        binding.laySearch.setVisibility(View.GONE);
        binding.layNoService.layNoService.setVisibility(View.VISIBLE);
    }

    /**
     * Called from several paths, so it checks permission again before asking the fused client,
     * which needs it. Fixes arrive on the calling thread's looper; false shows the default-city
     * panel instead.
     */
    public void requestLocationUpdates(boolean success) {
        if (success) {
            setRefreshing(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(HomeActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(HomeActivity.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                String[] permission = {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                };
                requestPermissions(permission, 1001);
                return;
            }
            // Both intervals are 20 seconds at balanced power, but the callback removes itself
            // after its first result.
            LocationRequest request = LocationRequest.create()
                    .setInterval(20000L)
                    .setFastestInterval(20000L)
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            locationClient.requestLocationUpdates(request, locationCallback, Looper.myLooper());

        } else {
            showDefaultCity();

        }
    }

    /**
     * The tracker comes from the application, so screen, version, user and city are set again
     * before every event it sends.
     */
    public final void logCategoryClicked(String category) {
        eventTracker.setScreen("HomeScreen");
        eventTracker.setAppVersion("2.14.2");
        eventTracker.setUserId(String.valueOf(userSession.getUserPhone()));
        eventTracker.setCity(userSession.getCity());
        eventTracker.track(new AnalyticsEventBuilder()
                .setCategory(category)
                .setAction("CategoryClicked")
                .build());
    }

    /**
     * Clears the cart count and hides the badge; getBadge returns null when no badge was ever
     * created, so that case is skipped.
     */
    @Override
    public void showEmptyState() {
        cartCount = 0;
        BadgeDrawable badge = binding.bottomNavigation.getBadge(R.id.cart);

        if (badge != null) {
            badge.setVisible(false);
            badge.clearNumber();
        }

    }

    public final void logHomeScreenViewed() {
        eventTracker.setScreen("HomeScreen");
        eventTracker.setPage("HomeScreen");
        eventTracker.track(new AnalyticsEventBuilder2().build());
    }

    /**
     * Request code 2 returns the login point to onActivityResult, which passes it to
     * openLoginPoint to open the screen the user first asked for.
     */
    public final void launchLoginForResult(String loginType) {
        Intent intent = new Intent(HomeActivity.this,
                LoginActivity.class)
                .putExtra("EXTRA_POST_LOGIN", true)
                .putExtra("EXTRA_ACTIVITY_CLASS", "NewHomeActivity.class")
                .putExtra("EXTRA_LOGIN_POINT", loginType);
        startActivityForResult(intent, 2);
    }

    /**
     * Shows the no-location panel with "select city" labels and hides content, search and wallet;
     * the update entry follows updateReady.
     */
    public void showDefaultCity() {
        binding.navDrawer.txvNavWallet.setVisibility(View.GONE);
        binding.layNoLocation.layLocation.setVisibility(View.VISIBLE);
        binding.layNoInternet.noInternetContainer.setVisibility(View.GONE);
        binding.layHomeContent.layContentRoot.setVisibility(View.GONE);
        binding.laySearch.setVisibility(View.GONE);
        binding.layNoService.layNoService.setVisibility(View.GONE);


        binding.navDrawer.txvNavCity.setText(String.format("%s", "Undefined"));
        binding.navDrawer.navCityChange.setText(getResources().getString(R.string.home_select_city));
        binding.txvCity.setText(getResources().getString(R.string.home_select_city));

        if (updateReady) {
            binding.navDrawer.txvNavUpdate.setVisibility(View.VISIBLE);
        } else
            binding.navDrawer.txvNavUpdate.setVisibility(View.GONE);
    }

    /**
     * Builds analytics from the loaded vehicle and the session (email only when non-blank) before
     * opening the technician screen, so it needs vehicleDetail set.
     */
    public final void openMasterTechnician() {

        analyticsParams.put("make", vehicleDetail.getMake());
        analyticsParams.put("model", vehicleDetail.getModel());
        analyticsParams.put("fuel_type", vehicleDetail.getType());
        analyticsParams.put("user_name", userSession.getUserName());

        if (StringUtils.isNotBlank(userSession.getEmail())) {
            analyticsParams.put("user_email", userSession.getEmail());
        }
        analyticsParams.put("user_mobile", userSession.getUserPhone());
        analyticsParams.put("Location", userSession.getCity());
        trackEvent(analyticsParams, "Pitstop Master Technician Clicked");
        startActivity(new Intent(HomeActivity.this,
                MasterTechnicianActivity.class));
    }

    @Override
    public void onBlogSelected(String blogLink, String title) {
        Bundle b = new Bundle();
        b.putString("EXTRA_URL", blogLink);
        b.putString("EXTRA_TITLE", title);
        startActivity(new Intent(HomeActivity.this,
                WebViewActivity.class).putExtras(b));
    }

    /**
     * setContentView through DataBindingUtil inflates the layout and returns the binding;
     * syncState makes the toolbar's drawer icon match the drawer's current state.
     */
    public final void setupBinding() {
        binding = (HomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_new_home);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.toolbar, R.string.home_navigation_drawer_open, R.string.home_navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    /**
     * Records analytics and sets a user property holding a page address built from city, make,
     * model and fuel, lowercased with spaces in make and model turned into hyphens (make "Alpha
     * Beta" becomes "alpha-beta"). It opens no screen itself; openMembership does.
     */
    public final void openMembershipPage(String from) {
        analyticsParams.put("make", vehicleDetail.getMake());
        analyticsParams.put("model", vehicleDetail.getModel());
        analyticsParams.put("fuel_type", vehicleDetail.getType());
        analyticsParams.put("Initiated_from", from);

        String url = "https://www.carservice-app.example/car-service/" + userSession.getCity().toLowerCase()
                + "/" + vehicleDetail.getMake().toLowerCase().replace(" ", "-") + "/"
                + vehicleDetail.getModel().toLowerCase().replace(" ", "-") + "/"
                + vehicleDetail.getType().toLowerCase(Locale.getDefault()) + "/membership";
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("Membership Detail Page URL", url);
        setUserProperties(properties);

        trackEvent(analyticsParams, "New Membership Page Initiated");
    }

    /**
     * Routing uses only id, type, sort key and name, through openServiceOrCategory.
     */
    @Override
    public void showBookingSummary(int serviceId, String title, String subtitle, String serviceType, String sortKey, String serviceName) {
        openServiceOrCategory(serviceId, serviceType, sortKey, serviceName);
    }

    /**
     * Hides the order card, then opens the feedback screen for "self", "doorstep" or "pickup"
     * (case-insensitive); any other type only hides the card.
     */
    public final void openFeedbackForOrder(int orderId, int LAST_RATING, String orderType) {
        binding.layActiveOrder.cvActiveOrder.setVisibility(View.GONE);
        if ("self".equalsIgnoreCase(orderType)) {
            openFeedbackActivity(SelfFeedbackActivity.class, orderId, LAST_RATING, orderType);
        } else if ("doorstep".equalsIgnoreCase(orderType)) {
            openFeedbackActivity(DoorstepFeedbackActivity.class, orderId, LAST_RATING, orderType);
        } else if ("pickup".equalsIgnoreCase(orderType)) {
            openFeedbackActivity(PickUpFeedbackActivity.class, orderId, LAST_RATING, orderType);
        }
    }

    /**
     * True hides every content panel and starts the shimmer, which also makes dispatchTouchEvent
     * swallow touches. False only stops and hides the shimmer; content comes back through
     * showNewServices or the other panel methods.
     */
    @Override
    public void setRefreshing(boolean show) {
        if (show) {
            binding.txvSearch.setVisibility(View.GONE);
            binding.layHomeContent.layContentRoot.setVisibility(View.GONE);
            binding.laySearch.setVisibility(View.GONE);
            binding.layNoService.layNoService.setVisibility(View.GONE);
            binding.layNoLocation.layLocation.setVisibility(View.GONE);
            binding.txvHomeFooter.setVisibility(View.GONE);
            binding.imvMembership.setVisibility(View.GONE);
            binding.shimmerHome.setVisibility(View.VISIBLE);
            binding.shimmerHome.startShimmer();
        } else {
            binding.shimmerHome.stopShimmer();
            binding.shimmerHome.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideBanners() {
        // Hides the blog carousel section.
        binding.layHomeContent.layBlogs.laySection.setVisibility(View.GONE);
    }

    /**
     * Fills the blog carousel with a new adapter. The fling listener is cleared first because
     * PagerSnapHelper.attachToRecyclerView throws when a fling listener is already set, which
     * would happen on a second call.
     */
    @Override
    public void showCategories(List<CategoryContent> categories) {
        BlogAdapter adapter = new BlogAdapter(HomeActivity.this,
                this);
        binding.layHomeContent.layBlogs.rvSectionItems.setLayoutManager(new LinearLayoutManager(HomeActivity.this,
                RecyclerView.HORIZONTAL, false));
        binding.layHomeContent.layBlogs.rvSectionItems.setAdapter(adapter);
        adapter.setCategoryContents(categories);
        binding.layHomeContent.layBlogs.rvSectionItems.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(binding.layHomeContent.layBlogs.rvSectionItems);
        binding.layHomeContent.layBlogs.laySection.setVisibility(View.VISIBLE);
    }

    /**
     * Chat needs an email, so users without one are pointed to phone support.
     */
    public final void showEmailMissingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this,
                R.style.AppCompatAlertDialogStyle);
        builder.setMessage("Couldn't find email!\n\nSorry we don't have an email id associated with your account to initiate chat. Please call our Support Team instead.");
        builder.setPositiveButton("Ok",
                this::callCustomerSupport);
        builder.show();
    }

    /**
     * Fills the drawer header with name, number prefixed "+91 " and wallet text. A blank name
     * hides its line, and a wallet amount of zero or less hides the wallet line without changing
     * the stored amount.
     */
    @Override
    public void showPriceEstimate(String name, String mobile, String walletText, double walletAmount) {
        binding.navDrawer.layNavHeader.setVisibility(View.VISIBLE);
        binding.navDrawer.navWallet.setVisibility(View.VISIBLE);

        binding.navDrawer.txvNavMobile.setVisibility(View.VISIBLE);
        binding.navDrawer.txvNavMobile.setText(String.format("%s", "+91 " + mobile));

        if (StringUtils.isNotBlank(name)) {
            binding.navDrawer.txvNavName.setText(name);
            binding.navDrawer.txvNavName.setVisibility(View.VISIBLE);
        } else {
            binding.navDrawer.txvNavName.setVisibility(View.GONE);
        }

        if (walletAmount > 0) {
            this.walletAmount = walletAmount;
            binding.navDrawer.txvNavWallet.setVisibility(View.VISIBLE);
            binding.navDrawer.txvNavWallet.setText(walletText);
        } else {
            binding.navDrawer.txvNavWallet.setVisibility(View.GONE);
        }
    }

    /**
     * A type equal to "body_repair" after trimming (so " body_repair " matches) opens body repair
     * with a fixed category id of 3; any other type opens the service detail screen.
     */
    public final void openServiceOrCategory(int serviceId, String serviceType, String sortKey, String serviceName) {
        if ("body_repair".equals(serviceType.trim())) {
            openBodyRepair(serviceType, 3);
        } else {
            openServiceDetail(serviceId,
                    serviceType,
                    sortKey,
                    serviceName);
        }
    }

    /**
     * Hides the popular-services section but still offers the welcome dialog, as showServices
     * does, so it appears whether or not services came back.
     */
    @Override
    public void hideCategories() {
        binding.layHomeContent.layServices.laySection.setVisibility(View.GONE);
        if (!userSession.isWelcomeBonusShown() && userSession.isLoggedIn()) {
            showWelcomeDialog();
        }
    }

    /**
     * Closes the drawer first, then routes by view id. Items that need an account show the login
     * prompt with a HomeMenuItem name, which comes back after login to openLoginPoint; an id not
     * matched here only closes the drawer.
     */
    public final void onDrawerItemClicked(View v) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (v.getId() == R.id.nav_logout) {
            showLogoutDialog();

        } else if (v.getId() == R.id.nav_membership) {
            openMembership("side navigation");

        } else if (v.getId() == R.id.nav_faq) {
            startActivity(new Intent(HomeActivity.this,
                    FAQActivity.class));
        } else if (v.getId() == R.id.nav_refer_and_earn) {
            if (isLoggedIn()) {
                startActivity(new Intent(HomeActivity.this,
                        RewardShareActivity.class).putExtra("EXTRA_VIEW_TYPE", 0));
            } else {
                showLoginPrompt(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.REFERANDEARN.toString());

            }

        } else if (v.getId() == R.id.nav_city_change) {
            openSelectCity();

        } else if (v.getId() == R.id.nav_wallet) {

            if (isLoggedIn()) {
                startActivity(new Intent(HomeActivity.this,
                        RewardShareActivity.class).putExtra("EXTRA_VIEW_TYPE", 1));
            } else {
                showLoginPrompt(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.WALLET.toString());

            }


        } else if (v.getId() == R.id.nav_about) {
            startActivity(new Intent(HomeActivity.this,
                    AboutUsActivity.class));
        } else if (v.getId() == R.id.nav_feedback) {
            if (isLoggedIn()) {
                startActivity(new Intent(HomeActivity.this,
                        AppFeedbackActivity.class));
            } else {
                showLoginPrompt(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.FEEDBACK.toString());
            }

        } else if (v.getId() == R.id.nav_view_all) {
            startActivity(new Intent(HomeActivity.this, CategoryListActivity.class).putExtra("EXTRA_LOCATION",
                    binding.txvCity.getText().toString()));
        } else if (v.getId() == R.id.nav_pitstop_garage) {
            openGarages();
        } else if (v.getId() == R.id.nav_vehicle) {
            if (isLoggedIn()) {
                startActivity(new Intent(HomeActivity.this,
                        VehicleActivity.class));
            } else {
                showLoginPrompt(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.VEHICLE.toString());
            }
        } else if (v.getId() == R.id.nav_address) {
            if (isLoggedIn()) {
                startActivity(new Intent(HomeActivity.this,
                        AddressActivity.class));
            } else {
                showLoginPrompt(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.ADDRESS.toString());
            }
        } else if (v.getId() == R.id.nav_orders) {
            if (isLoggedIn()) {
                startActivity(new Intent(HomeActivity.this,
                        DashboardActivity.class));
            } else {
                showLoginPrompt(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.ORDERS.toString());
            }
        } else if (v.getId() == R.id.nav_document_vault) {
            if (isLoggedIn()) {
                startActivity(new Intent(HomeActivity.this,
                        DocumentVaultActivity.class));
            } else {
                showLoginPrompt(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.DOCUMENTVAULT.toString());
            }
        } else if (v.getId() == R.id.lay_nav_header) {
            if (isLoggedIn()) {
                startActivity(new Intent(HomeActivity.this,
                        AccountActivity.class));
            } else {
                showLoginPrompt(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.ACCOUNT.toString());
            }
        } else if (v.getId() == R.id.nav_schedule_service) {
            if (isLoggedIn()) {
                startActivity(new Intent(HomeActivity.this,
                        ScheduleServiceActivity.class));
            } else {
                showLoginPrompt(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.SCHEDULESERVICE.toString());
            }
        } else if (v.getId() == R.id.nav_rsa) {
            if (isLoggedIn()) {
                startActivity(new Intent(HomeActivity.this,
                        RsaActivity.class));
            } else {
                showLoginPrompt(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.RSA.toString());
            }
        }

    }

    /**
     * Receives install progress once startAppUpdateFlow has registered this listener; canceled and
     * failed both show the failure toast, and statuses not listed are ignored.
     */
    @Override
    public void onStateUpdate(InstallState state) {
        switch (state.installStatus()) {
            case InstallStatus.CANCELED:
            case InstallStatus.FAILED:
                Toast.makeText(this, "Downloading Failed", Toast.LENGTH_SHORT).show();
                break;

            case InstallStatus.DOWNLOADING:
                Toast.makeText(this, "Downloading Install", Toast.LENGTH_SHORT).show();
                break;

            case InstallStatus.DOWNLOADED:
                showUpdateReadySnackbar();
                break;
        }
    }

    /**
     * Called each time onStart asks for update info; the info is kept for the drawer's update
     * entry.
     */
    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo;
        // 3: developer-triggered update in progress, 11: downloaded, 2: update available
        if (appUpdateInfo.updateAvailability() == 3) {
            startUpdateThread(appUpdateInfo, 0);

        } else if (appUpdateInfo.installStatus() == 11) {
            showUpdateReadySnackbar();
        } else if (appUpdateInfo.updateAvailability() == 2) {
            updateReady = true;
        }
    }

    /**
     * Tracks the chat event, then needs a non-blank email. The user is identified to Freshchat by
     * phone and restore id, and if that throws MethodNotAllowedException the error is printed and
     * the conversation screen still opens.
     */
    public final void openChat() {

        analyticsParams.put("make", vehicleDetail.getMake());
        analyticsParams.put("model", vehicleDetail.getModel());
        analyticsParams.put("fuel_type", vehicleDetail.getType());

        trackEvent(analyticsParams, "Chat Initiated");

        if (StringUtils.isNotBlank(userSession.getEmail())) {
            try {
                Freshchat.getInstance(getApplicationContext()).identifyUser(String.valueOf(userSession.getUserPhone()), userSession.getRestoreId());
            } catch (MethodNotAllowedException e) {
                e.printStackTrace();
            }
            Freshchat.showConversations(HomeActivity.this);
        } else {

            showEmailMissingDialog();
        }
    }

    /**
     * Builds the welcome dialog from its own layout; the bonus from the splash response is rounded
     * and printed with no decimals (150.0 prints as "150") in place of {WELCOMEBONUS}.
     */
    public final void showWelcomeDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
        View row = getLayoutInflater().inflate(R.layout.lay_welcome_bonus, null);
        alertDialogBuilder.setView(row);

        TextView bonusText = (TextView) row.findViewById(R.id.bonus_text);
        TextView hello_text = (TextView) row.findViewById(R.id.hello_text);
        Button ok_button = (AppCompatButton) row.findViewById(R.id.ok_button);

        hello_text.setText(String.format("%s", "Hello " + NetworkUtils.getFirstName(userSession.getUserName())));


        ok_button.setOnClickListener(this::onUpdateDialogOk);
        SplashResponse splashScreenResponse = userSession.getSplashResponse();
        bonusText.setText(TextUtilsKt.toSpanned(String.format("%s",
                getResources().getString(R.string.home_welcome_bonus)
                        .replace("{WELCOMEBONUS}",
                                String.format(Locale.getDefault(), "%.0f",
                                        NetworkUtils.roundToWhole(splashScreenResponse.getWelcomeAppBonus()))))));


        // The transparent window background lets the layout's own shape show, and outside taps do
        // not close the dialog.
        welcomeDialog = alertDialogBuilder.create();

        welcomeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        welcomeDialog.setCanceledOnTouchOutside(false);
        welcomeDialog.show();
    }

    /**
     * Clears updateReady so the drawer entry hides the next time it is drawn; the snackbar stays
     * up until RESTART calls completeUpdate.
     */
    public final void showUpdateReadySnackbar() {
        updateReady = false;
        Snackbar snackbar = Snackbar.make(binding.layHomeContent.layContentRoot,
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", view -> onRestartUpdateClick(view));
        snackbar.setActionTextColor(getResources().getColor(R.color.home_snackbar_action));
        snackbar.show();
    }

    /**
     * Mirrors the drawer's account-only targets after login; matching uses equals, so it is
     * case-sensitive, and CHAT opens chat directly.
     */
    public final void openLoginPoint(String loginPoint) {
        if (loginPoint.equals(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.REFERANDEARN.toString())) {
            startActivity(new Intent(HomeActivity.this,
                    RewardShareActivity.class).putExtra("EXTRA_VIEW_TYPE", 0));

        } else if (loginPoint.equals(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.WALLET.toString())) {

            startActivity(new Intent(HomeActivity.this,
                    RewardShareActivity.class).putExtra("EXTRA_VIEW_TYPE", 1));

        } else if (loginPoint.equals(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.CHAT.toString())) {
            openChat();

        } else if (loginPoint.equals(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.DOCUMENTVAULT.toString())) {
            startActivity(new Intent(HomeActivity.this,
                    DocumentVaultActivity.class));

        } else if (loginPoint.equals(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.SCHEDULESERVICE.toString())) {
            startActivity(new Intent(HomeActivity.this,
                    ScheduleServiceActivity.class));

        } else if (loginPoint.equals(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.ACCOUNT.toString())) {
            startActivity(new Intent(HomeActivity.this,
                    AccountActivity.class));

        } else if (loginPoint.equals(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.RSA.toString())) {
            startActivity(new Intent(HomeActivity.this,
                    RsaActivity.class));

        } else if (loginPoint.equals(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.FEEDBACK.toString())) {
            startActivity(new Intent(HomeActivity.this,
                    AppFeedbackActivity.class));

        } else if (loginPoint.equals(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.VEHICLE.toString())) {
            startActivity(new Intent(HomeActivity.this,
                    VehicleActivity.class));

        } else if (loginPoint.equals(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.ADDRESS.toString())) {
            startActivity(new Intent(HomeActivity.this,
                    AddressActivity.class));

        } else if (loginPoint.equals(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.ORDERS.toString())) {
            startActivity(new Intent(HomeActivity.this,
                    DashboardActivity.class));

        }
    }

    /**
     * Shows the amount-due banner by replacing %AMOUNT% in the template with the price.
     */
    @Override
    public void showActiveOrder2(String price) {
        binding.layHomeContent.txvPriceBanner.setText(TextUtilsKt.toSpanned(getString(R.string.home_amount_due).replace("%AMOUNT%", price)));
        binding.layHomeContent.layPriceBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Adds service fields to the shared analytics map before sending; service_id is put only for
     * positive ids, and body repair passes 0.
     */
    public final void logServiceSelected(int serviceId, String serviceType, String serviceName) {
        analyticsParams.put("service_name", serviceName);

        if (serviceId > 0) {
            analyticsParams.put("service_id", serviceId);
        }

        analyticsParams.put("service_type", serviceType);
        analyticsParams.put("make", vehicleDetail.getMake());

        analyticsParams.put("model", vehicleDetail.getModel());
        analyticsParams.put("fuel_type", vehicleDetail.getType());
        analyticsParams.put("city", binding.txvCity.getText().toString());
        trackEvent(analyticsParams, "Service Selected");
    }

    @Override
    public void hideServices() {
        // Hides the amount-due banner.
        binding.layHomeContent.layPriceBanner.setVisibility(View.GONE);
    }

    /**
     * Rebuilt on every call: the stars are reset to empty and every listener is rebound to the
     * order passed in, so taps always act on the newest order. Listeners are bound even when
     * inactive, while the card is hidden.
     */
    @Override
    public void showActiveOrder(boolean isActive, ActiveOrder activeOrder) {

        if (isActive) {

            binding.layActiveOrder.cvActiveOrder.setVisibility(View.VISIBLE);
            binding.layActiveOrder.txvOrderId.setText(String.format("%s", "Order # " + activeOrder.getOrderId()));

            binding.layActiveOrder.imvStarOne.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this,
                    R.drawable.ic_rating_star_unfilled));
            binding.layActiveOrder.imvStarTwo.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this,
                    R.drawable.ic_rating_star_unfilled));
            binding.layActiveOrder.imvStarThree.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this,
                    R.drawable.ic_rating_star_unfilled));
            binding.layActiveOrder.imvStarFour.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this,
                    R.drawable.ic_rating_star_unfilled));
            binding.layActiveOrder.imvStarFive.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this,
                    R.drawable.ic_rating_star_unfilled));

            if (activeOrder.getAction() != null) {
                binding.layActiveOrder.txvOrderAction.setText(activeOrder.getAction());
            } else {
                binding.layActiveOrder.txvOrderAction.setText(String.format("%s", "TRACK ORDER"));
            }

            // A status strictly between 9 and 12 (10 or 11) shows the rating row instead of the
            // action button; status 12 or 9 shows the action.
            if (activeOrder.getStatus() > 9 && activeOrder.getStatus() < 12) {

                binding.layActiveOrder.txvOrderAction.setVisibility(View.GONE);
                binding.layActiveOrder.layOrderStatus.setVisibility(View.GONE);
                binding.layActiveOrder.txvOrderAction.setVisibility(View.INVISIBLE);
                binding.layActiveOrder.txvRateOrder.setVisibility(View.VISIBLE);
                binding.layActiveOrder.layRating.setVisibility(View.VISIBLE);
                binding.layActiveOrder.txvOrderAction.setVisibility(View.GONE);

                if (StringUtils.isNotBlank(activeOrder.getDate())) {

                    binding.layActiveOrder.txvOrderStatus.setText(String.format("%s", "Order # " + activeOrder.getOrderId() + ". " + activeOrder.getDate()));
                }

            } else {
                binding.layActiveOrder.txvOrderAction.setVisibility(View.VISIBLE);
                binding.layActiveOrder.layOrderStatus.setVisibility(View.VISIBLE);
                binding.layActiveOrder.txvRateOrder.setVisibility(View.INVISIBLE);
                binding.layActiveOrder.layRating.setVisibility(View.INVISIBLE);

                // Without a current status the previous status text stays.
                if (activeOrder.getCurrentStatus() != null) {
                    binding.layActiveOrder.txvOrderStatus.setText(activeOrder.getCurrentStatus());
                    binding.layActiveOrder.txvOrderAction.setVisibility(View.VISIBLE);
                }
            }

            binding.layActiveOrder.txvOrderAction.setOnClickListener(v -> onOrderActionClick(activeOrder, v));
        } else {
            binding.layActiveOrder.cvActiveOrder.setVisibility(View.GONE);
        }

        binding.layActiveOrder.cvActiveOrder.setOnClickListener(v -> openOrderDetail(activeOrder, v));

        binding.layActiveOrder.imvCloseRating.setOnClickListener(v -> rateOrder(activeOrder, v));

        binding.layActiveOrder.imvStarOne.setOnClickListener(v -> setOrderStatusOne(activeOrder, v));

        binding.layActiveOrder.imvStarTwo.setOnClickListener(v -> setOrderStatusTwo(activeOrder, v));

        binding.layActiveOrder.imvStarThree.setOnClickListener(v -> setOrderStatusThree(activeOrder, v));

        binding.layActiveOrder.imvStarFour.setOnClickListener(v -> setOrderStatusFour(activeOrder, v));

        binding.layActiveOrder.imvStarFive.setOnClickListener(v -> setOrderStatusFive(activeOrder, v));

    }

    /**
     * Counts as granted when either fine or coarse location is granted, and always on versions
     * before M; a false result also shows the permission sheet.
     */
    public boolean checkLocationPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(HomeActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(HomeActivity.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {

                showLocationPermissionSheet();
                return false;


            } else
                return true;


        } else
            return true;
    }

    /**
     * Request code 9090 makes a successful result reload the selected vehicle.
     */
    @Override
    public void openVehicleSelection() {

        startActivityForResult(new Intent(HomeActivity.this, VehicleActivity.class)
                .putExtra("EXTRA_SELECT_DEF_VEHICLE", true).putExtra("EXTRA_FROM_HOME", true), 9090);
    }

    /**
     * Request code 1234 returns the city and app key; onActivityResult then reloads the selected
     * vehicle.
     */
    public final void openSelectCity() {

        startActivityForResult(new Intent(HomeActivity.this,
                SelectCityActivity.class), 1234);

    }

    /**
     * The permission sheet is closed first so it cannot cover the picker; request code 4321 makes
     * the result re-check the vehicle status.
     */
    public final void forceSelectCity() {
        Dialog dialog = bottomSheet;
        if (dialog != null && dialog.isShowing()) {
            bottomSheet.dismiss();
        }
        startActivityForResult(new Intent(HomeActivity.this,
                SelectCityActivity.class).putExtra("EXTRA_CITY_FORCE", true),
                4321);
    }

    /**
     * Members (membership id above 0) go to their membership; others are tracked through
     * openMembershipPage and sent to the purchase screen with the entry point.
     */
    public final void openMembership(String from) {

        if (userSession.getMembershipId() > 0) {
            startActivity(new Intent(HomeActivity.this,
                    MyMembershipActivity.class));
        } else {
            openMembershipPage(from);
            startActivity(new Intent(HomeActivity.this,
                    MembershipActivity.class).putExtra("VISITED_FROM", from));
        }

    }

    /**
     * Order id, rating and order type go to whichever feedback screen class is passed.
     */
    public final void openFeedbackActivity(Class<?> activity, int orderId, int LAST_RATING, String orderType) {
        startActivity(new Intent(HomeActivity.this,
                activity)
                .putExtra("EXTRA_ORDER_ID", orderId)
                .putExtra("EXTRA_LAST_RATING", LAST_RATING).putExtra("EXTRA_ORDER_TYPE", orderType));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(HomeActivity.this,
                message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Main content render. Adapters are created once and reused, so the grid's spacing decoration
     * is added only on first creation and does not stack. Home services and agents are then
     * requested, while brands and testimonials come from built-in data.
     */
    @Override
    public void showNewServices(CategoryServices services) {

        homeTrace.start();

        binding.layHomeContent.layContentRoot.setVisibility(View.VISIBLE);
        binding.laySearch.setVisibility(View.VISIBLE);
        binding.layNoLocation.layLocation.setVisibility(View.GONE);
        binding.layNoService.layNoService.setVisibility(View.GONE);
        binding.txvSearch.setVisibility(View.VISIBLE);
        binding.layHomeContent.layCategories.setVisibility(View.VISIBLE);
        binding.imvMembership.setVisibility(View.VISIBLE);
        binding.txvHomeFooter.setVisibility(View.VISIBLE);

        if (categoryAdapter == null) {
            categoryAdapter = new CategoryAdapter2(this);
            binding.layHomeContent.rvCategories.setAdapter(categoryAdapter);
            binding.layHomeContent.rvCategories.setLayoutManager(new GridLayoutManager(HomeActivity.this, 3,
                    RecyclerView.VERTICAL, false));
            binding.layHomeContent.rvCategories.addItemDecoration(new GridSpacingDecoration(2, 3));
        }
        categoryAdapter.setServiceCategories(services.getCategories());
        binding.layHomeContent.rvCategories.setNestedScrollingEnabled(false);
        binding.layHomeContent.rvCategories.setHasFixedSize(true);
        if (updateReady)
            binding.navDrawer.txvNavUpdate.setVisibility(View.VISIBLE);
        else
            binding.navDrawer.txvNavUpdate.setVisibility(View.GONE);
        // Requests home services for the current vehicle, which needs vehicleDetail already set.
        loadBanners();
        presenter.loadAgents();


        if (brandAdapter == null) {
            brandAdapter = new BrandsAdapter(HomeActivity.this);
            binding.layHomeContent.layBrands.reviewsRecyclerView.setAdapter(brandAdapter);
            binding.layHomeContent.layBrands.reviewsRecyclerView.setLayoutManager(new LinearLayoutManager(HomeActivity.this, RecyclerView.HORIZONTAL, false));
        }

        binding.layHomeContent.layBrands.contentLayout.setVisibility(View.VISIBLE);


        brandAdapter.setBrands(Brands.getBrandData());


        if (testimonialAdapter == null) {
            testimonialAdapter = new TestimonialAdapter();
            binding.layHomeContent.layTestimonials.rvSectionItems.setAdapter(testimonialAdapter);
            binding.layHomeContent.layTestimonials.rvSectionItems.setLayoutManager(new LinearLayoutManager(HomeActivity.this, RecyclerView.HORIZONTAL, false));

            new PagerSnapHelper().attachToRecyclerView(binding.layHomeContent.layTestimonials.rvSectionItems);
        }
        testimonialAdapter.submitTestimonials(Testimonial.Companion.getTestimonialList());

        binding.layHomeContent.layTestimonials.laySection.setVisibility(View.VISIBLE);
        homeTrace.stop();
    }

    /**
     * Job and order type are added only when non-blank; order id and the from-home flag are always
     * sent.
     */
    public final void openOrderActivity(Class<?> activity, int orderId, String jobType, String orderType) {
        Intent intent = new Intent(getApplicationContext(), activity);

        if (StringUtils.isNotBlank(jobType)) {
            intent.putExtra("EXTRA_JOB_TYPE", jobType);
        }

        if (StringUtils.isNotBlank(orderType)) {
            intent.putExtra("EXTRA_ORDER_TYPE", orderType);
        }
        intent.putExtra("EXTRA_FROM_HOME", true);
        intent.putExtra("EXTRA_ORDER_ID", orderId);

        startActivity(intent);
    }

    @Override
    public void showEmptyView2() {
        // An empty result reruns the whole home load.
        loadHomeData();
    }

    /**
     * Logs the selection before opening the detail screen, and passes the cart count and lead id
     * along.
     */
    public final void openServiceDetail(int serviceId, String serviceType, String sortKey, String serviceName) {
        logServiceSelected(serviceId, serviceType, serviceName);
        startActivity(new Intent(HomeActivity.this,
                NewServiceDetailActivity.class)
                .putExtra("EXTRA_SERVICE_ID", serviceId)
                .putExtra("EXTRA_SERVICE_TYPE", serviceType)
                .putExtra("EXTRA_CART_COUNT", cartCount)
                .putExtra("EXTRA_SORT_KEY", sortKey)
                .putExtra("EXTRA_LEAD_ID", userSession.getLeadId()));
    }

    @Override
    public void showBanners(List<Banners> bannerList) {
        // An empty or null list hides the banner row; the row is made visible only when its
        // adapter is first created.
        if (ListUtils.isEmpty(bannerList)) {
            binding.rvBanners.setVisibility(View.GONE);
        } else {

            if (bannerAdapter == null) {
                binding.rvBanners.setVisibility(View.VISIBLE);
                bannerAdapter = new BannerAdapter(HomeActivity.this, this);
                binding.rvBanners.setAdapter(bannerAdapter);
                binding.rvBanners.setLayoutManager(new LinearLayoutManager(HomeActivity.this,
                        LinearLayoutManager.HORIZONTAL, false));
            }

            bannerAdapter.setBanners(bannerList);
        }
    }

    /**
     * Shows the agents section and reuses its adapter after the first call.
     */
    @Override
    public void showAgents(List<AgentData> agentDataList) {
        binding.layHomeContent.layAgents.layAgents.setVisibility(View.VISIBLE);

        if (agentAdapter == null) {
            agentAdapter = new AgentListAdapter(HomeActivity.this);
            binding.layHomeContent.layAgents.rvAgents.setAdapter(agentAdapter);
            binding.layHomeContent.layAgents.rvAgents.setLayoutManager(new LinearLayoutManager(HomeActivity.this,
                    RecyclerView.HORIZONTAL, false));

        }
        agentAdapter.setAgents(agentDataList);

    }

    /**
     * Starts location updates and does not touch apiCallMade.
     */
    public final void setApiCallMadeFlag() {
        requestLocationUpdates(true);

    }

    /**
     * A failed splash load marks the session expired and hands off to the base class's logout and
     * welcome navigation.
     */
    @Override
    public void loadSplashDataFailed() {
        userSession.setSessionExpired(true);
        logoutAndNavigateToWelcome(this);
    }

    @Override
    public void showNoInternet() {
        binding.layNoInternet.noInternetContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The sheet cannot be cancelled, so the enable button is its way forward; it is kept in
     * bottomSheet so later steps can close it.
     */
    public final void showLocationPermissionSheet() {
        View view = getLayoutInflater().inflate(R.layout.lay_bottom_sheet_location_permission, parentView);
        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(view);
        ((AppCompatButton) bottomSheet.findViewById(R.id.btn_enable_location)).setOnClickListener(this::requestLocationPermission);
        bottomSheet.setCancelable(false);
        bottomSheet.show();
    }

    /**
     * Unlike the permission sheet this one can be dismissed; the description string is rendered as
     * HTML.
     */
    public final void showLoginPrompt(String loginType) {
        View view = getLayoutInflater().inflate(R.layout.lay_bottom_sheet_login, parentView);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        TextView message = (TextView) view.findViewById(R.id.txv_desc);
        ((Button) view.findViewById(R.id.btn_login)).setOnClickListener(v -> onLoginClick(loginType, dialog, v));
        message.setText(Html.fromHtml(getResources().getString(R.string.home_login_prompt)), TextView.BufferType.SPANNABLE);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * "Body Repair" (any case) opens body repair with the category's id. Names containing
     * "Insurance Claims" or "Tyre" (case-sensitive) open those screens. Otherwise exactly one meta
     * id opens service detail directly, for example ids [7] pass 7, while none or several open the
     * service list.
     */
    @Override
    public void onCategoryClicked(int available, int id, String name, int metaId, ServiceCategory category) {
        if ("Body Repair".equalsIgnoreCase(category.getName())) {
            openBodyRepair(category.getName(), category.getId());
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_CATEGORY", category);
            if (category.getName().contains("Insurance Claims")) {
                startActivity(new Intent(HomeActivity.this, InsuranceClaimActivity.class).putExtras(bundle));
            } else if (category.getName().contains("Tyre")) {
                startActivity(new Intent(HomeActivity.this, SelectVariantActivity.class).putExtras(bundle));
            } else {
                int metaCount = 0;
                if (!ListUtils.isEmpty(category.getServiceMetaIds())) {
                    metaCount = category.getServiceMetaIds().size();
                }
                if (metaCount == 1) {
                    startActivity(new Intent(HomeActivity.this, NewServiceDetailActivity.class)
                            .putExtra("CATEGORY_ID", category.getId()).putExtra("CATEGORY_NAME", category.getName())
                            .putExtra("EXTRA_SERVICE_META_ID", (int) category.getServiceMetaIds().get(0)));
                } else {
                    startActivity(new Intent(HomeActivity.this, ServiceListActivity.class)
                            .putExtra("CATEGORY_ID", category.getId())
                            .putExtra("CATEGORY_NAME", category.getName()));
                }
            }
        }
    }

    /**
     * "No" only closes the dialog; "Yes" goes to onLogoutConfirmed.
     */
    public final void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this,
                R.style.AppCompatAlertDialogStyle);
        builder.setMessage("Are you sure you want to logout of this app?");
        builder.setNegativeButton("No", HomeActivity::dismissDialogStatic);
        builder.setPositiveButton("Yes", this::onLogoutConfirmed);
        builder.show();
    }

    /**
     * Returning true consumes the event before any child view sees it, so nothing on screen reacts
     * while loading.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Swallow touches while the loading shimmer is shown
        if (binding.shimmerHome.getVisibility() == View.VISIBLE) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Inflates the badge into the refer-and-earn item's view; the text shows the referral amount
     * rounded with no decimals after a rupee sign, and with an amount of zero or less the badge is
     * never added.
     */
    public final void showReferralBadge() {
        FrameLayout itemView = (BottomNavigationItemView) binding.bottomNavigation.findViewById(R.id.referAndEarn);
        View badge = LayoutInflater.from(this).inflate(R.layout.layout_badge, binding.bottomNavigation, false);
        SplashResponse response = userSession.getSplashResponse();
        if (response.getReferralAmount() > 0.0) {
            ((TextView) badge.findViewById(R.id.badge_text_view))
                    .setText(String.format("%s",
                            "Get \u20b9"
                                    + String.format(Locale.getDefault(), "%.0f",
                                    NetworkUtils.roundToWhole(response.getReferralAmount()))));
            itemView.addView(badge);
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * Central step after a vehicle arrives: it stores the vehicle, tracks the visit, pushes a
     * CleverTap profile for non-guests, sets the search hint and vehicle strip, and loads
     * categories and services only when a city app key is known.
     */
    @Override
    public void onVehicleLoaded(OrderVehicleDetail vehicleDetail) {
        this.vehicleDetail = vehicleDetail;
        analyticsParams.put("make", vehicleDetail.getMake());
        analyticsParams.put("model", vehicleDetail.getModel());
        analyticsParams.put("fuel_type", vehicleDetail.getType());
        analyticsParams.put("city", binding.txvCity.getText().toString());
        trackEvent(analyticsParams, "Category Home Page Visited");
        if (!userSession.isGuestUser()) {
            HashMap<String, Object> profile = new HashMap<>();
            profile.put("user_name", userSession.getUserName());
            profile.put("Name", userSession.getUserName());
            if (StringUtils.isNotBlank(userSession.getEmail())) {
                profile.put("user_email", userSession.getEmail());
                profile.put("Email", userSession.getEmail());
            }
            profile.put("Identity", userSession.getUserPhone());
            // "Phone" gets a "+91" prefix while "Identity" and "user_mobile" carry the bare
            // number.
            profile.put("Phone", "+91" + userSession.getUserPhone());
            profile.put("user_mobile", userSession.getUserPhone());
            profile.put("Platform", "Android");
            profile.put("Location", userSession.getCity());
            profile.put("Wallet Amount", walletAmount);
            profile.put("make", vehicleDetail.getMake());
            profile.put("model", vehicleDetail.getModel());
            profile.put("fuel_type", vehicleDetail.getType());
            profile.put("MSG-whatsapp", userSession.getWhatsappOptIn());
            cleverTapApi.pushProfile(profile);
        }
        String hint = getResources().getString(R.string.home_search_hint)
                .replace("{MAKEMODEL}", vehicleDetail.getMake() + " " + vehicleDetail.getModel());
        binding.txvSearch.setHint(TextUtilsKt.toSpanned(hint));
        binding.txvMake.setText(String.format("%s", vehicleDetail.getMake()));
        binding.txvModel.setText(String.format("%s", vehicleDetail.getModel()));
        binding.layVehicle.setVisibility(View.VISIBLE);
        showReferralBadge();
        if (StringUtils.isNotBlank(appKey)) {
            presenter.loadCategories();
            presenter.loadCategoryServices(vehicleDetail.getRowKey(), vehicleDetail.getCarSize(), vehicleDetail.getType());
        } else {
            // Without an app key the shimmer is stopped and the no-service panel is shown, so the
            // user can pick a city.
            setRefreshing(false);
            showRetryState();
        }
    }

    /**
     * Fills the popular-services carousel, reusing its adapter after the first call, and offers
     * the welcome bonus to signed-in users who have not seen it.
     */
    @Override
    public void showServices(List<NewService> services) {
        if (serviceAdapter == null) {
            serviceAdapter = new PopularServicesAdapter(HomeActivity.this, this);
            binding.layHomeContent.layServices.rvSectionItems.setAdapter(serviceAdapter);
            binding.layHomeContent.layServices.rvSectionItems.setLayoutManager(new LinearLayoutManager(HomeActivity.this,
                    RecyclerView.HORIZONTAL, false));
        }
        serviceAdapter.setServices(services);
        binding.layHomeContent.layServices.laySection.setVisibility(View.VISIBLE);
        if (!userSession.isWelcomeBonusShown() && userSession.isLoggedIn()) {
            showWelcomeDialog();
        }
    }

    /**
     * Checks whether settings allow high-accuracy location; setAlwaysShow(true) asks the dialog to
     * drop its "never" option, and a failure goes to onLocationResolutionFailed.
     */
    public final void requestLocationSettings() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this)
                .checkLocationSettings(builder.build());

        task.addOnSuccessListener(this, HomeActivity::onLocationSettingsSatisfied);
        task.addOnFailureListener(this::onLocationResolutionFailed);
    }

    /**
     * Opens the add-vehicle screen and closes home with finish, so the user does not return here
     * with Back.
     */
    @Override
    public void showLoadingDialog(String title, String message) {

        startActivity(new Intent(HomeActivity.this,
                SelectVehicleActivity.class)
                .putExtra("EXTRA_ADD_SELECT_VEHICLE", true));
        finish();
    }

    /**
     * Runs the update flow on a new plain thread rather than the caller's.
     */
    public final void startUpdateThread(AppUpdateInfo appUpdateInfo, int updateType) {
        new Thread(() -> {
            startAppUpdateFlow(appUpdateInfo, updateType);
        }).start();
    }

    /**
     * Enqueues a one-time WorkManager job that builds the cart from row key, fuel and vehicle id.
     */
    @Override
    public void showServiceSummary(String rowKey, String fuelType, ActiveLeads activeLeads, int vehicleId) {

        Data input = new Data.Builder()
                .putString("EXTRA_ROW_KEY", rowKey)
                .putString("EXTRA_FUEL", fuelType)
                .putInt("EXTRA_VEHICLE_ID", vehicleId)
                .build();

        OneTimeWorkRequest.Builder mywork = new OneTimeWorkRequest.Builder(CreateDynamicCartWorker.class)
                .setInputData(input);

        WorkManager.getInstance(HomeActivity.this).enqueue(mywork.build());

    }

    /**
     * Stores counts and flags for later routing and shows the cart badge; a limit of 10 characters
     * lets any realistic count appear in full rather than be cut to a "+" form.
     */
    @Override
    public void showCounts(int cartCount, boolean insurance, int serviceScheduled, boolean fasTag) {
        this.serviceScheduledId = serviceScheduled;
        this.cartCount = cartCount;
        this.fasTagEnabled = fasTag;
        this.insuranceCart = insurance;

        BadgeDrawable notificationBadge = binding.bottomNavigation.getOrCreateBadge(R.id.cart);
        notificationBadge.setVisible(true);
        notificationBadge.setNumber(cartCount);
        notificationBadge.setBackgroundColor(getResources().getColor(R.color.home_badge));
        notificationBadge.setMaxCharacterCount(10);
    }

    /**
     * Refer and earn needs an account; guests get the login prompt, which brings them back to it
     * after login.
     */
    public final void onReferAndEarnClick() {
        if (isLoggedIn()) {
            startActivity(new Intent(HomeActivity.this,
                    RewardShareActivity.class).putExtra("EXTRA_VIEW_TYPE", 0));
        } else {
            showLoginPrompt(com.zenviro.pitstopcustomerapp.util.HomeMenuItem.REFERANDEARN.toString());
        }
    }

    @Override
    public void onServiceClick(NewService service) {
        // Routing uses the service's id, type, short key and meta name.
        openServiceOrCategory(service.getId(), service.getType(), service.getShortKey(), service.getServiceMeta().getName());
    }

    /**
     * The first count in the process triggers the lead-status check with the vehicle's details;
     * the app feedback screen opens on every call the session allows.
     */
    @Override
    public void showCount(int count) {
        if (!isApiCallMade()) {
            setApiCallMade(true);
            presenter.checkLeadStatus(vehicleDetail.getRowKey(), vehicleDetail.getType(), vehicleDetail.getRegNumber(), count);
        }

        if (userSession.shouldShowAppFeedback()) {
            startActivity(new Intent(HomeActivity.this,
                    AppFeedbackActivity.class));
        }
    }

    /**
     * True replaces any open progress dialog with a new one that cannot be cancelled; it is
     * skipped while finishing so no window is added to a closing activity. False dismisses it only
     * if showing and not finishing.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {

            if (!isFinishing()) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();


                loadingDialog = new Dialog(this);
                loadingDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.lay_progress_dialog);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        } else {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing() && !isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void showContact(String title, String description, String action, String number, String type) {
        Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lay_support_call_dialog);
        TextView dialogTitle = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView dialogSubtitle = (TextView) dialog.findViewById(R.id.dialog_subtitle);
        TextView callAgent = (TextView) dialog.findViewById(R.id.call_agent);
        TextView callSupport = (TextView) dialog.findViewById(R.id.call_support);

        dialogTitle.setText(title);
        dialogSubtitle.setText(description);

        callAgent.setText(action);

        // An "OK" action hides the support button, leaving one button that closes the dialog or
        // dials, depending on type.
        if (action.equalsIgnoreCase("OK")) {
            callSupport.setVisibility(View.GONE);
        } else {
            callSupport.setVisibility(View.VISIBLE);
        }

        // The primary button goes to handleCallChoice with the type and number; the secondary one
        // only dismisses. The dialog cannot be cancelled, so one of them must be tapped.
        callAgent.setOnClickListener(v -> handleCallChoice(dialog, type, number, v));
        callSupport.setOnClickListener(v -> dismissOnClick(dialog, v));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Each request code is checked on its own: 1234 normal city pick, 4321 forced city pick, 1
     * settings resolution, 100 update flow, 9009 vehicle change, 9090 vehicle selection and 2
     * login.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked city updates both city labels and the app key before the selected vehicle is
        // reloaded.
        if (requestCode == 1234) {
            if (resultCode == RESULT_OK && data != null) {
                binding.navDrawer.txvNavCity.setText(TextUtilsKt.toSpanned(getResources()
                        .getString(R.string.home_user_city).replace("{USERCITY}",
                                data.getStringExtra("EXTRA_CITY"))));
                appKey = data.getStringExtra("EXTRA_APP_KEY");
                binding.txvCity.setText(data.getStringExtra("EXTRA_CITY"));
                presenter.loadSelectedVehicle();
            }
        }

        if (requestCode == 4321) {
            if (resultCode == RESULT_OK) {
                binding.navDrawer.txvNavCity.setText(TextUtilsKt.toSpanned(getResources()
                        .getString(R.string.home_user_city).replace("{USERCITY}",
                                data.getStringExtra("EXTRA_CITY"))));
                appKey = data.getStringExtra("EXTRA_APP_KEY");
                binding.txvCity.setText(data.getStringExtra("EXTRA_CITY"));
                presenter.checkVehicleStatus();

            }
        }
        // Settings turned on start location updates; a refusal marks location as not permitted and
        // forces the city picker.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setApiCallMadeFlag();
                userSession.setLocationPermitted(true);
                requestLocationUpdates(true);
            } else {
                userSession.setLocationPermitted(false);
                forceSelectCity();
            }
        }

        // Hides the drawer's update entry whatever the update flow returns.
        if (requestCode == 100) {
            binding.navDrawer.txvNavUpdate.setVisibility(View.GONE);
        }


        if (requestCode == 9009 && resultCode == RESULT_OK) {

            presenter.checkVehicleStatus();
            showEmptyState();
        }

        if (requestCode == 9090 && resultCode == RESULT_OK) {
            presenter.loadSelectedVehicle();
        }

        // A login without a returned point passes an empty string to openLoginPoint.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("EXTRA_LOGIN_POINT")) {
                openLoginPoint(data.getStringExtra("EXTRA_LOGIN_POINT"));
            } else {
                openLoginPoint("");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only then leaves the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters: the binding must exist before any view access, injection must run before the
     * presenter or session are used, and the location, CleverTap and update clients must be
     * created before the load path starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBinding();


        ((PitstopCustomerApp) getApplication()).getAppComponent().inject(this);
        eventTracker = ((PitstopCustomerApp) getApplication()).getEventTracker();
        homeTrace = PerformanceMonitor.getInstance().newTrace("home_page");
        locationClient = LocationServices.getFusedLocationProviderClient(this);



        cleverTapApi = CleverTapAPI.getDefaultInstance(getApplicationContext());
        // Only the listener registration is guarded; later code calls cleverTapApi directly.
        if (cleverTapApi != null)
            cleverTapApi.setInAppNotificationButtonListener(HomeActivity.this);
        appUpdateManager = AppUpdateManagerFactory.create(this);


        binding.navDrawer.navReferAndEarn.setOnClickListener(this::onWalletCardClick);
        binding.navDrawer.navMembership.setOnClickListener(this::onSecondaryCardClick);
        binding.navDrawer.navOrders.setOnClickListener(this::onTrackClick);
        binding.navDrawer.navVehicle.setOnClickListener(this::onItemXClick);
        binding.navDrawer.navViewAll.setOnClickListener(this::onItemYClick);
        binding.navDrawer.navLogout.setOnClickListener(this::onItemQClick);
        binding.navDrawer.navPitstopGarage.setOnClickListener(this::onItemUClick);
        binding.navDrawer.navHome.setOnClickListener(this::onItemZClick);
        binding.navDrawer.navFeedback.setOnClickListener(this::onItemPClick);
        binding.navDrawer.navCityChange.setOnClickListener(this::onItemAClick);
        binding.navDrawer.navWallet.setOnClickListener(this::onTertiaryCardClick);
        binding.navDrawer.navMore.setOnClickListener(this::toggleDetailsVisibility);
        binding.navDrawer.navFaq.setOnClickListener(this::onItemRClick);
        binding.navDrawer.navAddress.setOnClickListener(this::onItemLClick);
        binding.navDrawer.navDocumentVault.setOnClickListener(this::onItemMClick);
        binding.navDrawer.navAbout.setOnClickListener(this::onItemKClick);
        binding.navDrawer.layNavHeader.setOnClickListener(this::onDrawerItemClicked);
        binding.navDrawer.navScheduleService.setOnClickListener(this::onDrawerItemClicked);
        binding.navDrawer.navRsa.setOnClickListener(this::onDrawerItemClicked);

        binding.navDrawer.txvAppVersion.setText(String.format("%s", "App Version: v2.14.2"));

        binding.layNoLocation.btnDetectLocation.setOnClickListener(this::onLocationCardClick);
        binding.layNoInternet.btnRetry.setOnClickListener(this::onRetryLocationClick);
        binding.layNoService.btnChangeCity.setOnClickListener(this::onCityChangeClick);
        binding.laySelectCity.setOnClickListener(this::onCityPickClick);
        binding.navDrawer.txvNavUpdate.setOnClickListener(this::onUpdateClick);


        // Each property holder has one value, so the pulse view scales from its current size down
        // to 0.5 and back over one second, repeating without end.
        ObjectAnimator pulseAnim = ObjectAnimator.ofPropertyValuesHolder(
                binding.layActiveOrder.viewPulse,
                PropertyValuesHolder.ofFloat("scaleX", 0.5f),
                PropertyValuesHolder.ofFloat("scaleY", 0.5f));
        pulseAnim.setDuration(1000);
        pulseAnim.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnim.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnim.start();


        logHomeScreenViewed();

        // Non-guests start with checkLocationAndLoad2; guests hide the wallet rows and go through
        // device location in loadHomeData.
        if (!userSession.isGuestUser()) {
            checkLocationAndLoad2();
        } else {

            binding.navDrawer.navWallet.setVisibility(View.GONE);
            binding.navDrawer.txvNavWallet.setVisibility(View.GONE);
            loadHomeData();
        }

        binding.txvSearch.setOnClickListener(this::onLocationSearchClick);

        LocalBroadcastManager.getInstance(HomeActivity.this).registerReceiver(customerOrderReceiver,
                new IntentFilter("DYNAMIC_CART"));


        binding.bottomNavigation.setOnItemSelectedListener(this::onBottomNavSelected);

        binding.layVehicle.setOnClickListener(this::onChangeVehicleClickView);
        binding.imvMembership.setOnClickListener(this::onIconMembershipClick);
        binding.layHomeContent.layAgents.txvViewAllAgents.setOnClickListener(this::onMasterTechClick);
    }

    @Override
    public void onDestroy() {

        // Unregistering sits in a try block so an exception is logged as a warning and the rest of
        // teardown still runs.
        try {
            LocalBroadcastManager.getInstance(HomeActivity.this).unregisterReceiver(customerOrderReceiver);
        } catch (Exception e) {
            LogKt.logWarning("Home Activity",
                    StringUtils.isNotBlank(e.getMessage()) ? e.getMessage() : "Customer Order Receiver Exception");
        }
        // Removes the install listener registered in startAppUpdateFlow, then tells the
        // application that home has closed.
        appUpdateManager.unregisterListener(this);
        ((PitstopCustomerApp) (this.getApplication())).onHomeClosed();
        super.onDestroy();
    }

    /**
     * Both permissions must come back granted (two results, both granted); fine denied and coarse
     * granted, for example, marks location as not permitted and forces the city picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        if (requestCode == 1001) {
            if (grantResult.length == 2 && grantResult[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResult[1] == PackageManager.PERMISSION_GRANTED) {
                Dialog dialog = bottomSheet;
                if (dialog != null && dialog.isShowing()) {
                    bottomSheet.dismiss();
                }
                // With location already on, updates start at once; otherwise the settings check
                // runs and its resolution result continues the chain.
                if (isLocationEnabled()) {
                    setApiCallMadeFlag();
                    userSession.setLocationPermitted(true);
                } else {
                    requestLocationSettings();
                }
            } else {
                userSession.setLocationPermitted(false);
                forceSelectCity();
            }
        }
    }

    /**
     * The view is attached before start so that the presenter's callbacks have somewhere to land.
     * Active orders and the customer's details for the drawer's header are fetched only for
     * signed-in users.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.setView(this);
        presenter.loadSplashData();
        // Update info is requested on every start, so onSuccess can show the snackbar for an
        // update downloaded while the app was away.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(HomeActivity.this);

        // After a geocoded city was saved, banners are reloaded on each later start.
        if (pendingRefresh) {
            presenter.loadBanners();
        }

        if (!userSession.isGuestUser()) {
            presenter.loadActiveOrders();
            presenter.loadAmountDue();
        }

    }

    @Override
    public void onStop() {

        // Detaching first stops presenter callbacks from reaching views after stop, and removing
        // location updates stops a pending request from firing while hidden.
        presenter.detachView();
        if (locationClient != null)
            locationClient.removeLocationUpdates(locationCallback);
        super.onStop();
    }

    /**
     * Opens the dialer with the given number filled in.
     */
    public final void callNumber(String number) {
        String uri = "tel:" + number;
        Intent intent = new Intent(
                Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }

    /**
     * Offline shows a toast; otherwise the presenter starts the call with the agent's and
     * customer's numbers and the order id.
     */
    public final void callAgent(String mobile, String customerMobile, int orderId) {
        if (!NetworkUtils.isNetworkAvailable(HomeActivity.this)) {
            Toast.makeText(HomeActivity.this, getResources()
                    .getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        } else {
            presenter.initiateAgentCall(mobile, customerMobile, orderId);

        }
    }

    /**
     * Resets the session's cart notification count, then opens FASTag only when the session has
     * FASTag on, the cart has items and neither flag is set; for example FASTag on with cartCount
     * 2 opens FASTag, while cartCount 0 opens the cart.
     */
    public final void showTitleNav() {

        userSession.setCartNotificationCount(0);

        if (!userSession.isFasTagEnabled() || insuranceCart || fasTagEnabled || cartCount <= 0) {
            startActivity(new Intent(HomeActivity.this,
                    CartActivity.class).putExtra("EXTRA_LEAD_ID", userSession.getLeadId()));
        } else {
            openFasTag();
        }
    }

    /**
     * A non-empty cart asks before discarding its services for another vehicle; an empty cart goes
     * straight to the change-vehicle screen with the same request code 9009.
     */
    public final void openCart() {
        if (cartCount > 0) {
            final Dialog dialog = new Dialog(HomeActivity.this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.lay_confirm_dialog);

            TextView dialog_text = (TextView) dialog.findViewById(R.id.dialog_subtitle);
            TextView accept = (TextView) dialog.findViewById(R.id.call_agent);
            TextView cancel = (TextView) dialog.findViewById(R.id.call_support);
            accept.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.VISIBLE);

            // The message names the current vehicle's model and fuel type, so vehicleDetail must
            // be loaded.
            dialog_text.setText(String.format("%s", "Your cart contains services for " + vehicleDetail.getModel() +
                    " [" + vehicleDetail.getType() + "]. Do you want to discard the selection and add services for a different vehicle instead?"));


            accept.setOnClickListener(v -> changeVehicleFromCartDialog(dialog, v));
            cancel.setOnClickListener(v -> dismissDialogAction(dialog, v));
            dialog.show();
        } else {
            Intent intent = new Intent(HomeActivity.this,
                    ChangeVehicleOptionActivity.class);
            intent.putExtra("EXTRA_FROM_HOME", true);
            startActivityForResult(intent, 9009);
        }
    }

    public final boolean isLoggedIn() {
        return userSession.isLoggedIn();
    }

    @Override
    public void hideProgress() {

        // Hides the agents section.
        binding.layHomeContent.layAgents.layAgents.setVisibility(View.GONE);
    }

    /**
     * Logs body repair with service id 0 and a category click, then sends vehicle, lead, schedule
     * id, city and category id to the denting and painting screen.
     */
    public final void openBodyRepair(String type, int categoryId) {
        logServiceSelected(0, "body_repair", type);

        logCategoryClicked(type);

        startActivity(new Intent(HomeActivity.this, DentingPaintingActivity.class)
                .putExtra("EXTRA_ROW_KEY", vehicleDetail.getRowKey())
                .putExtra("EXTRA_FUEL", vehicleDetail.getType())
                .putExtra("EXTRA_LEAD_ID", userSession.getLeadId())
                .putExtra("EXTRA_SERVICE_SCHEDULED_ID", this.serviceScheduledId)
                .putExtra("EXTRA_CAR_MAKE", vehicleDetail.getMake())
                .putExtra("EXTRA_CAR_MAKE_MODEL", vehicleDetail.getModel())
                .putExtra("EXTRA_CITY", binding.txvCity.getText().toString())
                .putExtra("EXTRA_VEHICLE_ID", vehicleDetail.getId()).putExtra("CATEGORY_ID", categoryId).putExtra("TYPE", "body_repair"));
    }

    public final void openActivity(Class<?> activity) {
        Intent intent = new Intent(HomeActivity.this, activity);
        startActivity(intent);
    }

    /**
     * The first matching key wins, checked in the order cart, refer, wallet, appfeedback, offer;
     * refer and wallet open without a login check, and offer passes the "url" extra on.
     */
    @Override
    public void onInAppButtonClick(HashMap<String, String> extras) {
        if (extras.containsKey("cart")) {
            showTitleNav();
        } else if (extras.containsKey("refer")) {
            startActivity(new Intent(this, RewardShareActivity.class).putExtra("EXTRA_VIEW_TYPE", 0));
        } else if (extras.containsKey("wallet")) {
            startActivity(new Intent(this, RewardShareActivity.class).putExtra("EXTRA_VIEW_TYPE", 1));
        } else if (extras.containsKey("appfeedback")) {
            openActivity(AppFeedbackActivity.class);
        } else if (extras.containsKey("offer")) {
            Intent intent = new Intent(HomeActivity.this, OfferLandingActivity.class);
            intent.putExtra("EXTRA_URL", extras.get("url"));
            intent.putExtra("EXTRA_FROM_IN_APP_NOTICIATION", true);
            startActivity(intent);
        }
    }

    /**
     * Lead id and the current city label go with the FASTag screen.
     */
    public final void openFasTag() {
        startActivity(new Intent(HomeActivity.this,
                FasTagActivity.class).putExtra("EXTRA_LEAD_ID", userSession.getLeadId())
                .putExtra("EXTRA_CITY", binding.txvCity.getText().toString()));
    }

    /**
     * Tracks with vehicle and session details, then opens the city garage list when the session
     * says the city has garages, or the general list otherwise.
     */
    public final void openGarages() {
        analyticsParams.put("make", vehicleDetail.getMake());
        analyticsParams.put("model", vehicleDetail.getModel());
        analyticsParams.put("fuel_type", vehicleDetail.getType());
        analyticsParams.put("user_name", userSession.getUserName());
        if (StringUtils.isNotBlank(userSession.getEmail())) {
            analyticsParams.put("user_email", userSession.getEmail());
        }
        analyticsParams.put("user_mobile", userSession.getUserPhone());
        analyticsParams.put("Location", userSession.getCity());
        trackEvent(analyticsParams, "250+ Garages Clicked");

        if (userSession.hasCityGarages()) {
            Bundle b = new Bundle();
            b.putString("EXTRA_CITY", binding.txvCity.getText().toString());
            startActivity(new Intent(HomeActivity.this, CityGarageActivity.class).putExtras(b));
        } else {
            startActivity(new Intent(HomeActivity.this, GarageActivity.class));
        }
    }

    /**
     * Requests home services using the session's app key rather than the appKey field, together
     * with the vehicle's row key, type, size and id.
     */
    public final void loadBanners() {
        presenter.loadHomeServices(vehicleDetail.getRowKey(), vehicleDetail.getType(), userSession.getAppKey(), vehicleDetail.getCarSize(), vehicleDetail.getId());
    }

    /**
     * A positive banner id loads a service through the presenter. Otherwise the name is matched:
     * the first three checks are true when the name is part of the literal, so "Tag" also opens
     * FASTag, while "emi" must match in full, ignoring case.
     */
    @Override
    public void onBannerClick(int bannerId, String name) {

        analyticsParams.put("banner_name", name);
        trackEvent(analyticsParams, "Category Home Page Banner Clicked");

        if (bannerId > 0) {
            presenter.loadServiceFromBanner(vehicleDetail.getRowKey(), vehicleDetail.getType(), bannerId);
        } else if (StringUtils.isNotEmpty(name)) {

            if ("FASTag".contains(name)) {
                openFasTag();
            } else if ("pitstop-delight-membership".contains(name)) {

                openMembership("banner");
            } else if ("zero-contact-doorstep-service".contains(name)) {
                startActivity(new Intent(HomeActivity.this, ZeroContactServiceDetailActivity.class));
            }
            else if ("emi".equalsIgnoreCase(name)) {
                startActivity(new Intent(HomeActivity.this, BankOfferActivity.class));
            }
        }
    }

    /**
     * Marks banners for reload on the next start, stores the app key the presenter resolves, and
     * re-checks the vehicle, which leads on to onVehicleLoaded.
     */
    public final void saveCityLocation(String city, String subAdminArea) {
        pendingRefresh = true;
        appKey = presenter.resolveCityKey(city, subAdminArea);
        presenter.checkVehicleStatus();
    }

    /**
     * Presenter callback that changes nothing on this screen.
     */
    @Override
    public void showNoResults() {
    }

    /**
     * Presenter callback that changes nothing on this screen.
     */
    @Override
    public void hideLoading() {
    }
}
