/*
 * Shows one service's detail screen and turns an add-to-cart tap into a booking request. onCreate
 * reads the service and vehicle extras, injects dependencies and hosts a ServiceDetailFragment
 * built from the same extras. The presenter is attached in onStart and detached in onStop, and it
 * calls back through ServiceView and ServiceListCallbacks to set the vehicle, the badge, the cart
 * layouts and the item lists. Adding to cart goes either straight to proceedWithBooking, through
 * ServiceSelectionBottomSheet (back via onClubbedServicesLoaded), or through the presenter and
 * ServiceCustomizeSheet (back via onServiceSelected). Pricing, analytics and booking all read
 * orderVehicleDetail, so updateVehicle must run before any of them.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.service_details.faqs

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity
import com.zenviro.pitstopcustomerapp.presentation.booking.fastag.FasTagActivity
import java.io.Serializable
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.ActivityServiceFaqBinding
import unnamed.AuthManager
import unnamed.BaseActivity2
import androidx.databinding.DataBindingUtil
import unnamed.ListUtils2
import unnamed.NetworkUtils
import unnamed.ProgressDialogManager
import unnamed.ServiceCustomizeSheet
import unnamed.ServiceDetailFragment
import unnamed.ServiceListCallbacks
import unnamed.ServiceOrderView2
import unnamed.ServiceSelectionBottomSheet
import unnamed.ServiceView
import unnamed.applyElevation

/**
 * Acts as both the presenter's view and the callback target of the two item sheets, so the results
 * of those sheets come back as method calls on this activity.
 */
class ServiceFaqActivity : BaseActivity2(), ServiceView, ServiceListCallbacks {
    /**
     * Assigned by setContentView in readExtrasAndBind. Every view access depends on that call
     * running first in onCreate.
     */
    lateinit var binding: ActivityServiceFaqBinding

    @Inject
    lateinit var presenter: ServiceOrderView2

    @Inject
    lateinit var authManager: AuthManager
    /**
     * Taken from the launch extras. showServiceItems later overwrites its serviceItemList before
     * the whole object is handed to ServiceCustomizeSheet.
     */
    private lateinit var service: NewService
    private lateinit var city: String
    private lateinit var make: String
    private lateinit var model: String
    private lateinit var fuel: String
    /**
     * Left uninitialized when the intent has no extras, which is why the analytics and booking
     * code check isInitialized before reading it.
     */
    private lateinit var categoryName: String
    /**
     * Only updateVehicle assigns this. Reading it earlier, from pricing, tracking or booking,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var orderVehicleDetail: OrderVehicleDetail
    /**
     * setFasTagState stores this and the next two fields. openCartOrFasTag reads all three to
     * choose between the FasTag screen and the cart.
     */
    private var fasTagActive = false
    private var fasTagPending = false
    /**
     * Combined with authManager.isMembershipPurchased in updatePriceDisplay. Either one switches
     * on membership pricing.
     */
    private var membershipSelected = false
    /**
     * Chooses the pricing branch, the navigation target and which presenter booking method runs.
     */
    private var fromApartmentDetail = false
    private var fasTagCount = 0
    /**
     * Sent to ServiceSelectionBottomSheet as EXTRA_VIEW_TYPE. It stays 0 until the optional-item
     * check sets it to 1.
     */
    private var viewType = 0
    /**
     * Read only when fromApartmentDetail is true, and only passed on to showCartSummary.
     */
    private var apartmentId = 0
    /**
     * Both sheets are kept as fields so the callbacks can dismiss them once a selection comes
     * back.
     */
    private var engineOilFragment: ServiceCustomizeSheet? = null
    private var fragmentServiceItem: ServiceSelectionBottomSheet? = null
    private val analyticsProperties = HashMap<String, Any>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything else here: it sets the content view and reads service and the
        // vehicle strings that the fragment bundle uses next. Injection follows it, so presenter
        // and authManager cannot be used inside it.
        readExtrasAndBind()
        (application as PitstopCustomerApp).settingsManager.inject(this)

        // Configure toolbar
        binding.toolbar.setNavigationOnClickListener { v: View -> onNavigationBackClicked(v) }

        // Create and configure detail fragment
        val bundle = Bundle()
        // The fragment gets the same service and vehicle values this activity read, plus a flag
        // that turns its scrolling on.
        bundle.putSerializable("EXTRA_SERVICE", service)
        bundle.putString("EXTRA_CAR_MAKE", make)
        bundle.putString("EXTRA_CAR_MAKE_MODEL", model)
        bundle.putString("EXTRA_FUEL", fuel)
        bundle.putString("EXTRA_CITY", city)
        bundle.putBoolean("EXTRA_IS_SCROLL_ENABLED", true)
        val serviceDetailFragment = ServiceDetailFragment()
        serviceDetailFragment.arguments = bundle
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace clears whatever is already in fragment_container, so running onCreate again
        // still leaves a single detail fragment.
        fragmentTransaction.replace(R.id.fragment_container, serviceDetailFragment)
        fragmentTransaction.commit()

        // Set click listeners
        binding.layoutAddToCart.setOnClickListener { v: View -> onAddToCartClicked(v) }
        binding.btnCart.setOnClickListener { v: View -> onCartButtonClicked(v) }
        binding.btnProceed.setOnClickListener { v: View -> onProceedClicked(v) }
    }

    private fun onNavigationBackClicked(v: View) {
        onBackPressed()
    }

    private fun onAddToCartClicked(v: View) {
        if (service.isCustomized) {
            // These service categories load their items through the presenter instead of the item sheet
            if (service.serviceMeta != null) {
                val serviceMetaId = service.serviceMeta.id
                if (serviceMetaId == 3 || serviceMetaId == 48 || serviceMetaId == 36) {
                    // The presenter answers through showServiceItems, which opens
                    // ServiceCustomizeSheet. The user's choice then returns through
                    // onServiceSelected.
                    presenter.showServiceItems(service.id.toInt(), service.serviceItemList)
                    return
                }
            }
            // The sheet receives this activity as its callbacks. Its selection comes back in
            // onClubbedServicesLoaded, which relies on this field being set.
            fragmentServiceItem = ServiceSelectionBottomSheet(this)
            val bundle = Bundle()
            bundle.putInt("EXTRA_VIEW_TYPE", viewType)
            // A customised service with no serviceMeta is named by its own name.
            bundle.putString("EXTRA_SERVICE_NAME", service.serviceMeta?.name ?: service.name)
            // The cast requires the runtime list in clubbedServiceItem to be Serializable.
            // Otherwise it throws before the sheet is shown.
            bundle.putSerializable("EXTRA_SERVICE_ITEMS", service.clubbedServiceItem as Serializable)
            fragmentServiceItem?.arguments = bundle
            fragmentServiceItem?.show(supportFragmentManager, "select_item")
        } else {
            // A service that is not customised is booked right away with no clubbed items
            // selected.
            proceedWithBooking(ArrayList(), service)
        }
    }

    /**
     * The cart button and the proceed button both lead to the same navigation decision.
     */
    private fun onCartButtonClicked(v: View) {
        openCartOrFasTag()
    }

    private fun onProceedClicked(v: View) {
        openCartOrFasTag()
    }

    /**
     * Pairs with the settingsManager.inject call in onCreate.
     */
    override fun onDestroy() {
        (application as PitstopCustomerApp).clearSettingsManager()
        super.onDestroy()
    }

    override fun onStop() {
        // The presenter is detached on stop and attached on start, so a pause-resume cycle
        // without onStop/onStart keeps the presenter attached.
        presenter.detachView()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen attaches the presenter again and shows
        // its progress state again.
        presenter.attachView(this)
        presenter.showProgress()
    }


    /**
     * The count drives the badge and the flags are saved for openCartOrFasTag. For example, count
     * 2 with both flags false shows "2", and if FasTag is enabled the next cart tap opens
     * FasTagActivity.
     */
    override fun setFasTagState(count: Int, isFasTagActive: Boolean, isFasTagPending: Boolean) {
        fasTagCount = count
        fasTagActive = isFasTagActive
        fasTagPending = isFasTagPending

        if (fasTagCount > 0) {
            binding.txtItems.text = fasTagCount.toString()
            binding.txtItems.visibility = View.VISIBLE
        } else {
            binding.txtItems.visibility = View.GONE
        }

    }

    /**
     * A membership toggle reprices the screen straight away through updatePriceDisplay.
     */
    override fun onMembershipChanged(isSelected: Boolean) {
        membershipSelected = isSelected
        updatePriceDisplay()
    }

    override fun onDataLoaded() {
    }

    /**
     * Resetting the count to 0 also means openCartOrFasTag will not pick the FasTag screen.
     */
    override fun hideFasTagCount() {
        binding.layoutCart.visibility = View.GONE
        binding.txtItems.visibility = View.GONE
        fasTagCount = 0
    }

    /**
     * Here the cart and proceed layouts are shown as alternatives. The apartment branch of
     * updatePriceDisplay shows both at once.
     */
    override fun setCartVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.layoutCart.visibility = View.VISIBLE
            binding.layoutProceed.visibility = View.GONE
        } else {
            binding.layoutCart.visibility = View.GONE
            binding.layoutProceed.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the vehicle that pricing, tracking and booking read, then asks the presenter for
     * vehicle info and a message for the same rowKey and type.
     */
    override fun updateVehicle(orderVehicleDetail: OrderVehicleDetail) {
        this.orderVehicleDetail = orderVehicleDetail
        presenter.showVehicleInfo(orderVehicleDetail.rowKey, orderVehicleDetail.type)
        // The loop variable is not used. viewType becomes 1 when the optional list has at least
        // one entry and service.isOptionalItem is true.
        if (!ListUtils2.isEmpty(service.additionalOptionalServiceItem)) {
            for (newOrderServiceItem in service.additionalOptionalServiceItem) {
                if (service.isOptionalItem) {
                    viewType = 1
                    break
                }
            }
        }
        presenter.showMessage(orderVehicleDetail.rowKey, orderVehicleDetail.type)
    }

    /**
     * The presenter's items replace the service's own list, and the whole service is then passed
     * to the customise sheet.
     */
    override fun showServiceItems(serviceItems: List<NewOrderServiceItem>) {
        service.serviceItemList = serviceItems
        engineOilFragment = ServiceCustomizeSheet(this)
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_SERVICE", service)
        engineOilFragment?.arguments = bundle
        engineOilFragment?.show(supportFragmentManager, "select_item")
    }

    /**
     * Assumes the selection sheet was opened by onAddToCartClicked, because fragmentServiceItem!!
     * throws otherwise. The list is cast to non-null items before booking.
     */
    override fun onClubbedServicesLoaded(selectedItem: List<ClubbedServiceItem?>?) {
        fragmentServiceItem!!.dismiss()
        proceedWithBooking(selectedItem as List<ClubbedServiceItem>, service)
    }

    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            ProgressDialogManager.showDialog(this, false)
        } else {
            ProgressDialogManager.dismissDialog()
        }
    }

    /**
     * The service passed in, not the screen's field, is what gets booked. trackAddToCart still
     * reports the field's name, id and price.
     */
    override fun onServiceSelected(service: NewService) {
        if (engineOilFragment != null && engineOilFragment!!.isVisible) {
            engineOilFragment!!.dismiss()
        }
        proceedWithBooking(ArrayList(),service)
    }

    /**
     * Picks one price layout and then always asks the presenter for the price. With membership
     * pricing and membershipPrice > 0, the membership price shows over a struck-through
     * grandTotal. With a non-blank coupon and couponDiscountValue > 0, for example 1500 − 200, the
     * price is built from 1300 and shows over a struck-through 1500. Otherwise only grandTotal is
     * shown. Each amount goes through roundToWhole and "%.0f", which leaves no decimals, after a
     * currency symbol.
     */
    private fun updatePriceDisplay() {
        if (service.isCartEnabled) {
            if (!fromApartmentDetail) {
                if ((membershipSelected || authManager.isMembershipPurchased) && service.membershipPrice > 0) {
                    binding.txtActualPrice.visibility = View.VISIBLE
                    binding.txtPrice.setText(
                        String.format(
                            "%s",
                            "\u20B9 " + String.format(
                                "%.0f",
                                NetworkUtils.roundToWhole(service.membershipPrice)
                            )
                        )
                    )
                    binding.txtActualPrice.setText(
                        String.format(
                            "%s",
                            "\u20B9 " + String.format(
                                "%.0f",
                                NetworkUtils.roundToWhole(service.grandTotal.toDouble())
                            )
                        )
                    )
                    binding.txtActualPrice.paintFlags =
                        binding.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else if (StringUtils.isNotBlank(service.couponCode) && service.couponDiscountValue > 0) {
                    val price: Double = service.grandTotal.toDouble() - service.couponDiscountValue
                    binding.txtPrice.setText(
                        String.format(
                            "%s",
                            "\u20B9 " + String.format(
                                "%.0f",
                                NetworkUtils.roundToWhole(price)
                            )
                        )
                    )
                    binding.txtActualPrice.setText(
                        String.format(
                            "%s",
                            "\u20B9 " + String.format(
                                "%.0f",
                                NetworkUtils.roundToWhole(service.grandTotal.toDouble())
                            )
                        )
                    )
                    binding.txtActualPrice.paintFlags =
                        binding.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    binding.txtPrice.setText(
                        String.format(
                            "%s",
                            "\u20B9 " + String.format(
                                "%.0f",
                                NetworkUtils.roundToWhole(service.grandTotal.toDouble())
                            )
                        )
                    )
                    binding.txtActualPrice.visibility = View.GONE
                }
            } else {
                // The apartment flow subtracts couponDiscountPrice, not couponDiscountValue. It
                // always shows the struck-through original and makes both cart and proceed
                // visible.
                val grandTotal: Double = service.grandTotal.toDouble() - service.couponDiscountPrice
                binding.txtPrice.text = String.format(
                    "%s",
                    "\u20B9 " + String.format(
                        "%.0f",
                        NetworkUtils.roundToWhole(grandTotal)
                    )
                )
                binding.txtActualPrice.text = String.format(
                    "%s",
                    "\u20B9 " + String.format(
                        "%.0f",
                        NetworkUtils.roundToWhole(service.grandTotal.toDouble())
                    )
                )
                binding.txtActualPrice.paintFlags =
                    binding.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.layoutCart.visibility = View.VISIBLE
                binding.layoutProceed.visibility = View.VISIBLE
                binding.layoutCartDisabled.visibility = View.GONE
                binding.txtActualPrice.visibility = View.VISIBLE
            }
            // Repeats the optional-item check from updateVehicle, so viewType can become 1 after a
            // reprice.
            if (!ListUtils2.isEmpty(service.additionalOptionalServiceItem)) {
                for (newOrderServiceItem in service.additionalOptionalServiceItem) {
                    if (service.isOptionalItem) {
                        viewType = 1
                        break
                    }
                }
            }
        } else {
            // When the cart is disabled, both action layouts are hidden and only the disabled
            // layout shows.
            binding.layoutCart.visibility = View.GONE
            binding.layoutProceed.visibility = View.GONE
            binding.layoutCartDisabled.visibility = View.VISIBLE
            binding.txtActualPrice.visibility = View.GONE
        }
        // Runs for every branch, which is why updatePriceDisplay also needs updateVehicle to have
        // run first.
        presenter.showPrice(orderVehicleDetail.rowKey, orderVehicleDetail.type, service.id.toInt())
    }

    /**
     * The apartment flow opens the cart directly and skips setCartFlow. Otherwise the FasTag
     * screen opens only if FasTag is enabled, neither active nor pending, and the badge count is
     * above zero. For example, count 0 always opens the cart.
     */
    private fun openCartOrFasTag() {
        if (fromApartmentDetail) {
            startActivity(
                Intent(this, CartActivity::class.java)
                    .putExtra("EXTRA_LEAD_ID", authManager.leadId)
            )
        } else {
            authManager.setCartFlow(2)
            if (authManager.isFasTagEnabled && (!fasTagActive && !fasTagPending && fasTagCount > 0)) {
                startActivity(
                    Intent(this, FasTagActivity::class.java)
                        .putExtra("EXTRA_LEAD_ID", authManager.leadId)
                        .putExtra("EXTRA_CITY", authManager.city)
                )
            } else {
                startActivity(
                    Intent(this, CartActivity::class.java)
                        .putExtra("EXTRA_LEAD_ID", authManager.leadId)
                )
            }
        }
    }

    /**
     * Sends two events, the map to trackEvent and the bundle to logBundleEvent. User identity is
     * added only when logged in, and email or utm values only when not blank.
     */
    private fun trackAddToCart() {
        if (authManager.isLoggedIn) {
            analyticsProperties["user_name"] = authManager.customerName
            analyticsProperties["user_mobile"] = authManager.customerMobile
            if (StringUtils.isNotBlank(authManager.customerEmail)) {
                analyticsProperties["user_email"] = authManager.customerEmail
            }
            analyticsProperties["Identity"] = authManager.identity
        }
        analyticsProperties["service_name"] = service.name
        analyticsProperties["service_id"] = service.id.toString()
        analyticsProperties["service_type"] = service.type
        analyticsProperties["make"] = orderVehicleDetail.make
        analyticsProperties["model"] = orderVehicleDetail.model
        analyticsProperties["fuel_type"] = orderVehicleDetail.type
        analyticsProperties["service_price"] = service.grandTotal.toString()
        if (this::categoryName.isInitialized && StringUtils.isNotEmpty(categoryName)) {
            analyticsProperties["category_name"] = categoryName
        }
        trackEvent(analyticsProperties, "Added To Cart")
        val eventParam = Bundle()
        if (authManager.isLoggedIn) {
            eventParam.putString("user_name", authManager.customerName)
            eventParam.putString("user_mobile", authManager.customerMobile)
            if (StringUtils.isNotBlank(authManager.customerEmail)) {
                eventParam.putString("user_email", authManager.customerEmail)
            }
        }
        eventParam.putString("make", orderVehicleDetail.make)
        eventParam.putString("model", orderVehicleDetail.model)
        eventParam.putString("fuel_type", orderVehicleDetail.type)
        eventParam.putString("service_name", service.name)
        if (StringUtils.isNotBlank(authManager.utmSource)) {
            eventParam.putString("utm_source", authManager.utmSource)
        }
        if (StringUtils.isNotBlank(authManager.utmCampaign)) {
            eventParam.putString("utm_campaign", authManager.utmCampaign)
        }
        if (StringUtils.isNotBlank(authManager.utmMedium)) {
            eventParam.putString("utm_medium", authManager.utmMedium)
        }
        eventParam.putString("utm_medium", authManager.location)
        logBundleEvent(eventParam, "add to cart")
    }

    /**
     * Tracks the add first, then picks one of three presenter requests. The apartment flow uses
     * showCartSummary with the apartment and coupon fields. A positive leadId uses
     * showOrderDetails, and any other case uses showOrderSummary. A missing serviceMeta id becomes
     * 0 and a blank categoryName becomes "".
     */
    private fun proceedWithBooking(selectedItems: List<ClubbedServiceItem>,selectedService:NewService) {
        trackAddToCart()
        if (fromApartmentDetail) {
            presenter.showCartSummary(
                orderVehicleDetail.rowKey,
                orderVehicleDetail.type,
                selectedService.id.toInt(),
                selectedService.shortKey,
                selectedItems,
                apartmentId,
                selectedService.couponDiscountPrice,
                selectedService.couponCode,
                selectedService.couponTitle,
                "",
                "Complete Car Service".equals(selectedService.serviceMeta?.name, true),selectedService
            )
        } else {
            if (authManager.leadId > 0) {
                presenter.showOrderDetails(
                    authManager.leadId,
                    orderVehicleDetail.rowKey,
                    orderVehicleDetail.type,
                    selectedService.id.toInt(),
                    selectedService.shortKey,
                    selectedService.serviceMeta?.id?.toInt() ?: 0,
                    selectedService.subscriptionCouponType,
                    selectedItems,
                    selectedService.membershipPrice,
                    if (this::categoryName.isInitialized && StringUtils.isNotBlank(categoryName)) categoryName else "",selectedService
                )
            } else {
                presenter.showOrderSummary(
                    orderVehicleDetail.rowKey,
                    orderVehicleDetail.type,
                    selectedService.id.toInt(),
                    selectedService.shortKey,
                    selectedService.serviceMeta?.id?.toInt() ?: 0,
                    if (StringUtils.isNotEmpty(selectedService.subscriptionCouponType)) selectedService.subscriptionCouponType else "",
                    selectedItems,
                    selectedService.membershipPrice,
                    if (this::categoryName.isInitialized && StringUtils.isNotBlank(categoryName)) categoryName else "",selectedService
                )
            }
        }
    }

    /**
     * Binds the layout and reads extras. If there are no extras, service stays uninitialized, and
     * the fragment setup in onCreate then throws.
     */
    private fun readExtrasAndBind() {
        // Bind
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_service_faq)

        // Read extras
        val extras = intent.extras
        if (extras != null) {
            // The intent must carry EXTRA_SERVICE as a NewService, because the non-null cast fails
            // on a missing or mismatched value.
            service = extras.getSerializable("EXTRA_SERVICE") as NewService
            make = extras.getString("EXTRA_CAR_MAKE").toString()
            model = extras.getString("EXTRA_CAR_MAKE_MODEL").toString()
            fuel = extras.getString("EXTRA_FUEL").toString()
            city = extras.getString("EXTRA_CITY").toString()
            categoryName = (extras.getString("CATEGORY_NAME") as String?).toString()
            fromApartmentDetail = extras.getBoolean("EXTRA_FROM_APARTMENT_DETAIL", false)
            // apartmentId stays 0 unless the launch came from the apartment detail flow.
            if (fromApartmentDetail) {
                apartmentId = extras.getInt("EXTRA_APARTMENT_ID", 0)
            }
        }

        // Set elevation
        applyElevation(binding.toolbar, resources.getDimension(R.dimen.app_bar_elevation))
    }
}
