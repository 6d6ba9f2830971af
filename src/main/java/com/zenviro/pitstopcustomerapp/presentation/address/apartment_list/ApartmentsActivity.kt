/*
 * Shows a searchable list of apartments, opens the apartment address screen for the chosen
 * apartment, or opens the map location picker when the user adds an address. onCreate reads intent
 * extras that decide whether the screen was reached from the cart or order-confirmation flow.
 * onStart attaches the presenter and asks it to load apartments with that flag, and view callbacks
 * such as showApartments, showVehicleDetail and showOrder then fill the list and the analytics
 * state. A single analytics map is shared by every event this screen sends, so keys set for one
 * event stay in place for later ones. A local "finish_activity" broadcast closes the screen.
 */
package com.zenviro.pitstopcustomerapp.presentation.address.apartment_list

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.MarketingServiceData
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.address.apartment_address.ApartmentAddressActivity
import com.zenviro.pitstopcustomerapp.presentation.pick_location.PickLocationActivity
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.ActivityApartmentsBinding
import unnamed.ApartmentListAdapter
import unnamed.ApartmentView
import unnamed.AuthManager
import unnamed.BaseActivity2
import unnamed.CartView
import unnamed.ListUtils2
import unnamed.Presenter
import unnamed.applyElevation
import unnamed.toSpanned

class ApartmentsActivity : BaseActivity2(), CartView, ApartmentView {
    private lateinit var binding: ActivityApartmentsBinding
    @Inject lateinit var presenter: Presenter
    @Inject lateinit var authManager: AuthManager
    private lateinit var adapter: ApartmentListAdapter
    private lateinit var orderVehicleDetail: OrderVehicleDetail
    /**
     * True when either fromOrderConfirmation or fromCartActivity is set; it is passed to
     * loadApartments on every start and refresh, and it stays false when the screen was opened
     * with EXTRA_IS_ADDRESS.
     */
    private var fromOrderOrCart = false
    /**
     * At most one loading dialog is kept; starting a new load dismisses the old one before
     * replacing it.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Defaults to 0 when the extra is absent and is forwarded only on the cart or
     * order-confirmation path.
     */
    private var leadId = 0
    private var fromOrderConfirmation = false
    private var slotSwitch = false
    private var isAddress = false
    private var fromCartActivity = false
    /**
     * Never cleared, so each event carries every key set so far; for example, apartment_id from an
     * earlier selection is still present if "Add Address CTA Clicked" is sent afterwards.
     */
    private val analyticsProperties = HashMap<String, Any>()
    /**
     * showOrder only appends to this list, so a second showOrder call duplicates its services and
     * the per-service events built from them.
     */
    private val marketingServices = ArrayList<MarketingServiceData>()
    /**
     * Registered in onCreate and unregistered in onDestroy; when it receives the broadcast, this
     * screen finishes.
     */
    private val apartmentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "finish_activity") {
                finish()
            }
        }
    }

    /**
     * Both branches skip the dialog while the activity is finishing, so no dialog is shown on, or
     * dismissed from, a closing window.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            if (!isFinishing) {
                if (loadingDialog != null) loadingDialog!!.dismiss()
                loadingDialog = Dialog(this)
                loadingDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                loadingDialog!!.setContentView(R.layout.dialog_loading)
                // Back presses cannot close the dialog; only setLoading(false) hides it.
                loadingDialog!!.setCancelable(false)
                loadingDialog!!.show()
            }
        } else {
            if (loadingDialog != null && loadingDialog!!.isShowing && !isFinishing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    /**
     * showEmptyState and showApartmentList are exact opposites: exactly one of the list and the
     * empty view is visible after either call.
     */
    override fun showEmptyState() {
        binding.emptyView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    override fun showApartmentList() {
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Builds a MarketingServiceData for each service in the order, then sends "Select Your
     * Apartment Page Visited" once per collected service, each time with that service's fields
     * laid over the shared map. With no services it sends one event. For example, two services
     * produce two events, and the second event keeps the first service's category_name if its own
     * is blank.
     */
    override fun showOrder(customerOrder: CustomerOrder) {
        if (!ListUtils2.isEmpty(customerOrder.getServicesEntityList())) {
            for (serviceEntity in customerOrder.getServicesEntityList()) {
                val marketingServiceData = MarketingServiceData.Builder()
                    .serviceName(serviceEntity.getServiceName())
                    .categoryName(serviceEntity.getCategoryName())
                    .serviceAmount(serviceEntity.getServiceAmount())
                    .serviceType(serviceEntity.getServiceType())
                    .build()
                marketingServices.add(marketingServiceData)
            }
        }
        // Vehicle keys are added only after showVehicleDetail has stored a detail; before that,
        // the events carry no make, model or fuel_type.
        if (::orderVehicleDetail.isInitialized) {
            analyticsProperties["make"] =
                orderVehicleDetail.make
            analyticsProperties["model"] =
                orderVehicleDetail.model
            analyticsProperties["fuel_type"] =
                orderVehicleDetail.type
            if (StringUtils.isNotEmpty(orderVehicleDetail.regNumber)) {
                analyticsProperties["registration_number"] =
                    orderVehicleDetail.regNumber
            }
        }
        if (!ListUtils2.isEmpty(marketingServices)) {
            for (marketingServiceData in marketingServices) {
                if (StringUtils.isNotBlank(marketingServiceData.categoryName)) {
                    analyticsProperties["category_name"] =
                        marketingServiceData.categoryName
                }
                // A zero or negative amount leaves any earlier service_price in the map.
                if (marketingServiceData.serviceAmount > 0) {
                    analyticsProperties["service_price"] =
                        marketingServiceData.serviceAmount
                }
                if (StringUtils.isNotEmpty(marketingServiceData.serviceType)) {
                    analyticsProperties["convenience_type"] =
                        marketingServiceData.serviceType
                }
                analyticsProperties["service_name"] =
                    marketingServiceData.serviceName
                trackEvent(analyticsProperties, "Select Your Apartment Page Visited")
            }
        } else {
            trackEvent(analyticsProperties, "Select Your Apartment Page Visited")
        }
    }

    /**
     * Sends "Apartment Selected" using the same per-service pattern as showOrder, with the
     * apartment id and name added first. It then opens ApartmentAddressActivity with the apartment
     * serialized under EXTRA_APARTMENT_DETAIL.
     */
    override fun onApartmentSelected(apartmentResponseData: ApartmentResponseData) {
        if (::orderVehicleDetail.isInitialized) {
            analyticsProperties["make"] =
                orderVehicleDetail.make
            analyticsProperties["model"] =
                orderVehicleDetail.model
            analyticsProperties["fuel_type"] =
                orderVehicleDetail.type
            if (StringUtils.isNotEmpty(orderVehicleDetail.regNumber)) {
                analyticsProperties["registration_number"] =
                    orderVehicleDetail.regNumber
            }
        }
        analyticsProperties["apartment_id"] = apartmentResponseData.id
        analyticsProperties["apartment_name"] =
            apartmentResponseData.name
        if (!ListUtils2.isEmpty(marketingServices)) {
            for (marketingServiceData in marketingServices) {
                if (StringUtils.isNotBlank(marketingServiceData.categoryName)) {
                    analyticsProperties["category_name"] =
                        marketingServiceData.categoryName
                }
                if (marketingServiceData.serviceAmount > 0) {
                    analyticsProperties["service_price"] =
                        marketingServiceData.serviceAmount
                }
                if (StringUtils.isNotEmpty(marketingServiceData.serviceType)) {
                    analyticsProperties["convenience_type"] =
                        marketingServiceData.serviceType
                }
                analyticsProperties["service_name"] =
                    marketingServiceData.serviceName
                trackEvent(analyticsProperties, "Apartment Selected")
            }
        } else {
            trackEvent(analyticsProperties, "Apartment Selected")
        }
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_APARTMENT_DETAIL", apartmentResponseData)
        // On the cart or order-confirmation path, the lead id and origin flags are passed on.
        // Otherwise only EXTRA_IS_ADDRESS=true is sent, which is also the branch taken when this
        // screen itself was opened with EXTRA_IS_ADDRESS, because all the flags then stay false.
        if (fromCartActivity || fromOrderConfirmation) {
            bundle.putInt("EXTRA_LEAD_ID", leadId)
            bundle.putBoolean(
                "EXTRA_FROM_CART_ACTIVITY",
                fromCartActivity
            )
            bundle.putBoolean(
                "EXTRA_FROM_ORDER_CONFIRMATION", fromOrderConfirmation
            )
            bundle.putBoolean("EXTRA_SLOT_SWITCH", slotSwitch)
        } else {
            bundle.putBoolean("EXTRA_IS_ADDRESS", true)
        }
        startActivity(
            Intent(
                this,
                ApartmentAddressActivity::class.java
            ).putExtras(bundle)
        )
    }

    override fun onAddAddress() {
        openPickLocation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apartments)
        (getApplication() as PitstopCustomerApp).getUpdateChecker().inject(this)
        applyElevation(
            binding.toolbar, getResources().getDimension(R.dimen.elevation_common)
        )
        val formattedAddText = getResources().getString(R.string.txt_add_new_address)
        binding.setLocationButton.setText(formattedAddText.toSpanned())
        // When this is true, none of the extras below are read, so slotSwitch, fromCartActivity,
        // fromOrderConfirmation and fromOrderOrCart stay false and leadId stays 0.
        isAddress = getIntent().getBooleanExtra("EXTRA_IS_ADDRESS", false)
        if (!isAddress) {
            val addressId: Int =
                getIntent().getIntExtra("EXTRA_ADDRESS_ID", 0)
            val orderId: Int =
                getIntent().getIntExtra("EXTRA_ORDER_ID", 0)
            slotSwitch = getIntent().getBooleanExtra(
                "EXTRA_SLOT_SWITCH", false
            )
            val apartmentId: Int = getIntent()
                .getIntExtra("EXTRA_APARTMENT_ID", 0)
            fromCartActivity = getIntent().getBooleanExtra(
                "EXTRA_FROM_CART_ACTIVITY",
                false
            )
            leadId = getIntent()
                .getIntExtra("EXTRA_LEAD_ID", 0)
            val serviceType: String? =
                if (getIntent().hasExtra("EXTRA_SERVICE_TYPE")) getIntent().getStringExtra(
                    "EXTRA_SERVICE_TYPE"
                ) as String
                else null
            fromOrderConfirmation = getIntent().getBooleanExtra(
                "EXTRA_FROM_ORDER_CONFIRMATION", false
            )
            // Computed once here and reused by onStart and refreshOrders.
            fromOrderOrCart = fromOrderConfirmation || fromCartActivity
        }
        adapter = ApartmentListAdapter(this)
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering starts at three characters: "ab" hides both the list and the empty
                // view, while "abc" runs the adapter filter.
                if (charSequence.length > 2) {
                    adapter.getFilter().filter(charSequence)
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyView.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.addAddressButton.setOnClickListener(View.OnClickListener { openPickLocation() })
        // utm_campaign is added only when it is not blank, but city is always set, even if
        // authManager returns null.
        if (StringUtils.isNotBlank(authManager.utmCampaign)) {
            analyticsProperties["utm_campaign"] =
                authManager.utmCampaign
        }
        analyticsProperties["city"] = authManager.customerCity
        binding.setLocationButton.setOnClickListener(View.OnClickListener { openPickLocation() })
        // The IntentFilter already limits delivery to this action; onReceive checks the action
        // again.
        LocalBroadcastManager.getInstance(this).registerReceiver(apartmentReceiver, IntentFilter("finish_activity"))
    }

    /**
     * Releases the injection holder that onCreate took from the application, and the finish
     * receiver that onCreate registered.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(apartmentReceiver)
        (getApplication() as PitstopCustomerApp).clearUpdateChecker()
        super.onDestroy()
    }

    /**
     * The presenter is detached in onStop to pair with attaching in onStart, so a pause without a
     * stop keeps the presenter attached.
     */
    override fun onStop() {
        presenter.detachView()
        super.onStop()
    }

    /**
     * The view is attached before loading so that the presenter's callbacks have a view to reach.
     * Because loading runs on every start, returning from another screen reloads the apartment
     * list.
     */
    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        presenter.loadApartments(fromOrderOrCart)
    }

    /**
     * Storing the detail turns on the vehicle keys for every analytics event sent after this call.
     */
    override fun showVehicleDetail(orderVehicleDetail: OrderVehicleDetail) {
        this.orderVehicleDetail = orderVehicleDetail
    }

    /**
     * Sends "Add Address CTA Clicked" with the same per-service pattern as showOrder, then opens
     * PickLocationActivity with the same extras rule as onApartmentSelected. It is used by
     * onAddAddress and by both address buttons.
     */
    fun openPickLocation() {
        if (::orderVehicleDetail.isInitialized) {
            analyticsProperties["make"] =
                orderVehicleDetail.make
            analyticsProperties["model"] =
                orderVehicleDetail.model
            analyticsProperties["fuel_type"] =
                orderVehicleDetail.type
            if (StringUtils.isNotEmpty(orderVehicleDetail.regNumber)) {
                analyticsProperties["registration_number"] =
                    orderVehicleDetail.regNumber
            }
        }
        if (!ListUtils2.isEmpty(marketingServices)) {
            for (marketingServiceData in marketingServices) {
                if (StringUtils.isNotBlank(marketingServiceData.categoryName)) {
                    analyticsProperties["category_name"] =
                        marketingServiceData.categoryName
                }
                if (marketingServiceData.serviceAmount > 0) {
                    analyticsProperties["service_price"] =
                        marketingServiceData.serviceAmount
                }
                if (StringUtils.isNotEmpty(marketingServiceData.serviceType)) {
                    analyticsProperties["convenience_type"] =
                        marketingServiceData.serviceType
                }
                analyticsProperties["service_name"] =
                    marketingServiceData.serviceName
                trackEvent(
                    analyticsProperties,
                    "Add Address CTA Clicked"
                )
            }
        } else {
            trackEvent(analyticsProperties, "Add Address CTA Clicked")
        }
        val intent = Intent(this, PickLocationActivity::class.java)
        if (fromCartActivity || fromOrderConfirmation) {
            intent.putExtra("EXTRA_LEAD_ID", leadId)
            intent.putExtra(
                "EXTRA_FROM_CART_ACTIVITY",
                fromCartActivity
            )
            intent.putExtra(
                "EXTRA_FROM_ORDER_CONFIRMATION", fromOrderConfirmation
            )
            intent.putExtra("EXTRA_SLOT_SWITCH", slotSwitch)
        } else {
            intent.putExtra("EXTRA_IS_ADDRESS", true)
        }
        startActivity(intent)
        // Only the cart or order-confirmation path closes this screen; on the address path it
        // stays on the back stack under the picker.
        if (fromCartActivity || fromOrderConfirmation) {
            finish()
        }
    }

    /**
     * The adapter is attached to the RecyclerView only when the first list arrives, so the view
     * has no adapter before then.
     */
    override fun showApartments(list: List<ApartmentResponseData>) {
        binding.recyclerView.setAdapter(adapter)
        adapter.setApartments(list)
    }

    override fun onEmpty() {}

    /**
     * Reloads apartments with the same origin flag that onStart uses.
     */
    override fun refreshOrders() {
        presenter.loadApartments(fromOrderOrCart)
    }

    override fun showError() {
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
    }

    /**
     * An authentication failure logs the user out and navigates to the welcome screen instead of
     * showing a toast.
     */
    override fun showAuthenticationError() {
        logoutAndNavigateToWelcome(this)
    }
}
