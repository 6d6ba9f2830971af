/*
 * Shows the coupons that fit the caller's cart and lets the user pick one from the list or type a
 * code. Intent extras read in onCreate fill the fields that onStart passes to
 * CouponViewModel.loadCoupons. The view model's couponList, loading and error LiveData decide
 * which layout is visible. A picked or typed coupon goes through applyCoupon. In the booking flow
 * the view model saves it and a true bAppliedCoupon closes the screen; otherwise the name goes
 * back to the caller as an activity result.
 */
package com.zenviro.pitstopcustomerapp.presentation.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.perf.metrics.Trace
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.CouponList
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmationActivity
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.ActivityCouponBinding
import unnamed.AnalyticsEventBuilder
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.CouponAdapter
import unnamed.ListUtils
import unnamed.NetworkUtils
import unnamed.PerformanceMonitor
import unnamed.ProgressDialogManager
import unnamed.ScreenViewEventBuilder
import unnamed.ViewModelFactory
import androidx.databinding.DataBindingUtil

class CouponActivity : BaseActivity(), CouponAdapter.OnCouponSelectedListener {

    private lateinit var binding: ActivityCouponBinding
    private lateinit var adapter: CouponAdapter
    private lateinit var viewModel: CouponViewModel

    @Inject lateinit var factory: ViewModelFactory

    /**
     * Chooses the path in applyCoupon: true saves the coupon through the view model, and false
     * only returns its name to the caller.
     */
    private var isBooking = false
    private var isMembership = false
    private var isCouponPaymentPage = false
    /**
     * Set only when the EXTRA_ROW_KEY extra exists, yet the booking path of applyCoupon reads it.
     * A booking caller must therefore send it, or reading this lateinit throws
     * UninitializedPropertyAccessException. fuelType and EXTRA_FUEL follow the same rule.
     */
    private lateinit var rowKey: String
    private lateinit var fuelType: String
    private var cartCount: Long = 0
    private var apartmentId = 0
    private var cartAmount = 0.0
    private lateinit var carSize: String
    /**
     * Set only by onCouponSelected, so it stays null while the user has only typed codes.
     * observeApplyResult derives the bank-coupon decision from it.
     */
    private var bankName: String? = null
    private var serviceTypes = arrayListOf<String>()
    private var serviceMetaIds = arrayListOf<Int>()
    private lateinit var tracker: AnalyticsTracker
    private lateinit var trace: Trace

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs first because every later step uses binding or viewModel.
        initBinding()
        tracker = (application as PitstopCustomerApp).defaultTracker
        trace = PerformanceMonitor.getInstance().newTrace("coupon_list")

        intent?.let {
            // EXTRA_SERVICE_TYPE is cast non-null, so the caller must always supply it; without
            // EXTRA_SERVICE_META_ID (the roadside cart sends none) no service is named.
            serviceTypes = it.getStringArrayListExtra(EXTRA_SERVICE_TYPE) as ArrayList<String>
            isBooking = it.getBooleanExtra(EXTRA_IS_BOOKING, false)
            if (it.hasExtra(EXTRA_ROW_KEY)) rowKey = "${it.getStringExtra(EXTRA_ROW_KEY)}"
            if (it.hasExtra(EXTRA_FUEL)) fuelType = "${it.getStringExtra(EXTRA_FUEL)}"
            isMembership = it.getBooleanExtra(EXTRA_MEMBERSHIP, false)
            cartCount = it.getLongExtra(EXTRA_CART_COUNT, 0)
            if (it.hasExtra(EXTRA_APARTMENT_ID)) apartmentId = it.getIntExtra(EXTRA_APARTMENT_ID, 0)
            // The string template turns a missing extra into the text "null" rather than leaving
            // carSize unset; rowKey and fuelType above are built the same way.
            carSize = "${it.getStringExtra(EXTRA_CAR_SIZE)}"
            cartAmount = it.getDoubleExtra(EXTRA_CART_AMOUNT, 0.0)
            serviceMetaIds = it.getIntegerArrayListExtra(EXTRA_SERVICE_META_ID) ?: arrayListOf()
            isCouponPaymentPage = it.getBooleanExtra(EXTRA_COUPON_PAYMENT_PAGE,false)
        }

        adapter = CouponAdapter(this)
        // The retry reloads and restores the coupon layout only once the network is back;
        // otherwise the no-internet view stays.
        binding.noInternetLayout.tryAgainBtn.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable(this)) {
                viewModel.loadCoupons(serviceTypes, apartmentId, cartAmount, carSize,serviceMetaIds)
                binding.noInternetLayout.mainRelativeView.visibility = View.GONE
                binding.toolbar.visibility = View.VISIBLE
                binding.couponLayout.visibility = View.VISIBLE
            } else {
                showEmptyState()
            }
        }
        binding.couponCodeEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ){}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val isAiled = s.isNotEmpty()
                if(isAiled){
                    binding.applyBtn.isEnabled =true
                    binding.applyBtn.isClickable = true
                }
                else{
                    binding.applyBtn.isEnabled =true
                    binding.applyBtn.isClickable = true
                }
            }
            override fun afterTextChanged(s: Editable){}
        })
        binding.applyBtn.setOnClickListener {
            // An empty field only shows a snackbar. A typed code is applied with empty coupon
            // type, bank name and card type, and it leaves the bankName field untouched.
            if(StringUtils.isEmpty(binding.couponCodeEt.text.toString())){
                showMessage("Please enter coupon code")
            }
            else{
                applyCoupon(binding.couponCodeEt.text.toString(), "", "", "")
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            // Two different literals never compare equal, so this check always passes and the back
            // press is always tracked. The caller then gets RESULT_CANCELED with an empty intent.
            if (!"prod".equals("stage", true))
                trackEvent("Coupon Back Press Clicked", "CouponBackPressClicked")
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
        // This is the same always-true literal check, so the screen view is always sent.
        if (!"prod".equals("stage", true))
            trackScreenView()
        // The observers are registered here in onCreate, before onStart triggers the first load,
        // so its results are received.
        observeLoading()
        observeErrors()
        observeCouponList()
        observeApplyResult()
    }

    private fun observeApplyResult() {
        // Only a true result acts on the screen. A failed save posts false, and the screen stays
        // open.
        viewModel.bAppliedCoupon.observe(this) { result ->
            if (result) {
                bankName?.let {
                    // A list coupon with bank name "" counts as non-bank, and so does a typed code
                    // while bankName is still null. Only a non-empty bank name skips the
                    // order-confirmation jump in finishWithOrder.
                    finishWithOrder(StringUtils.isNotEmpty(bankName))
                } ?: finishWithOrder(false)
            }
        }
    }

    override fun onCouponSelected(
        couponName: String,
        couponType: String,
        bankName: String,
        cardType: String
    ) {
        // Stored before applying, so observeApplyResult can tell a bank coupon apart once the save
        // succeeds.
        this.bankName = bankName
        applyCoupon(couponName, couponType, bankName, cardType)
    }

    override fun onStart() {
        super.onStart()
        // Coupons reload every time the screen becomes visible, not only once. Without a network,
        // the no-internet view is shown instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            viewModel.loadCoupons(serviceTypes, apartmentId, cartAmount, carSize,serviceMetaIds)
        } else {
            showEmptyState()
        }
    }

    private fun observeLoading() {
        viewModel.loading.observe(this) { isLoading ->
            setLoading(isLoading)
        }
    }


    private fun observeErrors() {
        viewModel.error.observe(this) {
            // An AuthenticationException ends the session and logs out. Any other error swaps the
            // coupon list for the lost-connection layout.
            when (it) {
                is AuthenticationException -> {
                    onSessionExpired()
                }
                else -> showError()
            }
        }
    }

    private fun showError() {
        binding.errorLayout.lostConnectionLayout.visibility = View.VISIBLE
        binding.couponLayout.visibility = View.GONE
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) ProgressDialogManager.showDialog(this, false)
        else ProgressDialogManager.dismissDialog()
    }

    private fun observeCouponList() {
        viewModel.couponList.observe(this) { couponList ->
            if (ListUtils.isEmpty(couponList)) {
                showError()
            } else showCoupons(couponList)
        }
    }

    private fun showCoupons(couponList: List<CouponList>) {
        // The trace measures only the adapter update and binding, not the network call.
        trace.start()
        binding.errorLayout.lostConnectionLayout.visibility = View.GONE
        binding.couponLayout.visibility = View.VISIBLE
        adapter.setCouponList(couponList)
        binding.couponRv.adapter = adapter
        trace.stop()
    }

    private fun returnCoupon(couponName: String) {
        // The caller reads the chosen name under EXTRA_COUPON_NAME. The result code it receives
        // comes from the last setResult call, RESULT_OK.
        val resultIntent: Intent = Intent().apply { putExtra(EXTRA_COUPON_NAME, couponName) }
        setResult(EXTRA_COUPON_CODE, resultIntent)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun showSnackbar(s: String) {
        Snackbar.make(binding.rootLayout, s, Snackbar.LENGTH_LONG).show()
    }

    private fun onSessionExpired() {
        // Marks the session expired in prefs before logging out and returning to the welcome
        // screen.
        prefs().setSessionExpired(true)
        logoutAndNavigateToWelcome(this)
    }

    private fun showEmptyState() {
        binding.noInternetLayout.mainRelativeView.visibility = View.VISIBLE
        binding.couponLayout.visibility = View.GONE
    }

    private fun showMessage(message: String) = showSnackbar(message)

    private fun applyCoupon(
        couponName: String,
        couponType: String,
        bankName: String,
        cardType: String
    ) {
        // In the booking flow the view model saves the coupon, and the outcome arrives through
        // bAppliedCoupon. Otherwise no request is made and the name goes straight back to the
        // caller. The literal checks on both branches are always true, so both clicks are always
        // tracked.
        if (isBooking) {
            if (!"stage".equals("prod", true))
                trackEvent(couponName, "ApplyCouponClickedFromNormalflow")
            viewModel.applyCoupon(
                rowKey,
                fuelType,
                couponName,
                couponType,
                isMembership,
                cartCount,
                prefs().appKey,
                bankName,
                cardType
            )
        } else {
            if (!"stage".equals("prod", true))
                trackEvent(couponName, "ApplyCouponClickedFromRSAflow")
            returnCoupon(couponName)
        }
    }

    private fun finishWithOrder(isBankCoupon: Boolean) {
        // Order confirmation opens only from the payment page and only for non-bank coupons.
        // CLEAR_TOP with SINGLE_TOP removes the activities above an existing
        // OrderConfirmationActivity and reuses it if it is on top, instead of stacking a new one.
        // This screen finishes in every case.
        if(isCouponPaymentPage && !isBankCoupon)
            startActivity(Intent(this, OrderConfirmationActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_SINGLE_TOP))
            })
        finish()
    }

    private fun trackEvent(category: String, action: String) {
        // Each event first sets the screen name, the fixed app version and the user's id and name
        // from prefs, then sends the category/action event.
        tracker.setScreenName("CouponScreen")
        tracker.setAppVersion("2.14.2")
        tracker.setUserId(prefs().customerId.toString())
        tracker.setUserName(prefs().userName)
        tracker.send(AnalyticsEventBuilder().setCategory(category).setAction(action).build())
    }

    private fun trackScreenView() {
        tracker.setScreenName("CouponScreen")
        tracker.setTitle("CouponScreen")
        tracker.send(ScreenViewEventBuilder().build())
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon)
        // The injected factory builds the view model. ViewModelProvider returns the same instance
        // across configuration changes, so an in-flight load is not restarted by rotation.
        viewModel = ViewModelProvider(this, factory).get(CouponViewModel::class.java)
    }

    companion object {
        /**
         * These are the intent keys shared with callers. EXTRA_COUPON_CODE is an int passed to
         * setResult as a result code, not an extra key.
         */
        const val EXTRA_SERVICE_TYPE = "EXTRA_SERVICE_TYPE"
        const val EXTRA_IS_BOOKING = "EXTRA_IS_BOOKING"
        const val EXTRA_ROW_KEY = "EXTRA_ROW_KEY"
        const val EXTRA_FUEL = "EXTRA_FUEL"
        const val EXTRA_MEMBERSHIP = "EXTRA_MEMBERSHIP"
        const val EXTRA_CART_COUNT = "EXTRA_CART_COUNT"
        const val EXTRA_APARTMENT_ID = "EXTRA_APARTMENT_ID"
        const val EXTRA_CAR_SIZE = "EXTRA_CAR_SIZE"
        const val EXTRA_CART_AMOUNT = "EXTRA_CART_AMOUNT"
        const val EXTRA_SERVICE_META_ID = "EXTRA_SERVICE_META_ID"
        const val EXTRA_COUPON_PAYMENT_PAGE = "EXTRA_COUPON_PAYMENT_PAGE"
        const val EXTRA_COUPON_NAME = "EXTRA_COUPON_NAME"
        const val EXTRA_COUPON_CODE = 101
    }
}
