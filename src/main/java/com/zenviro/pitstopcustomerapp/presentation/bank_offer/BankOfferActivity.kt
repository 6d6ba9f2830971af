/*
 * Shows the list of bank-offer coupons. On every start it asks BankOfferViewModel to fetch
 * coupons, and three LiveData observers registered in onCreate route the results back into the
 * screen. A loading flag shows or dismisses a progress dialog, and each coupon list fills a new
 * RecyclerView adapter. Errors are split by type into a log entry, a logout, or a no-connection
 * snackbar. Observer and click callbacks go through companion functions that take the activity as
 * an argument and call its private members. When the screen was opened from a notification, going
 * back first launches HomeActivity.
 */
package com.zenviro.pitstopcustomerapp.presentation.bank_offer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.CouponList
import com.zenviro.pitstopcustomerapp.databinding.ActivityBankOffeBinding
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity
import unnamed.BaseActivity
import unnamed.CouponAdapter2
import unnamed.ProgressDialogManager
import unnamed.ViewModelFactory
import unnamed.logActivity
import java.io.IOException
import javax.inject.Inject

class BankOfferActivity : BaseActivity() {

  /**
   * Must be injected before onCreate reaches ViewModelProvider; as a lateinit it throws if read
   * before it is assigned.
   */
  @Inject
  lateinit var factory: ViewModelFactory

  lateinit var viewModel: BankOfferViewModel
  lateinit var binding: ActivityBankOffeBinding
  private var fromNotification: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_offe)
    // ViewModelProvider returns the same BankOfferViewModel across configuration changes, so after
    // a rotation the observers registered below receive the latest values again.
    viewModel =
      ViewModelProvider(this, factory).get(BankOfferViewModel::class.java)

    initComponents()

  }

  private fun initComponents() {
    // Read once here; onBackPressed uses it to decide whether to open HomeActivity. A missing
    // extra counts as false.
    fromNotification = this.intent.getBooleanExtra("EXTRA_FROM_NOTIFICATION", false)
    binding.toolbar.setNavigationOnClickListener { view -> onNavigationClicked(this, view) }
    observeLoading()
    observeErrors()
    observeCoupons()
  }

  override fun onStart() {
    super.onStart()
    // Fetching in onStart rather than onCreate reloads the list every time the screen becomes
    // visible again, such as after returning from another activity.
    viewModel.fetchCoupons()
  }

  private fun observeCoupons() {
    viewModel.coupons.observe(this) { couponLists -> onCouponsLoaded(this, couponLists) }
  }

  private fun observeErrors() {
    viewModel.error.observe(this) { e -> onLoadError(this, e) }
  }

  private fun observeLoading() {
    viewModel.loading.observe(this) { loading -> onLoadingChanged(this, loading) }
  }

  private fun showCoupons(coupons: List<CouponList>) {
    // A new adapter is created for each delivery, so a reload replaces the list rather than adding
    // to it.
    val adapter = CouponAdapter2()
    binding.recyclerView.adapter = adapter
    adapter.setCoupons(coupons)
  }

  private fun setLoading(loading: Boolean) {
    if (loading) {
      ProgressDialogManager.showDialog(this,false)
    } else {
      ProgressDialogManager.dismissDialog()
    }
  }

  private fun showSnackbar(message: String) {
    Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
  }

  private fun redirectToLogin() {
    logoutAndNavigateToWelcome(this)
  }

  private fun showNoInternetMessage() {
    val message = getString(R.string.txt_no_internet_connection)
    showSnackbar(message)
  }

  companion object {

    fun onCouponsLoaded(activity: BankOfferActivity, coupons: List<CouponList>) {
      activity.showCoupons(coupons)
    }

    fun onLoadingChanged(activity: BankOfferActivity, loading: Boolean) {
      activity.setLoading(loading)
    }

    fun onLoadError(activity: BankOfferActivity, error: Throwable) {
      // Only these three exception types are handled; any other Throwable matches no branch and is
      // dropped without feedback. An empty result only logs, so the screen keeps whatever list it
      // already showed.
      when (error) {
        is EmptyListException -> {
          logActivity(activity, "Coupon List is Empty")
        }
        is AuthenticationException -> {
          activity.redirectToLogin()
        }
        is IOException -> {
          activity.showNoInternetMessage()
        }
      }
    }

    fun onNavigationClicked(activity: BankOfferActivity, view: View) {
      activity.onBackPressed()
    }
  }

  override fun onBackPressed() {

    // The flag is passed on so HomeActivity can tell it was reached from a notification;
    // super.onBackPressed then closes this screen after the new one has been started.
    if (fromNotification) {
      val returnIntent = Intent(this, HomeActivity::class.java)
      returnIntent.putExtra("EXTRA_FROM_NOTIFICATION", fromNotification)
      startActivity(returnIntent)
    }

    super.onBackPressed()
  }
}
