/*
 * Shows garages grouped by city on a map and in a horizontal city list, and opens a city's garage
 * screen when the user taps a city or when their current position resolves to a city name. On
 * create, the activity binds its layout, builds GarageViewModel through the injected factory,
 * starts the location and Places clients, subscribes to the view model's LiveData and asks it to
 * load garages. When the garage map arrives, showGarages fills the shared cities and latLngs lists
 * and updates the summary texts. Only then does it request the map, so onMapReady can place one
 * marker per collected coordinate. The location button runs network, permission and settings
 * checks before it reads the last known location. That location is reverse-geocoded off the main
 * thread, the city name goes to the view model, and the answer comes back through selectedCity.
 */
package com.zenviro.pitstopcustomerapp.presentation.garage.all_garage_data

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.garage.GarageResponse
import com.zenviro.pitstopcustomerapp.data.models.garage.city.GarageCity
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException
import com.zenviro.pitstopcustomerapp.presentation.garage.city_garage.CityGarageActivity
import java.io.IOException
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.ActivityGarageBinding
import unnamed.BaseActivity
import unnamed.GarageCityAdapter
import unnamed.NetworkUtils
import unnamed.ProgressDialogManager
import unnamed.ViewModelFactory

/**
 * Implements the map-ready callback for the map fragment and the adapter's city-click callback, so
 * map setup and city taps both come back into this activity.
 */
class GarageActivity : BaseActivity(), OnMapReadyCallback, GarageCityAdapter.GarageCityCallBack {

    private lateinit var viewModel : GarageViewModel

    /**
     * Must be injected before initViewModel runs, because ViewModelProvider reads it there.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private lateinit var mDataBinding: ActivityGarageBinding
    private lateinit var adapter: GarageCityAdapter
    private lateinit var mMap: GoogleMap
    /**
     * Marker positions from every merchant that has both coordinates; showGarages fills this list
     * and onMapReady reads it.
     */
    private val latLngs: ArrayList<LatLng> = ArrayList()
    /**
     * City rows built from each garage response and handed to the adapter at the end of
     * showGarages.
     */
    private val cities: ArrayList<GarageCity> = ArrayList()
    private lateinit var placesClient: PlacesClient
    private lateinit var mFusedLocationClient: FusedLocationProviderClient


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist first, because every later step and observer writes to views
        // through mDataBinding.
        initBinding()
        initViewModel()
        initPlaces()
        // Observers are registered before the load request, so the result, the errors and the
        // loading state of that request all reach the UI.
        observe()
        viewModel.loadGarages(prefs().appKey)
        mDataBinding.rvCities.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The adapter is created here but attached to rvCities only in showGarages, once data
        // exists.
        adapter = GarageCityAdapter(this)
        adapter.setCallBack(this)
        mDataBinding.btnLocation.setOnClickListener {
            fetchCurrentLocation()
        }
        mDataBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, factory).get(GarageViewModel::class.java)
    }

    private fun observe() {
        observeGarages()
        observeCity()
        observeErrors()
        observeLoading()
    }

    private fun observeErrors() {
        // EmptyListException gets its own message, and any other error shows the generic one.
        viewModel.error.observe(this) { e ->
            when (e) {
                is EmptyListException -> showSnackbar("No Record Found")
                else -> showSnackbar("Something went wrong")
            }
        }
    }

    private fun observeGarages() {
        viewModel.garages.observe(this) { garageMap ->
            showGarages(garageMap)
        }
    }

    private fun observeCity() {
        viewModel.selectedCity.observe(this) { city ->
            when {
                // An empty string is the view model's signal that the geocoded city is not
                // available, so the user sees a toast instead of a new screen.
                StringUtils.isEmpty(city) -> showNoGarageFound()
                else -> {
                    navigateToCity(city)
                }
            }
        }
    }

    /**
     * Observes the API loading to show and hide progress Dialog
     */
    private fun observeLoading() {
        viewModel.loading.observe(this) {
            showProgress(it)
        }
    }

    private fun showProgress(show: Boolean) {
        // A true value shows a non-cancelable-flagged dialog through the manager, and a false
        // value dismisses it.
        if (show) ProgressDialogManager.showDialog(this, false)
        else ProgressDialogManager.dismissDialog()
    }

    /**
     * Reuses the city-tap path, so a geocoded city opens the same screen with the same extra.
     */
    private fun navigateToCity(cityName: String) {
        onCityClicked(cityName)
    }

    override fun onCityClicked(cityName: String) {
        val bundle = Bundle();
        // CityGarageActivity receives the city name under the EXTRA_CITY key.
        bundle.putString("EXTRA_CITY", cityName);
        val intent = Intent(this, CityGarageActivity::class.java).putExtras(bundle)
        startActivity(intent);
    }


    override fun onMapReady(map: GoogleMap) {
        // Keeps the map as configured by NetworkUtils. The camera then jumps to a fixed position
        // and animates to zoom level 4, with the zoom, compass and my-location buttons turned off.
        mMap = NetworkUtils.configureMap(map)
        val latlng = LatLng(20.5937, 78.9629)
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latlng))
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 4.0f))
        mMap.uiSettings.isZoomControlsEnabled = false
        mMap.uiSettings.isCompassEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        // latLngs is already filled at this point, because getMapAsync is only called at the end
        // of showGarages.
        for (garage in latLngs) {
            mMap.addMarker(MarkerOptions().position(garage))
        }
    }

    private fun initBinding() {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_garage)
    }


    private fun showNoGarageFound() {
        Toast.makeText(this, "No Garage Found at this Location", Toast.LENGTH_SHORT).show()
    }


    /**
     * Turns the garage responses (the map keys are ignored) into city rows, a total garage count,
     * a timing string and marker positions. For example, two responses with merchantCount 3 and 5
     * give two rows and the text "India: 8 Garages Located".
     */
    private fun showGarages(garageMap: Map<String, GarageResponse>) {
        var timing = ""
        var garageNumber = 0
        for ((_, value) in garageMap) {
            val city = GarageCity()
            city.cityName = value.city
            city.cityIcon = value.cityThumbnail
            city.garageNumber = value.merchantCount
            // Each city row gets its own colour from randomColor, converted to Int.
            city.colorCode = NetworkUtils.randomColor(this).toInt()
            cities.add(city)
            garageNumber += value.merchantCount
            // Keeps the first non-blank timing, because timing is only overwritten while it is
            // still blank. If the first response has a blank value and the second has one, the
            // second's value is shown.
            if (!StringUtils.isNotBlank(timing)) {
                timing = value.timming
            }
            for (data in value.merchants) {

                // Merchants missing either coordinate are skipped instead of being placed on the
                // map.
                if (StringUtils.isNotBlank(data.merchantLat) && StringUtils.isNotBlank(data.merchantLng)) {
                    val lagLng = LatLng(data.merchantLat.toDouble(), data.merchantLng.toDouble())
                    latLngs.add(lagLng)
                }
            }
        }


        // Both timing views get the same value under different labels.
        mDataBinding.tvTiming.text = String.format("%s", "Garage Timing $timing")
        mDataBinding.tvTimings.text = String.format("%s", "Garage Timings $timing")
        mDataBinding.tvGarageCount.text = String.format("%s", "India: $garageNumber Garages Located")
        val mapFragment: SupportMapFragment? =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        val mapView = mapFragment!!.view
        // The map is requested only after latLngs is filled, so onMapReady can place every marker.
        // The fragment must exist under R.id.map, or the non-null assertion throws.
        mapFragment!!.getMapAsync(this)
        mDataBinding.rvCities.adapter = adapter
        // The adapter is attached and given its list here, once data exists, rather than in
        // onCreate.
        adapter.setCityList(cities)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1001 -> {
                // Request code 1001 matches the one used in fetchCurrentLocation; fine or coarse
                // being granted is enough, otherwise the denial toast shows.
                if (grantResults.size == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)
                ) {
                    // Both permissions are checked again. If neither is granted, the method
                    // returns with no lookup and no toast.
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                    fetchCurrentLocation()
                } else {
                    Toast.makeText(this, "Location Permission Denied", Toast.LENGTH_SHORT).show()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun initPlaces() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Places is initialized with the maps key from resources before the client is created.
        Places.initialize(applicationContext, resources.getString(R.string.google_maps_key))
        placesClient = Places.createClient(this)
    }

    private fun fetchCurrentLocation() {
        // Without a network, the user only sees a toast, and no permission or location work
        // starts.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (hasLocationPermission()) {
                // If permission is held but location is turned off, the settings check runs
                // instead of a lookup.
                if (!isLocationEnabled()) {
                    requestLocationSettings()
                } else {
                    // This is the same re-check as in onRequestPermissionsResult, and it returns
                    // silently if neither permission is held.
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }

                    // The progress dialog is dismissed in updateCityFromLocation, or here when
                    // lastLocation returns null or the task fails.
                    showProgress(true)
                    mFusedLocationClient.lastLocation
                        .addOnSuccessListener(this) { location: Location? ->
                            if (location != null) {
                                updateCityFromLocation(location.latitude, location.longitude)
                            } else {
                                showProgress(false)
                            }
                        }
                        .addOnFailureListener(this) {
                            showProgress(false)
                        }

                }
            } else {
                // Only reached on API M and above, because hasLocationPermission returns true
                // below M. The result arrives in onRequestPermissionsResult with code 1001.
                if (SDK_INT >= M) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), 1001
                    )
                }
            }
        } else {
            Toast.makeText(
                this,
                resources.getString(R.string.turn_location_on_message),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Reverse-geocodes at most one address on a new thread. It then posts back to the UI thread,
     * where the progress dialog is closed and a city name is picked.
     */
    private fun updateCityFromLocation(lat: Double, long: Double) {
        val geoCoder = Geocoder(this)
        Thread {
            try {
                // Geocoder does a blocking lookup here on a background thread and throws
                // IOException when the service is unavailable.
                val list = geoCoder.getFromLocation(lat, long, 1)
                runOnUiThread {
                    showProgress(false)
                    // No address found for this position
                    if (list.isNullOrEmpty()) return@runOnUiThread
                    // Picks the most specific non-blank name: locality, else adminArea, else
                    // subAdminArea. When all three are blank, no city is selected and nothing else
                    // happens.
                    if (StringUtils.isNotBlank(list[0].locality)) {
                        viewModel.selectCity(list[0].locality)
                    } else {
                        when {
                            StringUtils.isNotBlank(list[0].adminArea) -> {
                                viewModel.selectCity(list[0].adminArea)
                            }
                            StringUtils.isNotBlank(list[0].subAdminArea) -> {
                                viewModel.selectCity(list[0].subAdminArea)
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                // A failed lookup still dismisses the dialog, on the UI thread, so the dialog does
                // not stay visible.
                runOnUiThread { showProgress(false) }
                e.printStackTrace()
            }
        }.start()

    }

    private fun hasLocationPermission(): Boolean {
        // Below API M, permissions are granted at install, so this returns true. From M on, either
        // fine or coarse location is enough.
        return SDK_INT < M || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Checks whether the device settings allow high-accuracy location; setAlwaysShow asks for the
     * resolution dialog to be shown.
     */
    private fun requestLocationSettings() {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val settingsClient = LocationServices.getSettingsClient(this)
        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener(this) { print("All location settings are satisfied. The client can initialize location") }
        task.addOnFailureListener { exception ->
            try {
                if (exception is ResolvableApiException) {
                    // When the settings can be fixed, the system resolution dialog is launched
                    // with request code 1.
                    exception.startResolutionForResult(
                        this,
                        1
                    )
                    println("Resolvable Exception " + exception.message)
                }
            } catch (sendEx: IntentSender.SendIntentException) {
                // Ignore the error.
            }
        }
    }

    private fun showSnackbar(message: String) {
        // The snackbar is anchored to the binding's rootLayout, so it only works after
        // initBinding.
        val snackbar = Snackbar.make(mDataBinding.rootLayout, message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

}
