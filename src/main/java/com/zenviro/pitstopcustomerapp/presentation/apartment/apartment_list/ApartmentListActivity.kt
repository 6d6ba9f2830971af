/*
 * Shows a searchable list of apartments and hands the chosen one back to the calling screen as
 * this activity's result. The presenter is attached in onStart and detached in onStop, and the
 * view callbacks below switch between the empty state, the list and error messages.
 * showVehicleDetail stores a vehicle whose fields later analytics events include. Typing filters
 * the adapter. Picking an apartment finishes the activity with RESULT_OK. Every event is built in
 * one shared parameter map that also takes user data from the auth manager.
 */
package com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.apartment.add_apartment.AddApartmentActivity
import java.util.HashMap
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.ApartmentListAdapter
import unnamed.ApartmentOrderView
import unnamed.AuthManager
import unnamed.BaseActivity2
import unnamed.InjectableView
import unnamed.SearchBinding
import unnamed.VehiclePresenter
import unnamed.setViewElevation

class ApartmentListActivity: BaseActivity2(), ApartmentOrderView, InjectableView {
    private lateinit var binding: SearchBinding

    @Inject
    lateinit var presenter: VehiclePresenter

    @Inject
    lateinit var authManager: AuthManager

    private lateinit var adapter: ApartmentListAdapter

    /**
     * Null until showVehicleDetail runs; while null, events carry no vehicle fields.
     */
    private var orderVehicleDetail: OrderVehicleDetail? = null

    /**
     * Shared by every trackEvent call and never cleared, so keys set by one event, such as the
     * apartment id, stay in place for later events that don't overwrite them.
     */
    private val eventParams: HashMap<String, Any> = HashMap()

    override fun showEmptyState() {
        binding.searchContainer.visibility = View.VISIBLE
        binding.resultsList.visibility = View.GONE
    }

    override fun showApartments(apartmentList: List<ApartmentResponseData>) {
        // Assigns the adapter created in onCreate before giving it data, so the list shows
        // whatever the search filter later narrows.
        binding.resultsList.adapter = adapter
        adapter.setApartments(apartmentList)

        trackEvent(0, "", "Garage @Apartment Select Your Apartment Page Visited")
    }

    override fun showApartmentList() {
        binding.searchContainer.visibility = View.GONE
        binding.resultsList.visibility = View.VISIBLE
    }

    override fun showError(message: String) {
        Snackbar.make(binding.constraintRoot, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showAuthenticationError() {
        logoutAndNavigateToWelcome(this)
    }

    /**
     * Sends the chosen apartment back under EXTRA_APARTMENT_DETAIL; putSerializable needs
     * ApartmentResponseData to be Serializable.
     */
    override fun onApartmentSelected(data: ApartmentResponseData) {
        trackEvent(data.id, data.name, "Garage @Apartment Apartment Selected")

        val bundle = Bundle()
        bundle.putSerializable("EXTRA_APARTMENT_DETAIL",
            data)

        setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        finish()
    }

    override fun injectDependencies() {
        (application as PitstopCustomerApp).pollingManager.onActivityReady(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        (application as PitstopCustomerApp).pollingManager.onActivityReady(this)

        // Created here, before onStart attaches the presenter, so the adapter is already
        // initialised when showApartments runs.
        adapter = ApartmentListAdapter(this)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering starts at three characters: typing "ab" hides both the results list
                // and the search container, while "abc" passes the text to the adapter filter.
                if (s.length > 2) {
                    adapter.filter.filter(s)
                } else {
                    binding.resultsList.visibility = View.GONE
                    binding.searchContainer.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.titleText.setOnClickListener {
            trackEvent(0, "", "Garage @Apartment Add Apartment CTA Clicked")
            // Started with startActivity rather than for a result, so nothing comes back to this
            // activity from the add screen.
            startActivity(Intent(this, AddApartmentActivity::class.java))
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        (application as PitstopCustomerApp).clearPollingManager()
        super.onDestroy()
    }

    override fun onStop() {
        // Releases the view attached in onStart, pairing the two lifecycle calls.
        presenter.detachView()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        presenter.loadDefaultVehicle()
    }

    override fun showVehicleDetail(orderVehicleDetail: OrderVehicleDetail) {
        this.orderVehicleDetail = orderVehicleDetail
    }

    private fun trackEvent(apartmentId: Int, apartmentName: String, eventName: String) {
        // An empty name, as passed by the page-visit and add-button events, skips the apartment
        // keys and leaves any from an earlier selection in place.
        if(apartmentName.isNotEmpty()){
            eventParams["apartment_id"] = apartmentId
            eventParams["apartment_name"] = apartmentName
        }

        // User fields are added only for a logged-in user, and the email only when it is not
        // blank.
        if (authManager.isLoggedIn()) {
            eventParams["user_name"] = authManager.getCustomerName()
            eventParams["user_mobile"] = authManager.getCustomerMobile()
            if(StringUtils.isNotBlank(authManager.getCustomerEmail())) {
                eventParams["user_email"] = authManager.getCustomerEmail()
            }
            eventParams["Identity"] = authManager.getIdentity().toString()
        }

        orderVehicleDetail?.let {
            eventParams["make"] = it.make
            eventParams["model"] = it.model
            eventParams["fuel_type"] = it.type
            // A vehicle with an empty registration number adds make, model and fuel type but no
            // registration_number.
            if(it.regNumber.isNotEmpty()){
                eventParams["registration_number"] = it.regNumber
            }
        }

        if(StringUtils.isNotBlank(authManager.utmCampaign)) {
            eventParams["utm_campaign"] = authManager.utmCampaign
        }
        // City is written on every call, unlike the conditional keys above.
        eventParams["city"] = authManager.customerCity
        logEvent(eventParams, eventName)
    }

    private fun initBinding() {
        // Must run before any binding access; onCreate calls it right after super.onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apartment_list)
        setViewElevation(binding.toolbar, resources.getDimension(R.dimen.appbar_elevation))
    }
}
