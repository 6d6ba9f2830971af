/*
 * Shows one car service with its price and reviews, and passes the user's add-to-cart and checkout
 * taps to an injected presenter that decides the next step. initBinding reads the service and
 * apartment context from intent extras. onStart attaches this activity to the presenter, which
 * then calls back through the ServiceCartView2 and ServiceListCallbacks methods here.
 * onVehicleDetailChanged stores the vehicle that the pricing, cart and analytics steps read later,
 * and onReviewsLoaded fills the reviews and then redraws prices. Add to cart either goes straight
 * to addServiceToCart or first opens a bottom sheet whose result comes back through
 * onClubbedServicesLoaded or onServiceSelected.
 */
package com.zenviro.pitstopcustomerapp.presentation.service_review

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import java.io.Serializable
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity
import com.zenviro.pitstopcustomerapp.presentation.booking.fastag.FasTagActivity
import unnamed.ActivityServiceReviewBinding
import unnamed.AuthManager
import unnamed.BaseActivity2
import unnamed.ListUtils2
import unnamed.NetworkUtils
import unnamed.ProgressDialogManager
import unnamed.ServiceCartView2
import unnamed.ServiceCustomizeSheet
import unnamed.ServiceListCallbacks
import unnamed.ServiceOrderView3
import unnamed.ServiceReviewAdapter
import unnamed.ServiceSelectionBottomSheet
import androidx.databinding.DataBindingUtil
import unnamed.setViewElevation

class ServiceReviewActivity : BaseActivity2(), ServiceCartView2, ServiceListCallbacks {

    /**
     * Created in initBinding, which onCreate calls before anything else, so every view access
     * depends on that call having run.
     */
    private lateinit var binding: ActivityServiceReviewBinding

    @Inject
    lateinit var presenter: ServiceOrderView3

    @Inject
    lateinit var authManager: AuthManager

    /**
     * Replaced with a new adapter each time showReviews runs.
     */
    private lateinit var adapter: ServiceReviewAdapter
    /**
     * Read from the required EXTRA_SERVICE extra. The cast in initBinding throws if the extra is
     * absent or of another type.
     */
    private lateinit var service: NewService
    private var categoryName: String? = null
    /**
     * Set only in onVehicleDetailChanged. Pricing, cart and analytics all read it, so they throw
     * UninitializedPropertyAccessException if they run before that callback.
     */
    private lateinit var orderVehicleDetail: OrderVehicleDetail
    /**
     * These two flags and cartCount come from updateCartCount, and openCartOrFastTag uses them to
     * choose FasTagActivity or CartActivity.
     */
    private var hasFasTagCharge: Boolean = false
    private var hasPendingPayment: Boolean = false
    private var isReviewEnabled: Boolean = false
    private var isFromApartment: Boolean = false
    private var cartCount: Int = 0
    /**
     * Goes to the selection sheet as EXTRA_VIEW_TYPE. It starts at 0 and is only ever set to 1.
     */
    private var viewType: Int = 0
    /**
     * Read only when isFromApartment is true. Otherwise it stays 0.
     */
    private var apartmentId: Int = 0
    /**
     * Created only in the non-preset branch of onAddToCartClick. onClubbedServicesLoaded dismisses
     * it, so that callback needs this branch to have run first.
     */
    private lateinit var serviceItemFragment: ServiceSelectionBottomSheet
    private var engineOilFragment: ServiceCustomizeSheet? = null
    /**
     * A field shared by all calls to trackAddToCart and never cleared here, so keys written by an
     * earlier call stay in the map.
     */
    private val analyticsParams = HashMap<String, Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        (application as PitstopCustomerApp).sharedPrefs.inject(this)

        // Every button only forwards to a handler method, so the handlers can also be called
        // directly.
        binding.toolbar.setNavigationOnClickListener { onNavigationBack(it) }
        binding.btnAddToCart.setOnClickListener { onAddToCartClick(it) }
        binding.btnProceed.setOnClickListener { onProceedClick(it) }
        binding.btnCheckout.setOnClickListener { onCheckoutClick(it) }
    }

    override fun onPause() {
        // The shared prefs are cleared on every pause. The view stays attached until onStop.
        (application as PitstopCustomerApp).clearSharedPrefs()
        super.onPause()
    }

    override fun onStop() {
        presenter.detachView()
        super.onStop()
    }

    /**
     * The presenter's callbacks need the view to be attached first, so attachView comes before
     * showEmptyState. onStop detaches it again.
     */
    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        presenter.showEmptyState()
    }

    /**
     * Saves the presenter's cart state for openCartOrFastTag. For example, a count of 3 shows the
     * badge with "3", and 0 or a negative count hides the badge.
     */
    override fun updateCartCount(cartCount: Int, hasFasTagCharge: Boolean, hasPendingPayment: Boolean) {
        this.cartCount = cartCount
        this.hasFasTagCharge = hasFasTagCharge
        this.hasPendingPayment = hasPendingPayment
        if (this.cartCount > 0) {
            binding.tvCartCount.text = this.cartCount.toString()
            binding.tvCartCount.visibility = View.VISIBLE
        } else {
            binding.tvCartCount.visibility = View.GONE
        }
    }

    /**
     * Shows a progress dialog (the false argument goes to ProgressDialogManager.showDialog) while
     * the presenter reports loading, and dismisses it otherwise.
     */
    override fun setLoadingState(isLoading: Boolean) {
        if (isLoading) ProgressDialogManager.showDialog(this, false)
        else ProgressDialogManager.dismissDialog()
    }

    /**
     * The checkout frame and the FasTag proceed row always take opposite visibility here: true
     * shows checkout and hides the row.
     */
    override fun setContentLoading(hasShown: Boolean) {
        if (hasShown) {
            binding.flCheckout.visibility = View.VISIBLE
            binding.llFasTagProceed.visibility = View.GONE
        } else {
            binding.flCheckout.visibility = View.GONE
            binding.llFasTagProceed.visibility = View.VISIBLE
        }
    }

    fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_review) as ActivityServiceReviewBinding
        // With no extras, nothing is read and the service property stays uninitialised.
        intent?.extras?.apply {
            getBoolean("EXTRA_FROMAPARTMENT_SERVICE_DETAIL", false)
            service = getSerializable("EXTRA_SERVICE") as NewService
            isFromApartment = getBoolean("EXTRA_FROM_APARTMENT_DETAIL", false)
            // apartmentId is read only for the apartment flow, which addServiceToCart passes to
            // showCheckout.
            if (isFromApartment) {
                apartmentId = getInt("EXTRA_APARTMENT_ID", 0)
            }
        }
        setViewElevation(binding.toolbar, resources.getDimension(R.dimen._2sdp))

    }

    fun onNavigationBack(v: View?) {
        onBackPressed()
    }

    /**
     * Customised services with service meta id 3, 48 or 36 let the presenter fetch their items.
     * Other customised services open the selection sheet, and services that are not customised go
     * straight to the cart with no items.
     */
    fun onAddToCartClick(v: View?) {
        if (service.isCustomized) {
            val serviceId = service.serviceMeta?.id
            if (serviceId == 3 || serviceId == 48 || serviceId == 36) {
                presenter.showOrderItems(service.id.toInt(), service.serviceItemList)
            } else {
                serviceItemFragment = ServiceSelectionBottomSheet(this)
                val args = Bundle()
                args.putInt("EXTRA_VIEW_TYPE", viewType)
                args.putString("EXTRA_SERVICE_NAME", service.serviceMeta.name)
                // Sends the clubbed items to the sheet. The sheet's choice comes back through
                // onClubbedServicesLoaded.
                args.putSerializable("EXTRA_SERVICE_ITEMS", service.clubbedServiceItem as Serializable)
                serviceItemFragment.arguments = args
                serviceItemFragment.show(supportFragmentManager, "select_item")
            }
        } else addServiceToCart(ArrayList(), service)
    }

    /**
     * Proceed and checkout do the same thing.
     */
    fun onProceedClick(v: View?) {
        openCartOrFastTag()
    }

    fun onCheckoutClick(v: View?) {
        openCartOrFastTag()
    }

    /**
     * Records the analytics event first and then takes one of three presenter routes. The
     * apartment flow goes to showCheckout, a stored lead id above 0 goes to showSummary, and
     * otherwise showCart is used. In the checkout route the next-to-last argument is true only
     * when the service meta name equals "Complete Car Service", ignoring case. In the summary and
     * cart routes a null or blank categoryName becomes "". The cart route also swaps a null or
     * empty subscriptionCouponType for "".
     */
    fun addServiceToCart(orderServiceItems: List<ClubbedServiceItem>, service: NewService) {
        trackAddToCart()
        if (isFromApartment) {
            presenter.showCheckout(
                orderVehicleDetail.rowKey, orderVehicleDetail.type, service.id.toInt(), service.shortKey,
                orderServiceItems, apartmentId, service.couponDiscountPrice, service.couponCode, service.couponTitle,
                "", "Complete Car Service".equals(service.serviceMeta.name, true), service
            )
        } else if (authManager.leadId > 0) presenter.showSummary(
            authManager.leadId, orderVehicleDetail.rowKey,
            orderVehicleDetail.type, service.id.toInt(), service.shortKey, service.serviceMeta.id.toInt(),
            service.subscriptionCouponType, orderServiceItems, service.membershipPrice,
            if (!categoryName.isNullOrBlank()) categoryName!! else "", service
        ) else presenter.showCart(
            orderVehicleDetail.rowKey, orderVehicleDetail.type, service.id.toInt(), service.shortKey,
            service.serviceMeta.id.toInt(),
            if (StringUtils.isNotEmpty(service.subscriptionCouponType)) service.subscriptionCouponType else "",
            orderServiceItems, service.membershipPrice, if (!categoryName.isNullOrBlank()) categoryName!! else "", service
        )
    }

    /**
     * The apartment flow always opens the cart with the lead id. The other flow sets the cart flow
     * to 2 and then opens FasTagActivity only when FasTag is enabled, there is no FasTag charge,
     * no pending payment and at least one item in the cart. For example, cartCount 2 with both
     * flags false opens FasTag and passes the lead id and city. Any other case opens the cart.
     */
    fun openCartOrFastTag() {
        if (isFromApartment) startActivity(
            Intent(
                this, CartActivity::class.java
            ).putExtra("EXTRA_LEAD_ID", authManager.leadId)
        )
        else {
            authManager.setCartFlow(2)
            if (authManager.isFasTagEnabled && !hasFasTagCharge && !hasPendingPayment && cartCount > 0) startActivity(
                Intent(this, FasTagActivity::class.java).putExtra(
                    "EXTRA_LEAD_ID",
                    authManager.leadId
                ).putExtra("EXTRA_CITY", authManager.city)
            )
            else startActivity(
                Intent(this, CartActivity::class.java).putExtra(
                    "EXTRA_LEAD_ID",
                    authManager.leadId
                )
            )
        }
    }

    /**
     * Hands the login redirect to the base activity's authentication error handling.
     */
    override fun onLoginRequired() {
        handleAuthenticationError()
    }

    /**
     * Prices are redrawn only after reviews are set, so updatePriceViews sees the isReviewEnabled
     * value that onReviewsLoaded has just stored.
     */
    fun showReviews(reviewList: List<ServiceReview>) {
        adapter = ServiceReviewAdapter(this)
        binding.rvReviews.adapter = adapter
        adapter.setItems(reviewList)
        updatePriceViews()
    }

    /**
     * Stores the vehicle before the presenter calls, because the later pricing and cart steps read
     * it.
     */
    override fun onVehicleDetailChanged(orderVehicleDetail: OrderVehicleDetail) {
        this.orderVehicleDetail = orderVehicleDetail
        presenter.showInfoMessage(orderVehicleDetail.rowKey, orderVehicleDetail.type)
        // viewType becomes 1 when the optional item list is not empty and service.isOptionalItem
        // is true. The loop variable itself is not checked.
        if (!ListUtils2.isEmpty(service.additionalOptionalServiceItem)) {
            for (item in service.additionalOptionalServiceItem) if (service.isOptionalItem) {
                viewType = 1
                break
            }
        }
        presenter.showErrorMessage(orderVehicleDetail.rowKey, orderVehicleDetail.type)
    }

    /**
     * The active flag must be stored before showReviews, because showReviews ends by redrawing
     * prices from it.
     */
    override fun onReviewsLoaded(isActive: Boolean) {
        isReviewEnabled = isActive
        showReviews(service.serviceReviewList)
    }

    /**
     * The nullable list is cast straight to a list of non-null items. A null list here makes the
     * cast throw.
     */
    override fun onClubbedServicesLoaded(newOrderServiceItems: List<ClubbedServiceItem?>?) {
        serviceItemFragment.dismiss()
        addServiceToCart(newOrderServiceItems as List<ClubbedServiceItem>, service)
    }

    /**
     * The presenter's items are written into the service before it is serialised into the sheet's
     * arguments, so the sheet gets the updated list.
     */
    override fun showEngineOilSelection(serviceItems: List<NewOrderServiceItem>) {
        this.service.serviceItemList = serviceItems
        engineOilFragment = ServiceCustomizeSheet(this)
        val engineOilArgs = Bundle()
        engineOilArgs.putSerializable("EXTRA_SERVICE", this.service)
        engineOilFragment!!.arguments = engineOilArgs
        engineOilFragment!!.show(supportFragmentManager, "select_item")
    }

    /**
     * Closes the engine oil sheet only if it exists and is on screen, then adds the chosen
     * service, which may differ from the field, with no clubbed items.
     */
    override fun onServiceSelected(service: NewService) {
        if (engineOilFragment != null && engineOilFragment!!.isVisible) engineOilFragment!!.dismiss()
        addServiceToCart(ArrayList(), service)
    }

    /**
     * Besides hiding the badge, this resets cartCount to 0, so openCartOrFastTag opens the cart
     * rather than FasTag until updateCartCount runs again.
     */
    override fun hideCartBadge() {
        binding.flCheckout.visibility = View.GONE
        binding.tvCartCount.visibility = View.GONE
        cartCount = 0
    }

    /**
     * Works out the shown total and the struck-through original price. In the apartment flow,
     * couponDiscountPrice is subtracted from grandTotal. In the other flow the membership price is
     * tried first, but only when reviews are active or a membership was bought, and then
     * couponDiscountValue if a coupon code is set. Each amount goes through
     * NetworkUtils.roundToWhole and is printed with "%.0f", so no decimals appear. It always ends
     * by asking the presenter for service details.
     */
    fun updatePriceViews() {
        if (service.isCartEnabled) {
            if (isFromApartment) {
                // For example, grandTotal 1500 and couponDiscountPrice 200 give 1300 as the total,
                // with 1500 struck through.
                val afterDiscountPrice = service.grandTotal - service.couponDiscountPrice
                binding.tvTotal.text =
                    String.format("%s", "₹ " + String.format("%.0f", NetworkUtils.roundToWhole(afterDiscountPrice)))
                binding.tvMrp.text =
                    String.format("%s", "₹ " + String.format("%.0f", NetworkUtils.roundToWhole(service.grandTotal)))
                binding.tvMrp.paintFlags = binding.tvMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.flCheckout.visibility = View.VISIBLE
                binding.llFasTagProceed.visibility = View.VISIBLE
                binding.ivBanner.visibility = View.GONE
                binding.tvMrp.visibility = View.VISIBLE
            } else {
                if (isReviewEnabled || authManager.isMembershipPurchased) {
                    // A membership price of 0 or less falls through to the coupon check, so the
                    // coupon can still apply.
                    if (service.membershipPrice > 0.0) {
                        binding.tvMrp.visibility = View.VISIBLE
                        binding.tvTotal.text =
                            String.format("%s", "₹ " + String.format("%.0f", NetworkUtils.roundToWhole(service.membershipPrice)))
                        binding.tvMrp.text =
                            String.format("%s", "₹ " + String.format("%.0f", NetworkUtils.roundToWhole(service.grandTotal)))
                        binding.tvMrp.paintFlags = binding.tvMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else if (StringUtils.isNotBlank(service.couponCode)) {
                        // A coupon code with a discount value of 0 or less shows only grandTotal
                        // and hides the original price.
                        if (service.couponDiscountValue > 0.0) {
                            val afterDiscountPrice = service.grandTotal - service.couponDiscountValue
                            binding.tvTotal.text =
                                String.format("%s", "₹ " + String.format("%.0f", NetworkUtils.roundToWhole(afterDiscountPrice)))
                            binding.tvMrp.text =
                                String.format("%s", "₹ " + String.format("%.0f", NetworkUtils.roundToWhole(service.grandTotal)))
                            binding.tvMrp.paintFlags = binding.tvMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            binding.tvTotal.text =
                                String.format("%s", "₹ " + String.format("%.0f", NetworkUtils.roundToWhole(service.grandTotal)))
                            binding.tvMrp.visibility = View.GONE
                        }
                    } else {
                        binding.tvTotal.text =
                            String.format("%s", "₹ " + String.format("%.0f", NetworkUtils.roundToWhole(service.grandTotal)))
                        binding.tvMrp.visibility = View.GONE
                    }
                } else {
                    // Without active reviews or a bought membership, the membership price is
                    // skipped and only the coupon rules apply.
                    if (StringUtils.isNotBlank(service.couponCode)) {
                        if (service.couponDiscountValue > 0.0) {
                            val afterDiscountPrice = service.grandTotal - service.couponDiscountValue
                            binding.tvTotal.text =
                                String.format("%s", "₹ " + String.format("%.0f", NetworkUtils.roundToWhole(afterDiscountPrice)))
                            binding.tvMrp.text =
                                String.format("%s", "₹ " + String.format("%.0f", NetworkUtils.roundToWhole(service.grandTotal)))
                            binding.tvMrp.paintFlags = binding.tvMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            binding.tvTotal.text =
                                String.format("%s", "₹ " + String.format("%.0f", NetworkUtils.roundToWhole(service.grandTotal)))
                            binding.tvMrp.visibility = View.GONE
                        }
                    } else {
                        binding.tvTotal.text =
                            String.format("%s", "₹ " + String.format("%.0f", NetworkUtils.roundToWhole(service.grandTotal)))
                        binding.tvMrp.visibility = View.GONE
                    }
                }
            }
            // Same check as in onVehicleDetailChanged: the list must not be empty and
            // service.isOptionalItem must be true.
            var hasOptionalItem = false
            if (!ListUtils2.isEmpty(service.additionalOptionalServiceItem)) {
                for (item in service.additionalOptionalServiceItem) if (service.isOptionalItem) {
                    hasOptionalItem = true
                    break
                }
            }
            // Optional items switch the item selection sheet to its alternate view type
            if (hasOptionalItem) viewType = 1
        } else {
            // With the cart disabled, the banner takes the place of the checkout and price views.
            binding.flCheckout.visibility = View.GONE
            binding.llFasTagProceed.visibility = View.GONE
            binding.ivBanner.visibility = View.VISIBLE
            binding.tvMrp.visibility = View.GONE
        }
        presenter.showServiceDetails(orderVehicleDetail.rowKey, orderVehicleDetail.type, service.id.toInt())
    }

    /**
     * Builds two payloads from the same data. analyticsParams goes to pushEvent and a Bundle goes
     * to logBundleEvent. User fields are added only when logged in, and the email only when it is
     * not blank.
     */
    fun trackAddToCart() {
        if (authManager.isLoggedIn) {
            analyticsParams["user_name"] = authManager.customerName
            analyticsParams["user_mobile"] = authManager.customerMobile
            if (StringUtils.isNotBlank(authManager.customerEmail)) analyticsParams["user_email"] =
                authManager.customerEmail
            analyticsParams["Identity"] = authManager.identity
        }
        analyticsParams["service_name"] = service.name
        analyticsParams["service_id"] = service.id.toString()
        analyticsParams["service_type"] = service.type
        analyticsParams["make"] = orderVehicleDetail.make
        analyticsParams["model"] = orderVehicleDetail.model
        analyticsParams["fuel_type"] = orderVehicleDetail.type
        analyticsParams["service_price"] = service.grandTotal.toString()
        // Category is added only when it is not null and not empty.
        if (categoryName != null) categoryName?.let {
            if (StringUtils.isNotEmpty(it)) analyticsParams["category_name"] = it
        }
        pushEvent(analyticsParams, "Added To Cart")
        val fabricsParams = Bundle()
        if (authManager.isLoggedIn) {
            fabricsParams.putString("user_name", authManager.customerName)
            fabricsParams.putString("user_mobile", authManager.customerMobile)
            if (StringUtils.isNotBlank(authManager.customerEmail)) fabricsParams.putString(
                "user_email",
                authManager.customerEmail
            )
        }
        fabricsParams.putString("make", orderVehicleDetail.make)
        fabricsParams.putString("model", orderVehicleDetail.model)
        fabricsParams.putString("fuel_type", orderVehicleDetail.type)
        fabricsParams.putString("service_name", service.name)

        // Each UTM value is added only when it is not blank.
        if (StringUtils.isNotBlank(authManager.utmSource)) fabricsParams.putString(
            "utm_source",
            authManager.utmSource
        )
        if (StringUtils.isNotBlank(authManager.utmCampaign)) fabricsParams.putString(
            "utm_campaign",
            authManager.utmCampaign
        )
        if (StringUtils.isNotBlank(authManager.utmMedium)) fabricsParams.putString(
            "utm_medium",
            authManager.utmMedium
        )
        // This put runs after the utm_medium check above with the same key, so the location value
        // replaces any utm_medium stored there.
        fabricsParams.putString("utm_medium", authManager.location)

        logBundleEvent(fabricsParams, "add to cart")
    }
}
