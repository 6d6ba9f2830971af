/*
 * Runs a service search screen: it shows category and service chips, filters search results as the
 * user types, and opens the insurance claim, service detail, service list or body repair screen
 * for whatever is picked. onCreate builds the binding, view model and adapters first. It then
 * subscribes to the view model's LiveData, which fill the adapters and cache the category list,
 * service list and vehicle, and only then asks for the default vehicle. Each tap from the three
 * adapters finds its target in the cached lists by case-insensitive name, logs a "Searched" event
 * with the current search text, and starts the next activity with extras.
 */
package com.zenviro.pitstopcustomerapp.presentation.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.custom_views.flowlayout_manager.FlowLayoutManager
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.data.models.search_services.SearchData
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyVehicleException
import com.zenviro.pitstopcustomerapp.presentation.booking.new_denting_painting.DentingPaintingActivity
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.NewServiceDetailActivity
import com.zenviro.pitstopcustomerapp.presentation.insurance_claim.InsuranceClaimActivity
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivity
import java.io.IOException
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.ActivitySearchBinding
import unnamed.BaseActivity2
import unnamed.ProgressDialogManager
import unnamed.SearchResultAdapter
import unnamed.ServiceCategoryAdapter
import unnamed.ServiceSearchAdapter
import unnamed.ViewModelFactory

/**
 * Implements the click callbacks of all three adapters, so every chip or result tap ends in
 * onServiceClicked, onCategorySelected or onItemSelected.
 */
class SearchActivity : BaseActivity2(), ServiceCategoryAdapter.OnCategoryClickListener,
    ServiceSearchAdapter.ServiceCallBack, SearchResultAdapter.SearchCallBack {


    /**
     * Stays empty unless the launching intent carries EXTRA_LOCATION, and is sent on as EXTRA_CITY
     * for body repair.
     */
    private var location: String = ""
    lateinit var viewModel: SearchViewModel
    private lateinit var mDataBinding: ActivitySearchBinding
    /**
     * Compared ignoring case. Service and result taps also send "Full Body" to body repair, but
     * category taps match only this name.
     */
    private var bodyRepairName = "Body Repair"
    /**
     * Set by setCategories. onCategoryClick searches it by name, so the ids and meta ids it opens
     * come from here and not from the tapped item.
     */
    private lateinit var categoryList: List<ServiceCategory>
    /**
     * Used only for name lookup in onServiceClicked; it is never handed to an adapter.
     */
    private lateinit var serviceList: List<NewService>
    /**
     * Set only by setVehicle when the vehicle LiveData emits. openBodyRepair checks isInitialized
     * before reading it.
     */
    private lateinit var orderVehicleDetail: OrderVehicleDetail


    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var categoryAdapter: ServiceCategoryAdapter
    lateinit var serviceAdapter: ServiceSearchAdapter
    private lateinit var searchAdapter: SearchResultAdapter

    /**
     * setupViews must run first, because every observe call reads viewModel and the observers
     * write into the adapters it creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        observeErrors()
        observeLoading()
        observeVehicle()
        observeCategories()
        observeServiceLists()
        observeSearchResults()
        observeServiceNames()
        // Requested after observeVehicle so the result reaches setVehicle. Until it arrives,
        // orderVehicleDetail is unset and openBodyRepair only shows a message.
        viewModel.loadDefaultVehicle()
        mDataBinding.toolbar.setNavigationOnClickListener {
            this.onBackPressed()
        }
        // Fires on gaining and on losing focus alike. Either way the suggestion chips are hidden
        // and the results list is shown.
        mDataBinding.searchEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ ->
                mDataBinding.searchEditText.isCursorVisible = true
                mDataBinding.searchEditText.isFocusableInTouchMode = true
                mDataBinding.searchEditText.isFocusable = true
                mDataBinding.searchEditText.requestFocus()
                mDataBinding.suggestionsLayout.visibility = View.GONE
                mDataBinding.searchResultsRecyclerView.visibility = View.VISIBLE
            }
        mDataBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each text change refilters searchAdapter with the whole current text. The
                // results list also replaces the suggestions, the same way as on focus.
                val filter = searchAdapter.filter!!
                filter.filter(s)
                mDataBinding.suggestionsLayout.visibility = View.GONE
                mDataBinding.searchResultsRecyclerView.visibility = View.VISIBLE
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

    }

    /**
     * offerAmount holds the first service meta id picked in onCategoryClick, or 0, and is sent as
     * EXTRA_SERVICE_META_ID. Apart from id 19, availableService equal to 1 opens service detail
     * and any other value opens the service list.
     */
    private fun openCategory(
        availableService: Int,
        id: Int,
        name: String,
        offerAmount: Int,
        category: ServiceCategory
    ) {
        val eventProps = HashMap<String, Any>()
        eventProps["category_name"] = name
        eventProps["keyword"] =
            if (StringUtils.isNotEmpty(mDataBinding.searchEditText.text.toString())) mDataBinding.searchEditText.text.toString() else ""

        trackEvent2(eventProps, "Searched")
        // Category 19 is handled by the insurance claim flow
        if (id == 19) {
            val bundle = Bundle()
            bundle.putSerializable("EXTRA_CATEGORY", category)
            startActivity(
                Intent(
                    this@SearchActivity,
                    InsuranceClaimActivity::class.java
                ).putExtras(bundle)
            )
        } else if (availableService == 1) {
            startActivity(
                Intent(this@SearchActivity, NewServiceDetailActivity::class.java)
                    .putExtra("CATEGORY_ID", id).putExtra("CATEGORY_NAME", name)
                    .putExtra("EXTRA_SERVICE_META_ID", offerAmount)
            )
        } else {
            startActivity(
                Intent(this@SearchActivity, ServiceListActivity::class.java)
                    .putExtra("CATEGORY_ID", id)
                    .putExtra("CATEGORY_NAME", name)
            )
        }
    }

    /**
     * The sort key arrives as shortKey and goes out as EXTRA_SORT_KEY. The app key and lead id are
     * read from prefs() at tap time, not from the service.
     */
    private fun openServiceDetail(id: Int, type: String, shortKey: String, name: String) {
        startActivity(
            Intent(this@SearchActivity, NewServiceDetailActivity::class.java)
                .putExtra("EXTRA_SERVICE_ID", id)
                .putExtra("EXTRA_APP_KEY", prefs().getAppKey())
                .putExtra("EXTRA_SERVICE_TYPE", type)
                .putExtra("EXTRA_SORT_KEY", shortKey)
                .putExtra("EXTRA_LEAD_ID", prefs().getLeadId())
        )

    }


    /**
     * Any error type not listed falls to the generic message. The vehicle error uses the same text
     * as the guard in openBodyRepair.
     */
    private fun observeErrors() = viewModel.error.observe(this) {
        when (it) {
            is EmptyVehicleException -> showMessage("Vehicle Not Selected")
            is EmptyListException -> showMessage("Data Not Found")
            is IOException -> showNoInternetMessage()
            else -> showMessage("Something went wrong")
        }
    }

    private fun observeServiceNames() = viewModel.serviceKeysLiveData.observe(this) {
        submitServiceNames(it)
    }

    private fun observeLoading() = viewModel.loading.observe(this) {
        setProgressVisible(it)
    }

    /**
     * Driven by the loading LiveData, so the shared dialog controller shows and hides in step with
     * view-model work.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible)
            ProgressDialogManager.controller.showDialog(this, false)
        else
            ProgressDialogManager.controller.dismissDialog()
    }

    private fun observeSearchResults() = viewModel.searchResultsLiveData.observe(this) {
        setSearchResults(it)
    }

    private fun observeCategories() = viewModel.categoriesLiveData.observe(this) {
        setCategories(it)
    }

    private fun observeServiceLists() = viewModel.servicesLiveData.observe(this) {
        setServiceList(it)
    }

    private fun submitServiceNames(services: List<String>) {
        serviceAdapter.setServiceList(services)
    }

    private fun observeVehicle() {
        viewModel.vehicleDetailLiveData.observe(this) {
            setVehicle(it)
        }
    }

    /**
     * Caching the list and feeding the adapter together keeps the name lookup in onCategoryClick
     * matched to the chips on screen.
     */
    private fun setCategories(categories: List<ServiceCategory>) {
        categoryList = categories
        categoryAdapter.setCategories(categories)
    }

    private fun setSearchResults(result: List<SearchData>) {
        searchAdapter.setSearchResults(result)

    }

    private fun setServiceList(services: List<NewService>) {
        serviceList = services
    }

    private fun setVehicle(vehicle: OrderVehicleDetail) {
        orderVehicleDetail = vehicle
    }

    private fun showMessage(message: String) {
        Snackbar.make(mDataBinding.rootLayout, message, Snackbar.LENGTH_SHORT).show()
    }

    private fun showNoInternetMessage() {
        showMessage("No Internet Connection")
    }

    /**
     * Matches on serviceMeta.name but opens detail with the service's own id, type and shortKey.
     * Only the first match is used, and if none matches, nothing opens and only the event is
     * logged.
     */
    override fun onServiceClicked(serviceName: String) {
        val eventProps = HashMap<String, Any>()
        eventProps["service_name"] = serviceName
        eventProps["keyword"] =
            if (StringUtils.isNotEmpty(mDataBinding.searchEditText.text.toString())) mDataBinding.searchEditText.text.toString() else ""

        trackEvent2(eventProps, "Searched")
        if ("Full Body".equals(serviceName, ignoreCase = true) || bodyRepairName.equals(
                serviceName,
                ignoreCase = true
            )
        ) {
            // Body repair reached from a service chip always passes 3 as its CATEGORY_ID.
            openBodyRepair(3)
        } else {
            for (newService in serviceList) {
                if (newService.serviceMeta != null
                    && newService.serviceMeta.name.equals(serviceName, ignoreCase = true)
                ) {
                    openServiceDetail(
                        newService.id.toInt(), newService.type, newService.shortKey,
                        newService.name
                    )
                    break
                }
            }
        }
    }

    /**
     * The adapter's serviceMetaId and category are not used for routing, because onCategoryClick
     * takes its values from categoryList.
     */
    override fun onCategorySelected(availableService: Int, id: Int, name: String, serviceMetaId: Int, category: ServiceCategory) =
        onCategoryClick(availableService, id, name, serviceMetaId)

    /**
     * For body repair, the tapped id goes straight through as CATEGORY_ID. Otherwise the first
     * category whose name matches supplies every value. For example, serviceMetaIds [7, 9] sends
     * 7, while null or empty sends 0. An unmatched name opens nothing.
     */
    fun onCategoryClick(
        offerAds: Int,
        id: Int,
        categoryName: String,
        serviceDiscountAmount: Int
    ) {
        if (bodyRepairName.equals(categoryName, ignoreCase = true)) {
            openBodyRepair(id)
        } else {
            for (serviceCategory in categoryList) {
                if (serviceCategory.name.equals(categoryName, ignoreCase = true)) {
                    openCategory(
                        serviceCategory.availableService,
                        serviceCategory.id,
                        serviceCategory.name,
                        if (serviceCategory.serviceMetaIds != null && serviceCategory.serviceMetaIds.isNotEmpty())
                            serviceCategory.serviceMetaIds[0]
                        else
                            0, serviceCategory
                    )
                    break
                }
            }
        }
    }

    /**
     * The type check is exact and case-sensitive. Category results reuse the category path, with
     * count in the offerAds slot, so they are looked up again by name in categoryList.
     */
    override fun onItemSelected(searchData: SearchData) {
        if (searchData.type == "category")
            onCategoryClick(
                searchData.count,
                searchData.id,
                searchData.name,
                searchData.serviceMetaId
            )
        else if ("Full Body".equals(searchData.name, ignoreCase = true) || bodyRepairName.equals(
                searchData.name,
                ignoreCase = true
            )
        ) {
            openBodyRepair(if (searchData.type.equals("category", ignoreCase = true)) 0 else 3)
        } else {
            // Results that are neither categories nor body repair open service detail straight
            // from the result's own fields, with no lookup in serviceList.
            openServiceDetail(
                searchData.id,
                searchData.type,
                searchData.sortKey,
                searchData.name
            )
        }
    }

    /**
     * Without a loaded vehicle it only shows a message and returns before logging the event, so no
     * "Searched" event is sent in that case.
     */
    private fun openBodyRepair(id: Int) {
        if (!::orderVehicleDetail.isInitialized) {
            showMessage("Vehicle Not Selected")
            return
        }
        val eventProps = HashMap<String, Any>()
        eventProps["category_name"] = "Body Repair"
        eventProps["keyword"] =
            if (StringUtils.isNotEmpty(mDataBinding.searchEditText.text.toString())) mDataBinding.searchEditText.text.toString() else ""

        trackEvent2(eventProps, "Searched")
        val intent = Intent(this, DentingPaintingActivity::class.java)
        // All vehicle extras come from the cached default vehicle, and the city comes from
        // location. The scheduled-service id is fixed at 0.
        intent.putExtra("EXTRA_ROW_KEY", orderVehicleDetail.rowKey)
            .putExtra("EXTRA_FUEL", orderVehicleDetail.type)
            .putExtra("EXTRA_SERVICE_SCHEDULED_ID", 0)
            .putExtra("EXTRA_CAR_MAKE", orderVehicleDetail.make)
            .putExtra("EXTRA_CAR_MAKE_MODEL", orderVehicleDetail.model)
            .putExtra("EXTRA_CITY", location)
            .putExtra("EXTRA_VEHICLE_ID", orderVehicleDetail.id)
            .putExtra("CATEGORY_ID", id)
            .putExtra("TYPE", "body_repair")
        startActivity(intent)
    }

    private fun setupViews() {
        // Data binding sets the content view here, so every mDataBinding access elsewhere depends
        // on this line running first. The view model comes from the injected factory.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        viewModel = ViewModelProvider(
            this,
            factory
        )[SearchViewModel::class.java]
        // If EXTRA_LOCATION is absent while other extras exist, the !! throws; with no extras at
        // all, location keeps its empty default.
        if (intent != null && intent.extras != null) {
            val extras = intent.extras
            location = extras!!.getString("EXTRA_LOCATION")!!
        }
        // The activity is passed as the callback, which is why it implements the adapters'
        // listener interfaces.
        categoryAdapter = ServiceCategoryAdapter(this, this)
        serviceAdapter = ServiceSearchAdapter(this)
        searchAdapter = SearchResultAdapter(this)

        // Each chip list gets its own FlowLayoutManager with auto-measure on, so the RecyclerView
        // sizes itself to the wrapped rows.
        val categoryLayoutManager = FlowLayoutManager()
        categoryLayoutManager.setAutoMeasureEnabled(true)
        mDataBinding.categoriesRecyclerView.layoutManager = categoryLayoutManager
        mDataBinding.categoriesRecyclerView.adapter = categoryAdapter

        val serviceLayoutManager = FlowLayoutManager()
        serviceLayoutManager.setAutoMeasureEnabled(true)
        mDataBinding.servicesRecyclerView.layoutManager = serviceLayoutManager
        mDataBinding.servicesRecyclerView.adapter = serviceAdapter

        // The results list keeps the layout manager from the layout or binding, because none is
        // set here.
        mDataBinding.searchResultsRecyclerView.adapter = searchAdapter
    }

}
