/*
 * Shows one order's quotation, lets the customer change item statuses and saves those changes
 * through UpdateQuotationViewModel. onCreate binds the layout, reads the intent extras and
 * subscribes to the view model's LiveData, and onStart then asks it to load the quotation or to
 * mark the order dirty. Each quotation that arrives is copied into quoteItemList and shown in
 * QuotationUpdateAdapter, which reports edits back through onQuoteStatusChanged. The edits collect
 * in quoteStatusMap, an item id to status map, which the save button sends with orderId. A view's
 * tag holds the open tooltip, so one tap shows it and the next tap hides it.
 */
package com.zenviro.pitstopcustomerapp.presentation.quotation

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.xizzhu.simpletooltip.ToolTip
import com.github.xizzhu.simpletooltip.ToolTipView
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderQuotation
import com.zenviro.pitstopcustomerapp.data.models.order_details.QuoteItem
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity
import com.zenviro.pitstopcustomerapp.presentation.quotation.adapter.QuotationUpdateAdapter
import java.util.Locale
import java.io.EOFException
import java.io.IOException
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.ActivityUpdateQuotationBinding
import unnamed.AnalyticsEventBuilder
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.NetworkUtils
import unnamed.ProgressDialogManager
import androidx.core.content.ContextCompat
import unnamed.ViewModelFactory
import androidx.core.text.HtmlCompat

class UpdateQuotationActivity : BaseActivity(), QuotationUpdateAdapter.QuoteStatusListener, View.OnClickListener {

    private lateinit var binding: ActivityUpdateQuotationBinding
    private lateinit var viewModel: UpdateQuotationViewModel
    private lateinit var quoteItemList: List<QuoteItem>
    private var orderId = 0
    private lateinit var couponCode: String
    private var discount = 0.0
    private var fromNotification = false
    private var viewQuotation = false

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Item id to quote status, rebuilt from the items each time a quotation is shown and replaced
     * by the adapter's map on every status change. This is what gets submitted on save.
     */
    private var quoteStatusMap: MutableMap<Int, Int> = HashMap()
    /**
     * Set to false after the first status change, so the save reminder toast shows at most once
     * per activity instance.
     */
    private var showSaveHint = true

    private fun handleError(error: Throwable) {
        // EOFException is a subclass of IOException, so its branch must come before the
        // IOException branch or it would never be reached.
        when (error) {
            is AuthenticationException -> {
                prefs().setLoggedIn(false)
                navigateToLogin()
            }
            is EOFException -> showSnackbar("End of File")
            is IOException -> showNetworkError()
            else -> showSnackbar("Something went wrong")
        }
    }

    private fun handleLoading(loading: Boolean) {
        setLoading(loading)
    }

    private fun handleEditable(needsApproval: Boolean) {
        if (needsApproval) {
            showActions()
        } else {
            hideActions()
        }
    }

    /**
     * The message text is not shown; any success message from the view model closes the screen
     * through the same path as the back button.
     */
    private fun handleMessage(msg: String) {
        goBack()
    }

    fun showDiscountTooltip(v: View) {
        val textColor = ContextCompat.getColor(this , R.color.colorGreen)
        toggleTooltip(v, Gravity.BOTTOM,
                "This value represents final\ntotal which is to be paid\npost service completion",
                textColor, 0)
    }

    fun showPopupMenu(view: View) {
        val popup = PopupMenu(this, view)
        popup.menuInflater.inflate(R.menu.popup_menu_approved_actions, popup.menu)
        popup.setOnMenuItemClickListener { handleMenuItemClick(it) }
        popup.show()
    }

    private fun handleMenuItemClick(item: MenuItem): Boolean {
        // The popup_member entry passes true, so unapproved items get status 2; popup_non_member
        // passes false, giving status 0.
        return when (item.itemId) {
            R.id.popup_member -> {
                setUnapprovedStatus(true)
                true
            }
            R.id.popup_non_member -> {
                setUnapprovedStatus(false)
                true
            }
            else -> false
        }
    }

    /**
     * Runs when the tooltip is dismissed, so the anchor's next tap in toggleTooltip opens a new
     * tooltip instead of trying to dismiss the old one.
     */
    private fun clearTooltipTag(v: View, t: ToolTipView) {
        v.tag = null
    }

    private fun setupAnalytics() {
        val pitstopApp = application as PitstopCustomerApp
        pitstopApp.appTheme.setScreenName("QuotationScreen")
        pitstopApp.appTheme.trackScreen("QuotationScreen")
        val event = AnalyticsEventBuilder()
                .build()
        pitstopApp.appTheme.track(event)
    }

    /**
     * The adapter's map replaces the field rather than being merged into it, and the total is
     * worked out again from the list the adapter passes in.
     */
    override fun onQuoteStatusChanged(idToStatusMap: MutableMap<Int, Int>, quoteItemList: List<QuoteItem>) {
        quoteStatusMap = idToStatusMap
        updateTotal(quoteItemList)

        if (showSaveHint) {
            showToast("Please do not forget to save your quotation")
            showSaveHint = false
        }
    }

    private fun hideActions() {
        binding.actionLayout.visibility = View.GONE
        binding.moreActionsButton.visibility = View.GONE
    }

    private fun bindViews() {
        // Must run before anything else touches binding or viewModel, since both are lateinit and
        // are first assigned here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_quotation)
        viewModel = ViewModelProvider(this, factory).get(UpdateQuotationViewModel::class.java)
        // The bold label is added as markup and parsed in legacy HTML mode, so the string resource
        // is read as HTML too.
        val disclaimer = "<b>DISCLAIMER:</b> ${resources.getString(R.string.disclaimer_text)}"
        binding.disclaimerText.text = HtmlCompat.fromHtml(disclaimer, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun goBack() {
        onBackPressed()
    }

    private fun observeErrors() {
        viewModel.error.observe(this) { handleError(it) }
    }

    private fun observeLoading() {
        viewModel.loading.observe(this) { handleLoading(it) }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            ProgressDialogManager.showDialog(this, false)
        } else {
            ProgressDialogManager.dismissDialog()
        }
    }

    private fun observeQuotation() {
        viewModel.getOrderQuotationData().observe(this) { handleQuotation(it) }
    }

    private fun handleQuotation(quotation: OrderQuotation) {
        // A null coupon becomes an empty string, which fails the non-empty check in showQuotation
        // and leaves the coupon layout as it is.
        if (quotation.couponCode != null) {
            showQuotation(quotation.quoteItemList, quotation.couponCode, quotation.discount)
        } else {
            showQuotation(quotation.quoteItemList, "", quotation.discount)
        }
    }

    private fun observeEditable() {
        viewModel.getNeedsApproval().observe(this) { handleEditable(it) }
    }

    private fun observeMessages() {
        viewModel.getSuccessMessage().observe(this) { handleMessage(it) }
    }

    /**
     * Updates the total of the approved items
     */
    private fun updateTotal(quoteItemList: List<QuoteItem>) {
        // Only items with status 2 are added. For example, statuses 2, 0, 2 with item totals 300,
        // 150 and 50 give 350 before rounding and formatting with no decimals.
        var total = 0.0
        for (item in quoteItemList) {
            // status 2 marks an approved item
            when (item.quoteStatus) {
                2 -> total += item.itemTotal
            }
        }

        val totalString = "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(total))
        binding.totalText.text = String.format("%s", totalString)

        //hide the more actions button and disable the actions, if all items approved
        var allItemsApproved = true
        // This check reads the approved flag, not quoteStatus. An empty list leaves
        // allItemsApproved true, so the button is hidden then as well.
        for (item in quoteItemList) {
            if (!item.approved) {
                allItemsApproved = false
            }
        }

        if(allItemsApproved) {
            binding.moreActionsButton.visibility = View.GONE
            binding.actionLayout.isEnabled = false
        }
    }

    private fun showQuotation(quoteItemList: List<QuoteItem>, couponCode: String, discount: Double) {
        binding.quotationLayout.visibility = View.VISIBLE

        this.couponCode = couponCode
        this.discount = discount

        // The coupon layout is only made visible here and is never hidden, so it stays shown once
        // a quotation with a coupon has appeared.
        if (this.couponCode != null && StringUtils.isNoneEmpty(this.couponCode)) {
            binding.couponLayout.visibility = View.VISIBLE
            binding.couponCodeText.text = this.couponCode
            val discountString = "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(this.discount)) + " Discount Applied"
            binding.discountText.text = String.format("%s", discountString)
        }
        //create a new list (deep copy), so the adapter works on its own copies of the items
        val newQuoteItemList = ArrayList<QuoteItem>()
        for (item in quoteItemList) {
            newQuoteItemList.add(QuoteItem(item))
        }
        this.quoteItemList = newQuoteItemList

        // The total and the status map are built from the argument, while the adapter gets the new
        // copies. The field and the adapter share those copies, and the caller's objects are not
        // changed.
        updateTotal(quoteItemList)

        this.syncQuoteStatusMap(quoteItemList)


        // A new adapter is created on every call, so any status set on the earlier copies is
        // dropped unless it was written back into the list passed in, as setUnapprovedStatus does.
        binding.quoteItemsRecyclerView.adapter = QuotationUpdateAdapter(newQuoteItemList, this, viewQuotation)
        binding.quoteItemsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.quoteItemsRecyclerView.isNestedScrollingEnabled = false
        binding.quoteItemsRecyclerView.setHasFixedSize(true)
    }

    private fun showActions() {
        binding.actionLayout.visibility = View.VISIBLE
        binding.moreActionsButton.visibility = View.VISIBLE
    }

    private fun toggleTooltip(anchorView: View, gravity: Int, text: CharSequence, color: Int, delay: Long) {
        // The anchor's tag is the toggle state. A non-null tag means a tooltip is open, so this
        // tap closes it and returns without opening another.
        if (anchorView.tag != null) {
            val toolTipView = anchorView.tag as ToolTipView
            toolTipView.dismiss()
            anchorView.tag = null
            return
        }
        val toolTipView = createTooltip(buildTooltip(text, color), anchorView, gravity)
        if (delay > 0) {
            toolTipView.showDelayed(delay)
        } else {
            toolTipView.show()
        }
        anchorView.tag = toolTipView

        toolTipView.setOnDismissListener { view -> clearTooltipTag(anchorView, view) }
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show()
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun navigateToLogin() {
        logoutAndNavigateToWelcome(this)
    }

    private fun showNetworkError() {
        showToast("Please check your internet")
    }

    override fun onBackPressed() {
        // Clearing the map drops unsaved status changes before the screen closes.
        quoteStatusMap.clear()
        // When opened from a notification, HomeActivity is started before finishing so the user
        // lands on the home screen.
        if (fromNotification) {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.save_button -> {
                // Sends the current id to status map with the order id. A successful save comes
                // back as a success message, which closes the screen.
                viewModel.submitQuoteUpdates(quoteStatusMap,orderId)
            }
            R.id.back_button -> onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()

        // Check here if they came from notification
        if (intent.hasExtra("EXTRA_FROM_NOTIFICATION")) {
            fromNotification = true
        }
        viewQuotation = intent.getBooleanExtra("EXTRA_VIEW_QUOTATION", false)

        // In view-only mode the action controls are hidden here, and the same flag is passed to
        // the adapter.
        if (viewQuotation) {
            binding.actionLayout.visibility = View.GONE
            binding.moreActionsButton.visibility = View.GONE
        }

        // If the extra is missing, orderId stays 0 and that is the id used for loading and saving.
        orderId = intent.getIntExtra("EXTRA_ORDER_ID", 0)
        binding.orderIdText.text = String.format("%s", "Order # $orderId")

        binding.saveButton.setOnClickListener(this)
        binding.totalInfoButton.setOnClickListener { v -> showDiscountTooltip(v) }
        binding.moreActionsButton.setOnClickListener { v -> showPopupMenu(v) }

        if (!"prod".equals("stage", ignoreCase = true)) {
            setupAnalytics()
        }

        observeLoading()
        observeErrors()
        observeQuotation()
        observeEditable()
        observeMessages()
    }

    /**
     * This runs on every start, so the quotation is fetched again each time the screen returns to
     * the foreground, not just on first creation.
     */
    override fun onStart() {
        super.onStart()
        if (fromNotification) {
            // The progress dialog is shown only on the notification path. Otherwise it is left to
            // the view model's loading LiveData.
            setLoading(true)
        }

        if (fromNotification) {
            viewModel.markOrderDirty(orderId)
        } else {
            viewModel.loadQuotation(orderId)
        }
    }

    private fun setUnapprovedStatus(nonMember: Boolean) {
        // Works on copies of the unapproved items and writes the chosen status into the map, the
        // copies and the matching items in quoteItemList. For example, with item 5 approved and
        // item 7 not, choosing the first menu entry sets map[7] = 2 and item 7's status to 2.
        val unapprovedItems = ArrayList<QuoteItem>()
        for (quoteItem in quoteItemList) {
            if (!quoteItem.approved) {
                unapprovedItems.add(QuoteItem(quoteItem))
            }
        }

        if (unapprovedItems.isNotEmpty()) {
            val status: Int = if (nonMember) {
                2
            } else {
                0
            }
            for (i in unapprovedItems.indices) {
                quoteStatusMap[unapprovedItems[i].id] = status
                unapprovedItems[i].setQuoteStatus(status)
            }
            // Writes the status back to quoteItemList by matching ids. Without this step, the
            // showQuotation call below would rebuild the map and the adapter from the old
            // statuses.
            for (unITem in unapprovedItems) {
                for (i in quoteItemList.indices) {
                    if (quoteItemList[i].id == unITem.id) {
                        quoteItemList[i].setQuoteStatus(unITem.quoteStatus)
                    }
                }
            }

            // Updates the total and may show the save reminder. showQuotation then redraws the
            // list, creates fresh copies and resyncs the map from the updated items.
            onQuoteStatusChanged(quoteStatusMap, quoteItemList)
            showQuotation(quoteItemList, couponCode, discount)
        }
    }

    private fun syncQuoteStatusMap(quoteItemList: List<QuoteItem>) {
        // Clearing first means ids that are no longer in the new list do not stay in the map and
        // get submitted.
        quoteStatusMap.clear()

        for (item in quoteItemList) {
            quoteStatusMap[item.id] = item.quoteStatus
        }
    }

    private fun buildTooltip(text: CharSequence, textColor: Int): ToolTip {
        val resources = resources
        // The dimension resources are turned into pixel sizes, so the padding and arrow height
        // scale with screen density.
        val padding = resources.getDimensionPixelSize(R.dimen.m1)
        val arrowHeight = resources.getDimensionPixelSize(R.dimen.m14)
        val animationPadding = resources.getDimensionPixelSize(R.dimen.m10)

        return ToolTip.Builder()
                .withText(text)
                .withBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .withArrowHeight(arrowHeight)
                .withTextColor(textColor)
                .withPadding(padding, padding, padding, padding)
                .withAnimationPadding(animationPadding)
                .build()
    }

    private fun createTooltip(toolTip: ToolTip, anchorView: View, gravity: Int): ToolTipView {
        return ToolTipView.Builder(this)
                .withAnchor(anchorView)
                .withToolTip(toolTip)
                .withGravity(gravity)
                .build()
    }
}
