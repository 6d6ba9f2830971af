/*
 * Lets the user pick a variant of their default vehicle before moving on to tyre care booking.
 * Each start fetches the default vehicle. When it arrives, its make and model are shown and its
 * rowKey triggers a variant fetch, whose list fills a new VariantAdapter that reports taps back
 * through onVariantSelected. A selection is stored and enables the Next button, which passes the
 * chosen variant to TyreCareActivity. Loading and error LiveData drive a progress dialog and
 * toasts, and all observer and click callbacks go through companion functions that take the
 * activity as an argument.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.select_variant

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarVariant
import com.zenviro.pitstopcustomerapp.databinding.ActivitySelectVariantBinding
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyVehicleException
import com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.services.TyreCareActivity
import unnamed.BaseActivity
import unnamed.ProgressDialogManager
import unnamed.VariantAdapter
import unnamed.ViewModelFactory
import javax.inject.Inject

class SelectVariantActivity() : BaseActivity(),
  VariantAdapter.VariantSelectListener {

  lateinit var binding: ActivitySelectVariantBinding

  @Inject
  lateinit var factory: ViewModelFactory

  lateinit var viewModel: SelectVariantViewModel
  /**
   * Assigned only in onVariantSelected, and onNextClicked reads it, so Next must not run before a
   * variant is chosen or the lateinit read throws.
   */
  private lateinit var variant: CarVariant

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_select_variant)
    viewModel = ViewModelProvider(this, factory).get(SelectVariantViewModel::class.java)

    initComponents()

  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so returning from TyreCareActivity reloads the vehicle and then its
    // variants.
    viewModel.fetchDefaultVehicle()
  }

  private fun initComponents() {
    binding.toolbar.setNavigationOnClickListener { view -> onBackClicked(this, view) }
    binding.nextButton.setOnClickListener { view -> onNextClicked(this, view) }
    observeLoadingAndErrors()
    observeVehicle()
    observeVariants()
  }

  private fun observeVariants() {
    viewModel.variants.observe(this) { variants -> onVariantsLoaded(this, variants) }
  }

  private fun showVariants(variants: List<CarVariant>) {
    // The activity itself is passed as the VariantSelectListener, and a fresh adapter for each
    // delivery replaces any earlier list.
    val adapter = VariantAdapter(this)
    binding.recyclerView.adapter = adapter
    adapter.submitVariants(variants)
  }

  private fun observeLoadingAndErrors() {
    viewModel.loading.observe(this) { loading -> onLoadingChanged(this, loading) }
    viewModel.error.observe(this) { error -> onError(this, error) }
  }

  private fun setLoading(loading: Boolean) {
    if (loading) {
      ProgressDialogManager.showDialog(this,false)
    } else {
      ProgressDialogManager.dismissDialog()
    }
  }

  private fun observeVehicle() {
    viewModel.vehicle.observe(this) { orderVehicle -> onVehicleLoaded(this, orderVehicle) }
  }

  private fun showVehicleDetail(orderVehicleDetail: OrderVehicleDetail) {
    binding.makeTextView.text = String.format("%s", orderVehicleDetail.make)
    binding.modelTextView.text = String.format("%s", orderVehicleDetail.model)

    // Chains the second request: variants are fetched only once the vehicle is known, keyed by its
    // rowKey.
    viewModel.fetchVariants(orderVehicleDetail.rowKey)
  }

  private fun showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
  }

  override fun onVariantSelected(variant: CarVariant) {
    this.variant = variant
    // Assigning variant before enabling Next keeps the order that onNextClicked relies on.
    binding.nextButton.isEnabled = true
    binding.nextButton.setBackgroundColor(
      ResourcesCompat.getColor(
        resources,
        R.color.primary_green,
        null
      )
    )
  }

  companion object {
    fun onVariantsLoaded(activity: SelectVariantActivity, variants: List<CarVariant>) {
      activity.showVariants(variants)
    }

    fun onLoadingChanged(activity: SelectVariantActivity, loading: Boolean) {
      activity.setLoading(loading)
    }

    fun onError(activity: SelectVariantActivity, error: Throwable) {
      // EmptyListException and EmptyVehicleException get specific toasts; every other error,
      // including network failures, gets the generic message.
      when (error) {
        is EmptyListException -> {
          activity.showToast("No Variants Available")
        }
        is EmptyVehicleException -> {
          activity.showToast("No Vehicle Selected")
        }
        else -> {
          activity.showToast("Something went wrong")
        }
      }
    }

    fun onVehicleLoaded(activity: SelectVariantActivity, orderVehicle: OrderVehicleDetail) {
      activity.showVehicleDetail(orderVehicle)
    }

    fun onNextClicked(activity: SelectVariantActivity, view: View) {

      val bundle = Bundle().apply {
        // putSerializable requires CarVariant to be Serializable, and the key must match the one
        // the receiving screen reads.
        putSerializable(
          "EXTRA_CAR_VARIANT",
          activity.variant
        )
      }

      activity.startActivity(
        Intent(
          activity,
          TyreCareActivity::class.java
        ).putExtras(bundle)
      )
    }

    fun onBackClicked(activity: SelectVariantActivity, view: View) {
      activity.onBackPressed()
    }
  }
}
