/*
 * Shows one service for one vehicle as tabs (description, what is included and, when present, when
 * it is needed), works out which price to show, and lets the user add the service to the cart or
 * open the cart. bindViews reads the vehicle and service from the intent extras, and injection
 * then fills presenter and authManager. onStart attaches this activity to the presenter, and the
 * overridden view methods feed cart, membership and vehicle state back into its fields.
 * setMembershipEligible re-runs showService, which rebuilds the tabs and calls updatePriceDisplay.
 * addToCart routes the selection to one of three presenter calls, depending on the apartment flag
 * and the stored lead id.
 */
package com.zenviro.pitstopcustomerapp.presentation.service_description

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity
import com.zenviro.pitstopcustomerapp.presentation.booking.fastag.FasTagActivity
import java.io.Serializable
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.ActivityServiceDescriptionBinding
import unnamed.AuthManager
import unnamed.BaseActivity2
import unnamed.ListUtils2
import unnamed.NetworkUtils
import unnamed.ServiceCartView
import unnamed.ServiceDescriptionFragment
import unnamed.ServiceDetailsView
import unnamed.ServiceListCallbacks
import unnamed.ServiceSelectionBottomSheet
import unnamed.ServiceMetaFragment
import unnamed.ServiceWhatsIncludeFragment
import unnamed.TabPagerAdapter

/**
 * Acts as both the cart view and the list callback target, so the bottom sheet created in
 * onCustomizeClicked reports its selected items back through onClubbedServicesLoaded.
 */
class ServiceDescriptionActivity : BaseActivity2(),ServiceCartView, ServiceListCallbacks {

    private lateinit var binding: ActivityServiceDescriptionBinding

    @Inject
    lateinit var presenter: ServiceDetailsView


    @Inject
    lateinit var authManager: AuthManager
    /**
     * Holds the most recent loading dialog so that setLoading can dismiss it before building a new
     * one or when loading ends.
     */
    private var loadingDialog: Dialog? = null

    /**
     * The vehicle and the service are lateinit and are set only when the intent carries extras.
     * Every method that reads them relies on bindViews having found those extras.
     */
    private lateinit var orderVehicleDetail: OrderVehicleDetail
    private lateinit var service: NewService
    private var categoryName:String? = null
    /**
     * hasExtraOffer, hasDiscount and cartItemCount come from showCartSummary and decide in
     * openCart whether the FasTag screen or the cart opens.
     */
    private var hasExtraOffer = false
    private var hasDiscount = false
    private var isMembershipPurchased = false
    private var fromApartmentDetail = false
    private var cartItemCount = 0
    /**
     * Stays 0 unless the optional-item check in updatePriceDisplay or showVehicleDetails sets it
     * to 1. It is passed to the bottom sheet as EXTRA_VIEW_TYPE.
     */
    private var selectedViewType:Int = 0;
    private var apartmentId = 0
    /**
     * Created only on the customizable branch of onCustomizeClicked, yet dismissed in
     * onClubbedServicesLoaded, so that callback needs the sheet to exist already.
     */
    private lateinit var serviceItemFragment: ServiceSelectionBottomSheet

    /**
     * Kept as a field, so entries written by an earlier trackAddToCart call stay in the map unless
     * a later call overwrites the same key.
     */
    private val trackingParams = HashMap<String, Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: it inflates the binding that the listeners below use and loads the
        // service and vehicle read by later callbacks.
        bindViews()
        (application as PitstopCustomerApp).mediaManager.inject(this)

        binding.toolbar.setNavigationOnClickListener { view -> onBackClicked(view) }
        binding.btnAddToCart.setOnClickListener { view -> onCustomizeClicked(view) }
        binding.cartBar.setOnClickListener { view -> onCartBarClicked(view) }
        binding.btnProceed.setOnClickListener { view -> onProceedClicked(view) }
    }

    override fun onDestroy() {
        (application as PitstopCustomerApp).clearMediaManager()
        super.onDestroy()
    }

    override fun onStop() {
        // Detached on stop and attached on start, so a pause without a stop keeps the view
        // attached.
        presenter.detachView()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        // A fresh attach always starts with the presenter's loading call, so each return to the
        // foreground begins in a loading state.
        presenter.showLoading()
    }

    fun onBackClicked(view: View) {
        onBackPressed()
    }

    fun onCustomizeClicked(view: View) {
        // Customizable services open a bottom sheet listing the clubbed items. Any other service
        // goes straight to addToCart with an empty item list.
        if (service.isCustomizableAvailable) {
            serviceItemFragment = ServiceSelectionBottomSheet(this)
            val bundle = Bundle()
            bundle.putInt("EXTRA_VIEW_TYPE", selectedViewType)
            bundle.putString("EXTRA_SERVICE_NAME", service.serviceMeta.name)
            bundle.putSerializable(
                "EXTRA_SERVICE_ITEMS",
                service.clubbedServiceItem as Serializable
            )
            serviceItemFragment.arguments = bundle
            serviceItemFragment.show(supportFragmentManager, "select_item")
        } else {
            addToCart(ArrayList())
        }
    }

    fun onCartBarClicked(view: View) {
        openCart()
    }

    /**
     * The proceed button and the cart bar share the same routing in openCart.
     */
    fun onProceedClicked(view: View) {
        openCart()
    }

    override fun showCartSummary(count: Int, hasExtraOffer: Boolean, hasDiscount: Boolean) {
        cartItemCount = count
        this.hasExtraOffer = hasExtraOffer
        this.hasDiscount = hasDiscount
        // The badge shows only for a positive count. For example, count 3 shows "3", while count 0
        // hides the badge but still stores 0 for openCart.
        if (count > 0) {
            binding.tvCartCount.text = cartItemCount.toString()
            binding.tvCartCount.visibility = View.VISIBLE
        } else {
            binding.tvCartCount.visibility = View.GONE
        }
    }

    /**
     * Hides the view-cart bar and badge and resets the count, so openCart will then never choose
     * the FasTag screen.
     */
    override fun showEmptyCart() {
        binding.layoutViewCart.visibility = View.GONE
        binding.tvCartCount.visibility = View.GONE
        cartItemCount = 0
    }


    fun updatePriceDisplay() {
        // When the cart is enabled, the price is picked by branch: apartment flow first, then
        // membership, then coupon, then the plain total. A disabled cart hides both cart layouts
        // and the struck price.
        if (service.isCartEnabled) {

            binding.layoutCartDisabled.visibility = View.GONE
            if (fromApartmentDetail){
                // In the apartment flow the shown price subtracts couponDiscountPrice, not
                // couponDiscountValue. For example, a total of 1499 and a price discount of 300
                // show 1199, with 1499 struck through.
                var price = service.grandTotal-service.couponDiscountPrice
                binding.tvPrice.text = "\u20b9 " +
                        String.format(
                            "%.0f", NetworkUtils.roundAmount(price)
                        )
                binding.tvOriginalPrice.text = "\u20b9 " +
                        String.format(
                            "%.0f", NetworkUtils.roundAmount((service.grandTotal))
                        )
                // Set the Strikethrough flag
                binding.tvOriginalPrice.setPaintFlags(
                    binding.tvOriginalPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                )
                binding.layoutViewCart.visibility = View.VISIBLE
                binding.layoutAddToCart.visibility = View.VISIBLE
                binding.tvOriginalPrice.visibility = View.VISIBLE
            }else{

                var priceSet = false
                // Either the flag from setMembershipEligible or the stored account flag enables
                // the member price. A membershipPrice of 0 or less falls through to the coupon
                // check.
                if (isMembershipPurchased || authManager.isMembershipPurchased) {
                    if (service.membershipPrice > 0) {
                        binding.tvOriginalPrice.visibility = View.VISIBLE
                        binding.tvPrice.text = "\u20b9 " +
                                String.format(
                                    "%.0f", NetworkUtils.roundAmount((service.membershipPrice))
                                )
                        binding.tvOriginalPrice.text = "\u20b9 " +
                                String.format(
                                    "%.0f", NetworkUtils.roundAmount((service.grandTotal))
                                )

                        // Set the Strikethrough flag
                        binding.tvOriginalPrice.setPaintFlags(
                            binding.tvOriginalPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                        )

                        priceSet = true
                    }
                }

                // Reached when no member price was set. The coupon price needs both a non-blank
                // code and a positive value: a total of 1499 with a value of 200 shows 1299, with
                // 1499 struck through.
                if (!priceSet) {
                    if (StringUtils.isNotBlank(service.couponCode) && service.couponDiscountValue > 0) {
                        //Set Coupon Discounted Price
                        val price = service.grandTotal - service.couponDiscountValue;
                        binding.tvPrice.text = "\u20b9 " +
                                String.format(
                                    "%.0f", NetworkUtils.roundAmount(price)
                                )
                        binding.tvOriginalPrice.text = "\u20b9 " +
                                String.format("%.0f", NetworkUtils.roundAmount(service.grandTotal))

                        binding.tvOriginalPrice.setPaintFlags(
                            binding.tvOriginalPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                        )

                    } else {
                        // With no discount, only the rounded grand total is shown and the struck
                        // original is hidden.
                        binding.tvPrice.text = "\u20b9 " +
                                String.format(
                                    "%.0f", NetworkUtils.roundAmount(service.grandTotal)
                                )
                        binding.tvOriginalPrice.visibility = View.GONE
                    }
                }
            }
            // An empty or missing optional list leaves selectedViewType unchanged. The same check
            // is repeated in showVehicleDetails.
            if (!ListUtils2.isEmpty(service.additionalOptionalServiceItem)) {
                val numberOfATG = service.additionalOptionalServiceItem.size
                var isOptionals = false
                for (i in 0 until numberOfATG) {
                    if (service.isOptionalItem) {
                        isOptionals = true
                        break
                    }
                }
                if (isOptionals) {
                    selectedViewType = 1
                }
            }

        } else {
            binding.layoutViewCart.visibility = View.GONE
            binding.layoutAddToCart.visibility = View.GONE
            binding.layoutCartDisabled.visibility = View.VISIBLE
            binding.tvOriginalPrice.visibility = View.GONE
        }

        // Runs in every branch, including a disabled cart, passing the vehicle key, the type and
        // the service id to the presenter.
        presenter.showDate(orderVehicleDetail.rowKey, orderVehicleDetail.type, service.id)
    }

    fun showService(orderService: NewService) {
        // Stores the service first so that updatePriceDisplay, called at the end, prices this
        // service.
        service = orderService
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_SERVICE", orderService)

        val serviceIncludeBundle = Bundle()
        serviceIncludeBundle.putSerializable(
            "EXTRA_WHATS_INCLUDE",
            orderService.serviceMeta.serviceInclusion
        )
        // The inclusion tab is built with scrolling disabled, while the optional when-is-it-needed
        // tab below enables it.
        serviceIncludeBundle.putBoolean("EXTRA_IS_SCROLL_ENABLED", false)

        val adapter = TabPagerAdapter(supportFragmentManager)

        val serviceDescriptionFragment: Fragment =
            ServiceDescriptionFragment()
        serviceDescriptionFragment.arguments = bundle

        val serviceIncludeFragment = ServiceWhatsIncludeFragment.newInstance()
        serviceIncludeFragment.arguments = serviceIncludeBundle

        // Tab order follows the order in which fragments are added, so Description is always the
        // first tab.
        adapter.addFragment(serviceDescriptionFragment, "Description")
        adapter.addFragment(serviceIncludeFragment, "What Is Included")

        val serviceMetaContent = orderService.serviceMetaContent
        // With meta content there are three tabs, otherwise two. The offscreen page limit matches
        // the tab count, so every tab fragment stays loaded.
        if (serviceMetaContent != null) {
            val serviceNeededBundle = Bundle()
            serviceNeededBundle.putSerializable(
                "EXTRA_WHEN_IS_IT_NEEDED",
                orderService.serviceMetaContent
            )
            serviceNeededBundle.putBoolean("EXTRA_IS_SCROLL_ENABLED", true)

            val serviceNeeded: Fragment = ServiceMetaFragment.newInstance()
            serviceNeeded.arguments = serviceNeededBundle

            adapter.addFragment(serviceNeeded, "When Is It Needed")

            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            binding.viewPager.adapter = adapter
            binding.viewPager.offscreenPageLimit = 3
        } else {
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            binding.viewPager.adapter = adapter
            binding.viewPager.offscreenPageLimit = 2
        }

        // Called after the adapter is set so that the tabs take their titles from the adapter's
        // pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        updatePriceDisplay()
    }

    override fun onClubbedServicesLoaded(newOrderServiceItems: List<ClubbedServiceItem?>?) {
        // Closes the sheet before adding, and casts away the nullable element type: the list is
        // treated as holding no nulls.
        serviceItemFragment.dismiss()
        addToCart(newOrderServiceItems as List<ClubbedServiceItem>)
    }

    override fun setLoading(loading: Boolean) {
        // Showing a new dialog first dismisses any earlier one, skipped while the activity is
        // finishing, so stacked dialogs are avoided.
        if (loading) {
            // An earlier dialog is dismissed before a new one is built and shown.
            loadingDialog?.let { dialog ->
                if (!isFinishing) {
                    dialog.dismiss()
                }
            }
            loadingDialog = Dialog(this)
            loadingDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loadingDialog!!.setContentView(R.layout.dialog_loading)
            // Not cancelable, so only a later setLoading(false) closes it.
            loadingDialog!!.setCancelable(false)
            loadingDialog!!.show()
        } else {
            // Dismisses only a dialog that exists, is showing and belongs to an activity that is
            // not finishing; otherwise the call does nothing.
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                if (!isFinishing) {
                    loadingDialog!!.dismiss()
                }
            }
        }
    }

    override fun setServiceAdded(visible: Boolean) {
        // The view-cart bar and the add-to-cart bar are always toggled opposite to each other.
        if (visible) {
            binding.layoutViewCart.visibility = View.VISIBLE
            binding.layoutAddToCart.visibility = View.GONE
        } else {
            binding.layoutViewCart.visibility = View.GONE
            binding.layoutAddToCart.visibility = View.VISIBLE
        }
    }

    override fun showVehicleDetails(orderVehicleDetail: OrderVehicleDetail) {
        this.orderVehicleDetail = orderVehicleDetail
        // Stores the vehicle before the presenter calls, because updatePriceDisplay and addToCart
        // read it later.
        presenter.showError(orderVehicleDetail.rowKey, orderVehicleDetail.type)
        if (!ListUtils2.isEmpty(service.additionalOptionalServiceItem)) {
            val numberOfATG = service.additionalOptionalServiceItem.size
            var isOptionals = false
            for (i in 0 until numberOfATG) {
                if (service.isOptionalItem) {
                    isOptionals = true
                    break
                }
            }
            if (isOptionals) {
                selectedViewType = 1
            }
        }
        presenter.showMessage(orderVehicleDetail.rowKey, orderVehicleDetail.type)
    }

    override fun onAuthenticationError() {
        handleAuthenticationError()
    }

    override fun onServiceSelected(service: NewService) {
        TODO("Not yet implemented")
    }

    override fun setMembershipEligible(purchased: Boolean) {
        // Re-runs showService with the current service, so the tabs are rebuilt and the price is
        // recomputed with the new membership flag.
        isMembershipPurchased = purchased
        showService(service)
    }

    fun trackAddToCart() {
        // User identity fields are added only for a logged-in user, and the email only when it is
        // not blank.
        if (authManager.isLoggedIn) {
            trackingParams["user_name"] = authManager.customerName
            trackingParams["user_mobile"] = authManager.customerMobile
            if (StringUtils.isNotBlank(authManager.customerEmail)) {
                trackingParams["user_email"] = authManager.customerEmail
            }
            trackingParams["Identity"] = authManager.identity
        }
        trackingParams["service_name"] = service.name
        trackingParams["service_id"] = service.id.toString()
        trackingParams["service_type"] = service.type
        trackingParams["make"] = orderVehicleDetail.make
        trackingParams["model"] = orderVehicleDetail.model
        trackingParams["fuel_type"] = orderVehicleDetail.type
        trackingParams["service_price"] = service.grandTotal.toString()
        // The category is tracked only when it is present and not empty.
        categoryName?.let {
            if (StringUtils.isNotEmpty(it)) {
                trackingParams["category_name"] = it as Any
            }
        }
        // The same add-to-cart details are sent twice: once as the map event and once as a bundle
        // event with UTM fields.
        trackEvent(trackingParams, "Added To Cart")
        val bundle = Bundle()
        if (authManager.isLoggedIn) {
            bundle.putString("user_name", authManager.customerName)
            bundle.putString("user_mobile", authManager.customerMobile)
            if (StringUtils.isNotBlank(authManager.customerEmail)) {
                bundle.putString("user_email", authManager.customerEmail)
            }
        }
        bundle.putString("make", orderVehicleDetail.make)
        bundle.putString("model", orderVehicleDetail.model)
        bundle.putString("fuel_type", orderVehicleDetail.type)
        bundle.putString("service_name", service.name)
        if (StringUtils.isNotBlank(authManager.utmSource)) {
            bundle.putString("utm_source", authManager.utmSource)
        }
        if (StringUtils.isNotBlank(authManager.utmCampaign)) {
            bundle.putString("utm_campaign", authManager.utmCampaign)
        }
        if (StringUtils.isNotBlank(authManager.utmMedium)) {
            bundle.putString("utm_medium", authManager.utmMedium)
        }
        bundle.putString("utm_medium", authManager.utmMedium)
        logBundleEvent(bundle, "add to cart")
    }

    fun addToCart(newOrderServiceItems: List<ClubbedServiceItem>) {
        // Tracking runs before routing, so every add attempt is logged whatever the presenter then
        // does.
        trackAddToCart()
        if (fromApartmentDetail) {
            // Case-insensitive match on the service meta name; for example, "complete car service"
            // also counts.
            val isCompleteCarService: Boolean =
                "Complete Car Service".equals(service.serviceMeta.name, true)
            // The apartment flow goes to a booking summary with the apartment id and coupon
            // details, and passes "" in the tenth argument position.
            presenter.showBookingSummary(
                orderVehicleDetail.rowKey,
                orderVehicleDetail.type,
                service.id,
                service.shortKey,
                newOrderServiceItems,
                apartmentId,
                service.couponDiscountPrice,
                service.couponCode,
                service.couponTitle,
                "",
                isCompleteCarService,
                service
            )
        } else {
            val leadId: Int = authManager.leadId
            // A positive lead id sends the selection to showServiceDetails with that lead. A lead
            // id of 0 or below goes to showServiceSummary instead.
            if (leadId > 0) {
                presenter.showServiceDetails(
                    authManager.leadId,
                    orderVehicleDetail.rowKey,
                    orderVehicleDetail.type,
                    service.id,
                    service.shortKey,
                    service.serviceMeta.id,
                    service.subscriptionCouponType,
                    newOrderServiceItems,
                    service.membershipPrice,
                    categoryName?.takeIf { StringUtils.isNotBlank(it) } ?: "",
                    service
                )
            } else {
                presenter.showServiceSummary(
                    orderVehicleDetail.rowKey,
                    orderVehicleDetail.type,
                    service.id,
                    service.shortKey,
                    service.serviceMeta.id,
                    if (StringUtils.isNotEmpty(service.subscriptionCouponType)) service.subscriptionCouponType else "",
                    newOrderServiceItems,
                    service.membershipPrice,
                    categoryName?.takeIf { StringUtils.isNotBlank(it) }?:"",
                    service
                )
            }
        }
    }



    fun openCart() {
        if (fromApartmentDetail) {
            startActivity(
                Intent(this, CartActivity::class.java).putExtra(
                    "EXTRA_LEAD_ID",
                    authManager.getLeadId()
                )
            )
        } else {
            // Outside the apartment flow, the cart flow is set to 2 before either screen opens.
            authManager.setCartFlow(2)

            // FasTag opens only when it is enabled, there is no extra offer or discount, and at
            // least one item is in the cart. For example, 2 items with no offer open FasTag, while
            // 0 items open the cart.
            if (authManager.isFasTagEnabled && !hasExtraOffer && !hasDiscount && cartItemCount > 0) {
                startActivity(
                    Intent(this, FasTagActivity::class.java)
                        .putExtra("EXTRA_LEAD_ID", authManager.leadId)
                        .putExtra("EXTRA_CITY", authManager.city)
                )
            } else {
                startActivity(
                    Intent(this, CartActivity::class.java).putExtra(
                        "EXTRA_LEAD_ID",
                        authManager.leadId
                    )
                )
            }
        }
    }

    fun bindViews() {
        // Inflating the layout here means binding exists before onCreate attaches the click
        // listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_description)
        val extras = intent.extras
        if (extras != null) {
            orderVehicleDetail =
                extras.getSerializable("EXTRA_VEHICLE_DETAILS") as OrderVehicleDetail
            service = extras.getSerializable("EXTRA_SERVICE") as NewService
            fromApartmentDetail =
                extras.getBoolean("EXTRA_FROM_APARTMENT_DETAIL", false)
            // categoryName stays null unless the key is present, which the later blank checks then
            // treat as no category.
            if (extras.containsKey("CATEGORY_NAME")) {
                categoryName = extras.getString("CATEGORY_NAME").toString()
            }
            // The apartment id is read only in the apartment flow and defaults to 0.
            if (fromApartmentDetail) {
                apartmentId = extras.getInt("EXTRA_APARTMENT_ID", 0)
            }
        }
    }
}
