/*
 * Shows one apartment service's detail screen and drives adding it to the cart, booking it
 * directly, or opening related screens. initViews reads the service and apartment extras, and
 * onCreate wires the buttons. onStart attaches the injected presenter, which feeds the view
 * callbacks. showVehicle must run before showService, because showService, populateService,
 * trackEvent and most click handlers read orderVehicleDetail, a lateinit field that only
 * showVehicle sets. A looping banner runnable and the presenter attachment are started while the
 * screen is visible and released in onStop.
 */
package com.zenviro.pitstopcustomerapp.presentation.apartment.service_detail

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager.widget.ViewPager
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.ProductItemDetails
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceGuarantee
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceMetaContent
import com.zenviro.pitstopcustomerapp.presentation.apartment.service_list.ServiceListActivity
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.faqs.ServiceFaqActivity
import com.zenviro.pitstopcustomerapp.presentation.service_description.ServiceDescriptionActivity
import com.zenviro.pitstopcustomerapp.presentation.service_review.ServiceReviewActivity
import java.io.Serializable
import java.lang.reflect.Type
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.ActivityDataBindingBase
import unnamed.AuthManager
import unnamed.ImageSliderAdapter
import unnamed.BaseActivity2
import unnamed.FaqAdapter
import unnamed.ListUtils2
import unnamed.NetworkUtils
import unnamed.NotesAdapter
import androidx.core.content.ContextCompat
import unnamed.ServiceBookingView
import unnamed.ServiceDescriptionFragment
import unnamed.ServiceGuaranteeAdapter
import unnamed.ServiceListCallbacks
import unnamed.ServiceMetaAdapter
import unnamed.ServiceReviewAdapter
import unnamed.ServiceSelectionBottomSheet
import unnamed.ServiceWhatsIncludeFragment
import unnamed.ServicesView
import unnamed.TabPagerAdapter
import unnamed.replaceText
import unnamed.toSpanned
import com.github.xizzhu.simpletooltip.ToolTipView as TooltipPopup
import com.github.xizzhu.simpletooltip.ToolTip as TooltipSpec
import unnamed.ServiceMetaFragment
import androidx.databinding.DataBindingUtil

class ApartmentServiceDetailActivity : BaseActivity2(), ServicesView,
    ServiceListCallbacks {

    /**
     * Starts as the service passed in the intent extras and is replaced by every showService call,
     * so later clicks and analytics use the latest copy.
     */
    private lateinit var serviceDetail: NewService
    private var loadingDialog: Dialog? = null
    private lateinit var orderVehicleDetail: OrderVehicleDetail
    private lateinit var bannerViewPagerAdapter: ImageSliderAdapter
    /**
     * Shared by the banner page listener and the auto-scroll runnable, so both manual swipes and
     * timed moves continue from the same index.
     */
    private var currentBannerPosition: Int = 0
    private lateinit var mDataBinding: ActivityDataBindingBase
    private lateinit var apartmentName: String
    private var apartmentId = 0
    /**
     * Passed to the customization bottom sheet as EXTRA_VIEW_TYPE; showService may raise it from 0
     * to 1, and nothing here resets it.
     */
    private var viewType = 0
    /**
     * Set from extras: fromApartmentDetail makes returnToList reopen the service list, and
     * fromCartActivity makes checkout go back instead of opening the cart again.
     */
    private var fromApartmentDetail = false
    private var fromCartActivity = false
    /**
     * Both are created only when there is more than one banner; onStop removes the runnable only
     * when both are non-null.
     */
    private var handler: Handler? = null
    private var bannerRunnable: Runnable? = null
    private lateinit var url: String
    private var customizeFragment: ServiceSelectionBottomSheet? = null
    /**
     * The map is reused across every trackEvent call and never cleared, so keys set earlier, such
     * as user_email, stay in later events even when not set again.
     */
    private val analyticsProperties = HashMap<String, Any?>()

    @Inject
    lateinit var presenter: ServiceBookingView

    @Inject
    lateinit var authManager: AuthManager

    /**
     * Does nothing until serviceDetail is set. Once it is, orderVehicleDetail must also be set,
     * because its make, model and type are read without a check. The event name is sent with the
     * shared property map. The page URL is stored as a user property instead of an event property.
     */
    fun trackEvent(eventName: String) {
        if (::serviceDetail.isInitialized) {
            if (authManager.isLoggedIn) {
                analyticsProperties["user_name"] = authManager.customerName
                analyticsProperties["user_mobile"] = authManager.customerMobile

                if (StringUtils.isNotBlank(authManager.customerEmail)) {
                    analyticsProperties["user_email"] = authManager.customerEmail
                }

                analyticsProperties["Identity"] = authManager.customerId
            }
            // The meta name takes precedence over the plain service name, the same rule
            // showService uses for the title.
            if (serviceDetail.serviceMeta != null) {
                analyticsProperties["service_name"] = serviceDetail.serviceMeta.name
            } else {
                analyticsProperties["service_name"] = serviceDetail.name
            }
            analyticsProperties["service_id"] = serviceDetail.id
            analyticsProperties["service_type"] = serviceDetail.type
            analyticsProperties["make"] = orderVehicleDetail.make
            analyticsProperties["model"] = orderVehicleDetail.model
            analyticsProperties["fuel_type"] = orderVehicleDetail.type
            if (::apartmentName.isInitialized) {
                analyticsProperties["apartment_name"] = apartmentName
            }
            // url is only built when the service has meta, so both the initialization check and
            // the empty check are needed before it is reported.
            if (::url.isInitialized) {
                if (StringUtils.isNotEmpty(url)) {
                    val map: MutableMap<String, Any> = HashMap()
                    map["Service Detail Page URL"] = url
                    setUserProperties(map)
                }
            }
            analyticsProperties["service_price"] = serviceDetail.grandTotal.toString()
            logEvent(analyticsProperties, eventName)
        }
    }

    /**
     * A named subclass keeps the generic List<ServiceGuarantee> type at runtime, so Gson can build
     * typed guarantee objects in populateService.
     */
    private class ServiceGuaranteeListToken :
        TypeToken<List<ServiceGuarantee>>()

    /**
     * Inflates the binding first, because every later view access goes through mDataBinding.
     * Without extras, serviceDetail and apartmentName stay uninitialized, and apartmentId stays 0.
     */
    fun initViews() {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_apartment_service_detail)
        val bundle = intent.extras
        if (bundle != null) {
            // Unchecked cast of the serialized extra. A missing or different value fails here
            // rather than later.
            serviceDetail = bundle["EXTRA_SERVICE"] as NewService
            apartmentId = bundle.getInt("EXTRA_APARTMENT_ID", 0)
            apartmentName = bundle.getString("APARTMENT_NAME", "")
            fromApartmentDetail = bundle.getBoolean("EXTRA_FROM_APARTMENT_DETAIL", false)
            fromCartActivity = bundle.getBoolean("EXTRA_FROM_CART_ACTIVITY", false)
        }
        bannerViewPagerAdapter = ImageSliderAdapter(this)
    }

    override fun showSnackbar(message: String) {
        Snackbar.make(mDataBinding.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showMessage(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun onRetry() {
        restartActivity(this)
    }

    override fun showNoInternet() {
        val message = resources.getString(R.string.no_internet_connection)
        showSnackbar(message)
    }

    override fun showProgress() {
        // Only hides the cart badge; showCount makes it visible again when the count is positive.
        mDataBinding.cartCount.visibility = View.GONE
    }

    override fun hideProgress() {
        // Opens the phone dialer with a fixed number already filled in. ACTION_DIAL does not place
        // the call.
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:5550123456")
        startActivity(dialIntent)
    }

    /**
     * visible=true shows the price row and hides the add-to-cart row; false does the opposite.
     */
    override fun setEmptyVisible(visible: Boolean) {
        if (visible) {
            mDataBinding.priceLayout.visibility = View.VISIBLE
            mDataBinding.addToCartLayout.visibility = View.GONE
        } else {
            mDataBinding.priceLayout.visibility = View.GONE
            mDataBinding.addToCartLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the vehicle before anything else, since showService, trackEvent and the click
     * handlers depend on it. It then passes the current service and the vehicle's row key, type,
     * id and car size to presenter.onServiceAdded.
     */
    override fun showVehicle(orderVehicleDetail: OrderVehicleDetail) {
        this.orderVehicleDetail = orderVehicleDetail
        mDataBinding.makeText.setText(orderVehicleDetail.make)
        mDataBinding.modelText.setText(orderVehicleDetail.model)
        mDataBinding.fuelTypeText.setText(orderVehicleDetail.type)
        presenter.onServiceAdded(serviceDetail, orderVehicleDetail.rowKey,
            orderVehicleDetail.type, orderVehicleDetail.id, orderVehicleDetail.carSize)
    }

    /**
     * Renders a service from the presenter: title, prices, coupon, ratings, reviews and rating
     * breakdown. It delegates banners, tabs, FAQs and guarantees to populateService. It reads
     * orderVehicleDetail, so showVehicle must have run first.
     */
    override fun showService(newService: NewService) {
        serviceDetail = newService
        if (newService.getServiceMeta() != null) {
            // The URL segments are city, make, model, fuel type and meta name, each lowercased in
            // the default locale; spaces in make, model and name become hyphens, so "Maruti
            // Suzuki" becomes "maruti-suzuki".
            url =
                "https://www.autocare.example/car-service/" + authManager.customerCity.lowercase(
                    Locale.getDefault()) + "/" + orderVehicleDetail.getMake().lowercase(
                    Locale.getDefault()).replace(" ", "-") + "/" + orderVehicleDetail.getModel().lowercase(
                    Locale.getDefault()).replace(" ", "-") + "/" + orderVehicleDetail.getType().lowercase(
                    Locale.getDefault()) + "/services/" + newService.getServiceMeta().getName().lowercase(
                    Locale.getDefault()).replace(" ", "-")
        }
        if (newService.serviceMeta != null) {
            mDataBinding.serviceNameText.text = newService.serviceMeta.name
            mDataBinding.toolbarTitle.text = newService.serviceMeta.name
        } else {
            mDataBinding.serviceNameText.text = newService.name
            mDataBinding.toolbarTitle.text = newService.name
        }
        // The check runs on the title text that was just set, so it uses the meta name when there
        // is one.
        val serviceName = mDataBinding.serviceNameText.text.toString()
        // The receiver is the fixed phrase, so the button shows when the service name is a part of
        // that phrase: both "Battery" and "Battery Replacement" match, while "Battery Replacement
        // Plus" does not.
        if ("Battery Replacement".contains(serviceName)) {
            mDataBinding.batteryInfoButton.visibility = View.VISIBLE
        } else {
            mDataBinding.batteryInfoButton.visibility = View.GONE
        }
        // With the cart enabled, the price, strike-through original and add-to-cart rows show and
        // Book is hidden; otherwise only the Book button shows.
        if (serviceDetail.isCartEnabled) {
            // The discounted price is the grand total minus the coupon discount; for example, 1500
            // minus 200 shows as 1300, while the original 1500 is shown struck through.
            val discountedPrice = newService.grandTotal - newService.couponDiscountPrice
            mDataBinding.priceCard.discountedPriceText.text = String.format("%s",
                "\u20B9 " + String.format("%.0f", NetworkUtils.roundToWhole(discountedPrice)))
            mDataBinding.priceCard.originalPriceText.text = String.format("%s",
                "\u20B9 " + String.format("%.0f", NetworkUtils.roundToWhole(newService.grandTotal.toDouble())))
            // OR-ing the flag keeps the TextView's other paint flags while adding the
            // strike-through.
            mDataBinding.priceCard.originalPriceText.paintFlags =
                mDataBinding.priceCard.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mDataBinding.priceText.text = String.format("%s",
                "\u20B9 " + String.format("%.0f", NetworkUtils.roundToWhole(discountedPrice)))
            mDataBinding.originalPriceText.text = String.format("%s",
                "\u20B9 " + String.format("%.0f", NetworkUtils.roundToWhole(newService.grandTotal.toDouble())))
            mDataBinding.originalPriceText.paintFlags =
                mDataBinding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mDataBinding.priceLayout.visibility = View.VISIBLE
            mDataBinding.addToCartLayout.visibility = View.VISIBLE
            mDataBinding.bookButton.visibility = View.GONE
            mDataBinding.originalPriceText.visibility = View.VISIBLE
        } else {
            mDataBinding.priceLayout.visibility = View.GONE
            mDataBinding.addToCartLayout.visibility = View.GONE
            mDataBinding.bookButton.visibility = View.VISIBLE
            mDataBinding.originalPriceText.visibility = View.GONE
        }
        // Fills the coupon title and coupon code into their string resources by replacing the
        // named placeholders.
        var couponText = resources.getString(R.string.txt_coupon_desc)
        couponText = replaceText("%couponDesc%", couponText, newService.couponTitle)
        mDataBinding.priceCard.couponDescText.text = couponText.toSpanned()
        var couponTextbold = resources.getString(R.string.txt_apply_coupon_code)
        couponTextbold = replaceText("%couponCode%", couponTextbold, newService.couponCode)
        mDataBinding.priceCard.couponCodeText.text = couponTextbold.toSpanned()
        populateService(newService)
        // Links the tabs to the pager after populateService has set its adapter, so the tab titles
        // come from that adapter.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.tabViewPager)
        newService.serviceMeta?.id
        // The rating row needs meta, at least one rating and a rating above zero. The stored
        // rating is halved for display, so 9.0 shows as 4.5 stars.
        if (newService.getServiceMeta() != null && newService.getServiceMeta().serviceRatedCount > 0
            && newService.getServiceMeta().rating > 0.0) {
            mDataBinding.ratingLayout.visibility = View.VISIBLE
            mDataBinding.ratingsText.text = String.format("%s",
                "Ratings " + String.format("%.1f", newService.getServiceMeta().rating / 2))
            mDataBinding.reviewsSection.ratingBar.rating = (newService.getServiceMeta().rating / 2).toFloat()
            mDataBinding.reviewsSection.ratingValueText.text =
                String.format("%s", String.format("%.1f", newService.getServiceMeta().rating / 2))
        } else {
            mDataBinding.ratingLayout.visibility = View.GONE
        }
        // The reviews are not bound here; presenter.showReviews receives the list, and the
        // showReviews callback fills the adapter.
        if (!ListUtils2.isNullOrEmpty(newService.serviceReviewList)) {
            mDataBinding.reviewsSection.reviewsLayout.visibility = View.VISIBLE
            presenter.showReviews(newService.serviceReviewList)
        } else {
            mDataBinding.reviewsSection.reviewsLayout.visibility = View.GONE
        }
        // Each star bar's maximum is the sum of all counts, so each bar shows its share. For
        // example, {"5":"6","4":"3","1":"1"} gives a total of 10, and the five-star bar is filled
        // 6 of 10. Blank values count as 0.
        if (newService.ratingMap != null && !newService.ratingMap.isEmpty()) {
            mDataBinding.reviewsSection.ratingBreakdownLayout.visibility = View.VISIBLE
            var totalCount = 0
            for ((_, value1) in newService.ratingMap) {
                val count = if (StringUtils.isNotBlank(value1)) value1.toInt() else 0
                totalCount += count
            }
            val fiveStar = if (StringUtils.isNotBlank(newService.ratingMap["5"])) newService.ratingMap["5"]!!.toInt() else 0
            val fourStar = if (StringUtils.isNotBlank(newService.ratingMap["4"])) newService.ratingMap["4"]!!.toInt() else 0
            val threeStar = if (StringUtils.isNotBlank(newService.ratingMap["3"])) newService.ratingMap["3"]!!.toInt() else 0
            val twoStar = if (StringUtils.isNotBlank(newService.ratingMap["2"])) newService.ratingMap["2"]!!.toInt() else 0
            val oneStar = if (StringUtils.isNotBlank(newService.ratingMap["1"])) newService.ratingMap["1"]!!.toInt() else 0
            mDataBinding.reviewsSection.totalRatingsText.text = totalCount.toString()
            mDataBinding.reviewsSection.fiveStarProgress.max = totalCount
            mDataBinding.reviewsSection.fourStarProgress.max = totalCount
            mDataBinding.reviewsSection.threeStarProgress.max = totalCount
            mDataBinding.reviewsSection.twoStarProgress.max = totalCount
            mDataBinding.reviewsSection.oneStarProgress.max = totalCount
            mDataBinding.reviewsSection.fiveStarProgress.progress = fiveStar
            mDataBinding.reviewsSection.fourStarProgress.progress = fourStar
            mDataBinding.reviewsSection.threeStarProgress.progress = threeStar
            mDataBinding.reviewsSection.twoStarProgress.progress = twoStar
            mDataBinding.reviewsSection.oneStarProgress.progress = oneStar
        } else {
            mDataBinding.reviewsSection.ratingBreakdownLayout.visibility = View.GONE
        }
        // viewType becomes 1 when the optional-item list is non-empty and the service itself is
        // flagged optional; the loop checks the service flag, not each item.
        if (!ListUtils2.isNullOrEmpty(newService.additionalOptionalServiceItem)) {
            for (optionalItem in newService.additionalOptionalServiceItem) {
                if (newService.isOptionalItem) {
                    viewType = 1
                    break
                }
            }
        }
    }

    /**
     * Books without the cart, using the customer's mobile number, the vehicle's make, model, fuel
     * type, row key and id, and the given service type and key. A missing registration number is
     * sent as an empty string.
     */
    fun bookService(serviceType: String, serviceShortKey: String) {
        val customerNumber = authManager.customerMobile
        val make = orderVehicleDetail.getMake()
        val model = orderVehicleDetail.getModel()
        val fuel = orderVehicleDetail.getType()
        val addressShortKey = orderVehicleDetail.getRowKey()
        val regNumber: String = if (StringUtils.isEmpty(orderVehicleDetail.getRegNumber())) {
            ""
        } else {
            orderVehicleDetail.getRegNumber()
        }
        presenter.onReviewSubmitted(
            customerNumber,
            serviceType,
            serviceShortKey,
            make,
            model,
            fuel,
            addressShortKey,
            regNumber,
            orderVehicleDetail.getId()
        )
    }

    /**
     * initViews must run before injection and before any listener setup, because those use
     * mDataBinding, and the handlers later read serviceDetail and orderVehicleDetail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        (application as PitstopCustomerApp).dispatcher.inject(this)
        // Only page selection matters: a swipe updates the index the auto-scroll continues from.
        mDataBinding.bannerViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentBannerPosition = position
            }
        })
        // Customizable services open the selection sheet with the view type, display name and
        // clubbed items; others go straight to addToCart with no selected items.
        mDataBinding.addToCartButton.setOnClickListener { v: View? ->
            if (serviceDetail.isCustomizableAvailable) {
                customizeFragment = ServiceSelectionBottomSheet(this)
                val args = Bundle()
                args.putInt("EXTRA_VIEW_TYPE", viewType)
                args.putString("EXTRA_SERVICE_NAME", serviceDetail.serviceMeta?.name ?: serviceDetail.name)
                args.putSerializable("EXTRA_SERVICE_ITEMS", serviceDetail.clubbedServiceItem as Serializable)
                customizeFragment?.setArguments(args)
                customizeFragment?.show(supportFragmentManager, "select_item")
            } else {
                addToCart(ArrayList())
            }
        }
        mDataBinding.cartButton.setOnClickListener { v: View? -> openCart() }
        // Opened from the cart, checkout just returns to it; otherwise it opens the cart screen.
        mDataBinding.checkoutButton.setOnClickListener { v: View? ->
            if (fromCartActivity) {
                onBackPressed()
            } else {
                openCart()
            }
        }
        // Identifies the customer to Freshchat by id and restore id before opening conversations;
        // MethodNotAllowedException is caught and printed, so a failure leaves the screen as it
        // is.
        mDataBinding.chatButton.setOnClickListener { v: View? ->
            try {
                Freshchat.getInstance(applicationContext).identifyUser(authManager.customerId.toString(),
                    authManager.restoreId)
                Freshchat.showConversations(this)
            } catch (e: MethodNotAllowedException) {
                e.printStackTrace()
            }
        }
        // Passing 0 as the duration keeps the tooltip open until it is tapped or the button is
        // tapped again.
        mDataBinding.batteryInfoButton.setOnClickListener { v: View ->
            showTooltip(v,
                Gravity.TOP,
                "Including buy back of Old Battery",
                ContextCompat.getColor(this, R.color.home_snackbar_action),
                0L
            )
        }
        mDataBinding.shareButton.setOnClickListener { v: View? -> shareService() }
        // verticalOffset becomes more negative as the app bar collapses; past 500 pixels of
        // collapse, the toolbar title appears.
        mDataBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
                if (verticalOffset < -500) {
                    mDataBinding.toolbarTitle.visibility = View.VISIBLE
                } else {
                    mDataBinding.toolbarTitle.visibility = View.GONE
                }
            }
        )
        // Both back controls go through returnToList, while the toolbar navigation uses the
        // default back behavior.
        mDataBinding.backButton.setOnClickListener { v: View? -> returnToList() }
        mDataBinding.backToServicesButton.setOnClickListener { v: View? -> returnToList() }
        mDataBinding.toolbar.setNavigationOnClickListener { v: View? -> onBackPressed() }
        // Hands the service, vehicle and apartment id to the description screen and marks it as
        // opened from the apartment detail.
        mDataBinding.descriptionButton.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putSerializable("EXTRA_SERVICE", serviceDetail)
            bundle.putBoolean("EXTRA_FROMAPARTMENT_SERVICE_DETAIL", true)
            bundle.putBoolean("EXTRA_FROM_APARTMENT_DETAIL", true)
            bundle.putSerializable("EXTRA_VEHICLE_DETAILS", orderVehicleDetail)
            bundle.putInt("EXTRA_APARTMENT_ID", apartmentId)
            startActivity(Intent(this, ServiceDescriptionActivity::class.java)
                .putExtras(bundle))
        }
        mDataBinding.reviewsSection.viewAllReviews.setOnClickListener { v: View? -> openServiceReviews() }
        mDataBinding.bookButton.setOnClickListener { v: View? -> bookService(serviceDetail.type, serviceDetail.shortKey) }
        mDataBinding.viewAllFaqs.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putSerializable("EXTRA_SERVICE", serviceDetail)
            bundle.putString("EXTRA_CAR_MAKE", orderVehicleDetail.make)
            bundle.putString("EXTRA_CAR_MAKE_MODEL", orderVehicleDetail.model)
            bundle.putString("EXTRA_FUEL", orderVehicleDetail.type)
            bundle.putString("EXTRA_CITY", authManager.customerCity)
            bundle.putBoolean("EXTRA_IS_SCROLL_ENABLED", true)
            bundle.putBoolean("EXTRA_FROM_APARTMENT_DETAIL", true)
            bundle.putInt("EXTRA_APARTMENT_ID", apartmentId)
            startActivity(Intent(this, ServiceFaqActivity::class.java)
                .putExtras(bundle))
        }
    }

    /**
     * Clears the app's dispatcher, which onCreate used to inject this activity.
     */
    override fun onDestroy() {
        (application as PitstopCustomerApp).clearDispatcher()
        super.onDestroy()
    }

    /**
     * Logs "Added To Cart" first, then passes the vehicle, service, coupon and apartment data,
     * with an empty string argument, to presenter.onOrderPlaced. serviceItems is empty for
     * non-customizable services.
     */
    fun addToCart(serviceItems: List<ClubbedServiceItem>) {
        trackEvent("Added To Cart")
        val addressShortKey = orderVehicleDetail.rowKey
        val fuel = orderVehicleDetail.type
        val serviceDetailId = serviceDetail.id
        val detailShortKey = serviceDetail.shortKey
        val discount = serviceDetail.couponDiscountPrice
        val couponCode = serviceDetail.couponCode
        val couponTitle = serviceDetail.couponTitle
        // Matched ignoring case; a service without meta is not the complete car service.
        val isComplete = "Complete Car Service".equals(serviceDetail.serviceMeta?.name, ignoreCase = true)
        presenter.onOrderPlaced(
            addressShortKey,
            fuel,
            serviceDetailId,
            detailShortKey,
            serviceItems,
            apartmentId,
            discount,
            couponCode,
            couponTitle,
            "",
            isComplete,
            serviceDetail
        )
    }

    /**
     * Passes the apartment id and name so the cart keeps the apartment context; apartmentName must
     * have been set from the extras.
     */
    fun openCart() {
        startActivity(
            Intent(this, CartActivity::class.java)
                .putExtra("EXTRA_APARTMENT_ID", apartmentId)
                .putExtra("APARTMENT_NAME", apartmentName)
        )
    }

    /**
     * Shows at most three reviews inline; with more than three, it shows the first three and
     * reveals "view all". A new adapter is created on every call.
     */
    override fun showReviews(serviceReviews: List<ServiceReview>) {
        var reviewsOfCurrentService = serviceReviews
        val adapter = ServiceReviewAdapter(this)
        mDataBinding.reviewsSection.reviewsRecyclerView.adapter = adapter
        if (serviceReviews.size > 3) {
            mDataBinding.reviewsSection.viewAllReviews.visibility = View.VISIBLE
            reviewsOfCurrentService = reviewsOfCurrentService.subList(0, 3)
            adapter.setItems(reviewsOfCurrentService)
        } else {
            mDataBinding.reviewsSection.viewAllReviews.visibility = View.GONE
            adapter.setItems(reviewsOfCurrentService)
        }
    }

    /**
     * Builds the tooltip style from dimension resources, with padding applied equally on all four
     * sides and a fixed background color; only the text and text color vary.
     */
    fun buildTooltip(text: CharSequence, textColor: Int): TooltipSpec {
        val res = resources
        val padding = res.getDimensionPixelSize(R.dimen.apt_detail_tooltip_padding)
        val radius = res.getDimensionPixelSize(R.dimen.apt_detail_tooltip_radius)
        val textSize = res.getDimensionPixelSize(R.dimen.apt_detail_tooltip_text_size)
        val builder = TooltipSpec.Builder()
            .withText(text)
            .withBackgroundColor(ContextCompat.getColor(this, R.color.document_view_text))
            .withCornerRadius(radius)
            .withTextColor(textColor)
            .withPadding(padding, padding, padding, padding)
            .withTextSize(textSize)
        return builder.build()
    }

    /**
     * Anchors the popup to the given view, with gravity setting which side it appears on.
     */
    fun createTooltipView(tooltip: TooltipSpec, context: View, gravity: Int): TooltipPopup {
        return TooltipPopup.Builder(this)
            .withAnchor(context)
            .withToolTip(tooltip)
            .withGravity(gravity)
            .build()
    }

    /**
     * Required by ServiceListCallbacks; this screen does nothing on either callback.
     */
    override fun onClubbedServicesLoaded(clubbedServiceItems: List<ClubbedServiceItem?>?) {
    }

    override fun onServiceSelected(newService: NewService) {
    }

    override fun showLoginPrompt() {
        logoutAndNavigateToWelcome(this)
    }

    /**
     * Reopens the service list with the apartment id and name only when this screen came from the
     * apartment detail; it finishes either way.
     */
    fun returnToList() {
        if (fromApartmentDetail) {
            val bundle = Bundle()
            bundle.putInt("EXTRA_APARTMENT_ID", apartmentId)
            bundle.putString("APARTMENT_NAME", apartmentName)
            startActivity(Intent(this, ServiceListActivity::class.java)
                .putExtras(bundle))
        }
        finish()
    }

    /**
     * Shows the content, then fills banners, product details, notes, tabs, meta content, FAQs and
     * guarantees, each hidden when its data is missing. It calls presenter.onVehicleSelected with
     * the vehicle's row key and lowercased fuel type. It ends by logging "Service Page Visited".
     */
    private fun populateService(orderService: NewService) {
        mDataBinding.coordinatorLayout.visibility = View.VISIBLE
        mDataBinding.contentLayout.visibility = View.VISIBLE
        if (StringUtils.isNotBlank(orderService.getServiceMeta()?.bannerUrl)) {
            showBanners(orderService.getServiceMeta().bannerUrl)
        }
        if (!ListUtils2.isNullOrEmpty(orderService.productItemDetails)) {
            showProductDetails(orderService.productItemDetails)
        } else {
            mDataBinding.productDetailsLayout.visibility = View.GONE
        }
        // Notes are one comma-separated string; "Oil, Filter ,Wash" becomes the three items Oil,
        // Filter and Wash.
        if (orderService.getServiceMeta() != null && StringUtils.isNotBlank(orderService.getServiceMeta().notes)) {
            showNotes(listOf(*orderService.getServiceMeta().notes.split("\\s*,\\s*".toRegex())
                .toTypedArray()))
        }
        // The Description tab gets the whole service; the second tab gets only the inclusion text;
        // a third tab is added only when serviceMetaContent exists.
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_SERVICE", orderService)
        bundle.putBoolean("EXTRA_IS_SCROLL_ENABLED", true)
        val args = Bundle()
        args.putString("EXTRA_WHATS_INCLUDE", orderService.getServiceMeta()?.serviceInclusion)
        args.putBoolean("EXTRA_IS_SCROLL_ENABLED", true)
        val adapter = TabPagerAdapter(supportFragmentManager)
        val fragment = ServiceDescriptionFragment()
        fragment.arguments = bundle
        val fragment2 = ServiceWhatsIncludeFragment.newInstance()
        fragment2.arguments = args
        adapter.addFragment(fragment, "Description")
        adapter.addFragment(fragment2, "What Is Needed")
        // The offscreen page limit matches the tab count, 3 or 2, so every tab page stays alive
        // while the user switches tabs.
        if (orderService.serviceMetaContent != null) {
            val argsfaq = Bundle()
            argsfaq.putSerializable("EXTRA_WHEN_IS_IT_NEEDED", orderService.serviceMetaContent)
            argsfaq.putBoolean("EXTRA_IS_SCROLL_ENABLED", true)
            val fragment3 = ServiceMetaFragment.newInstance()
            fragment3.arguments = argsfaq
            adapter.addFragment(fragment3, "When Is It Needed")
            mDataBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            mDataBinding.tabViewPager.adapter = adapter
            mDataBinding.tabViewPager.setOffscreenPageLimit(3)
        } else {
            mDataBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            mDataBinding.tabViewPager.adapter = adapter
            mDataBinding.tabViewPager.setOffscreenPageLimit(2)
        }
        presenter.onVehicleSelected(orderVehicleDetail.rowKey,
            orderVehicleDetail.type.lowercase(Locale.getDefault()))
        mDataBinding.tabViewPager.isScrollContainer = false
        if (ListUtils2.isNullOrEmpty(orderService.getServiceMetaContentList())) {
            mDataBinding.metaContentLayout.visibility = View.GONE
        } else {
            showMetaContent(orderService.getServiceMetaContentList())
        }
        // Like reviews, at most three FAQs are shown inline. More than three shows "view all",
        // which opens the full FAQ screen. City and vehicle fields are passed so the adapter can
        // use them for each entry.
        if (orderService.serviceMeta != null && !ListUtils2.isNullOrEmpty(orderService.serviceMeta.faqBlockList)) {
            val faqAdapter = FaqAdapter(this)
            if (orderService.serviceMeta.faqBlockList.size > 3) {
                val subList = orderService.serviceMeta.faqBlockList.subList(0, 3)
                faqAdapter.setData(subList, authManager.customerCity, orderVehicleDetail.make, orderVehicleDetail.model, orderVehicleDetail.type)
                mDataBinding.viewAllFaqs.visibility = View.VISIBLE
            } else {
                mDataBinding.viewAllFaqs.visibility = View.GONE
                faqAdapter.setData(orderService.serviceMeta.faqBlockList, authManager.customerCity, orderVehicleDetail.make, orderVehicleDetail.model, orderVehicleDetail.type)
            }
            mDataBinding.faqRecyclerView.adapter = faqAdapter
            mDataBinding.faqLayout.visibility = View.VISIBLE
        } else {
            mDataBinding.faqLayout.visibility = View.GONE
        }
        // The guarantee meta field holds a JSON array, parsed into ServiceGuarantee objects and
        // shown in a two-column vertical grid.
        if (StringUtils.isNotEmpty(orderService.getServiceMeta()?.serviceGuarantee)) {
            val gson = Gson()
            val type: Type = ServiceGuaranteeListToken().type
            val serviceGuarantees = gson.fromJson<List<ServiceGuarantee>>(orderService.getServiceMeta().serviceGuarantee, type)
            val serviceGuaranteeAdapter = ServiceGuaranteeAdapter(this)
            mDataBinding.guaranteeRecyclerView.layoutManager = GridLayoutManager(this, 2,
                RecyclerView.VERTICAL, false)
            mDataBinding.guaranteeRecyclerView.adapter = serviceGuaranteeAdapter
            serviceGuaranteeAdapter.setItems(serviceGuarantees)
            mDataBinding.guaranteeRecyclerView.isNestedScrollingEnabled = true
            mDataBinding.guaranteeLayout.visibility = View.VISIBLE
        } else {
            mDataBinding.guaranteeLayout.visibility = View.GONE
        }
        trackEvent("Service Page Visited")
    }

    /**
     * The comparison of the two literals is always false, so the negated check always picks the
     * first site text for the shared message.
     */
    private fun shareService() {
        val body = "Check out convenient,transparent,quality and reliable car service with AutoCare " +
            if (!"stage".equals("prod", ignoreCase = true)) "www.autocare.example" else "www.testautocare.example"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(Intent.createChooser(sharingIntent, "Share via"))
    }

    /**
     * Each call installs a new NotesAdapter with the given items.
     */
    fun showNotes(serviceNotes: List<String>) {
        val notesAdapter = NotesAdapter()
        mDataBinding.notesRecyclerView.setAdapter(notesAdapter)
        notesAdapter.setItems(serviceNotes)
    }

    /**
     * Lays the meta cards out horizontally and snaps one card per swipe.
     */
    fun showMetaContent(serviceMetaContentList: List<ServiceMetaContent>) {
        val serviceMetaAdapter = ServiceMetaAdapter()
        mDataBinding.metaContentRecyclerView.adapter = serviceMetaAdapter
        mDataBinding.metaContentRecyclerView.layoutManager = LinearLayoutManager(this,
            RecyclerView.HORIZONTAL, false)
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set,
        // so clearing it first lets this method run again on the same RecyclerView.
        mDataBinding.metaContentRecyclerView.onFlingListener = null
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mDataBinding.metaContentRecyclerView)
        serviceMetaAdapter.serviceMetaContents = serviceMetaContentList
        mDataBinding.metaContentLayout.visibility = View.VISIBLE
    }

    /**
     * enabled=true replaces any existing dialog with a new non-cancelable progress dialog with a
     * transparent window, unless the activity is finishing; enabled=false dismisses it when it is
     * showing.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            if (!isFinishing) {
                if (loadingDialog != null) loadingDialog!!.dismiss()
                loadingDialog = Dialog(this)
                loadingDialog!!.window
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                loadingDialog!!.setContentView(R.layout.lay_progress_dialog)
                loadingDialog!!.setCancelable(false)
                loadingDialog!!.show()
            }
        } else {
            if (loadingDialog!!.isShowing && !isFinishing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    /**
     * Keeps the open popup in the anchor's tag, so a second tap on the same view removes it
     * instead of stacking another one. A positive duration auto-hides the popup after that many
     * milliseconds; otherwise it stays until clicked.
     */
    fun showTooltip(
        anchorView: View, gravity: Int,
        text: CharSequence, color: Int, duration: Long,
    ) {
        // A second tap on the anchor closes the tooltip that is already shown
        if (anchorView.tag != null) {
            (anchorView.tag as TooltipPopup).remove()
            anchorView.tag = null
            return
        }
        val tooltip = buildTooltip(text, color)
        val tooltipView = createTooltipView(tooltip, anchorView, gravity)
        if (duration > 0L) {
            tooltipView.showFor(duration)
        } else {
            tooltipView.show()
        }
        anchorView.tag = tooltipView
        // Clicking the popup clears the tag, so the next tap on the anchor opens a new tooltip
        // instead of trying to remove this one.
        tooltipView.setOnTooltipClickedListener {
            anchorView.tag = null
        }
    }

    /**
     * Stops the banner loop and detaches the presenter so neither acts on the screen while it is
     * stopped; onStart attaches it again.
     */
    override fun onStop() {
        if (handler != null && bannerRunnable != null) {
            handler!!.removeCallbacks(bannerRunnable!!)
        }
        presenter.detachView()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // The presenter is attached on every start and detached in onStop.
        presenter.attachView(this)
        presenter.showLoading()
    }

    /**
     * Banner URLs come as one comma-separated string. Auto-scroll starts only for more than one
     * banner, and the first post runs at once.
     */
    fun showBanners(bannerUrls: String) {
        val strings: Array<String> =
            bannerUrls.split("\\s*,\\s*".toRegex()).toTypedArray()
        val bannerList = listOf(*strings)
        val bannersCount: Int = bannerList.size
        bannerViewPagerAdapter.setItems(bannerList)
        mDataBinding.bannerViewPager.adapter = bannerViewPagerAdapter
        if (bannerList.size > 1) {
            handler = Handler(Looper.getMainLooper())
            // Slows the pager's scroll animation by the given factor so the timed page changes
            // move gently.
            mDataBinding.bannerViewPager.setScrollDurationFactor(2000)
            // Moves to the next banner every four seconds and starts over after the last one
            bannerRunnable = object : Runnable {
                override fun run() {
                    // With 3 banners, the runnable selects 0, 1, 2 and 3. When the counter reaches
                    // 4, it resets to 0 and shows the first banner again.
                    if (currentBannerPosition <= bannersCount) {
                        mDataBinding.bannerViewPager.setCurrentItem(currentBannerPosition, true)
                        currentBannerPosition++
                    } else {
                        currentBannerPosition = 0
                        mDataBinding.bannerViewPager.setCurrentItem(currentBannerPosition, true)
                    }
                    // The runnable posts itself again, so the loop runs until onStop removes it;
                    // the same handler and runnable fields are what onStop relies on.
                    handler?.postDelayed(this, 4000)
                }
            }
            handler?.post(bannerRunnable!!)
        }
    }

    /**
     * Needs at least two entries, otherwise the section is hidden; only the first two are read,
     * each filling the warranty or capacity label by key, compared ignoring case.
     */
    fun showProductDetails(productItemDetails: List<ProductItemDetails>) {
        mDataBinding.productDetailsLayout.visibility = View.VISIBLE
        if (productItemDetails.size > 1) {
            var warrantyText = ""
            val key1 = productItemDetails[0].attrubuteKey
            if ("warranty".equals(key1, ignoreCase = true)) {
                warrantyText = productItemDetails[0].attrubuteValue
                // A value of "2 years" becomes "2 Years Warranty".
                warrantyText = warrantyText.replace("years", "Years")
                warrantyText = warrantyText + " Warranty"
                mDataBinding.warrantyLabel.text = String.format("%s", warrantyText)
            } else if ("capacity".equals(key1, ignoreCase = true)) {
                warrantyText = productItemDetails[0].attrubuteValue
                // The first entry appends its own key text, such as "150 capacity", while the
                // second entry appends the fixed word " Capacity".
                warrantyText += " " + productItemDetails[0].attrubuteKey
                mDataBinding.capacityLabel.text = String.format("%s", warrantyText)
            }
            val key2 = productItemDetails[1].attrubuteKey
            if ("warranty".equals(key2, ignoreCase = true)) {
                warrantyText = productItemDetails[1].attrubuteValue
                warrantyText = warrantyText.replace("years", "Years")
                warrantyText = warrantyText + " Warranty"
                mDataBinding.warrantyLabel.text = String.format("%s", warrantyText)
            } else if ("capacity".equals(key2, ignoreCase = true)) {
                warrantyText = productItemDetails[1].attrubuteValue
                warrantyText += " Capacity"
                mDataBinding.capacityLabel.text = String.format("%s", warrantyText)
            }
        } else {
            mDataBinding.productDetailsLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the badge with the count only when it is positive; zero or negative hides it.
     */
    override fun showCount(count: Int) {
        if (count > 0) {
            mDataBinding.cartCount.text = count.toString()
            mDataBinding.cartCount.setVisibility(View.VISIBLE)
        } else {
            mDataBinding.cartCount.setVisibility(View.GONE)
        }
    }

    /**
     * Opens the full review list for this service, with the same apartment flags and id that the
     * description screen receives.
     */
    fun openServiceReviews() {
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_SERVICE", serviceDetail)
        bundle.putBoolean("EXTRA_FROMAPARTMENT_SERVICE_DETAIL", true)
        bundle.putBoolean("EXTRA_FROM_APARTMENT_DETAIL", true)
        bundle.putInt("EXTRA_APARTMENT_ID", apartmentId)
        startActivity(Intent(this, ServiceReviewActivity::class.java)
            .putExtras(bundle))
    }
}
