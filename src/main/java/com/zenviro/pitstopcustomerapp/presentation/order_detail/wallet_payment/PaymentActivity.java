/*
 * Pays for one order, letting the user put wallet balance toward it and pay any remainder through
 * Razorpay or a UPI intent. onCreate reads the order extras, wires the checkbox, radio and pay
 * listeners, then calls refreshPaymentData to attach the presenter and request data. The
 * WalletView callbacks (showWalletBalance, showAmounts, showLoading, navigateToStatus) write
 * walletBalance, walletAmount and payableAmount. The listeners and payment paths read those same
 * fields. A UPI payment returns through onActivityResult under request code 123, a Razorpay one
 * through onPaymentSuccess or onPaymentError, and both successful routes end in
 * presenter.payWithGateway.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.wallet_payment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.TransactionDetails;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.payment_success_failure.PaymentSuccessFaliureActivity;
import com.razorpay.PaymentResultListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.AuthManager;
import unnamed.PaymentConfig;
import unnamed.WalletView;
import unnamed.ViewElevationKt;
import unnamed.NetworkUtils;
import androidx.core.content.ContextCompat;
import unnamed.AnalyticsEventBuilder2;
import unnamed.BaseActivity2;
import unnamed.AnalyticsTracker3;

public class PaymentActivity extends BaseActivity2 implements WalletView, PaymentResultListener
{
    /**
     * Used as the log tag when the UPI result comes back without data.
     */
    public static final String TAG = PaymentActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.lay_root_view)
    public ConstraintLayout mLayRootView;
    @BindView(R.id.lay_no_internet)
    public ConstraintLayout mLayNoInternet;
    @BindView(R.id.lay_data)
    public LinearLayout mLayData;
    @BindView(R.id.lay_progress)
    public ShimmerFrameLayout mLayProgress;
    @BindView(R.id.btn_retry)
    public Button mBtnRetry;
    @BindView(R.id.lay_wallet)
    public ConstraintLayout mLayeWallet;
    @BindView(R.id.tv_wallet_balance)
    public TextView mTxvWalletBalance;
    @BindView(R.id.cb_wallet)
    public CheckBox mCbWallet;
    @BindView(R.id.tv_wallet_amount_use)
    public TextView mTxvWalletAmountUse;
    @BindView(R.id.rb_razor_pay)
    public RadioButton mRbRazorPay;
    @BindView(R.id.rb_upi)
    public RadioButton mRbUPI;
    @BindView(R.id.tv_order_id)
    public TextView mTxvOrderId;
    @BindView(R.id.btn_pay)
    public Button mBtnPay;
    @BindView(R.id.cv_footer)
    public CardView mCvFooter;
    @BindView(R.id.inv_view_payment_summary)
    public AppCompatImageView mImvViewPaymentSummary;

    @BindView(R.id.tv_rz_pay_order_amount)
    public TextView mTxvRazorPayPayableAmount;
    @BindView(R.id.tv_upi_order_amount)
    public TextView mTxvUPIPayableAmount;
    @BindView(R.id.tv_amount_to_be_paid)
    public TextView mTxvAmountToBePaid;
    @BindView(R.id.tv_max_wallet_desc)
    public TextView mTxvMaxWalletDescription;

    /**
     * Stays null, so the summary layout is inflated without a parent and is hosted by the bottom
     * sheet instead.
     */
    public ViewGroup bottomSheetParent = null;

    /**
     * Only one instance is kept; showLoading(true) dismisses and replaces it on every call.
     */
    public Dialog progressDialog;

    @Inject
    public PaymentConfig presenter;
    @Inject
    public AuthManager sessionManager;

    public int orderId;
    public Double orderAmount;

    public AnalyticsTracker3 analytics;

    public int paymentMode = 0; // --> 0 :- Razorpay and 1 :- UPI
    /**
     * Wallet share of the payment as last given to showAmounts; sent to payWithWallet and
     * payWithGateway.
     */
    public Double walletAmount = 0.0d;
    /**
     * Set by showWalletBalance and passed into every calculateSplit request.
     */
    public Double walletBalance = 0.0d;
    /**
     * Null until showAmounts first runs; zero means the wallet covers the whole order.
     */
    public Double payableAmount;
    public Double prepaidAmount = 0.0d;
    /**
     * A value of 1 shows the prepaid row in the order summary sheet.
     */
    public int isPrePay;
    public Boolean fromNotification = false;
    /**
     * Appended to the invoice link carried in the UPI intent.
     */
    public String orderKey;
    /**
     * Shared across events: it starts with city and order id, and navigateToStatus adds the
     * payment fields, removing only AMOUNT afterwards.
     */
    public HashMap<String, Object> eventParams = new HashMap<>();


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Views must be bound before the listeners below reference them.
        initViews();

        ((PitstopCustomerApp) getApplication()).getVehicleManager().inject(this);


        //Clevertap Analytics
        com.clevertap.android.sdk.CleverTapAPI.getDefaultInstance(this);

        PitstopCustomerApp application = (PitstopCustomerApp) getApplication();
        //Analytics
        analytics = application.getAppTheme();

        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Missing extras fall back to 0, 0.0 or false; orderKey alone stays null when absent.
        orderId = getIntent().getIntExtra("EXTRA_ORDER_ID", 0);
        orderAmount = getIntent().getDoubleExtra("EXTRA_ORDER_AMOUNT", 0.0d);
        isPrePay = getIntent().getIntExtra("EXTRA_IS_PRE_PAY", 0);
        prepaidAmount = getIntent().getDoubleExtra("EXTRA_PREPAID_AMOUNT", 0.0d);
        fromNotification = getIntent().getBooleanExtra("EXTRA_FROM_NOTIFICATION", false);
        orderKey = getIntent().getStringExtra("EXTRA_ORDER_KEY");

        // Reading the city needs sessionManager, so injection has to come before this line.
        eventParams.put("city",sessionManager.getCity());
        eventParams.put("order_id",orderId);


        // setChecked fires this listener too when the checked state actually changes, so
        // showWalletBalance and the radio handlers reach it. Unchecking selects Razorpay first,
        // then requests a split without the wallet.
        mCbWallet.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                presenter.calculateSplit(walletBalance, true, prepaidAmount, orderAmount);
            } else {
                mRbRazorPay.setChecked(true);
                mTxvRazorPayPayableAmount.setVisibility(View.VISIBLE);
                presenter.calculateSplit(walletBalance, false, prepaidAmount, orderAmount);
            }
        });

        mBtnPay.setOnClickListener(v -> {

            // Neither payment route is started offline; the user only gets a toast.
            if (NetworkUtils.isNetworkAvailable(this)) {

                // A positive remainder needs a gateway; otherwise the wallet alone pays through
                // payWithWallet.
                if (payableAmount > 0) {

                    if (paymentMode == 0) {

                        // Disabled to stop repeat taps; onPaymentError turns it back on.
                        mBtnPay.setEnabled(false);


                    } else {

                        // Stays disabled until onActivityResult or the catch below enables it
                        // again.
                        mBtnPay.setEnabled(false);

                        try {

                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", String.valueOf(orderId));
                            bundle.putString("payment_amount", String.valueOf(payableAmount));
                            FirebaseAnalytics.getInstance(this).logEvent("payment_mode", bundle);

                            bundle.putString("date", String.valueOf(new Date()));
                            // The amount goes through String.valueOf unrounded, so 499.5 is sent
                            // as "499.5", while the on-screen labels show the value after
                            // NetworkUtils.roundToWhole with %.0f. The note reads, for example,
                            // "Payment for Order # 42".
                            Uri uri =
                                    new Uri.Builder().scheme("upi").authority("pay")
                                            .appendQueryParameter("pa", "payee@bank.example")
                                            .appendQueryParameter("pn", "Example Merchant")
                                            .appendQueryParameter("mc", "5511")
                                            .appendQueryParameter("tn", "Payment for Order # " + orderId)
                                            .appendQueryParameter("am", String.valueOf(payableAmount))
                                            .appendQueryParameter("cu", "INR")
                                            .appendQueryParameter("url", "https://www.shop.example/invoice/" + orderKey)
                                            .build();

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            // Limiting the intent to one package makes startActivityForResult
                            // throw ActivityNotFoundException when that app is missing, which the
                            // catch turns into a toast and a re-enabled button.
                            intent.setPackage("com.google.android.apps.nbu.paisa.user");
                            // Request code 123 is the value onActivityResult matches.
                            startActivityForResult(intent, 123);

                        } catch (Exception e) {
                            mBtnPay.setEnabled(true);
                            Toast.makeText(application, "GPay Not Found, Please download GPay App", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    mBtnPay.setEnabled(false);
                    presenter.payWithWallet(orderId, walletAmount, "", false);
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.internet_error_message), Toast.LENGTH_SHORT).show();
            }

        });

        // These initial states are set before the radio listeners are attached, so no handler runs
        // for them.
        mRbRazorPay.setChecked(true);
        mTxvRazorPayPayableAmount.setVisibility(View.VISIBLE);
        mTxvUPIPayableAmount.setVisibility(View.GONE);
        mRbUPI.setChecked(false);

        // Each radio unchecks the other itself. When the wallet currently covers everything,
        // choosing a gateway drops the wallet and requests a new split so there is an amount left
        // to pay.
        mRbRazorPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                if (payableAmount == 0) {
                    mCbWallet.setChecked(false);
                    presenter.calculateSplit(walletBalance, false, prepaidAmount, orderAmount);
                }
                paymentMode = 0;
                mTxvRazorPayPayableAmount.setVisibility(View.VISIBLE);
                mTxvUPIPayableAmount.setVisibility(View.GONE);
                mRbUPI.setChecked(false);
            }
        });

        mRbUPI.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                if (payableAmount == 0) {
                    mCbWallet.setChecked(false);
                    presenter.calculateSplit(walletBalance, false, prepaidAmount, orderAmount);
                }
                paymentMode = 1;
                mTxvRazorPayPayableAmount.setVisibility(View.GONE);
                mTxvUPIPayableAmount.setVisibility(View.VISIBLE);
                mRbRazorPay.setChecked(false);
            }
        });

        // Retry repeats the same attach-and-fetch as the first load.
        mBtnRetry.setOnClickListener(v -> refreshPaymentData());

        refreshPaymentData();

        mImvViewPaymentSummary.setOnClickListener(v -> showOrderSummary());

        trackScreenView();

    }

    /**
     * Shows the shimmer placeholder while data loads and stops its animation when hidden.
     */
    @Override
    public void showProgress(boolean showProgress)
    {

        if (showProgress) {
            mLayProgress.setVisibility(View.VISIBLE);
            mLayProgress.startShimmer();
        } else {
            mLayProgress.setVisibility(View.GONE);
            mLayProgress.stopShimmer();
        }

    }

    @Override
    public void showAmounts(Double payableAmount, Double walletAmountUse, double totalAmount, double vinAmount)
    {
        // Stored before any radio is touched below, so the radio listeners fired by those
        // setChecked calls compare against the new payableAmount.
        this.walletAmount = walletAmountUse;
        this.payableAmount = payableAmount;

        mTxvRazorPayPayableAmount.setText(String
                .format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(payableAmount))));
        mTxvUPIPayableAmount.setText(String
                .format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(payableAmount))));
        mTxvWalletAmountUse.setText(String
                .format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(walletAmountUse))));
        mTxvAmountToBePaid.setText(String
                .format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(payableAmount))));
        // The wallet limit note appears only when some wallet amount is applied.
        if (walletAmountUse > 0) {
            mTxvMaxWalletDescription.setText(String.format("%s",
                    "*you can use \u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(walletAmountUse)) + " max from your wallet for payment"));
            mTxvMaxWalletDescription.setVisibility(View.VISIBLE);
        } else {
            mTxvMaxWalletDescription.setVisibility(View.GONE);
        }

        // A positive remainder re-selects the radio matching paymentMode. With nothing left to
        // pay, both radios are cleared and the button reads Confirm, so the pay click goes to
        // payWithWallet.
        if (payableAmount > 0) {
            if (paymentMode == 1) {
                mRbUPI.setChecked(true);
                mRbRazorPay.setChecked(false);
            } else {
                mRbUPI.setChecked(false);
                mRbRazorPay.setChecked(true);
            }
            mBtnPay.setText(getResources().getString(R.string.proceed_to_pay));
        } else {
            mRbRazorPay.setChecked(false);
            mRbUPI.setChecked(false);
            mTxvRazorPayPayableAmount.setVisibility(View.GONE);
            mTxvUPIPayableAmount.setVisibility(View.GONE);
            mBtnPay.setText(String.format("%s", "Confirm"));
        }

    }

    @Override
    public void showWalletBalance(String message, Double walletBalance)
    {

        // Data arriving reveals the content and footer and hides the no-internet panel that
        // showNoInternet may have shown.
        mLayData.setVisibility(View.VISIBLE);
        mCvFooter.setVisibility(View.VISIBLE);
        mLayNoInternet.setVisibility(View.GONE);

        this.walletBalance = walletBalance;

        mTxvWalletBalance.setText(message);
        // A positive balance is applied automatically; zero or less requests a split without the
        // wallet.
        if (walletBalance > 0) {

            mCbWallet.setChecked(true);

            presenter.calculateSplit(walletBalance, true, prepaidAmount, orderAmount);

        } else {
            mCbWallet.setChecked(false);
            presenter.calculateSplit(walletBalance, false, prepaidAmount, orderAmount);
        }
    }

    @Override
    public void showLoading(boolean showLoading)
    {

        if (showLoading) {

            // Nothing is shown while the activity is finishing, since its window is being torn
            // down.
            if (!isFinishing()) {
                // The previous dialog is dismissed before the reference is replaced, so only one
                // stays on screen.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                progressDialog = new Dialog(this);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // requestWindowFeature must be called before setContentView on the dialog.
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.progress_dialog);
                // The user cannot close it with back; only showLoading(false) removes it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } else {
            // Dismissal is skipped when the dialog is not showing or the activity is finishing.
            if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
                progressDialog.dismiss();
            }
        }
    }

    public void showOrderSummary()
    {
        final View view = (View) getLayoutInflater().inflate(R.layout.layout_order_fare_details, bottomSheetParent);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(view);

        // The first row shows the full order amount and the last shows the order amount minus the
        // prepaid part. With 1500 and 300, they read "₹ 1500" and "₹ 1200".
        ConstraintLayout mLayRefreshFee = (ConstraintLayout) view.findViewById(R.id.lay_second);
        TextView mTxvServiceFee = (TextView) view.findViewById((R.id.tv_value_first));
        TextView mTxvHostingFee = (TextView) view.findViewById(R.id.tv_last_value);
        TextView mTxvDiagonosticFee = (TextView) view.findViewById(R.id.tv_value_second);
        AppCompatImageView imv_view_amount_cut = view.findViewById(R.id.imv_view_amount_cut);

        mTxvServiceFee
                .setText(String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(orderAmount))));
        mTxvHostingFee
                .setText(String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(orderAmount - prepaidAmount))));
        // The prepaid row is shown only for prepaid orders. Its text skips the %.0f formatting
        // used by the other rows.
        if (isPrePay == 1) {
            mLayRefreshFee.setVisibility(View.VISIBLE);
            mTxvDiagonosticFee.setText(String.format("%s", "\u20B9 " + NetworkUtils.roundToWhole(prepaidAmount)));
        } else {
            mLayRefreshFee.setVisibility(View.GONE);
        }

        // The close icon dismisses the sheet; setCancelable also lets outside taps and back close
        // it.
        imv_view_amount_cut.setOnClickListener(v -> dismissSheet(mBottomSheetDialog, v));

        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.show();

    }

    @Override
    public void showMessage(String message)
    {
        Snackbar.make(mLayRootView, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void retryConnection()
    {
        logoutAndNavigateToWelcome(PaymentActivity.this);
    }

    @Override
    public void showNoInternet()
    {
        // The footer is left as it is; only showWalletBalance makes the data and footer visible
        // again.
        mLayNoInternet.setVisibility(View.VISIBLE);
        mLayData.setVisibility(View.GONE);
    }

    @Override
    public void navigateToStatus(String status)
    {
        Intent intent = new Intent(this, PaymentSuccessFaliureActivity.class);
        // Carries the full order amount as text, e.g. 1500.0 becomes "1500.0", not the remainder
        // that was paid.
        intent.putExtra("EXTRA_AMOUNT", String.valueOf(orderAmount));
        intent.putExtra("EXTRA_ORDER_ID", orderId);

        // The comparison ignores case; any other status, including "cancelled", leads to the fail
        // screen.
        if ("success".equalsIgnoreCase(status.toLowerCase(Locale.getDefault()))) {

            eventParams.put("datetime",
                    NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
            eventParams.put("AMOUNT", String.valueOf(payableAmount));
            eventParams.put("af_revenue", payableAmount);
            eventParams.put("af_currency", "INR");
            trackEvent(eventParams, "User Paid");
            // Only AMOUNT is removed; the other payment fields stay in eventParams for later
            // events.
            eventParams.remove("AMOUNT");
            intent.putExtra("EXTRA_PAYMENT_STATUS", "success");
            // The notification flag is passed only on success.
            intent.putExtra("EXTRA_FROM_NOTIFICATION", fromNotification);
        } else {
            intent.putExtra("EXTRA_PAYMENT_STATUS", "fail");
        }

        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for the UPI request is examined; any other result for 123 just
        // re-enables the pay button.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            if (data != null) {
                // The response is a query string such as "txnId=T1&Status=SUCCESS&txnRef=R9",
                // which parseTransactionDetails splits into fields.
                String response = data.getStringExtra("response");

                if (response == null) {
                    // A result without a response string is treated as a cancellation.
                    navigateToStatus("cancelled");
                } else {
                    Map<String, String> params = new HashMap<>();
                    try {
                        TransactionDetails transactionDetails = parseTransactionDetails(response);
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", String.valueOf(orderId));
                        bundle.putString("payment_txn_id",
                                String.valueOf(transactionDetails.getTransactionId()));
                        bundle.putString("post_payment", "Post Payment");
                        bundle.putString("date", String.valueOf(new Date()));
                        FirebaseAnalytics.getInstance(this).logEvent("payment_done_upi", bundle);

                        params.put("order_id", String.valueOf(orderId));
                        params.put("payment_txn_id",
                                String.valueOf(transactionDetails.getTransactionId()));
                        params.put("post_payment", "Post Payment");
                        params.put("date", String.valueOf(new Date()));
                        // Each trackPostPayment call adds the accumulated params map, so later
                        // calls repeat these keys.
                        trackPostPayment(params);

                        // The status is lowercased before comparing, so "SUCCESS" matches; a blank
                        // or missing status falls through to the cancel branch.
                        if (StringUtils.isNotBlank(transactionDetails.getStatus()) && "success".equals(
                                transactionDetails.getStatus().toLowerCase(Locale.getDefault())
                        )) {
                            FirebaseAnalytics.getInstance(this).logEvent("payment_done_upi_api", bundle);
                            params.put("payment_done_upi_api", "Post Payment");
                            trackPostPayment(params);

                            // The UPI txnRef value, not txnId, is sent as the gateway reference,
                            // together with the current split and paymentMode.
                            presenter.payWithGateway(transactionDetails.getTransactionRefId(), orderId, walletAmount, payableAmount, paymentMode);
                        } else if (StringUtils.isNotBlank(transactionDetails.getStatus()) && "submitted".equals(
                                transactionDetails.getStatus().toLowerCase(Locale.getDefault())
                        )) {
                            FirebaseAnalytics.getInstance(this).logEvent("payment_done_upi_api", bundle);
                            params.put("payment_done_upi_api", "Post Payment");
                            trackPostPayment(params);

                            presenter.payWithGateway(transactionDetails.getTransactionRefId(), orderId, walletAmount, payableAmount, paymentMode);
                        } else {
                            FirebaseAnalytics.getInstance(this).logEvent("payment_cancel", bundle);
                            params.put("payment_cancel", "Post Payment");
                            trackPostPayment(params);

                            mBtnPay.setEnabled(true);
                            navigateToStatus("cancelled");
                        }
                    } catch (Exception e) {
                        params.put("order_id", String.valueOf(orderId));
                        params.put("post_payment_cancel", "Post Payment Cancel");
                        params.put("date", String.valueOf(new Date()));
                        trackPostPayment(params);

                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", String.valueOf(orderId));
                        bundle.putString("post_payment", "Post Payment");
                        bundle.putString("date", String.valueOf(new Date()));
                        FirebaseAnalytics.getInstance(this).logEvent("payment_cancel_upi", bundle);

                        mBtnPay.setEnabled(true);
                        navigateToStatus("cancelled");
                    }
                }

            } else {
                // No data at all also counts as a user cancellation.
                Bundle bundle = new Bundle();
                bundle.putString("order_id", String.valueOf(orderId));
                bundle.putString("post_payment_cancel", "Post Payment Cancel");
                bundle.putString("date", String.valueOf(new Date()));
                FirebaseAnalytics.getInstance(this).logEvent("payment_cancel_upi", bundle);

                mBtnPay.setEnabled(true);
                Log.e(TAG, "Intent Data is null. User cancelled");
                navigateToStatus("cancelled");
            }

        } else if (requestCode == 123) {
            mBtnPay.setEnabled(true);
        }

    }

    @Override
    public void onDestroy()
    {
        // The presenter is detached and the injection component cleared before the base teardown.
        presenter.detachView();
        ((PitstopCustomerApp) getApplication()).clearVehicleManager();
        super.onDestroy();
    }

    // Splits the UPI response ("key=value&key=value") into a map
    public final Map<String, String> parseQueryParams(String queryString)
    {
        // Pairs are split on "=" at most once, so "a=1&b=x=y&c" gives {a=1, b=x=y, c=}. Values are
        // not URL-decoded, a repeated key keeps its last value, and an empty input yields the
        // single key "" with value "".
        String[] pairs = queryString.split("&");
        Map<String, String> map = new HashMap<>();

        for (String pair : pairs) {
            String[] keyValue = pair.split("=", 2);
            map.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }

        return map;
    }

    public final TransactionDetails parseTransactionDetails(String queryString)
    {
        // Lookups are case-sensitive, so a key sent in a different case, or not sent at all,
        // becomes a null field.
        Map<String, String> paramsMap = parseQueryParams(queryString);
        return new TransactionDetails(paramsMap.get("txnId"), paramsMap.get("responseCode"), paramsMap.get(
                "ApprovalRefNo"),
                paramsMap.get("Status"), paramsMap.get("txnRef")
        );
    }

    @Override
    public void onPaymentError(int code, String description)
    {
        // The button comes back on every error, but only the exact description "Payment Cancelled"
        // opens the status screen.
        mBtnPay.setEnabled(true);
        try {
            if ("Payment Cancelled".equals(description)) {
                navigateToStatus("cancelled");
            }
        } catch (Exception e) {
            navigateToStatus("cancelled");
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId)
    {
        // The Razorpay payment id serves as the gateway reference, with the wallet share and
        // remainder stored by the last showAmounts.
        presenter.payWithGateway(razorpayPaymentId, orderId, walletAmount, payableAmount, paymentMode);

    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Attaches only when the presenter reports no view, so the attach already made by
        // refreshPaymentData is not repeated.
        if (presenter.getView() == null) {
            presenter.attachView(this);
        }

    }

    public final void initViews()
    {
        // Sets the layout and binds the fields before onCreate touches any view.
        setContentView(R.layout.activity_wallet_payment_version1);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_black));
        ViewElevationKt.applyElevation(mToolbar, getResources().getDimension(R.dimen.toolbar_elevation));
    }

    public final void refreshPaymentData()
    {
        // Attaches on every call, including retries.
        presenter.attachView(this);

        // The fetch and the order id label happen only online; offline, the no-internet panel is
        // shown instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            presenter.fetchReferralDetails();
            mTxvOrderId.setText(String.format("%s", "Order # " + orderId));
        } else {
            showNoInternet();
        }
    }

    public static void dismissSheet(BottomSheetDialog bottomSheetDialog, View view)
    {
        bottomSheetDialog.dismiss();
    }

    public final void trackPostPayment(Map<String, String> params)
    {
        // The screen name and class are set again on each call, then the given params and a newly
        // built event are added.
        analytics.setScreenName("PostPaymentScreenUPI");
        analytics.setScreenClass("PostPaymentScreenUPI");
        analytics.addProperties(params);
        analytics.addProperties(new AnalyticsEventBuilder2().build());
    }

    public final void trackScreenView()
    {
        // Recorded once, from onCreate.
        analytics.setScreenName("PostPaymentScreen");
        analytics.setScreenClass("PostPaymentScreen");
        analytics.addProperties(new AnalyticsEventBuilder2().build());
    }

}
