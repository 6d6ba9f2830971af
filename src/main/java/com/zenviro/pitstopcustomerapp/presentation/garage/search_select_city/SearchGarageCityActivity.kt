/*
 * Lets the user choose a city and hands its name back to the calling activity as the "EXTRA_CITY"
 * extra with RESULT_OK, then finishes. There are three ways to choose: tap a city from the list
 * the view model loads, pick a Places autocomplete suggestion, or use the device's last known
 * location. onCreate sets up the binding, view model, Places and location clients and the
 * observers, and onStart asks the view model for cities. The autocomplete path goes
 * onLocationSelected, fetchPlaceById, handlePlaceResponse. The location path goes
 * fetchCurrentLocation, onLocationReceived, reverseGeocodeLocation. Both paths end in
 * onCityClicked, with a progress dialog shown while they wait.
 */
package com.zenviro.pitstopcustomerapp.presentation.garage.search_select_city

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.garage.city.GarageCity
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException
import com.zenviro.pitstopcustomerapp.exceptions.ResourceNotFoundException
import java.io.IOException
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import unnamed.NetworkUtils
import com.google.android.gms.tasks.OnSuccessListener
import unnamed.GarageCityAdapter
import unnamed.PlacesAutocompleteAdapter
import unnamed.ProgressDialogManager
import androidx.core.content.ContextCompat
import unnamed.SearchGarageCityBinding
import unnamed.ViewModelFactory

/**
 * Acts as the callback for both adapters: city taps arrive in onCityClicked and autocomplete picks
 * arrive in onLocationSelected.
 */
class SearchGarageCityActivity : BaseActivity(), GarageCityAdapter.GarageCityCallBack,
    PlacesAutocompleteAdapter.LocationSelectListener {
    /**
     * Assigned in initBindingAndViewModel, which onCreate calls first because every later setup
     * step reads binding.
     */
    lateinit var binding: SearchGarageCityBinding
    lateinit var viewModel: SearchGarageCityViewModel

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created in onCreate after the observers' owner is ready; showCities depends on it being set
     * before the first cities emission.
     */
    lateinit var cityAdapter: GarageCityAdapter
    lateinit var locationAdapter: PlacesAutocompleteAdapter
    /**
     * Both clients are set in initLocationServices; fetchCurrentLocation and fetchPlaceById fail
     * with an uninitialized-property error if called before it.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var  placesClient: PlacesClient

    /**
     * Handles the 1001 request made by fetchCurrentLocation for fine and coarse location. Because
     * two permissions are requested, two results are expected, and either one being granted is
     * enough. A cancelled dialog gives an empty array and falls to the denial toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1001 -> {
                if (grantResults.size == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || grantResults[1] == PackageManager.PERMISSION_GRANTED)
                ) {
                    // Confirms a permission is actually held before retrying, so the retry cannot
                    // loop back into another permission request.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        fetchCurrentLocation()
                    }
                } else {
                    Toast.makeText(this, "Location Permission Denied", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Runs its checks in this order: network, then permission, then whether location is enabled. A
     * failed network check shows a toast. A missing permission triggers a request and the flow
     * resumes in onRequestPermissionsResult. Disabled location opens the settings check and does
     * not fetch, so the user must tap the button again.
     */
    fun fetchCurrentLocation() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (hasLocationPermission()) {
                if (!isLocationEnabled()) {
                    checkLocationSettings()
                } else {
                    // Returns silently unless at least one location permission is held at the
                    // moment lastLocation is read.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                    // Dismissed later by onLocationReceived or reverseGeocodeLocation, whichever
                    // finishes the chain.
                    showProgress(true)
                    // Passing the activity ties the listener to its lifecycle. lastLocation can be
                    // null when the device has no cached fix, and onLocationReceived handles that
                    // case.
                    fusedLocationClient.lastLocation.addOnSuccessListener(this) { location ->
                        onLocationReceived(location)
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    1001
                )
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A null location ends the chain here: the dialog is dismissed and a snackbar is shown instead
     * of a city.
     */
    fun onLocationReceived(location: Location?) {
        if (location != null) {
            reverseGeocodeLocation(location.latitude, location.longitude)
        } else {
            showProgress(false)
            showSnackbar("Unable to fetch current location")
        }
    }

    fun showProgress(showProgress: Boolean) {
        if (showProgress) {
            ProgressDialogManager.controller.showDialog(this, false)
        } else {
            ProgressDialogManager.controller.dismissDialog()
        }
    }

    /**
     * setContentView must run before any binding view is touched. The factory supplies the
     * injected dependencies of SearchGarageCityViewModel.
     */
    fun initBindingAndViewModel() {
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_search_garage_city
        )
        viewModel = ViewModelProvider(this, factory).get(
            SearchGarageCityViewModel::class.java
        )
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates arrive only while it is
     * started.
     */
    fun observeCities() {
        viewModel.cities.observe(this) { showCities(it) }
    }

    fun observeErrors() {
        viewModel.error.observe(this) { handleCityError(it) }
    }

    fun observeLoading() {
        viewModel.loading.observe(this) { onLoadingChanged(it) }
    }

    /**
     * Before Android M, permissions are granted at install time, so the check always passes.
     */
    fun hasLocationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        else true
    }

    fun onLoadingChanged(isLoading: Boolean) {
        showProgress(isLoading)
    }

    /**
     * Missing-resource and empty-list errors both show the same "no city" snackbar. An IOException
     * is treated as a network failure and gets a toast. Any other error, including null, gets the
     * generic message.
     */
    fun handleCityError(throwable: Throwable?) {
        when (throwable) {
            is ResourceNotFoundException -> {
                showSnackbar("No City Found at This Location")
            }
            is EmptyListException -> {
                showSnackbar("No City Found at This Location")
            }
            is IOException -> {
                showNetworkErrorToast()
            }
            else -> {
                showSnackbar("Something went wrong")
            }
        }
    }

    /**
     * Re-attaches the adapter after each new list, so every emission replaces what is shown.
     */
    fun showCities(cities: List<GarageCity>) {
        cityAdapter.setCityList(cities)
        binding.citiesRecycler.adapter = cityAdapter
    }

    /**
     * Places.initialize must run before createClient, and it uses the maps_api string resource as
     * its key. The autocomplete adapter uses placesClient for its queries and reports picks back
     * to this activity.
     */
    fun initLocationServices() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        Places.initialize(applicationContext,
            getResources().getString(R.string.maps_api)
        )
        placesClient = Places.createClient(this)
        binding.locationsRecycler.recycledViewPool.clear()
        locationAdapter = PlacesAutocompleteAdapter(
            placesClient,
            this
        )
        binding.locationsRecycler.adapter = locationAdapter
    }

    /**
     * Asks Play services whether the device settings satisfy a high-accuracy request.
     * setAlwaysShow requests the resolution dialog without a "never" option. A success only logs;
     * it does not start a fetch.
     */
    fun checkLocationSettings() {
        val locationRequest = LocationRequest.create()
        with(locationRequest) {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener(this, OnSuccessListener {
            onLocationSettingsSatisfied(it)
        })
        task.addOnFailureListener { e ->
            onLocationSettingsFailed(e)
        }
    }

    fun onLocationSettingsSatisfied(response: LocationSettingsResponse?) {
        print("All location settings are satisfied. The client can initialize location")
    }


    /**
     * Only resolvable failures open the system dialog, using request code 1. Any other failure, or
     * an IntentSender failure, leaves the settings unchanged and shows nothing.
     */
    fun onLocationSettingsFailed(exception: Exception) {
        try {
            if (exception !is ResolvableApiException) return
            exception.startResolutionForResult(
                this,
                1
            )
            println("Resolvable Exception ${exception.message}")
        } catch (e1: IntentSender.SendIntentException) {
        }
    }

    /**
     * Anchored to snackbarAnchor in the layout rather than to the root view.
     */
    fun showSnackbar(message: String) {
        Snackbar.make(binding.snackbarAnchor, message, Snackbar.LENGTH_SHORT).show()
    }

    fun onLocationButtonClicked(view: View) {
        fetchCurrentLocation()
    }

    fun onBackClicked(view: View) {
        onBackPressed()
    }

    fun showNetworkErrorToast() {
        Toast.makeText(this, getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
    }

    /**
     * The order matters: binding and view model come first, then the location and Places clients
     * (which need binding), then the city adapter, then the observers, then the listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBindingAndViewModel()
        initLocationServices()
        cityAdapter = GarageCityAdapter(this)
        cityAdapter.setCallBack(this)

        observeLoading()
        observeErrors()
        observeCities()

        // Switches between the two lists as the user types. Non-blank text filters the Places
        // adapter and shows its results. Blank or whitespace-only text shows the garage city list
        // again.
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //If Location adapter and Edit text Changes
                if (StringUtils.isNotBlank(s.toString()) && "" != s.toString()) {
                    locationAdapter.getFilter().filter(s.toString())
                    binding.locationResults.visibility = View.VISIBLE
                    binding.citiesRecycler.visibility = View.GONE
                } else {
                    binding.locationResults.visibility = View.GONE
                    binding.citiesRecycler.visibility = View.VISIBLE
                }
            }
        })
        binding.locationButton.setOnClickListener { view -> onLocationButtonClicked(view) }
        binding.toolbar.setNavigationOnClickListener { view ->
            onBackClicked(
                view
            )
        }
    }

    /**
     * Reloads cities each time the activity becomes visible, including when the user returns to
     * it.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadGarageCities()
    }

    /**
     * The name goes back under "EXTRA_CITY". The second setResult replaces the code 12 from the
     * first, so the caller receives RESULT_OK.
     */
    override fun onCityClicked(cityName: String) {
        val returnIntent = Intent()
        val mExtra = Bundle()
        mExtra.putString("EXTRA_CITY", cityName)
        returnIntent.putExtras(mExtra)
        setResult(12, returnIntent)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onLocationSelected(placeId: String) {
        fetchPlaceById(placeId)
    }


    /**
     * Requests a wide set of place fields, but handlePlaceResponse reads only the address. The
     * progress dialog is dismissed in handlePlaceResponse or onPlaceFetchError.
     */
    fun fetchPlaceById(placeId:String) {
        showProgress(true)
        val placeFields = listOf(
            Place.Field.ADDRESS,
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
        )

        val request = FetchPlaceRequest.builder(
            placeId,
            placeFields
        ).build()

        placesClient.fetchPlace(request)
            .addOnSuccessListener { response -> handlePlaceResponse(response) }
            .addOnFailureListener { exception -> onPlaceFetchError(exception) }
    }

    /**
     * Forward-geocodes the place's address to at most one result, then picks the first non-blank
     * of locality, adminArea and subAdminArea. For example, a result with a blank locality and an
     * adminArea of "X" returns "X". If the result list is empty, or all three fields are blank,
     * the activity stays open with no message.
     */
    fun handlePlaceResponse(response: FetchPlaceResponse) {
        val place = response.getPlace()
        val geocoder = Geocoder(this)
        try {
            val addresses = geocoder.getFromLocationName(place.address, 1)
            showProgress(false)
            if (addresses.isEmpty()) {
                return
            }
            if (StringUtils.isNotBlank(addresses[0].locality)) {
                onCityClicked(addresses[0].locality)
            } else if(StringUtils.isNotBlank(addresses[0].adminArea)) {
                onCityClicked(addresses[0].adminArea)
            } else if(StringUtils.isNotBlank(addresses[0].subAdminArea)) {
                onCityClicked(addresses[0].subAdminArea)
            }
        } catch (e: IOException) {
            showProgress(false)
            e.printStackTrace()
        }
    }

    /**
     * Only an ApiException dismisses the progress dialog here.
     */
    fun onPlaceFetchError(exception: Exception) {
        if (exception is ApiException) {
            exception.statusCode
            showProgress(false)
        }
    }

    /**
     * Reverse-geocodes the coordinates to at most one address and applies the same locality,
     * adminArea, subAdminArea fallback as handlePlaceResponse. A geocoder IOException dismisses
     * the dialog and logs the error without notifying the user.
     */
    fun reverseGeocodeLocation(
        latitude:Double,
        longitude:Double,
    ) {
        val geocoder = Geocoder(this)
        try {
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            showProgress(false)
            if (addresses.isEmpty()) {
                return
            }
            if (StringUtils.isNotBlank(addresses[0].locality)) {
                onCityClicked(addresses[0].locality)
            } else if(StringUtils.isNotBlank(addresses[0].adminArea)) {
                onCityClicked(addresses[0].adminArea)
            } else if(StringUtils.isNotBlank(addresses[0].subAdminArea)) {
                onCityClicked(addresses[0].subAdminArea)
            }
        } catch (e: IOException) {
            showProgress(false)
            e.printStackTrace()
        }
    }
}
