/*
 * Shows a customer's default vehicle and that vehicle's orders, which can be filtered as live,
 * past or cancelled. The work runs as a chain. onStart asks the view model for the default
 * vehicle. Its LiveData observer binds the vehicle card, stores the vehicle in orderVehicleDetail
 * and loads live orders, whose LiveData then fills the list and the total bar. Other observers
 * turn the loading flag into the refresh spinner and turn each error type into an error view, a
 * logout or a snackbar. The filter menu, pull-to-refresh, retry and the update broadcast all
 * re-enter this chain, and no order load runs until a vehicle has been bound.
 */
package com.zenviro.pitstopcustomerapp.presentation.dashboard

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException
import com.zenviro.pitstopcustomerapp.presentation.dashboard.insight_detail.OrderInsightDetailActivity
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.DoorstepFeedbackActivity
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.PickUpFeedbackActivity
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.self_feedback.SelfFeedbackActivity
import com.zenviro.pitstopcustomerapp.presentation.vehicle.VehicleActivity
import java.io.EOFException
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import com.bumptech.glide.request.RequestOptions
import unnamed.BaseActivity
import unnamed.CustomerOrder2
import unnamed.AnalyticsEventBuilder2
import unnamed.ActivityDashboardBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.request.RequestListener
import unnamed.ListUtils2
import unnamed.NetworkUtils
import unnamed.OrderSummaryAdapter
import com.bumptech.glide.request.target.Target
import unnamed.ViewModelFactory

/**
 * Also receives OrderSummaryAdapter callbacks: tapping an order opens its detail screen, and
 * submitting a rating opens the feedback screen that matches the order type.
 */
class DashboardActivity : BaseActivity(), OrderSummaryAdapter.OrderActionListener {

    /**
     * Must be injected before onCreate hands it to ViewModelProvider, because reading an unset
     * lateinit property throws.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var viewModel: DashBoardViewModel
    /**
     * Assigned in initBinding, which onCreate calls before any view is touched.
     */
    lateinit var mDataBinding: ActivityDashboardBinding

    /**
     * Created on the first non-empty order list and reused afterwards, so later lists only replace
     * the adapter's contents.
     */
    private var orderListAdapter: OrderSummaryAdapter? = null

    /**
     * The first three values are the order type strings passed to fetchVehicleOrders; the last is
     * an intent extra key for the insight screen.
     */
    companion object {
        private const val DEFAULT_BOOKING: String = "ACTIVE"
        private const val CANCELLED_BOOKING = "CANCELLED"
        private const val COMPLETED_BOOKING = "HISTORY"
        private const val EXTRA_PAST_ORDER_DISCOUNT = "EXTRA_PAST_ORDER_DISCOUNT"
    }

    /**
     * Set only by bindVehicleDetail and unset until the first default vehicle arrives, so every
     * reader checks isInitialized first.
     */
    lateinit var orderVehicleDetail: OrderVehicleDetail
    /**
     * Both are written only by showTotalAmount and sent to the insight screen. They start as ""
     * and 0.0, and hideTotalBar leaves them at their last values.
     */
    var pastTotalExpense: String = ""
    var pastDiscount: Double = 0.0

    fun initBinding() {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(DashBoardViewModel::class.java)
        val requestManager = Glide.with(this)
        // An animated GIF from resources fills the vehicle image placeholder until
        // bindVehicleDetail's image request hides it.
        val requestBuilder = requestManager.asGif()
            .load(R.drawable.car_animate)
            .apply(
                RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.AUTOMATIC
                )
            )
        requestBuilder.into(mDataBinding.vehicleCard.vehicleImagePlaceholder)
        mDataBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Each menu item loads its order type and updates the title and live indicator; only live
        // orders show the indicator. Returning true marks the click as handled.
        mDataBinding.filterButton.setOnClickListener {
            val popupMenu = PopupMenu(this, it)
            popupMenu.menuInflater.inflate(R.menu.menu_past_booking, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_completed_booking -> {
                        loadOrdersByType(COMPLETED_BOOKING)
                        mDataBinding.titleText.text = String.format("%s", "Past Orders")
                        mDataBinding.liveIndicator.visibility = View.GONE
                        true
                    }
                    R.id.menu_active_booking -> {
                        loadOrdersByType(DEFAULT_BOOKING)
                        mDataBinding.titleText.text = String.format("%s", "Live Orders")
                        mDataBinding.liveIndicator.visibility = View.VISIBLE
                        true
                    }

                    R.id.menu_cancelled_booking -> {
                        loadOrdersByType(CANCELLED_BOOKING)
                        mDataBinding.titleText.text = String.format("%s", "Cancelled Orders")
                        mDataBinding.liveIndicator.visibility = View.GONE
                        true
                    }
                    else -> false
                }
            }
            popupMenu.show()
        }
        // Pull-to-refresh always goes back to live orders, whatever filter was selected before.
        mDataBinding.swipeRefresh.setOnRefreshListener {
            loadOrdersByType(DEFAULT_BOOKING)
            mDataBinding.liveIndicator.visibility = View.VISIBLE
            mDataBinding.titleText.text = String.format("%s", "Live Orders")
        }
        mDataBinding.homeButton.setOnClickListener { navigateToHome() }
        mDataBinding.insightButton.setOnClickListener {
            // This reads orderVehicleDetail, so it does nothing before a vehicle has been bound.
            if (!::orderVehicleDetail.isInitialized) return@setOnClickListener
            val toInsightPage =
                Intent(this, OrderInsightDetailActivity::class.java)
            toInsightPage.putExtra("EXTRA_VEHICLE_ID", orderVehicleDetail.id)
            toInsightPage.putExtra("EXTRA_REG_NUM", orderVehicleDetail.regNumber)
            toInsightPage.putExtra("PAST_TOTAL_EXPENSE_AMOUNT", pastTotalExpense)
            toInsightPage.putExtra(EXTRA_PAST_ORDER_DISCOUNT, pastDiscount)
            startActivity(toInsightPage)
        }
        if ("prod"
                .equals("stage", ignoreCase = true) == false
        ) {
            initAnalytics()
        }
        // Retry restarts the whole chain from the default vehicle, because order loads depend on
        // it.
        mDataBinding.networkErrorBinding.btnRetry.setOnClickListener { viewModel.fetchDefaultVehicle() }
        mDataBinding.vehicleCard.changeVehicleButton.setOnClickListener { openVehicleScreen() }
        // Each observer uses this activity as its lifecycle owner, so it gets updates only while
        // the activity is started.
        observeDefaultVehicle()
        observeLoading()
        observeOrders()
        observeErrors()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, for example after VehicleActivity closes, so a
        // changed default vehicle is rebound and its live orders reloaded.
        viewModel.fetchDefaultVehicle()
        // Register receiver to listen for broadcast
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                orderUpdateReceiver,
                IntentFilter("ORDER_LIST_UPDATED")
            )
    }

    /**
     * Unregistering here pairs with the registration in onStart, so broadcasts are received only
     * while the screen is visible.
     */
    override fun onStop() {
        // Unregister receiver
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(orderUpdateReceiver)
        super.onStop()
    }

    /**
     * Any "ORDER_LIST_UPDATED" local broadcast shows a snackbar that stays until dismissed;
     * tapping UPDATE refetches the default vehicle, which then reloads live orders.
     */
    private val orderUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Show the Snackbar
            val snackbar = Snackbar.make(
                mDataBinding.rootView,
                "Order List Updated",
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setAction("UPDATE") {
                // Perform update action
                viewModel.fetchDefaultVehicle()
            }.show()
        }
    }

    override fun onOrderClicked(orderId: Int) {
        val toOrderDetail =
            Intent(this, OrderDetailActivity::class.java)
        toOrderDetail.putExtra("EXTRA_ORDER_ID", orderId)
        startActivity(toOrderDetail)
    }

    /**
     * fetchOverallInsights is called for every rating. The feedback screen is then chosen by a
     * case-insensitive match, so "Doorstep" opens DoorstepFeedbackActivity. Any type other than
     * self, doorstep or pickup opens nothing.
     */
    override fun onRatingSubmitted(orderId: Int, orderType: String, rating: Int) {
        viewModel.fetchOverallInsights(orderId, rating)
        when {
            "self".equals(orderType, ignoreCase = true) -> {
                val orderIntent =
                   Intent(this, SelfFeedbackActivity::class.java)
                orderIntent.putExtra("EXTRA_ORDER_ID", orderId)
                startActivity(orderIntent)
            }
            "doorstep".equals(orderType, ignoreCase = true) -> {
                val orderIntent =
                    Intent(this, DoorstepFeedbackActivity::class.java)
                orderIntent.putExtra("EXTRA_ORDER_ID", orderId)
                startActivity(orderIntent)
            }
            "pickup".equals(orderType, ignoreCase = true) -> {
                val orderIntent =
                    Intent(this, PickUpFeedbackActivity::class.java)
                orderIntent.putExtra("EXTRA_ORDER_ID", orderId)
                startActivity(orderIntent)
            }
        }
    }

    /**
     * Both boolean extras tell VehicleActivity how it was opened. Whatever vehicle ends up as
     * default is picked up by the fetch in onStart when this screen returns.
     */
    private fun openVehicleScreen() {
        val toVehiclePage =
           Intent(this, VehicleActivity::class.java)
        toVehiclePage.putExtra("EXTRA_VEHICLE_CHANGE", true)
        toVehiclePage.putExtra("EXTRA_FROM_ORDER_LIST", true)
        startActivity(toVehiclePage)
    }

    /**
     * Needs orderVehicleDetail to be set by bindVehicleDetail first. If no vehicle has arrived
     * yet, the default vehicle is fetched again instead, and its observer loads live orders.
     */
    private fun loadOrdersByType(type: String) {
        if (!::orderVehicleDetail.isInitialized) {
            mDataBinding.swipeRefresh.isRefreshing = false
            viewModel.fetchDefaultVehicle()
            return
        }
        val regNumber = orderVehicleDetail.regNumber
        viewModel.fetchVehicleOrders(
            regNumber, type, true,
            orderVehicleDetail.id
        )
    }

    /**
     * While loading, the content layout is shown but the list, error view and network error are
     * hidden. When loading ends, only the spinner stops; the list comes back only through
     * showOrders or showErrorState.
     */
    private fun setLoadingState(loading: Boolean) {
        if (loading) {
            mDataBinding.swipeRefresh.isRefreshing = true
            mDataBinding.contentLayout.visibility = View.VISIBLE
            mDataBinding.orderRecycler.visibility = View.GONE
            mDataBinding.errorStateView.visibility = View.GONE
            mDataBinding.networkErrorBinding.noInternetContainer.visibility = View.GONE
        } else {
            if (mDataBinding.swipeRefresh.isRefreshing) {
                mDataBinding.swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun initAnalytics() {
        val mTracker = (application as PitstopCustomerApp).appTheme
        mTracker.setScreenName("OrderListScreen")
        mTracker.setScreenClass("OrderListScreen")
        mTracker.send(AnalyticsEventBuilder2().build())
    }

    /**
     * Hides the total bar and list. The EmptyListException path calls showErrorState next, which
     * makes emptyStateView visible again.
     */
    private fun showEmptyState() {
        mDataBinding.orderRecycler.visibility = View.GONE
        mDataBinding.errorStateView.visibility = View.VISIBLE
        mDataBinding.emptyStateView.visibility = View.GONE
        mDataBinding.totalBar.visibility = View.GONE
    }

    private fun hideTotalBar() {
        mDataBinding.totalBar.visibility = View.GONE
    }

    private fun observeDefaultVehicle() {
        viewModel.getDefaultVehicleLiveData().observe(this, Observer { orderVehicleDetail ->
            bindVehicleDetail(orderVehicleDetail)
        })
    }

    /**
     * EOFException is a subclass of IOException, so it must be checked before IOException.
     * Otherwise it would show the network error instead of the error state.
     */
    private fun observeErrors() {
        viewModel.error.observe(this, Observer { throwable ->
            if (throwable is EmptyCartException) {
                showErrorState()
            } else if (throwable is EOFException) {
                showErrorState()
            } else if (throwable is IOException) {
                showNetworkError()
            } else if (throwable is AuthenticationException) {
                // An AuthenticationException clears the logged-in flag and leaves this screen
                // through forceLogout.
                forceLogout()
            } else if (throwable is EmptyListException) {
                showEmptyState()
                showErrorState()
            } else {
                showSnackbar("Something went wrong")
            }
        })
    }

    /**
     * The list area and the total bar are decided separately. An empty order list can therefore
     * still show a total, and a non-empty list with a total of zero hides the bar.
     */
    private fun observeOrders() {
        viewModel.getOrderListLiveData().observe(this, Observer { orderList ->
            if (ListUtils2.isEmpty(orderList.dashboardOrderList)) {
                showErrorState()
            } else {
                showOrders(orderList.dashboardOrderList)
            }
            if (orderList.totalAmount > 0.0) {
                // If roundToWhole returns 1250.0, "%.0f" gives "1250" and the bar shows "₹ 1250".
                // The default locale decides the digits used.
                val minRupees = NetworkUtils.roundToWhole(orderList.totalAmount)
                val formattedRupees = String.format(Locale.getDefault(), "%.0f", minRupees)

                showTotalAmount("\u20b9 $formattedRupees", orderList.totalDiscount)
            } else {
                hideTotalBar()
            }
        })
    }

    private fun observeLoading() {
        viewModel.loading.observe(this, Observer { loading ->
            setLoadingState(loading)
        })
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(mDataBinding.rootView, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Finishes this screen and hands a HomeActivity intent back as the result instead of starting
     * HomeActivity here.
     */
    private fun navigateToHome() {
        val intent = Intent(this@DashboardActivity, HomeActivity::class.java)
        setResult(123, intent)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Leaves the total bar as it was; observeOrders decides the bar on its own.
     */
    private fun showErrorState() {
        mDataBinding.emptyStateView.visibility = View.VISIBLE
        mDataBinding.orderRecycler.visibility = View.GONE
        mDataBinding.errorStateView.visibility = View.VISIBLE
    }

    /**
     * The adapter is attached to the RecyclerView only when it is first created; after that,
     * setOrderSummaryList updates it in place.
     */
    private fun showOrders(orderItemList: List<CustomerOrder2>) {
        mDataBinding.emptyStateView.visibility = View.VISIBLE
        mDataBinding.orderRecycler.visibility = View.VISIBLE
        var adapter = orderListAdapter

        if (adapter == null) {
            adapter = OrderSummaryAdapter(this)
            orderListAdapter = adapter
            mDataBinding.orderRecycler.adapter = orderListAdapter
        }
        adapter.setOrderSummaryList(orderItemList)
    }

    /**
     * Stores the formatted amount and discount so the insight button can forward them later.
     */
    private fun showTotalAmount(totalAmountStr: String, totalDiscount: Double) {
        pastTotalExpense = totalAmountStr
        pastDiscount = totalDiscount
        mDataBinding.totalBar.visibility = View.VISIBLE
        mDataBinding.totalAmountText.text = totalAmountStr
    }

    /**
     * The vehicle must be stored first: the loadOrdersByType call at the end reads it and would
     * otherwise just refetch the vehicle.
     */
    private fun bindVehicleDetail(defaultVehicle: OrderVehicleDetail) {
        orderVehicleDetail = defaultVehicle
        // With a nickname, the model line shows model and type joined, such as "Swift, Petrol",
        // and the name line shows the nickname. Without one, the model and type go on separate
        // lines.
        if (StringUtils.isNotBlank(defaultVehicle.nickName)) {
            mDataBinding.vehicleCard.vehicleModelText.text = String.format(
                "%s", defaultVehicle.model + ", " + defaultVehicle.type
            )
            mDataBinding.vehicleCard.vehicleNameText.text = defaultVehicle.nickName
        } else {
            mDataBinding.vehicleCard.vehicleModelText.text = defaultVehicle.model
            mDataBinding.vehicleCard.vehicleNameText.text = defaultVehicle.type
        }
        if (StringUtils.isNotBlank(defaultVehicle.regNumber)) {
            mDataBinding.vehicleCard.regNumberText.text = defaultVehicle.regNumber
            mDataBinding.vehicleCard.regNumberText.visibility = View.VISIBLE
        } else {
            mDataBinding.vehicleCard.regNumberText.visibility = View.GONE
        }
        // Spaces are removed from the URL, so "car 1.png" becomes "car1.png". The listener hides
        // the GIF placeholder whether the load succeeds or fails. Returning false lets Glide go on
        // to set the image or its error drawable as usual.
        Glide.with(this)
            .load(defaultVehicle.imageUrl.replace(" ", ""))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    mDataBinding.vehicleCard.vehicleImagePlaceholder.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    mDataBinding.vehicleCard.vehicleImagePlaceholder.visibility = View.GONE
                    return false
                }
            })
            .into(mDataBinding.vehicleCard.vehicleImage)
        // Every newly bound vehicle resets the screen to live orders.
        loadOrdersByType(DEFAULT_BOOKING)
        mDataBinding.liveIndicator.visibility = View.VISIBLE
        mDataBinding.titleText.text = String.format("%s", "Live Orders")
    }

    private fun forceLogout() {
        prefs().setLoggedIn(false)
        logoutAndNavigateToWelcome(this)
    }

    /**
     * Hides the whole content layout. The next setLoadingState(true) shows it again.
     */
    private fun showNetworkError() {
        mDataBinding.contentLayout.visibility = View.GONE
        mDataBinding.networkErrorBinding.noInternetContainer.visibility = View.VISIBLE
    }

}
