/*
 * Shows an apartment address, lets the user pick a home, work or other label, and confirms it,
 * either by updating an existing address or by saving a new apartment address. onCreate reads
 * intent extras into flags and shows the first address line, taken from the passed Address or from
 * the apartment's name and address. The confirm button and the bottom sheet call the presenter,
 * which is attached in onStart. Results arrive through the overridden view methods; navigateNext
 * then picks the next screen from the same flags. A single analyticsParams map builds up keys
 * across the whole visit and is sent with each tracked event.
 */
package com.zenviro.pitstopcustomerapp.presentation.address.apartment_address

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.Address
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.MarketingServiceData
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.address.AddressActivity
import com.zenviro.pitstopcustomerapp.presentation.pick_location.PickLocationActivity
import com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotActivity
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.ActivityApartmentAddressBinding
import unnamed.ApartmentAddressContract
import unnamed.ApartmentAddressView
import unnamed.AuthManager
import unnamed.BaseActivity2
import androidx.databinding.DataBindingUtil
import unnamed.FontUtils
import unnamed.ListUtils2
import androidx.core.content.ContextCompat
import unnamed.applyElevation

class ApartmentAddressActivity : BaseActivity2(), ApartmentAddressView {
    /**
     * Set only on the new-apartment path in onCreate; the save calls read it directly, while the
     * tracking helpers check isInitialized first.
     */
    private lateinit var apartmentDetails: ApartmentResponseData
    private lateinit var binding: ActivityApartmentAddressBinding
    /**
     * Set only when EXTRA_EDIT_ADDRESS is true, and read only by the update path of
     * onConfirmClicked.
     */
    private lateinit var address: Address
    /**
     * Set by setVehicleDetail; showAddresses reads it without a check, so it must arrive before
     * any address list.
     */
    private lateinit var orderVehicleDetail: OrderVehicleDetail
    private var isEditAddress = false
    private var isAddressFlow = false
    private var fromCartOrConfirmation = false
    private var fromCart = false
    private var fromOrderConfirmation = false
    private var slotSwitch = false
    private var progressDialog: Dialog? = null
    private var leadId = 0
    private var apartmentId = 0
    private var orderId = 0
    /**
     * Stays empty until a radio button is checked; the three handlers set it to "home", "work" or
     * "other".
     */
    private var addressType: String = ""
    /**
     * Never cleared, so a key written for one event stays in every later event unless it is
     * overwritten.
     */
    private val analyticsParams = HashMap<String, Any>()
    /**
     * populateServices only appends to it, so calling populateServices twice with the same order
     * lists each service twice.
     */
    private val marketingServices: MutableList<MarketingServiceData> = ArrayList()

    @Inject
    lateinit var presenter: ApartmentAddressContract

    @Inject
    lateinit var authManager: AuthManager

    /**
     * The fifth argument is true here and false in onNoClicked; that is the only difference
     * between the two handlers.
     */
    private fun onYesClicked(bottomSheet: BottomSheetDialog) {
        bottomSheet.dismiss()
        trackAddressConfirmed()
        presenter.saveApartmentAddress(
            apartmentDetails,
            addressType,
            binding.etAddressLine2.text.toString(),
            binding.tvAddressLine1.text.toString(),
            true,
            false
        )
    }

    private fun onNoClicked(bottomSheet: BottomSheetDialog) {
        bottomSheet.dismiss()
        trackAddressConfirmed()
        presenter.saveApartmentAddress(
            apartmentDetails,
            addressType,
            binding.etAddressLine2.text.toString(),
            binding.tvAddressLine1.text.toString(),
            false,
            false
        )
    }

    private fun onBackClicked() {
        super.onBackPressed()
    }

    /**
     * Updating an existing address sends orderId and tracks no event. A new address from the cart
     * or the order confirmation is saved at once, with true and fromCartOrConfirmation (also true)
     * as the last two arguments. Any other new address first goes through the bottom sheet.
     */
    private fun onConfirmClicked() {
        if(isEditAddress){
            presenter.updateAddress(address, addressType, binding.etAddressLine2.text.toString(), binding.tvAddressLine1.text.toString(), orderId)
        }else{
            if (fromCartOrConfirmation) {
                trackAddressConfirmed()
                presenter.saveApartmentAddress(
                    apartmentDetails,
                    addressType,
                    binding.etAddressLine2.text.toString(),
                    binding.tvAddressLine1.text.toString(),
                    true,
                    fromCartOrConfirmation
                )
            } else showConfirmationSheet()
        }
    }

    /**
     * Tracks the change tap and then leaves through the default back handling, so the user returns
     * to the previous screen.
     */
    private fun onDeleteClicked() {
        trackChangeClicked()
        super.onBackPressed()
    }

    // Asks the user to confirm the apartment address before it is saved
    private fun showConfirmationSheet() {
        val view = View.inflate(this, R.layout.lay_bottom_sheet_default_address, null)
        val bottomSheet = BottomSheetDialog(this)
        bottomSheet.setContentView(view)
        val yes = view.findViewById<TextView>(R.id.txv_yes)
        val no = view.findViewById<TextView>(R.id.txv_no)
        val title = view.findViewById<TextView>(R.id.txv_desc)
        title.text = resources.getString(R.string.txt_make_default_address)
        yes.setOnClickListener { onYesClicked(bottomSheet) }
        no.setOnClickListener { onNoClicked(bottomSheet) }
        // Dismissing the sheet without tapping yes or no saves nothing; the user stays on this
        // screen and can confirm again.
        bottomSheet.setCancelable(true)
        bottomSheet.show()
    }

    /**
     * Any dialog that is already open is dismissed before a new one is built, so repeated calls
     * with true leave just one dialog on screen. Nothing is shown while the activity is finishing.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            if (!isFinishing) {
                if (progressDialog != null) progressDialog!!.dismiss()
                progressDialog = Dialog(this)
                if (progressDialog!!.window != null) progressDialog!!.window!!.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                // The window feature has to be requested before setContentView, because Android
                // rejects feature requests once content has been added.
                progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                progressDialog!!.setContentView(R.layout.lay_progress_dialog)
                // A non-cancelable dialog can't be closed with back; only a call with false hides
                // it.
                progressDialog!!.setCancelable(false)
                progressDialog!!.show()
            }
        } else {
            // The dialog is only hidden; the reference is kept and is replaced on the next call
            // with true.
            if (progressDialog != null && progressDialog!!.isShowing && !isFinishing) progressDialog!!.dismiss()
        }
    }

    override fun populateServices(customerOrder: CustomerOrder) {
        // Turns each service of the order into a MarketingServiceData. The tracking helpers later
        // use these values for category, price, type and name.
        if (!ListUtils2.isEmpty(customerOrder.servicesEntityList)) {
            for (service in customerOrder.servicesEntityList) {
                val data = MarketingServiceData.Builder().serviceName(service.name)
                    .categoryName(service.categoryName).serviceAmount(service.amount)
                    .serviceType(service.serviceType).build()
                marketingServices.add(data)
            }
        }
    }

    /**
     * The cast throws ClassCastException for any view that is not a RadioButton. When the click
     * leaves the button unchecked, no branch runs and addressType keeps its previous value.
     */
    fun addressTypeSelected(v: View) {
        val checked = (v as RadioButton).isChecked
        when (v.getId()) {
            // Each branch gives the chosen label the selected colour and the heavy font, gives the
            // other two the unselected colour and the book font, then enables confirm.
            R.id.home -> if (checked) {
                binding.rbHome.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.address_type_selected
                    )
                )
                binding.rbWork.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.address_type_unselected
                    )
                )
                binding.rbOther.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.address_type_unselected
                    )
                )
                binding.rbHome.setTypeface(
                    FontUtils.loadTypeface(
                        "fonts/Avenir-Heavy.ttf",
                        this
                    )
                )
                binding.rbWork.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this))
                binding.rbOther.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this))
                setConfirmEnabled(true)
                addressType = "home"
            }
            R.id.work -> if (checked) {
                binding.rbWork.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.address_type_selected
                    )
                )
                binding.rbHome.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.address_type_unselected
                    )
                )
                binding.rbOther.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.address_type_unselected
                    )
                )
                binding.rbHome.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this))
                binding.rbWork.setTypeface(
                    FontUtils.loadTypeface(
                        "fonts/Avenir-Heavy.ttf",
                        this
                    )
                )
                binding.rbOther.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this))
                setConfirmEnabled(true)
                addressType = "work"
            }
            R.id.other -> if (checked) {
                binding.rbOther.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.address_type_selected
                    )
                )
                binding.rbHome.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.address_type_unselected
                    )
                )
                binding.rbWork.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.address_type_unselected
                    )
                )
                binding.rbHome.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this))
                binding.rbWork.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", this))
                binding.rbOther.setTypeface(
                    FontUtils.loadTypeface(
                        "fonts/Avenir-Heavy.ttf",
                        this
                    )
                )
                setConfirmEnabled(true)
                addressType = "other"
            }
        }
        // Runs on every click, including one that matched no branch. It comes after
        // setConfirmEnabled(true), so anything the presenter does with the result happens after
        // that.
        presenter.validateAddressInput(
            binding.etAddressLine2.text.toString(),
            binding.tvAddressLine1.text.toString(),
            addressType
        )
    }

    override fun openAddAddress() {
        startActivity(Intent(this, PickLocationActivity::class.java).putExtra("EXTRA_IS_ADDRESS", true))
    }

    override fun onAuthenticationRequired() {
        logoutAndNavigateToWelcome(this)
    }

    override fun setVehicleDetail(orderVehicleDetail: OrderVehicleDetail) {
        this.orderVehicleDetail = orderVehicleDetail
        analyticsParams["make"] = orderVehicleDetail.make
        analyticsParams["model"] = orderVehicleDetail.model
        analyticsParams["fuel_type"] = orderVehicleDetail.type
        // The registration number is written only when it is non-empty, so a value written earlier
        // remains in the map.
        if (orderVehicleDetail.regNumber.isNotEmpty()) analyticsParams["registration_number"] =
            orderVehicleDetail.regNumber
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        binding.btnConfirm.isEnabled = enabled
        // Swaps the background together with isEnabled so the button's look always matches its
        // state.
        if (enabled) binding.btnConfirm.setBackgroundResource(R.drawable.btn_confirm_enabled) else binding.btnConfirm.setBackgroundResource(
            R.drawable.btn_confirm_disabled
        )
    }

    /**
     * The first branch that fits wins. The address flow clears back to an existing
     * AddressActivity; an edit that did not come from the cart returns a result; every other case
     * opens the time-slot screen. finish runs in all three cases.
     */
    override fun navigateNext() {
        val intent: Intent
        if (isAddressFlow) {
            intent = Intent(this, AddressActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else if (isEditAddress && !fromCart) {
            // Example: with orderId 12, both codes are set and only the last one remains, so the
            // caller gets RESULT_OK. With orderId 0 no result is set, and the caller sees the
            // default RESULT_CANCELED.
            if (orderId > 0) {
                intent = Intent()
                setResult(321, intent)
                setResult(RESULT_OK, intent)
            }
        } else {
            // An edit that started from the cart also ends up here, carrying leadId, slotSwitch
            // and apartmentId, which stay 0 or false unless they were passed in.
            intent = Intent(this, TimeSlotActivity::class.java)
            intent.putExtra("EXTRA_LEAD_ID", leadId)
            intent.putExtra("EXTRA_SLOT_SWITCH", slotSwitch)
            intent.putExtra("EXTRA_APARTMENT_ID", apartmentId)
            startActivity(intent)
        }
        finish()
    }

    override fun showAddresses(addresses: List<Address>) {
        // Needs orderVehicleDetail; if addresses arrive before setVehicleDetail, reading the
        // lateinit field throws.
        presenter.selectDefaultAddress(
            orderVehicleDetail.rowKey,
            orderVehicleDetail.type,
            addresses
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apartment_address)
        (application as PitstopCustomerApp).geoManager.inject(this)
        applyElevation(binding.toolbar, resources.getDimension(R.dimen.toolbar_elevation_address))
        val bundle = intent.extras
        // Without extras, neither address nor apartmentDetails is set, and the confirm handlers
        // that read them would throw.
        if (bundle != null) {
            isEditAddress = bundle.getBoolean("EXTRA_EDIT_ADDRESS")
            if (isEditAddress) {
                address = bundle.getSerializable("EXTRA_ADDRESS") as Address
                // The edit path hides the change-apartment button, because there is no apartment
                // to change.
                binding.tvAddressLine1.text = String.format("%s", address.line1)
                binding.etAddressLine2.setText(address.line2)
                binding.btnChangeApartment.visibility = View.GONE
            } else {
                apartmentDetails =
                    bundle.get("EXTRA_APARTMENT_DETAIL") as ApartmentResponseData
                // Example: name "Sunrise" and address "MG Road" are shown as "Sunrise,MG Road",
                // with no space after the comma.
                binding.tvAddressLine1.text =
                    String.format("%s", apartmentDetails.name + "," + apartmentDetails.address)
            }
            isAddressFlow = bundle.getBoolean("EXTRA_IS_ADDRESS")
            // Order, lead, apartment and cart flags are read only outside the address flow; in the
            // address flow they keep their defaults of 0 and false.
            if (!isAddressFlow) {
                intent.getIntExtra("EXTRA_ADDRESS_ID", 0)
                orderId = intent.getIntExtra("EXTRA_ORDER_ID", 0)
                slotSwitch = intent.getBooleanExtra("EXTRA_SLOT_SWITCH", false)
                apartmentId = intent.getIntExtra("EXTRA_APARTMENT_ID", 0)
                fromCart = intent.getBooleanExtra("EXTRA_FROM_CART_ACTIVITY", false)
                leadId = intent.getIntExtra("EXTRA_LEAD_ID", 0)
                fromOrderConfirmation =
                    intent.getBooleanExtra("EXTRA_FROM_ORDER_CONFIRMATION", false)
                // Combines the two origins into one flag, which decides whether onConfirmClicked
                // skips the bottom sheet and whether onStart loads vehicle details.
                fromCartOrConfirmation = fromCart || fromOrderConfirmation
                if (intent.hasExtra("EXTRA_SERVICE_TYPE")) intent.getStringExtra("EXTRA_SERVICE_TYPE") as String
            }
        }
        binding.toolbar.setNavigationOnClickListener { onBackClicked() }
        binding.btnConfirm.setOnClickListener { onConfirmClicked() }
        binding.btnChangeApartment.setOnClickListener { onDeleteClicked() }
        // The campaign is added only when it is not blank, while the city is always written, even
        // if it is null or empty.
        if (StringUtils.isNotBlank(authManager.utmCampaign)) analyticsParams["utm_campaign"] =
            authManager.utmCampaign
        analyticsParams["city"] = authManager.customerCity
    }

    override fun onDestroy() {
        (application as PitstopCustomerApp).clearGeoManager()
        super.onDestroy()
    }

    /**
     * The presenter is attached in onStart and detached in onStop, so its callbacks reach the
     * view only while it is visible.
     */
    override fun onStop() {
        presenter.detachView()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        // Runs on every start, so coming back to this screen requests the vehicle details again.
        if (fromCartOrConfirmation) presenter.loadVehicleDetail()
    }

    /**
     * Sends one event per marketing service, or a single event when the list is empty. Because the
     * map is shared, a key skipped for one service keeps the previous service's value. Example: if
     * the first service has category "Wash" and the second has a blank category, the second event
     * still carries "Wash".
     */
    private fun trackAddressConfirmed() {
        if (::apartmentDetails.isInitialized) {
            analyticsParams["apartment_id"] = apartmentDetails.id
            analyticsParams["apartment_name"] = apartmentDetails.name
        }
        if (!ListUtils2.isEmpty(marketingServices)) {
            for (data in marketingServices) {
                if (StringUtils.isNotBlank(data.categoryName)) analyticsParams["category_name"] =
                    data.categoryName
                if (data.serviceAmount > 0) analyticsParams["service_price"] = data.serviceAmount
                if (StringUtils.isNotEmpty(data.serviceType)) analyticsParams["convenience_type"] =
                    data.serviceType
                analyticsParams["service_name"] = data.serviceName
                trackEvent(analyticsParams, "Apartment Address Confirmed")
            }
        } else trackEvent(analyticsParams, "Apartment Address Confirmed")
    }

    /**
     * Builds its parameters the same way as trackAddressConfirmed, with the same carry-over of
     * keys between events; only the event name differs.
     */
    private fun trackChangeClicked() {
        if (::apartmentDetails.isInitialized) {
            analyticsParams["apartment_id"] = apartmentDetails.id
            analyticsParams["apartment_name"] = apartmentDetails.name
        }
        if (!ListUtils2.isEmpty(marketingServices)) {
            for (data in marketingServices) {
                if (StringUtils.isNotBlank(data.categoryName)) analyticsParams["category_name"] =
                    data.categoryName
                if (data.serviceAmount > 0) analyticsParams["service_price"] = data.serviceAmount
                if (StringUtils.isNotEmpty(data.serviceType)) analyticsParams["convenience_type"] =
                    data.serviceType
                analyticsParams["service_name"] = data.serviceName
                trackEvent(analyticsParams, "Change Apartment CTA Clicked")
            }
        } else trackEvent(analyticsParams, "Change Apartment CTA Clicked")
    }
}
