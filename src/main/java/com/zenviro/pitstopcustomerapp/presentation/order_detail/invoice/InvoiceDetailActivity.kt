/*
 * Shows one order's invoice. It reads the order id from the launching intent and asks
 * InvoiceDetailViewModel for the order's details on every onStart. When the orderDetails LiveData
 * emits, it fills the header, partner, customer, vehicle, quote item and amount views. The
 * loading, error and invoiceUrl LiveData drive a progress dialog, a snackbar or logout, and an
 * external viewer. The download button builds a PDF link from the stored session and app key and
 * hands it to DownloadManager once storage permission is held.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.invoice

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.order_details.InvoiceDetail
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderDetails
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderPartnerDetails
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.data.models.order_details.QuoteItem
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.ActivityInvoiceDetailBinding
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.ListUtils
import unnamed.ProgressDialogManager
import unnamed.ServiceQuoteItemListAdapter
import unnamed.ViewModelFactory
import androidx.core.content.ContextCompat.checkSelfPermission as permissionState
import unnamed.NetworkUtils.roundToWhole as roundAmount
import unnamed.setViewElevation

class InvoiceDetailActivity: BaseActivity() {

    private lateinit var dataBinding: ActivityInvoiceDetailBinding
    private lateinit var serviceQuoteItemListAdapter: ServiceQuoteItemListAdapter
    private lateinit var viewModel: InvoiceDetailViewModel
    /**
     * Set once from the intent in onCreate. It is 0 when the extra is missing, and that 0 is then
     * shown and fetched like any other id.
     */
    private var orderId: Int = 0

    @Inject
    lateinit var factory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBinding has to come first because every later step reads dataBinding or viewModel,
        // and both are lateinit. It also reads the injected factory.
        initBinding()
        orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0)
        serviceQuoteItemListAdapter = ServiceQuoteItemListAdapter()
        // The header shows the id with a # prefix, so 42 becomes "#42". orderIdText later shows
        // the bare number.
        dataBinding.orderNumberText.text = "%s".format(("#$orderId"))
        dataBinding.toolbar.setNavigationOnClickListener(::onBackClicked)
        dataBinding.downloadButton.setOnClickListener(::onDownloadClicked)

        // The observers are registered once here, but the fetch runs in onStart. Each return to
        // the foreground therefore fetches again, and the same observers receive the new values.
        observeOrderDetails()
        observeLoading()
        observeInvoiceUrl()
        observeErrors()


        dataBinding.moreInfoButton.setOnClickListener(::onMoreInfoClicked)
    }

    override fun onStart() {
        super.onStart()
        viewModel.fetchOrderDetails(orderId)
    }

    private fun initBinding() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_detail)
        // The view model is scoped to this activity, so it and its LiveData survive configuration
        // changes, while onStart still fetches again.
        viewModel = ViewModelProvider(this, factory)[InvoiceDetailViewModel::class.java]
        setViewElevation(dataBinding.toolbar, resources.getDimension(R.dimen.browsing_select_body_text_size))
    }

    private fun observeErrors() {
        viewModel.error.observe(this, ::onOrderError)
    }

    /**
     * A null error is ignored. An AuthenticationException marks the session expired in prefs
     * before logging out. Any other error only shows a snackbar.
     */
    private fun onOrderError(err: Throwable?) {
        err?.let {
            if(it is AuthenticationException) {
                prefs().setSessionExpired(true)
                redirectToLogin()
            } else {
                showSnackbar("Something went wrong. Try after some time")
            }
        }
    }

    private fun observeOrderDetails() {
        viewModel.orderDetails.observe(this, ::onOrderDetailsLoaded)
    }

    /**
     * Splits one OrderDetails into the four bind steps. invoiceDetail feeds both the title and the
     * amounts, while subtotal, discount and convenience charges come from the order itself.
     */
    private fun onOrderDetailsLoaded(orderDetails: OrderDetails) {
        dataBinding.invoiceTitleText.text = orderDetails.invoiceDetail.invoiceTitle
        val partnerDetails = orderDetails.orderPartnerDetails
        bindPartnerDetails(partnerDetails)
        val vehicleDetails = orderDetails.orderVehicleDetail
        bindVehicleDetails(vehicleDetails)
        val quoteItems = orderDetails.orderQuotation.quoteItemList
        bindQuoteItems(quoteItems)
        val invoiceDetail = orderDetails.invoiceDetail
        bindInvoiceAmounts(
            invoiceDetail,
            orderDetails.subTotal,
            orderDetails.discount,
            orderDetails.convenienceCharges
        )
    }

    /**
     * StringUtils.isNotEmpty is false for both null and "", so either one hides the GST field.
     */
    private fun bindPartnerDetails(orderPartnerDetails: OrderPartnerDetails) {
        dataBinding.partnerNameText.text = orderPartnerDetails.name
        dataBinding.partnerAddressText.text = orderPartnerDetails.addressLine1
        if (StringUtils.isNotEmpty(orderPartnerDetails.gstNumber)) {
            dataBinding.partnerGstText.text = orderPartnerDetails.gstNumber
        } else {
            dataBinding.partnerGstText.visibility = View.GONE
        }
    }

    /**
     * The adapter is attached only when ListUtils reports items. With an empty list the recycler
     * is left as it was.
     */
    private fun bindQuoteItems(quoteItems: List<QuoteItem>) {
        if (!ListUtils.isEmpty(quoteItems)) {
            serviceQuoteItemListAdapter.setItems(quoteItems)
            dataBinding.quoteItemsRecycler.adapter = serviceQuoteItemListAdapter
        }
    }

    /**
     * Customer name, phone and email come from the stored prefs, not from the order. The phone
     * line is shown only when the stored phone is non-empty, and hidden otherwise.
     */
    private fun bindVehicleDetails(orderVehicleDetails: OrderVehicleDetail) {
        dataBinding.customerNameText.text = prefs().userName
        if (StringUtils.isNotEmpty(prefs().userPhone)) {
            dataBinding.customerPhoneText.text = prefs().userPhone
            dataBinding.customerPhoneText.visibility = View.VISIBLE
        } else {
            dataBinding.customerPhoneText.visibility = View.GONE
        }
        dataBinding.customerEmailText.text = prefs().userEmail
        // Example: model "Swift", regNumber "KA01AB1234" and type "Car" give "Swift (KA01AB1234)
        // [Car]".
        val vehicleString =
            (orderVehicleDetails.model) + " (" + orderVehicleDetails.regNumber + ") [" + orderVehicleDetails.type + "]"
        dataBinding.vehicleDetailsText.text = vehicleString
        dataBinding.orderIdText.text = orderId.toString()
    }


    /**
     * Every amount goes through roundAmount and then "%.0f", which prints no decimals and is
     * prefixed with the rupee sign and a space. Java's formatter rounds half up, so a result of
     * 149.5 shows as 150. The default locale decides the digit characters.
     */
    fun bindInvoiceAmounts(
        invoiceDetail: InvoiceDetail,
        subTotal: Double,
        discount: Double,
        convenienceCharges: Double
    ) {
        dataBinding.cgstLabel.text = "%s".format("CGST")
        dataBinding.cgstValue.text = "%s".format(
            "\u20b9 " + String.format(Locale.getDefault(), "%.0f", roundAmount(invoiceDetail.cgst))
        )
        dataBinding.igstLabel.text = "%s".format("IGST")
        dataBinding.igstValue.text = "%s".format(
            "\u20b9 " + String.format(Locale.getDefault(), "%.0f", roundAmount(invoiceDetail.igst))
        )
        dataBinding.sgstLabel.text = "%s".format("SGST")
        dataBinding.sgstValue.text = "%s".format(
            "\u20b9 " + String.format(Locale.getDefault(), "%.0f", roundAmount(invoiceDetail.sgst))
        )

        // The convenience and discount rows appear only for positive values. A zero or negative
        // amount hides the whole row.
        if (convenienceCharges > 0) {
            dataBinding.convenienceLayout.visibility = View.VISIBLE
            dataBinding.convenienceValue.text = "%s".format(
                "\u20b9 " + String.format(
                    Locale.getDefault(),
                    "%.0f",
                    roundAmount(convenienceCharges)
                )
            )
        } else {
            dataBinding.convenienceLayout.visibility = View.GONE
        }
        if (discount > 0) {
            dataBinding.discountValue.text = "%s".format(
                "\u20b9 " +
                        String.format(Locale.getDefault(), "%.0f", roundAmount(discount))
            )
            dataBinding.discountLayout.visibility = View.VISIBLE
        } else {
            dataBinding.discountLayout.visibility = View.GONE
        }
        // The subtotal is shown as given, without convenience charges, while the total below adds
        // them. With totalAmount 1180 and convenienceCharges 20, the subtotal stays as passed and
        // the total reads "₹ 1200".
        dataBinding.subtotalValue.text = "%s".format(
            "\u20b9 " + String.format(Locale.getDefault(), "%.0f", roundAmount(subTotal))
        )

        // The shown total includes the convenience charges
        dataBinding.totalValue.text =
            "%s".format(
                "\u20b9 " + String.format(
                    Locale.getDefault(),
                    "%.0f",
                    roundAmount(invoiceDetail.totalAmount + convenienceCharges)
                )
            )
        // A blank or null date leaves whatever text the layout already had rather than clearing
        // it.
        if (StringUtils.isNotBlank(invoiceDetail.date)) {
            dataBinding.dateText.text = invoiceDetail.date
        }
        if (StringUtils.isNotBlank(invoiceDetail.serviceStartDate)) {
            dataBinding.serviceStartDateText.text = invoiceDetail.serviceStartDate
        }
    }

    /**
     * A fresh sheet is inflated on each tap. Its close button dismisses it, and because it is
     * cancelable it also closes on back or an outside tap.
     */
    private fun showBottomSheet() {
        val dialogView = layoutInflater.inflate(R.layout.invoice_tax_detail, null)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(dialogView)
        dialogView.findViewById<AppCompatButton>(R.id.btnClose)
            .setOnClickListener { view ->
                onSheetCloseClicked(
                    bottomSheetDialog,
                    view
                )
            }
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.show()
    }

    private fun observeLoading() {
        viewModel.loading.observe(this, ::onLoadingChanged)
    }

    /**
     * A null loading value is ignored, so the dialog keeps its current state.
     */
    private fun onLoadingChanged(aBoolean: Boolean?) {
        aBoolean?.let {
            setProgressVisible(it)
        }
    }

    private fun observeInvoiceUrl() {
        viewModel.invoiceUrl.observe(this, ::onInvoiceUrlReceived)
    }

    /**
     * Each non-null URL is handed to whatever app handles ACTION_VIEW for it.
     */
    private fun onInvoiceUrlReceived(url: String?) {
        url?.let {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(it)
            startActivity(openURL)
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * The link carries the stored session id, the app key and this order's id as query parameters.
     * The title becomes the file name, so order 42 is saved as invoice_42.pdf in Downloads.
     */
    private fun onDownloadClicked(view: View) {
        val pdfDownloadUrl =
            "https://api.invoices.example/v1.0/processors/downloadInvoice.php?sessionId=" + prefs().sessionId +
                    "&orderId=" + orderId + "&appKey=" + prefs().appKey + "&type=customer"
        downloadInvoice(pdfDownloadUrl, "invoice_$orderId")
    }

    private fun onMoreInfoClicked(view: View) {
        showBottomSheet();
    }

    private fun onSheetCloseClicked(bottomSheetDialog: BottomSheetDialog, view: View) {
        bottomSheetDialog.dismiss()
    }

    // Queues the PDF with the DownloadManager and also tries to open it in a viewer
    fun downloadInvoice(uri: String?, title: String?) {
        // Without WRITE_EXTERNAL_STORAGE granted, the only effect is a permission request. This
        // call does not download afterwards, so the user must tap again once permission is
        // granted.
        if (permissionState(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            val yourUri = Uri.parse(uri)
            val request = DownloadManager.Request(yourUri)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .setAllowedOverRoaming(true)
                .setTitle(title)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "$title.pdf"
                )
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setVisibleInDownloadsUi(true)
                .setMimeType("application/pdf")
            val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // enqueue returns at once, and the system download service carries out the transfer
            // and posts the completion notification.
            manager.enqueue(request)
            Toast.makeText(
                this,
                "Download in Progress.. Please check your notification.",
                Toast.LENGTH_SHORT
            ).show()
            // The viewer is given the remote URL, not the file just queued. If no viewer exists,
            // the exception is caught and only printed, and the queued download still goes ahead.
            try {
                val intent = Intent(Intent.ACTION_VIEW, yourUri)
                intent.setDataAndType(yourUri, "application/pdf")
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 212
            )
        }
    }

    /**
     * Shows or dismisses the shared ProgressDialogManager dialog. It is driven by the loading
     * observer.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            ProgressDialogManager.controller.showDialog(this, false)
        } else {
            ProgressDialogManager.controller.dismissDialog()
        }
    }

    private fun showSnackbar(message: String) {
        val snackbar: Snackbar =
            Snackbar.make(dataBinding.rootView, message, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    private fun redirectToLogin() {
        logoutAndNavigateToWelcome(this)
    }

    companion object {
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
    }
}
