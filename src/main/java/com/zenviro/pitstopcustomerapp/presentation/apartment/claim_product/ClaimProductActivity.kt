/*
 * Runs the screen where a signed-in customer claims a free product for an apartment. The screen
 * fills in contact fields from AuthManager and shows a vehicle that the injected presenter loads.
 * It sends the form to the presenter for checking. Control moves through presenter callbacks:
 * onOrderVehicleLoaded fills in the vehicle fields, and saveVehicleDetails either saves the
 * vehicle, updates it or submits the claim. onVehicleDetailLoaded runs saveVehicleDetails again
 * with the returned vehicle. onClaimFormFilled and onAlreadyClaimed end the flow with a result
 * dialog. The shared state is orderVehicleDetail and vehicleSelected, and the presenter is
 * attached only between onStart and onStop.
 */
package com.zenviro.pitstopcustomerapp.presentation.apartment.claim_product

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.VideoPlayActivity
import com.zenviro.pitstopcustomerapp.presentation.apartment.service_list.ServiceListActivity
import com.zenviro.pitstopcustomerapp.presentation.home.change_vehicle_option.ChangeVehicleOptionActivity

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

import unnamed.ActivityClaimProductBinding
import unnamed.AddVehicleContract
import unnamed.AddVehicleView
import unnamed.AuthManager
import unnamed.BaseActivity2
import com.bumptech.glide.request.RequestOptions
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestListener
import unnamed.NetworkUtils
import com.bumptech.glide.request.target.Target
import unnamed.applyElevation
import unnamed.toSpanned
import unnamed.getSvgRequestBuilder

/**
 * Serves as the AddVehicleView that the injected presenter calls back into; every override below
 * is one of those callbacks or a lifecycle step.
 */
class ClaimProductActivity : BaseActivity2(), AddVehicleView {
    /**
     * Replaced on each showLoading(true) after any earlier dialog is dismissed, so at most one
     * spinner dialog is kept referenced.
     */
    private var loadingDialog: Dialog? = null

    @Inject
    internal lateinit var presenter: AddVehicleContract

    @Inject
    internal lateinit var authManager: AuthManager

    private lateinit var binding: ActivityClaimProductBinding

    /**
     * Set from intent extras in initViews; getInt gives 0 when the extra is absent.
     */
    private var apartmentId = 0
    private lateinit var apartmentName: String

    /**
     * Product id passed unchanged to presenter.claimProduct.
     */
    private var claimProductId = 0
    private lateinit var productName: String
    /**
     * Written by onOrderVehicleLoaded and onVehicleDetailLoaded. trackEvent checks isInitialized
     * before reading it, because an event can fire before any vehicle arrives.
     */
    private lateinit var orderVehicleDetail: OrderVehicleDetail
    /**
     * Becomes true once the presenter delivers a vehicle. openChangeVehicle resets it, so the next
     * onStart loads the default vehicle again after the user returns.
     */
    private var vehicleSelected = false
    private lateinit var apartmentData: ApartmentResponseData

    /**
     * Holds the latest result dialog so each dialog button can dismiss it before acting.
     */
    private var resultDialog: AlertDialog? = null
    /**
     * One map reused for every event and never cleared. A key written in one event, such as
     * registration_number, stays in later events even when those calls skip it.
     */
    private val analyticsParams = HashMap<String, Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: it sets binding and reads the extras that later lines use, such as
        // productName for the title.
        initViews()
        (application as PitstopCustomerApp).httpClient.inject(this)

        // Read once here; shareOnWhatsApp uses its shortenLink and openServiceList uses its name.
        apartmentData = authManager.apartmentDetails

        // Stored name, mobile and email are prefilled only when non-empty; otherwise the fields
        // keep their layout defaults.
        if (authManager.getCustomerName().length > 0) {
            binding.etName.setText(authManager.getCustomerName())
        }
        if (authManager.getCustomerMobile().length > 0) {
            binding.etMobile.setText(authManager.getCustomerMobile())
            // A stored mobile number is shown but cannot take focus, so it cannot be edited; with
            // no stored number the field stays editable.
            binding.etMobile.isFocusable = false
        } else {
            binding.etMobile.isFocusable = true
        }
        if (authManager.getCustomerEmail().length > 0) {
            binding.etEmail.setText(authManager.getCustomerEmail())
        }

        // The animated loader plays in ivLoader until the banner request settles; DATA caches the
        // GIF's source bytes on disk.
        Glide.with(this).asGif().load(R.raw.animation_loader)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
            .into(binding.ivLoader)

        Glide.with(this).load(Uri.parse("https://cdn.example/assets/img/garage-apartment/claim_sanitzer_banner.png"))
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.ivLoader.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.ivLoader.visibility = View.GONE
                    return false
                }
            }).into(binding.ivBanner)

        // Five step illustrations are loaded into ivStep1 through ivStep5 in order with the SVG
        // request builder.
        getSvgRequestBuilder(this).load(Uri.parse("https://cdn.example/assets/img/garage-apartment/step_1.svg"))
            .into(binding.ivStep1)

        getSvgRequestBuilder(this).load(Uri.parse("https://cdn.example/assets/img/garage-apartment/step_2.svg"))
            .into(binding.ivStep2)

        getSvgRequestBuilder(this).load(Uri.parse("https://cdn.example/assets/img/garage-apartment/step_3.svg"))
            .into(binding.ivStep3)

        getSvgRequestBuilder(this).load(Uri.parse("https://cdn.example/assets/img/garage-apartment/step_4.svg"))
            .into(binding.ivStep4)

        getSvgRequestBuilder(this).load(Uri.parse("https://cdn.example/assets/img/garage-apartment/step_5.svg"))
            .into(binding.ivStep5)

        // In both outcomes the thumbnail callbacks hide ivPlay and show llVideo, so the video row
        // appears even when the thumbnail fails.
        Glide.with(this).load("http://img.youtube.com/vi/ExS3ir36r2c/hqdefault.jpg")
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.ivPlay.visibility = View.GONE
                    binding.llVideo.visibility = View.VISIBLE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.ivPlay.visibility = View.GONE
                    binding.llVideo.visibility = View.VISIBLE
                    return false
                }
            }).into(binding.ivVideo)

        // Each click is routed to a private handler further down.
        binding.btnSubmit.setOnClickListener { onSubmitClicked() }
        binding.llPlayVideo.setOnClickListener { onVideoClicked() }
        binding.toolbar.setNavigationOnClickListener { onNavigationClicked() }

        binding.tvProductTitle.text = productName

        // Each focus listener scrolls when its field gains focus. For a field whose bottom is at
        // 400 px, smoothScrollTo moves the view to y 415, bringing the area just below that field
        // to the top.
        binding.etAddress.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus -> onFirstFieldFocusChanged(hasFocus, v) }
        binding.etName.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus -> onSecondFieldFocusChanged(hasFocus, v) }
        binding.etEmail.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus -> onThirdFieldFocusChanged(hasFocus, v) }
        binding.etVehicle.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus -> onFourthFieldFocusChanged(hasFocus, v) }

        // The coupon message resource is shown as spanned text so any markup in the string is
        // kept.
        var couponMsg = resources.getString(R.string.txt_expires_in_7_days)
        binding.tvCoupon.text = couponMsg.toSpanned()

        // Tapping the vehicle field and tapping the change link both lead to openChangeVehicle.
        binding.etVehicle.setOnClickListener { onChangeVehicleClicked() }
        binding.linkChangeVehicle.setOnClickListener { onChangeVehicleLinkClicked() }

        // AllCaps upper-cases input and LengthFilter(10) keeps the first ten characters, so typing
        // eleven characters "ab12cd3456x" yields "AB12CD3456".
        binding.etReg.isAllCaps = true
        binding.etReg.filters = arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            LengthFilter(10)
        )
    }

    /**
     * Clears the client injected in onCreate before the activity is torn down.
     */
    override fun onDestroy() {
        (application as PitstopCustomerApp).clearHttpClient()
        super.onDestroy()
    }

    override fun onNavigateHome() {
        navigateToHome(this@ClaimProductActivity)
    }

    override fun showSnackbar(msg: String) {
        Snackbar.make(binding.llContent, msg, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * true builds a new transparent, title-less, non-cancelable spinner dialog unless the activity
     * is finishing. false dismisses it only while it is showing and the activity is not finishing.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            if (!isFinishing) {
                if (loadingDialog != null) {
                    loadingDialog!!.dismiss()
                }
                loadingDialog = Dialog(this)
                loadingDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestWindowFeature must be called before setContentView, or Android rejects it
                // once content has been added.
                loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                loadingDialog!!.setContentView(R.layout.spinner_loadspin)
                loadingDialog!!.setCancelable(false)
                loadingDialog!!.show()
            }
        } else {
            if (loadingDialog!!.isShowing && !isFinishing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    override fun showErrorToast() {
        Toast.makeText(this, resources.getString(R.string.api_error_generic), Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(msg: String) {
        showSnackbar(msg)
    }

    /**
     * Stores the vehicle the presenter returns after a save or update, then runs
     * saveVehicleDetails again so the chain moves to its next step.
     */
    override fun onVehicleDetailLoaded(vehicleDetail: OrderVehicleDetail) {
        orderVehicleDetail = vehicleDetail
        saveVehicleDetails()
    }

    /**
     * Shows the vehicle as "make, model, type". For make A, model B and type Petrol the field
     * reads "A, B, Petrol".
     */
    override fun onOrderVehicleLoaded(vehicleDetail: OrderVehicleDetail) {
        vehicleSelected = true
        orderVehicleDetail = vehicleDetail
        println("Order Vehicle: $vehicleDetail")
        val vehicleName = "${vehicleDetail.make}, ${vehicleDetail.model}, ${vehicleDetail.type}"
        binding.etVehicle.setText(vehicleName)

        // A known registration is shown and locked. An empty one clears the field and makes it
        // editable, and saveVehicleDetails later copies that field into the vehicle.
        if (vehicleDetail.regNumber.length > 0) {
            binding.etReg.setText(vehicleDetail.regNumber)
            binding.etReg.isFocusable = false
        } else {
            binding.etReg.setText("")
            binding.etReg.isFocusable = true
            binding.etReg.isEnabled = true
            binding.etReg.isFocusableInTouchMode = true
        }

        // Fires on every vehicle load, including reloads after returning from the change-vehicle
        // screen.
        trackEvent(apartmentId, apartmentName, "Garage @Apartment Claim Free Sanitizer Page Visited")
    }

    override fun onClaimFormFilled() {
        trackEvent(apartmentId, apartmentName, "Garage @Apartment Claim Free Sanitizer Form Filled")
        // The title greets the customer using the first name that NetworkUtils.getFirstName takes
        // from the stored customer name.
        var title = "Thank you ${NetworkUtils.getFirstName(authManager.getCustomerName())}"
        var msg = resources.getString(R.string.txt_claim_submitted)
        // false marks success, so the dialog shows the share button, the terms text and the
        // verified badge.
        showResultDialog(title, msg, false)
    }

    override fun onAlreadyClaimed() {
        var title = "Sorry ${NetworkUtils.getFirstName(authManager.getCustomerName())}"
        var msg = "Already Claimed Sanitizer"
        // true marks failure, so showResultDialog hides the share button, the terms text and the
        // badge, and shows the failure icon.
        showResultDialog(title, msg, true)
    }

    /**
     * Field indexes run 1 name, 2 email, 3 flat, 4 vehicle, 5 registration, 6 mobile, as the presenter
     * numbers them. Each case turns off the errors of lower-numbered fields and leaves higher ones
     * alone. Any other index turns them all off.
     */
    override fun showFieldError(msg: String, fieldIndex: Int) {
        when (fieldIndex) {
            1 -> {
                binding.tilName.error = msg
                binding.tilName.isErrorEnabled = true
            }
            2 -> {
                binding.tilEmail.error = msg
                binding.tilEmail.isErrorEnabled = true
                binding.tilName.isErrorEnabled = false
            }
            3 -> {
                binding.tilAddress.error = msg
                binding.tilAddress.isErrorEnabled = true
                binding.tilEmail.isErrorEnabled = false
                binding.tilName.isErrorEnabled = false
            }
            4 -> {
                binding.tilVehicle.error = msg
                binding.tilVehicle.isErrorEnabled = true
                binding.tilAddress.isErrorEnabled = false
                binding.tilEmail.isErrorEnabled = false
                binding.tilName.isErrorEnabled = false
            }
            5 -> {
                binding.tilReg.error = msg
                binding.tilReg.isErrorEnabled = true
                binding.tilVehicle.isErrorEnabled = false
                binding.tilAddress.isErrorEnabled = false
                binding.tilEmail.isErrorEnabled = false
                binding.tilName.isErrorEnabled = false
            }
            6 -> {
                binding.tilMobile.error = msg
                binding.tilMobile.isErrorEnabled = true
                binding.tilReg.isErrorEnabled = false
                binding.tilVehicle.isErrorEnabled = false
                binding.tilAddress.isErrorEnabled = false
                binding.tilEmail.isErrorEnabled = false
                binding.tilName.isErrorEnabled = false
            }
            else -> {
                binding.tilMobile.error = msg
                binding.tilMobile.isErrorEnabled = false
                binding.tilReg.isErrorEnabled = false
                binding.tilVehicle.isErrorEnabled = false
                binding.tilAddress.isErrorEnabled = false
                binding.tilEmail.isErrorEnabled = false
                binding.tilName.isErrorEnabled = false
            }
        }
    }

    /**
     * Paired with detachView in onStop. The vehicle is loaded only while no vehicle is selected.
     */
    override fun onStart() {
        super.onStart()
        presenter.attachView(this@ClaimProductActivity)
        if (!vehicleSelected) {
            presenter.loadDefaultVehicle()
        }
    }

    override fun saveVehicleDetails() {
        // A vehicle without an id is added first; one without a registration number is updated first
        if (orderVehicleDetail.id <= 0) {
            // The vehicle has no id yet, so the typed registration is copied into it before the
            // presenter saves it as the default vehicle.
            orderVehicleDetail.regNumber = binding.etReg.text.toString()
            presenter.saveDefaultVehicle(orderVehicleDetail)
        } else {
            // Worked cases: id 0 calls saveDefaultVehicle; id 12 with an empty registration calls
            // updateVehicle; id 12 with registration "KA01" calls claimProduct.
            if (StringUtils.isEmpty(orderVehicleDetail.regNumber)) {
                orderVehicleDetail.regNumber = binding.etReg.text.toString()
                presenter.updateVehicle(orderVehicleDetail)
            } else {
                // Runs only when the vehicle has both an id and a registration. The claim carries
                // the apartment and product ids from the extras plus the text of the address, name
                // and email fields.
                presenter.claimProduct(
                    apartmentId,
                    claimProductId,
                    orderVehicleDetail.id,
                    binding.etAddress.text.toString(),
                    binding.etName.text.toString(),
                    binding.etEmail.text.toString()
                )
            }
        }
    }

    override fun onStop() {
        // Detached before super.onStop so callbacks stop reaching this view while it is stopped.
        presenter.detachView()
        super.onStop()
    }

    private fun onSubmitClicked() {
        // Arguments go in the order name, email, address, vehicle, registration, mobile.
        // showFieldError's indexes follow a different order, with 3 for the flat.
        presenter.validateInput(
            binding.etName.text.toString(),
            binding.etEmail.text.toString(),
            binding.etAddress.text.toString(),
            binding.etVehicle.text.toString(),
            binding.etReg.text.toString(),
            binding.etMobile.text.toString()
        )
    }

    private fun onVideoClicked() {
        // Passes the video id, not a full address, under EXTRA_VIDEO_URL.
        startActivity(Intent(this, VideoPlayActivity::class.java).putExtra("EXTRA_VIDEO_URL", "ExS3ir36r2c"))
    }

    private fun onNavigationClicked() {
        // The toolbar's back arrow behaves like the system back action.
        onBackPressed()
    }

    private fun onFirstFieldFocusChanged(hasFocus: Boolean, v: View) {
        if (hasFocus) {
            binding.scrollView.smoothScrollTo(0, binding.etAddress.bottom + 15)
        }
    }

    private fun onSecondFieldFocusChanged(hasFocus: Boolean, v: View) {
        if (hasFocus) {
            binding.scrollView.smoothScrollTo(0, binding.etName.bottom + 15)
        }
    }

    private fun onThirdFieldFocusChanged(hasFocus: Boolean, v: View) {
        if (hasFocus) {
            binding.scrollView.smoothScrollTo(0, binding.etEmail.bottom + 15)
        }
    }

    private fun onFourthFieldFocusChanged(hasFocus: Boolean, v: View) {
        if (hasFocus) {
            binding.scrollView.smoothScrollTo(0, binding.etEmail.bottom + 15)
        }
    }

    private fun onChangeVehicleClicked() {
        openChangeVehicle()
    }

    private fun onChangeVehicleLinkClicked() {
        openChangeVehicle()
    }

    private fun onDialogCloseClicked() {
        // Each dialog handler dismisses the result dialog before doing its own work, so no dialog
        // is left over a finished screen.
        if (resultDialog != null) {
            resultDialog!!.dismiss()
        }
    }

    private fun onDialogServiceListClicked() {
        if (resultDialog != null) {
            resultDialog!!.dismiss()
        }
        openServiceList()
    }

    private fun onDialogShareClicked() {
        if (resultDialog != null) {
            resultDialog!!.dismiss()
        }
        shareOnWhatsApp()
    }

    private fun openChangeVehicle() {

        // Cleared before leaving so onStart reloads the default vehicle on return and picks up any
        // change made on the next screen.
        vehicleSelected = false

        val intent = Intent(this, ChangeVehicleOptionActivity::class.java)
        // Marks this launch as coming from the claim page through EXTRA_FROM_CLAIM_PAGE.
        intent.putExtra("EXTRA_FROM_CLAIM_PAGE", true)
        startActivity(intent)
    }

    private fun shareOnWhatsApp() {
        // With an empty shortenLink nothing happens: no event is logged and no share screen opens.
        if (apartmentData.shortenLink.length > 0) {
            trackEvent(apartmentId, apartmentName, "Garage @Apartment Share Via Whatsapp Initiated")
            val msg = "Hey! Claim Autocare car cabin sanitizer-DIY kit worth Rs.249 absolutely free-kills 99.99% germs and flu viruses.Ensure a safe and hygienic car for you and your family. ${apartmentData.shortenLink}"
            // Because the intent targets a single package, startActivity throws when that app is
            // not installed, and the catch shows a toast instead.
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.setPackage("com.whatsapp")
                intent.putExtra(Intent.EXTRA_TEXT, msg)
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(this, "Please install WhatsApp app", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showResultDialog(title: String, message: String, failure: Boolean) {
        val builder = AlertDialog.Builder(this)
        // The dialog layout is inflated without a parent, and setView hands it to the builder.
        val view = layoutInflater.inflate(R.layout.dialog_referral_sent, null)
        builder.setView(view)
        val close = view.findViewById<AppCompatImageView>(R.id.imv_close_dialog)
        val ivResult = view.findViewById<AppCompatImageView>(R.id.imv_success_fail)
        val verified = view.findViewById<AppCompatImageView>(R.id.imv_success)
        val tvTitle = view.findViewById<TextView>(R.id.title)
        val tvMessage = view.findViewById<TextView>(R.id.message)
        val tvTnc = view.findViewById<TextView>(R.id.message_tnc)
        val shareWhatsapp = view.findViewById<AppCompatButton>(R.id.share_whatsapp)
        val serviceList = view.findViewById<AppCompatButton>(R.id.view_service_list)

        if (failure) {
            shareWhatsapp.visibility = View.GONE
            tvTnc.visibility = View.GONE
            verified.visibility = View.GONE
            ivResult.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_failure))
        } else {
            shareWhatsapp.visibility = View.VISIBLE
            tvTnc.visibility = View.VISIBLE
            verified.visibility = View.VISIBLE
            ivResult.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_success))
        }

        tvMessage.text = message
        // Formatting with "%s" gives back the title unchanged.
        tvTitle.text = String.format("%s", title)
        close.setOnClickListener { onDialogCloseClicked() }
        serviceList.setOnClickListener { onDialogServiceListClicked() }
        shareWhatsapp.setOnClickListener { onDialogShareClicked() }

        resultDialog = builder.create()
        // A transparent window background lets the layout's own shape show. Touches outside do not
        // close the dialog, so it is closed by its buttons or back.
        resultDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        resultDialog!!.setCanceledOnTouchOutside(false)
        resultDialog!!.show()
    }

    /**
     * Passes the apartment id and name to the service list, then finishes so this claim screen is
     * not left underneath it.
     */
    private fun openServiceList() {
        val args = Bundle()
        args.putInt("EXTRA_APARTMENT_ID", apartmentId)
        args.putString("APARTMENT_NAME", apartmentData.name)
        startActivity(Intent(this, ServiceListActivity::class.java).putExtras(args))
        this@ClaimProductActivity.finish()
    }

    private fun trackEvent(
        apartmentId: Int,
        apartmentName: String,
        name: String,
    ) {
        // Apartment keys are written only when a name is known.
        if (apartmentName.isNotEmpty()) {
            analyticsParams["apartment_id"] = apartmentId
            analyticsParams["apartment_name"] = apartmentName
        }
        // User keys are written only for a logged-in customer, and email only when it is not
        // blank.
        if (authManager.isLoggedIn) {
            analyticsParams["user_name"] = authManager.customerName
            analyticsParams["user_mobile"] = authManager.customerMobile
            if (StringUtils.isNotBlank(authManager.customerEmail)) {
                analyticsParams["user_email"] = authManager.customerEmail
            }
            analyticsParams["Identity"] = authManager.identity.toString()
        }
        if (::orderVehicleDetail.isInitialized) {
            analyticsParams["make"] = orderVehicleDetail.make
            analyticsParams["model"] = orderVehicleDetail.model
            analyticsParams["fuel_type"] = orderVehicleDetail.type
            if (orderVehicleDetail.regNumber.isNotEmpty()) {
                analyticsParams["registration_number"] = orderVehicleDetail.regNumber
            }
        }
        // The campaign key is added only when the stored campaign is not blank, while city is
        // written on every call.
        if (StringUtils.isNotBlank(authManager.utmCampaign)) {
            analyticsParams["utm_campaign"] = authManager.utmCampaign
        }
        analyticsParams["city"] = authManager.customerCity
        logAnalyticsEvent(analyticsParams, name)
    }

    private fun initViews() {
        // Inflates the layout, sets it as the content view and returns the generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_product)
        val b = intent.extras
        if (b != null) {
            // Reads from the extras only when a bundle exists. getInt falls back to 0, but the
            // casts to String throw if either string extra is missing.
            apartmentId = b.getInt("EXTRA_APARTMENT_ID")
            claimProductId = b.getInt("EXTRA_CLAIM_PRODUCT_ID")
            productName = b.getString("EXTRA_PRODUCT_NAME") as String
            apartmentName = b.getString("APARTMENT_NAME") as String
        }
        // Raises the toolbar by the elevation given in the toolbar_elevation dimension resource.
        applyElevation(binding.toolbar, resources.getDimension(R.dimen.toolbar_elevation))
    }
}
