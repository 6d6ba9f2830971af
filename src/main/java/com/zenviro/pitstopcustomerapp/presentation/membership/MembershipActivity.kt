/*
 * Shows one membership offer for the customer's vehicle: its period, list and effective prices, a
 * services list that can be expanded, and an offer grid. The buy controls lead to a purchase
 * request, an already-purchased sheet, or a login prompt. The activity overrides MembershipView
 * callbacks for the injected presenter, attaching it in onStart and onResume and detaching it in
 * onPause. Those callbacks fill the shared orderVehicleDetail and membership fields that purchase,
 * analytics and the list toggle read. While the login screen is open, loginRequested stops onStart
 * from restarting the presenter, and a successful login fetches memberships again.
 */
package com.zenviro.pitstopcustomerapp.presentation.membership

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.membership.AvailableMembership
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity
import com.zenviro.pitstopcustomerapp.util.HomeMenuItem
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.AuthManager
import unnamed.BaseActivity2
import unnamed.MembershipPresenter2
import unnamed.MembershipView
import unnamed.NetworkUtils
import unnamed.OfferAdapter2
import unnamed.ServicesAdapter
import unnamed.ViewListLayoutBinding

class MembershipActivity : BaseActivity2(), MembershipView {
    /**
     * Assigned in initBinding during onCreate; every view access below goes through it, so nothing
     * may touch it before onCreate runs.
     */
    private lateinit var mDataBinding: ViewListLayoutBinding

    @Inject
    lateinit var presenter: MembershipPresenter2

    @Inject
    lateinit var authManager: AuthManager

    /**
     * Assigned only in showVehicleDetail; onLoginResult, both tracking methods and
     * purchaseMembership read it and throw UninitializedPropertyAccessException if that callback
     * has not run yet.
     */
    private lateinit var orderVehicleDetail: OrderVehicleDetail
    private var loadingDialog: Dialog? = null
    private lateinit var adapter: ServicesAdapter
    private lateinit var offerAdapter: OfferAdapter2
    /**
     * The first entry passed to showMemberships; null until then, which the toggle and
     * purchaseMembership check before use.
     */
    private var membership: AvailableMembership? = null
    // Never assigned; bottom sheets are inflated without a parent
    private var container : ViewGroup? = null
    // Set while the login screen is open so onStart does not reload the page
    private var loginRequested = false
    /**
     * Read from the intent in initBinding; when true, Back and the Continue sheet go to
     * HomeActivity instead of returning a result.
     */
    private var fromNotification = false
    /**
     * Optional entry-point label from the intent; sent with the page-visit event and used by the
     * Continue sheet to choose where to go.
     */
    private var visitedFrom : String? = null
    /**
     * One map shared by onCreate and both tracking methods; keys are overwritten but never
     * removed, so the user fields set in onCreate go with every event.
     */
    private val analyticsParams: HashMap<String, Any> = HashMap()

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private val loginLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onLoginResult(result)
    }

    private var onBackClicked = fun(_: View) {
        onBackPressed()
    }

    /**
     * The buy button and the buy link run the same flow.
     */
    private var onBuyButtonClicked = fun(_: View) {
        startPurchaseFlow()
    }

    private var onBuyLinkClicked = fun(_: View) {
        startPurchaseFlow()
    }

    /**
     * The label text is the toggle state: "View All" shows every service and switches to "View
     * Less", any other label shows the first four. With 7 services, a tap shows 7 and the next tap
     * shows 4 again. The label is only visible when there are more than four services, so
     * subList(0,4) has enough elements.
     */
    private var onViewToggleClicked = fun(_: View) {
        if(membership!=null){
            if(mDataBinding.headerPanel.viewAllText.text.toString().equals("View All",true)){
                adapter.submit(membership!!.services)
                mDataBinding.headerPanel.viewAllText.text = "${"%s".format("View Less")}"
            }else{
                mDataBinding.headerPanel.viewAllText.text = "${"%s".format("View All")}"
                adapter.submit(membership!!.services.subList(0,4))
            }
        }else{
            Toast.makeText(this,"Membership Not Available",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The flag is set before launching so that onStart, on return from login, does not call
     * presenter.start again.
     */
    private val onLoginSheetClicked = fun(dialog: BottomSheetDialog, _: View) {
        dialog.dismiss()
        loginRequested = true
        launchLogin(HomeMenuItem.MEMBERSHIP.name)
    }

    /**
     * Dismisses the sheet, then routes. From a notification it goes through onBackPressed. A
     * visitedFrom of "My Membership Page", compared ignoring case, returns to an existing
     * HomeActivity through CLEAR_TOP and SINGLE_TOP. Any other value, or none, leaves the caller a
     * RESULT_OK result with an empty intent. Every path except the notification one then finishes.
     */
    private val onContinueSheetClicked = fun(dialog: BottomSheetDialog, _: View) {
        dialog.dismiss()
        if(fromNotification){
            onBackPressed()
        }else{
            if(visitedFrom!=null){
                if("My Membership Page".equals(visitedFrom,true)){
                    val intent = Intent(this,HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                }else{
                    val intent = Intent()
                    setResult(121, intent)
                    setResult(RESULT_OK, intent)
                }
            }else{
                val intent = Intent()
                setResult(121, intent)
                setResult(RESULT_OK, intent)
            }
            finish()
        }
    }

    /**
     * Acts only on RESULT_OK. It attaches the presenter unless it is already attached, shows the
     * loader and refetches memberships for the stored vehicle.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            if (!presenter.isAttached) presenter.attach(this)
            showLoading(true)
            presenter.fetchMemberships(
                orderVehicleDetail.rowKey,
                orderVehicleDetail.type,
                orderVehicleDetail.make,
                orderVehicleDetail.model
            )
        }
    }

    /**
     * The extras ask the login screen to return here after signing in; the class extra is a plain
     * string, not a Class object.
     */
    fun launchLogin(loginPoint: String) {
        this.loginLauncher.launch(
            Intent(this, LoginActivity::class.java)
                .putExtra("EXTRA_POST_LOGIN", true)
                .putExtra("EXTRA_ACTIVITY_CLASS", "MembershipActivity.class")
                .putExtra("EXTRA_LOGIN_POINT", loginPoint)
        )
    }

    /**
     * Builds the page URL from the city, make, model and fuel type, all lowercased. Spaces become
     * hyphens only in make and model, so make "Alpha Beta" becomes "alpha-beta". The URL is set as
     * a user property before the add-to-cart event is sent.
     */
    private fun trackMembershipAdded() {
        analyticsParams["make"] = orderVehicleDetail.make
        analyticsParams["model"] = orderVehicleDetail.model
        analyticsParams["fuel_type"] = orderVehicleDetail.type
        analyticsParams["membership_name"] = membership!!.name!!
        val url = "https://www.carservice.example/car-service/${authManager.city.lowercase(Locale.getDefault())}/${orderVehicleDetail.getMake().lowercase(Locale.getDefault()).replace(" ","-")}" +
                    "/${orderVehicleDetail.getModel().lowercase(Locale.getDefault()).replace(" ","-")}/${orderVehicleDetail.getType().lowercase(Locale.getDefault())}/membership"
        val eventProps = HashMap<String,Any>()
        eventProps["Membership Detail Page URL"] = url
        setUserProperties(eventProps)
        trackEvent(analyticsParams,"New Membership Added To Cart")
    }

    /**
     * Shown to logged-out users who tap buy; its only button dismisses the sheet and starts login.
     * Unlike the already-purchased sheet, this one can be cancelled.
     */
    private fun showPromoSheet(){
        val sheetView = layoutInflater.inflate(R.layout.promo_bottom_sheet, container)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(sheetView)

        val txtPromoPrice = sheetView.findViewById<TextView>(R.id.txtPromoPrice)
        val btnLoginSheet = sheetView.findViewById<AppCompatButton>(R.id.btnNext)

        btnLoginSheet.setOnClickListener {
            onLoginSheetClicked(dialog,it)
        }
        // The string resource holds HTML, rendered as spannable text.
        txtPromoPrice.setText(Html.fromHtml(resources.getString(R.string.promo_delight_price)), TextView.BufferType.SPANNABLE)
        dialog.setCancelable(true)
        dialog.show()
    }

    private fun trackMembershipViewed(membershipName: String){
        analyticsParams["make"] = orderVehicleDetail.make
        analyticsParams["model"] = orderVehicleDetail.model
        analyticsParams["fuel_type"] = orderVehicleDetail.type
        analyticsParams["membership_name"] = membershipName
        analyticsParams["city"] = authManager.city
        if(visitedFrom!=null) analyticsParams["visited_from"] = visitedFrom as String
        val url = "https://www.carservice.example/car-service/${authManager.city.lowercase(Locale.getDefault())}/${orderVehicleDetail.getMake().lowercase(Locale.getDefault()).replace(" ","-")}" +
                    "/${orderVehicleDetail.getModel().lowercase(Locale.getDefault()).replace(" ","-")}/${orderVehicleDetail.getType().lowercase(Locale.getDefault())}/membership"
        val eventProps = HashMap<String,Any>()
        eventProps["Membership Detail Page URL"] = url
        setUserProperties(eventProps)
        trackEvent(analyticsParams,"New Membership Page Visited")
    }

    /**
     * Any earlier dialog is dismissed before a new one is built, so at most one loader is on
     * screen. It has a transparent background, no title and cannot be cancelled. Both showing and
     * hiding are skipped while the activity is finishing, so no dialog window is touched as the
     * activity goes away.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            if (!isFinishing) {
                if (loadingDialog != null) loadingDialog!!.dismiss()
                loadingDialog = Dialog(this)
                loadingDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                loadingDialog!!.setContentView(R.layout.loading_transparent)
                loadingDialog!!.setCancelable(false)
                loadingDialog!!.show()
            }
        } else {
            if (loadingDialog != null && loadingDialog!!.isShowing
                && !isFinishing
            )
                loadingDialog!!.dismiss()
        }
    }

    /**
     * Cannot be cancelled, so the user must leave through Continue. The welcome line replaces the
     * layout's text only for a logged-in user who has already purchased.
     */
    private fun showAlreadyPurchasedSheet(){
        val sheetView = layoutInflater.inflate(R.layout.membership_already_purchased, container)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(sheetView)

        val txtAlreadyPurchased = sheetView.findViewById<TextView>(R.id.txtAlreadyPurchased)
        val btnContinueSheet: Button = sheetView.findViewById<AppCompatButton>(R.id.btnContinue)
        if(authManager.isLoggedIn() && authManager.isMembershipPurchased){
            txtAlreadyPurchased.text = "${"%s".format("Welcome back ${authManager.userName}. So glad you’re back!")}"
        }
        btnContinueSheet.setOnClickListener {
            onContinueSheetClicked(dialog,it)
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Stores the vehicle that the other methods read, asks the presenter for memberships and
     * writes the vehicle into the title.
     */
    override fun showVehicleDetail(orderVehicleDetail: OrderVehicleDetail) {
        this.orderVehicleDetail = orderVehicleDetail
        presenter.loadMemberships(orderVehicleDetail.rowKey, orderVehicleDetail.carSize, orderVehicleDetail.type)
        mDataBinding.titleText.text = "${"%s".format("The only car service & repair annual membership you will ever need for your ${orderVehicleDetail.make} ${orderVehicleDetail.model} ${orderVehicleDetail.type}")}"
    }

    /**
     * Clears the pending-login flag, then shows the purchased sheet and records the add-to-cart
     * event.
     */
    override fun onLoginSucceeded() {
        loginRequested = false
        showAlreadyPurchasedSheet()
        trackMembershipAdded()
    }

    override fun onCloseRequested() {
        finish()
    }

    /**
     * Uses only the first membership, so the list needs at least one entry. Both prices pass
     * through NetworkUtils.roundToWhole and are printed with no decimals.
     */
    override fun showMemberships(availableMembership: List<AvailableMembership>) {
        membership = availableMembership[0]
        mDataBinding.priceText.text = "${"%s".format("${membership!!.period} ${membership!!.periodType}")}"
        mDataBinding.messageText.text = "${"%s".format("₹ ${"%.0f".format(NetworkUtils.roundToWhole(membership!!.price))}")}"
        mDataBinding.dateText.text = "${"%s".format("₹ ${"%.0f".format(NetworkUtils.roundToWhole(membership!!.effectivePrice))}")}"

        // A new adapter is made on each call; this first full submit is replaced by the branch
        // below.
        this.adapter = ServicesAdapter()
        adapter.submit(availableMembership[0].services)

        val servicesRecyclerView = mDataBinding.headerPanel.servicesList
        servicesRecyclerView.adapter = adapter
        // With more than four services, only the first four are shown at first and the toggle
        // appears. With 6 services, 4 are listed and "View All" is visible.
        if(availableMembership[0].services.size>4){
            mDataBinding.headerPanel.viewAllText.visibility = View.VISIBLE
            adapter.submit(availableMembership[0].services.subList(0,4))
        }else{
            mDataBinding.headerPanel.viewAllText.visibility = View.GONE
            adapter.submit(availableMembership[0].services)
        }

        this.offerAdapter = OfferAdapter2()
        // Offers use a two-column vertical grid and are capped at four with no toggle, so an odd
        // count leaves the last row half filled.
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        val offersRecyclerView = mDataBinding.recyclerView
        offersRecyclerView.adapter = offerAdapter
        if(availableMembership[0].services.size>4){
            mDataBinding.headerPanel.viewAllText.visibility = View.VISIBLE
        }else{
            mDataBinding.headerPanel.viewAllText.visibility = View.GONE
        }
        if(availableMembership[0].offerService.size>4){
            offerAdapter.submit(availableMembership[0].offerService.subList(0,4))
        }else{
            offerAdapter.submit(availableMembership[0].offerService)
        }

        // The membership name must be non-null, or the !! throws.
        trackMembershipViewed(availableMembership[0].name!!)
    }

    /**
     * From a notification, HomeActivity is started with the flag carried on before the default
     * back handling finishes this screen.
     */
    override fun onBackPressed() {
        if(fromNotification){
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("EXTRA_FROM_NOTIFICATION",fromNotification)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    /**
     * Pairs with bindMembershipActivity in onCreate, so the app-level logger is cleared when this
     * screen is destroyed.
     */
    override fun onDestroy() {
        (application as PitstopCustomerApp).clearLogger()
        super.onDestroy()
    }
    /**
     * Binds the logger before super.onCreate, builds the greeting, where a guest gets no name and
     * a blank user name leaves it empty, sets the asset font and wires the listeners. For a
     * logged-in user it also adds name, phone, optional email and id to the analytics map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as PitstopCustomerApp).logger.bindMembershipActivity(this)
        super.onCreate(savedInstanceState)
        initBinding()
        var customerName = ""
        if(authManager.isGuestUser){
            mDataBinding.subtitleText.text =
                "${"%s".format("Hi, You are invited to\nAutocare Delight annual membership")}"
        }else{
            if(StringUtils.isNotEmpty(authManager.userName)) customerName = authManager.userName
            mDataBinding.subtitleText.text =
                "${"%s".format("Hi $customerName, You are invited to\nAutocare Delight annual membership")}"
        }
        mDataBinding.subtitleText.typeface = Typeface.createFromAsset(assets, "fonts/birds-of-paradise.ttf")

        mDataBinding.cardView.setOnClickListener(onBackClicked)
        mDataBinding.primaryButton.setOnClickListener(onBuyButtonClicked)
        mDataBinding.secondaryButton.setOnClickListener(onBuyLinkClicked)

        mDataBinding.headerPanel.viewAllText.setOnClickListener(onViewToggleClicked)

        if(authManager.isLoggedIn()){
            analyticsParams["user_name"] =
                if(StringUtils.isNotEmpty(authManager.userName)) authManager.userName else ""
            analyticsParams["user_mobile"] = authManager.userPhone
            if(StringUtils.isNotEmpty(authManager.userEmail)) analyticsParams["user_email"] = authManager.userEmail
            analyticsParams["Identity"] = authManager.userId
        }
    }

    override fun onPause() {
        // Detached on pause and re-attached on resume, so a pause without a stop reconnects the
        // presenter when the screen returns.
        presenter.detach()

        super.onPause()
    }

    /**
     * Attaches on every start; presenter.start is skipped while a login launched from the promo
     * sheet is pending.
     */
    override fun onStart() {
        super.onStart()
        presenter.attach(this)
        if (!loginRequested) presenter.start()
    }

    /**
     * Re-attaches after the detach in onPause when the activity resumes without passing through
     * onStart.
     */
    override fun onResume() {
        super.onResume()
        if (!presenter.isAttached) presenter.attach(this)
    }

    /**
     * Sends the membership's id, name and both prices with the vehicle's rowKey and type. Without
     * a loaded membership, it only shows a toast.
     */
    override fun purchaseMembership() {
        if(membership!=null){
            presenter.submitPurchase(
                membership!!.id,
                membership!!.name!!,
                membership!!.price,
                membership!!.effectivePrice,
                orderVehicleDetail.rowKey,
                orderVehicleDetail.type
            )
        }else{
            Toast.makeText(this,"Membership Not Available",Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * The purchased check comes first, so the purchased sheet wins even for a logged-out user.
     * Otherwise a logged-in user purchases and anyone else gets the promo sheet.
     */
    private fun startPurchaseFlow() {
        if (authManager.isMembershipPurchased)
            showAlreadyPurchasedSheet()
        else {
            if (authManager.isLoggedIn()) {
                purchaseMembership()
            } else {
                showPromoSheet()
            }
        }
    }

    /**
     * The hasExtra checks keep the defaults, false and null, when the intent lacks those extras.
     */
    private fun initBinding() {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_membership)
        if (this.intent.hasExtra("EXTRA_FROM_NOTIFICATION"))
            fromNotification = this.intent.getBooleanExtra("EXTRA_FROM_NOTIFICATION", false)
        if(this.intent.hasExtra("VISITED_FROM"))
            visitedFrom = this.intent.getStringExtra("VISITED_FROM") as String
    }
}
