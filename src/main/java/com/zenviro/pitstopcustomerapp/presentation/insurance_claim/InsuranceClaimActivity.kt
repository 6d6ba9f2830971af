/*
 * Shows a service category's banner stories, its promise and testimonial carousels, and lets the
 * user submit an insurance claim lead for their default vehicle. onCreate reads the category from
 * the intent, builds the story slider, registers LiveData observers on InsuranceClaimViewModel and
 * wires the click listeners. onStart then asks the view model for the category content and the
 * default vehicle. Results arrive through the observers: content fills the carousels, the vehicle
 * is stored for submission, a lead id opens a bottom sheet, a service count drives the two cart
 * badges, and errors or loading become snackbars, navigation or a progress dialog.
 */
package com.zenviro.pitstopcustomerapp.presentation.insurance_claim

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentResponseBody
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.exceptions.ActiveOrderException
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity
import com.zenviro.pitstopcustomerapp.presentation.search.SearchActivity
import pt.tornelas.segmentedprogressbar.SegmentedProgressBar
import unnamed.CategoryAdapter
import unnamed.ImageSliderAdapter
import unnamed.InsuranceClaimBinding
import unnamed.ListUtils
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.NetworkUtils
import unnamed.ProgressDialogManager
import pt.tornelas.segmentedprogressbar.SegmentedProgressBarListener
import unnamed.TestimonialAdapter
import unnamed.ViewModelFactory
import com.zenviro.pitstopcustomerapp.data.models.testimonial.Testimonial
import java.io.IOException
import javax.inject.Inject

class InsuranceClaimActivity : BaseActivity() {

    private lateinit var binding: InsuranceClaimBinding
    private lateinit var viewModel: InsuranceClaimViewModel

    @Inject
    lateinit var factory: ViewModelFactory

    private lateinit var orderVehicleDetail: OrderVehicleDetail
    private lateinit var category: ServiceCategory

    /**
     * Assigned only in setupStories when there is more than one banner image. The skip and reverse
     * buttons whose handlers use it are made visible only in that same case.
     */
    private lateinit var spb: SegmentedProgressBar
    /**
     * Index of the segment currently shown. The progress bar listener updates it, and
     * onPreviousStoryClick reads it to step back one segment.
     */
    private var storyPosition: Int = 0

    private fun setStoryPosition(position: Int) {
        storyPosition = position
    }

    private fun populateCategoryContent(response: CategoryContentResponseBody) {
        // The promise section is shown only for a non-empty list. The heading uses the category
        // name when a category extra was supplied, and otherwise uses fixed text.
        if (!ListUtils.isEmpty(response.promiseList)) {
            if (this::category.isInitialized)
                binding.txvCategoryPromise.text = String.format("%s", "Brightgear promise for ${category.name}")
            else
                binding.txvCategoryPromise.text = String.format("%s", "Brightgear promise for Insurance Claim")

            val adapter = CategoryAdapter()
            // Despite its name, this is a horizontal linear layout, so the promise cards sit in a
            // single scrolling row.
            val gridLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

            binding.rvPitstopPromise.layoutManager = gridLayoutManager
            binding.rvPitstopPromise.adapter = adapter
            adapter.updateCategories(response.promiseList)
            binding.layPitstopPromise.visibility = View.VISIBLE
        } else {
            binding.layPitstopPromise.visibility = View.GONE
        }

        if (!ListUtils.isEmpty(response.testimonialList)) {
            val testimonyAdapter = TestimonialAdapter()
            binding.rvTestimonials.apply {
                adapter = testimonyAdapter
                layoutManager = LinearLayoutManager(
                    this@InsuranceClaimActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )

                // RecyclerView's SnapHelper.attachToRecyclerView throws IllegalStateException if
                // an OnFlingListener is already set, so the listener is cleared before the snap
                // helper below is attached.
                onFlingListener = null
            }
            // PagerSnapHelper makes the testimonial row settle on one card per fling, like a
            // pager.
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.rvTestimonials)
            // Only name and description are carried from each response item into a Testimonial.
            testimonyAdapter.submitTestimonials(response.testimonialList.map { Testimonial(it.name, it.description) }.toMutableList())
            binding.layTestimonial.visibility = View.VISIBLE
        } else {
            binding.layTestimonial.visibility = View.GONE
        }
    }

    /**
     * Called by observeBottomSheet each time getLeadId emits. The sheet is inflated with no parent
     * and can be dismissed by the user because it is cancelable.
     */
    private fun showBottomSheet(leadId: Int?) {
        val view = layoutInflater.inflate(R.layout.layout_insurance_claim_bottom_sheet, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Update cart badge with given quantity
     * @param quantity quantity of service requests in cart
     */
    private fun updateCartBadge(quantity: Int) {
        // Both badges always show the same count. For example, 3 shows "3" on each badge, while 0
        // or any negative value hides both.
        if (quantity > 0) {
            binding.tvCart.text = quantity.toString()
            binding.tvCart2.text = quantity.toString()
            binding.tvCart.visibility = View.VISIBLE
            binding.tvCart2.visibility = View.VISIBLE
        } else {
            binding.tvCart.visibility = View.GONE
            binding.tvCart2.visibility = View.GONE
        }
    }

    private fun handleError(error: Throwable?) {
        // EmptyCartException is handled as a state rather than a failure and only hides the
        // badges. Any other exception, or a null error, falls through to the generic snackbar.
        when (error) {
            is IOException -> showNoInternetError()
            is ActiveOrderException -> showSnackbar("Active Order Already exists for this vehicle")
            is AuthenticationException -> navigateToLogin()
            is EmptyCartException -> hideCartBadge()
            else -> showSnackbar("Someting went wrong")
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        setLoading(isLoading)
    }

    /**
     * Keeps the latest vehicle emitted by the view model so a later submit click can send it.
     */
    private fun storeOrderVehicleDetail(orderVehicleDetail: OrderVehicleDetail) {
        this.orderVehicleDetail = orderVehicleDetail
    }

    /**
     * On Submit Insurance Claim CTA click
     * @param view clicked view
     */
    fun onSubmitClaimClick(view: View) {
        // Connectivity is checked before anything else. Without a network, the user gets the same
        // message as an IOException from the view model.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // orderVehicleDetail is lateinit and is set only by the vehicle detail observer. A
            // click before loadDefaultVehicle has delivered a value shows a message instead.
            if (this::orderVehicleDetail.isInitialized)
                viewModel.submitInsuranceLead(orderVehicleDetail)
            else
                showSnackbar("Vehicle details are not available yet")
        } else {
            showSnackbar(getString(R.string.txt_no_internet_connection))
        }
    }

    /**
     * On support CTA click
     * @param view clicked view
     */
    fun onSupportClick(view: View) {
        openSupportChat()
    }

    /**
     * On search bar click
     * @param view clicked view
     */
    fun onSearchBarClick(view: View) {
        openSearch()
    }

    /**
     * On search icon click
     * @param view clicked view
     */
    fun onSearchIconClick(view: View) {
        openSearch()
    }

    /**
     * On offset changed
     * @param offset vertical offset of the app bar
     */
    fun onAppBarOffsetChanged(unusedObject: AppBarLayout, offset: Int) {
        // The app bar offset runs from 0 (fully expanded) to -totalScrollRange (fully collapsed).
        // With a range of 300 and an offset of -300, the sum is 0: the toolbar and the second
        // service name appear and the header hides. Any other offset, such as -120, shows the
        // header instead.
        val scrollEnd = unusedObject.totalScrollRange
        val verticalOffset = offset

        if (scrollEnd + verticalOffset == 0) {
            binding.toolbar.visibility = View.VISIBLE
            binding.txvServiceName2.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.GONE
        } else {
            binding.toolbar.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
            binding.txvServiceName2.visibility = View.GONE
        }
    }

    /**
     * On previous story click
     * @param view clicked view
     */
    fun onPreviousStoryClick(view: View) {
        // Does nothing on the first segment. Otherwise it pauses the bar and moves back one
        // position, so a storyPosition of 2 goes to 1.
        if (storyPosition > 0) {
            spb.pause()
            spb.setPosition(storyPosition - 1)
        }
    }

    /**
     * On next story click
     * @param view clicked view
     */
    fun onNextStoryClick(view: View) {
        // Has no bounds check here; it relies on spb having been set, which only happens when the
        // skip button is visible.
        spb.next()
    }


    /**
     * On cart CTA button click
     * @param view clicked view
     */
    fun onCartButtonClick(view: View) {
        openCart()
    }

    /**
     * On cart bar click
     * @param view clicked view
     */
    fun onCartBarClick(view: View) {
        openCart()
    }

    /**
     * On back navigation click
     * @param view clicked view
     */
    fun onNavigationClick(view: View) {
        onBackPressed()
    }

    /**
     * On close click
     * @param view clicked view
     */
    fun onCloseClick(view: View) {
        onBackPressed()
    }

    /**
     * On help click
     * @param view clicked view
     */
    fun onHelpClick(view: View) {
        openSupportChat()
    }

    /**
     * hide cart badges
     */
    private fun hideCartBadge() {
        binding.tvCart.visibility = View.GONE
        binding.tvCart2.visibility = View.GONE
    }

    /**
     * on cart click start cart activity and pass lead Id to it
     */
    private fun openCart() {
        // The lead id comes from the stored preferences, not from the value emitted by getLeadId.
        startActivity(
            Intent(
                this,
                CartActivity::class.java
            ).putExtra("EXTRA_LEAD_ID", prefs().getLeadId())
        )
    }

    private fun setupStories(imageList: String) {
        val adapter = ImageSliderAdapter(this)

        // Splits on commas and the whitespace around them, so "a.jpg , b.jpg" gives two items. A
        // string with no comma gives one item, and the stories UI is then hidden.
        val items: MutableList<String> =
            mutableListOf(*imageList.split("\\s*,\\s*".toRegex()).toTypedArray())
        adapter.setItems(items)
        binding.vpBanner.adapter = adapter

        // Disable view pager swiping
        binding.vpBanner.setPagingEnabled(false)

        if (items.size > 1) {
            spb = binding.stories
            binding.skip.visibility = View.VISIBLE
            binding.reverse.visibility = View.VISIBLE
            spb.visibility = View.VISIBLE
            // The bar drives the pager, with one segment per image, and starts advancing at once.
            spb.setViewPager(binding.vpBanner)
            spb.setSegmentCount(items.size)
            spb.start()
            spb.setListener(object : SegmentedProgressBarListener {
                override fun onPageChanged(currentPosition: Int, position: Int) {
                    // Keeps storyPosition in step with the bar's current segment so that reverse
                    // steps back from the right place.
                    setStoryPosition(currentPosition)
                }

                override fun onFinished() {}
            })
        } else {
            binding.stories.visibility = View.GONE
            binding.skip.visibility = View.GONE
            binding.reverse.visibility = View.GONE
        }
    }

    private fun setLoading(isLoading: Boolean) {
        when (isLoading) {
            // A true value shows the shared progress dialog. False, or any other value, dismisses
            // it.
            true -> ProgressDialogManager.showDialog(this, false)
            else -> ProgressDialogManager.dismissDialog()
        }
    }


    /**
     * onStart runs each time the screen becomes visible, so content and the default vehicle are
     * fetched again after returning from cart, search or chat. Category content is requested only
     * when a category extra was supplied.
     */
    override fun onStart() {
        super.onStart()
        if (this::category.isInitialized)
            viewModel.fetchCategoryContent(category.id)
        viewModel.loadDefaultVehicle()
    }

    /**
     * On create
     * @param savedInstanceState previous instance, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the observers and listeners below, because every callback
        // writes to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insurance_claim)
        viewModel = ViewModelProvider(this, factory).get(InsuranceClaimViewModel::class.java)

        if (intent.extras != null) {
            // The extras are cast to ServiceCategory with no null check, so an intent that has
            // extras but lacks this key fails here. When there are no extras at all, category
            // stays uninitialized and onStart skips fetching the category content.
            category = intent.extras!!.getSerializable("EXTRA_CATEGORY") as ServiceCategory
            // The banner string is parsed into story images straight away, before any view model
            // data arrives.
            setupStories(category.bannerUrl)
        }

        // Observer
        observeCategoryContent()
        // Observers are registered with this activity as lifecycle owner during onCreate, before
        // onStart starts the loads, so the first results are delivered to them.
        observeBottomSheet()
        observeErrors()
        observeLoading()
        observeVehicleDetail()
        observeCartBadge()

        // Listener
        binding.btnClaimInsurance.setOnClickListener { view -> onSubmitClaimClick(view) }
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            onAppBarOffsetChanged(appBarLayout, i)
        })
        binding.reverse.setOnClickListener { view -> onPreviousStoryClick(view) }
        binding.skip.setOnClickListener { view -> onNextStoryClick(view) }
        binding.flCart.setOnClickListener { view -> onCartButtonClick(view) }
        binding.flCart2.setOnClickListener { view -> onCartBarClick(view) }
        binding.toolbar.setNavigationOnClickListener { view -> onNavigationClick(view) }
        binding.imvBack.setOnClickListener { view -> onCloseClick(view) }
        binding.ivNeedHelp.setOnClickListener { view -> onHelpClick(view) }
        binding.ivNeedHelp2.setOnClickListener { view -> onSupportClick(view) }
        binding.imvSearch.setOnClickListener { view -> onSearchBarClick(view) }
        binding.imvSearch2.setOnClickListener { view -> onSearchIconClick(view) }
    }

    private fun observeCategoryContent() {
        viewModel.getCategoryContent().observe(this, { response ->
            populateCategoryContent(response)
        })
    }

    private fun observeBottomSheet() {
        viewModel.getLeadId().observe(this, { leadId ->
            showBottomSheet(leadId)
        })
    }

    /**
     * Observes the live data for service count and binds service count to badge
     */
    private fun observeCartBadge() {
        viewModel.getServiceCount().observe(this, { serviceCount ->
            updateCartBadge(serviceCount)
        })
    }

    private fun observeErrors() {
        viewModel.error.observe(this, { error ->
            handleError(error)
        })
    }

    private fun observeLoading() {
        viewModel.loading.observe(this, { isLoading ->
            handleLoading(isLoading)
        })
    }

    private fun observeVehicleDetail() {
        // Each emission replaces the stored vehicle, so a submit click always sends the most
        // recent one.
        viewModel.getVehicleDetail()
            .observe(
                this,
                { orderVehicleDetail -> storeOrderVehicleDetail(orderVehicleDetail) })
    }

    private fun showSnackbar(message: String) {
        // Anchored to the binding root, so this needs the binding to have been set in onCreate.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    private fun navigateToLogin() {
        // Authentication failures log the user out through the base activity rather than just
        // showing a message.
        logoutAndNavigateToWelcome(this)
    }

    private fun showNoInternetError() {
        showSnackbar(getString(R.string.txt_no_internet_connection))
    }


    private fun openSupportChat() {
        // identifyUser can throw MethodNotAllowedException. It is caught and printed, and the
        // conversations screen opens whether or not the identification succeeded.
        try {
            // Identify user
            Freshchat.getInstance(applicationContext).identifyUser(
                prefs().getUserId().toString(), prefs().getRestoreId()
            )
        } catch (e: MethodNotAllowedException) {
            e.printStackTrace()
        }
        Freshchat.showConversations(this)
    }

    private fun openSearch() {
        val bundle = Bundle()
        // The stored location is passed on to the search screen as EXTRA_LOCATION.
        bundle.putString("EXTRA_LOCATION", prefs().getLocation())
        startActivity(
            Intent(
                this,
                SearchActivity::class.java
            ).putExtras(bundle)
        )
    }

}
