/*
 * Lets the user pick a service address on a map, from the device's current location or from a
 * stored apartment, and passes the geocoded result to an injected presenter to validate and save.
 * onCreate reads the intent extras that choose the flow. It then either sets up the map at once
 * for an apartment, or first runs the network, permission and location-settings checks before
 * setupMap. Once the map is ready, each camera stop reverse-geocodes the centre into
 * selectedAddress and the location label, and a place id from the search screen moves the camera
 * to that place. The save button goes either through zone validation or through a default-address
 * sheet, depending on the flags. The presenter later calls finishFlow, which picks the next screen
 * and logs analytics built from the loaded order.
 */
package com.zenviro.pitstopcustomerapp.presentation.pick_location;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.MarketingServiceData;
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.address.AddressActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmationActivity;
import com.zenviro.pitstopcustomerapp.presentation.pick_location.search_location.SearchLocationActivity;
import com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.FontUtils;
import unnamed.ListUtils2;
import unnamed.LogKt;
import unnamed.NetworkUtils;
import unnamed.PickLocationBinding;
import unnamed.PickLocationView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.CameraUpdateFactory;
import androidx.databinding.DataBindingUtil;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import androidx.core.content.ContextCompat;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.Marker;

/**
 * Screen where the user picks a location, either on the map or through the search screen,
 * and saves it as an address.
 */
public class PickLocationActivity extends BaseActivity2 implements PickLocationView, OnMapReadyCallback {

    /**
     * Receives user actions and answers through the PickLocationView callbacks; it is attached in
     * onStart and detached in onStop.
     */
    @Inject
    public PickLocationPresenter presenter;
    PickLocationBinding binding;
    /**
     * Shared store read for the city, app key, service type, apartment and saved address id;
     * updateAddressFromLatLng writes each geocoded city into it.
     */
    @Inject
    public AuthManager addressHelper;

    /**
     * Order being edited; zero means none. When an existing address is edited, a positive value
     * sends saving through zone validation, and finishFlow then returns a result instead of
     * opening the address list.
     */
    int orderId = 0;

    GoogleMap googleMap;

    //Flag to distinguish between open from address flow or booking flow
    boolean isAddressFlow = false;
    /**
     * Set from the intent when opened from the cart; together with fromOrderConfirmation it sends
     * saves through zone validation and enables the analytics events.
     */
    boolean fromCart = false;

    /**
     * Centre to show: set from the apartment coordinates or from the newest device fix, and used
     * to centre the map when it becomes ready.
     */
    LatLng currentLatLng;

    /**
     * At most one progress dialog is kept; showProgress dismisses any earlier one before building
     * a new one.
     */
    private Dialog loadingDialog;

    /**
     * addressType is null until a radio button is picked, then home, work or other; countryCode
     * comes from the last reverse-geocoded address and is handed to the search screen.
     */
    String addressType, countryCode;
    /**
     * Latest geocoded address; it stays null until a geocoder lookup returns a match, and outside
     * the apartment case saveAddress refuses to save while it is null.
     */
    Address selectedAddress;

    FusedLocationProviderClient locationClient;

    /**
     * Positive when opened for a stored apartment; this turns off device location, map gestures
     * and the search screen, and takes the address from the stored apartment.
     */
    int apartmentId = 0;
    /**
     * Address being edited; zero means a new address, which leads to the default-address sheet
     * when saving.
     */
    int addressId;

    boolean fromOrderConfirmation = false;

    /**
     * Both are set while loading the order: a service with pricing type fixed sets
     * hasFixedService, any other sets needsTimeSlot. When both are set, finishFlow opens the time
     * slot screen.
     */
    boolean hasFixedService = false;
    boolean needsTimeSlot = false;

    int leadId;

    private PlacesClient placesClient;

    View mapContainer;

    private static final int LOCATION_PERMISSION_CODE = 1001;
    private static final int LOCATION_SETTINGS_CODE = 1;
    private static final int SEARCH_LOCATION_CODE = 123;

    /**
     * Holds one entry per order service, plus one each for an extra service and a membership when
     * the order has them; filled by onOrderLoaded and read by sendAddressAddedEvent.
     */
    final List<MarketingServiceData> marketingServices = new ArrayList<>();
    /**
     * Shared by both analytics events: keys put for one event stay in the map for the next, and
     * the city is added once in onCreate.
     */
    final HashMap<String, Object> analyticsParams = new HashMap<>();
    String appKey;
    OrderVehicleDetail vehicleDetail;
    boolean slotSwitch = false;
    String serviceType;
    /**
     * Sum of service amounts minus the order discount; passed to the time slot screen.
     */
    double totalAmount = 0;
    CustomerOrder customerOrder;

    @Override
    public void showProgress(boolean isProgress) {
        // A new dialog is built on each show request, and nothing is shown once the activity is
        // finishing.
        if (isProgress) {
            if (!isFinishing()) {
                if (loadingDialog != null) loadingDialog.dismiss();
                loadingDialog = new Dialog(this);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // progress layout
                loadingDialog.setContentView(R.layout.lay_progress_dialog);
                // Not cancelable, so the user cannot back out while the presenter works; only
                // showProgress(false) removes it.
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        } else {
            // Hiding does nothing when no dialog was ever created, when it is already hidden, or
            // while the activity is finishing.
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing())
                loadingDialog.dismiss();
        }
    }

    /**
     * Reverse-geocodes the apartment coordinates for one match, then overrides its sub-locality
     * and postal code with the apartment's own values. On an IOException or an empty result,
     * selectedAddress keeps its earlier value.
     */
    private void setAddressFromApartment(ApartmentResponseData apartmentResponseData) {
        Geocoder geocoder = new Geocoder(this);
        List<Address> list = new ArrayList<>();
        try {
            // Geocoder.getFromLocation is synchronous, so this lookup runs on the thread that
            // called onMapReady.
            list = geocoder.getFromLocation(apartmentResponseData.getLatitude(), apartmentResponseData.getLongitude(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (!ListUtils2.isEmpty(list)) {
            selectedAddress = list.get(0);
            selectedAddress.setSubLocality(apartmentResponseData.getLocality());
            selectedAddress.setPostalCode(String.valueOf(apartmentResponseData.getPinCode()));
        }

    }

    /**
     * Turns a map coordinate into the first geocoder match, stores it in selectedAddress, records
     * its city and country code, and shows its first address line. When the lookup fails or finds
     * nothing, the progress bar stays visible and the earlier address and label remain.
     */
    private void updateAddressFromLatLng(double lat, double lng) {

        Geocoder geocoder = new Geocoder(this);
        List<Address> list = new ArrayList<>();
        try {
            list = geocoder.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (!ListUtils2.isEmpty(list)) {
            selectedAddress = list.get(0);
            // Runs on every successful lookup, so the shared store always holds the locality of
            // the last position geocoded.
            addressHelper.setCity(selectedAddress.getLocality());

            // Passed to the search screen in openSearchLocation.
            countryCode = selectedAddress.getCountryCode();

            binding.layoutAddress.progressBar.setVisibility(View.GONE);
            System.out.println("Address: " + selectedAddress.toString());
            binding.layoutAddress.tvLocation.setText(selectedAddress.getAddressLine(0));
        }

    }

    /**
     * Only moves the camera; the address itself is refreshed by onCameraIdle once the camera
     * stops, and that lookup hides the progress bar shown by fetchPlaceDetails.
     */
    private void onPlaceFetched(FetchPlaceResponse fetchPlaceResponse) {
        Place place = fetchPlaceResponse.getPlace();
        googleMap.moveCamera(
                CameraUpdateFactory.newLatLng(place.getLatLng()));
    }

    private static void onPlaceFetchError(Exception exception) {
        if (exception instanceof ApiException) {
            final ApiException apiException = (ApiException) exception;
        }
    }

    /**
     * Requests the place for an id returned by the search screen and moves the map to it on
     * success. The progress bar is shown first and is hidden only by a later successful
     * camera-idle lookup.
     */
    private void fetchPlaceDetails(String placeId) {
        binding.layoutAddress.progressBar.setVisibility(View.VISIBLE);

        // Define a Place ID.
        final String placeId2 = placeId;

        // Specify the fields to return.
        final List<Place.Field> placeFields = Arrays.asList(Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.ID, Place.Field.OPENING_HOURS,
                Place.Field.PHONE_NUMBER, Place.Field.PHOTO_METADATAS, Place.Field.NAME, Place.Field.LAT_LNG,
                Place.Field.PLUS_CODE, Place.Field.PRICE_LEVEL, Place.Field.RATING, Place.Field.TYPES, Place.Field.USER_RATINGS_TOTAL, Place.Field.VIEWPORT, Place.Field.WEBSITE_URI);

        // Construct a request object, passing the place ID and fields array.
        final FetchPlaceRequest request = FetchPlaceRequest.builder(placeId2, placeFields).build();

        // The fetch is asynchronous; the listeners run later on the main thread.
        placesClient.fetchPlace(request)
                .addOnSuccessListener(this::onPlaceFetched)
                .addOnFailureListener(PickLocationActivity::onPlaceFetchError);
    }

    /**
     * This method checks whether there is a network connection, whether the app has location permission
     * and if location is turned on in the phone. Accordingly, inflates views for UX
     */
    private void ensureLocationAvailable() {
        // The checks run in a fixed order: network, then permission, then whether location is on.
        // The map is set up only when all three pass. A failed permission check waits for the
        // permission callback and shows nothing yet.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // When this returns false it has already started the permission request, and
            // onRequestPermissionsResult calls this method again once the user answers.
            if(checkLocationPermission()) {
                // When location is off, requestLocationSettings asks the system to turn it on, and
                // onActivityResult calls back here after the user answers.
                if (isLocationEnabled())
                    setupMap();
                else
                    requestLocationSettings();
            }
        } else
            binding.layoutNoInternet.container.setVisibility(View.VISIBLE);
    }

    /**
     * Must run before anything reads binding, which is why onCreate calls it before all other
     * setup.
     */
    private void bindViews() {
        binding = (PickLocationBinding) DataBindingUtil.setContentView(
                this, R.layout.activity_pick_location);
    }

    @Override
    public void setVehicleDetail(OrderVehicleDetail vehicleDetail) {
        this.vehicleDetail = vehicleDetail;
    }

    @Override
    public void showMessage(String message) {
        // Anchored to the root view of the address panel.
        Snackbar.make(binding.layoutAddress.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds the total and the routing flags from the order: adds up service amounts, collects
     * one analytics entry per service, and sets needsTimeSlot or hasFixedService for finishFlow.
     */
    @Override
    public void onOrderLoaded(CustomerOrder customerOrder) {
        this.customerOrder = customerOrder;
        List<ServicesEntity> servicesEntities = customerOrder.getServicesEntityList();
        totalAmount = -customerOrder.getDiscountAmount();
        for (ServicesEntity serviceEntity : servicesEntities) {
            // The order discount is subtracted once for the whole order. For example, services of
            // 500 and 300 with a discount of 50 give 800 - 50 = 750. The field is reset each time
            // an order is loaded.
            totalAmount += serviceEntity.getAmount();
            final MarketingServiceData marketingServiceData = new MarketingServiceData.Builder()
                    .serviceName(serviceEntity.getName())
                    .categoryName(serviceEntity.getCategoryName())
                    .serviceAmount(serviceEntity.getAmount())
                    .serviceType(serviceEntity.getServiceType())
                    .build();
            this.marketingServices.add(marketingServiceData);
            // A missing or empty pricing type counts as not fixed and sets needsTimeSlot; the
            // comparison ignores case, so FIXED also counts.
            if (StringUtils.isNotEmpty(serviceEntity.getPricingType()) && serviceEntity.getPricingType().equalsIgnoreCase("fixed"))
                hasFixedService = true;
            else
                needsTimeSlot = true;
        }
        // These extra entries carry no amount or service type, so sendAddressAddedEvent leaves the
        // previous entry's price and type in the params when it logs them.
        if (customerOrder.getFasTagService() != null) {
            MarketingServiceData marketingServiceData = new MarketingServiceData.Builder()
                    .serviceName(customerOrder.getFasTagService().getName())
                    .categoryName("FASTag")
                    .build();
            this.marketingServices.add(marketingServiceData);
        }

        if (customerOrder.getMembership() != null) {
            MarketingServiceData marketingServiceData = new MarketingServiceData.Builder()
                    .serviceName(customerOrder.getMembership().getMemberShipName())
                    .categoryName(customerOrder.getMembership().getMemberShipName())
                    .build();
            this.marketingServices.add(marketingServiceData);
        }
    }

    @Override
    public void onNavigateBack() {
        navigateBack(this);
    }

    /**
     * This method is alerted either by getting currentLocation from the device or from Apartment Selected.
     * It inflates views to display Marker at the desired position, ie location at which user wants to book service
     */
    private void setupMap() {
        // Hides any error layout left from an earlier failed attempt.
        binding.layoutNoInternet.container.setVisibility(View.GONE);
        binding.layoutLocationDenied.container.setVisibility(View.GONE);

        // The fragment comes from the layout; getMapAsync later calls onMapReady on this activity.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        mapContainer = mapFragment.getView();

        (mapFragment).getMapAsync(this);

        // Device location is requested only when there is no apartment, because the apartment
        // supplies the coordinates.
        if (apartmentId <= 0) {
            locationClient = LocationServices.getFusedLocationProviderClient(this);
            // 20000 ms intervals at balanced accuracy; the callback unregisters itself after its
            // first batch, so in practice one fix is used.
            LocationRequest mLocationRequest = LocationRequest.create()
                    .setInterval(20000)
                    .setFastestInterval(20000)
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

            // Updates arrive on the looper of the calling thread, here the main thread.
            locationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());
        }

        // Centre the pin over the map
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // 12 dp converted to pixels, for example 36 px at density 3, which moves the pin up from
        // the exact centre.
        layoutParams.bottomMargin = (int) (12 * getResources().getDisplayMetrics().density);

        binding.pinView.setLayoutParams(layoutParams);

        // The Places SDK is set up on each setupMap call, before the client used by
        // fetchPlaceDetails is created.
        Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY");
        placesClient = Places.createClient(this);
    }

    /**
     * Logs one Address Added event per marketing entry, or a single one when there are none, and
     * only once vehicle details are loaded. Each entry overwrites the service keys in the shared
     * map, so any key an entry lacks keeps the value of the previous entry.
     */
    private void sendAddressAddedEvent() {
        if (vehicleDetail != null) {
            analyticsParams.put("make", vehicleDetail.getMake());
            analyticsParams.put("model", vehicleDetail.getModel());
            analyticsParams.put("fuel_type", vehicleDetail.getType());
            analyticsParams.put("vehicle_id", String.valueOf(vehicleDetail.getId()));
            // Relies on customerOrder having been loaded; the plain coupon code takes precedence
            // over the subscription coupon code.
            if (StringUtils.isNotBlank(customerOrder.getCouponCode())) {
                analyticsParams.put("coupon_name", customerOrder.getCouponCode());
            } else if (StringUtils.isNotBlank(customerOrder.getSubscriptionCouponCode())) {
                analyticsParams.put("coupon_name", customerOrder.getSubscriptionCouponCode());
            }
            analyticsParams.put("address_id", String.valueOf(addressHelper.getAddressId()));
            // Sent as text in the form "lat, lng".
            analyticsParams.put("address_lat_long", addressHelper.getLatitude() + ", " + addressHelper.getLongitude());
            if (ListUtils2.isEmpty(marketingServices)) {
                logEvent(analyticsParams, "Address Added");
            } else {
                for (MarketingServiceData marketingServiceData : marketingServices) {
                    if (StringUtils.isNotBlank(marketingServiceData.getCategoryName())) {
                        analyticsParams.put("category_name", marketingServiceData.getCategoryName());
                    }
                    // Only positive amounts are written.
                    if (marketingServiceData.getServiceAmount() > 0) {
                        analyticsParams.put("service_price", marketingServiceData.getServiceAmount());
                    }
                    if (StringUtils.isNotEmpty(marketingServiceData.getServiceType())) {
                        analyticsParams.put("convenience_type", marketingServiceData.getServiceType());
                    }
                    analyticsParams.put("service_name", marketingServiceData.getServiceName());
                    logEvent(analyticsParams, "Address Added");
                }
            }
        }

    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        // Background and enabled state change together, so the button's look matches whether taps
        // are accepted.
        if (!enabled) {
            // disabled button background
            binding.layoutAddress.btnSave.setBackgroundResource(R.drawable.btn_confirm_disabled);
            binding.layoutAddress.btnSave.setEnabled(false);
        } else {
            // enabled button background
            binding.layoutAddress.btnSave.setBackgroundResource(R.drawable.btn_confirm_enabled);
            binding.layoutAddress.btnSave.setEnabled(true);
        }
    }

    private void sendAddressInitiatedEvent() {
        // Runs only in the cart flow and only once vehicle details have arrived; unlike the added
        // event, it checks customerOrder for null before reading coupons.
        if (fromCart && vehicleDetail != null) {
            analyticsParams.put("make", vehicleDetail.getMake());
            analyticsParams.put("model", vehicleDetail.getModel());
            analyticsParams.put("fuel_type", vehicleDetail.getType());
            analyticsParams.put("vehicle_id", String.valueOf(vehicleDetail.getId()));
            if (customerOrder != null) {
                if (StringUtils.isNotBlank(customerOrder.getCouponCode())) {
                    analyticsParams.put("coupon_name", customerOrder.getCouponCode());
                } else if (StringUtils.isNotBlank(customerOrder.getSubscriptionCouponCode())) {
                    analyticsParams.put("coupon_name", customerOrder.getSubscriptionCouponCode());
                }
            }
            logEvent(analyticsParams, "Add Address Initiated");
        }

    }

    @Override
    public void onSavedAddressesReceived(List<com.zenviro.pitstopcustomerapp.data.models.Address> addresses) {
        // Needs vehicleDetail to be set, since its row key and type are passed along with the
        // addresses.
        presenter.onAddressesFetched(vehicleDetail.getRowKey(), vehicleDetail.getType(), addresses);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //search location result
        if(requestCode == SEARCH_LOCATION_CODE && resultCode == RESULT_OK){
            // The search screen returns the chosen place id under this key.
            String placeId = data.getStringExtra("EXTRA_PLACE_ID");
            fetchPlaceDetails(placeId);
        }

        // Answer to the settings dialog started in onLocationSettingsFailed: a refusal shows the
        // denied layout, and acceptance reruns the checks so the map can be set up.
        if(requestCode == LOCATION_SETTINGS_CODE){
            if(resultCode != RESULT_OK)
                binding.layoutLocationDenied.container.setVisibility(View.VISIBLE);
            else
                ensureLocationAvailable();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        ((PitstopCustomerApp) this.getApplication()).getAccountManager().inject(this);

        // These extras choose the flow; a missing int extra defaults to zero and a missing flag to
        // false.
        addressId = this.getIntent().getIntExtra("EXTRA_ADDRESS_ID", 0);
        isAddressFlow = this.getIntent().getBooleanExtra("EXTRA_IS_ADDRESS", false);
        orderId = this.getIntent().getIntExtra("EXTRA_ORDER_ID", 0);
        slotSwitch = this.getIntent().getBooleanExtra("EXTRA_SLOT_SWITCH", false);
        apartmentId = this.getIntent().getIntExtra("EXTRA_APARTMENT_ID", 0);

        // A stored apartment fixes the location, so the label cannot open the search screen.
        if (apartmentId > 0)
            binding.layoutAddress.tvLocation.setClickable(false);

        fromCart = this.getIntent().getBooleanExtra("EXTRA_FROM_CART_ACTIVITY", false);

        leadId = this.getIntent().getIntExtra("EXTRA_LEAD_ID", 0);

        appKey = this.getIntent().getStringExtra("EXTRA_APP_KEY");

        if(this.getIntent().hasExtra("EXTRA_SERVICE_TYPE"))
            serviceType = this.getIntent().getStringExtra("EXTRA_SERVICE_TYPE");

        fromOrderConfirmation = this.getIntent().getBooleanExtra("EXTRA_FROM_ORDER_CONFIRMATION", false);

        // The city known at start is put once; later geocoding updates the shared store but not
        // this entry.
        analyticsParams.put("city", addressHelper.getCity());

        // An apartment already supplies coordinates, so the network and permission checks are
        // skipped.
        if(apartmentId > 0){
            setupMap();
        }else{
            //request user location
            ensureLocationAvailable();
        }

        binding.layoutAddress.tvLocation.setOnClickListener(this::openSearchLocation);

        // revalidate the input whenever the house details change
        binding.layoutAddress.etHouseDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence fullAddress, int start, int before, int count) {
                // Passes the location label, the typed text and the current address type, which
                // may still be null.
                presenter.validateFields(binding.layoutAddress.tvLocation.getText().toString(), fullAddress.toString(), addressType);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.layoutAddress.btnSave.setOnClickListener(this::onSaveClicked);
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.layoutNoInternet.btnRetry.setOnClickListener(this::onEnableLocationClicked);
        binding.layoutLocationDenied.btnRetry.setOnClickListener(this::onRetryLocationClicked);

        // Vehicle details are loaded only in the cart and order-confirmation flows; elsewhere
        // vehicleDetail stays null and both analytics events are skipped.
        if (fromCart || fromOrderConfirmation)
            presenter.loadVehicleDetails();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    protected void onStop() {
        // Pairs with attachView in onStart.
        presenter.detachView();
        super.onStop();
    }

    private void openSearchLocation(View view) {
        // Ignored for apartments; otherwise the chosen place comes back to onActivityResult under
        // SEARCH_LOCATION_CODE.
        if(apartmentId <= 0){
            Intent intent = new Intent(this, SearchLocationActivity.class);
            // countryCode is null until the first successful reverse-geocode.
            intent.putExtra("EXTRA_COUNTRY_CODE", countryCode);
            startActivityForResult(intent, SEARCH_LOCATION_CODE);
        }
    }

    private void onSaveClicked(View view) {
        saveAddress();
    }

    private void onBackClicked(View view){
        onBackPressed();
    }

    /**
     * Retry from the no-internet layout reruns the whole chain of checks.
     */
    private void onEnableLocationClicked(View view){
        ensureLocationAvailable();
    }

    /**
     * Retry from the denied layout reruns the checks, which asks for permission again if it is
     * still missing.
     */
    private void onRetryLocationClicked(View view) {
        ensureLocationAvailable();
    }

    /**
     * Releases the component used for injection in onCreate before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        ((PitstopCustomerApp) this.getApplication()).clearAccountManager();
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Kept for the camera listeners, the location callback and onPlaceFetched.
        this.googleMap = java.util.Objects.requireNonNull(googleMap);

        // Apartment mode centres at zoom 15 on the stored apartment, locks every gesture, and
        // fills the label and address from the apartment; no camera listener is installed, because
        // the map cannot move.
        if (apartmentId > 0) {
            ApartmentResponseData apartment = addressHelper.getApartment();

            currentLatLng = new LatLng(apartment.getLatitude(), apartment.getLongitude());

            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f));
            this.googleMap.getUiSettings().setAllGesturesEnabled(false);
            binding.layoutAddress.progressBar.setVisibility(View.GONE);
            binding.layoutAddress.tvLocation.setText(apartment.getAddress());

            setAddressFromApartment(apartment);
        } else {
            // move the map's own location button to the bottom
            RelativeLayout.LayoutParams locationButton = (RelativeLayout.LayoutParams) ((View) mapContainer.findViewById(Integer.parseInt("1"))
                    .getParent()).findViewById(Integer.parseInt("2"))
                    .getLayoutParams();

            // Clears the top alignment and pins the button to the bottom, with 30 px right and
            // bottom margins.
            locationButton.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            locationButton.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            locationButton.setMargins(0, 0, 30, 30);

            // Each time the camera stops, its centre is reverse-geocoded; onPlaceFetched and the
            // location callback only move the camera and rely on this to refresh the address.
            this.googleMap.setOnCameraIdleListener(this::onCameraIdle);

            this.googleMap.setOnMarkerClickListener(this::onMarkerClicked);

            // Always true in this branch; turning on the my-location layer needs a granted
            // permission, which ensureLocationAvailable confirms before setupMap runs.
            if(apartmentId <= 0)
                this.googleMap.setMyLocationEnabled(true);

            // The first fix may arrive before or after the map is ready; this covers the earlier
            // case, and the location callback covers the later one.
            if (currentLatLng != null)
                this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f));
        }
    }

    /**
     * Geocodes the camera target, the map centre under the pin; any exception is logged as a
     * warning, with empty text when it has no message.
     */
    private void onCameraIdle(){
        try {
            binding.layoutAddress.progressBar.setVisibility(View.VISIBLE);
            LatLng center = googleMap.getCameraPosition().target;
            updateAddressFromLatLng(center.latitude, center.longitude);
        } catch (Exception e) {
            LogKt.logWarning("Map setOnCameraIdleListener() ", (StringUtils.isEmpty(e.getMessage())
                    ? "" : e.getMessage()));
        }
    }

    /**
     * A marker tap triggers the same lookup of the camera centre, not of the marker's own
     * position.
     */
    private boolean onMarkerClicked(Marker marker){
        try {
            binding.layoutAddress.progressBar.setVisibility(View.VISIBLE);
            LatLng center = googleMap.getCameraPosition().target;
            updateAddressFromLatLng(center.latitude, center.longitude);
        } catch (Exception e) {
            LogKt.logWarning("Map setOnMarkerClickListener() ", (StringUtils.isEmpty(e.getMessage())
                    ? "" : e.getMessage()));
        }

        // Consume the event so that the default marker behaviour does not run.
        return true;
    }

    /**
     * Runs when user selects one of the location access options,
     * Actions are taken accordingly.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_CODE) {
            // The request in checkLocationPermission always asks for exactly two permissions, fine
            // and coarse. Either one being granted is enough, and anything else shows the denied layout.
            if (grantResults.length == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                // Permission was granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Stops without showing anything when neither permission is held despite the
                    // reported grant.
                    return;
                }
                // Reruns every check, so the location-settings check comes next.
                ensureLocationAvailable();
            } else {
                // Permission denied.
                binding.layoutLocationDenied.container.setVisibility(View.VISIBLE);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Handles one batch of fixes: keeps the newest, centres the map at zoom 15 if it is ready,
     * then unregisters itself, so later movement of the device does not move the map.
     */
    LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            List<Location> locationList = locationResult.getLocations();

            if (!ListUtils2.isEmpty(locationList)) {
                //The last location in the list is the newest
                Location location = locationList.get(locationList.size() - 1);
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                if (googleMap != null)
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f));
            }
            // Removed even when the batch is empty, in which case updates end without any
            // position.
            locationClient.removeLocationUpdates(locationCallback);
        }
    };

    /**
     * Returns true when either location permission is held, or always below API 23. Otherwise it
     * requests both permissions and returns false; the answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean checkLocationPermission(){
        boolean flag;

        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(PickLocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(PickLocationActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                //request location permission if not granted
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        LOCATION_PERMISSION_CODE);
            }else {
                flag = true;
            }
        } else {
            flag = true;
        }

        return flag;
    }

    /**
     * Chooses the save route in this order: an apartment resolves at once as default; the cart
     * flows validate the zone with the shared store's app key and service type; a new address asks
     * about default; an edit on an order validates with the intent's app key; any other edit is
     * saved directly.
     */
    private void saveAddress(){
        if (apartmentId > 0) {
            // Apartment saves skip zone validation and pass true for both trailing flags.
            presenter.onLocationResolved(selectedAddress, addressType, binding.layoutAddress.etHouseDetails.getText().toString(), binding.layoutAddress.tvLocation.getText().toString(), true, true);
        } else {
            if (selectedAddress != null) {
                if (fromCart || fromOrderConfirmation) {
                    sendAddressInitiatedEvent();
                    presenter.validateZone(addressHelper.getAppKey(), selectedAddress.getLatitude(), selectedAddress.getLongitude(), addressHelper.getServiceType());
                } else {
                    if(addressId == 0)
                        showAddressOptions();
                    else if(orderId > 0)
                        presenter.validateZone(appKey, selectedAddress.getLatitude(), selectedAddress.getLongitude(), serviceType);
                    else{
                        presenter.saveEditedAddress(selectedAddress, addressType, binding.layoutAddress.etHouseDetails.getText().toString(), binding.layoutAddress.tvLocation.getText().toString(),
                                orderId, addressId);
                    }
                }
            } else {
                // No geocoder result yet, so nothing is sent to the presenter.
                showMessage("No results found");
            }
        }
    }

    /**
     * Answer from the presenter after validateZone: 1 means the location is accepted and follows
     * the same flag routing as saveAddress, and any other value shows the out-of-limits dialog.
     */
    @Override
    public void onLocationValidated(int result){
        if(result == 1){
            if ((fromCart || fromOrderConfirmation)) {
                presenter.onLocationResolved(selectedAddress, addressType, binding.layoutAddress.etHouseDetails.getText().toString(), binding.layoutAddress.tvLocation.getText().toString(), true, true);
            }else if(orderId > 0)
                presenter.saveEditedAddress(selectedAddress, addressType, binding.layoutAddress.etHouseDetails.getText().toString(), binding.layoutAddress.tvLocation.getText().toString(), orderId, addressId);
            else
                showAddressOptions();
        } else {
            showErrorDialog("Location is beyond city limits", "Seems like this location is beyond the limits of your selected city. Please pick a valid location.");
        }
    }

    /**
     * Handles a click on the home, work or other radio button: the checked one gets the selected
     * colour and heavy typeface, the other two are reset, the save button is enabled and
     * addressType is set.
     */
    public void fuelTypeSelected(View view) {
        // Is the view now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked; the chosen label is highlighted, the others are reset
        switch (view.getId()) {
            case R.id.home:
                if (checked) {
                    binding.layoutAddress.rbHome.setTextColor(getResources().getColor(R.color.address_type_selected));
                    binding.layoutAddress.rbWork.setTextColor(getResources().getColor(R.color.address_type_unselected));
                    binding.layoutAddress.rbOther.setTextColor(getResources().getColor(R.color.address_type_unselected));
                    binding.layoutAddress.rbHome.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Heavy.ttf", this));
                    binding.layoutAddress.rbWork.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this));
                    binding.layoutAddress.rbOther.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this));
                    setNextButtonEnabled(true);
                    addressType = "home";
                }
                break;
            case R.id.work:
                if (checked) {
                    binding.layoutAddress.rbWork.setTextColor(getResources().getColor(R.color.address_type_selected));
                    binding.layoutAddress.rbHome.setTextColor(getResources().getColor(R.color.address_type_unselected));
                    binding.layoutAddress.rbOther.setTextColor(getResources().getColor(R.color.address_type_unselected));
                    binding.layoutAddress.rbHome.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this));
                    binding.layoutAddress.rbWork.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Heavy.ttf", this));
                    binding.layoutAddress.rbOther.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this));
                    setNextButtonEnabled(true);
                    addressType = "work";
                }
                break;
            case R.id.other:
                if (checked) {
                    binding.layoutAddress.rbOther.setTextColor(getResources().getColor(R.color.address_type_selected));
                    binding.layoutAddress.rbHome.setTextColor(getResources().getColor(R.color.address_type_unselected));
                    binding.layoutAddress.rbWork.setTextColor(getResources().getColor(R.color.address_type_unselected));
                    binding.layoutAddress.rbHome.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this));
                    binding.layoutAddress.rbWork.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this));
                    binding.layoutAddress.rbOther.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Heavy.ttf", this));
                    setNextButtonEnabled(true);
                    addressType = "other";
                }
                break;
        }

        // Revalidates after every click, including one that leaves the button unchecked and
        // addressType unchanged.
        presenter.validateFields(binding.layoutAddress.etHouseDetails.getText().toString(),
                binding.layoutAddress.tvLocation.getText().toString(),
                addressType);
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Called once the presenter has finished saving; it always finishes this activity after
     * choosing what comes next.
     */
    @Override
    public void finishFlow(){
        //between intent from address activity and order activity
        if(isAddressFlow && orderId == 0) {
            // In the address flow without an order, this goes back to the existing address list
            // and clears the screens above it.
            final Intent intent = new Intent(this, AddressActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else if(isAddressFlow && !fromCart){
            if(orderId > 0){
                Intent intent = new Intent();
                setResult(321, intent);
                setResult(Activity.RESULT_OK, intent);
            }
        }else {
            // Booking flow: logs the added event, then opens the time slot screen when any service
            // needs one, otherwise the confirmation screen when a fixed-price service exists; with
            // neither flag set it only finishes.
            sendAddressAddedEvent();
            if(needsTimeSlot) {
                Intent intent = new Intent(this, TimeSlotActivity.class);
                intent.putExtra("EXTRA_LEAD_ID", leadId);
                // Total from onOrderLoaded, or zero if no order was loaded.
                intent.putExtra("EXTRA_AMOUNT", totalAmount);
                intent.putExtra("EXTRA_SLOT_SWITCH", slotSwitch);
                intent.putExtra("EXTRA_APARTMENT_ID", apartmentId);
                startActivity(intent);
            }else if(hasFixedService) {
                final Intent intent = new Intent(this, OrderConfirmationActivity.class);
                intent.putExtra("EXTRA_LEAD_ID", leadId);
                startActivity(intent);
            }
        }

        finish();
    }

    /**
     * Reuses the confirm layout with its cancel button hidden, so the only action is Ok, which
     * dismisses the dialog.
     */
    private void showErrorDialog(String title, String message){
        /*Message dialog with a single Ok button*/
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lay_confirm_dialog);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvMessage = dialog.findViewById(R.id.tv_message);
        TextView tvOk = dialog.findViewById(R.id.txv_yes);
        TextView tvCancel = dialog.findViewById(R.id.txv_no);
        tvCancel.setVisibility(View.GONE);
        tvTitle.setText(title);
        tvMessage.setText(message);
        tvOk.setText(String.format("%s", "Ok"));
        tvOk.setOnClickListener(view -> dismissDialog(dialog, view));
        dialog.show();
    }
    /**
     * Asks whether the new address should become the default. Yes and no both resolve the location
     * and differ only in the fifth argument; cancelling the sheet resolves nothing.
     */
    private void showAddressOptions(){
        View view = View.inflate(this, R.layout.lay_bottom_sheet_default_address, null);

        BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(view);

        TextView btYes = view.findViewById(R.id.txv_yes);
        TextView btNo = view.findViewById(R.id.txv_no);

        ((TextView) view.findViewById(R.id.txv_desc)).setText(getResources().getString(R.string.txt_make_default_address));

        btYes.setOnClickListener(view1 -> onAddressOptionYes(bottomSheet, view1));

        btNo.setOnClickListener(view1 -> onAddressOptionNo(bottomSheet, view1));

        bottomSheet.setCancelable(true);
        bottomSheet.show();
    }

    private void onAddressOptionYes(BottomSheetDialog bottomSheet, View view){

        bottomSheet.dismiss();
        presenter.onLocationResolved(selectedAddress, addressType,
                binding.layoutAddress.etHouseDetails.getText().toString(),
                binding.layoutAddress.tvLocation.getText().toString(), true, false);
    }

    private void onAddressOptionNo(BottomSheetDialog bottomSheet, View view){
        bottomSheet.dismiss();
        presenter.onLocationResolved(selectedAddress, addressType, binding.layoutAddress.etHouseDetails.getText().toString(), binding.layoutAddress.tvLocation.getText().toString(),
                false, false);
    }

    /**
     * Asks the settings client whether high-accuracy location can run; the answer goes to the
     * listeners added below.
     */
    private void requestLocationSettings(){
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        // On success the listener only prints a message and does not set up the map.
        task.addOnSuccessListener(this, PickLocationActivity::onLocationSettingsSatisfied);
        task.addOnFailureListener(this::onLocationSettingsFailed);
    }

    private static void onLocationSettingsSatisfied(LocationSettingsResponse locationSettingsResponse){
        System.out.print("All location settings are satisfied. The client can initialize location");
    }

    /**
     * For a resolvable failure it starts the system dialog with request code 1, the same value as
     * LOCATION_SETTINGS_CODE, so the user's answer reaches onActivityResult; any other failure is
     * dropped.
     */
    private void onLocationSettingsFailed(Exception exception){
        int STATUS_CODE_RESOLUTION_REQUIRED = 1;

        // Only a resolvable failure can be fixed by showing the user a dialog.
        if (!(exception instanceof ResolvableApiException)) {
            return;
        }
        try {
            // Show the dialog by calling startResolutionForResult(),
            // and check the result in onActivityResult().
            ResolvableApiException resolvable = (ResolvableApiException) exception;
            resolvable.startResolutionForResult(this,
                    STATUS_CODE_RESOLUTION_REQUIRED);
            System.out.println("Resolvable Exception " + exception.getMessage());
        } catch (IntentSender.SendIntentException sendException) {
            // Ignore the error.
        }
    }
}
