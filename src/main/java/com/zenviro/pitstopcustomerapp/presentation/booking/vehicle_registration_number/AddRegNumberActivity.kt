/*
 * Lets the user enter or change a vehicle's registration number before booking, and returns the
 * updated vehicle detail to the screen that started it. onCreate reads the vehicle and marketing
 * extras into fields and fills the views. The submit button validates the text and hands the
 * vehicle to the injected presenter. The presenter is attached in onResume and detached in
 * onPause. The AddRegNumberView callbacks then show progress or messages, or finish the activity,
 * which also sends analytics events built in the shared params map.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.vehicle_registration_number

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.Window
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.MarketingServiceData
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.AddRegNumberView
import unnamed.AuthManager
import unnamed.BaseActivity2
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import unnamed.DialogBinding
import unnamed.NetworkUtils
import unnamed.Router

/**
 * Add vehicle registration number activity
 */
class AddRegNumberActivity : BaseActivity2(), AddRegNumberView {

    /**
     * Assigned in setupBinding, which onCreate calls first, because every later view access goes
     * through it.
     */
    private lateinit var mDataBinding: DialogBinding

    @Inject
    lateinit var presenter: Router

    @Inject
    lateinit var authManager: AuthManager

    /**
     * Holds the current progress dialog so it can be dismissed before a new one is shown or when
     * progress ends.
     */
    private var dialog: Dialog? = null
    /**
     * Assigned only from the EXTRA_VEHICLE_DETAILS extra in onCreate, and its regNumber is
     * overwritten on a valid submit.
     */
    private lateinit var orderVehicleDetail: OrderVehicleDetail
    /**
     * Stays null in edit mode because onCreate reads the list only when isEditing is false.
     */
    private var marketingServiceData: List<MarketingServiceData>? = null
    private var isEditing: Boolean = false
    /**
     * Kept as a field, so keys written by one trackRegistration call stay in the map for later
     * calls.
     */
    private val params = HashMap<String, Any>()


    override fun showProgress(show: Boolean) {
        if(show) {
            if(!isFinishing){
                // Dismissing any earlier dialog first keeps at most one processing dialog on
                // screen.
                dialog?.dismiss()
                dialog = Dialog(this)
                dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog!!.setContentView(R.layout.layout_processing)
                // A non-cancelable dialog blocks back presses until showProgress(false) is called.
                dialog!!.setCancelable(false)
                dialog!!.show()
            }
        } else {
            dialog?.apply {
                if( isShowing && !isFinishing)
                    dismiss()
            }
        }
    }

    override fun showMessage(message: String) {
        Snackbar.make(mDataBinding.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onNavigateBack() {
        logoutAndNavigateToWelcome(this)
    }

    override fun showNoInternet() {
        showMessage(getString(R.string.no_internet))
    }

    override fun onVehicleDetail(orderVehicleDetail: OrderVehicleDetail) {
        // In edit mode the screen closes through onBackPressed without setting a result; otherwise
        // finishWithVehicle returns the detail with RESULT_OK.
        if(isEditing) {
            onBackPressed()
        } else {
            finishWithVehicle(orderVehicleDetail)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        (application as PitstopCustomerApp).getAddRegNumberActivityInjector().inject(this)
        intent.extras?.apply {
            isEditing = getBoolean("EXTRA_EDIT_REGISTRAION_NUMBER")
            orderVehicleDetail = getSerializable("EXTRA_VEHICLE_DETAILS") as OrderVehicleDetail
            getBoolean("EXTRA_EXISTING_VEHICLE")
            mDataBinding.titleText.text = String.format("%s",
                    "${orderVehicleDetail.model}, ${orderVehicleDetail.type}")
            if(StringUtils.isNotEmpty(orderVehicleDetail.regNumber)) {
                // A stored number that contains the user's phone is not prefilled, so the field
                // stays empty for the user to type a real number.
                if(!orderVehicleDetail.regNumber.contains(authManager.userPhone))
                    mDataBinding.inputField.setText(orderVehicleDetail.regNumber)
            }

            // Spaces are removed from the image URL before Glide loads it.
            Glide.with(this@AddRegNumberActivity)
                    .load(orderVehicleDetail.imageUrl.replace(" ", ""))
                    .into(mDataBinding.iconView)

            if(StringUtils.isNotBlank(orderVehicleDetail.nickName)){
                mDataBinding.messageText.text = orderVehicleDetail.nickName
                mDataBinding.messageText.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the nickname's space in the layout.
                mDataBinding.messageText.visibility = View.INVISIBLE
            }

            if(!isEditing)
                marketingServiceData = getSerializable("EXTRA_MARKETING_SERVICE_LIST") as List<MarketingServiceData>

        }

        mDataBinding.actionButton.setOnClickListener {
            submitRegNumber()
        }
        mDataBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        (application as PitstopCustomerApp).clearAddRegNumberActivityInjector()
        super.onDestroy()
    }

    override fun onPause() {
        // The view is detached in onPause and attached again in onResume.
        presenter.detachView()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
    }

    /**
     * validate registration number and submit
     */
    private fun submitRegNumber() {
        // The checks run in order, each only if the one before passed: connectivity, empty text,
        // allowed characters, then NetworkUtils.isValidRegistrationNumber.
        if (NetworkUtils.isConnected(this)) {
            if(StringUtils.isEmpty(mDataBinding.inputField.text.toString())) {
                showMessage("Please provide registration number")
            } else if (Regex(".*[^A-Z^0-9].*").matches(mDataBinding.inputField.text.toString())) {
                showMessage("only letters and numbers are allowed")
            } else if (NetworkUtils.isValidRegistrationNumber(mDataBinding.inputField.text.toString())){
                orderVehicleDetail.regNumber = mDataBinding.inputField.text.toString()

                // Edit mode fetches details. Otherwise a vehicle with an id above zero is
                // refreshed, and one with id 0 or below is added as new.
                if(isEditing) {
                    presenter.fetchVehicleDetails(orderVehicleDetail)
                } else {
                    if (orderVehicleDetail.id > 0) {
                        presenter.refreshVehicleDetails(orderVehicleDetail)
                    } else {
                        presenter.addVehicle(orderVehicleDetail)
                    }
                }
            } else {
                showMessage("Please enter a valid registration number")
            }

        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    /**
     * track registration submit
     */
    private fun trackRegistration(detail: OrderVehicleDetail, event: String) {

        // User fields are added only for a logged-in user, and the email only when it is not
        // blank.
        authManager.apply {
            if(isLoggedIn()) {
                params["user_name"] = userName
                params["user_mobile"] = userPhone
                if(StringUtils.isNotBlank(userEmail))
                    params["user_email"] = userEmail
                params["Identity"] = "$customerId"
            }
        }

        detail.apply {
            params["make"] = make
            params["model"] = model
            params["fuel_type"] = type
            if (regNumber.isNotEmpty())
                params["registration_number"] = regNumber
            if (StringUtils.isNotBlank(authManager.utmCampaign))
                params["utm_campaign"] = authManager.utmCampaign
            params["city"] = authManager.city
        }

        // Sends one event per marketing entry and then returns. A null or empty list falls through
        // to a single event. Keys that an entry lacks keep the value from the previous entry,
        // because params is reused.
        marketingServiceData?.apply {
            if (isNotEmpty()) {
                for (data in this) {
                    if (StringUtils.isNotBlank(data.categoryName))
                        params["category_name"] = data.categoryName
                    if (data.serviceAmount > 0.0)
                        params["service_price"] = data.serviceAmount
                    if (StringUtils.isNotEmpty(data.serviceType))
                        params["service_type"] = data.serviceType
                    params["service_name"] = data.serviceName
                    trackEvent(params, event)
                }
                return
            }
        }
        trackEvent(params, event)

    }


    /**
     * At last, finishing activity with result code ok
     */
    private fun finishWithVehicle(detail: OrderVehicleDetail) {
        // The event is sent before finish, and the same EXTRA_VEHICLE_DETAILS key used for input
        // carries the result back.
        trackRegistration(detail, "Registration Number Added")
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_VEHICLE_DETAILS", detail)
        val returnIntent = Intent()
        returnIntent.putExtras(bundle)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    private fun setupBinding() {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_reg_number)
        ViewCompat.setElevation(mDataBinding.toolbar, resources.getDimension(R.dimen.toolbar_elevation))
        // isAllCaps only changes how the text is displayed. The AllCaps filter below changes the
        // stored text, so typed "ka01" becomes "KA01" and passes the character check.
        mDataBinding.inputField.isAllCaps = true
        // add InputFilter
        mDataBinding.inputField.filters = arrayOf(
                InputFilter.AllCaps(),    // for caps
                InputFilter.LengthFilter(10)   // allow only 10 chars
        )
    }
}
