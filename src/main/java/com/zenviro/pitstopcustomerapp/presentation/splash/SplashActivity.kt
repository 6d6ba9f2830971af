/*
 * Decides where the app opens after launch. onCreate inflates the layout, builds the view model,
 * opens an install-referrer connection and subscribes to three view model streams, and onStart
 * then requests splash data when a network is available. The login stream drives routing:
 * logged-out users go to the welcome screen, and logged-in ones pass through handleLaunchIntent,
 * which cancels a tapped notification, stores UTM values and sends deep links through
 * handleDeepLink and routeUrl, or else falls back to navigateToNext and the notification extras
 * read by handleScreenType. Short links are expanded on a worker thread by UrlExpander and come
 * back through the UrlExpandCallback methods. UTM values and the referral code are shared with
 * other screens through prefs(), and most routes start one screen and then finish this one.
 */
package com.zenviro.pitstopcustomerapp.presentation.splash

import android.accounts.AccountManager
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.appsflyer.AppsFlyerLib
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.presentation.account.reward_share.RewardShareActivity
import com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_detail.ApartmentDetailActivity
import com.zenviro.pitstopcustomerapp.presentation.app_feedback.AppFeedbackActivity
import com.zenviro.pitstopcustomerapp.presentation.bank_offer.BankOfferActivity
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.NewServiceDetailActivity
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity
import com.zenviro.pitstopcustomerapp.presentation.membership.MembershipActivity
import com.zenviro.pitstopcustomerapp.presentation.offer_landing.OfferLandingActivity
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.DoorstepFeedbackActivity
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.PickUpFeedbackActivity
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.self_feedback.SelfFeedbackActivity
import com.zenviro.pitstopcustomerapp.presentation.quotation.UpdateQuotationActivity
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivity
import com.zenviro.pitstopcustomerapp.presentation.track_driver.TrackDriverActivity
import com.zenviro.pitstopcustomerapp.presentation.welcome.WelcomeActivity
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Matcher
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.BaseActivity
import unnamed.ReferEarnFragment
import unnamed.NetworkUtils
import unnamed.ViewModelFactory
import unnamed.UrlUtils
import unnamed.UtmPatterns
import unnamed.SplashBinding
import unnamed.UrlExpandCallback
import unnamed.logDebug
import unnamed.logInfo
import unnamed.logWarning

/**
 * Serves as its own install-referrer listener and as the UrlExpandCallback given to UrlExpander,
 * so referrer results and short-link expansions both come back into this class.
 */
class SplashActivity : BaseActivity(),
    InstallReferrerStateListener,
    UrlExpandCallback {

    /**
     * Built and connected in onCreate; onInstallReferrerSetupFinished checks isInitialized before
     * reading it and ends the connection after a single read.
     */
    lateinit var referrerClient: InstallReferrerClient
    /**
     * Keeps the last built update prompt so showUpdateDialog and onBackPressed can dismiss or
     * cancel it; it stays null until the first prompt is built.
     */
    var updateDialog: AlertDialog? = null

    /**
     * It is lateinit, so it must be injected before initBinding reads it, or the read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Starts at 0 and is overwritten in initBinding; the same value is passed on every fetch, both
     * from onStart and from the retry button.
     */
    var splashMode: Int = 0

    lateinit var binding: SplashBinding

    lateinit var viewModel: SplashViewModel

    /**
     * Must run before anything touches binding or viewModel, which is why onCreate calls it right
     * after super.onCreate; the ViewModelProvider scopes the view model to this activity, so it
     * outlives configuration changes.
     */
    fun initBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        splashMode = 263

        viewModel = ViewModelProvider(this, factory)[SplashViewModel::class.java]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBinding()


        // The retry button repeats the same network check and fetch that onStart makes, so a
        // failed launch can be retried without leaving this screen.
        binding.layoutNoInternet.btnRetry.setOnClickListener { _ ->
            refreshLoadingState(splashMode)
        }

        // Passing this activity as the listener means the result arrives later in
        // onInstallReferrerSetupFinished, not as a return value here.
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(this)

        binding.splashAnimation.playAnimation()

        // The observers are registered here, before onStart makes the first fetch.
        observeErrors()
        observeUpdate()
        observeAuth()
    }

    override fun onStart() {
        super.onStart()
        refreshLoadingState(splashMode)
    }

    /**
     * Fetches only when NetworkUtils reports a connection, and hides the no-internet panel after
     * starting the fetch; otherwise it shows the panel and waits for the retry button or the next
     * onStart.
     */
    fun refreshLoadingState(mode: Int) {
        if (NetworkUtils.isNetworkAvailable(this)) {

            viewModel.fetchSplashData(mode, Build.VERSION.SDK_INT)

            binding.layoutNoInternet.noInternetContainer.visibility = View.GONE
        } else {
            binding.layoutNoInternet.noInternetContainer.visibility = View.VISIBLE
        }
    }

    fun observeErrors() {

        // Only IOException errors show the toast; any other error type is ignored here.
        viewModel.error.observe(this) { error ->

            if (error is IOException) {
                showNoInternetToast()
            }
        }
    }

    fun observeUpdate() {

        // A true value shows the update prompt; a false value does nothing, which leaves routing
        // to observeAuth.
        viewModel.getVersionSupported().observe(this) { isUpdateRequired ->

            if (isUpdateRequired) {
                showUpdateDialog()
            }
        }
    }

    fun observeAuth() {

        // A true value routes through the launch intent; a false value clears auth state and opens
        // the welcome screen.
        viewModel.getIsLoggedIn().observe(this) { isLoggedIn ->

            if (isLoggedIn) {
                handleLaunchIntent()
            } else {
                openWelcome()
            }
        }
    }

    fun skipUpdate() {
    }

    /**
     * Reads login state from prefs(), not from the view model stream. When logged in, it fills the
     * Freshchat user from stored name, email and phone (with the "+91" code) and registers it,
     * then routes through handleScreenType when a screen-type extra is present, or else clears UTM
     * values and opens home. When logged out, it clears UTM values and calls skipUpdate, which has
     * an empty body, so no screen is opened from that branch.
     */
    fun navigateToNext() {

        // Set before branching, so it is recorded on every path through this method.
        prefs().setLaunchedOnce(true)

        if (prefs().isLoggedIn()) {

            val user = Freshchat.getInstance(this).user

            user.setFirstName(prefs().getUserName())
            user.setEmail(prefs().getUserEmail())
            user.setPhone("+91", prefs().getUserPhone())

            // A MethodNotAllowedException from setUser is printed and swallowed, so navigation
            // still goes on.
            try {

                Freshchat.getInstance(this).setUser(user)

            } catch (e: MethodNotAllowedException) {

                e.printStackTrace()
            }

            if (intent != null) {

                if (intent.hasExtra("EXTRA_SCREEN_TYPE")) {

                    handleScreenType()

                } else {

                    clearReferral()
                    openHome()
                }

            } else {

                clearReferral()
                openHome()
            }

        } else {

            clearReferral()
            skipUpdate()
        }
    }

    /**
     * First settles the UTM values: if EXTRA_URL is present, saveUtmParams stores its values or
     * clears them; if it is absent, they are cleared. It then dispatches on EXTRA_SCREEN_TYPE.
     * Each named branch marks the new screen with EXTRA_FROM_NOTIFICATION and finishes this one. A
     * blank or unknown type opens home, and a missing EXTRA_ORDER_ID reaches the target as 0
     * through the getIntExtra default.
     */
    fun handleScreenType() {

        val receivedIntent = intent

        if (receivedIntent.hasExtra("EXTRA_URL")) {

            receivedIntent.getStringExtra("EXTRA_URL")?.let { url ->

                saveUtmParams(url)
            }

        } else {

            clearReferral()
        }

        if (receivedIntent.hasExtra("EXTRA_SCREEN_TYPE") && StringUtils.isNotBlank(receivedIntent.getStringExtra("EXTRA_SCREEN_TYPE"))) {

            // Reports this push open to AppsFlyer once, before routing, and only when the screen
            // type is not blank.
            AppsFlyerLib.getInstance().sendPushNotificationData(this)

            when (receivedIntent.getStringExtra("EXTRA_SCREEN_TYPE")) {

                "refer" -> {
                    // "refer" and "wallet" open the same screen and differ only in
                    // EXTRA_VIEW_TYPE, which is 0 here and 1 for wallet.
                    startActivity(
                        Intent(applicationContext, RewardShareActivity::class.java)
                            .apply {
                                putExtra("EXTRA_FROM_NOTIFICATION", true)
                                putExtra("EXTRA_VIEW_TYPE", 0)
                            }
                    )
                    finish()
                }

                "wallet" -> {
                    startActivity(
                        Intent(applicationContext, RewardShareActivity::class.java)
                            .apply {
                                putExtra("EXTRA_FROM_NOTIFICATION", true)
                                putExtra("EXTRA_VIEW_TYPE", 1)
                            }
                    )
                    finish()
                }
                "details" -> {
                    startActivity(
                        Intent(applicationContext, OrderDetailActivity::class.java)
                            .apply {
                                putExtra("EXTRA_FROM_NOTIFICATION", true)
                                putExtra(
                                    "EXTRA_ORDER_ID",
                                    receivedIntent.getIntExtra("EXTRA_ORDER_ID", 0)
                                )
                            }
                    )
                    finish()
                }
                "track" -> {
                    startActivity(
                        Intent(applicationContext, TrackDriverActivity::class.java)
                            .apply {
                                putExtra("EXTRA_FROM_NOTIFICATION", true)
                                putExtra("EXTRA_JOB_TYPE", receivedIntent.getStringExtra("EXTRA_JOB_TYPE"))
                                putExtra("EXTRA_ORDER_ID", receivedIntent.getIntExtra("EXTRA_ORDER_ID", 0))
                            }
                    )
                    finish()
                }
                "feedback" -> {
                    // The order type is compared without regard to case. "PICKUP" opens pickup
                    // feedback and "self" opens self feedback, while any other value, including a
                    // missing one, opens doorstep feedback. The original order type is passed on
                    // unchanged.
                    lateinit var gIntent: Intent
                    gIntent = when {
                        "pickup".equals(receivedIntent.getStringExtra("EXTRA_ORDER_TYPE"), ignoreCase = true) -> {
                            Intent(applicationContext, PickUpFeedbackActivity::class.java)
                        }
                        "self".equals(receivedIntent.getStringExtra("EXTRA_ORDER_TYPE"), ignoreCase = true) -> {
                            Intent(applicationContext, SelfFeedbackActivity::class.java)
                        }
                        else -> {
                            Intent(applicationContext, DoorstepFeedbackActivity::class.java)
                        }
                    }
                    gIntent.run {
                        putExtra("EXTRA_ORDER_TYPE", receivedIntent.getStringExtra("EXTRA_ORDER_TYPE"))
                        putExtra("EXTRA_FROM_NOTIFICATION", true)
                        putExtra(
                            "EXTRA_ORDER_ID",
                            receivedIntent.getIntExtra("EXTRA_ORDER_ID", 0)
                        )
                    }
                    startActivity(gIntent)
                    finish()
                }
                "quotation" -> {
                    startActivity(
                        Intent(applicationContext, UpdateQuotationActivity::class.java)
                            .apply {
                                putExtra("EXTRA_FROM_NOTIFICATION", true)
                                putExtra(
                                    "EXTRA_ORDER_ID",
                                    receivedIntent.getIntExtra("EXTRA_ORDER_ID", 0)
                                )
                            }
                    )
                    finish()
                }
                "offerService" -> {
                    startActivity(
                        Intent(applicationContext, OfferLandingActivity::class.java)
                            .apply {
                                // Inside this apply block, intent still resolves to the activity's
                                // launch intent, the same object as receivedIntent. The URL is
                                // forwarded only when that intent has one.
                                if (intent.hasExtra("EXTRA_URL")) {
                                    val url = intent.getStringExtra("EXTRA_URL")
                                    putExtra("EXTRA_URL", url)
                                }
                                putExtra("EXTRA_FROM_NOTIFICATION", true)
                            }
                    )
                    finish()
                }
                "appfeedback" -> {
                    startActivity(
                        Intent(applicationContext, AppFeedbackActivity::class.java)
                            .apply { putExtra("EXTRA_FROM_NOTIFICATION", true) }
                    )
                    finish()
                }
                else -> openHome()
            }
        } else {
            openHome()
        }
    }

    /**
     * The query map comes from routeUrl; if it has no serviceName key, the extra is put as null.
     */
    fun openServiceDetail(query: Map<String, String>) {

        startActivity(
            Intent(this, NewServiceDetailActivity::class.java).apply {
                putExtra("EXTRA_SERVICE_NAME", query["serviceName"])
                putExtra("EXTRA_FROM_NOTIFICATION", true)
            }
        )
        finish()
    }

    /**
     * Passes categoryName from the query under the key "CATEGORY_NAME"; an absent key gives a null
     * extra.
     */
    fun openServiceList(query: Map<String, String>) {

        startActivity(
            Intent(this, ServiceListActivity::class.java).apply {
                putExtra("CATEGORY_NAME", query["categoryName"])
                putExtra("EXTRA_FROM_NOTIFICATION", true)
            }
        )
        finish()
    }

    fun openMembership() {

        startActivity(
            Intent(this, MembershipActivity::class.java)
                .apply { putExtra("EXTRA_FROM_NOTIFICATION", true) }
        )
        finish()
    }

    fun openCart() {

        startActivity(
            Intent(this, CartActivity::class.java)
                .apply { putExtra("EXTRA_FROM_NOTIFICATION", true) }
        )
        finish()
    }

    /**
     * Of the open methods in this class, this is the only one that cancels pending view model
     * requests before starting its screen.
     */
    fun openApartment(city: String) {
        viewModel.cancelRequests()
        startActivity(
            Intent(this, ApartmentDetailActivity::class.java)
                .apply {
                    putExtra("EXTRA_FROM_NOTIFICATION", true)
                    putExtra("EXTRA_CITY", city)
                }
        )
        finish()
    }

    fun openBankOffers() {

        startActivity(
            Intent(this, BankOfferActivity::class.java)
                .apply { putExtra("EXTRA_FROM_NOTIFICATION", true) }
        )
        finish()
    }

    /**
     * Blanks the stored referral code before opening home, so a code saved by saveReferrer lasts
     * only until home is opened from here.
     */
    fun openHome() {

        prefs().setReferralCode("")
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    /**
     * Calls clearAuthState before the welcome screen opens, so that screen starts without the
     * previous auth state.
     */
    fun openWelcome() {

        clearAuthState()

        startActivity(Intent(this, WelcomeActivity::class.java))

        finish()
    }

    /**
     * On OK, it reads the referrer details once, ends the connection and hands the referrer string
     * to saveReferrer; a RemoteException is printed and dropped. The other response codes are only
     * logged, and nothing is stored for them.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {

        when (responseCode) {

            InstallReferrerClient.InstallReferrerResponse.OK -> {

                try {

                    logDebug("SplashScreen","InstallReferrer connected")

                    // Guards the read in case the callback arrives before the client field is
                    // assigned.
                    if (this::referrerClient.isInitialized) {

                        val response = referrerClient.installReferrer
                        // The response is already in hand, so the connection can be ended before
                        // the URL is read from it.
                        referrerClient.endConnection()

                        val referrerUrl = response.installReferrer

                        saveReferrer(referrerUrl)
                    }

                } catch (e: RemoteException) {

                    e.printStackTrace()
                }
            }

            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {

                logWarning("SplashScreen","InstallReferrer not supported")
            }

            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {

                logWarning("SplashScreen","Unable to connect to the service")
            }

            else -> {

                logWarning("SplashScreen","responseCode not found.")
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {

    }

    /**
     * cancel(), unlike dismiss(), fires the cancel listener set in showUpdateDialog, which also
     * finishes the activity.
     */
    override fun onBackPressed() {

        if (updateDialog != null) {

            if (updateDialog!!.isShowing) updateDialog!!.cancel()
        }

        finish()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 11 is the one openPlayStore uses. A result code of 0 (RESULT_CANCELED)
        // brings the prompt back, so backing out of the store returns the user to the update
        // prompt.
        if (requestCode == 11 && resultCode == 0) {

            showUpdateDialog()
        }

        // A successful result with data for request code 1 has its account name read and printed.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            println("Account Name: $accountName")
        }
    }

    /**
     * Any prompt already showing is dismissed first, so repeated calls from the update stream and
     * from onActivityResult don't stack dialogs. Touches outside the dialog don't cancel it, but
     * the back key does, and cancelling finishes the activity. The dialog is shown only while the
     * activity is not finishing.
     */
    fun showUpdateDialog() {

        if (updateDialog != null) {

            if (updateDialog!!.isShowing) updateDialog!!.dismiss()
        }

        val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
        builder.setMessage(
            "Hey, seems like you are using an old version of the app. Let's go and update the latest build from Google Play Store."
        ).setCancelable(true)
            .setPositiveButton("Update") { _, _ ->
                openPlayStore()
            }

        updateDialog = builder.create()
        updateDialog!!.setCanceledOnTouchOutside(false)

        updateDialog!!.setOnCancelListener { _ ->
            finish()
        }

        if (!isFinishing) {

            if (!updateDialog!!.isShowing) updateDialog!!.show()
        }
    }

    /**
     * Tries a market: link first. If no app handles it, the ActivityNotFoundException falls back
     * to the web store page. Both are launched with request code 11, so onActivityResult can bring
     * the prompt back.
     */
    fun openPlayStore() {

        val appPackageName = packageName
        val uri1 =
            Uri.parse("market://details?id=" + applicationContext.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri1)
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

        try {
            startActivityForResult(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                ), 11
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivityForResult(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + applicationContext.packageName)
                ), 11
            )
        }
    }

    /**
     * With a non-null actionId, the tapped notification is cancelled unless autoCancel is false
     * (it defaults to true) and only if notificationId is 0 or more. For example, notificationId 5
     * cancels notification 5, while a missing id reads as -1 and nothing is cancelled. With no
     * data URI the launch goes to navigateToNext; otherwise the URI is rebuilt and passed to
     * handleDeepLink.
     */
    fun handleLaunchIntent() {

        if (intent == null) {

            clearReferral()
            navigateToNext()

        } else {

            val fcIntent = intent
            val extras = fcIntent.extras

            if (extras != null) {
                if (extras.containsKey("actionId") && extras.getString("actionId") != null) {
                    val isAutoCancelable = extras.getBoolean("autoCancel", true)
                    val notificationId = extras.getInt("notificationId", -1)
                    if (isAutoCancelable && notificationId > -1) {
                        val notificationManager =
                            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.cancel(notificationId)
                    }
                }
            }

            // With no data URI, the launch is a plain or notification start and goes to
            // navigateToNext.
            val uri = intent.data
            try {
                if (uri == null) {

                    clearReferral()
                    navigateToNext()

                } else {

                    // The rebuilt URL keeps scheme, host, path and query: routeUrl routes by the
                    // "page" query value.
                    val indexIntent = URL(intent.scheme, uri.host, uri.path + (uri.encodedQuery?.let { "?$it" } ?: ""))

                    // A uri with no path skips deep-link handling and goes to navigateToNext.
                    if (uri.path != null) {
                        // The check runs against the uri's string form, so a "utm_source" anywhere
                        // in it sets campaignData to true.
                        if (uri.toString().contains("utm_source")) {

                            // Missing parameters give null to the setters, replacing any values
                            // stored before.
                            val utm_source = uri.getQueryParameter("utm_source")
                            val utm_medium = uri.getQueryParameter("utm_medium")
                            val utm_campaign = uri.getQueryParameter("utm_campaign")

                            prefs().setUtmSource(utm_source)
                            prefs().setUtmMedium(utm_medium)
                            prefs().setUtmCampaign(utm_campaign)

                            handleDeepLink(indexIntent.toString(), true)

                        } else {

                            handleDeepLink(indexIntent.toString(), false)
                        }

                    } else {

                        clearReferral()
                        navigateToNext()
                    }
                }
            } catch (e: Exception) {

                // An exception anywhere in the rebuild or in the synchronous routing above ends
                // here. java.net.URL rejects a scheme it has no handler for with
                // MalformedURLException, and such a launch is sent to navigateToNext.
                clearReferral()
                navigateToNext()
                e.printStackTrace()
            }
        }
    }

    /**
     * Checks run in order. Any URL containing "repair", which also covers "body-repair", goes to
     * navigateToNext without routing. One containing the short-link prefix is expanded on a worker
     * thread. Any other non-empty URL goes to routeUrl. The prefix check is a substring test, so
     * the prefix matches anywhere in the URL.
     */
    fun handleDeepLink(url: String, campaignData: Boolean) {

        var linkUrl = url
        println("Index Url: $linkUrl")

        if (linkUrl.contains("body-repair") || linkUrl.contains("repair")) {

            navigateToNext()

        } else if (linkUrl.contains("https://shortlink.example/")) {

            expandShortUrl(linkUrl, campaignData)

        } else {

            if (!StringUtils.isEmpty(linkUrl)) {

                routeUrl(linkUrl, campaignData)

            } else {

                // link is empty
                navigateToNext()
            }
        }

    }

    /**
     * Called on the main thread through UrlExpander's handler. The result goes straight to
     * routeUrl and skips handleDeepLink's checks, so an expansion that is itself a short link is
     * not expanded again.
     */
    override fun onUrlExpanded(expandedURL: String, campaignData: Boolean) {

        routeUrl(expandedURL, campaignData)
    }

    /**
     * Called when no Location header was read or the request failed; the launch then continues as
     * if there were no deep link.
     */
    override fun onUrlUnresolved() {

        navigateToNext()
    }

    fun routeUrl(originalURL: String, campaignData: Boolean) {

        val pageUrl = originalURL
        val pageSplit = originalURL.split("/").toTypedArray()
        val query = UrlUtils.getUrlDataMap(pageUrl)

        if ("services".equals(query["page"], ignoreCase = true)) {

            openServiceDetail(query)

        } else if ("categories".equals(query["page"], ignoreCase = true)) {

            openServiceList(query)

        } else if ("membership".equals(query["page"], ignoreCase = true)) {

            openMembership()

        } else if ("cart".equals(query["page"], ignoreCase = true)) {

            openCart()

        } else if ("apartments".equals(query["page"], ignoreCase = true)) {
            // If the query has no city, this branch opens no screen.
            query["city"]?.let { openApartment(it) }

        } else if ("exclusive-offers".equals(query["page"], ignoreCase = true)) {

            openBankOffers()

        } else {

            if ("car-service".equals(pageSplit.getOrNull(3), ignoreCase = true)) {

                navigateToNext()

            } else if ("service".equals(pageSplit.getOrNull(3), ignoreCase = true)) {

                // This branch starts the offer screen with the campaign flag but does not finish
                // this activity.
                startActivity(
                    Intent(this, OfferLandingActivity::class.java).apply {
                        putExtra("EXTRA_URL", originalURL)
                        putExtra("EXTRA_IS_CAMPAIGN_DATA", campaignData)
                    }
                )

            } else if (pageUrl.contains("refer")) {

                openUrlScreen(RewardShareActivity::class.java, pageUrl)

            } else if (pageUrl.contains("appfeedback")) {

                openUrlScreen(AppFeedbackActivity::class.java, pageUrl)

            } else {

                navigateToNext()
            }
        }
    }

    /**
     * Stores or clears UTM values from the URL, then passes the whole URL to the target screen.
     */
    fun openUrlScreen(targetActivity: Class<*>, pageUrl: String) {

        saveUtmParams(pageUrl)

        startActivity(
            Intent(this, targetActivity).apply { putExtra("EXTRA_URL", pageUrl) }
        )
        finish()
    }

    /**
     * The presence test is a substring match on the whole URL, while the values come from the
     * parsed query, so a "utm_source" outside the query leads to nulls being stored. Absent
     * parameters are stored as null.
     */
    fun saveUtmParams(pageUrl: String) {

        val parsed = Uri.parse(pageUrl)

        if (pageUrl.contains("utm_source")) {

            prefs().setUtmSource(parsed.getQueryParameter("utm_source"))
            prefs().setUtmMedium(parsed.getQueryParameter("utm_medium"))
            prefs().setUtmCampaign(parsed.getQueryParameter("utm_campaign"))

        } else {

            clearReferral()
        }
    }

    /**
     * Blanks only the three UTM values; openHome resets the referral code on its own.
     */
    fun clearReferral() {

        prefs().setUtmSource("")
        prefs().setUtmMedium("")
        prefs().setUtmCampaign("")
    }

    fun showNoInternetToast() {

        Toast.makeText(this, "Internet Not working", Toast.LENGTH_LONG).show()
    }

    /**
     * The URL and campaign flag go into a map under "url" and "campaigndata", which
     * resolveRedirect and deliver read back. This lets the flag reach routeUrl after expansion.
     * Each call creates a new UrlExpander with its own executor.
     */
    fun expandShortUrl(url: String, campaignData: Boolean) {

        val callParams: MutableMap<String, Any> = HashMap()

        callParams["url"] = url
        callParams["campaigndata"] = campaignData

        UrlExpander().expand(this, callParams)
    }

    /**
     * A null referrer is ignored. Each UtmPatterns regex runs on its own matcher, and extractParam
     * takes group 2, decoded. Only the "referral" entry is persisted, as the referral code; the
     * other entries stay in the local map.
     */
    fun saveReferrer(referrerUrl: String?) {

        referrerUrl?.let { url ->

            val referrerMap = HashMap<String, String>()

            referrerMap["referrer"] = url

            val utmSourceMatcher = UtmPatterns.source.matcher(url)
            val source = extractParam(utmSourceMatcher)

            source?.let { referrerMap.put("utm_source", it) }

            val utmMediumMatcher = UtmPatterns.medium.matcher(url)
            val medium = extractParam(utmMediumMatcher)

            medium?.let { referrerMap.put("utm_medium", it) }

            val utmCampaignMatcher = UtmPatterns.campaign.matcher(url)
            val campaign = extractParam(utmCampaignMatcher)

            campaign?.let { referrerMap.put("utm_campaign", it) }

            val utmContentMatcher = UtmPatterns.content.matcher(url)
            val content = extractParam(utmContentMatcher)

            content?.let { referrerMap.put("utm_content", it) }

            val utmTermMatcher = UtmPatterns.term.matcher(url)
            val term = extractParam(utmTermMatcher)

            term?.let { referrerMap.put("utm_term", it) }

            val utmReferralMatcher = UtmPatterns.referral.matcher(url)
            val referral = extractParam(utmReferralMatcher)

            referral?.let { referrerMap.put("referral", it) }

            referrerMap["referral"]?.let { prefs().setReferralCode(it) }
        }
    }

    /**
     * Uses only the first match. A null group 2 gives null, and a decoding failure is logged and
     * also gives null. URLDecoder turns "+" into a space and decodes percent escapes, so "x+y%21"
     * becomes "x y!".
     */
    fun extractParam(matcher: Matcher): String? {

        if (matcher.find()) {

            val param = matcher.group(2)

            if (param != null) {

                try {

                    return URLDecoder.decode(
                        param,
                        "UTF-8"
                    )

                } catch (e: UnsupportedEncodingException) {

                    logInfo("SplashScreen", "Could not decode a parameter into UTF-8")

                    return null
                } catch (e: IllegalArgumentException) {

                    logInfo("SplashScreen", "Could not decode a parameter into UTF-8")

                    return null
                }
            }
        }

        return null
    }

    /**
     * Declared inner, so it is created from the activity; the network request runs on a single
     * worker thread and the result is handed back on the main looper.
     */
    inner class UrlExpander {

        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        val mainHandler: Handler = Handler(Looper.getMainLooper())

        fun expand(
            callBack: UrlExpandCallback,
            maps: Map<String, Any>
        ) {

            executor.execute {

                resolveRedirect(maps, callBack)
            }
        }

        /**
         * The connection bypasses any proxy and is wrapped for Firebase Performance.
         * getHeaderField sends the request and returns the header of the first response. Any
         * exception is printed and leaves expandedUrl blank, and the result is posted to the main
         * thread in either case.
         */
        private fun resolveRedirect(
            maps: Map<String, Any>,
            callBack: UrlExpandCallback
        ) {

            var expandedUrl = ""

            if (maps.isNotEmpty()) {

                val url = maps["url"].toString()

                try {

                    val connection = FirebasePerfUrlConnection.instrument(
                        URL(url).openConnection(Proxy.NO_PROXY)
                    ) as HttpURLConnection

                    // Read the redirect target instead of following it
                    connection.instanceFollowRedirects = false

                    expandedUrl = connection.getHeaderField("Location")

                    connection.disconnect()

                    println("Expanded URL: $expandedUrl")

                } catch (e: Exception) {

                    e.printStackTrace()
                    println(e.message)
                }
            }

            mainHandler.post {

                deliver(expandedUrl, callBack, maps)
            }
        }

        /**
         * An empty or null URL calls onUrlUnresolved. Otherwise the URL goes to onUrlExpanded,
         * with the campaign flag cast back from the map to Boolean.
         */
        private fun deliver(
            expandedUrl: String?,
            callBack: UrlExpandCallback,
            maps: Map<String, Any>
        ) {

            if (StringUtils.isEmpty(expandedUrl)) {

                callBack.onUrlUnresolved()

            } else {

                callBack.onUrlExpanded(
                    expandedUrl ?: "",
                    maps["campaigndata"] as Boolean
                )
            }
        }
    }

}
