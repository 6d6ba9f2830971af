/*
 * Shows the user's referral code and reward amounts, and lets them invite or share through a
 * host-supplied EventSink. Each start, refresh or retry asks the view model for referral details
 * when online, and shows the error layout when offline. LiveData observers registered in
 * onViewCreated fill the text, switch layouts and send errors and loading state to the callback. A
 * share press builds a Play Store link that carries the code, records the share mode and requests
 * a short link. When the short link arrives, the message template is filled and handed to the
 * callback with that mode.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.ReferralDetails
import com.zenviro.pitstopcustomerapp.data.models.refer.ShortLinkResponse
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.presentation.account.reward_share.refer_earn.ReferViewModel
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class ReferEarnFragment : BaseBindingFragment<ReferEarnBinding, ReferViewModel>() {

    private lateinit var binding: ReferEarnBinding

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Filled lazily by getViewModel. The observe, load and share methods read this field directly,
     * so it must already be initialized by then.
     */
    private lateinit var viewModel: ReferViewModel

    private lateinit var tracker: AnalyticsTracker

    /**
     * Set through setCallback. Because it is lateinit, any click, observer or share path that
     * reaches it first throws; only trackPageVisit checks before using it.
     */
    private lateinit var callback: EventSink

    private var referralDetails: ReferralDetails? = null

    /**
     * Holds the last message built by shareLink. The share buttons' fallback sends it unchanged,
     * so it stays empty until a short link has arrived once.
     */
    private var shareMessage = StringUtils.EMPTY

    /**
     * Cached from the latest referral details and spliced into the share template by shareLink.
     */
    private var referralCode = StringUtils.EMPTY
    private var referToAmountText = StringUtils.EMPTY

    /**
     * Mode of the share button last pressed: 2 for primary, 1 for secondary. It is set before a
     * short-link request and read when the link arrives.
     */
    private var shareMode : Int = 0;

    /**
     * The map is a field, so keys set by one trackPageVisit call stay for later calls.
     */
    private val analyticsParams: HashMap<String, Any> = HashMap()

    companion object {
        fun newInstance(): ReferEarnFragment = ReferEarnFragment()
    }

    override fun getBindingVariableId() = com.zenviro.pitstopcustomerapp.BR.viewModel

    override fun getLayoutId2() = R.layout.refer_earn

    /**
     * On the first call it creates the view model through the injected factory and caches it;
     * later calls return the cached instance.
     */
    override fun getViewModel(): ReferViewModel =
            if (::viewModel.isInitialized) viewModel else ViewModelProvider(this, factory).get(ReferViewModel::class.java).let {
                viewModel = it
                it
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The tracker must be fetched from the application before initTracker uses it.
        tracker = (requireActivity().application as PitstopCustomerApp).defaultTracker

        // Screen tracking is skipped for the "prod" environment
        if (!"prod".equals("stage", ignoreCase = true)) {
            initTracker()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, not just the first, as a non-refresh load.
        loadReferral(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getBinding()

        Glide.with(this)
                .asGif()
                .load(R.drawable.pitstop_promise_heading)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(binding.image)

        binding.swipeRefresh.setOnRefreshListener(this::onRefreshRequested)
        binding.errorLayout.retry.setOnClickListener(this::onRetryClick)
        binding.inviteButton.setOnClickListener(this::onInviteClick)
        binding.shareButton.setOnClickListener(this::onSharePrimaryClick)
        binding.shareSecondaryButton.setOnClickListener(this::onShareSecondaryClick)
        binding.referralCodeText.setOnClickListener(this::onCopyCodeClick)

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
        // again each time the view is recreated.
        trackPageVisit()
        observeReferralDetails()
        observeErrors()
        observeContentVisibility()
        observeLoading()
        observeShortLink()
    }

    fun setCallback(rewardShareCallBack: EventSink) {
        callback = rewardShareCallBack
    }

    fun shareReferral(referralCode: String, referAmount: String){
        callback.openUrl(referralCode, referAmount);
    }

    fun shareLink(shortLink: String){
        // Fills the code, amount and link placeholders. The amount gets a rupee sign and a space,
        // so "100" becomes "₹ 100".
        shareMessage = resources.getString(R.string.refer_content)
            .replace("{ReferralCode}", referralCode)
            .replace("{ReferAmount}", "\u20B9 ${referToAmountText}")
            .replace("{ReferralLink}", shortLink)

        // The mode recorded by the last share press goes to the callback along with the message.
        callback.showMessage(shareMessage, shareMode)
    }

    fun observeErrors() {
        viewModel.error.observe(viewLifecycleOwner, this::onError)
    }

    fun observeLoading() {
        viewModel.getLoading2().observe(viewLifecycleOwner, this::onLoadingChanged)
    }

    fun observeContentVisibility() {
        // Content visibility follows the view model's loading LiveData, so every loading change
        // also toggles the share layout.
        viewModel.loading.observe(viewLifecycleOwner) { onContentVisibilityChanged(it) }
    }

    fun observeReferralDetails() {
        viewModel.getReferralDetails().observe(viewLifecycleOwner, this::onReferralDetails)
    }

    fun observeShortLink() {
        viewModel.getShortLink().observe(viewLifecycleOwner, this::onShortLinkReceived)
    }

    fun setLoading(loading: Boolean){
        callback.showProgress(loading)
    }

    fun setContentVisible(visible: Boolean){
        // True stops any pull-to-refresh spinner, hides the content layout and shows the share
        // layout; false only hides the share layout.
        if (visible) {
            if (binding.swipeRefresh.isRefreshing) {
                binding.swipeRefresh.isRefreshing = false
            }
            binding.contentLayout.visibility = View.GONE
            binding.shareLayout.visibility = View.VISIBLE
        } else {
            binding.shareLayout.visibility = View.GONE
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        setLoading(loading)
    }

    private fun onContentVisibilityChanged(visible: Boolean) {
        setContentVisible(visible)
    }

    private fun onReferralDetails(referralDetails: ReferralDetails?) {
        // A null value leaves the screen unchanged; only the warning below is logged.
        referralDetails?.let {
            this.referralDetails = referralDetails
            referralCode = referralDetails.referralCode
            // Removes ".0" from the amount's string form, so "100.0" becomes "100".
            referToAmountText = referralDetails.referToAmount.toString().replace(".0", "")

            // Each new set of details brings the content layout back and hides the share and error
            // layouts.
            binding.shareLayout.visibility = View.GONE
            binding.errorLayout.root.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE

            binding.referralCodeText.text = referralCode

            val referByAmountText =
                    "\u20B9" + referralDetails.referByAmount.toString().replace(".0", "")

            val t: TextView = binding.referMoreText
            val string = resources.getString(R.string.refer_give_more_get_more)
            t.text = string.replace("{ReferAmount}", referByAmountText)
        }

        if (referralDetails == null) {
            logWarning("Refer:", "Referral Details Empty")
        }
    }

    private fun onShortLinkReceived(shortLinkResponse: ShortLinkResponse) {
        // A blank short URL falls back to a fixed link, so the message always contains some link.
        if (StringUtils.isNotBlank(shortLinkResponse.urlShort)) {
            shareLink(shortLinkResponse.urlShort)
        } else {
            shareLink("http://short-link.example/app");
        }
    }

    private fun onRefreshRequested() {
        // Pull-to-refresh and retry both load with isFromPullToRefresh set to true, unlike
        // onStart.
        loadReferral(true)
    }

    private fun onInviteClick(v: View) {
        // Nothing happens until details have arrived. Both amounts are trimmed the same way as the
        // on-screen text.
        if (referralDetails != null){
            shareReferral(referralDetails!!.referByAmount.toString().replace(".0", ""), referralDetails!!.referToAmount.toString().replace(".0", ""))
        }
    }

    private fun onRetryClick(v: View) {
        loadReferral(true)
    }


    private fun onSharePrimaryClick(v: View) {
        // When offline, the press is ignored with no feedback.
        if (NetworkUtils.isConnected(context)) {
            val link = buildShareLink(referralCode)

            if (StringUtils.isNotBlank(link)) {
                // shareMode must be set before the request, because onShortLinkReceived reads it
                // when the response arrives.
                shareMode = 2;
                viewModel.generateShortLink(link)
            } else {
                // Reached only when buildShareLink returned empty. It sends the last built
                // message, which may still be empty.
                callback.showMessage(shareMessage, 2)
            }

        }
    }

    private fun onShareSecondaryClick(v: View) {
        if (NetworkUtils.isConnected(context)) {
            val link = buildShareLink(referralCode)

            if (StringUtils.isNotBlank(link)) {
                shareMode = 1;
                viewModel.generateShortLink(link)
            } else {
                callback.showMessage(shareMessage, 1)
            }
        }
    }

    private fun onCopyCodeClick(v: View) {
        callback.showTitle(binding.referralCodeText.text.toString())
    }

    private fun onError(throwable: Throwable) {
        // An authentication failure marks the session expired before sending the user to login.
        // Any other error shows a generic message.
        if (throwable is AuthenticationException) {
            authManager.setSessionExpired(true)
            navigateToLogin()
        } else {
            showError("Something went wrong")
        }
    }

    fun showError(message: String) {
        callback.openScreen(message)
    }

    fun trackPageVisit(){
        // User fields are added only while logged in, and email only when it is not blank.
        if (authManager.isLoggedIn) {
            analyticsParams["user_name"] = authManager.userName
            analyticsParams["user_mobile"] = authManager.userPhone
            if (StringUtils.isNotBlank(authManager.email)) {
                analyticsParams["user_email"] = authManager.email
            }
            analyticsParams["Identity"] = authManager.identity
            analyticsParams["city"] = authManager.city
        }

        // If setCallback has not run yet, the page-visit event is dropped rather than throwing.
        if (::callback.isInitialized) {
            callback.trackEvent(analyticsParams, "Referral Page Visited")
        }
    }

    fun navigateToLogin() {
        callback.navigateToLogin()
    }

    fun showEmptyState() {
        binding.shareLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE

        binding.errorLayout.root.visibility = View.VISIBLE
    }

    fun loadReferral(isFromPullToRefresh: Boolean) {
        // When offline, it shows the error layout, whose retry button leads back here.
        if (NetworkUtils.isConnected(context)) {
            viewModel.fetchReferralDetails(isFromPullToRefresh)
        } else {
            showEmptyState()
        }
    }

    fun buildShareLink(referralCode: String?): String {
        return try {
            // The whole query is URL-encoded, so code AB12 gives the referrer "referral%3DAB12". A
            // null code becomes "referral=null" before encoding.
            val referralQuery = "referral=$referralCode"
            val encodedReferralQuery = URLEncoder.encode(referralQuery, "UTF-8")
            val refLink = "https://play.google.com/store/apps/details?id=com.zenviro.pitstopcustomerapp&referrer=$encodedReferralQuery"
            refLink
        } catch (e: UnsupportedEncodingException) {
            // Java requires UTF-8 support, but if encoding fails this returns an empty link, which
            // sends callers to their fallback.
            e.printStackTrace()
            StringUtils.EMPTY
        }
    }

    fun initTracker() {
        tracker.setScreenName("ReferScreen")
        tracker.setTitle("ReferScreen")
        AnalyticsEventBuilder2()
                .build().also(tracker::send)
    }
}
