/*
 * Runs the garage-visit flow for one city through `CityGarageViewModel`'s LiveData. `onCreate`
 * wires the list and buttons, `observe()` connects each stream to the views, and `loadCity` starts
 * the garage query. The flow has a set order. Picking a garage stores `merchantId` and shows the
 * login panel. Sending and verifying the OTP then yield `customerData`, which triggers
 * `createLeadGen`. `leadGenData` finally hides the panel and shows the request number.
 */
package com.zenviro.pitstopcustomerapp.presentation.garage.city_garage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.garage.GarageResponse
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.exceptions.ResourceNotFoundException
import com.zenviro.pitstopcustomerapp.exceptions.VerifyOtpException
import com.zenviro.pitstopcustomerapp.presentation.garage.search_select_city.SearchGarageCityActivity
import javax.inject.Inject
import unnamed.ActivityCityGarageBinding
import unnamed.BaseActivity
import unnamed.GarageAdapter2
import unnamed.ProgressDialogManager
import unnamed.ViewModelFactory

/**
 * The garages of one city (EXTRA_CITY, from Home or the garage map): a garage is picked, the customer
 * logs in with the OTP sent to their number, and a lead for the visit is created in the city's app key.
 * The city can be changed through SearchGarageCityActivity.
 */
class CityGarageActivity : BaseActivity(), GarageAdapter2.GarageClickCallback {

    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var viewModel: CityGarageViewModel
    lateinit var binding: ActivityCityGarageBinding
    private lateinit var adapter: GarageAdapter2
    /**
     * The last garage response. Its app key goes into the lead, with the saved preference as the
     * fallback.
     */
    private var city: GarageResponse? = null
    private var vehicle: OrderVehicleDetail? = null
    /**
     * Stays 0 until a garage is picked, and is sent as the lead's merchant.
     */
    private var merchantId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_garage)
        viewModel = ViewModelProvider(this, factory).get(CityGarageViewModel::class.java)
        adapter = GarageAdapter2(this)
        binding.rvGarages.layoutManager = LinearLayoutManager(this)
        binding.rvGarages.adapter = adapter
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.txvCity.setOnClickListener {
            startActivityForResult(Intent(this, SearchGarageCityActivity::class.java), CHANGE_CITY)
        }
        binding.btnSendOtp.setOnClickListener {
            // The 0 is always passed as the second argument.
            viewModel.sendOtp(binding.edtMobile.text.toString(), 0)
        }
        binding.btnVerifyOtp.setOnClickListener {
            // The device id becomes an empty string when none is saved. The maker and model come
            // from `Build`.
            viewModel.verifyOtp(binding.edtMobile.text.toString(), binding.edtOtp.text.toString(), "android",
                prefs().deviceId ?: "", Build.MANUFACTURER, Build.MODEL)
        }
        observe()
        loadCity(intent.getStringExtra("EXTRA_CITY") ?: "")
    }

    private fun observe() {
        viewModel.loading.observe(this) { show ->
            if (show) ProgressDialogManager.showDialog(this, false) else ProgressDialogManager.dismissDialog()
        }
        viewModel.error.observe(this) { e ->
            ProgressDialogManager.dismissDialog()
            when (e) {
                is VerifyOtpException -> showSnackbar(e.message ?: "")
                is ResourceNotFoundException -> showSnackbar("No Garage Found in this City")
                else -> showSnackbar("Something went wrong")
            }
        }
        viewModel.garageData.observe(this) { garages ->
            city = garages
            binding.txvGarageTiming.text = String.format("%s", "Garage Timing ${garages?.timming ?: ""}")
            // A null response or merchant list gives an empty garage list.
            adapter.setGarages(garages?.merchants ?: emptyList())
        }
        // The vehicle may never arrive. The lead then gets 0 and empty strings for its vehicle
        // fields.
        viewModel.orderVehicleDetails.observe(this) { vehicle = it }
        // A verified number gets the customer; a wrong OTP leaves the response without one.
        viewModel.customerData.observe(this) { customer ->
            if (customer == null) {
                ProgressDialogManager.dismissDialog()
                showSnackbar("OTP not Verified")
            } else {
                // The customer's mobile is preferred over the typed one. A manufacturing year like
                // "2019" gives 2019, and text that is not a number gives 0.
                viewModel.createLeadGen(customer.mobile ?: binding.edtMobile.text.toString(),
                    vehicle?.manufacturing?.toIntOrNull() ?: 0, vehicle?.make ?: "", vehicle?.model ?: "",
                    vehicle?.type ?: "", city?.appKey ?: prefs().appKey, merchantId, customer.id)
            }
        }
        viewModel.leadGenData.observe(this) { lead ->
            binding.layLogin.visibility = android.view.View.GONE
            binding.txvLeadStatus.text = String.format("%s", "Request #${lead?.id} received: the garage will call you")
        }
    }

    private fun loadCity(cityName: String) {
        // The city text updates at once, before the garages load.
        binding.txvCity.text = cityName
        viewModel.loadGarageByCity(cityName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with `RESULT_OK` counts. A result without a city is ignored.
        if (requestCode == CHANGE_CITY && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("EXTRA_CITY")?.let { loadCity(it) }
        }
    }

    override fun onMerchantSelected(merchantName: String, merchantId: Int) {
        this.merchantId = merchantId
        binding.txvSelectedGarage.text = merchantName
        binding.layLogin.visibility = android.view.View.VISIBLE
    }

    override fun onNavigate(lat: String, lng: String, name: String) {
        // For example, "12.97", "77.59" and "A B" give "geo:12.97,77.59?q=A%20B".
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=" + Uri.encode(name))))
    }

    override fun onCallMerchant(merchantName: String) {
        startActivity(Intent(Intent.ACTION_DIAL))
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Request code that ties the city picker's result to `onActivityResult`.
         */
        const val CHANGE_CITY = 1201
    }
}
