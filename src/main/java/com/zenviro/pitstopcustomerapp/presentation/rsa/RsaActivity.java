/*
 * Lets the user pick a location on a Google map, or by search and place suggestions, then fill in
 * locality and landmark before opening RsaServiceActivity with the result. onCreate binds views,
 * injects dependencies and shows either the map layout or a no-internet layout. Each time the map
 * camera stops, its center is sent to FetchAddressIntentService, whose answer reaches
 * AddressResultReceiver and is geocoded on a worker thread by loadAddressFromQuery. Searches,
 * suggestions and that lookup all write the same shared fields (latitude, longitude, city, state,
 * country, countryCode, selectedAddress), which the confirm bottom sheet later passes on as
 * extras. Camera moves dereference map, which is only set in onMapReady, so those paths rely on
 * the map being ready first.
 */
package com.zenviro.pitstopcustomerapp.presentation.rsa;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.pick_location.FetchAddressIntentService;
import com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service.RsaServiceActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsEventBuilder2;
import unnamed.AnalyticsTracker3;
import unnamed.AuthManager;
import unnamed.FontUtils;
import unnamed.NetworkUtils;
import unnamed.PlacesAutocompleteAdapter2;
import androidx.core.content.ContextCompat;

public class RsaActivity extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs; searchAddress, fetchCurrentLocation and onPlaceFetched all move
     * its camera and so depend on it being set.
     */
    private GoogleMap map;

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.lay_data)
    LinearLayout layData;
    @BindView(R.id.lay_no_internet)
    RelativeLayout layNoInternet;
    @BindView(R.id.ll_btn)
    LinearLayout llButton;
    @BindView(R.id.pin)
    ImageView mPin;

    /**
     * Injected in onCreate right after the views are bound; it stores the last known latitude,
     * longitude and city and supplies the user id and city for analytics.
     */
    @Inject
    public AuthManager locationStore;

    @BindView(R.id.searchView)
    AutoCompleteTextView mSearchLocality;
    @BindView(R.id.til_landmark)
    TextInputLayout tilLandmark;
    @BindView(R.id.til_locality)
    TextInputLayout tilLocality;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    /**
     * Root view of the map fragment, kept so onMapReady can search inside it for the view it
     * repositions.
     */
    private View mapView;

    /**
     * Created only when setupMapAndPlaces finds a connection; fetchCurrentLocation dereferences
     * it.
     */
    private FusedLocationProviderClient fusedLocationClient = null;

    private Address selectedAddress = null;

    /**
     * Built with a Handler created on the calling thread (the main thread in onCreate or the retry
     * click), so onReceiveResult runs on the main thread and may touch views.
     */
    private RsaActivity.AddressResultReceiver addressResultReceiver;

    @BindView(R.id.et_landmark)
    public EditText etLandmark;

    @BindView(R.id.et_locality)
    public EditText etLocality;

    @BindView(R.id.et_pincode)
    public TextView etPinCode;

    private PlacesClient placesClient;

    /**
     * Created in setupAutoComplete; until that first runs it is null, and AddressResultReceiver
     * reattaches whatever value it holds.
     */
    private PlacesAutocompleteAdapter2 placesAdapter;
    @BindView(R.id.nsv_address)
    NestedScrollView nsvAddress;
    @BindView(R.id.pb_address)
    ProgressBar pbAddress;

    /**
     * Called from onCreate and again from the retry button, so each successful call builds a new
     * location client, result receiver and places client, replacing the earlier ones.
     */
    private void setupMapAndPlaces(){

        if(NetworkUtils.isConnected(this)){

            layData.setVisibility(View.VISIBLE);
            layNoInternet.setVisibility(View.GONE);

            // Runs before the map loads, so a dialog can ask the user to turn location on while
            // the map is still loading.
            checkLocationEnabled();
            SupportMapFragment mTestFragment = (SupportMapFragment)this.getSupportFragmentManager().findFragmentById(R.id.map);
            mapView= mTestFragment.getView();
            mTestFragment.getMapAsync(this);

            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            addressResultReceiver = new RsaActivity.AddressResultReceiver(new Handler());

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

            // Converts 12dp to pixels for the pin's bottom margin; for example, a density of 2.0
            // gives 24.0, cast to 24 px.
            float pixel = getResources().getDisplayMetrics().density * 12.0f;
            params.bottomMargin = (int) pixel;
            mPin.setLayoutParams(params);

            // The Places SDK must be initialized with the key before createClient, or the client
            // cannot be created.
            Places.initialize(getApplicationContext(), getResources().getString(R.string.places_api_key));
            placesClient = Places.createClient(this);
        }
        else{
            layData.setVisibility(View.GONE);
            layNoInternet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Geocodes the typed text on the calling thread (the main thread when triggered from the
     * keyboard) and returns the first match, or null after rebuilding the autocomplete adapter.
     * Only city, latitude and longitude among the shared fields change here; state, country and
     * countryCode keep their earlier values.
     */
    private Address searchAddress(String address){
        Geocoder geocoder = new Geocoder(this);
        List<Address> list;
        list= new ArrayList<>();
        try {
            // At most one result is requested; on IOException the empty list from above is kept,
            // so the method takes the no-match branch.
            list = geocoder.getFromLocationName(address,1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(list.size()>0) {

            selectedAddress = list.get(0);

            latitude = selectedAddress.getLatitude();
            longitude = selectedAddress.getLongitude();

            city = selectedAddress.getLocality();
            selectedAddress.getSubLocality();

            LatLng currentLocation = new LatLng(selectedAddress.getLatitude(), selectedAddress.getLongitude());
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));

            pbAddress.setVisibility(View.GONE);
            nsvAddress.setVisibility(View.VISIBLE);
            llButton.setVisibility(View.VISIBLE);

            tvStreet.setText(address);
            etLocality.setText(selectedAddress.getSubLocality());
            etPinCode.setText(selectedAddress.getPostalCode());

            return list.get(0);
        }else{
            setupAutoComplete();
            return null;
        }
    }

    /**
     * Both stay 0.0 until an address is geocoded, and they are sent as extras either way.
     */
    private double latitude,longitude;

    /**
     * Returns silently unless at least one of fine or coarse location is granted. The last known
     * location can be null, in which case neither the store nor the camera changes.
     */
    private void fetchCurrentLocation(){

        int permissionCheckFine = ContextCompat.checkSelfPermission(RsaActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheckCoarse = ContextCompat.checkSelfPermission(RsaActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permissionCheckFine != PackageManager.PERMISSION_GRANTED
                && permissionCheckCoarse != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(RsaActivity.this, location -> {
                    if (location != null) {
                        locationStore.setLatitude(location.getLatitude());
                        locationStore.setLongitude(location.getLongitude());

                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    }
                });
    }

    /**
     * Written by the worker thread in loadAddressFromQuery and read inside the posted UI block.
     */
    public List<Address> addresses = new ArrayList<>();
    /**
     * Geocodes the query on a new thread and posts the view updates back to the main thread.
     * setupAutoComplete runs straight after start, before the lookup ends, so the new adapter gets
     * the countryCode from the previous result; on the first call that is null.
     */
    private void loadAddressFromQuery(String query){

        Geocoder geocoder = new Geocoder(this);
        Thread thread = new Thread(){

            @Override
            public void run() {

                try {
                    // On IOException, addresses is emptied, so the UI block below does not show
                    // an earlier result again.
                    addresses = geocoder.getFromLocationName(query,1);
                } catch (IOException e) {
                    e.printStackTrace();
                    addresses = new ArrayList<>();
                }

                // Views may only be changed on the main thread, so all field and view updates are
                // posted there.
                runOnUiThread(()-> {

                    // With no match, every field and view keeps its earlier value.
                    if(addresses.size()>0){

                        selectedAddress = addresses.get(0);

                        locationStore.setCity(selectedAddress.getLocality());
                        latitude = selectedAddress.getLatitude();
                        longitude = selectedAddress.getLongitude();

                        city = selectedAddress.getLocality();
                        state = selectedAddress.getAdminArea();
                        country = selectedAddress.getCountryName();
                        subLocality = selectedAddress.getSubLocality();
                        countryCode = selectedAddress.getCountryCode();

                        tvStreet.setText(query);
                        etLocality.setText(selectedAddress.getSubLocality());
                        etPinCode.setText(selectedAddress.getPostalCode());

                        pbAddress.setVisibility(View.GONE);
                        nsvAddress.setVisibility(View.VISIBLE);
                        llButton.setVisibility(View.VISIBLE);
                        tilLocality.setErrorEnabled(false);
                    }

                });

                // The anonymous Thread has no target Runnable, so Thread.run does nothing more
                // here.
                super.run();
            }
        };
        thread.start();
        setupAutoComplete();
    }

    private ViewGroup bottomSheetParent = null;

    /**
     * Collects analytics values: city in onCreate and on confirm, then address_saved,
     * address_lat_long and datetime from the bottom sheet buttons.
     */
    private HashMap<String, Object> eventParams = new HashMap<>();

    /**
     * Set in onCreate before trackScreenView; trackEvent and trackScreenView dereference it.
     */
    AnalyticsTracker3 analytics;

    /**
     * Sets screen name, app version, user id and city on the shared tracker before each event, so
     * every event carries the values current at send time.
     */
    private void trackEvent(String category, String label) {
        analytics.setScreenName("RsaLocationScreen");
        analytics.setAppVersion("2.14.2");
        analytics.setUserId(String.valueOf(locationStore.getUserId()));
        analytics.setUserCity(locationStore.getCity());
        analytics.send(new AnalyticsEventBuilder()
                .setCategory(category)
                .setAction(label)
                .build());
    }

    private void trackScreenView() {
        analytics.setScreenName("RsaLocationScreen");
        analytics.sendScreenView("RsaLocationScreen");
        analytics.send(new AnalyticsEventBuilder2()
                .build());
    }

    /**
     * setContentView must come before ButterKnife.bind, because binding looks the annotated views
     * up in the content view; until then every bound field is null.
     */
    private void initViews(){

        setContentView(R.layout.activity_rsa);

        ButterKnife.bind(this);

        mSearchLocality.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf",this));

        btnConfirm.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf",this));
        btnCancel.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf",this));

        tvStreet.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Heavy.ttf",this));
    }

    /**
     * Each call creates a new adapter using the current placesClient and countryCode and replaces
     * the click and editor-action listeners.
     */
    private void setupAutoComplete(){
        placesAdapter = new PlacesAutocompleteAdapter2(this,placesClient,countryCode);
        mSearchLocality.setAdapter(placesAdapter);
        mSearchLocality.setOnItemClickListener(onPlaceClickListener);
        mSearchLocality.setOnEditorActionListener((v, actionId, event) -> {
            // A search action, a done action or any key-down event starts a synchronous search of
            // the current text.
            if (
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                            actionId == EditorInfo.IME_ACTION_DONE ||
                            (event != null && (event.getAction() == KeyEvent.ACTION_DOWN ||
                            event.getAction() == KeyEvent.KEYCODE_ENTER))) {
                searchAddress(mSearchLocality.getText().toString());
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
            return false;
        });
    }

    /**
     * Looks up the chosen suggestion's place id, hides the keyboard and fetches the place details
     * asynchronously; success goes to onPlaceFetched.
     */
    private AdapterView.OnItemClickListener onPlaceClickListener=(parent, view, position, id) -> {
        String placeId=placesAdapter.getItem(position).getPlaceId();

        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);

        // onPlaceFetched reads the coordinates and the address text from these fields.
        final List<Place.Field> placeFields = Arrays.asList(Place.Field.ADDRESS,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.ID,
                Place.Field.OPENING_HOURS,
                Place.Field.PHONE_NUMBER,
                Place.Field.PHOTO_METADATAS,
                Place.Field.NAME,
                Place.Field.LAT_LNG,
                Place.Field.PLUS_CODE,
                Place.Field.PRICE_LEVEL,
                Place.Field.RATING,
                Place.Field.TYPES,
                Place.Field.USER_RATINGS_TOTAL,
                Place.Field.VIEWPORT,
                Place.Field.WEBSITE_URI
        );
        FetchPlaceRequest request=FetchPlaceRequest.builder(placeId, placeFields).build();

        placesClient.fetchPlace(request)
                .addOnSuccessListener(response -> onPlaceFetched(response))
                .addOnFailureListener(exception -> handleFetchError(exception));
    };

    /**
     * A failed fetch leaves the map, the fields and the search text as they were.
     */
    private static void handleFetchError(Exception exception) {
        if (exception instanceof ApiException) {
            ApiException e=(ApiException)exception;
            e.getStatusCode();
        }
    }


    /**
     * Centers the map on the place without changing zoom, then geocodes its address text to fill
     * the shared fields and form. Moving the camera also fires the camera-idle listener set in
     * onMapReady, which starts a reverse lookup of the new center as well.
     */
    private void onPlaceFetched(FetchPlaceResponse response){
        Place place=response.getPlace();

        map.moveCamera(CameraUpdateFactory.newLatLng(place.getLatLng()));

        loadAddressFromQuery(place.getAddress());

    }

    /**
     * Null until loadAddressFromQuery fills them (searchAddress sets only city); all but
     * subLocality and countryCode are sent as extras.
     */
    String country;
    String state;
    String city;
    String subLocality;
    String countryCode;


    /**
     * Starts RsaServiceActivity only when the locality field holds non-blank text.
     * EXTRA_FETCH_FROM_REMOTE is always true, while EXTRA_RSA_ADDRESS_STORE carries the argument:
     * true from the sheet's yes button, false from its no button. For example, a locality of "  "
     * is trimmed to "" and shows the error instead.
     */
    private void navigateToRsaService(boolean fetchFromRemote){

        if(!etLocality.getText().toString().trim().equals("") && !etLocality.getText().toString().trim().isEmpty()){

            trackEvent("RSA Location Selected", "RSALocationSelected");

            tilLocality.setErrorEnabled(false);

            Intent intent = new Intent(getApplicationContext(), RsaServiceActivity.class);

            intent.putExtra("EXTRA_LATITUDE", latitude);
            intent.putExtra("EXTRA_LONGITUDE", longitude);

            intent.putExtra("EXTRA_CITY", city);
            intent.putExtra("EXTRA_COUNTRY", country);
            intent.putExtra("EXTRA_STATE", state);

            intent.putExtra("EXTRA_LOCALITY", etLocality.getText().toString().trim());
            intent.putExtra("EXTRA_ADDRESS", mSearchLocality.getText().toString());
            intent.putExtra("EXTRA_FETCH_FROM_REMOTE", true);
            intent.putExtra("EXTRA_RSA_ADDRESS_STORE", fetchFromRemote);
            startActivity(intent);
        }
        else{
            // Shows the error and moves focus to the locality field; the TextWatcher set in
            // onCreate clears it once text is typed.
            tilLocality.setError("Please enter locality");
            tilLocality.setErrorEnabled(true);
            etLocality.requestFocus();
            etLocality.setCursorVisible(true);
        }
    }

    /**
     * Dispatches by view id; ids not listed fall to default and do nothing.
     */
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.image_clear: // Clear search on click
                mSearchLocality.clearListSelection();
                mSearchLocality.clearComposingText();
                mSearchLocality.setText("");
                break;

            case R.id.btn_confirm: // Show bottom sheet

                // Refreshes the city and time before the sheet appears, since city may have
                // changed since onCreate.
                eventParams.put("city", city);
                // In this pattern "MM" is the month and "HH" is the 24-hour clock.
                eventParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

                showSaveAddressSheet();

                break;

            case R.id.btn_cancel:
            case R.id.iv_nav: // Close RSA workflow

                onBackPressed();

                break;

            default:

                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The order matters: views are bound first, injection must come before locationStore is read,
     * and analytics must be set before trackScreenView uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        ((PitstopCustomerApp) getApplication()).getDaggerComponent().inject(this);

        // The tracker used by trackEvent and trackScreenView comes from the application's
        // getAppTheme.
        analytics = ((PitstopCustomerApp) getApplication()).getAppTheme();

        eventParams.put("city", locationStore.getCity());

        trackScreenView();
        setupMapAndPlaces();

        btnRetry.setOnClickListener(v -> {
            setupMapAndPlaces();
        });

        // Removes the locality error as soon as the field holds at least one character; emptying
        // it again does not bring the error back.
        etLocality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() != 0){
                    tilLocality.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Keeps the map, moves the view held in locationButton from top to bottom alignment, and
     * registers the camera-idle lookup. It then either enables the my-location layer and fetches
     * the current location, or requests permission, whose answer is handled in
     * onRequestPermissionsResult.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        // The view is found by id inside mapView and then inside that view's parent; the layout
        // params are then cast to RelativeLayout's, so that parent must be a RelativeLayout.
        View locationButton = ( (View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();

        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Margins are in pixels, in the order left, top, right, bottom, so the view sits 30 px in
        // from the right and bottom edges.
        rlp.setMargins(0,0,30,30);

        // Every time the camera stops, after a drag or a programmatic move, the address of the new
        // center is requested.
        map.setOnCameraIdleListener(this::fetchAddressForCameraCenter);

        int permissionCheckFine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheckCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Permission is requested only when neither fine nor coarse location is granted; request
        // code 113 is matched in onRequestPermissionsResult.
        if (permissionCheckFine != PackageManager.PERMISSION_GRANTED && permissionCheckCoarse != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, 113);
        } else {
            map.setMyLocationEnabled(true);
            fetchCurrentLocation();
        }

    }

    /**
     * Continues only when both results came back and at least one is granted; a cancelled request
     * gives empty arrays and shows the toast instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 113:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 2 && ((grantResults[0] == PackageManager.PERMISSION_GRANTED) ||
                        (grantResults[1] == PackageManager.PERMISSION_GRANTED))) {

                    // Checks the grant state again before setMyLocationEnabled, which throws a
                    // SecurityException without a location permission.
                    int permissionCheckFine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                    int permissionCheckCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (permissionCheckFine != PackageManager.PERMISSION_GRANTED && permissionCheckCoarse != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    map.setMyLocationEnabled(true);
                    fetchCurrentLocation();
                } else {
                    Toast.makeText(this, "Need location permission", Toast.LENGTH_LONG).show();
                }
                return;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Checks the GPS and network providers separately, treating any exception as disabled. Only
     * when both are off does it show a dialog whose OK opens location settings and whose CANCEL
     * finishes the activity.
     */
    private void checkLocationEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        if (lm != null) {
            try {
                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
        if (lm != null) {
            try {
                network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {
                ex.getMessage();
            }
        }

        if (!gps_enabled && !network_enabled) {

            // notify user
            AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            dialog.setMessage("To continue, turn on device location, " +
                    "which uses Google's location service");
            dialog.setPositiveButton("OK", this::openLocationSettings);
            dialog.setNegativeButton("CANCEL", this::cancelLocationDialog);
            dialog.show();
            dialog.setCancelable(false);
        }
    }

    /**
     * Opens the system location settings screen; the map flow keeps running once the user returns.
     */
    private void openLocationSettings(DialogInterface paramDialogInterface, int paramInt) {
        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(myIntent);
        paramDialogInterface.dismiss();
    }

    /**
     * Closes the whole activity, since the screen needs location to continue.
     */
    private void cancelLocationDialog(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
        this.finish();
    }

    /**
     * Receives the address text from FetchAddressIntentService on the handler's thread; resultCode
     * is not read, and a null bundle is ignored.
     */
    public class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            if (resultData == null) {
                return;
            }

            String mAddressOutput = resultData.getString("com.zenviro.pitstopcustomerapp.presentation.pick_location.RESULT_DATA_KEY");
            if ( mAddressOutput == null) {
                // A missing address becomes "", which is still shown and geocoded.
                mAddressOutput = "";
            }

            // Detaching the adapter while setting the text stops setText from filtering and
            // opening the suggestion dropdown; the adapter is reattached once the lookup has
            // started.
            mSearchLocality.setAdapter(null);
            mSearchLocality.setText(mAddressOutput);

            loadAddressFromQuery(mAddressOutput);

            mSearchLocality.setAdapter(placesAdapter);

        }
    }

    /**
     * Requests the address of the point at the current center of the map camera.
     */
    private void fetchAddressForCameraCenter() {
        startAddressFetch(map.getCameraPosition().target);
    }

    /**
     * The answer arrives later through addressResultReceiver, not as a return value.
     */
    private void startAddressFetch(LatLng latLng) {
        // Create an intent for passing to the intent service responsible for fetching the address.
        Intent intent = new Intent(this, FetchAddressIntentService.class);

        // Pass the result receiver as an extra to the service.
        intent.putExtra("com.zenviro.pitstopcustomerapp.presentation.pick_location.RECEIVER", addressResultReceiver);

        // Pass the location data as an extra to the service.
        intent.putExtra("com.zenviro.pitstopcustomerapp.presentation.pick_location.LOCATION_DATA_EXTRA", latLng);

        // Start the service.
        startService(intent);
    }

    /**
     * Asks whether to save the address; both buttons record analytics values, dismiss the sheet
     * and call navigateToRsaService. The sheet closes even when the locality check then fails and
     * shows its error.
     */
    private void showSaveAddressSheet(){

        View parent = getLayoutInflater().inflate(R.layout.lay_bottom_sheet_address_save, bottomSheetParent);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(parent);

        Button btnNoNeedToSave = parent.findViewById(R.id.btn_no);
        Button btnContinue = parent.findViewById(R.id.btn_yes);

        btnNoNeedToSave.setOnClickListener(v -> {
            eventParams.put("city", city);
            eventParams.put("address_saved", false);
            // Joins the shared coordinates with a comma, for example latitude 12.5 and longitude
            // 77.25 give "12.5,77.25", and "0.0,0.0" before any address is found.
            eventParams.put("address_lat_long",  latitude + "," + longitude);
            eventParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

            bottomSheetDialog.dismiss();
            navigateToRsaService(false);
        });

        btnContinue.setOnClickListener(v -> {

            eventParams.put("city", city);
            eventParams.put("address_saved", true);
            eventParams.put("address_lat_long",  latitude + "," + longitude);
            eventParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));


            bottomSheetDialog.dismiss();
            navigateToRsaService(true);
        });

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
    }
}
