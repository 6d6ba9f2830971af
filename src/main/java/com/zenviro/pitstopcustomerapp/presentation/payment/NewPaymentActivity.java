/*
 * Runs the checkout screen for one order: it reads the order, coupon and prepaid figures from the
 * launching intent, lets a PaymentPresenter work out the wallet split, and shows card, wallet, UPI
 * and net banking tabs. Payment goes in three hops: a submit path stores paymentMode and calls
 * presenter.capturePayment with the amount in paise, onPaymentOrderCreated receives the gateway
 * order id and launches RazorPayActivity with a JSON options payload under request code 1211, and
 * onActivityResult passes the returned payment id to presenter.payWithWallet. onPaymentResult then
 * opens the success or failure screen. When nothing is left to pay, payWithWallet is called
 * directly with an empty payment id. A positive binNumber marks a card-only coupon, and the
 * non-card selection handlers answer it with a dialog instead of paying.
 */
package com.zenviro.pitstopcustomerapp.presentation.payment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.Bank;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayApiResponse;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.payment_success_failure.PaymentSuccessFaliureActivity;
import com.zenviro.pitstopcustomerapp.presentation.payment.select_bank.SelectBankActivity;
import com.razorpay.Razorpay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.AuthManager;
import unnamed.BaseActivity2;
import androidx.databinding.DataBindingUtil;
import unnamed.CardDetailsFragment;
import androidx.core.content.ContextCompat;
import unnamed.LogKt;
import unnamed.NetBankingFragment;
import unnamed.NetworkUtils;
import unnamed.PaymentHost;
import unnamed.PaymentPresenter;
import unnamed.PaymentView;
import unnamed.TabPagerAdapter;
import unnamed.UpiFragment;
import unnamed.ActivityNewPaymentBinding;
import unnamed.WalletFragment2;

/**
 * The overridden callbacks below other than the lifecycle methods answer these three interfaces,
 * so their signatures are fixed by them.
 */
public class NewPaymentActivity extends BaseActivity2 implements PaymentView, PaymentHost, CardDetailsFragment.CardFormListener {

    /**
     * Assigned in initViews; every other method reaches the views through it, so nothing may touch
     * it before initViews runs.
     */
    public ActivityNewPaymentBinding binding;

    public Razorpay razorpay;

    /**
     * Full order amount from the intent; it feeds the remaining-balance checks and is what
     * RazorPayActivity and the result screen receive.
     */
    public double orderAmount;
    /**
     * Set only by updateAmounts; a positive value sends payment through the gateway, zero or less
     * takes the wallet-only call.
     */
    public double payableAmount;
    /**
     * Only the value 1 makes showPriceBreakdown show the prepaid row.
     */
    public int isPrePay = 0;
    public double prepaidAmount;
    public int orderId;
    public String couponName;
    /**
     * Forwarded to the result screen on success only.
     */
    public Boolean fromNotification = false;
    /**
     * When true, onWalletBalanceUpdated hides the wallet section and forces a split with no wallet
     * use.
     */
    public Boolean bankCoupon = false;

    //Card Details
    public String cardNumber;
    public String cardExpiryMonth;
    public String cardExpiryYear;
    public String cardCvv;
    public String cardHolderName;
    /**
     * Zero means no card-only coupon; a positive value is compared with the first six card digits
     * in submitPayment and handed to the card form.
     */
    public int binNumber;

    /**
     * Payment method code: 1 net banking, 2 UPI, 5 card, 6 wallet and 7 the app-provider flow are
     * dispatched in onPaymentOrderCreated; 0 until a method is chosen.
     */
    public int paymentMode = 0;
    /**
     * Written by onPayButtonStateChanged; updatePayButton shows Pay Now only when it is 1.
     */
    public int walletSelection = 0;
    /**
     * Wallet share from updateAmounts, as opposed to walletDiscount, which is the wallet balance
     * passed into updateSplit.
     */
    public double walletAmount;
    public Boolean walletApplied = false;
    public double walletDiscount = 0.0;
    /**
     * Read by startNetBankingPayment, so it must be set before the gateway order is requested for
     * mode 1.
     */
    public String bankCode = "";
    public String walletName = "";

    @Inject
    public PaymentPresenter presenter;

    @Inject
    public AuthManager userSession;

    /**
     * Stored by setWalletApplied and passed back into updateSplit on each wallet toggle.
     */
    public double cashbackAmount;

    //dialog
    public Dialog progressDialog;
    /**
     * Found by id rather than through the binding, and driven only by showShimmer.
     */
    public ShimmerFrameLayout shimmerLayout;


    public AnalyticsTracker analytics;

    /**
     * Passing this null parent to inflate returns each sheet layout unattached, ready for
     * setContentView on a bottom sheet.
     */
    public final ViewGroup rootContainer = null;

    /**
     * Seeded with city and order id in onCreate; onPaymentResult adds the amount fields before
     * logging it on success.
     */
    public final HashMap<String, Object> eventParams = new HashMap<>();


    /**
     * Order matters: initViews creates the binding first, injection must come before the
     * userSession and presenter calls further down, and attachPresenter runs after the intent is
     * read so loadReferralBalance sees the real orderId. A missing EXTRA_ORDER_ID leaves orderId
     * at 0, shown as #0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initViews();
        ((PitstopCustomerApp) getApplication()).getNetworkClient().inject(this);
        // This client is later handed to the card, net banking and wallet fragments in
        // setupPaymentTabs and validates card numbers in startCardPayment.
        this.razorpay = new Razorpay(this, "YOUR_RAZORPAY_KEY_ID");
        // The tracker comes from the application's getAppTheme() and is used only by
        // trackPaymentDone.
        analytics = ((PitstopCustomerApp) getApplication()).getAppTheme();
        orderId = getIntent().getIntExtra("EXTRA_ORDER_ID", 0);
        orderAmount = getIntent().getDoubleExtra("EXTRA_ORDER_AMOUNT", 0.0);
        isPrePay = getIntent().getIntExtra("EXTRA_IS_PRE_PAY", 0);
        prepaidAmount = getIntent().getDoubleExtra("EXTRA_PREPAID_AMOUNT", 0.0);
        fromNotification = getIntent().getBooleanExtra("EXTRA_FROM_NOTIFICATION", false);
        getIntent().getStringExtra("EXTRA_ORDER_KEY");
        if (getIntent().hasExtra("EXTRA_COUPON_NAME")) {
            couponName = getIntent().getStringExtra("EXTRA_COUPON_NAME");
        }
        // binNumber stays 0 when the extra is absent, and the coupon guards test binNumber > 0, so
        // no coupon dialogs appear then.
        if (getIntent().hasExtra("EXTRA_BIN_NUMBER")) {
            binNumber = getIntent().getIntExtra("EXTRA_BIN_NUMBER", 0);
        }
        bankCoupon = getIntent().getBooleanExtra("EXTRA_BANK_COUPON", false);
        eventParams.put("city", userSession.getCity());
        eventParams.put("order_id", orderId + "");
        binding.orderIdText.setText(String.format("%s", "#" + orderId));
        attachPresenter();

        binding.credPayButton.setOnClickListener(this::onCredPayClicked);

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);

        // CompoundButton fires this listener whenever setChecked changes the state, so the
        // programmatic setChecked calls in onWalletBalanceUpdated reach updateSplit through here
        // as well.
        binding.walletSwitch.setOnCheckedChangeListener(this::onWalletToggled);

        binding.priceDetailsButton.setOnClickListener(this::onPriceDetailsClicked);

        binding.payButton.setOnClickListener(this::onPayButtonClicked);

        binding.bankCouponLayout.setVisibility(View.GONE);


        binding.walletInfoButton.setOnClickListener(this::onWalletInfoClicked);
    }

    //region onClick
    private void onCredPayClicked(View view) {
        // With a card-only coupon active this shows the coupon dialog and leaves paymentMode
        // untouched; otherwise mode 7 goes through submitPayment to capturePayment and later to
        // startCredPayment.
        if (binNumber > 0) {
            showCouponError("Coupon Discount " + couponName + " not applicable on CRED. Please make payment using card to avail discount.");
            return;
        }
        // CRED
        paymentMode = 7;
        submitPayment();
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    private void onWalletToggled(CompoundButton compoundButton, boolean b) {
        // Sends the new switch state with the stored wallet balance, prepaid and order amounts;
        // walletApplied and cashbackAmount are whatever setWalletApplied last stored.
        presenter.updateSplit(walletDiscount, b, prepaidAmount, orderAmount, walletApplied, cashbackAmount);
    }

    private void onPriceDetailsClicked(View view) {
        showPriceBreakdown();
    }

    private void onPayButtonClicked(View view) {
        submitPayment();
    }

    private void onWalletInfoClicked(View view) {
        showWalletInfo();
    }
    //endregion

    public static void dismissDialog(DialogInterface dialog, int id) {
        // Its parameters match DialogInterface.OnClickListener, which lets showCouponError pass it
        // as a method reference; dismissSheet below plays the same role for the close button in
        // showPriceBreakdown.
        dialog.dismiss();
    }

    public static void dismissSheet(BottomSheetDialog bottomSheet, View view) {
        bottomSheet.dismiss();
    }

    //region Initialization
    public final void initViews() {
        // DataBindingUtil.setContentView both sets the layout and returns the generated binding.
        binding = (ActivityNewPaymentBinding) DataBindingUtil.setContentView(this, R.layout.activity_new_payment);
        shimmerLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_layout);

        // initViews runs before the intent extras are read, so this first call sees every amount
        // still at its default of zero; updateAmounts and the tab callbacks refresh the button
        // later.
        updatePayButton();
    }

    public final void attachPresenter() {
        // Registers this activity as the presenter's view, then asks for the referral balance of
        // the current order.
        presenter.attachView(this);
        presenter.loadReferralBalance(orderId);
    }
    //endregion

    @Override
    public void updateAmounts(Double payable, Double wallet, double prepaid, double cashbackAmount) {
        // Stores the presenter's split: payable is what still goes through the gateway and wallet
        // the part the wallet covers. Both labels show payable rounded by roundToWhole with no
        // decimals, and the wallet info button appears only for a positive wallet share.
        walletAmount = wallet;
        payableAmount = payable;
        binding.payableAmountText.setText(String.format("%s",
                "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(payableAmount))));
        binding.orderAmountText.setText(String.format("%s",
                "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(payableAmount))));
        if (wallet > 0.0) {
            binding.walletInfoButton.setVisibility(View.VISIBLE);
        } else {
            binding.walletInfoButton.setVisibility(View.GONE);
        }


        // Rerun because updatePayButton compares the new walletAmount with the remaining balance.
        updatePayButton();

    }

    @Override
    public void setWalletApplied(boolean value, double cashbackAmount) {
        // Both values go back into updateSplit each time the wallet switch is toggled.
        walletApplied = value;
        this.cashbackAmount = cashbackAmount;
    }

    //region Payment Submission
    public final void submitPayment() {

        // a bank coupon only applies to cards whose first six digits match its BIN
        if (binNumber > 0 && paymentMode == 5 && Integer.parseInt(cardNumber.replace("-", "").substring(0, 6)) != binNumber) {
            showCouponError("Coupon Discount " + couponName + " not applicable on this card. Please make payment using respective card to avail discount.");
            return;
        }

        // With no network only a toast appears and no state changes. A positive payable amount
        // takes the gateway path; zero or less means the wallet covers everything, so
        // payWithWallet gets an empty payment id and a gateway amount of 0.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (payableAmount > 0.0) {
                String orderIdString = "" + orderId;
                String currency = "INR";
                // Any mode not listed, including the default 0 before a method is chosen, falls
                // through and does nothing. For the listed gateway modes capturePayment gets
                // paise, e.g. 499.5 rupees becomes 49950, and the order id returns through
                // onPaymentOrderCreated.
                switch (paymentMode) {
                    // net banking
                    case 1:
                        presenter.capturePayment(toPaise(payableAmount), String.valueOf(userSession.getCustomerId()), orderId);
                        // Disabling the button stops further taps from requesting another gateway
                        // order for the same payment; enablePayButton turns it back on.
                        binding.payButton.setEnabled(false);
                        break;
                    // wallet, UPI, card, CRED
                    case 6:
                    case 2:
                    case 5:
                    case 7:
                        presenter.capturePayment(toPaise(payableAmount), String.valueOf(userSession.getCustomerId()), orderId);
                        binding.payButton.setEnabled(false);
                        break;

                    case 3:
                        // Mode 3 skips capturePayment: verifyTransaction receives the rupee amount
                        // as text, the order id as text and as a number, and the currency, and the
                        // pay button stays enabled.
                        presenter.verifyTransaction(String.valueOf(payableAmount), orderIdString, currency, orderId);
                        break;
                }
            } else {
                binding.payButton.setEnabled(false);
                presenter.payWithWallet("", 0.0, paymentMode, orderId, walletAmount);
            }
        } else {
            Toast.makeText(NewPaymentActivity.this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Converts rupees to whole paise by rounding amount * 100, so 123.456 becomes 12346. The long
     * from Math.round is parsed as an int, so more than Integer.MAX_VALUE paise (about 21.47
     * million rupees) throws NumberFormatException.
     */
    public final int toPaise(double amount) {
        return Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(String.valueOf(amount)) * 100.0)));
    }

    @Override
    public void onPaymentCallback(String s, String s1, String s2, String s3, String s4) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 110: bank selection, 1211: Razorpay checkout
        if (requestCode == 110 && resultCode == RESULT_OK) {

            // onStop detaches the presenter while the child screen is in front, so it is
            // re-attached here before any presenter call.
            if (presenter.getView() == null) {
                presenter.attachView(this);
            }
            Bank bank = (Bank) data.getSerializableExtra("EXTRA_BANK");

            // A card-only coupon rejects the chosen bank. Otherwise mode 1 and the bank code are
            // stored before capturePayment, because startNetBankingPayment reads bankCode when the
            // gateway order id arrives.
            if (binNumber > 0) {
                showCouponError("Coupon Discount " + couponName + " not applicable on " + bank.getBankName() + ". Please make payment using card to avail discount.");
                return;
            }
            paymentMode = 1;
            bankCode = bank.getBankCode();
            presenter.capturePayment(toPaise(payableAmount), String.valueOf(userSession.getCustomerId()), orderId);
        } else if (requestCode == 1211 && resultCode == RESULT_OK) {
            if (presenter.getView() == null) {
                presenter.attachView(this);
            }
            // The gateway screen returns its payment id under this key, and payWithWallet reports
            // it with the payable amount, stored mode and wallet share. A result other than
            // RESULT_OK for either request code is ignored.
            String paymentId = data.getStringExtra("RAZOR_PAY_PAYMENT_ID");
            presenter.payWithWallet(paymentId, payableAmount, paymentMode, orderId, walletAmount);
        }
    }
    //endregion

    public final void trackPaymentDone() {
        // Builds the analytics bundle for a finished payment; email and the UTM fields are added
        // only when non-blank, and the bundle goes both to analytics.logEvent and to
        // logBundleEvent.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", String.valueOf(orderId));
        bundle.putString("user_name", userSession.getUserName());
        bundle.putString("user_mobile", userSession.getUserPhone());
        if (StringUtils.isNotBlank(userSession.getEmail())) {
            bundle.putString("user_email", userSession.getEmail());
        }
        if (StringUtils.isNotBlank(userSession.getUtmSource())) {
            bundle.putString("utm_source", userSession.getUtmSource());
        }

        if (StringUtils.isNotBlank(userSession.getUtmCampaign())) {
            bundle.putString("utm_campaign", userSession.getUtmCampaign());
        }
        if (StringUtils.isNotBlank(userSession.getUtmMedium())) {
            bundle.putString("utm_medium", userSession.getUtmMedium());
        }
        bundle.putString("utm_medium", userSession.getUtmSource());
        analytics.logEvent("User Paid", bundle);
        logBundleEvent(bundle, "Payment Done");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaches only when the view is null, so the attach already done in onCreate is not
        // repeated on the first start.
        if (presenter.getView() == null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onStop() {
        ((PitstopCustomerApp) getApplication()).clearNetworkClient();
        presenter.detachView();
        super.onStop();
    }

    //region Razorpay Payments
    public final void startCardPayment(String amount, String orderId, String keyId) {
        // Dashes from the card form are stripped both for this check and for the payload; an
        // invalid number shows a toast and returns without launching the gateway.
        boolean validCard = razorpay.isValidCardNumber(cardNumber.replace("-", ""));
        if (!validCard) {
            Toast.makeText(this, "Invalid Card Number", Toast.LENGTH_SHORT).show();
            return;
        }
        // amount arrives as rupee text from onPaymentOrderCreated, e.g. "499.5", and becomes 49950
        // paise here, the same figure capturePayment received.
        int amt = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
        try {
            // The options start from a parsed literal holding currency INR. keyId is the gateway
            // order id, while the app's own order id travels only inside notes.
            JSONObject options = new JSONObject("{currency: 'INR'}");
            options.put("amount", amt);
            options.put("contact", userSession.getUserPhone());
            if (userSession.getEmail() != null) {
                options.put("email", userSession.getEmail());
            } else {
                options.put("email", "");
            }

            options.put("order_id", keyId);
            options.put("method", "card");
            options.put("card[name]", cardHolderName);
            options.put("card[number]", cardNumber.replace("-", ""));
            options.put("card[expiry_month]", cardExpiryMonth);
            options.put("card[expiry_year]", cardExpiryYear);
            options.put("card[cvv]", cardCvv);
            JSONObject notes = new JSONObject();
            notes.put("order_id", orderId);
            options.put("notes", notes);
            // Request code 1211 routes the result to the payment-id branch of onActivityResult.
            // Any exception while building the payload is only logged, and no screen is launched.
            startActivityForResult(new Intent(this, RazorPayActivity.class)
                    .putExtra("RAZOR_PAY_LOAD", options.toString())
                    .putExtra("EXTRA_ORDER_AMOUNT", orderAmount)
                    .putExtra("EXTRA_ORDER_ID", orderId), 1211);
        } catch (Exception e) {
            LogKt.logActivity(this, StringUtils.isEmpty(e.getMessage()) ? "Exception is Null" : e.getMessage());
        }
    }

    public void startWalletPayment(String amount, String orderId, String keyId) {
        int amt = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
        try {
            JSONObject options = new JSONObject("{currency: 'INR'}");
            options.put("amount", amt);
            options.put("contact", userSession.getUserPhone());
            if (userSession.getEmail() != null) {
                options.put("email", userSession.getEmail());
            } else {
                options.put("email", "");
            }
            // Same payload shape as the card flow, with method wallet and the walletName stored by
            // onWalletSelected; no card check applies here.
            options.put("method", "wallet");
            options.put("wallet", walletName);
            options.put("order_id", keyId);
            JSONObject notes = new JSONObject();
            notes.put("order_id", orderId);
            options.put("notes", notes);
            startActivityForResult(new Intent(this, RazorPayActivity.class)
                    .putExtra("RAZOR_PAY_LOAD", options.toString())
                    .putExtra("EXTRA_ORDER_AMOUNT", orderAmount)
                    .putExtra("EXTRA_ORDER_ID", orderId), 1211);
        } catch (Exception e) {
            LogKt.logActivity(this, StringUtils.isEmpty(e.getMessage()) ? "Exception is Null" : e.getMessage());
        }
    }

    public final void startCredPayment(String amount, String orderId, String keyId) {
        int amt = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
        try {
            JSONObject options = new JSONObject("{currency: 'INR'}");
            options.put("amount", amt);
            options.put("contact", userSession.getUserPhone());
            if (userSession.getEmail() != null) {
                options.put("email", userSession.getEmail());
            } else {
                options.put("email", "");
            }

            // Asks for the app method with provider cred and app_present true; the remaining
            // fields match the other payloads.
            options.put("method", "app");
            options.put("provider", "cred");
            options.put("app_present", true);
            options.put("order_id", keyId);
            JSONObject notes = new JSONObject();
            notes.put("order_id", orderId);
            options.put("notes", notes);
            startActivityForResult(new Intent(this, RazorPayActivity.class)
                    .putExtra("RAZOR_PAY_LOAD", options.toString())
                    .putExtra("EXTRA_ORDER_AMOUNT", orderAmount)
                    .putExtra("EXTRA_ORDER_ID", orderId), 1211);
        } catch (Exception e) {
            LogKt.logActivity(this, StringUtils.isEmpty(e.getMessage()) ? "Exception is Null" : e.getMessage());
        }
    }

    public final void startNetBankingPayment(String amount, String orderId, String keyId) {
        int amt = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
        try {
            JSONObject options = new JSONObject("{currency: 'INR'}");
            options.put("amount", amt);
            options.put("contact", userSession.getUserPhone());
            if (userSession.getEmail() != null) {
                options.put("email", userSession.getEmail());
            } else {
                options.put("email", "");
            }

            options.put("method", "netbanking");
            // bankCode comes from the bank-selection result or from selectPaymentMethod, whichever
            // set it before the gateway order was requested.
            options.put("bank", bankCode);
            options.put("order_id", keyId);
            JSONObject notes = new JSONObject();
            notes.put("order_id", orderId);
            options.put("notes", notes);
            startActivityForResult(new Intent(this, RazorPayActivity.class)
                    .putExtra("RAZOR_PAY_LOAD", options.toString())
                    .putExtra("EXTRA_ORDER_AMOUNT", orderAmount)
                    .putExtra("EXTRA_ORDER_ID", orderId), 1211);
        } catch (Exception e) {
            LogKt.logActivity(this, StringUtils.isEmpty(e.getMessage()) ? "Exception is Null" : e.getMessage());
        }
    }

    public final void startUpiPayment(String amount, String orderId, String keyId) {
        int amt = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
        // The UPI app package is fixed here and sent as upi_app_package_name together with the
        // intent flow key.
        String packageName = "com.google.android.apps.nbu.paisa.user";
        try {
            JSONObject options = new JSONObject("{currency: 'INR'}");
            options.put("amount", amt);
            if (userSession.getEmail() != null) {
                options.put("email", userSession.getEmail());
            } else {
                options.put("email", "");
            }

            options.put("contact", userSession.getUserPhone());
            options.put("order_id", keyId);
            options.put("method", "upi");
            options.put("_[flow]", "intent");
            options.put("upi_app_package_name", packageName);
            JSONObject notes = new JSONObject();
            notes.put("order_id", orderId);
            options.put("notes", notes);
            startActivityForResult(new Intent(this, RazorPayActivity.class)
                    .putExtra("RAZOR_PAY_LOAD", options.toString())
                    .putExtra("EXTRA_ORDER_AMOUNT", orderAmount)
                    .putExtra("EXTRA_ORDER_ID", orderId), 1211);
        } catch (Exception e) {
            LogKt.logActivity(this, StringUtils.isEmpty(e.getMessage()) ? "Exception is Null" : e.getMessage());
        }


    }
    //endregion

    //region ShowMethods
    @Override
    public void showShimmer(boolean state) {
        // Visibility and animation are switched together, so the shimmer never animates while
        // hidden.
        if (state) {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        } else {
            shimmerLayout.setVisibility(View.GONE);
            shimmerLayout.stopShimmer();
        }
    }

    @Override
    public void showProgress(boolean showProgress) {
        // A previous dialog is dismissed before a new one replaces it, so the field holds the
        // latest dialog; nothing is shown or dismissed while the activity is finishing.
        if (showProgress) {
            if (!isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                progressDialog = new Dialog(this);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                progressDialog.requestWindowFeature(1); //for hiding title
                progressDialog.setContentView(R.layout.activity_buffer);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                if (!isFinishing()) {
                    progressDialog.dismiss();
                }

            }
        }
    }

    public final void showCouponError(String message) {
        // Message-only dialog in the app's alert style; each coupon rejection in this class lands
        // here and returns without changing paymentMode.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Myalertdialoge);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", NewPaymentActivity::dismissDialog);
        builder.show();
    }

    @Override
    public void onErrorRetry() {
        // A retry request from the presenter hands this activity to the base class's
        // logoutAndNavigateToWelcome.
        logoutAndNavigateToWelcome(this);
    }

    @Override
    public void showSnackbar(String message) {
        Snackbar.make(binding.rootView, message, Snackbar.LENGTH_LONG).show();
    }

    public final void showWalletInfo() {
        SplashResponse splashResponse =  userSession.getSplashResponse();
        View view = getLayoutInflater().inflate(R.layout.layout_wallet_info_new, rootContainer);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);

        TextView walletInfoText = view.findViewById(R.id.wallet_info);

        // The digits 20 and 500 in this template are replaced textually by the splash limits, so
        // limits 15 and 300 make the sheet read 15% and ₹300.
        String infoText = "You can use 20% of your invoice amount upto a maximum limit of \u20b9500 from your Pitstop Wallet";
        String updatedText = infoText.replace("20", String.valueOf(splashResponse.getMaxWalletPayment()));
        updatedText = updatedText.replace("500", String.valueOf(splashResponse.getMaxWalletAmount()));
        walletInfoText.setText(String.format("%s", updatedText));

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();

    }
    //endregion

    public final void enablePayButton() {
        // Sets enabled, clickable, background and text colour together; onFormInvalid sets the
        // opposite four, and the two must stay in step.
        binding.payButton.setEnabled(true);
        binding.payButton.setClickable(true);
        binding.payButton.setBackground(ContextCompat.getDrawable(this, R.drawable.payment_button_background));
        binding.payButton.setTextColor(ContextCompat.getColor(this, R.color.pitstop_white));
    }

    public final void updatePayButton() {
        // Three outcomes: when the wallet share equals the rounded remaining balance (order 800
        // and prepaid 300 compare walletAmount against roundToWhole(500)) the button reads Confirm
        // and is enabled; with walletSelection 1 it reads Pay Now and is enabled only for card
        // mode 5; otherwise it is INVISIBLE, keeping its layout space. The test is exact double
        // equality.
        if (walletAmount == NetworkUtils.roundToWhole(orderAmount - prepaidAmount)) {
            enablePayButton();
            binding.payButton.setText(String.format("%s", "Confirm"));
            binding.payButton.setVisibility(View.VISIBLE);
        } else if (walletSelection == 1) {
            binding.payButton.setText(String.format("%s", "Pay Now"));
            binding.payButton.setVisibility(View.VISIBLE);
            // card
            if (paymentMode == 5) {
                enablePayButton();
            } else {
                onFormInvalid();
            }
        } else {
            binding.payButton.setVisibility(View.INVISIBLE);
        }
    }

    public void showPriceBreakdown() {
        // The local views shadow the orderAmount and payableAmount fields, hence this.orderAmount
        // below.
        View view = getLayoutInflater().inflate(R.layout.layout_price_breakdown_new, rootContainer);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        ConstraintLayout bankCouponView = view.findViewById(R.id.bank_coupon_layout);
        TextView orderAmount = view.findViewById(R.id.order_amount);
        TextView cashbackText = view.findViewById(R.id.cashback_text);
        TextView payableAmount = view.findViewById(R.id.payable_amount);
        ImageView closeButton = view.findViewById(R.id.close_button);

        orderAmount.setText(String.format("%s",
                "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(this.orderAmount))));
        // The sheet recomputes payable from fields instead of reading payableAmount: order 1000,
        // prepaid 200 and wallet 300 display roundToWhole(500).
        payableAmount.setText(String.format("%s",
                "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(this.orderAmount - prepaidAmount - walletAmount))));
        if (isPrePay == 1) {
            bankCouponView.setVisibility(View.VISIBLE);
            cashbackText.setText(String.format("%s", "\u20b9 " + NetworkUtils.roundToWhole(prepaidAmount)));
        } else {
            bankCouponView.setVisibility(View.GONE);
        }

        closeButton.setOnClickListener(view1 -> dismissSheet(bottomSheetDialog, view1));

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();

    }

    //region ViewListeners
    @Override
    public void onFormSubmit(String cardNumber, String cardExpiryMonth, String cardExpiryYear, String cardCvv, String cardHolderName) {
        // card
        paymentMode = 5;
        // Storing the card fields with mode 5 lets updatePayButton enable the button,
        // submitPayment check the coupon BIN and startCardPayment build the card payload.
        this.cardNumber = cardNumber;
        this.cardExpiryMonth = cardExpiryMonth;
        this.cardExpiryYear = cardExpiryYear;
        this.cardCvv = cardCvv;
        this.cardHolderName = cardHolderName;
        updatePayButton();
    }

    @Override
    public void onFormInvalid() {
        // Greys and disables the button but leaves it visible, unlike the INVISIBLE branch of
        // updatePayButton.
        binding.payButton.setEnabled(false);
        binding.payButton.setClickable(false);
        binding.payButton.setBackground(ContextCompat.getDrawable(this, R.drawable.disabled_payment_button_background));
        binding.payButton.setTextColor(ContextCompat.getColor(this, R.color.disabled_button_text_color));
        binding.payButton.setText(String.format("%s", "Pay Now"));
    }

    @Override
    public void onUpiSelected(int paymentMode, String bankCode) {
        // Unlike the pay-button path, choosing UPI requests the gateway order at once; with
        // nothing left to pay only a toast appears and no wallet-only payment is started here.
        if (binNumber > 0) {
            showCouponError("Coupon Discount " + couponName + " not applicable on UPI.Please make payment using card to avail discount.");
            return;
        }
        this.paymentMode = paymentMode;
        this.bankCode = bankCode;
        if (payableAmount > 0.0) {
            presenter.capturePayment(toPaise(payableAmount), String.valueOf(userSession.getCustomerId()), orderId);
        } else {
            Toast.makeText(NewPaymentActivity.this, "payable amount is adjusted with your wallet amount", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onWalletSelected(int paymentMode, String bankCode, String walletName) {
        // Mode 4 is stored but never requests a gateway order here; other modes with a positive
        // payable amount go straight to capturePayment.
        if (binNumber > 0) {
            showCouponError("Coupon Discount " + couponName + " not applicable on " + walletName + ".Please make payment using card to avail discount.");
            return;
        }
        this.paymentMode = paymentMode;
        this.bankCode = bankCode;
        this.walletName = walletName;
        if (payableAmount > 0.0) {
            if (paymentMode != 4) {
                presenter.capturePayment(toPaise(payableAmount), String.valueOf(userSession.getCustomerId()), orderId);
            }
        } else {
            Toast.makeText(NewPaymentActivity.this, "payable amount is adjusted with your wallet amount", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPayButtonStateChanged(boolean active, int walletSelection) {
        // walletSelection is stored first because updatePayButton reads it. A payable amount of
        // exactly zero shows an enabled Confirm whatever active says; any other amount follows
        // active.
        this.walletSelection = walletSelection;
        if (payableAmount == 0.0) {
            binding.payButton.setText("Confirm");
            enablePayButton();
        } else if (active) {
            updatePayButton();
            binding.payButton.setVisibility(View.VISIBLE);
        } else {
            binding.payButton.setVisibility(View.INVISIBLE);
        }
    }
    //endregion

    //region PaymentScreen
    @Override
    public void onWalletBalanceUpdated(String walletName, Double walletAmount, boolean fullyCovered, double cashbackAmount) {
        // With a bank coupon the wallet section is hidden and the split is forced to no wallet use
        // and no cashback.
        if (bankCoupon) {
            binding.walletContainer.setVisibility(View.GONE);
            binding.walletLabel.setVisibility(View.GONE);
            walletDiscount = 0.0;
            binding.walletSwitch.setChecked(false);
            presenter.updateSplit(0.0, false, prepaidAmount, orderAmount, false, 0.0);
        } else {
            //Setting wallet label visibility
            if (!fullyCovered) {
                // The wallet label shows only when the wallet does not cover the whole order.
                binding.walletLabel.setVisibility(View.VISIBLE);
            } else {
                binding.walletLabel.setVisibility(View.GONE);
            }
            binding.walletContainer.setVisibility(View.VISIBLE);
            binding.couponInclude.couponView.setVisibility(View.GONE);
            binding.walletNameText.setText(walletName);
            // Kept so later switch toggles pass this same balance to updateSplit.
            walletDiscount = walletAmount;
            // The switch turns on by itself only for a positive balance that does not cover
            // everything; a covering or empty balance leaves it off and passes fullyCovered as the
            // applied flag.
            if (walletAmount > 0.0 && !fullyCovered) {
                binding.walletSwitch.setChecked(true);
                presenter.updateSplit(walletAmount, true, prepaidAmount, orderAmount, false, cashbackAmount);
            } else {
                binding.walletSwitch.setChecked(false);
                presenter.updateSplit(walletAmount, false, prepaidAmount, orderAmount, fullyCovered, cashbackAmount);
            }
        }
        // Runs in both branches, after updateSplit, so the presenter reloads the methods with the wallet
        // choice already set.
        presenter.loadPaymentMethods();
    }

    @Override
    public void selectPaymentMethod(int paymentMode, String bankCode, String bankName) {
        // Same flow as onUpiSelected for a caller-supplied mode and bank code; bankName only feeds
        // the coupon message.
        if (binNumber > 0) {
            showCouponError("Coupon Discount " + couponName + " not applicable on " + bankName + ".Please make payment using card to avail discount.");
            return;
        }
        this.paymentMode = paymentMode;
        this.bankCode = bankCode;
        if (payableAmount > 0.0) {
            presenter.capturePayment(toPaise(payableAmount), String.valueOf(userSession.getCustomerId()), orderId);
        } else {
            Toast.makeText(NewPaymentActivity.this, "payable amount is adjusted with your wallet amount", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void openBankSelection(List<Bank> bankList) {
        // Sends the bank list and payable amount to the bank picker; the choice returns through
        // onActivityResult with request code 110.
        startActivityForResult(new Intent(this, SelectBankActivity.class)
                .putExtra("EXTRA_BANK_LIST", (Serializable) bankList)
                .putExtra("EXTRA_ORDER_AMOUNT", payableAmount), 110);
    }

    @Override
    public void onPaymentOrderCreated(String razorpayOrderId) {

        // Dispatches on the mode stored before capturePayment was called. A mode outside 1, 2, 5, 6
        // and 7 receives the order id and does nothing.
        if (payableAmount > 0.0) {
            // The rupee amount is passed on as text, e.g. 499.5 becomes "499.5", and each start
            // method converts it to paise itself.
            String amt = "" + payableAmount;
            String orderIdString = "" + orderId;
            // net banking
            if (paymentMode == 1) {
                binding.payButton.setEnabled(false);
                startNetBankingPayment(amt, orderIdString, razorpayOrderId);
            // UPI
            } else if (paymentMode == 2) {
                String orderIdS = "" + orderId;
                startUpiPayment(amt, orderIdS, razorpayOrderId);
            // card
            } else if (paymentMode == 5) {
                String orderIdS = "" + orderId;
                startCardPayment(amt, orderIdS, razorpayOrderId);
            // wallet
            } else if (paymentMode == 6) {
                String orderIdS = "" + orderId;
                startWalletPayment(amt, orderIdS, razorpayOrderId);
            // CRED
            } else if (paymentMode == 7) {
                startCredPayment(amt, orderIdString, razorpayOrderId);
            }
        } else {
            // If payable has dropped to zero or below by the time the order id arrives, the
            // wallet-only call runs instead of the gateway.
            binding.payButton.setEnabled(false);
            presenter.payWithWallet("", 0.0, paymentMode, orderId, walletAmount);
        }
    }

    @Override
    public void onPaymentResult(String status) {
        // The result screen receives the full orderAmount, not the payable part. Only a status
        // equal to success ignoring case counts; anything else sends fail and skips all analytics.
        Intent intent = new Intent(this, PaymentSuccessFaliureActivity.class);
        intent.putExtra("EXTRA_AMOUNT", String.valueOf(orderAmount));
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        if ("success".equalsIgnoreCase(status.toLowerCase(Locale.getDefault()))) {
            // Revenue events record payableAmount, the part charged through the gateway.
            eventParams.put("AMOUNT", String.valueOf(payableAmount));
            eventParams.put("af_revenue", payableAmount);
            eventParams.put("af_currency", "INR");
            logAnalyticsEvent(eventParams, "User Paid");
            trackPaymentDone();
            intent.putExtra("EXTRA_PAYMENT_STATUS", "success");
            intent.putExtra("EXTRA_FROM_NOTIFICATION", fromNotification);
        } else {
            intent.putExtra("EXTRA_PAYMENT_STATUS", "fail");
        }
        startActivity(intent);
    }

    @Override
    public void setupPaymentTabs(RazorPayApiResponse razorPayApiResponse) {
        // Tabs are added as Card, Wallet, UPI only when getUpi() is true, then Net Banking.
        binding.tabsCard.setVisibility(View.VISIBLE);
        binding.tabsHeader.setVisibility(View.VISIBLE);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        CardDetailsFragment cardDetailsFragment = CardDetailsFragment.newInstance();
        ((CardDetailsFragment) cardDetailsFragment).setCallbacks(this, razorpay, this);
        // The card form gets the BIN argument only when a coupon is active.
        if (binNumber > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_BIN_NUMBER", binNumber);
            cardDetailsFragment.setArguments(bundle);
        }

        NetBankingFragment netBankingFragment = new NetBankingFragment(NewPaymentActivity.this, razorpay);
        WalletFragment2 walletFragment = new WalletFragment2(NewPaymentActivity.this, razorpay);


        Bundle walletListBundle = new Bundle();
        // The Wallet tab's list is the key set of the response's wallet map.
        ArrayList<String> walletList = new ArrayList<>(razorPayApiResponse.getWallet().keySet());
        walletListBundle.putSerializable("EXTRA_WALLET_LIST", walletList);
        walletFragment.setArguments(walletListBundle);

        Bundle bankListBundle = new Bundle();
        List<Bank> bankList = toBankList(razorPayApiResponse.getNetBanking());
        ArrayList<Bank> serializableBankList = new ArrayList<>(bankList);
        bankListBundle.putSerializable("EXTRA_BANK_LIST", serializableBankList);
        netBankingFragment.setArguments(bankListBundle);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(cardDetailsFragment, "Card");
        pagerAdapter.addFragment(walletFragment, "Wallet");
        if (razorPayApiResponse.getUpi()) {
            UpiFragment upiFragment = new UpiFragment(NewPaymentActivity.this);
            pagerAdapter.addFragment(upiFragment, "UPI");
        }
        pagerAdapter.addFragment(netBankingFragment, "Net Banking");

        //Setting page limit
        if (razorPayApiResponse.getUpi()) {
            // The offscreen limit matches the tab count, 4 with UPI and 3 without, which keeps
            // every tab's fragment loaded while paging.
            binding.viewPager.setOffscreenPageLimit(4);
        } else {
            binding.viewPager.setOffscreenPageLimit(3);
        }
        binding.viewPager.setAdapter(pagerAdapter);
        // Without a coupon the pager opens at index 2, the UPI tab when present and Net Banking
        // otherwise; with a coupon it stays on Card at index 0.
        if (binNumber == 0) {
            binding.viewPager.setCurrentItem(2);
        }

    }

    public final List<Bank> toBankList(Map<String, String> netBanking) {
        // Each map key becomes a bank code and its value the display name; list order follows the
        // map's iteration order, and an empty map yields an empty list.
        List<Bank> bankList = new ArrayList<>();
        for (Map.Entry<String, String> entry : netBanking.entrySet()) {
            Bank bank = new Bank();
            bank.setBankName(entry.getValue());
            bank.setBankCode(entry.getKey());
            bankList.add(bank);
        }
        return bankList;
    }
    //endregion

}
