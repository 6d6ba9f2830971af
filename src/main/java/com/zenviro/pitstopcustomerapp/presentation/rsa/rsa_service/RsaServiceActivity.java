/*
 * Shows the roadside-assistance services offered for the user's vehicle at a location passed in by
 * Intent, and lets the user add or remove them before opening the cart. onCreate reads the
 * location extras and wires the retry and change-location buttons. onStart attaches the activity
 * to the injected presenter, and onResume asks it for the vehicle; showVehicleDetails then starts
 * the service fetch whose result reaches showServices. Row toggles come back from
 * RsaServiceAdapter through onServiceAdded and onServiceRemoved, which record analytics and pass
 * the choice to the presenter, while showLoading, showNoService and showNoInternet switch which
 * layouts are visible.
 */
package com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.RsaService;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service_cart.RsaServiceCartActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.VehicleActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsEventBuilder2;
import unnamed.AnalyticsTracker;
import unnamed.AuthManager;
import unnamed.BaseActivity;
import unnamed.FontUtils;
import unnamed.NetworkUtils;
import unnamed.RsaServicePresenter;
import unnamed.RsaServiceView;

/**
 * RsaServiceAdapter casts the context it is built with to OnAddRemoveServiceListener, so the
 * adapter works only while this activity is that context.
 */
public class RsaServiceActivity extends BaseActivity implements RsaServiceView, RsaServiceAdapter.OnAddRemoveServiceListener {

    @Inject
    public RsaServicePresenter presenter;

    @Inject
    public AuthManager session;

    @BindView(R.id.iv_car)
    public ImageView ivCar;

    @BindView(R.id.tv_vehicle_model)
    public TextView tvVehicleModel;

    @BindView(R.id.tv_register_number)
    public TextView tvRegisterNumber;

    @BindView(R.id.tv_fuel_type)
    public TextView tvFuelType;

    @BindView(R.id.tv_btn_change)
    public TextView tvBtnChange;

    @BindView(R.id.tv_btn_price_detail)
    public TextView tvBtnPriceDetail;

    @BindView(R.id.rv_rsa_service)
    public RecyclerView rvRsaService;

    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    @BindView(R.id.root_view)
    public CoordinatorLayout rootView;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @BindView(R.id.layout_data)
    public ConstraintLayout layoutData;

    @BindView(R.id.layout_order_details)
    public CardView layoutOrderDetails;

    @BindView(R.id.layout_no_internet)
    public RelativeLayout layoutNoInternet;

    @BindView(R.id.btn_retry)
    public Button btnRetry;

    @BindView(R.id.layout_no_service)
    public RelativeLayout layoutNoService;

    @BindView(R.id.btn_change_location)
    public Button btnChangeLocation;

    @BindView(R.id.txv_no_service)
    public TextView txvNoService;


    List<RsaService> cart = new ArrayList<>();

    public RsaServiceAdapter serviceAdapter;

    public AnalyticsTracker analytics;

    public double latitude;
    public double longitude;
    public String city;
    public String locality;
    public String country;
    public String address;
    public String state;
    /**
     * Stays 0 until storeVehicleId runs, and whatever it holds is the id that onServiceAdded and
     * onServiceRemoved pass to the presenter.
     */
    public int vehicleId;
    /**
     * The last vehicle given to showVehicleDetails; showServices, the add/remove callbacks and
     * openCart read it without a null check, so they rely on showVehicleDetails having run first.
     */
    public OrderVehicleDetail vehicle;
    public Boolean fetchFromRemote = false;
    /**
     * Read only from the launching Intent, and forwarded unchanged to the cart in openCart.
     */
    public Boolean rsaAddressStore = false;

    /**
     * Analytics attributes shared by every handler; each handler overwrites the same keys, so the
     * map holds the latest vehicle, service and timestamp rather than a history.
     */
    public HashMap<String, Object> eventData = new HashMap<>();

    @SuppressLint("DefaultLocale")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because it sets the layout and binds the views that the font calls and
        // the listener setup below dereference.
        initViews();
        ((PitstopCustomerApp) getApplication()).getContactManager().inject(this);
        // trackScreenView needs this tracker assigned first, and session and presenter are filled
        // by the inject call just above.
        this.analytics = ((PitstopCustomerApp) getApplication()).getAppTheme();
        trackScreenView();

        // Missing extras fall back to 0.0 for the coordinates, null for the strings and false for
        // the two flags, and none of them are checked here.
        latitude = getIntent().getDoubleExtra("EXTRA_LATITUDE", 0.0);
        longitude = getIntent().getDoubleExtra("EXTRA_LONGITUDE", 0.0);
        city = getIntent().getStringExtra("EXTRA_CITY");
        state = getIntent().getStringExtra("EXTRA_STATE");
        country = getIntent().getStringExtra("EXTRA_COUNTRY");
        locality = getIntent().getStringExtra("EXTRA_LOCALITY");
        address = getIntent().getStringExtra("EXTRA_ADDRESS");
        fetchFromRemote = getIntent().getBooleanExtra("EXTRA_FETCH_FROM_REMOTE", false);
        rsaAddressStore = getIntent().getBooleanExtra("EXTRA_RSA_ADDRESS_STORE", false);

        // Reads session, so it depends on the injection done above.
        eventData.put("city", session.getCity());

        btnRetry.setOnClickListener(this::onRetryClick);
        btnChangeLocation.setOnClickListener(this::onChangeLocationClick);

    }

    /**
     * Hides the no-internet layout and restarts from the vehicle fetch, the same entry point
     * onResume uses.
     */
    private void onRetryClick(View view) {
        layoutNoInternet.setVisibility(View.GONE);
        presenter.fetchVehicleDetail(this);
    }

    /**
     * Changing location just leaves this screen and returns to the activity that launched it.
     */
    private void onChangeLocationClick(View view) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        ((PitstopCustomerApp) getApplication()).clearContactManager();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from VehicleActivity or the cart, so a
        // vehicle changed elsewhere is reloaded along with its services.
        presenter.fetchVehicleDetail(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter holds the view only from onStart until onStop, where detachView runs
        // before super.onStop, so the fetch in onResume always runs with the view attached.
        presenter.setView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    /**
     * The first argument becomes the event action and the second its label; callers pass the
     * service name and an event name such as RSAServiceAddedToCart. Screen name, version, user id
     * and city are set on the shared tracker before each event.
     */
    public final void trackEvent(String screen, String event) {
        analytics.setScreenName("RsaServiceScreen");
        analytics.setAppVersion("2.14.2");
        analytics.setUserId(String.valueOf(session.getUserId()));
        analytics.setCity(session.getCity());
        analytics.track(new AnalyticsEventBuilder()
                .setAction(screen)
                .setLabel(event)
                .build());
    }

    /**
     * Sends a single screen event with both the screen name and the previous screen set to this
     * screen's name.
     */
    public final void trackScreenView() {

        analytics.setScreenName("RsaServiceScreen");
        analytics.setPreviousScreen("RsaServiceScreen");
        analytics.track(new AnalyticsEventBuilder2()
                .build());
    }

    /**
     * Loads the same font asset once for each text view and the confirm button.
     */
    public final void initViews() {
        setContentView(R.layout.activity_rsa_service);
        ButterKnife.bind(this);

        tvVehicleModel.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this));
        tvRegisterNumber.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this));
        tvFuelType.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this));
        tvBtnChange.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this));
        tvBtnPriceDetail.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this));

        btnConfirm.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this));

    }

    @Override
    public void showVehicleDetails(OrderVehicleDetail vehicle) {
        this.vehicle = vehicle;
        tvVehicleModel.setText(vehicle.getModel());
        tvRegisterNumber.setText(vehicle.getRegNumber());
        tvFuelType.setText(vehicle.getType());
        // Spaces are removed from the image URL before Glide loads it; a null URL would throw at
        // replace.
        Glide.with(RsaServiceActivity.this)
                .load(vehicle.getImageUrl().replace(" ", ""))
                .into(ivCar);

        // Chains the service fetch onto the vehicle result, using the coordinates and city from
        // the Intent and the id of this vehicle.
        presenter.fetchRsaServices(latitude, longitude, city, vehicle.getId(), fetchFromRemote);
        // Only the first fetch after launch honours the remote-fetch flag
        fetchFromRemote = false;

    }

    @Override
    public void showNoService() {
        layoutNoService.setVisibility(View.VISIBLE);
        // If EXTRA_LOCALITY was missing, locality is null and string concatenation shows the word
        // null in the message.
        String s = "We do not serve in\n" + locality + " yet!";
        txvNoService.setText(s);
        layoutData.setVisibility(View.GONE);
        layoutNoInternet.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(boolean loading) {
        // Only the progress bar and the data layout change here; the no-service and no-internet
        // layouts keep whatever state they had.
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            layoutData.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showServices(List<RsaService> services) {
        // Uses the vehicle stored by showVehicleDetails, which must have run first.
        eventData.put("make", vehicle.getMake());
        eventData.put("model", vehicle.getModel());
        eventData.put("fuel_type", vehicle.getType());
        eventData.put("vehicle_id", vehicle.getId());
        eventData.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        layoutNoService.setVisibility(View.GONE);
        rvRsaService.setVisibility(View.VISIBLE);
        layoutNoInternet.setVisibility(View.GONE);
        // The adapter is built once and then reused; its setServices also forgets the row toggles
        // kept for the previous list, so every row shows the selection state from the new data.
        if (serviceAdapter == null) {
            serviceAdapter = new RsaServiceAdapter(this);
            serviceAdapter.setServices(services);
            rvRsaService.setAdapter(serviceAdapter);
            rvRsaService.setLayoutManager(new LinearLayoutManager(this));
        } else {
            serviceAdapter.setServices(services);
            serviceAdapter.notifyDataSetChanged();
        }

        // Sums grandTotal over the services flagged as selected, so 499.0 and 750.6 selected give
        // 1249.6; with none selected the total is 0 and the order-details card is hidden. Taps
        // made since this list arrived don't change the total until showServices runs again.
        double totalPrice = 0;
        for (RsaService service : services) {
            if (service.isSelected()) {
                totalPrice += service.getRsaZoneService().getGrandTotal();
            }
        }
        if (totalPrice > 0) {
            layoutOrderDetails.setVisibility(View.VISIBLE);
            // The total is rounded, then printed with no decimals, e.g. 1249.6 shows as "₹ 1250"
            // (roundToWhole rounds half to even).
            tvBtnPriceDetail.setText(String.format("%s", "₹ " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(totalPrice))));
        } else {
            layoutOrderDetails.setVisibility(View.GONE);
        }


    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onServiceAdded(int id, int position, String name, double price) {
        // Records the chosen service in eventData, logs RSAServiceAddedToCart and asks the
        // presenter to save the selection with the stored vehicleId.
        eventData.put("make", vehicle.getMake());
        eventData.put("model", vehicle.getModel());
        eventData.put("fuel_type", vehicle.getType());
        eventData.put("vehicle_id", vehicle.getId());
        eventData.put("rsa_service_id", id);
        eventData.put("rsa_service_name", name);
        eventData.put("rsa_service_price", price);
        eventData.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        trackEvent(name, "RSAServiceAddedToCart");
        presenter.saveSelectedService(latitude, longitude, id, vehicleId);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showNoInternet() {
        layoutNoInternet.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
        // The spinner is hidden as well, so a failure during loading leaves only the retry layout
        // on screen.
        progressBar.setVisibility(View.GONE);
        layoutNoService.setVisibility(View.GONE);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onServiceRemoved(int id, int position, String name, double price) {
        // Mirrors onServiceAdded, but logs RSAServiceRemovedToCart and calls the presenter's
        // saveSelectedServiceLocal.
        eventData.put("make", vehicle.getMake());
        eventData.put("model", vehicle.getModel());
        eventData.put("fuel_type", vehicle.getType());
        eventData.put("vehicle_id", vehicle.getId());
        eventData.put("rsa_service_id", id);
        eventData.put("rsa_service_name", name);
        eventData.put("rsa_service_price", price);
        eventData.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        trackEvent(name, "RSAServiceRemovedToCart");
        presenter.saveSelectedServiceLocal(latitude, longitude, id, vehicleId);
    }

    @Override
    public void storeVehicleId(OrderVehicleDetail vehicle) {

        this.vehicleId = vehicle.getId();

    }

    @Override
    public void openLocationSearch() {

        // Calls logoutAndNavigateToWelcome with this activity.
        logoutAndNavigateToWelcome(RsaServiceActivity.this);
    }

    @SuppressLint("DefaultLocale")
    public void onClick(View view) {
        // Dispatches on the view id; ids other than back, change and confirm fall through and do
        // nothing. The change case opens VehicleActivity flagged as coming from RSA with a list
        // size of 1, and onResume reloads the data on return.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_btn_change:
                eventData.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
                Intent intent = new Intent(this, VehicleActivity.class);
                intent.putExtra("EXTRA_FROM_RSA", true);
                intent.putExtra("EXTRA_VEHICLE_LIST_SIZE", 1);
                startActivity(intent);
                break;
            case R.id.btn_confirm:
                openCart();
                break;
        }
    }

    public void openCart() {
        // Passes the location extras this screen received, plus rsaAddressStore, to
        // RsaServiceCartActivity; EXTRA_FETCH_FROM_REMOTE is not passed on.
        eventData.put("make", vehicle.getMake());
        eventData.put("model", vehicle.getModel());
        eventData.put("fuel_type", vehicle.getType());
        eventData.put("vehicle_id", vehicle.getId());
        eventData.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        Intent intent = new Intent(RsaServiceActivity.this, RsaServiceCartActivity.class);
        intent.putExtra("EXTRA_LATITUDE", latitude);
        intent.putExtra("EXTRA_LONGITUDE", longitude);
        intent.putExtra("EXTRA_CITY", city);
        intent.putExtra("EXTRA_STATE", state);
        intent.putExtra("EXTRA_COUNTRY", country);
        intent.putExtra("EXTRA_LOCALITY", locality);
        intent.putExtra("EXTRA_ADDRESS", address);
        intent.putExtra("EXTRA_RSA_ADDRESS_STORE", rsaAddressStore);
        startActivity(intent);
    }

}
