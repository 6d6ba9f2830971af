package com.zenviro.pitstopcustomerapp.presentation.coupon_payment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.perf.metrics.Trace
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.MarketingServiceData
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.booking.pre_payment.PrePaymentActivity
import com.zenviro.pitstopcustomerapp.presentation.coupon.CouponActivity
import com.zenviro.pitstopcustomerapp.presentation.order_detail.payment_success_failure.PaymentSuccessFaliureActivity
import com.zenviro.pitstopcustomerapp.presentation.payment.NewPaymentActivity
import com.zenviro.pitstopcustomerapp.presentation.payment.RazorPayActivity
import com.razorpay.Razorpay
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject
import unnamed.ActivityCouponPaymentBinding
import unnamed.AuthManager
import unnamed.BaseActivity2
import androidx.databinding.DataBindingUtil
import unnamed.CartPaymentContract
import unnamed.CartPaymentView
import unnamed.CouponAppliedDialog
import androidx.core.content.ContextCompat
import unnamed.ListUtils
import unnamed.NetworkUtils
import unnamed.NumericRangeFilter
import unnamed.PerformanceMonitor
import unnamed.logActivity

class CouponPaymentActivity: BaseActivity2(), CartPaymentView {

    /**
     * Injected in onCreate through getEventBus().inject(this), so it cannot be used before that
     * call, and attachView comes straight after it.
     */
    @Inject
    lateinit var presenter: unnamed.CartPaymentContract
    @Inject
    lateinit var authManager: unnamed.AuthManager
    /**
     * Null until the first setLoading(true); every later show replaces it with a new Dialog.
     */
    private var loadingDialog: Dialog?=null
    /**
     * Firebase Performance trace that is started and stopped inside onCreate, so it times only
     * screen setup.
     */
    private lateinit var myTrace: Trace
    private lateinit var dataBinding: ActivityCouponPaymentBinding
    /**
     * Read from the extras in onCreate and left at 0 when there are none; it is sent as the app's
     * order id to every following screen and to the presenter's payment calls.
     */
    private var orderId: Int =0
    /**
     * orderDate and orderTime are set only when the loaded order has a non-empty executionDate, so
     * every reader checks isInitialized before putting them into an intent.
     */
    private lateinit var orderDate: String
    private lateinit var orderTime: String
    private lateinit var logger: unnamed.AnalyticsTracker
    /**
     * make, model and fuel are set only by onOrderVehicleLoaded; the analytics code reads them
     * without an isInitialized check, so reading them before that callback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var make: String
    private lateinit var model: String
    private lateinit var fuel: String
    private lateinit var selectedServiceDataList: List<MarketingServiceData>
    private lateinit var customerOrder: CustomerOrder
    /**
     * Sum of price minus discount over the services whose discount is above zero, recomputed each
     * time an order is loaded.
     */
    private var serviceDiscount: Double = 0.0
    /**
     * Surge discount plus coupon discount of the loaded order; it is shown in the amount sheet and
     * passed to the pre-payment screen.
     */
    private var couponDiscount: Double = 0.0
    /**
     * Order total before coupon and surge discounts, including any convenience fee; it feeds
     * coupon eligibility and the "will be charged" text.
     */
    private var cartAmount: Double = 0.0
    /**
     * The price returned by the presenter in onPriceUpdated; it is what gets charged and logged as
     * revenue, and 0.0 turns the pay button into "Confirm".
     */
    private var payableAmount: Double = 0.0
    /**
     * An int flag from the extras; only the value 1 shows the prepaid row in the post-payment
     * amount sheet.
     */
    private var prePayFlag:Int=0
    private var serviceCount: Int = 0
    /**
     * Set only by validateCardFields; it gates the pay button whenever payableAmount is not zero.
     */
    private var cardFieldsValid: Boolean = false
    private var cartCount: Long =0
    /**
     * Compared case-insensitively with "payment" in startPayment to decide whether the card must
     * match the bank's BIN list.
     */
    private lateinit var couponType: String
    private lateinit var bankName: String
    /**
     * Comes from the extras in post-payment mode, otherwise from onCustomerOrderLoaded; several
     * readers use it without an isInitialized check, so one of those two must have run first.
     */
    private lateinit var couponCode: String
    /**
     * Mode switch read by openPaymentMethod, onPaymentStatus, startPayment, showAmountBottomSheet
     * and onBackPressed.
     */
    private var postPayment: Boolean =false
    private lateinit var razorPay: Razorpay
    /**
     * Card BIN required by the post-payment coupon; stays 0 in the booking flow, so the BIN
     * prefill in onCreate does not run there.
     */
    private var binNumber = 0
    /**
     * In post-payment mode it comes straight from the extras; in the booking flow
     * onCustomerOrderLoaded computes it as the order total after discounts, before the prepaid
     * amount.
     */
    private var orderAmount = 0.0
    private var prepaidAmount = 0.0
    /**
     * The five card fields are copied from the inputs only when validateCardFields passes, so the
     * payment payload uses the last complete set that was entered.
     */
    private var cardNumber = ""
    private var cardCvv = ""
    private var cardExpiryMonth=""
    private var cardExpiryYear=""
    private var cardHolderName=""
    private var fromNotification: Boolean = false
    /**
     * One map shared by every analytics event on this screen; keys are overwritten, not cleared,
     * so a later event also carries values such as the last service_name set earlier.
     */
    private val analyticsParams = HashMap<String, Any>()
    private lateinit var orderKey: String
    /**
     * Distinct, non-null item types across all services, sent to the coupon list.
     */
    private var serviceTypes = ArrayList<String>()
    /**
     * One entry per service, duplicates allowed; sent to the coupon list.
     */
    private var serviceMetaIds = ArrayList<Int>()
    /**
     * Set in onOrderVehicleLoaded and read by the coupon list, the message row and the
     * not-applicable sheet, all of which need it loaded first.
     */
    private lateinit var orderVehicleDetail: OrderVehicleDetail

    /**
     * Worked example: services priced 1000 (discount 800) and 500 (no discount), neither "fixed",
     * no membership on the order, membership purchased, coupon discount 100, no surge.
     * serviceDiscount = 1000 − 800 = 200, the total is 1500 and orderAmount = 1500 − 200 − 100 =
     * 1200. With a convenience fee of 49 and a minimum cart of 1000, the total becomes 1549 and
     * orderAmount 1249, so cartAmount is 1549.
     */
    override fun onCustomerOrderLoaded(customerOrder: CustomerOrder, isWalletOnly: Boolean) {
        this.customerOrder = customerOrder
        customerOrder.servicesEntityList.forEach {
            // Services of type body_repair are always sent to the coupon list with meta id 2
            // instead of their own serviceMetaId.
            if("body_repair".equals(it.serviceType,true)){
                serviceMetaIds.add(2)
            } else{
                serviceMetaIds.add(it.serviceMetaId)
            }
        }
        customerOrder.servicesEntityList.forEach {
            it.items.forEach {
                if (it.getItemType() != null && serviceTypes.contains(it.getItemType()) == false) {
                    serviceTypes.add(it.getItemType())
                }
            }
        }
        couponType = if (StringUtils.isNotEmpty(customerOrder.couponType)) customerOrder.couponType else ""
        bankName = if (StringUtils.isNotEmpty(customerOrder.bankName)) customerOrder.bankName else ""
        // A non-blank subscription coupon code wins over the regular coupon code; if both are
        // blank the code becomes an empty string, so couponCode is always initialized after this
        // call.
        couponCode = if (StringUtils.isNotBlank(customerOrder.subscriptionCouponCode)) customerOrder.subscriptionCouponCode else if(StringUtils.isNotBlank(customerOrder.couponCode)) customerOrder.couponCode else ""
        dataBinding.couponText.text ="Coupon: $couponCode"
        dataBinding.couponNotApplicableText.text="Coupon code $couponCode is not applicable for other payment options"
        couponDiscount = 0.0
        // couponDiscount and paidAmount below are built the same way, from the surge discount
        // (when a surge type is set) and the coupon discount (when a coupon code is set).
        if (StringUtils.isNotBlank(customerOrder.surgeType)) {
            couponDiscount += customerOrder.surgeDiscount
        }
        if (StringUtils.isNotBlank(customerOrder.couponCode)) {
            couponDiscount += customerOrder.getDiscountAmount()
        }
        if (StringUtils.isNotEmpty(customerOrder.executionDate)) {
            orderDate = customerOrder.executionDate
            orderTime = customerOrder.slotType + " - " + customerOrder.timeSlotString
        }
        serviceCount = customerOrder.servicesEntityList.size
        // A FASTag service counts as one more service in the "(n services)" text even though it is
        // not in servicesEntityList.
        if (customerOrder.fasTagService != null) {
            serviceCount++
        }
        var paidAmount = 0.0
        if (StringUtils.isNotBlank(customerOrder.surgeType)) {
            paidAmount += customerOrder.surgeDiscount
        }
        if (StringUtils.isNotBlank(customerOrder.couponCode)) {
            paidAmount += customerOrder.getDiscountAmount()
        }
        var orderTotalAmount = 0.0
        // The serviceDiscount field is reset here and summed below; that is the value shown and
        // passed on elsewhere.
        serviceDiscount = 0.0
        var isGarageService = false
        for (servicesEntity in customerOrder.servicesEntityList) {
            if ("garage_service".equals(servicesEntity.categoryName,true)) {
                isGarageService = true
            }
            // The service discount is summed for every service, including "fixed" ones, while the
            // next check leaves "fixed" services out of the total.
            if (servicesEntity.discount > 0) {
                serviceDiscount += servicesEntity.price - servicesEntity.discount
            }
            if (!"fixed".equals(servicesEntity.fulfillmentType, true)) {
                orderTotalAmount += servicesEntity.price
            }
        }
        if (customerOrder.fasTagService != null) {
            orderTotalAmount += customerOrder.fasTagService.price
        }

        // With a membership on the order, its discounted price is added and the service discounts
        // are taken off. If no membership has been purchased, service discounts are ignored.
        // Otherwise the service discounts are taken off. All three cases subtract paidAmount.
        orderAmount = if (customerOrder.membership != null) {
            orderTotalAmount - serviceDiscount + customerOrder.getMembership().memberShipDiscountedPrice - paidAmount
        } else if (authManager.isMembershipPurchased == false) {
            orderTotalAmount - paidAmount
        } else {
            orderTotalAmount - serviceDiscount - paidAmount
        }
        // convenience fee applies only to orders without a garage service
        if (!isGarageService && !"garage_service".equals(customerOrder.slotMode ,true)) {
            val splashResponse = authManager.splashResponse
            // The fee threshold is checked against the total before the coupon discount,
            // so a coupon cannot push the cart below the minimum. The fee is added to both the
            // total and the amount due.
            if (splashResponse.isConvenienceFee && orderTotalAmount >= splashResponse.convenienceFeeMinCartValue) {
                orderTotalAmount += splashResponse.convenienceFeeAmount.toDouble()
                orderAmount += splashResponse.convenienceFeeAmount.toDouble()
            }
        }
        cartAmount = 0.0
        cartAmount = orderTotalAmount
        // prepaidAmount is still the value from the extras here; the presenter answers with
        // onPriceUpdated, which sets payableAmount and may start a wallet-only payment.
        presenter.updateTotal(prepaidAmount, orderAmount, isWalletOnly)
    }

    override fun onOrderVehicleLoaded(orderVehicleDetail: OrderVehicleDetail){
        this.orderVehicleDetail = orderVehicleDetail
        this.make = orderVehicleDetail.make
        this.model = orderVehicleDetail.model
        this.fuel = orderVehicleDetail.type
    }

    /**
     * A non-blank code shows the coupon row with that code. A bank coupon hides the apply button,
     * any other applied code shows the message row, and with no code the apply button is shown
     * again.
     */
    override fun onCouponApplied(customerOrder: CustomerOrder, discountMessage: String, couponCode: String, discountValue: Double, isBank: Boolean) {
        if(StringUtils.isNotBlank(couponCode)){
            dataBinding.couponLayout.couponValue.text = couponCode
            dataBinding.couponLayout.removeButton.visibility = View.GONE
            dataBinding.couponLayout.couponRow.visibility = View.VISIBLE
        } else {
            dataBinding.couponLayout.applyButton.visibility = View.GONE
            dataBinding.couponLayout.couponRow.visibility = View.GONE
        }
        if(isBank){
            dataBinding.couponLayout.applyButton.visibility=View.GONE
            dataBinding.couponLayout.applyButton.visibility=View.GONE
        } else if (couponCode.isNotBlank()){
            dataBinding.couponLayout.messageRow.visibility=View.VISIBLE
            dataBinding.couponLayout.applyButton.visibility=View.GONE
        } else{
            dataBinding.couponLayout.messageRow.visibility=View.GONE
            dataBinding.couponLayout.applyButton.visibility=View.VISIBLE
        }
    }

    /**
     * Puts the coupon area back to its no-coupon state: row and message hidden, apply button
     * shown.
     */
    override fun onCouponRemoved() {
        dataBinding.couponLayout.couponRow.visibility = View.GONE
        dataBinding.couponLayout.removeButton.visibility = View.VISIBLE
        dataBinding.couponLayout.messageRow.visibility = View.GONE
        dataBinding.couponLayout.applyButton.visibility = View.VISIBLE
    }

    /**
     * Any presenter error that reaches this callback signs the user out and leaves for the welcome
     * screen.
     */
    override fun onErrorRetry() {
        logoutAndNavigateToWelcome(this)
    }

    /**
     * Grey look plus disabled and non-clickable; enablePayButton undoes all four steps.
     */
    private fun disablePayButton() {
        dataBinding.payButton.isEnabled = false
        dataBinding.payButton.isClickable = false
        dataBinding.payButton.background = ContextCompat.getDrawable(this, R.drawable.grey_rounded_layout)
        dataBinding.payButton.setTextColor(ContextCompat.getColor(this, R.color.dark_grey))
    }

    /**
     * The dialog reads the code and amount from its arguments and cannot be dismissed by tapping
     * outside or pressing back.
     */
    override fun showCouponApplied(couponCode: String, couponAmount: Double) {
        val bundle = Bundle()
        bundle.putString("EXTRA_COUPON_NAME", couponCode)
        bundle.putDouble("EXTRA_AMOUNT", couponAmount)
        val dialog = CouponAppliedDialog.newInstance()
        dialog.arguments = bundle
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, "coupon_applied")
    }

    /**
     * Dismisses any dialog still showing before creating a new one, so repeated true calls never
     * stack spinners; nothing is shown while the activity is finishing.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            if (!isFinishing) {
                if (loadingDialog != null) {
                    loadingDialog!!.dismiss()
                    loadingDialog = null
                }
                loadingDialog = Dialog(this)
                loadingDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                loadingDialog!!.setContentView(R.layout.pitstop_loading)
                loadingDialog!!.setCancelable(false)
                loadingDialog!!.show()
            }
        } else {
            // Expects an earlier setLoading(true) to have created the dialog; with a null dialog
            // the !! throws.
            if (loadingDialog!!.isShowing && !isFinishing)
                loadingDialog!!.dismiss()
        }
    }

    /**
     * Rules: card number not empty, month and year at least two characters, CVV at least three,
     * holder name not blank. The card number's digits are checked later in startPayment with
     * razorPay.isValidCardNumber.
     */
    private fun validateCardFields() {
        var valuesEntered = true
        if (TextUtils.isEmpty(dataBinding.cardNumber.text.toString())){
            valuesEntered = false
        }
        if (dataBinding.cardExpiryMonth.text.toString().length < 2){
            valuesEntered = false
        }
        if (dataBinding.cardExpiryYear.text.toString().length < 2){
            valuesEntered = false
        }
        if (dataBinding.cardCvv.text.toString().length < 3){
            valuesEntered = false
        }
        this.cardFieldsValid = StringUtils.isNotBlank(dataBinding.cardHolderName.text.toString()) && valuesEntered
        if(cardFieldsValid){
            cardNumber = dataBinding.cardNumber.text.toString()
            cardExpiryMonth = dataBinding.cardExpiryMonth.text.toString()
            cardExpiryYear = dataBinding.cardExpiryYear.text.toString()
            cardCvv = dataBinding.cardCvv.text.toString()
            cardHolderName = dataBinding.cardHolderName.text.toString()
            enablePayButton()
        }else{
            disablePayButton()
        }
    }

    /**
     * The third argument is true when there is no coupon code; without a network only a toast is
     * shown and the total is not refreshed.
     */
    private fun requestPriceUpdate() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            presenter.updateTotal(prepaidAmount, orderAmount, StringUtils.isEmpty(couponCode))
        }else{
            showNetworkError()
        }
    }

    override fun showNetworkError() {
        Toast.makeText(this,resources.getText(R.string.error_no_connection),Toast.LENGTH_SHORT).show()
    }

    /**
     * Must run before any use of dataBinding, which is why it is the first step of onCreate.
     */
    private fun bindLayout(){
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_payment)
    }

    /**
     * Started with startActivity, so no result is read back here; this screen picks up changes
     * again through onStart.
     */
    private fun openCouponList(){
        val couponIntent = Intent(this, CouponActivity::class.java)
        couponIntent.putStringArrayListExtra("EXTRA_SERVICE_TYPE",serviceTypes)
        couponIntent.putExtra("EXTRA_ROW_KEY",orderVehicleDetail.rowKey)
        couponIntent.putExtra("EXTRA_FUEL",orderVehicleDetail.type)
        couponIntent.putExtra("EXTRA_IS_BOOKING",true)
        couponIntent.putExtra("EXTRA_CART_COUNT",cartCount)
        // The vehicle type is sent under both EXTRA_FUEL and EXTRA_CAR_SIZE.
        couponIntent.putExtra("EXTRA_CAR_SIZE",orderVehicleDetail.type)
        // Passes the cart amount before the coupon discount, so coupon eligibility is
        // judged on the amount before any coupon.
        couponIntent.putExtra("EXTRA_CART_AMOUNT",cartAmount)
        couponIntent.putIntegerArrayListExtra("EXTRA_SERVICE_META_ID", serviceMetaIds)
        couponIntent.putExtra("EXTRA_COUPON_PAYMENT_PAGE",true)
        startActivity(couponIntent)
    }

    /**
     * Presenter-requested back goes through the same mode-dependent handling as the hardware back
     * key.
     */
    override fun onBackRequested(){
        onBackPressed()
    }

    /**
     * Sends one "Order Confirmed" event per selected service, each with that service's name and
     * category, or a single event when the list is empty. UTM values are added only when all three
     * are non-blank. It reads selectedServiceDataList without an isInitialized check and is only
     * called from the booking branch of onPaymentStatus.
     */
    private fun trackPaymentDone(){
        if(StringUtils.isNotBlank(authManager.utmSource) && StringUtils.isNotBlank(authManager.utmMedium) && StringUtils.isNotBlank(authManager.utmCampaign)){
            analyticsParams["utm_source"] = authManager.utmSource
            analyticsParams["utm_campaign"] = authManager.utmCampaign
            analyticsParams["utm_medium"] = authManager.utmMedium
        }
        analyticsParams["make"] = make
        analyticsParams["model"] = model
        analyticsParams["fuel_type"] = fuel
        if(StringUtils.isNotBlank(couponCode)) analyticsParams["coupon_name"] = couponCode
        if(!ListUtils.isEmpty(selectedServiceDataList)){
            for (serviceData in selectedServiceDataList){
                if(StringUtils.isNotBlank(serviceData.categoryName)){
                    analyticsParams["category_name"] = serviceData.categoryName
                }
                analyticsParams["service_name"] = serviceData.serviceName
                trackEvent2(analyticsParams, "Order Confirmed")
            }
        } else{
            trackEvent2(analyticsParams, "Order Confirmed")
        }
    }

    /**
     * Post-payment mode goes to NewPaymentActivity with the BIN and prepaid data; the booking flow
     * goes to PrePaymentActivity with the full price breakdown and service list. Both mark
     * EXTRA_BANK_COUPON as true.
     */
    private fun openPaymentMethod(){
        if (postPayment) {
            val openPaymentMethodIntent = Intent(this, NewPaymentActivity::class.java)
            openPaymentMethodIntent.putExtra("EXTRA_PREPAID_AMOUNT", prepaidAmount)
            openPaymentMethodIntent.putExtra("EXTRA_IS_PRE_PAY", prePayFlag)
            openPaymentMethodIntent.putExtra("EXTRA_ORDER_ID", orderId)
            openPaymentMethodIntent.putExtra("EXTRA_ORDER_AMOUNT", orderAmount)
            openPaymentMethodIntent.putExtra("EXTRA_FROM_NOTIFICATION",fromNotification)
            openPaymentMethodIntent.putExtra("EXTRA_ORDER_KEY", orderKey)
            openPaymentMethodIntent.putExtra("EXTRA_BIN_NUMBER",binNumber)
            openPaymentMethodIntent.putExtra("EXTRA_COUPON_NAME", couponCode)
            openPaymentMethodIntent.putExtra("EXTRA_BANK_COUPON", true)
            startActivity(openPaymentMethodIntent)
        } else {
            val prePaymentIntent = Intent(this, PrePaymentActivity::class.java)
            prePaymentIntent.putExtra("EXTRA_ORDER_ID", orderId)
            if (this::orderDate.isInitialized) {
                prePaymentIntent.putExtra("EXTRA_ORDER_DATE", orderDate)
            }
            if (this::orderTime.isInitialized) {
                prePaymentIntent.putExtra("EXTRA_ORDER_TIME", orderTime)
            }
            if (this::couponCode.isInitialized) {
                prePaymentIntent.putExtra("EXTRA_COUPON_NAME", couponCode)
            }
            prePaymentIntent.putExtra("EXTRA_IS_PRE_PAY", true)
            prePaymentIntent.putExtra("EXTRA_PREPAID_AMOUNT", prepaidAmount)
            prePaymentIntent.putExtra("EXTRA_SERVICE_COUNT", serviceCount)
            prePaymentIntent.putExtra("EXTRA_ORDER_AMOUNT", orderAmount)
            prePaymentIntent.putExtra("EXTRA_SERVICE_DISCOUNT", serviceDiscount)
            prePaymentIntent.putExtra("EXTRA_COUPON_DISCOUNT", couponDiscount)
            prePaymentIntent.putExtra("EXTRA_CAR_MAKE", make)
            prePaymentIntent.putExtra("EXTRA_CAR_MAKE_MODEL", model)
            prePaymentIntent.putExtra("EXTRA_FUEL", fuel)
            prePaymentIntent.putExtra("EXTRA_COUPON_TYPE", couponType)
            prePaymentIntent.putExtra("EXTRA_BANK_COUPON", true)
            // The cast matches the ArrayList read in onCreate, which is Serializable.
            prePaymentIntent.putExtra("EXTRA_MARKETING_SERVICE_LIST", selectedServiceDataList as Serializable)
            // This later put replaces the earlier EXTRA_COUPON_NAME, so a blank or missing code is
            // sent as an empty string.
            if (this::couponCode.isInitialized && StringUtils.isNotBlank(couponCode)) {
                prePaymentIntent.putExtra("EXTRA_COUPON_NAME", couponCode)
            } else {
                prePaymentIntent.putExtra("EXTRA_COUPON_NAME", "")
            }
            startActivity(prePaymentIntent)
        }
    }

    /**
     * Builds the bundle for the "User Paid" logger event and the "Payment Done" bundle event;
     * email and each UTM field are added only when non-blank.
     */
    private fun putAnalyticsProperties(){
        val params = Bundle()
        params.putString("order_id", orderId.toString())
        params.putString("user_name", authManager.userName)
        params.putString("user_mobile", authManager.mobile)
        if (StringUtils.isNotBlank(authManager.userEmail)) {
            params.putString("user_email", authManager.userEmail)
        }
        if (StringUtils.isNotBlank(authManager.utmSource)) {
            params.putString("utm_source", authManager.utmSource)
        }

        if (StringUtils.isNotBlank(authManager.utmCampaign)) {
            params.putString("utm_campaign", authManager.utmCampaign)
        }
        if (StringUtils.isNotBlank(authManager.utmMedium)) {
            params.putString("utm_medium", authManager.utmMedium)
        }
        params.putString("utm_medium", authManager.city)
        logger.logEvent("User Paid", params)
        logBundleEvent(params, "Payment Done")
    }

    /**
     * The status is matched case-insensitively against "success"; anything else counts as a
     * failure.
     */
    override fun onPaymentStatus(paymentStatus: String) {
        var intent = Intent(this, PaymentSuccessFaliureActivity::class.java)
        // Post-payment success sends only the "User Paid" events; cart clearing and
        // order-confirmation logging happen in the booking branch.
        if(postPayment){
            intent.putExtra("EXTRA_AMOUNT", orderAmount.toString())
            intent.putExtra("EXTRA_ORDER_ID",orderId)
            if("success".equals(paymentStatus.lowercase(Locale.getDefault()),true)){
                analyticsParams["AMOUNT"] = payableAmount.toString()
                analyticsParams["af_revenue"] = payableAmount.toDouble()
                analyticsParams["af_currency"] = "INR"
                trackEvent2(analyticsParams, "User Paid")
                putAnalyticsProperties()
                intent.putExtra("EXTRA_PAYMENT_STATUS","success")
                intent.putExtra("EXTRA_COUPON_NAME", couponCode)
                intent.putExtra("EXTRA_FROM_NOTIFICATION", fromNotification)
            }else{
                intent.putExtra("EXTRA_PAYMENT_STATUS","fail")
            }
            startActivity(intent)
        } else {
            intent.putExtra("EXTRA_AMOUNT", orderAmount.toString())
            intent.putExtra("EXTRA_ORDER_ID",orderId)
            if (this::orderDate.isInitialized) {
                intent.putExtra("EXTRA_ORDER_DATE", orderDate)
            }
            if (this::orderTime.isInitialized) {
                intent.putExtra("EXTRA_ORDER_TIME", orderTime)
            }
            if (this::couponCode.isInitialized) {
                intent.putExtra("EXTRA_COUPON_NAME", couponCode)
            }
            if ("success".equals(paymentStatus.lowercase(Locale.getDefault()),true)) {
                // On booking success the confirmation events are sent, the cart is cleared and the
                // stored prepay discount is reset. The reset matters because onActivityResult
                // passes authManager.prePayDisCountAmount to the gateway, so an old value would
                // reach the next payment.
                trackPaymentDone()
                logOrderConfirmed("order confirm","")
                presenter.clearCart()
                authManager.prePayDisCountAmount = 0.0
                analyticsParams["AMOUNT"] = payableAmount.toString()
                analyticsParams["af_revenue"] = payableAmount.toDouble()
                analyticsParams["af_currency"] = "INR"
                if (this::selectedServiceDataList.isInitialized) {
                    if (selectedServiceDataList.isNotEmpty()) {
                        for (serviceData in selectedServiceDataList) {
                            if (StringUtils.isNotBlank(serviceData.categoryName)) {
                                analyticsParams["category_name"] = serviceData.categoryName
                            }
                            if (serviceData.serviceAmount > 0) {
                                analyticsParams["service_price"] = serviceData.serviceAmount
                            }
                            if (StringUtils.isNotEmpty(serviceData.serviceType)) {
                                analyticsParams["service_type"] = serviceData.serviceType
                            }
                            analyticsParams["service_name"] = serviceData.serviceName
                            trackEvent2(analyticsParams, "User Paid")
                        }
                    } else{
                        trackEvent2(analyticsParams, "User Paid")
                    }
                } else {
                    trackEvent2(analyticsParams, "User Paid")
                }
                // The second logOrderConfirmed call carries the paid amount; the first passes ""
                // and so leaves out the "paid amount" key.
                logOrderConfirmed("Payment Done", payableAmount.toString())
                intent.putExtra("EXTRA_PAYMENT_STATUS","success")
                intent.putExtra("EXTRA_IS_PRE_PAY",true)
            }
            else{
                intent.putExtra("EXTRA_PAYMENT_STATUS","fail")
                intent.putExtra("EXTRA_IS_PRE_PAY",false)
            }
            startActivity(intent)
        }
        // The activity finishes only on success; after a failure it stays under the result screen.
        if("success".equals(paymentStatus.lowercase(Locale.getDefault()),true)){
            finish()
        }
    }

    /**
     * The checks run in this order: card number validity, then the coupon's card rule, then the
     * network. Any failure returns before the presenter is called.
     */
    private fun startPayment() {
        if(!razorPay.isValidCardNumber(cardNumber.replace("-",""))) {
            Toast.makeText(this, "Invalid Card Number",Toast.LENGTH_SHORT).show()
            return
        }
        if (postPayment){
            // Post-payment coupons are tied to one BIN. For example, "1234-5678-9012-3456" gives
            // cardbin 123456, which must equal binNumber. The substring works because a card
            // number that passed isValidCardNumber has at least six digits.
            val cardbin = Integer.parseInt(cardNumber.replace("-","").substring(0,6))
            if (cardbin != binNumber){
                showErrorDialog("Coupon Discount $couponCode not applicable on this card. Please make payment using respective card to avail discount.")
                return
            }
        } else {
            // A "payment" coupon in the booking flow needs a splash-config card entry whose bin
            // equals the card's first six digits and whose bank equals bankName. An empty card
            // list skips the check.
            if (this::couponType.isInitialized && "payment".equals(couponType, ignoreCase = true)) {
                val splashResponse = authManager.splashResponse
                if (!ListUtils.isEmpty(splashResponse.cardList)) {
                    val cardbin =
                        Integer.parseInt(cardNumber.replace("-", "").substring(0, 6))
                    var isValidCard = false
                    for (card in splashResponse.cardList) {
                        if (card.bin == cardbin && this::bankName.isInitialized && card.bank == bankName) {
                            isValidCard = true
                            break
                        }
                    }
                    if (!isValidCard) {
                        showCouponNotApplicableSheet(couponCode)
                        return
                    }
                }
            }
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            val amount = NetworkUtils.toCents(payableAmount)
            val appKey = authManager.appKey
            // The amount is converted with NetworkUtils.toCents first. The presenter answers with
            // startRazorpayPayment, and the button stays disabled until updatePayButtonState runs
            // again.
            presenter.payWithRazorPay(amount.toLong(), appKey, orderId)
            dataBinding.payButton.setEnabled(false)
        }else{
            Toast.makeText(this, resources.getString(R.string.error_no_connection), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The presenter's price is what gets charged; the total text shows it rounded with
     * NetworkUtils.roundToWhole and no decimals.
     */
    override fun onPriceUpdated(price: Double, prepaidAmount: Double, walletOnly: Boolean) {
        payableAmount = price
        dataBinding.totalText.text = "\u20B9 " + String.format("%.0f",NetworkUtils.roundToWhole(price))
        // A wallet-only total is paid straight away without waiting for card details, through the
        // same presenter call as startPayment.
        if(walletOnly){
            if(NetworkUtils.isNetworkAvailable(this)){
                val amount = NetworkUtils.toCents(payableAmount)
                val appKey = authManager.appKey
                presenter.payWithRazorPay(amount.toLong(), appKey, orderId)
                dataBinding.payButton.isEnabled = false
            }else{
                Toast.makeText(this,resources.getString(R.string.error_no_connection), Toast.LENGTH_SHORT).show()
            }
        } else {
            updatePayButtonState()
        }
    }

    override fun onCartCountLoaded(cartCount: Long) {
        this.cartCount = cartCount
    }

    override fun showMessage(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * Turns payableAmount into the smallest currency unit by multiplying by 100 and rounding, so
     * 1249.5 becomes 124950. It logs analytics, builds the payment payload and opens
     * RazorPayActivity; any exception is only logged, and no payment screen opens.
     */
    override fun startRazorpayPayment(razorPayId: String) {
        val price = Integer.valueOf((payableAmount * 100).roundToInt().toString())
        try{
            if(StringUtils.isNotBlank(authManager.utmSource) && StringUtils.isNotBlank(authManager.utmMedium) && StringUtils.isNotBlank(authManager.utmCampaign)){
                analyticsParams["utm_source"] = authManager.utmSource
                analyticsParams["utm_campaign"] = authManager.utmCampaign
                analyticsParams["utm_medium"] = authManager.utmMedium
            }
            analyticsParams["make"] = make
            analyticsParams["model"] = model
            analyticsParams["fuel_type"] = fuel
            analyticsParams["order_id"] = orderId
            analyticsParams["city"] = authManager.city
            if(StringUtils.isNotBlank(couponCode)) analyticsParams["coupon_name"] = couponCode
            if (this::customerOrder.isInitialized) {
                if(StringUtils.isNotEmpty(customerOrder.slotType)) analyticsParams["slot_type"] = customerOrder.slotType
                if(StringUtils.isNotEmpty(customerOrder.timeSlotString)) analyticsParams["slot_datetime"] = customerOrder.timeSlotString
                if(customerOrder.slotId > 0) analyticsParams["slot_id"] = customerOrder.slotId
            }
            // With no service list a single "Order Confirmed" event is sent; otherwise one "Pay
            // Now Clicked" event is sent per service.
            if (!this::selectedServiceDataList.isInitialized || ListUtils.isEmpty(selectedServiceDataList)){
                trackEvent2(analyticsParams, "Order Confirmed")
            } else{
                for (serviceData in selectedServiceDataList) {
                    if (StringUtils.isNotBlank(serviceData.categoryName)) {
                        analyticsParams["category_name"] = serviceData.categoryName
                    }
                    if (serviceData.serviceAmount > 0.0)
                        analyticsParams["service_price"] = serviceData.serviceAmount
                    if (StringUtils.isNotEmpty(serviceData.serviceType))
                        analyticsParams["service_type"] = serviceData.serviceType
                    analyticsParams["service_name"] = serviceData.serviceName
                    trackEvent2(analyticsParams, "Pay Now Clicked")
                }
            }

            // org.json accepts this lenient literal with an unquoted key and single quotes, so the
            // payload starts with currency INR.
            val jsonObject = JSONObject("{currency: 'INR'}")
            jsonObject.put("amount", price.toInt())
            jsonObject.put("contact", authManager.mobile)
            if(StringUtils.isNotBlank(authManager.userEmail)){
                jsonObject.put("email", authManager.userEmail)
            } else {
                jsonObject.put("email", "")
            }
            jsonObject.put("method","card")
            jsonObject.put("card[name]",this.cardHolderName)
            // Dashes added by the formatting watcher are removed so only digits are sent.
            jsonObject.put("card[number]",this.cardNumber.replace("-",""))
            jsonObject.put("card[expiry_month]",this.cardExpiryMonth)
            jsonObject.put("card[expiry_year]",this.cardExpiryYear)
            jsonObject.put("card[cvv]",this.cardCvv)
            // order_id holds the gateway order id from the presenter, while the app's own order id
            // travels in notes.
            jsonObject.put("order_id",razorPayId)
            val preferences = JSONObject()
            preferences.put("order_id",orderId)
            jsonObject.put("notes",preferences)
            val razorPayIntent = Intent(this,RazorPayActivity::class.java)
            razorPayIntent.putExtra("RAZOR_PAY_LOAD",jsonObject.toString())
            razorPayIntent.putExtra("EXTRA_ORDER_AMOUNT", orderAmount)
            razorPayIntent.putExtra("EXTRA_ORDER_ID",orderId.toString())
            // Request code 1211 is the value onActivityResult matches.
            startActivityForResult(razorPayIntent,1211)
        }catch (e: Exception){
            logActivity(this, if(StringUtils.isEmpty(e.message)) "Exception is Null" else e.message!!)
        }
    }

    /**
     * Maps a network name from razorPay.getCardNetwork to an icon; maestro16 and maestro share
     * one, and any unlisted name gets the generic card icon. The icon is drawn at the end of the
     * card number field.
     */
    private fun setCardNetworkIcon(network: String){
        var resId = R.drawable.ic_cardd
        if("amex" == network){
            resId = R.drawable.ic_amex
        } else if("diners" == network){
            resId = R.drawable.ic_diners
        }else if("maestro16" == network || "maestro" == network){
            resId = R.drawable.ic_maestro
        } else if("mastercard" == network){
            resId= R.drawable.ic_mastercard
        } else if ("visa" == network){
            resId=R.drawable.ic_visa
        } else{
            resId=R.drawable.ic_cardd
        }
        dataBinding.cardNumber.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(this,resId),null)
        dataBinding.cardNumber.compoundDrawablePadding = 4
    }

    /**
     * onActivityResult runs before onResume, and onPause detached the presenter while
     * RazorPayActivity was on top, so the presenter is re-attached here first to let its payment
     * callbacks reach this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(presenter.view == null){
            presenter.attachView(this)
        }
        if(requestCode == 1211){
            if(resultCode == Activity.RESULT_OK){
                // On RESULT_OK the intent is expected to carry RAZOR_PAY_PAYMENT_ID; the !! calls
                // throw if the data or the id is missing.
                val paymentId = data!!.getStringExtra("RAZOR_PAY_PAYMENT_ID")
                presenter.payWithGateway(paymentId!!, orderId, payableAmount.toDouble(), authManager.prePayDisCountAmount.toDouble(), false, 1)
            } else {
                // A cancelled or failed payment screen only restores the pay button, so the user
                // can try again.
                updatePayButtonState()
            }
        }
    }

    /**
     * A payable amount of exactly 0.0 enables "Confirm" whatever the card fields hold; otherwise
     * "Pay Now" follows cardFieldsValid.
     */
    private fun updatePayButtonState(){
        if(payableAmount == 0.0){
            enablePayButton()
            dataBinding.payButton.text = "Confirm"
        } else {
            dataBinding.payButton.text = "Pay Now"
            if(cardFieldsValid){
                enablePayButton()
            } else {
                disablePayButton()
            }
        }
    }

    private fun enablePayButton() {
        dataBinding.payButton.isEnabled = true
        dataBinding.payButton.isClickable = true
        dataBinding.payButton.background = ContextCompat.getDrawable(this, R.drawable.rounded_btn_black)
        dataBinding.payButton.setTextColor(ContextCompat.getColor(this, R.color.white_new))
    }

    /**
     * Builds one bundle and sends it both as the logger's "Order Confirmed" event and as a bundle
     * event under the given name; paid amount and coupon code are added only when non-blank.
     */
    private fun logOrderConfirmed(event: String, paidAmount: String) {

        val params = Bundle()
        if ((StringUtils.isNotBlank(authManager.utmSource)
                    && StringUtils.isNotBlank(authManager.utmMedium)
                    && StringUtils.isNotBlank(authManager.utmCampaign))
        ) {
            params.putString("utm_source", authManager.utmSource)
            params.putString("utm_campaign", authManager.utmCampaign)
            params.putString("utm_medium", authManager.utmMedium)
        }
        params.putString("order_id", orderId.toString())
        params.putString("user_name", authManager.userName)
        params.putString("user_mobile", authManager.mobile)
        if (StringUtils.isNotBlank(authManager.userEmail)) {
            params.putString("user_email", authManager.userEmail)
        }
        params.putString("make", make)
        params.putString("model", model)
        params.putString("fuel_type", fuel)
        if (StringUtils.isNotBlank(paidAmount)) {
            params.putString("paid amount", paidAmount)
        }
        if (StringUtils.isNotBlank(couponCode)) {
            params.putString("coupon code", couponCode)
        }
        params.putString("utm_medium", authManager.city)
        logger.logEvent("Order Confirmed", params)
        logBundleEvent(params, event)
    }

    /**
     * The sheet cannot be dismissed by tapping outside, so the user must pick a button. The shown
     * charge uses cartAmount, the total before coupon discounts. Continuing asks the presenter to
     * remove the service from the cart using the vehicle's row key, type and id.
     */
    private fun showCouponNotApplicableSheet(couponCode: String) {
        val view = layoutInflater.inflate(R.layout.coupon_not_valid, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        val price_tv = view.findViewById<TextView>(R.id.txv_coupon_not_applicable)!!
        val couponMessageText = view.findViewById<TextView>(R.id.txv_diff_coupon)!!
        val confirmButton = view.findViewById<TextView>(R.id.txv_order_amount_charged)!!
        val cancelButton = view.findViewById<CardView>(R.id.cv_others)!!
        val continueButton = view.findViewById<CardView>(R.id.cv_without_discount)!!
        price_tv.text = "Coupon $couponCode Not Applicable"
        confirmButton.text = "\u20B9 " + String.format(Locale.getDefault(),"%.0f", NetworkUtils.roundToWhole(cartAmount)) + " will be charged"
        couponMessageText.text = "You have used a different payment method. $couponCode not applicable."
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        continueButton.setOnClickListener{
            presenter.removeServiceFromCart(orderVehicleDetail.rowKey, orderVehicleDetail.type, orderVehicleDetail.id)
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun showErrorDialog(message: String){
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton("Ok") { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Post-payment mode shows the order total and the amount left after the prepaid part; for
     * example 1200 with 300 prepaid shows 900. The prepaid row appears only when prePayFlag is 1.
     */
    private fun showAmountBottomSheet(){
        if (postPayment){
            val view = layoutInflater.inflate(R.layout.booking_payment_bottomsheet, null)
            val dialog = BottomSheetDialog(this)
            dialog.setContentView(view)
            val prepaidLayout = view.findViewById<ConstraintLayout>(R.id.lay_pre_amount)!!
            val cartTotalText = view.findViewById<TextView>(R.id.total_amount_text)!!
            val prepaidText = view.findViewById<TextView>(R.id.discount_text)!!
            val cartPaymentText = view.findViewById<TextView>(R.id.payment_text)!!
            val closeButton = view.findViewById<AppCompatImageView>(R.id.imv_hide)!!
            cartTotalText.text = "\u20B9 " + String.format("%.0f", NetworkUtils.roundToWhole(orderAmount))
            cartPaymentText.text = "\u20B9 " + String.format("%.0f", NetworkUtils.roundToWhole(orderAmount - prepaidAmount))
            if (prePayFlag == 1) {
                prepaidLayout.visibility = View.VISIBLE
                prepaidText.text = "\u20B9 " + (NetworkUtils.roundToWhole(prepaidAmount)).toString()
            } else {
                prepaidLayout.visibility = View.GONE
            }
            closeButton.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.show()
        } else {
            val view = layoutInflater.inflate(R.layout.service_amount_sheet_layout, null)
            val dialog = BottomSheetDialog(this)
            dialog.setContentView(view)
            val closeButton = view.findViewById<AppCompatImageView>(R.id.imv_hide)!!
            val serviceSelectedText = view.findViewById<TextView>(R.id.sevice_selected_text)!!
            val originalAmountText = view.findViewById<TextView>(R.id.original_amount_text)!!
            val serviceAmountText = view.findViewById<TextView>(R.id.service_discount_text)!!
            val couponAmountText = view.findViewById<TextView>(R.id.coupon_discount_text)!!
            val finalAmountText = view.findViewById<TextView>(R.id.final_amount_text)!!
            val paidAmountLayout = view.findViewById<ConstraintLayout>(R.id.lay_paid_amount)!!
            val walletUseLayout = view.findViewById<ConstraintLayout>(R.id.lay_wallet_use)!!
            val paidAmountText = view.findViewById<TextView>(R.id.paid_amount_text)!!
            val cartPayableAmountText = view.findViewById<TextView>(R.id.cart_payable_amount_text)!!
            // A count of exactly one gets the singular word; zero and anything above one get
            // "services".
            if (serviceCount > 1){
                serviceSelectedText.text = "($serviceCount services)"
            } else{
                serviceSelectedText.text = "($serviceCount service)"
            }
            // Rebuilds the original amount by adding back the service discount, coupon discount
            // and prepaid amount. The service discount is the one summed when the order loaded.
            originalAmountText.text = "\u20B9 " + String.format("%.0f",NetworkUtils.roundToWhole(orderAmount + serviceDiscount + couponDiscount + prepaidAmount))
            finalAmountText.text = "\u20B9 " + String.format("%.0f",NetworkUtils.roundToWhole(orderAmount))
            serviceAmountText.text = "\u20B9 " + String.format("%.0f",NetworkUtils.roundToWhole(serviceDiscount))
            couponAmountText.text = "\u20B9 " + String.format("%.0f",NetworkUtils.roundToWhole(couponDiscount))
            if(prepaidAmount > 0){
                paidAmountText.text = "\u20B9 " + String.format("%.0f",NetworkUtils.roundToWhole(prepaidAmount))
                paidAmountLayout.visibility = View.VISIBLE
            } else{
                paidAmountLayout.visibility = View.GONE
            }
            walletUseLayout.visibility = View.GONE
            // The bottom line shows the presenter's payableAmount, which can differ from
            // orderAmount shown as the final amount.
            cartPayableAmountText.text = "\u20B9 " + String.format("%.0f",NetworkUtils.roundToWhole(payableAmount))
            closeButton.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    /**
     * Setup order matters: the layout is bound, then the presenter is injected and attached, and
     * only then are the extras read and the listeners wired to dataBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout()
        (application as PitstopCustomerApp).getEventBus().inject(this)
        presenter.attachView(this)
        myTrace = PerformanceMonitor.getInstance().newTrace("coupon_payment")
        myTrace.start()
        // This Razorpay client is used here only for card number checks and card network lookups.
        razorPay = if ("debug".equals("release", true)) Razorpay(this, "rzp_test_XXXXXXXXXXXXXX") else Razorpay(this,
            "rzp_live_XXXXXXXXXXXXXX")
        logger = (application as PitstopCustomerApp).getAppTheme()
        val extras = intent.extras
        if (extras != null) {
            // The post-payment extras are read with casts, so a missing extra or one of another
            // type throws; every value listed here must be supplied by the caller.
            if (extras.containsKey("EXTRA_POST_PAYMENT")) {
                postPayment = extras.get("EXTRA_POST_PAYMENT") as Boolean
                orderId = extras.get("EXTRA_ORDER_ID") as Int
                orderKey = extras.get("EXTRA_ORDER_KEY") as String
                prepaidAmount = extras.get("EXTRA_PREPAID_AMOUNT") as Double
                prePayFlag = extras.get("EXTRA_IS_PRE_PAY") as Int
                orderAmount = extras.get("EXTRA_ORDER_AMOUNT") as Double
                fromNotification = extras.get("EXTRA_FROM_NOTIFICATION") as Boolean
                binNumber = extras.get("EXTRA_BIN_NUMBER") as Int
                couponCode = extras.get("EXTRA_COUPON_NAME") as String
                // The BIN is prefilled, and requestPriceUpdate can run at once because couponCode
                // has just been set.
                dataBinding.cardNumber.setText(binNumber.toString())
                dataBinding.couponLayout.couponHeader.visibility=View.GONE
                dataBinding.couponText.text = "Coupon: $couponCode"
                dataBinding.couponNotApplicableText.text="Coupon code $couponCode is not applicable for other payment options"
                requestPriceUpdate()

            } else {
                // The booking flow uses typed getters, so missing values fall back to 0, "" or
                // 0.0.
                orderId = extras.getInt("EXTRA_ORDER_ID")
                orderKey = extras.getString("EXTRA_ORDER_KEY", "")
                prePayFlag = extras.getInt("EXTRA_IS_PRE_PAY")
                prepaidAmount = extras.getDouble("EXTRA_PREPAID_AMOUNT", 0.0)
                // selectedServiceDataList is only set in this branch. In post-payment mode it
                // stays uninitialized, and the code that reads it checks isInitialized first.
                selectedServiceDataList = extras.getSerializable("EXTRA_MARKETING_SERVICE_LIST") as ArrayList<MarketingServiceData>
            }
        }
        // Month input is limited by NumericRangeFilter with the bounds "0" and "12".
        dataBinding.cardExpiryMonth.setFilters(arrayOf<InputFilter>(NumericRangeFilter("0", "12")))
        dataBinding.viewDetailsText.setOnClickListener{
            showAmountBottomSheet()
        }
        // Runs only in post-payment mode: it puts the BIN in the field, moves the cursor to its
        // end, regroups the digits and shows the matching network icon.
        if (binNumber > 0){
            dataBinding.cardNumber.setText(binNumber.toString())
            Selection.setSelection(dataBinding.cardNumber.text, dataBinding.cardNumber.text!!.length)
            dataBinding.cardNumber.setFreezesText(true)
            dataBinding.cardNumber.text!!.replace(0,binNumber.toString().length,NetworkUtils.insertSeparator(NetworkUtils.extractDigits(dataBinding.cardNumber.text,16),4,'-'))
            val network = razorPay.getCardNetwork(binNumber.toString())
            setCardNetworkIcon(network)
        }
        dataBinding.cardNumber.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Rewriting the text inside afterTextChanged calls this watcher again; the
                // isFormatted check ends that repeat once the text is in the expected form, and
                // validation runs after each change.
                if(!NetworkUtils.isFormatted(s,19,5,'-')){
                    s.replace(0,s.length,NetworkUtils.insertSeparator(NetworkUtils.extractDigits(s,16),4,'-'))
                }
                validateCardFields()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The network icon is looked up again on every non-empty change, so it follows the
                // first digits as they are typed.
                if(s.isNotEmpty()){
                    val network = razorPay.getCardNetwork(s.toString())
                    setCardNetworkIcon(network)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

        })
        dataBinding.cardCvv.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Caps the CVV at three characters; the delete calls the watchers again with the
                // shorter text. A second watcher on this field, added below, handles focus.
                if (s.length > 3){
                    s.delete(3,s.length)
                    validateCardFields()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        dataBinding.cardExpiryMonth.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Validation starts at two characters, and a two-digit month moves focus to the
                // year.
                if (s.length>1){
                    validateCardFields()
                }
                if (s.length == 2){
                    dataBinding.cardExpiryYear.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        dataBinding.cardExpiryYear.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // A two-digit year moves focus to the CVV.
                if(s.length > 1){
                    validateCardFields()
                }
                if (s.length == 2){
                    dataBinding.cardCvv.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        // Both CVV watchers run on every change; this one validates from two characters and moves
        // to the holder name once three are entered.
        dataBinding.cardCvv.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                if(s.length > 1){
                    validateCardFields()
                }
                if (s.length == 3){
                    dataBinding.cardHolderName.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        dataBinding.cardHolderName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // The holder name triggers validation from its second character on.
                if(s.length > 1){
                    validateCardFields()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // The pay tap always goes through startPayment's card and coupon checks.
        dataBinding.payButton.setOnClickListener {
            startPayment()
        }
        dataBinding.otherPaymentOptions.setOnClickListener {
            openPaymentMethod()
        }
        dataBinding.couponLayout.applyButton.setOnClickListener{
            openCouponList()
        }
        dataBinding.couponLayout.applyButton.setOnClickListener{
            openCouponList()
        }
        dataBinding.toolbar.setNavigationOnClickListener( View.OnClickListener {
            onBackPressed()
        })
        // Tapping the coupon message asks the presenter to refresh the cart for this vehicle, so
        // the vehicle must already be loaded.
        dataBinding.couponLayout.messageRow.setOnClickListener{
            presenter.refreshCartView(orderVehicleDetail.rowKey, orderVehicleDetail.type, orderVehicleDetail.id)
        }
        // The trace stops here, at the end of onCreate.
        myTrace.stop()
    }

    override fun onDestroy() {
        (application as PitstopCustomerApp).clearAppConfig()
        super.onDestroy()
    }

    /**
     * Detaching on pause stops presenter callbacks while another screen is in front; onResume and
     * onActivityResult re-attach.
     */
    override fun onPause() {
        presenter.detachView()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if(presenter.view == null){
            presenter.attachView(this)
        }
    }

    /**
     * Post-payment mode just finishes; the booking flow runs the default back handling and then
     * finishes as well.
     */
    override fun onBackPressed() {
        if(postPayment){
            finish()
        }else{
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Runs on every start, including returns from the coupon list and payment screens, so the
     * default vehicle is requested again each time.
     */
    override fun onStart(){
        super.onStart()
        presenter.attachView(this)
        presenter.loadDefaultVehicle()
    }
}
