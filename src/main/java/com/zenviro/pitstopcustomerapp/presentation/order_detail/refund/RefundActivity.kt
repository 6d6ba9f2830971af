/*
 * Shows the refund screen for an order with its amount, lets the user choose a wallet or
 * original-source refund, and on confirm sends the order id, notes and chosen mode to the injected
 * presenter. The presenter is attached in onStart and detached in onStop, and in between it drives
 * this screen through setLoading, showSnackbar and reset. reset opens OrderCancelDialog, whose
 * onCancel callback returns to OrderDetailActivity. The injector fetched in onCreate is cleared in
 * onDestroy.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.refund

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.databinding.ActivityRefundBinding
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderCancelDialog
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity
import javax.inject.Inject
import unnamed.BaseActivity2
import unnamed.ItemActionView
import unnamed.ProgressView
import unnamed.NetworkUtils.isNetworkAvailable
import unnamed.setViewElevation

class RefundActivity : BaseActivity2(), ProgressView, OrderCancelDialog.OrderCancelCallback{
    /**
     * Set in setUpDataBinding, which onCreate runs first; showSnackbar and every view access
     * depend on that having happened.
     */
    private lateinit var dataBinding: ActivityRefundBinding
    /**
     * Holds the loader currently on screen, or null before the first loading call.
     */
    private var progressDialog: Dialog? = null

    @Inject
    lateinit var presenter: ItemActionView

    private var orderId : Int = 0
    /**
     * Starts as "wallet" in onCreate and is then changed only by the radio listeners; the confirm
     * button reads it.
     */
    private lateinit var refundMode : String
    private var orderAmount = 0.0
    private lateinit var cancelNotes: String

    /**
     * When loading starts, any loader already shown is dismissed before a new one is built, so two
     * never stack. The loader cannot be cancelled by the user. Both branches skip dialog work
     * while the activity is finishing.
     */
    override fun setLoading(loading: Boolean) {
        if(loading){
            if(!isFinishing){
                progressDialog?.dismiss()
                progressDialog = Dialog(this)
                progressDialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                progressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                progressDialog?.setContentView(R.layout.loader_layout)
                progressDialog?.setCancelable(false)
                progressDialog?.show()
            }
        } else {
            if(progressDialog != null && progressDialog!!.isShowing){
                if(!isFinishing){
                   progressDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Opens the cancel dialog for this order, passing orderId under the same key this activity
     * reads it from. Because it is not cancelable, back or an outside tap cannot close it.
     */
    override fun reset() {
        val cancelDialog = OrderCancelDialog()
        val args = Bundle()
        args.putInt("EXTRA_ORDER_ID", orderId)
        cancelDialog.arguments = args
        cancelDialog.isCancelable = false
        cancelDialog.show(supportFragmentManager,"order_cancel")
    }

    /**
     * CLEAR_TOP with SINGLE_TOP returns to an OrderDetailActivity already in the task, if there is
     * one, removing this activity above it and reusing that instance.
     */
    override fun onCancel() {
        val intent = Intent(this@RefundActivity, OrderDetailActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun showSnackbar(message: String) {
        Snackbar.make(dataBinding.root,
            message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showNoInternetError() {
        val message = resources.getString(R.string.text_no_internet_connection)
        showSnackbar(message)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpDataBinding()
        (application as PitstopCustomerApp).getRefundInjector().inject(this)
        // A missing extra leaves orderId at 0.
        orderId = intent.getIntExtra("EXTRA_ORDER_ID", 0)
        cancelNotes = intent?.getStringExtra("EXTRA_NOTES").toString()
        orderAmount = intent.getDoubleExtra("EXTRA_ORDER_AMOUNT",0.0)

        // "%.0f" rounds the amount to whole rupees, so 149.6 shows as "₹ 150" in all four texts.
        dataBinding.walletRefundText.setText(String.format("%s", "₹ ${String.format("%.0f", orderAmount)} will be instantly refunded to your Zephyr Wallet. Zephyr wallet is as good as cash-use it to place order at any time."))
        dataBinding.walletTitleText.setText(String.format("%s", "Get ₹ ${String.format("%.0f",orderAmount)} As Zephyr Credit"))
        dataBinding.sourceRefundText.setText(String.format("%s", "₹ ${String.format("%.0f",orderAmount)} will be credited to the original payment method(s)."))
        dataBinding.amountText.text = String.format("%s", "₹ ${String.format("%.0f",orderAmount)}")

        dataBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        dataBinding.confirmButton.setOnClickListener {
            // Connectivity is checked only on tap; offline, the presenter is never called and only
            // a snackbar appears.
            if(isNetworkAvailable(this)){
                presenter.onItemSelected(orderId,cancelNotes,refundMode)
            } else {
                showNoInternetError()
            }
        }

        // Checking walletRadio here runs before its listener is attached, so refundMode must be set by hand
        // on the next line.
        dataBinding.walletRadio.isChecked = true
        refundMode = "wallet"

        // walletRadio and sourceRadio act as one radio pair: checking one clears the other, and refundMode always
        // follows the checked one.
        dataBinding.walletRadio.setOnCheckedChangeListener { compoundButton, b ->
            if(b){
                dataBinding.sourceRadio.isChecked = false
                refundMode = "wallet"
            }
        }

        dataBinding.sourceRadio.setOnCheckedChangeListener { compoundButton, b ->
            if(b){
                dataBinding.walletRadio.isChecked = false
                refundMode = "source"
            }
        }
    }

    override fun onDestroy() {
        (application as PitstopCustomerApp).clearRefundInjector()
        super.onDestroy()
    }

    override fun onStop() {
        // Detaching in onStop pairs with attaching in onStart, so a pause without a stop keeps the
        // presenter attached.
        presenter.detachView()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Attaching after super.onStart means the presenter only drives this view while it is
        // started.
        presenter.attachView(this)
    }

    private fun setUpDataBinding(){
        dataBinding  = DataBindingUtil.setContentView(this,R.layout.activity_refund)
        //Setting custom elevation to App toolbar
        setViewElevation(dataBinding.toolbar, resources.getDimension(R.dimen.toolbar_elevation))
    }
}
