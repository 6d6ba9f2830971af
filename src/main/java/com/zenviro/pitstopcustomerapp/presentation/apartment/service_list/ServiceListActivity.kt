/*
 * Shows the services offered for one apartment, together with an auto-rotating image banner and
 * blog, promise, FAQ and testimonial sections, and routes the user's taps to detail screens,
 * dialogs, the cart or the presenter. The apartment id and name come from the launching intent and
 * are read in setupBinding during onCreate. Each onStart attaches the view and asks the presenter
 * for the vehicle detail. onVehicleDetailLoaded stores that detail and requests the apartment's
 * services, which come back through showApartmentServices. Cart, lead and FAQ code reads
 * orderVehicleDetail, so it relies on that chain having run, and a main-thread Handler drives the
 * banner until onDestroy removes its runnable.
 */
package com.zenviro.pitstopcustomerapp.presentation.apartment.service_list

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentServicesData
import com.zenviro.pitstopcustomerapp.data.models.apartment.PitstopPromises
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceMetaContent
import com.zenviro.pitstopcustomerapp.presentation.apartment.service_detail.ApartmentServiceDetailActivity
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity
import com.zenviro.pitstopcustomerapp.presentation.webview.WebViewActivity
import com.zenviro.pitstopcustomerapp.presentation.zero_contact_service.ZeroContactServiceDetailActivity
import org.apache.commons.lang3.StringUtils
import unnamed.ActivityServiceListBinding
import unnamed.AuthManager
import unnamed.BaseActivity2
import unnamed.BlogAdapter
import unnamed.CartActionListener
import unnamed.CategoryAdapter
import unnamed.CategoryContentAdapter
import unnamed.ImagePagerAdapter
import unnamed.ListUtils2
import unnamed.NetworkUtils
import unnamed.PromisesAdapter
import unnamed.ServiceAdapter2
import unnamed.ServiceListPresenter
import unnamed.ServiceListView
import unnamed.WhatsIncludeDialog
import unnamed.WhenIsNeededBottomSheet
import unnamed.applyElevation
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the presenter's ServiceListView and also as the listener for service rows, blog cards
 * and banner images, so most overrides below are callbacks from those sources.
 */
class ServiceListActivity : BaseActivity2(), ServiceListView,
    ServiceAdapter2.ServiceActionListener, BlogAdapter.BlogClickListener, ImagePagerAdapter.OnItemClickListener {

    /**
     * Stays 0 when the launching intent carries no apartment id; it is forwarded to the service
     * loads, the cart, detail screens and analytics.
     */
    private var apartmentId: Int = 0
    /**
     * Assigned only through registerAdapter; updateServiceToLead dereferences it, so
     * registerAdapter must be called before any cart update reaches this view.
     */
    private lateinit var updateServiceToLeadInterface: CartActionListener
    /**
     * Holds at most one loading dialog; showLoading(true) dismisses any previous one before
     * building a new one.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Assigned in onVehicleDetailLoaded; cart, lead and FAQ code reads it without a check, while
     * trackPageView checks isInitialized first.
     */
    private lateinit var orderVehicleDetail: OrderVehicleDetail
    /**
     * Set in setupBinding from the intent extras and reused for the header, section titles,
     * intents and analytics.
     */
    private lateinit var apartmentName: String
    /**
     * Created on the first showApartmentServices and then kept, so later reloads on each onStart
     * only replace its data.
     */
    private var serviceAdapter: ServiceAdapter2? = null

    /**
     * True when the cart opened this screen; the view-cart button then returns to it instead of
     * stacking a second cart.
     */
    private var fromCartActivity = false

    @Inject
    lateinit var presenter: ServiceListPresenter

    @Inject
    lateinit var authManager: AuthManager

    private lateinit var mDataBinding: ActivityServiceListBinding

    /**
     * Assigned, along with runnable, only in setupBanner when there is more than one banner URL;
     * onDestroy uses both.
     */
    private lateinit var mHandler: Handler
    /**
     * Index of the banner page that the next rotation tick will show.
     */
    private var position = 0
    private lateinit var runnable: Runnable
    private lateinit var bannerViewPagerAdapter: ImagePagerAdapter
    /**
     * Their order sets the banner page order, and onItemClick derives a service name from
     * whichever URL is tapped.
     */
    private val bannerUrls = arrayListOf<String>(
        "https://assets.autocare.example/assets/img/complete_car_service-09062020.png",
        "https://assets.autocare.example/assets/img/oil_change_service_140621.jpg",
        "https://assets.autocare.example/assets/img/revive_pack-05052020.jpg",
        "https://assets.autocare.example/assets/img/car_inspection-140621.jpg",
        "https://assets.autocare.example/assets/img/ac_disinfect.jpg",
        "https://assets.autocare.example/assets/img/zero-contact-service-09052020.jpg"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: it assigns mDataBinding, apartmentId and apartmentName, which the
        // listeners set up below read.
        setupBinding()
        (this.application as PitstopCustomerApp).jobScheduler.inject(this)
        // The view-cart click reads fromCartActivity and apartmentName when tapped, so they must
        // already be set by setupBinding.
        mDataBinding.apply {
            topAppBar.setNavigationOnClickListener { onBackPressed() }
            btnViewCart.setOnClickListener {
                if (fromCartActivity)
                    onBackPressed()
                else
                    startActivity(
                        Intent(this@ServiceListActivity, CartActivity::class.java)
                            .putExtra("EXTRA_APARTMENT_ID", apartmentId)
                            .putExtra("APARTMENT_NAME", apartmentName)
                    )
            }
        }
    }

    override fun onDestroy() {
        // Removing the pending banner callback stops it from reposting itself after the activity
        // is gone.
        mHandler.removeCallbacks(runnable)
        (this.application as PitstopCustomerApp).clearJobScheduler()
        super.onDestroy()
    }

    override fun onStop() {
        // The view is detached in onStop and reattached in onStart, and services are reloaded on
        // every start, so returning from another screen refreshes the list.
        presenter.detachView()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Attaching before the load means the presenter's callbacks for the vehicle detail and
        // services reach this instance.
        presenter.attachView(this)
        presenter.loadOrderVehicleDetail()
    }

    override fun showNoInternetError() {
        // no internet connection message
        val message = resources.getString(R.string.no_internet_connection)
        showSnackbar(message)
    }

    override fun showSnackbar(message: String) {
        Snackbar.make(mDataBinding.parentLayout, message, Snackbar.LENGTH_SHORT).show()
    }

    /** The lead for a service that is booked by a call is in: the team calls the customer back. */
    override fun showLeadStatus() {
        showSnackbar(resources.getString(R.string.txt_lead_created))
    }

    override fun showLoginRequired() {
        logoutAndNavigateToWelcome(this)
    }

    override fun callPitstop() {
        val i = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        val p = "tel:" + "0000000000"
        i.data = Uri.parse(p)
        startActivity(i)
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            // A dialog is not shown on a finishing activity; any earlier one is dismissed so a
            // second dialog never stacks up.
            if (!isFinishing) {
                if (loadingDialog != null) {
                    loadingDialog!!.dismiss()
                }
                loadingDialog = Dialog(this)
                loadingDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                loadingDialog!!.setContentView(R.layout.dialog_loading)
                // Not cancelable, so the user cannot dismiss it with back while a request runs; it
                // closes only through showLoading(false).
                loadingDialog!!.setCancelable(false)
                loadingDialog!!.show()
            }
        } else {
            if (loadingDialog!!.isShowing && !isFinishing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    override fun onRemoveFromCart(
        position: Int, serviceKey: String,
        actionType: Int,
        newService: NewService
    ) {
        // The row position and serviceKey are not used; the removal is identified by the vehicle's
        // rowKey and type plus the service's numeric id and shortKey.
        presenter.removeService(
            orderVehicleDetail.rowKey, orderVehicleDetail.type,
            newService.id.toInt(), newService.shortKey, actionType
        )
    }

    override fun onServiceTypeInfo(serviceKey: String, serviceType: String) {
        // StringUtils.isEmpty treats null as empty, so a null or empty registration number is sent
        // as "".
        presenter.createLead(
            authManager.customerMobile,
            serviceType, serviceKey, orderVehicleDetail.make, orderVehicleDetail.model,
            orderVehicleDetail.type, orderVehicleDetail.rowKey,
            if (StringUtils.isEmpty(orderVehicleDetail.regNumber)) ""
            else orderVehicleDetail.regNumber,
            orderVehicleDetail.id
        )
    }

    /**
     * Opens the same detail screen with the same extras as onServiceSelected.
     */
    override fun onServiceDetails(service: NewService) {
        startActivity(
            Intent(this, ApartmentServiceDetailActivity::class.java)
                .putExtras(Bundle().apply {
                    putSerializable("EXTRA_SERVICE", service)
                    putInt("EXTRA_APARTMENT_ID", apartmentId)
                    putString("APARTMENT_NAME", apartmentName)
                })
        )
    }

    override fun onServiceSelected(newService: NewService) {
        startActivity(
            Intent(this, ApartmentServiceDetailActivity::class.java)
                .putExtras(Bundle().apply {
                    putSerializable("EXTRA_SERVICE", newService)
                    putInt("EXTRA_APARTMENT_ID", apartmentId)
                    putString("APARTMENT_NAME", apartmentName)
                })
        )
    }

    override fun onWhenIsNeeded(serviceMetaContent: ServiceMetaContent) {
        // The bottom sheet reads the service meta from its arguments under this key.
        val bundle = Bundle().apply {
            putSerializable(
                "EXTRA_WHEN_IS_IT_NEEDED",
                serviceMetaContent
            )
        }

        val whenIsItNeeded = WhenIsNeededBottomSheet.newInstance()
        whenIsItNeeded.arguments = bundle
        whenIsItNeeded.show(supportFragmentManager, "WhenIsItNeededBottomSheetFragment")
    }


    override fun onWhatIsIncluded(newService: NewService) {
        val bundle = Bundle().apply {
            // Only the service's inclusion text is passed to the dialog, not the whole service.
            putString(
                "EXTRA_WHATS_INCLUDE",
                newService.serviceMeta.serviceInclusion
            )
        }
        val whatsIncludeDialog = WhatsIncludeDialog.newInstance()
        whatsIncludeDialog.arguments = bundle
        whatsIncludeDialog.show(supportFragmentManager, "WhatsIncludeBottomSheetFragment")
    }


    override fun onRetry() {
        // Recreates the whole screen, so the vehicle detail and services load again from onStart.
        restartActivity(this)
    }

    override fun onVehicleDetailLoaded(orderVehicleDetail: OrderVehicleDetail) {
        this.orderVehicleDetail = orderVehicleDetail
        // The services request waits for the vehicle detail because it needs the vehicle's rowKey
        // and type.
        presenter.loadApartmentServices(
            apartmentId, orderVehicleDetail.rowKey,
            orderVehicleDetail.type
        )
    }

    override fun registerAdapter(updateClickInterface: CartActionListener) {
        updateServiceToLeadInterface = updateClickInterface
    }

    @SuppressLint("SetTextI18n")
    override fun showApartmentServices(apartmentServicesData: ApartmentServicesData) {
        mDataBinding.apply {

            textViewLocation.text = String.format(
                "%s", "Services Done At\n" + "Apartments in " + authManager.customerCity
            )

            if (serviceAdapter == null) {
                serviceAdapter = ServiceAdapter2(this@ServiceListActivity)
                // attachListener runs only once, when the adapter is created; later loads reuse
                // the same adapter.
                serviceAdapter!!.attachListener()
                servicesList.adapter = serviceAdapter
            }
            serviceAdapter?.setServices(apartmentServicesData.serviceList)

            if (!ListUtils2.isEmpty(apartmentServicesData.blogList)) {
                val adapter = BlogAdapter(this@ServiceListActivity, this@ServiceListActivity)

                blogLayout.rvBlog.layoutManager =
                    LinearLayoutManager(
                        this@ServiceListActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                blogLayout.rvBlog.adapter = adapter
                adapter.setCategoryContents(apartmentServicesData.blogList.toMutableList())
                // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a
                // fling listener, so clearing it first allows this to run again on every reload.
                blogLayout.rvBlog.onFlingListener = null

                val pagerSnapHelper = PagerSnapHelper()
                pagerSnapHelper.attachToRecyclerView(blogLayout.rvBlog)
                blogLayout.blogContainer.visibility = View.VISIBLE
            } else {
                blogLayout.blogContainer.visibility = View.GONE
            }

            pitstopPromiseContainer.promiseHeader.text = String.format(
                "%s",
                " AutoCare Promise For Garage @ $apartmentName Apartments "
            )

            // A new adapter is created on every load and filled from the fixed promise list rather
            // than from the response.
            val promisesAdapter = PromisesAdapter()

            pitstopPromiseContainer.rvPitstopPromises.adapter = promisesAdapter
            pitstopPromiseContainer.rvPitstopPromises.layoutManager =
                LinearLayoutManager(
                    this@ServiceListActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            promisesAdapter.setPromises(PitstopPromises.itemListData())

            // FAQ
            if (!ListUtils2.isEmpty(apartmentServicesData.faqList)) {
                faqLayout.tvFaq.text = String.format(
                    "%s",
                    "Frequently Asked Questions on\n" + apartmentName
                )
                // The FAQ adapter reads the vehicle's make, model and type, which are set because
                // this method only runs after onVehicleDetailLoaded.
                val faqAdapter =
                    CategoryContentAdapter(
                        authManager.customerCity, this@ServiceListActivity,
                        apartmentName, orderVehicleDetail.make,
                        orderVehicleDetail.model, orderVehicleDetail.type
                    )
                faqLayout.rvFaq.adapter = faqAdapter
                faqAdapter.setCategories(apartmentServicesData.faqList)
                faqLayout.faqContainer.visibility = View.VISIBLE
            } else {
                faqLayout.faqContainer.visibility = View.GONE
            }

            // Testimonial
            if (ListUtils2.isEmpty(apartmentServicesData.testimonialList)) {
                testimonialLayout.testimonialContainer.visibility = View.GONE
            } else {
                showTestimonials(apartmentServicesData.testimonialList)
            }
        }
        // Runs after the sections are filled, when orderVehicleDetail is set, so the vehicle keys
        // are included in the event.
        trackPageView(apartmentId, apartmentName, "Garage @Apartment Service List Page Visited")
    }

    override fun onBlogSelected(url: String, title: String) {
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtras(Bundle().apply {
                    putString("EXTRA_URL", url)
                    putString("EXTRA_TITLE", title)
                })
        )
    }

    /**
     * A null list becomes empty and null entries are dropped, so [a, null, b] shows two cards; the
     * container is made visible even if nothing is left.
     */
    fun showTestimonials(testimonialList: List<CategoryContent?>?) {
        val adapter = CategoryAdapter()
        mDataBinding.testimonialLayout.rvTestimonalOnSlider.adapter = adapter
        mDataBinding.testimonialLayout.rvTestimonalOnSlider.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL, false
            )
        // Cleared for the same reason as the blog list: the snap helper refuses to attach over an
        // existing fling listener.
        mDataBinding.testimonialLayout.rvTestimonalOnSlider.onFlingListener = null

        val pagerSnapHelper = PagerSnapHelper()

        pagerSnapHelper.attachToRecyclerView(mDataBinding.testimonialLayout.rvTestimonalOnSlider)
        adapter.updateCategories(testimonialList.orEmpty().filterNotNull())
        mDataBinding.testimonialLayout.testimonialContainer.visibility = View.VISIBLE
    }

    fun setupBinding() {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_service_list)
        // With no extras nothing is read here and the fields keep their defaults; a missing id
        // gives 0 and a missing flag gives false.
        intent.extras?.let {
            apartmentId = it.getInt("EXTRA_APARTMENT_ID", 0)
            apartmentName = it.getString("APARTMENT_NAME") as String
            fromCartActivity = it.getBoolean("EXTRA_FROM_CART_ACTIVITY", false)
        }
        applyElevation(mDataBinding.topAppBar, resources.getDimension(R.dimen.elevation_default))
        mDataBinding.textViewApartmentName.text = apartmentName

        // The banner is built here, during onCreate, so its rotation starts before the service
        // data arrives.
        setupBanner()
    }

    /**
     * With more than one URL, a runnable on the main looper moves the pager every 4000 ms. The
     * first post runs at once.
     */
    fun setupBanner() {

        bannerViewPagerAdapter = ImagePagerAdapter(this)
        bannerViewPagerAdapter.setItems(bannerUrls)
        mDataBinding.viewPager.adapter = bannerViewPagerAdapter
        val size = bannerUrls.size

        // Auto start of viewpager
        if (bannerUrls.size > 1) {

            mHandler = Handler(Looper.getMainLooper())
            mDataBinding.viewPager.setScrollDurationFactor(2000)
            runnable = object : Runnable {
                override fun run() {
                    // Each tick shows page position and advances it; once position has passed size
                    // it goes back to page 0 and continues from there.
                    if (position <= size) {
                        mDataBinding.viewPager.setCurrentItem(position, true)
                        position++
                    } else {
                        position = 0
                        mDataBinding.viewPager.setCurrentItem(position, true)
                    }
                    // The runnable reposts itself, so the loop runs until onDestroy removes it.
                    mHandler.postDelayed(this, 4000L)
                }
            }
            mHandler.post(runnable)
        }
    }

    /**
     * A field that is never cleared, so keys set by an earlier event stay in the map for later
     * events from this activity.
     */
    private val analyticsParams = hashMapOf<String, Any>()

    /**
     * Adds apartment, user, vehicle, campaign and city keys to the shared map and sends it under
     * the given event name; each group is added only when its condition holds.
     */
    fun trackPageView(apartmentId: Int, apartmentName: String, event: String) {

        if (apartmentName.isNotEmpty()) {
            analyticsParams["apartment_id"] = apartmentId
            analyticsParams["apartment_name"] = apartmentName
        }

        if (authManager.isLoggedIn) {
            analyticsParams["user_name"] = authManager.customerName
            analyticsParams["user_mobile"] = authManager.customerMobile

            // isNotBlank also skips an email that is null or made only of whitespace.
            if (StringUtils.isNotBlank(authManager.customerEmail))
                analyticsParams["user_email"] = authManager.customerEmail

            analyticsParams["Identity"] = authManager.userId.toString()
        }
        // vehicle details may not be loaded yet
        if (::orderVehicleDetail.isInitialized) {
            analyticsParams["make"] = orderVehicleDetail.make
            analyticsParams["model"] = orderVehicleDetail.model
            analyticsParams["fuel_type"] = orderVehicleDetail.type

            if (orderVehicleDetail.regNumber.isNotEmpty())
                analyticsParams["registration_number"] = orderVehicleDetail.regNumber
        }
        if (StringUtils.isNotBlank(authManager.utmCampaign))
            analyticsParams["utm_campaign"] = authManager.utmCampaign
        analyticsParams["city"] = authManager.customerCity
        trackEvent(analyticsParams, event)

    }

    override fun onConvenienceSelected(convenienceType: String) {
        // Matches "doorstep" in any letter case and shows layout 1; every other value, including
        // null, shows the pick-up layout.
        if ("doorstep".equals(convenienceType, ignoreCase = true))
            showWelcomeDialog(1)
        else
            showWelcomeDialog(2)
    }

    /**
     * Assigned in showWelcomeDialog before the dialog is shown; the close button reads it when
     * tapped.
     */
    private lateinit var welcomeDialog: AlertDialog
    fun showWelcomeDialog(type: Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView: View
        dialogView = if (type == 1) {
            // doorstep convenience layout
            inflater.inflate(R.layout.lay_doorstep_convenience, null)
        } else {
            // pick-up convenience layout
            inflater.inflate(R.layout.lay_pickup_convenience, null)
        }
        builder.setView(dialogView)

        val tvClose = dialogView.findViewById<TextView>(R.id.tv_close)
        // The listener reads welcomeDialog when clicked, so assigning it on the next line, after
        // the listener is set, still works.
        tvClose.setOnClickListener(View.OnClickListener { welcomeDialog.dismiss() })
        welcomeDialog = builder.create()
        welcomeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Tapping outside does not close the dialog; the close text does.
        welcomeDialog.setCanceledOnTouchOutside(false)
        welcomeDialog.show()
    }

    override fun showCardView() {
        // Fades cardView in together with fullServiceOptions; hideCardView reverses it.
        NetworkUtils.fadeIn(mDataBinding.cardView, mDataBinding.fullServiceOptions)
    }

    override fun hideCardView() {
        NetworkUtils.fadeOut(mDataBinding.cardView, mDataBinding.fullServiceOptions)

    }

    override fun updateServiceToLead(flag: Int, priceToUpdate: Int, isServiceSelected: Boolean) {
        // A selected service is reported as an add with its flag and price; otherwise the same
        // values are reported as a removal.
        if (isServiceSelected) updateServiceToLeadInterface.onAddToCart(flag, priceToUpdate)
        else updateServiceToLeadInterface.onRemoveFromCart(flag, priceToUpdate)

    }

    override fun onAddToCart(
        position: Int,
        serviceKey: String,
        actionType: Int,
        isSelected: Boolean,
        newService: NewService, isGarageService: Int
    ) {
        // Sends an empty list and an empty string, and sets the boolean only when the service meta
        // name equals "Complete Car Service" in any letter case.
        presenter.addService(
            orderVehicleDetail.rowKey, orderVehicleDetail.type,
            newService.id.toInt(), newService.shortKey,
            arrayListOf(), apartmentId, newService.couponDiscountPrice,
            newService.couponCode, newService.couponTitle, "", actionType,
            "Complete Car Service".equals(newService.serviceMeta.name, ignoreCase = true),
            newService
        )
    }

    override fun onItemClick(url: String) {
        // Strips the host, the image folder and the extensions and turns underscores into spaces,
        // so ".../assets/img/oil_change_service_140621.jpg" gives "oil change service 140621".
        val serviceName = url.replace("https://assets.autocare.example/", "").replace(
            "assets/img/",
            ""
        ).replace(
            ".png",
            ""
        ).replace("_", " ").replace(".jpg", "")
        // A name containing "zero-contact-service" opens the zero-contact screen; any other name
        // not caught by the next branch is lowercased and passed to presenter.selectService.
        if (serviceName.contains("zero-contact-service")) {
            startActivity(
                Intent(
                    this, ZeroContactServiceDetailActivity::class.java
                ).putExtra(
                    "EXTRA_FROM_APARTMENT_SERVICE_LIST_PAGE",
                    true
                )
            )
        } else if (serviceName.contains("car-ac-disinfection")) {
            // this banner opens nothing
        } else
            presenter.selectService(serviceName.toLowerCase(Locale.getDefault()))
    }
}
