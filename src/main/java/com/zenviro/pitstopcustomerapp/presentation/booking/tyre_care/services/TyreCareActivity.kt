/*
 * Shows the tyre care screen and reflects the view model's default-vehicle lookup. onCreate binds
 * the layout, obtains TyreCareViewModel from the injected factory and registers three observers,
 * and onStart then asks the view model to fetch. Results come back through those observers: a
 * fetched OrderVehicleDetail is printed by id, a loading flag toggles the progress bar, and an
 * error is checked for the empty-vehicle case. Observers are registered in onCreate, which runs
 * before onStart triggers the first fetch.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.services

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarVariant
import com.zenviro.pitstopcustomerapp.exceptions.EmptyVehicleException
import unnamed.ActivityTyreCareBinding
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.ViewModelFactory
import javax.inject.Inject

class TyreCareActivity : BaseActivity() {
    private lateinit var binding: ActivityTyreCareBinding

    @Inject
    lateinit var factory: ViewModelFactory
    private lateinit var viewModel: TyreCareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tyre_care)
        viewModel = ViewModelProvider(this, factory).get(TyreCareViewModel::class.java)
        val intent: Intent? = intent
        intent?.let {
            val selectedCarVariant = it.extras?.get("EXTRA_CAR_VARIANT") as CarVariant
        }
        observeOrderDetail()
        observeErrors()
        observeLoading()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen repeats the lookup and shows the
        // progress bar again.
        viewModel.fetchOrderDetail()
    }

    private fun onVehicleError(it: Throwable) {
        // Only EmptyVehicleException is handled; any other Throwable matches no branch and is
        // ignored.
        when (it) {
            is EmptyVehicleException -> {
                println("Vehicle Not Found in Local")

            }
        }
    }

    private fun toggleLoading(it: Boolean?) {
        when (it) {
            false -> binding.progressBar.visibility = View.GONE
            true -> binding.progressBar.visibility = View.VISIBLE
            // A null value leaves the progress bar's visibility as it was.
            null -> {}
        }
    }

    private fun printOrderDetail(orderVehicleDetail: OrderVehicleDetail) {
        println("Order vehicle Details: " + orderVehicleDetail.id)
    }

    private fun observeErrors() {
        viewModel.error.observe(this, {
            onVehicleError(it)
        })
    }

    private fun observeLoading() {
        viewModel.loading.observe(this, ::toggleLoading)
    }

    private fun observeOrderDetail() {
        viewModel.getOrderVehicleDetail().observe(this) { printOrderDetail(it) }
    }
}
