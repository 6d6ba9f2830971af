/*
 * Shows the wallet balance and history by loading referral details through a WalletViewModel and
 * reflecting its loading, error and data LiveData in a data-bound layout. onViewCreated takes the
 * binding, wires the clicks and swipe-to-refresh, then observes the view model. onStart starts a
 * load when the device is connected and otherwise shows the no-network view. An authentication
 * error expires the session and navigates to login, while any other error forwards a generic
 * message. Share, wallet pay and error handling all go through the EventSink, which must be set by
 * setRewardShareCallBack before any of them fires.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenviro.pitstopcustomerapp.data.models.ReferralDetails
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.presentation.account.reward_share.wallet_credits.WalletViewModel
import java.util.Locale
import javax.inject.Inject
import com.zenviro.pitstopcustomerapp.BR
import com.zenviro.pitstopcustomerapp.R

class WalletFragment : BaseBindingFragment<BaseLayoutBinding, WalletViewModel>() {


    /**
     * Kept across view recreations and attached again in onReferralDetailsLoaded whenever a fresh
     * recycler lacks it.
     */
    private var walletAdapter: WalletHistoryAdapter? = null
    private lateinit var mDataBinding: BaseLayoutBinding
    /**
     * Because this is lateinit, any use before setRewardShareCallBack throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rewardShareCallBack: EventSink

    /**
     * Filled lazily by getViewModel; the observe methods and loadWalletData use !! and so assume
     * getViewModel has already run.
     */
    private var viewModel: WalletViewModel? = null

    override fun getBindingVariableId(): Int = BR.viewModel
    override fun getLayoutId2(): Int = R.layout.base_layout

    @Inject
    lateinit var factory: ViewModelFactory

    companion object {
        fun newInstance(): WalletFragment {
            return WalletFragment()
        }
    }

    fun setRewardShareCallBack(rewardShareCallBack: EventSink) {
        this.rewardShareCallBack = rewardShareCallBack
    }


    private fun showProgress(show: Boolean) {
        if (show) {
            // Stops the swipe spinner so that only the central progress bar shows during a load.
            if (mDataBinding.swipeRefresh.isRefreshing)
                mDataBinding.swipeRefresh.isRefreshing = false
            mDataBinding.contentLayout.visibility = ViewStub.GONE
            mDataBinding.progressBar.visibility = ViewStub.VISIBLE
        } else {
            mDataBinding.progressBar.visibility = ViewStub.GONE
        }
    }

    private fun loadWalletData() {
        // Without a connection, no request is made and the no-network view replaces the content.
        if (NetworkUtils.isConnected(context))
            viewModel!!.loadReferralDetails(true)
        else
            showEmptyState()
    }

    private fun showToast(message: String) {
        rewardShareCallBack.openScreen(message)
    }

    private fun navigateToLogin() {
        rewardShareCallBack.navigateToLogin()
    }


    override fun getViewModel(): WalletViewModel {
        // Built once through the injected factory, so factory must be injected before the first
        // call; later calls return the cached instance.
        viewModel = viewModel ?: ViewModelProvider(
            this@WalletFragment,
            factory
        ).get(WalletViewModel::class.java)
        return viewModel!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBinding = getBinding()
        mDataBinding.walletHistoryRecycler.setLayoutManager(
            LinearLayoutManager(
                context
            )
        )
        mDataBinding.historySection.shareButton.setOnClickListener { view -> this.onShareClick(view) }
        mDataBinding.swipeRefresh.setOnRefreshListener { this.onRefresh() }
        mDataBinding.noNetworkLayout.retryButton.setOnClickListener { view -> this.onRetryClick(view) }
        mDataBinding.walletPayButton.setOnClickListener { v -> this.onWalletPayClick(v) }
        // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed and resume with the next view.
        observeReferralDetails()
        observeErrors()
        observeLoading()
    }

    private fun showEmptyState() {
        mDataBinding.progressBar.visibility = ViewStub.GONE
        mDataBinding.noNetworkLayout.noNetworkContainer.visibility = ViewStub.VISIBLE
        mDataBinding.contentLayout.visibility = ViewStub.GONE
    }

    private fun onShareClick(v: View) {
        rewardShareCallBack.showLoading()
    }

    private fun onRefresh() {
        loadWalletData()
    }

    private fun onRetryClick(v: View) {
        loadWalletData()
    }

    // on wallet pay click
    private fun onWalletPayClick(view: View) {
        // Hands the two limits from the splash response to the callback as strings, with the
        // payment limit first and the amount limit second.
        val splashResponse = authManager.splashResponse
        rewardShareCallBack.saveValue(
            splashResponse.maxWalletPayment.toString(),
            splashResponse.maxWalletAmount.toString()
        )
    }

    private fun observeLoading() {
        // A null value posted to loading would make the !! throw.
        viewModel!!.loading.observe(viewLifecycleOwner, Observer<Boolean> { loading: Boolean? ->
            onLoadingChanged(
                loading!!
            )
        })
    }

    private fun onLoadingChanged(loading: Boolean) {
        showProgress(loading)
    }

    private fun observeErrors() {
        viewModel!!.error.observe(
            viewLifecycleOwner,
            Observer { error -> handleError(error) }
        )
    }

    /**
     * Only AuthenticationException leads to login; every other error gives the same generic
     * message.
     */
    private fun handleError(error: Throwable) {
        if (error is AuthenticationException) {
            // The session is flagged as expired before navigating, so the login flow can see why
            // it was opened.
            authManager.setSessionExpired(true)
            navigateToLogin()
        } else
            showToast("Something went wrong")
    }

    private fun observeReferralDetails() {
        viewModel!!.referralDetails.observe(
            viewLifecycleOwner,
            Observer { details -> onReferralDetailsLoaded(details) })
    }

    private fun onReferralDetailsLoaded(details: ReferralDetails) {
        mDataBinding.progressBar.visibility = ViewStub.GONE
        mDataBinding.noNetworkLayout.noNetworkContainer.visibility = ViewStub.GONE
        mDataBinding.contentLayout.visibility = ViewStub.VISIBLE

        mDataBinding.walletDetailsLayout.visibility = CoordinatorLayout.VISIBLE
        // The "%.0f" pattern drops all decimals with half-up rounding, so a rounded amount of
        // 149.5 shows as "₹ 150"; the outer "%s" format passes the string through unchanged.
        mDataBinding.walletAmountText.text = String.format(
            "%s", "\u20B9 " + java.lang.String.format(
                Locale.getDefault(),
                "%.0f",
                NetworkUtils.roundTwoDecimals(details.walletAmount)
            )
        )

        if (!ListUtils2.isEmpty(details.walletHistoryList)) {
            // The adapter is created once and attached to each new view; later loads only swap its list.
            if (walletAdapter == null) {
                walletAdapter = WalletHistoryAdapter()
            }
            if (mDataBinding.walletHistoryRecycler.adapter !== walletAdapter)
                mDataBinding.walletHistoryRecycler.adapter = walletAdapter
            walletAdapter!!.setWalletHistories(details.walletHistoryList)
            mDataBinding.walletHistoryRecycler.visibility = ViewStub.VISIBLE
            mDataBinding.historySection.emptyHistoryView.visibility = ViewStub.GONE
        } else {
            mDataBinding.walletHistoryRecycler.visibility = ViewStub.GONE
            mDataBinding.historySection.emptyHistoryView.visibility = ViewStub.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads every time the fragment starts, so coming back to it refreshes the balance.
        loadWalletData()
    }
}
