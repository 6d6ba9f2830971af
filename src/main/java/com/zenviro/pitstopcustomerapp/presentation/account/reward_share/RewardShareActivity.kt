/*
 * Hosts a two-tab pager and acts as the EventSink that both tab fragments call back into. The
 * fragments trigger the overridden sink methods. These switch pages, show a progress dialog, share
 * referral text or copy a code, and show bottom sheets or snackbars. onCreate must bind the layout
 * and read the intent extras before building the tabs. When the screen was opened from a
 * notification, going back also starts HomeActivity.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.reward_share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.databinding.ActivityRewardShareBinding
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity
import unnamed.BaseActivity2
import unnamed.EventSink
import unnamed.ProgressDialogManager
import unnamed.ReferEarnFragment
import unnamed.TabPagerAdapter
import unnamed.WalletFragment
import unnamed.applyElevation
import unnamed.logActivity

class RewardShareActivity : BaseActivity2(), EventSink {

    /**
     * Read from the intent in initDataBinding; when true, both the system back action and the
     * toolbar arrow start HomeActivity before this screen closes.
     */
    private var fromNotification = false


    /**
     * Routes the toolbar arrow through onBackPressed so it gets the same notification handling as
     * the system back action.
     */
    fun handleNavigationClick(rewardShareActivity: RewardShareActivity, view: View) {
        rewardShareActivity.onBackPressed()
    }

    // Switches the pager back to the first ("Invite") tab
    override fun showLoading() {
        dataBinding.vpReward.setCurrentItem(0)
    }

    override fun showProgress(show: Boolean) {
        if (show) ProgressDialogManager.showDialog(this, false)
        else ProgressDialogManager.dismissDialog()
    }

    /**
     * A target equal to SINGLE_USER_TARGET_WHATSAPP sends the text straight to the WhatsApp
     * package; any other value opens the system share chooser.
     */
    override fun showMessage(referContent: String, target: Int) {
        if (target == SINGLE_USER_TARGET_WHATSAPP) {
            try {
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // which the catch below turns into a toast instead of a failed launch.
                applicationContext.packageManager.getPackageInfo(
                    "com.whatsapp",
                    PackageManager.GET_META_DATA
                ).run {
                    if (this != null) {
                        val whatsappIntent = Intent(Intent.ACTION_SEND)
                        whatsappIntent.type = "text/plain"
                        whatsappIntent.setPackage("com.whatsapp")
                        whatsappIntent.putExtra(Intent.EXTRA_TEXT, referContent)
                        startActivity(whatsappIntent)
                    } else
                        logActivity(
                            this@RewardShareActivity,
                            "Whatsapp Not found"
                        )
                }
            } catch (ape: PackageManager.NameNotFoundException) {
                Toast.makeText(this@RewardShareActivity, "Please install WhatsApp app", Toast.LENGTH_SHORT).show()
            }
        }
        else {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val shareBody = referContent
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        }

    }

    /**
     * Puts the referral code on the system clipboard as plain text under the label
     * "referral_code", then confirms with a short toast.
     */
    override fun showTitle(referralCode: String) {
        val clipData = ClipData.newPlainText("referral_code", referralCode)
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clipData)
        showToast2("Copied To Clipboard")
    }
    fun showToast2(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
    override fun saveValue(maxWalletPayment: String, maxWalletAmount: String) {
        val view = layoutInflater.inflate(R.layout.fragment_wallet_payment_info, nullViewGroup)
        val mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog.setContentView(view)
        val walletmessage = view.findViewById<TextView>(R.id.wallet_message_txt)
        // Fills the template by plain text replacement: with maxWalletPayment "30" and
        // maxWalletAmount "1000" the message reads "use 30% ... maximum limit of ₹1000".
        val displayMessage = "You can use 20% of your invoice amount upto a maximum limit of ₹500 from your Pitstop Wallet"
            .replace("20", maxWalletPayment)
            .replace("500", maxWalletAmount)
        walletmessage.text = String.format("%s", displayMessage)
        mBottomSheetDialog.setCancelable(true)
        mBottomSheetDialog.show()
    }
    override fun navigateToLogin() {
        logoutAndNavigateToWelcome(this)
    }

    override fun openScreen(message: String) {
        Snackbar.make(dataBinding.cl, message, Snackbar.LENGTH_LONG).show()
    }

    override fun openUrl(referByAmount: String, referToAmount: String) {
        val view = layoutInflater.inflate(R.layout.customer_self_refer_intro_sheet, nullViewGroup)
        val mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog.setContentView(view)
        val referByAmountTv = view.findViewById<TextView>(R.id.txv_referral_desc)
        val referToAmountTv = view.findViewById<TextView>(R.id.txv_friend_refer_desc)
        // Both resource strings carry a {ReferAmount} placeholder; the friend line gets
        // referToAmount and the referral line gets referByAmount, each written as "₹ amount", e.g.
        // "₹ 100".
        referToAmountTv.text = resources.getString(R.string.refer_intro_text_1).replace("{ReferAmount}", "₹ $referToAmount")
        referByAmountTv.text = resources.getString(R.string.refer_intro_text_2).replace("{ReferAmount}", "₹ $referByAmount")
        mBottomSheetDialog.setCancelable(true)
        mBottomSheetDialog.show()
    }

    /**
     * Passed as the inflate root in the bottom sheet builders, so inflated views have no parent
     * until setContentView attaches them to the sheet.
     */
    private val nullViewGroup: ViewGroup? = null
    /**
     * Index of the tab shown first: 0 is Invite and 1 is Rewards, in the order setupTabs adds
     * them; it defaults to 0 when the extra is absent.
     */
    private var viewType: Int = 0
    /**
     * Assigned in initDataBinding; reading it before that runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var dataBinding: ActivityRewardShareBinding

    fun initDataBinding() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_reward_share)
        viewType = intent.getIntExtra(EXTRA_VIEW_TYPE, 0)
        fromNotification = intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false)
        applyElevation(dataBinding.appbarrewardshare, resources.getDimension(R.dimen.header_elevation))
    }

    override fun onBackPressed() {
        // The home screen is started first and super.onBackPressed then closes this activity, so
        // the user lands on HomeActivity.
        if (fromNotification) openHomeScreen()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupTabs, which reads viewType and dataBinding set here.
        initDataBinding()
        dataBinding.toolbarRewardShare.setNavigationOnClickListener { view ->
            this.handleNavigationClick(this, view)
        }
        setupTabs(viewType)
    }

    fun openHomeScreen() {
        startActivity(Intent(this@RewardShareActivity, HomeActivity::class.java))
    }

    companion object {
        private const val EXTRA_FROM_NOTIFICATION = "EXTRA_FROM_NOTIFICATION"
        private const val EXTRA_VIEW_TYPE = "EXTRA_VIEW_TYPE"

        const val SINGLE_USER_TARGET_WHATSAPP = 1
    }

    fun setupTabs(target: Int) {
        val adapter = TabPagerAdapter(supportFragmentManager)
        val referEarn = ReferEarnFragment.newInstance()
        // Both fragments receive this activity as their callback, which is how their actions reach
        // the sink methods above.
        referEarn.setCallback(this)
        val wallet = WalletFragment.newInstance()
        wallet.setRewardShareCallBack(this)
        adapter.addFragment(referEarn, "Invite")
        adapter.addFragment(wallet, "Rewards")
        dataBinding.tabRewardShare.tabMode = TabLayout.MODE_FIXED
        dataBinding.vpReward.adapter = adapter
        // With two pages and a limit of 2, both fragments stay created while switching tabs.
        dataBinding.vpReward.offscreenPageLimit = 2
        dataBinding.tabRewardShare.tabGravity = TabLayout.GRAVITY_FILL
        // The start page is set before linking the tabs; setupWithViewPager then selects the tab
        // matching the pager's current item.
        dataBinding.vpReward.setCurrentItem(target)
        dataBinding.tabRewardShare.setupWithViewPager(dataBinding.vpReward)
    }

    /**
     * Forwards the properties to trackEvent2 under the fixed name "Referral Page Visited"; the
     * eventName argument is not used.
     */
    override fun trackEvent(propertiesMap: HashMap<String, Any>, eventName: String) {
        trackEvent2(propertiesMap, "Referral Page Visited")
    }
}
