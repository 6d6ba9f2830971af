/*
 * Shows the membership for the customer's default vehicle: plan name, rounded price, status,
 * validity, a savings line and a list of covered services that can be collapsed. onCreate builds
 * the binding, view model and adapter first, then wires the click listeners and the LiveData
 * observers. onStart asks the view model to load the default vehicle, and that load leads to the
 * membership fetch. The latest membership is kept in customerMembership, so the view-all toggle
 * and the purchase sheet can read it later. Errors either lead to logout, show a no-internet
 * snackbar or show a generic snackbar.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.mymembership

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.membership.CustomerMembership
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.presentation.membership.MembershipActivity
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.ActivityMyMembershipBinding
import unnamed.BaseActivity
import androidx.core.content.ContextCompat
import unnamed.NetworkUtils
import unnamed.ProgressDialogManager
import unnamed.ServicesAdapter
import unnamed.ViewModelFactory
import unnamed.WarrantyDetailsBottomSheet
import unnamed.setViewElevation

class MyMembershipActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory
    private lateinit var viewModel: MyMembershipViewModel
    lateinit var mDataBinding: ActivityMyMembershipBinding
    private lateinit var adapter: ServicesAdapter
    /**
     * Stays null until the first membership is delivered, so every click handler checks it before
     * using it.
     */
    private var customerMembership: CustomerMembership? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run first, because the listeners and observers below use the lateinit
        // mDataBinding, viewModel and adapter.
        initViews()
        mDataBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mDataBinding.tvViewAll.setOnClickListener {
            if (customerMembership != null) {
                // The button label doubles as the toggle state: "View All" means the list is
                // collapsed now. The match ignores case.
                val isViewAll = mDataBinding.tvViewAll.text.toString().equals(
                    "View All",
                    ignoreCase = true
                )
                if (isViewAll) {
                    adapter.updateList(customerMembership!!.services.services)
                    mDataBinding.tvViewAll.text =
                        String.format("%s", "View Less")
                } else {
                    mDataBinding.tvViewAll.text =
                        String.format("%s", "View All")
                    // Collapsing keeps only the first four items. For example, six services show
                    // indices 0 to 3. With four or fewer, the whole list is used, because
                    // subList(0, 4) would throw on a shorter list.
                    if (customerMembership!!.services.services.size > 4) {
                        adapter.updateList(customerMembership!!.services.services.subList(0, 4))
                    } else {
                        adapter.updateList(customerMembership!!.services.services)
                    }
                }
            } else {
                // Reached when the button is tapped before any membership has arrived.
                Toast.makeText(this, "Membership Not Available", Toast.LENGTH_SHORT).show()
            }
        }

        mDataBinding.tvMembershipDetails.setOnClickListener {
            if (customerMembership != null) {
                // When no membership has loaded, the tap does nothing.
                showPurchaseSheet()
            }
        }

        mDataBinding.btnRenew.setOnClickListener {
            startActivity(
                Intent(this, MembershipActivity::class.java)
                    .putExtra("VISITED_FROM", "My Membership Page")
            )
        }

        // Each observer uses this activity as its lifecycle owner, so values only arrive while the
        // screen is started.
        observeMembership()
        observeSavings()
        observeLoading()
        observeErrors()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only on creation, so returning to the screen (for example
        // after renewing) fetches the data again.
        viewModel.loadDefaultVehicle()
    }

    fun observeSavings() {
        viewModel.getSavings().observe(this, { savings ->
            if (savings == null) {
                mDataBinding.tvSavings.visibility = View.GONE
            } else {
                if (savings > 0.0) {
                    mDataBinding.tvSavings.text =
                        String.format("%s", "You saved \u20B9 $savings with Pitstop Delight")
                    mDataBinding.tvSavings.visibility = View.VISIBLE
                } else {
                    mDataBinding.tvSavings.visibility = View.GONE
                }
            }
        })
    }

    fun observeMembership() {
        viewModel.getMembership().observe(this, { membership ->
            customerMembership = membership
            mDataBinding.layoutPlaceholder.placeholderView.visibility = View.GONE
            mDataBinding.tvMembershipName.text = membership.services.name
            // The total is first rounded by roundToWhole and then formatted with no decimals, so
            // the price shows as a whole rupee figure.
            mDataBinding.tvPrice.text = String.format(
                "%s", "\u20B9 " + String.format(
                    "%.0f", NetworkUtils
                        .roundToWhole(membership.grandTotal)
                )
            )
            // isNotEmpty is false for both null and "", so a membership with no expiry date is
            // shown as Active with no validity line.
            if (StringUtils.isNotEmpty(membership.expiryDate)) {
                // The current time is turned into a string because monthsBetween and daysBetween
                // compare two date strings.
                val currentDateTimeString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).format(Date())
                val between = NetworkUtils.monthsBetween(currentDateTimeString, membership.expiryDate)
                // A count of 1 gives "1 month left" and 3 gives "3 months left". Zero or a
                // negative count hides the line.
                if (between > 0) {
                    mDataBinding.tvValidity.visibility = View.VISIBLE
                    if (between > 1) {
                        mDataBinding.tvValidity.text =
                            String.format("%s", "$between months left")
                    } else {
                        mDataBinding.tvValidity.text =
                            String.format("%s", "$between month left")
                    }
                } else {
                    mDataBinding.tvValidity.visibility = View.GONE
                }
                val currentDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).format(Date())
                val date1 = currentDate
                val date2 = membership.expiryDate
                // Status is decided by the day count, not the month count. In the expired branch,
                // the validity text set above is replaced by the describeExpiry text and the renew
                // button is shown.
                if (NetworkUtils.daysBetween(date1, date2) > 0) {
                    mDataBinding.tvStatus.text =
                        String.format("%s", "Active")
                    mDataBinding.tvStatus.background = ContextCompat.getDrawable(this, R.drawable.bg_active)
                    mDataBinding.btnRenew.visibility = View.GONE
                } else {
                    val formatExpiryDate = NetworkUtils.describeExpiry(membership.expiryDate)
                    mDataBinding.tvValidity.text = formatExpiryDate
                    mDataBinding.tvValidity.visibility = View.VISIBLE
                    mDataBinding.btnRenew.visibility = View.VISIBLE
                    mDataBinding.tvStatus.background = ContextCompat.getDrawable(this, R.drawable.bg_delight)
                    mDataBinding.tvStatus.text =
                        String.format("%s", "Expired")
                }
            } else {
                mDataBinding.tvStatus.text =
                    String.format("%s", "Active")
                mDataBinding.tvStatus.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_active)
                mDataBinding.tvValidity.visibility = View.GONE
            }
            // The adapter is attached again on each emission, and the list starts collapsed to
            // four items whatever the toggle label currently says.
            mDataBinding.rvServices.adapter = adapter
            // Only the first four services are shown until the list is expanded
            if (membership.services.services.size > 4) {
                adapter.updateList(membership.services.services.subList(0, 4))
            } else {
                adapter.updateList(membership.services.services)
            }
        })
    }

    fun observeLoading() {
        viewModel.loading.observe(this, {
            showLoading(it)
        })
    }

    fun observeErrors() {
        viewModel.error.observe(this, {
            // An authentication error first marks the session as expired and then logs out. An
            // IOException means no network. Any other error shows a generic snackbar.
            when (it) {
                is AuthenticationException -> {
                    prefs().setSessionExpired(true)
                    navigateToLogin()
                }
                is IOException -> {
                    showNoInternet()
                }
                else -> showSnackbar("Something went wrong")
            }
        })
    }

    fun showLoading(loading: Boolean) {
        if (loading) {
            ProgressDialogManager.showDialog(this, false)
        } else {
            ProgressDialogManager.dismissDialog()
        }
    }

    fun showPurchaseSheet() {
        // The caller must have checked that customerMembership is not null. The sheet opens only
        // when both dates are non-empty; otherwise the tap does nothing.
        if (StringUtils.isNotEmpty(customerMembership!!.purchaseDate) && StringUtils.isNotEmpty(customerMembership!!.expiryDate)) {
            val bottomSheet: WarrantyDetailsBottomSheet = WarrantyDetailsBottomSheet.newInstance()
            val bundle = Bundle()
            // The price and both dates reach the sheet through its arguments bundle, under these
            // keys.
            bundle.putDouble("EXTRA_PRICE", customerMembership!!.grandTotal)
            bundle.putString("EXTRA_PURCHASE_DATE", customerMembership!!.purchaseDate)
            bundle.putString("EXTRA_EXPIRY_DATE", customerMembership!!.expiryDate)
            bottomSheet.arguments = bundle
            bottomSheet.show(supportFragmentManager, "MembershipPurchaseBottomSheet")
        }
    }

    fun showSnackbar(message: String) {
        Snackbar.make(mDataBinding.rootLayout, message, Snackbar.LENGTH_SHORT).show()
    }

    fun navigateToLogin() {
        logoutAndNavigateToWelcome(this)
    }

    fun showNoInternet() {
        showSnackbar(resources.getString(R.string.no_internet_connection))
    }

    fun initViews() {
        // This call sets the content view and also returns the generated binding used by every
        // other method.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_membership)
        viewModel = ViewModelProvider(this, factory).get(MyMembershipViewModel::class.java)
        adapter = ServicesAdapter()
        setViewElevation(mDataBinding.toolbar, resources.getDimension(R.dimen._15sdp))
    }
}
