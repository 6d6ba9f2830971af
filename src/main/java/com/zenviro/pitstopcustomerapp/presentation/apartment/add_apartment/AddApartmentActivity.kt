/*
 * Collects an apartment name from a form, checks it and, when the network is available, passes it
 * to the presenter, then opens the success screen with the name and any vehicle detail. The
 * activity implements the AddApartmentView callbacks, so loading, errors, retry, authentication
 * failure, the vehicle detail and success all reach it through its overrides. The presenter is
 * attached and asked for the default vehicle in onStart, and detached in onPause. A vehicle detail
 * is held only after setOrderVehicleDetail runs, so tracking and navigation check the lateinit
 * field before reading it.
 */
package com.zenviro.pitstopcustomerapp.presentation.apartment.add_apartment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.AddApartmentBinding
import unnamed.AddApartmentView
import unnamed.AuthManager
import unnamed.BaseActivity2
import unnamed.HomeViewModel
import unnamed.NetworkUtils
import unnamed.setViewElevation

class AddApartmentActivity : BaseActivity2(), AddApartmentView {

    override fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            if (!isFinishing) {
                // Any dialog already held is dismissed first, so repeated calls replace it instead
                // of stacking visible dialogs that can no longer be reached.
                progressDialog?.dismiss()
                progressDialog = Dialog(this)
                // The transparent background leaves only the progress_dialog layout visible.
                progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                progressDialog?.apply {
                    // The window feature must be requested before setContentView, and the order
                    // inside apply keeps that.
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.progress_dialog)
                    // The dialog can't be cancelled, so a back press does not close it while
                    // loading.
                    setCancelable(false)
                    show()
                }
            }
        } else {
            // Only a dialog that is showing, on an activity that is not finishing, is dismissed;
            // with no dialog this does nothing.
            if (progressDialog?.isShowing == true && !isFinishing) {
                progressDialog?.dismiss()
            }
        }
    }

    override fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding.rootView, message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    override fun onRetry() {
        // Retrying goes through validation again, so a field that is now blank is caught instead
        // of being sent.
        submitApartment()
    }

    override fun showNoInternet() {
        showSnackbar(resources.getString(R.string.no_internet_connection))
    }

    override fun showError(message: String) {
        showSnackbar(message)
    }

    override fun onAuthenticationError() {
        logoutAndNavigateToWelcome(this)
    }

    lateinit var binding: AddApartmentBinding
    @Inject lateinit var presenter: HomeViewModel
    @Inject lateinit var authManager: AuthManager
    private lateinit var orderVehicleDetail: OrderVehicleDetail
    private var progressDialog: Dialog? = null
    /**
     * The map lives as long as the activity, so keys from earlier tracking calls stay in it for
     * later ones.
     */
    private val trackingParams = HashMap<String, Any>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        (application as PitstopCustomerApp).eventBus.register(this)

        binding.submitButton.setOnClickListener {
            submitApartment()
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        (application as PitstopCustomerApp).clearEventBus()
        super.onDestroy()
    }

    override fun onPause() {
        presenter.detachView()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        presenter.loadDefaultVehicle()
    }


    fun submitApartment() {
        // A name that is empty after trimming, such as three spaces, shows the field error and
        // sends nothing.
        if (StringUtils.isEmpty(binding.apartmentNameInput.text.toString().trim())) {
            binding.apartmentNameLayout.error = "please enter valid apartment name"
            binding.apartmentNameLayout.isErrorEnabled = true
        } else {
            // Clearing both the message and the error flag removes an error left from an earlier
            // attempt.
            binding.apartmentNameLayout.error = ""
            binding.apartmentNameLayout.isErrorEnabled = false
            // The text is passed as typed, without trimming; with no network only the no-internet
            // snackbar appears.
            if (NetworkUtils.isNetworkAvailable(this)) presenter.addApartment(binding.apartmentNameInput.text.toString())
            else showNoInternet()
        }
    }

    // Collects user and vehicle details into the tracking parameters and logs the event
    fun trackApartmentEvent(apartmentName: String, eventName: String) {
        // An empty name leaves any earlier apartment_name entry in the map.
        if (apartmentName.isNotEmpty()) trackingParams["apartment_name"] = apartmentName
        if (authManager.isLoggedIn) {
            trackingParams["user_name"] = authManager.customerName
            trackingParams["user_mobile"] = authManager.customerMobile
            if (StringUtils.isNotBlank(authManager.customerEmail)) {
                trackingParams["user_email"] = authManager.customerEmail
            }
            trackingParams["Identity"] = "${authManager.identity}"
        }

        // Reading an uninitialized lateinit field throws, so vehicle keys are added only after
        // setOrderVehicleDetail has run.
        if (this::orderVehicleDetail.isInitialized) {
            trackingParams["make"] = orderVehicleDetail.make
            trackingParams["model"] = orderVehicleDetail.model
            trackingParams["fuel_type"] = orderVehicleDetail.type
            if (orderVehicleDetail.regNumber.isNotEmpty())
                trackingParams["registration_number"] = orderVehicleDetail.regNumber
        }

        if (StringUtils.isNotBlank(authManager.utmCampaign)) {
            trackingParams["utm_campaign"] = authManager.utmCampaign
        }


        trackingParams["city"] = authManager.customerCity

        logEvent(trackingParams, eventName)

    }


    override fun setOrderVehicleDetail(orderVehicleDetail: OrderVehicleDetail) {
        this.orderVehicleDetail = orderVehicleDetail
    }

    fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_apartment)
        setViewElevation(binding.toolbar, resources.getDimension(R.dimen.elevation_2))
    }

    override fun navigateToSuccess() {
        // The name is trimmed, so "  Elm Court " is logged and passed on as "Elm Court".
        val apartmentName = binding.apartmentNameInput.text.toString().trim()
        trackApartmentEvent(apartmentName, "Garage @Apartment Request Service CTA Clicked")
        val bundle = Bundle()
        bundle.putString("APARTMENT_NAME", binding.apartmentNameInput.text.toString().trim())
        // The vehicle detail is added only when the presenter has supplied one.
        if (this::orderVehicleDetail.isInitialized)
            bundle.putSerializable("EXTRA_VEHICLE_DETAILS", orderVehicleDetail)
        val intent = Intent(this, AddApartmentSuccessActivity::class.java)
        intent.putExtras(bundle)
        // CLEAR_TOP removes any activities above an existing success activity in the task, and
        // finish below drops the form, so back does not return to it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

}
