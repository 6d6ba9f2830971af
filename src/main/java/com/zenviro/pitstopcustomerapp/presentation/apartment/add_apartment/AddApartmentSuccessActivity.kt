/*
 * Shows the confirmation screen after an apartment request, reading the apartment name and an
 * optional vehicle detail from the extras that the form activity puts in its intent. Tapping the
 * image or pressing back goes to the home screen. Tapping the text does the same but first logs a
 * tracking event built from the name, the logged-in user and the vehicle. Going home clears the
 * task, so home starts in a fresh task.
 */
package com.zenviro.pitstopcustomerapp.presentation.apartment.add_apartment

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.AuthManager
import unnamed.BaseActivity2
import unnamed.ImageTextBinding2

class AddApartmentSuccessActivity : BaseActivity2() {

    lateinit var binding: ImageTextBinding2
    @Inject lateinit var authManager: AuthManager

    private val trackingParams = HashMap<String, Any>()
    private var apartmentName: String = ""
    lateinit var orderVehicleDetail: OrderVehicleDetail

    /**
     * Back goes home instead of to the previous screen, just as tapping the image does.
     */
    override fun onBackPressed() {
        navigateToHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        (application as PitstopCustomerApp).daggerComponent.inject(this)

        binding.image.setOnClickListener {
            navigateToHome()
        }

        binding.text.setOnClickListener {
            trackEvent(apartmentName, "Garage @Apartment Explore Other Services Form CTA Clicked")
            navigateToHome()
        }
    }


    // Collects user and vehicle details into the tracking parameters and logs the event
    fun trackEvent(apartmentName: String, eventName: String) {
        if (StringUtils.isNotEmpty(apartmentName)) trackingParams["apartment_name"] = apartmentName
        // User entries are added only once authManager has been injected and the user is logged
        // in.
        if (this::authManager.isInitialized && authManager.isLoggedIn) {
            trackingParams["user_name"] = authManager.customerName
            trackingParams["user_mobile"] = authManager.customerMobile

            if (StringUtils.isNotBlank(authManager.customerEmail)) {
                trackingParams["user_email"] = authManager.customerEmail
            }
            trackingParams["Identity"] = "${authManager.identity}"
        }

        // orderVehicleDetail is set only when the extras held one, and this check keeps a missing
        // vehicle from throwing.
        if (this::orderVehicleDetail.isInitialized) {
            trackingParams["make"] = orderVehicleDetail.make
            trackingParams["model"] = orderVehicleDetail.model
            trackingParams["fuel_type"] = orderVehicleDetail.type
            if (orderVehicleDetail.regNumber.isNotEmpty()) trackingParams["registration_number"] = orderVehicleDetail.regNumber
        }

        if (StringUtils.isNotBlank(authManager.utmCampaign)) {
            trackingParams["utm_campaign"] = authManager.utmCampaign
        }


        trackingParams["city"] = authManager.customerCity

        logEvent(trackingParams, eventName)

    }

    fun navigateToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the task before home starts, so back from home
        // leaves the app instead of coming here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_apartment_success)
        intent.extras?.let {
            // When extras exist, APARTMENT_NAME must be among them, because the cast to non-null
            // String throws on null. The vehicle detail uses a safe cast, so a missing or
            // different value leaves the field uninitialized.
            apartmentName = it.getString("APARTMENT_NAME") as String
            (it.getSerializable("EXTRA_VEHICLE_DETAILS") as? OrderVehicleDetail)?.let { v -> orderVehicleDetail = v }
        }
    }
}
