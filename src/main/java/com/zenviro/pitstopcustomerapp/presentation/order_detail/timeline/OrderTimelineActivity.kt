/*
 * Shows the timeline of one order, whose id comes from the launching intent, and turns taps on its
 * entries into follow-up screens, payments or PDF downloads. Each time the activity starts, it
 * attaches itself to the presenter and asks for the order details. showOrderDetails stores those
 * details and then asks for the timeline, and showTimeline builds the list and decides whether the
 * Pay Now button is shown. Item clicks and payments read the stored orderDetail, so they assume
 * the details have already arrived. The presenter is detached in onStop, and the injected config
 * is cleared in onDestroy.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.timeline

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.databinding.ActivityOrderTimelineBinding
import com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine
import com.zenviro.pitstopcustomerapp.data.models.order_details.ActivityOrder
import com.zenviro.pitstopcustomerapp.presentation.coupon_payment.CouponPaymentActivity
import com.zenviro.pitstopcustomerapp.presentation.order_detail.new_job_owner_detail.NewJobOwnerDetailBottomSheet
import com.zenviro.pitstopcustomerapp.presentation.payment.NewPaymentActivity
import com.zenviro.pitstopcustomerapp.presentation.quotation.UpdateQuotationActivity
import com.zenviro.pitstopcustomerapp.presentation.track_driver.TrackDriverActivity
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.ApiUrls
import unnamed.AuthManager
import unnamed.BaseActivity2
import unnamed.ListUtils2
import unnamed.NetworkUtils
import unnamed.OrderDetailsPresenterContract
import unnamed.OrderDetailsView
import unnamed.OrderTimelineAdapter
import androidx.core.content.ContextCompat
import unnamed.setViewElevation

class OrderTimelineActivity : BaseActivity2(), OrderDetailsView, OrderTimelineAdapter.OrderTimelineCallback {

    //Variables
    private lateinit var binding: ActivityOrderTimelineBinding
    /**
     * Set from the intent extras in initBinding and used for the title, analytics, every presenter
     * call and the extras of every launched screen.
     */
    private var orderId = 0
    /**
     * Only passed on to the payment screens as EXTRA_FROM_NOTIFICATION.
     */
    private var fromNotification: Boolean = false

    @Inject
    lateinit var presenter: OrderDetailsPresenterContract

    @Inject
    lateinit var authManager: AuthManager

    /**
     * Rebuilt on every showTimeline call, because the timeline is reloaded each time the activity
     * starts.
     */
    private lateinit var adapter: OrderTimelineAdapter
    /**
     * Assigned only in showOrderDetails; handleTimelineAction, openPdf, showTimeline and
     * startPayment all read it.
     */
    private lateinit var orderDetail: ActivityOrder
    /**
     * Holds at most one dialog; showLoading(true) replaces it and showLoading(false) dismisses it.
     */
    private var progressDialog: Dialog? = null
    /**
     * Filled with customer and order fields in onCreate; startPayment adds order_type to the same
     * map before each "Pay Now Initiated" event.
     */
    private val analyticsParams = HashMap<String, Any>()


    override fun showLoading(showLoading: Boolean) {
        if (showLoading)   // showing the progress dialog
        {
            // Nothing is shown while the activity is finishing, so no dialog is attached to a
            // window that is going away.
            if (!isFinishing) {
                // Dismiss the previous dialog
                if (progressDialog != null)
                    // Dismissing the old dialog first means repeated loading calls leave a single
                    // dialog on screen rather than stacking several.
                    progressDialog!!.dismiss()

                progressDialog = Dialog(this)
                progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                progressDialog!!.setContentView(R.layout.layout_progress)
                // Back presses can't close it, so only showLoading(false) hides it.
                progressDialog!!.setCancelable(false)
                progressDialog!!.show()
            }
        } else  // hiding the progress dialog
        {
            // Dismiss the current dialog
            if (progressDialog != null && progressDialog!!.isShowing && !isFinishing)
                progressDialog!!.dismiss()
        }
    }


    //To handle a click on a timeline item
    override fun onItemClick(orderTimeLine: OrderTimeLine) {
        handleTimelineAction(orderTimeLine.orderTracking.viewType, orderTimeLine.orderTracking.title)
    }

    //To download or open the Pdf of the given type
    private fun openPdf(type: String, jobProcessId: Int) {
        // Only "jobDetail" downloads a file, and it is named from the process id: id 57 gives
        // checkincheckout_57, saved as checkincheckout_57.pdf. The other two types open a URL
        // built from the order id. Any other type does nothing.
        if (type.equals("jobDetail", ignoreCase = true)) {
            val url = "https://pdfservice.example/v1.0/processors/generatePdfFromHtml.php?id=$jobProcessId&appKey=${orderDetail.appKey}"
            val fileName = "checkincheckout_$jobProcessId"
            downloadPdf(url, fileName)
        } else if (type.equals("inspectionDiagnosis", ignoreCase = true)) {
            // The order id and appKey are appended to the base URL from ApiUrls; jobProcessId is
            // not used in this branch or the engine branch.
            val url = "${ApiUrls.inspectionPdfUrl()}$orderId&appKey=${orderDetail.appKey}"
            openUrl(url)
        } else if (type.equals("engine", ignoreCase = true)) {
            val url = "${ApiUrls.enginePdfUrl()}$orderId&appKey=${orderDetail.appKey}"
            openUrl(url)
        }
    }

    //To help diplay error message
    override fun showMessage(message: String) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onRetry() {
        // Retry reloads the whole activity through reloadActivity instead of repeating a single
        // request.
        reloadActivity(this)
    }
    override fun showOrderDetails(orderDetail: ActivityOrder) {
        this.orderDetail = orderDetail
        // The timeline is requested only after the details are stored, so showTimeline and item
        // clicks can read orderDetail.
        presenter.loadOrderTimeline(orderId)
    }

    override fun showTimeline(orderTimeLine: List<OrderTimeLine>) {
        adapter = OrderTimelineAdapter(this)
        adapter.setTimeLine(orderTimeLine)
        binding.rvTimeline.adapter = adapter
        // Pay Now is visible only when action equals "Pay Now", ignoring case; a blank or any
        // other action hides it.
        if (StringUtils.isNotBlank(orderDetail.action)) {
            if (orderDetail.action.equals("Pay Now", ignoreCase = true)) {
                binding.btnPayNow.visibility = View.VISIBLE
            } else {
                binding.btnPayNow.visibility = View.GONE
            }
        } else {
            binding.btnPayNow.visibility = View.GONE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        val app = application as PitstopCustomerApp

        // Fills the injected presenter and authManager fields; this must run before authManager is
        // read below, and it is undone in onDestroy.
        app.remoteConfig.inject(this);

        // The "%s" format passes the string through unchanged, so order 1234 gives the title
        // "Order # 1234".
        val titleText = String.format("%s", "Order # $orderId")
        binding.tvTitle.text = titleText
        analyticsParams["user_name"] = authManager.customerName
        analyticsParams["user_mobile"] = authManager.customerMobile
        // Email is added only when it is not blank, so the map has no empty user_email entry.
        if (StringUtils.isNotBlank(authManager.customerEmail))
            analyticsParams["user_email"] = authManager.customerEmail
        analyticsParams["Platform"] = "Android"
        analyticsParams["city"] = authManager.customerCity
        analyticsParams["order_id"] = orderId.toString()


        binding.btnPayNow.setOnClickListener { v: View? ->
            startPayment()
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        (application as PitstopCustomerApp).clearRemoteConfig()
        super.onDestroy()
    }

    /**
     * The view is detached in onStop to match attaching in onStart, so results arriving while the
     * activity is only paused are still delivered to this activity.
     */
    override fun onStop() {
        presenter.detachView()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // The view is attached before loading so results have a view to reach; loading on every
        // start refreshes the order after returning from payment or quotation screens.
        presenter.attachView(this)
        presenter.loadOrderDetails(orderId)
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_timeline)
        // The launching intent must carry both extras as an Int and a Boolean.
        orderId = intent.extras?.get("EXTRA_ORDER_ID") as Int
        fromNotification = intent.extras?.get("EXTRA_FROM_NOTIFICATION") as Boolean
        setViewElevation(binding.toolbar, resources.getDimension(R.dimen.cardView_elevation))
    }

    //To handle timeline action
    private fun handleTimelineAction(viewType: Int, title: String?) {
        // Maps the timeline entry type to its action: 2/11 job owner sheet, 3/5/12/13 driver
        // tracking, 4/14 check-in or check-out PDF, 7 inspection PDF, 8 engine PDF, 9 quotation,
        // 10 payment. Other types do nothing.
        when (viewType) {
            2, 11 -> if (orderDetail.orderJobDetail != null) {
                val bottomSheet = NewJobOwnerDetailBottomSheet.newInstance()
                val extras = Bundle()
                extras.putSerializable("EXTRA_JOB_OWNER_DETAIL", orderDetail.orderJobDetail)
                bottomSheet.arguments = extras
                bottomSheet.show(supportFragmentManager, "driver_technician_detail")
            }
            3, 5, 12, 13 -> if (orderDetail.orderJobDetail != null) {
                val intent = Intent(this, TrackDriverActivity::class.java)
                // Statuses up to 6 track check-in and higher statuses track check-out; for
                // example, status 6 gives "check_in" and status 7 gives "check_out".
                if (orderDetail.orderStatusInteger <= 6) {
                    intent.putExtra("EXTRA_JOB_TYPE", "check_in")
                } else {
                    intent.putExtra("EXTRA_JOB_TYPE", "check_out")
                }
                intent.putExtra("EXTRA_JOB_OWNER_DETAIL", orderDetail.orderJobDetail)
                intent.putExtra("EXTRA_ORDER_ID", orderId)
                startActivity(intent)
            }
            // Only the first file whose name contains "check_in" is opened. With no match, or an
            // empty list, nothing happens.
            4 -> if (!ListUtils2.isEmpty(orderDetail.checkInOutList)) {
                for (pdf in orderDetail.checkInOutList) {
                    if (pdf.fileName.contains("check_in")) {
                        openPdf("jobDetail", pdf.jobProcessId)
                        break
                    }
                }
            }
            // Same first-match search as above, keyed on "inspectionDiagnosis_".
            7 -> if (!ListUtils2.isEmpty(orderDetail.checkInOutList)) {
                for (pdf in orderDetail.checkInOutList) {
                    if (pdf.fileName.contains("inspectionDiagnosis_")) {
                        openPdf("inspectionDiagnosis", pdf.jobProcessId)
                        break
                    }
                }
            }
            // Same first-match search, keyed on "engineCal_".
            8 -> if (!ListUtils2.isEmpty(orderDetail.checkInOutList)) {
                for (pdf in orderDetail.checkInOutList) {
                    if (pdf.fileName.contains("engineCal_")) {
                        openPdf("engine", pdf.jobProcessId)
                        break
                    }
                }
            }
            // The titles are matched exactly and are case-sensitive; any other title leaves a type
            // 9 tap with no effect.
            9 -> if (title == "Quotation Sent For Approval") {
                val intent = Intent(this, UpdateQuotationActivity::class.java)
                intent.putExtra("EXTRA_ORDER_ID", orderId)
                startActivity(intent)
            } else if (title == "Quotation Approved") {
                val intent = Intent(this, UpdateQuotationActivity::class.java)
                intent.putExtra("EXTRA_ORDER_ID", orderId)
                intent.putExtra("EXTRA_VIEW_QUOTATION", true)
                startActivity(intent)
            }
            10 -> startPayment()
            // Same as type 4, but it picks the first "check_out" file.
            14 -> if (!ListUtils2.isEmpty(orderDetail.checkInOutList)) {
                for (pdf in orderDetail.checkInOutList) {
                    if (pdf.fileName.contains("check_out")) {
                        openPdf("jobDetail", pdf.jobProcessId)
                        break
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * A positive cardBin sends the user to the coupon payment screen with the bin and coupon code
     * added. Otherwise the plain payment screen gets the same order fields without those two.
     */
    private fun startPayment() {
        val orderType = orderDetail.orderType
        analyticsParams["order_type"] = orderType
        trackEvent2(analyticsParams, "Pay Now Initiated")
        if (orderDetail.cardBin > 0) {
            val paymentExtras = Bundle()
            paymentExtras.putBoolean("EXTRA_POST_PAYMENT", true)
            paymentExtras.putDouble("EXTRA_PREPAID_AMOUNT", orderDetail.prepaidAmount)

            // The pre-pay flag is 1 only for a positive prepaid amount; zero gives 0.
            if (orderDetail.prepaidAmount > 0) {
                paymentExtras.putInt("EXTRA_IS_PRE_PAY", 1)
            } else {
                paymentExtras.putInt("EXTRA_IS_PRE_PAY", 0)
            }
            paymentExtras.putInt("EXTRA_ORDER_ID", orderId)
            // The order total passes through NetworkUtils.roundAmount before it is handed on, in
            // both branches.
            paymentExtras.putDouble("EXTRA_ORDER_AMOUNT", NetworkUtils.roundAmount(orderDetail.totalOrderAmount))
            paymentExtras.putBoolean("EXTRA_FROM_NOTIFICATION", fromNotification)
            paymentExtras.putString("EXTRA_ORDER_KEY", orderDetail.orderKey)
            paymentExtras.putInt("EXTRA_BIN_NUMBER", orderDetail.cardBin)
            paymentExtras.putString("EXTRA_COUPON_NAME", orderDetail.couponCode)

            val couponActivity = Intent(this, CouponPaymentActivity::class.java).putExtras(paymentExtras)
            startActivity(couponActivity)
        } else {
            val paymentIntent = Intent(this, NewPaymentActivity::class.java)
            paymentIntent.putExtra("EXTRA_PREPAID_AMOUNT", orderDetail.prepaidAmount)
            if (orderDetail.prepaidAmount > 0) {
                paymentIntent.putExtra("EXTRA_IS_PRE_PAY", 1)
            } else {
                paymentIntent.putExtra("EXTRA_IS_PRE_PAY", 0)
            }
            paymentIntent.putExtra("EXTRA_ORDER_ID", orderId)
            paymentIntent.putExtra("EXTRA_ORDER_AMOUNT", NetworkUtils.roundAmount(orderDetail.totalOrderAmount))
            paymentIntent.putExtra("EXTRA_FROM_NOTIFICATION", fromNotification)
            paymentIntent.putExtra("EXTRA_ORDER_KEY", orderDetail.orderKey)
            startActivity(paymentIntent)
        }
    }

    //To download a Pdf and open it
    private fun downloadPdf(url: String, title: String) {
        // Without WRITE_EXTERNAL_STORAGE, this requests the permission with code 212 and returns
        // without downloading anything.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED) {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            // Mobile and Wi-Fi are both allowed, including while roaming, and the file lands in
            // the public Downloads folder as title.pdf.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    .setAllowedOverRoaming(true)
                    .setTitle(title)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$title.pdf")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setVisibleInDownloadsUi(true)
                    .setMimeType("application/pdf")
            val manager = this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)
            Toast.makeText(this, "Download in Progress.. Please check your notification.", Toast.LENGTH_SHORT).show()
            // After queuing the download, the same remote URL is also handed to a PDF viewer. If
            // no app accepts it, the exception is printed and the download continues.
            try {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setDataAndType(uri, "application/pdf")
                this.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 212)
        }
    }

}
