/*
 * Runs the pre-payment step of a booking: it shows the order's price summary, coupon and wallet
 * state, and lets the user pay online now or confirm and pay later. onStart asks the presenter for
 * vehicle data and payment methods, and presenter callbacks then build the method tabs, compute
 * payableAmount and report orderAmount back through onAmountsCalculated. Choosing a method stores
 * paymentMode, and a gateway order request leads to onRazorPayOrderCreated, which builds a
 * Razorpay options JSON for that mode and starts RazorPayActivity for a result. onActivityResult
 * returns the payment id to the presenter, and onPaymentResult picks the next screen; the amount,
 * paymentMode, payNow and couponType fields tie these steps together.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.pre_payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.perf.metrics.Trace;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.MarketingServiceData;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.card_data.BankCard;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.Bank;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayApiResponse;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmationActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmedActivity;
import com.zenviro.pitstopcustomerapp.presentation.coupon.CouponActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.payment_success_failure.PaymentSuccessFaliureActivity;
import com.zenviro.pitstopcustomerapp.presentation.payment.RazorPayActivity;
import com.zenviro.pitstopcustomerapp.presentation.payment.select_bank.SelectBankActivity;
import com.razorpay.Razorpay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import unnamed.ActivityPrePaymentBinding;
import unnamed.AnalyticsTracker;
import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.BookingInfo;
import unnamed.CardDetailsFragment;
import unnamed.CouponAppliedDialog;
import androidx.core.content.ContextCompat;
import unnamed.LogKt;
import unnamed.ListUtils2;
import unnamed.NetBankingFragment;
import unnamed.NetworkUtils;
import unnamed.PaymentHost;
import unnamed.PerformanceMonitor;
import unnamed.PrePaymentView;
import unnamed.TabPagerAdapter;
import unnamed.UpiFragment;
import unnamed.WalletFragment2;
import androidx.databinding.DataBindingUtil;

public class PrePaymentActivity extends BaseActivity2 implements PrePaymentView, CardDetailsFragment.CardFormListener, PaymentHost {
    /**
     * Tag for the JSON payload warnings logged by the launch methods.
     */
    public static final String logTag = PrePaymentActivity.class.getSimpleName();

    // Payment modes chosen from the payment tabs
    private static final int PAYMENT_MODE_NET_BANKING = 1;
    /**
     * startPayment and onRazorPayOrderCreated compare paymentMode against these values, so the
     * modes that the tab fragments report through selectPaymentMethod, onUpiSelected and
     * onWalletSelected must match them for a payload to be built.
     */
    private static final int PAYMENT_MODE_UPI = 2;
    private static final int PAYMENT_MODE_CARD = 5;
    private static final int PAYMENT_MODE_WALLET = 6;
    private static final int PAYMENT_MODE_CRED = 7;

    /**
     * Request codes that let onActivityResult tell a gateway result from a bank picker result.
     */
    private static final int RAZOR_PAY_REQUEST_CODE = 1211;
    private static final int REQUEST_SELECT_BANK = 110;

    //Dependencies
    @Inject
    public BookingInfo presenter;
    /**
     * Session store supplying the customer id, contact details, UTM values, splash configuration
     * and membership status used in pricing and payment payloads.
     */
    @Inject
    public AuthManager session;
    //Views
    public ActivityPrePaymentBinding binding;
    /**
     * Taken from the application in onCreate; it receives the Order Confirmed bundles.
     */
    public AnalyticsTracker analytics;

    /**
     * Shimmer placeholder bound by ButterKnife in initViews and toggled by showProgress.
     */
    @BindView(R.id.sliding_progress_pre_payment)
    public ShimmerFrameLayout mLayProgress;

    /**
     * Set by onVehicleDetailLoaded; openCoupons, the coupon sheets and both tracking methods
     * dereference it, so that callback has to arrive before any of them runs.
     */
    public OrderVehicleDetail vehicleDetail;

    //Data
    public String couponCode = "";
    /**
     * Set from the loaded order; the value "payment" in any case marks a coupon tied to a payment
     * method, which blocks the non-card paths and adds a bank check on cards.
     */
    public String couponType;
    /**
     * The bank the order's coupon belongs to; launchCardPayment compares it with the bank found
     * for the card's BIN.
     */
    public String bankName = "";
    /**
     * Optional slot time from the intent; the analytics code parses it with Joda-Time and sends it
     * as epoch seconds.
     */
    public String serveTime = "";
    /**
     * cartTotal is the plain sum of non-excluded service prices plus any FasTag service;
     * payableAmount is that sum after deal, membership, surge and coupon adjustments.
     * onOrderLoaded sets both.
     */
    public double cartTotal = 0.0, payableAmount;
    /**
     * walletCashback is the wallet amount that onWalletInfoLoaded allows, and it is zero whenever
     * the wallet is off.
     */
    public double couponDiscount = 0.0, walletCashback;
    /**
     * serviceCharge is added in the price sheet and extraCharge in the coupon cart amount and
     * wallet payments; totalDiscount is the surge plus order coupon discount from onOrderLoaded.
     */
    public double serviceCharge = 0.0, extraCharge, totalDiscount = 0.0;
    /**
     * Last status from onPayButtonStateChanged; updatePayButton enables Pay Now only when it is 1
     * and card mode is chosen.
     */
    public int paymentStatus = 0;
    /**
     * payNow is true for paying online and false while the pay-later switch is on. bankCoupon
     * hides the wallet and makes back only finish. couponNotApplicable stops onAmountsCalculated
     * from auto-starting payment after a coupon was flagged for removal. forcePrePay hides pay
     * later.
     */
    public boolean payNow = true, isWallet = false,
            bankCoupon = false, walletEnabled = false, couponNotApplicable = false,
            forcePrePay = false;
    /**
     * orderId comes from the intent and is 0 when the extra is missing; serviceCount is the
     * service list size plus one for a FasTag service.
     */
    public int orderId, serviceCount;
    /**
     * One map reused for every analytics event from this screen, seeded with order_id in onCreate;
     * keys added for one event remain for later ones unless overwritten.
     */
    public final HashMap<String,Object> analyticsParams = new HashMap<>();

    /**
     * The single blocking loader that showLoader creates and dismisses.
     */
    public Dialog loadingDialog;
    public CustomerOrder customerOrder;

    //Payment Data
    public int paymentMode = 0;
    /**
     * Bank code or wallet payload from the last selection; the netbanking payload sends it as the
     * bank.
     */
    public String bankCode = "";

    /**
     * Card details stored by onFormSubmit and sent in the card payload, with dashes removed from
     * the number.
     */
    public String cardNumber, cardCvv, cardExpiryMonth, cardExpiryYear, cardHolderName;
    public String walletName = "";
    /**
     * orderAmount is the amount to charge online, set by onAmountsCalculated; at zero the button
     * reads Confirm and payment goes through the wallet. onlineAmount holds the cashback value
     * from the same callback, and walletPayable is sent to payWithWallet when isWallet is set.
     */
    public double orderAmount, onlineAmount, walletPayable;

    /**
     * SDK instance used to check card numbers and handed to the card, net banking and wallet
     * fragments.
     */
    public Razorpay razorpay;

    //executions
    public boolean hasNonFixedService = false, hasFixedService = false;
    public String executionDate, slotTime;
    /**
     * From the intent; trackOrderConfirmation sends one Order Confirmed event per entry, or a
     * single event when the list is null or empty.
     */
    public List<MarketingServiceData> marketingServices;
    /**
     * Performance trace that times the tab setup in onPaymentMethodsLoaded.
     */
    public Trace trace;
    /**
     * Distinct item types across the order's services, passed to the coupon screen.
     */
    public final List<String> itemTypes = new ArrayList<>();
    /**
     * Set by onCartCountLoaded and forwarded to the coupon screen; it stays null until that
     * callback.
     */
    public Long cartCount;

    /**
     * Calls the superclass back handling directly, so the order-cancelling onBackPressed override
     * below is skipped, and then finishes.
     */
    @Override
    public void closeScreen() {
        super.onBackPressed();
        finish();
    }

    /**
     * Views are bound first, and then the application's vehicle repository injects presenter and
     * session, which has to happen before attachView. Intent extras are read into fields and every
     * click and check listener is wired. Nothing is loaded here, because onStart does that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        ((PitstopCustomerApp) getApplicationContext()).getVehicleRepository().inject(this);
        presenter.attachView(this);


        trace = PerformanceMonitor.getInstance().newTrace("pre_payment");
        razorpay = new Razorpay(this, "YOUR_RAZORPAY_KEY_ID");
        analytics = ((PitstopCustomerApp) getApplication()).getAppTheme();

        binding.toolbar.setNavigationOnClickListener(this::onNavigationBack);

        // A missing extra leaves orderId at 0.
        orderId = getIntent().getIntExtra("EXTRA_ORDER_ID", 0);

        // Unchecked cast of the serializable extra; a missing extra leaves the list null, which
        // trackOrderConfirmation handles.
        marketingServices = (List) getIntent().getSerializableExtra("EXTRA_MARKETING_SERVICE_LIST");
        if (getIntent().hasExtra("EXTRA_ORDER_SERVE_TIME"))
            serveTime = getIntent().getStringExtra("EXTRA_ORDER_SERVE_TIME");
        // A bank coupon flag later hides the wallet in onWalletInfoLoaded and changes what back
        // does.
        bankCoupon = getIntent().getBooleanExtra("EXTRA_BANK_COUPON", false);
        forcePrePay = getIntent().getBooleanExtra("EXTRA_FORECE_PRE_PAY", false);
        analyticsParams.put("order_id",String.valueOf(orderId));
        binding.payLaterSwitch.setOnCheckedChangeListener(this::onPayNowToggled);
        binding.walletCheckBox.setOnCheckedChangeListener(this::onWalletToggled);
        binding.payButton.setOnClickListener(this::onPayButtonClicked);
        binding.priceDetailsButton.setOnClickListener(this::onPriceDetailsClicked);
        binding.infoLayout.setVisibility(View.GONE);
        binding.credButton.setOnClickListener(this::onWalletOptionClicked);
        binding.couponLayout.applyCouponButton.setOnClickListener(this::onCouponClicked);
        binding.couponLayout.applyCouponButton.setOnClickListener(this::onCouponRowClicked);
        binding.walletInfoButton.setOnClickListener(this::onWalletInfoClicked);
        // The remove-coupon button calls presenter.addService with the vehicle's row key and type,
        // so vehicleDetail must already be loaded.
        binding.couponLayout.removeCouponButton.setOnClickListener(this::onEditVehicleClicked);

    }

    /**
     * Sets the layout through data binding, then binds ButterKnife to the same view tree so that
     * mLayProgress resolves. This must run before any binding field is used.
     */
    public final void initViews(){
        setContentView(R.layout.activity_pre_payment);
        binding = (ActivityPrePaymentBinding) DataBindingUtil.setContentView(this, R.layout.activity_pre_payment);
        ButterKnife.bind(this);
        binding.scrollView.setFillViewport(true);
    }

    private void onNavigationBack(View view){
        onBackPressed();
    }

    /**
     * A checked switch means pay later: payNow becomes false and the button reads Confirm.
     * Unchecking returns to pay now and asks the presenter to recompute pricing, which comes back
     * through onAmountsCalculated. Either way updatePayButton then sets the button state.
     */
    private void onPayNowToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            payNow = false;
            binding.payButton.setText(String.format("%s", "Confirm"));
        } else {
            payNow = true;
            presenter.updatePricing(walletCashback,true, couponDiscount, payableAmount, false);
            binding.payButton.setText(String.format("%s", "Pay Now"));
        }
        updatePayButton();
    }

    /**
     * Stores the checkbox state and recomputes pricing. This also fires when onWalletInfoLoaded
     * calls setChecked with a changed value.
     */
    private void onWalletToggled(CompoundButton buttonView, boolean isChecked) {
        walletEnabled = isChecked;
        presenter.updatePricing(walletCashback, walletEnabled, couponDiscount, payableAmount, false);
    }

    private void onPayButtonClicked(View view){
        startPayment();
    }

    private void onPriceDetailsClicked(View view){
        showPriceDetails();
    }

    /**
     * The dedicated button selects PAYMENT_MODE_CRED itself. With a payment-tied coupon the
     * not-applicable sheet opens instead; otherwise startPayment runs with the current payNow and
     * orderAmount.
     */
    private void onWalletOptionClicked(View view){
        paymentMode = PAYMENT_MODE_CRED;

        if ("payment".equalsIgnoreCase(couponType))
            showCouponNotApplicable(couponCode, false);
        else
            startPayment();
    }

    private void onCouponClicked(View view){
        openCoupons();
    }

    private void onCouponRowClicked(View view){
        openCoupons();
    }

    private void onWalletInfoClicked(View view){
        showWalletInfo();
    }

    private void onEditVehicleClicked(View view){
        presenter.addService(vehicleDetail.getRowKey(),vehicleDetail.getType());
    }

    /**
     * Stores the status for updatePayButton and then checks cases in order. A zero orderAmount
     * shows an enabled Confirm, and status 1 defers to updatePayButton. Pay later shows an enabled
     * Confirm. Otherwise only visibility follows dbEnabled, and the enabled state is left as it
     * was.
     */
    @Override
    public void onPayButtonStateChanged(boolean dbEnabled, int status) {
        paymentStatus = status;
        if (orderAmount == 0) {
            enablePayButton();
            binding.payButton.setText(String.format("%s", "Confirm"));
            binding.payButton.setVisibility(View.VISIBLE);
            return;
        }
        if (status == 1) {
            updatePayButton();
            binding.payButton.setVisibility(View.VISIBLE);
            return;
        }

        if (!payNow) {
            binding.payButton.setText(String.format("%s", "Confirm"));
            enablePayButton();
        } else if (dbEnabled) {
            binding.payButton.setVisibility(View.VISIBLE);
        } else {
            binding.payButton.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * The card fragment calls this with a complete card. It selects card mode, stores the fields,
     * refreshes the button and then switches back to pay now.
     */
    @Override
    public void onFormSubmit(String cardNumber, String month, String year, String cvv, String holderName) {
        paymentMode = PAYMENT_MODE_CARD;
        this.cardNumber = cardNumber;
        cardExpiryMonth = month;
        cardExpiryYear = year;
        this.cardCvv = cvv;
        cardHolderName = holderName;
        updatePayButton();
        resetPayNowToggle();
    }

    /** The card form no longer holds a valid card. */
    @Override
    public void onFormInvalid() {
        disablePayButton();
    }

    /**
     * Builds the payment tabs in the order Card, Wallet, UPI (only when the response enables it),
     * Net Banking. Wallet names come from the wallet map's keys and banks from the net banking map
     * through toBankList; both go into fragment arguments as serializable lists.
     */
    @Override
    public void onPaymentMethodsLoaded(RazorPayApiResponse razorPayApiResponse) {
        trace.start();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        CardDetailsFragment fragCard = CardDetailsFragment.newInstance();
        fragCard.setCallbacks(this, razorpay, this);
        NetBankingFragment fragNet = new NetBankingFragment(this, razorpay);
        WalletFragment2 fragWallet = new WalletFragment2(this, razorpay);

        Bundle arg = new Bundle();
        arg.putSerializable("EXTRA_WALLET_LIST", new ArrayList<>(razorPayApiResponse.getWallet().keySet()));
        fragWallet.setArguments(arg);

        Bundle argBank = new Bundle();
        argBank.putSerializable("EXTRA_BANK_LIST", new ArrayList(toBankList(razorPayApiResponse.getNetBanking())));
        fragNet.setArguments(argBank);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(fragCard, "Card");
        adapter.addFragment(fragWallet, "Wallet");
        if (razorPayApiResponse.getUpi()) {
            UpiFragment fragUpi = new UpiFragment(this);
            adapter.addFragment(fragUpi, "UPI");
        }
        adapter.addFragment(fragNet, "Net Banking");


        // The offscreen limit is at least the number of tabs other than the visible one (three
        // with UPI, two without), so every tab page stays alive while the user pages between them.
        if (razorPayApiResponse.getUpi()) {
            binding.viewPager.setOffscreenPageLimit(4);
        } else {
            binding.viewPager.setOffscreenPageLimit(3);
        }
        binding.viewPager.setAdapter(adapter);
        // Index 2 is the UPI tab when present and Net Banking otherwise. With a payment-tied
        // coupon the pager stays on Card at index 0, the one method this class lets such a coupon
        // pass.
        if(!"payment".equalsIgnoreCase(couponType))
            binding.viewPager.setCurrentItem(2);
        // Hides only the shimmer; onWalletInfoLoaded shows the content itself.
        showProgress(false);
        trace.stop();
    }

    /**
     * Runs with the gateway order id after presenter.startRazorPayPayment. With an amount to
     * charge, it calls the payload builder for paymentMode and passes this order's id as a string
     * for the notes, and an unmatched mode launches nothing. With nothing left to charge, the
     * order is paid from the wallet instead.
     */
    @Override
    public void onRazorPayOrderCreated(String razorPayOrderID) {
        if (orderAmount > 0) {

            String paymentOrderId = "" + orderId ;

            if (paymentMode == PAYMENT_MODE_NET_BANKING) {
                binding.payButton.setEnabled(false);
                launchNetBankingPayment(String.valueOf(orderAmount), paymentOrderId, razorPayOrderID);
            } else if (paymentMode == PAYMENT_MODE_UPI) {
                binding.payButton.setEnabled(false);
                launchUpiPayment(String.valueOf(orderAmount), paymentOrderId, razorPayOrderID);
            } else if (paymentMode == PAYMENT_MODE_CARD) {
                paymentOrderId = "" + orderId;
                launchCardPayment(String.valueOf(orderAmount), paymentOrderId, razorPayOrderID);
            } else if (paymentMode == PAYMENT_MODE_WALLET) {
                paymentOrderId = "" + orderId;
                launchWalletPayment(String.valueOf(orderAmount), paymentOrderId, razorPayOrderID);
            } else if (paymentMode == PAYMENT_MODE_CRED) {
                paymentOrderId = "" + orderId;
                launchCredPayment(String.valueOf(orderAmount), paymentOrderId, razorPayOrderID);
            }
        } else {
            binding.payButton.setEnabled(false);
            // walletPayable is sent with true when isWallet is set, otherwise onlineAmount with
            // false; startPayment makes the same split.
            if (isWallet) {
                presenter.payWithWallet(orderId, walletPayable, "", false, extraCharge, true);
            } else {
                presenter.payWithWallet(orderId, onlineAmount, "", false, extraCharge, false);
            }
        }
    }

    /**
     * Derives every order-level field from the loaded order and then hands payableAmount to
     * presenter.updatePricing, which reports its result back through onAmountsCalculated.
     */
    @Override
    public void onOrderLoaded(CustomerOrder customerOrder, boolean changeView) {
        this.customerOrder = customerOrder;

        // itemTypes gains each non-null item type once. This method only ever sets hasFixedService
        // and hasNonFixedService to true.
        for (ServicesEntity service: customerOrder.getServicesEntityList()){
            for (NewOrderServiceItem item: service.getItems()){
                if(item.getItemType() != null && !itemTypes.contains(item.getItemType()))
                    itemTypes.add(item.getItemType());
            }
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(service.getFulfillmentType()) &&
                    "fixed".equalsIgnoreCase(service.getFulfillmentType()))
                hasFixedService = true;
            else
                hasNonFixedService = true;
        }

        if (org.apache.commons.lang3.StringUtils.isNotEmpty(customerOrder.getCouponType()))
            couponType = customerOrder.getCouponType();
        else
            couponType = "";

        if (org.apache.commons.lang3.StringUtils.isNotEmpty(customerOrder.getBankName()))
            bankName = customerOrder.getBankName();
        else
            bankName = "";

        // A non-blank subscription coupon code takes precedence over the order's coupon code, and
        // if both are blank the code becomes an empty string.
        if (org.apache.commons.lang3.StringUtils.isNotBlank(customerOrder.getSubscriptionCouponCode()))
            couponCode = customerOrder.getSubscriptionCouponCode();
        else if (org.apache.commons.lang3.StringUtils.isNotBlank(customerOrder.getCouponCode()))
            couponCode = customerOrder.getCouponCode();
        else
            couponCode = "";

        // Reset before summing so a repeated load does not add the discounts twice. Example: a
        // surge type with surge discount 50 and a coupon code with discount 100 give 150.
        totalDiscount = 0;

        if (org.apache.commons.lang3.StringUtils.isNotBlank(customerOrder.getSurgeType()))
            totalDiscount += customerOrder.getSurgeDiscount();

        if (org.apache.commons.lang3.StringUtils.isNotBlank(customerOrder.getCouponCode()))
            totalDiscount += customerOrder.getDiscountAmount();

        if (hasNonFixedService) {
            executionDate = customerOrder.getExecutionDate();
            // Joins the slot type and time-slot text with " - ".
            slotTime = customerOrder.getSlotType() + " - " + customerOrder.getTimeSlotString();
        }

        // The FasTag service is held outside the service list, so it is counted separately.
        serviceCount = customerOrder.getServicesEntityList().size();
        if (customerOrder.getFasTagService() != null) {
            serviceCount += 1;
        }

        double surgeDiscount = 0, couponCodeDiscount = 0;

        if (org.apache.commons.lang3.StringUtils.isNotBlank(customerOrder.getSurgeType()))
            surgeDiscount = customerOrder.getSurgeDiscount();
        if (org.apache.commons.lang3.StringUtils.isNotBlank(customerOrder.getCouponCode()))
            couponCodeDiscount = customerOrder.getDiscountAmount();

        // dealmagicPrice sums the deal services' member saving (getOfferPrice). For example, a
        // service at 1200 discounted to 1000 adds 200. Excluded services add nothing to the total.
        double dealmagicPrice = 0.00, servicePriceTotal = 0.00;
        // Every service's offer price counts toward dealmagicPrice, but only non-excluded services
        // count toward the price total.
        for (ServicesEntity service : customerOrder.getServicesEntityList()) {
            if (service.getOfferPrice() > 0) {
                dealmagicPrice += service.getOfferPrice();
            }
            if (!service.isExcluded()) {
                servicePriceTotal += service.getPrice();
            }
        }
        if (customerOrder.getFasTagService() != null) {
            servicePriceTotal += customerOrder.getFasTagService().getPrice();
        }

        // Three cases. If the order carries a membership, its discounted price is added and deal
        // savings apply. If the customer is already a member, deal savings apply without that
        // price. Otherwise deal savings are ignored. Example with services 1200 and 800, one offer
        // price of 200, surge 50 and coupon 100: the member case gives 2000 - 200 - 150 = 1650,
        // and the non-member case gives 2000 - 150 = 1850.
        if (customerOrder.getMembership() != null) {
            payableAmount = (servicePriceTotal - dealmagicPrice) +
                    customerOrder.getMembership().getMemberShipDiscountedPrice() -
                    (surgeDiscount + couponCodeDiscount);
        } else if (session.getMembershipStatus()) {
            payableAmount = (servicePriceTotal - dealmagicPrice) - (surgeDiscount + couponCodeDiscount);
        } else {
            payableAmount = servicePriceTotal - (surgeDiscount + couponCodeDiscount);
        }
        // cartTotal is the undiscounted service sum, used for the coupon screen and the
        // not-applicable sheet.
        cartTotal = 0;
        cartTotal = servicePriceTotal;

        // Pay later is offered only when the order has no fixed service, pre-pay is not forced,
        // and the coupon is not tied to a payment method.
        if (hasFixedService || forcePrePay){
            binding.payLaterLayout.setVisibility(View.GONE);
        } else {
            if ("payment".equalsIgnoreCase(couponType)){
                binding.payLaterLayout.setVisibility(View.GONE);
            } else {
                binding.payLaterLayout.setVisibility(View.VISIBLE);
            }
        }

        // changeView is passed through unchanged to the presenter.
        presenter.updatePricing(walletCashback, walletEnabled, couponDiscount, payableAmount, changeView);
    }


    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing confirmation screen to the front and removes
     * the screens above it, instead of stacking a new one.
     */
    @Override
    public void openOrderConfirmation() {
        Intent homeIntent = new Intent(this, OrderConfirmationActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(homeIntent);
        finish();
    }

    /**
     * Pay later goes straight to the confirmed screen. For pay now, the result screen receives the
     * amount, order id, slot date and time, and the status match ignores case. Success tracks the
     * order, clears the stored cart amount, logs User Paid with revenue in INR and finishes this
     * screen. Failure leaves this screen on the back stack under the result screen.
     */
    @Override
    public void onPaymentResult(String status) {
        if (!payNow) {
            openOrderConfirmed();
        } else {
            Intent paymentIntent = new Intent(this, PaymentSuccessFaliureActivity.class);
            paymentIntent.putExtra("EXTRA_AMOUNT", String.valueOf(payableAmount));
            paymentIntent.putExtra("EXTRA_ORDER_ID", orderId);
            paymentIntent.putExtra("EXTRA_ORDER_DATE", executionDate);
            paymentIntent.putExtra("EXTRA_ORDER_TIME", slotTime);

            if ("success".equalsIgnoreCase(status.toLowerCase(Locale.getDefault()))) {
                trackOrderConfirmation();
                presenter.trackScreen();
                session.setCartAmount(0.0);

                analyticsParams.put("AMOUNT", String.valueOf(orderAmount));
                analyticsParams.put("af_revenue", orderAmount);
                analyticsParams.put("af_currency", "INR");
                if (org.apache.commons.lang3.StringUtils.isNotBlank(serveTime)) {
                    // serveTime is parsed as an ISO date-time and sent as epoch seconds with a
                    // "$D_" prefix, so 1,700,000,000,000 ms becomes "$D_1700000000". A value Joda
                    // cannot parse throws here.
                    long execution = org.joda.time.DateTime.parse(serveTime).getMillis() / 1000L;
                    analyticsParams.put("slot_datetime", "$D_" + execution);
                }
                trackEvent(analyticsParams, "User Paid");
                sendOrderConfirmationBundle();
                paymentIntent.putExtra("EXTRA_COUPON_NAME", couponCode);
                paymentIntent.putExtra("EXTRA_PAYMENT_STATUS", "success");
                paymentIntent.putExtra("EXTRA_IS_PRE_PAY", true);
            } else {
                paymentIntent.putExtra("EXTRA_PAYMENT_STATUS", "fail");
                paymentIntent.putExtra("EXTRA_IS_PRE_PAY", false);
            }

            startActivity(paymentIntent);

            // Only success closes this screen; a failed payment returns here when the result
            // screen is left.
            if ("success".equalsIgnoreCase(status.toLowerCase(Locale.getDefault())))
                finish();
        }

    }

    @Override
    public void onVehicleDetailLoaded(OrderVehicleDetail vehicleDetail) {
        this.vehicleDetail = vehicleDetail;
    }

    @Override
    public void onSessionExpired() {
        logoutAndNavigateToWelcome(this);
    }

    /**
     * Closes through closeScreen, which skips the cancelling back handler, so no second cancel
     * request is sent.
     */
    @Override
    public void onOrderAlreadyCancelled() {
        showMessage("Order Already Cancelled");
        closeScreen();
    }


    /**
     * With a code, the applied row shows it; without one, the applied row and the apply button
     * hide. In the second step, noCoupon hides both buttons. Otherwise a code shows remove and
     * hides apply, and no code shows apply and hides remove, which overrides the first step's
     * hidden apply button.
     */
    @Override
    public void onCouponStatusLoaded(String couponMessage, String couponCode, double couponDiscount, boolean noCoupon) {
        if (org.apache.commons.lang3.StringUtils.isNotBlank(couponCode)) {
            binding.couponLayout.couponText.setText(couponCode);
            binding.couponLayout.noCouponLayout.setVisibility(View.GONE);
            binding.couponLayout.couponAppliedLayout.setVisibility(View.VISIBLE);
        } else {
            binding.couponLayout.applyCouponButton.setVisibility(View.GONE);
            binding.couponLayout.couponAppliedLayout.setVisibility(View.GONE);
        }
        if (noCoupon) {
            binding.couponLayout.applyCouponButton.setVisibility(View.GONE);
            binding.couponLayout.removeCouponButton.setVisibility(View.GONE);
        } else if (org.apache.commons.lang3.StringUtils.isNotBlank(couponCode)) {
            binding.couponLayout.removeCouponButton.setVisibility(View.VISIBLE);
            binding.couponLayout.applyCouponButton.setVisibility(View.GONE);
        } else {
            binding.couponLayout.removeCouponButton.setVisibility(View.GONE);
            binding.couponLayout.applyCouponButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCartCountLoaded(Long cartCount) {
        this.cartCount = cartCount;
    }

    /**
     * Selecting a UPI option starts payment at once. A payment-tied coupon opens the
     * not-applicable sheet instead. A positive amount resets to pay now and asks the presenter for
     * a gateway order in paise. Zero only shows a toast, because the wallet covers the amount.
     */
    @Override
    public void onUpiSelected(int paymentMode, String bankCode) {
        this.paymentMode = paymentMode;
        this.bankCode = bankCode;

        if ("payment".equalsIgnoreCase(couponType)) {
            showCouponNotApplicable(couponCode, false);
        } else
            if (orderAmount > 0) {
                resetPayNowToggle();
                presenter.startRazorPayPayment(toPaisa(orderAmount), String.valueOf(session.getCustomerId()), orderId);
            } else {
                Toast.makeText(this, "order amount is adjusted with your wallet amount", Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * setChecked(false) fires onPayNowToggled only if the switch was on, and that recomputes
     * pricing. payNow is then set explicitly for the case where the switch was already off.
     */
    public final void resetPayNowToggle() {
        binding.payLaterSwitch.setChecked(false);
        payNow = true;
    }

    @Override
    public void onCouponRemoved() {
        binding.couponLayout.couponAppliedLayout.setVisibility(View.GONE);
        binding.couponLayout.noCouponLayout.setVisibility(View.VISIBLE);
        binding.couponLayout.removeCouponButton.setVisibility(View.GONE);
        binding.couponLayout.applyCouponButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the content that showProgress hid and decides the wallet. A bank coupon always
     * disables and hides it. Otherwise walletCashValue turns it on with walletCash and the server
     * text, or turns it off. setChecked fires onWalletToggled when the state changes, which
     * recomputes pricing.
     */
    @Override
    public void onWalletInfoLoaded(boolean walletCashValue, String walllettext, double walletCash) {
        showProgress(false);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);

        if (bankCoupon) {
            walletEnabled = false;
            walletCashback = 0;
            binding.walletCheckBox.setChecked(false);
            binding.walletLayout.setVisibility(View.GONE);
            binding.walletMessageLayout.setVisibility(View.GONE);
        } else if (walletCashValue) {
            walletCashback = walletCash;
            walletEnabled = true;
            binding.walletCheckBox.setChecked(true);
            binding.walletMessageLayout.setVisibility(View.VISIBLE);
            binding.walletLayout.setVisibility(View.VISIBLE);
            binding.walletMessageText.setText(walllettext);
        } else {
            walletCashback = 0;
            walletEnabled = false;
            binding.walletCheckBox.setChecked(false);
            binding.walletMessageLayout.setVisibility(View.GONE);
            binding.walletLayout.setVisibility(View.GONE);
        }

    }

    /**
     * orderAmount takes the online amount, which later drives toPaisa and the zero-amount Confirm
     * case; onlineAmount takes the cashback amount. Both labels show whole rupees after
     * two-decimal rounding, so 1649.6 shows "₹ 1650". With autoPayNow, payment starts at once
     * unless a coupon was flagged as not applicable.
     */
    @Override
    public void onAmountsCalculated(Double orderAmountOnline, Double cashbackAmount, double walletPayable, double priceFromWallet, boolean autoPayNow) {
        orderAmount = orderAmountOnline;
        onlineAmount = cashbackAmount;

        this.walletPayable = Math.abs(this.walletPayable);
        binding.walletEarnedText.setText(
                String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundTwoDecimals(cashbackAmount)))
        );
        binding.payableAmountText.setText(
                String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundTwoDecimals(orderAmountOnline)))
        );
        // The info button appears only when some cashback applies.
        if (cashbackAmount > 0) {
            binding.walletInfoButton.setVisibility(View.VISIBLE);
        } else {
            binding.walletInfoButton.setVisibility(View.GONE);
        }

        // couponNotApplicable is set only by showCouponNotApplicable with removeCoupon true, as
        // the card bank check does.
        if (autoPayNow && !couponNotApplicable) {
            startPayment();
        } else {
            updatePayButton();
        }
    }

    /**
     * Same flow as onUpiSelected for methods reported by the tab fragments. It stores the bank
     * code, and the bankName argument is not kept.
     */
    @Override
    public void selectPaymentMethod(int paymentMode, String bankCode, String bankName) {
        this.paymentMode = paymentMode;
        this.bankCode = bankCode;

        if ("payment".equalsIgnoreCase(couponType)) {
            showCouponNotApplicable(couponCode, false);
        } else
            if (orderAmount > 0) {
                resetPayNowToggle();
                presenter.startRazorPayPayment(toPaisa(orderAmount), String.valueOf(session.getCustomerId()), orderId);
            } else {
                Toast.makeText(this, "order amount is adjusted with your wallet amount", Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Same as selectPaymentMethod, but it also keeps walletName for the wallet payload.
     */
    @Override
    public void onWalletSelected(int paymentMode, String payload, String walletName) {
        this.paymentMode = paymentMode;
        this.bankCode = payload;
        this.walletName = walletName;
        if ("payment".equalsIgnoreCase(couponType)) {
            showCouponNotApplicable(couponCode, false);
        } else {

            if (orderAmount > 0) {
                resetPayNowToggle();
                presenter.startRazorPayPayment(toPaisa(orderAmount), String.valueOf(session.getCustomerId()), orderId);
            } else {
                Toast.makeText(this, "order amount is adjusted with your wallet amount", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    /**
     * Tracks first, which needs vehicleDetail, then passes the order id, slot date and time and
     * coupon to the confirmed screen and finishes.
     */
    public final void openOrderConfirmed() {
        trackOrderConfirmation();
        presenter.trackScreen();
        Intent confirmedIntent = new Intent(this, OrderConfirmedActivity.class);
        confirmedIntent.putExtra("EXTRA_ORDER_ID", orderId);
        confirmedIntent.putExtra("EXTRA_ORDER_DATE", executionDate);
        confirmedIntent.putExtra("EXTRA_ORDER_TIME", slotTime);
        confirmedIntent.putExtra("EXTRA_COUPON_NAME", couponCode);
        startActivity(confirmedIntent);
        finish();
    }

    /**
     * Collects one meta id per service, sending 2 for the body_repair category and serviceMetaId
     * otherwise. It then opens the coupon screen with item types, vehicle data, cart count and a
     * cart amount of cartTotal + extraCharge. Each service's category must be non-null.
     */
    public final void openCoupons() {

        ArrayList<Integer> serviceIds = new ArrayList<>();
        for (ServicesEntity service : customerOrder.getServicesEntityList()) {
            if (service.getCategory().equalsIgnoreCase("body_repair")) {
                serviceIds.add(2);
            } else {
                serviceIds.add(service.serviceMetaId);
            }
        }

        Intent intent = new Intent(this, CouponActivity.class);
        // The cast holds because itemTypes is created as an ArrayList.
        intent.putStringArrayListExtra("EXTRA_SERVICE_TYPE", (ArrayList<String>) itemTypes);
        intent.putExtra("EXTRA_ROW_KEY", vehicleDetail.getRowKey());
        intent.putExtra("EXTRA_FUEL", vehicleDetail.getType());
        intent.putExtra("EXTRA_IS_BOOKING", true);
        intent.putExtra("EXTRA_CART_COUNT", cartCount);
        intent.putExtra("EXTRA_CAR_SIZE", vehicleDetail.getType());
        intent.putExtra("EXTRA_CART_AMOUNT", cartTotal + extraCharge);
        intent.putIntegerArrayListExtra("EXTRA_SERVICE_META_ID", serviceIds);

        startActivity(intent);
    }

    /**
     * UTM keys go into the shared map only when all three are non-blank, while the bundle below
     * adds each non-blank one separately. With marketing services, one Order Confirmed event goes
     * out per service on the same map, so a category, price or type set for one service carries
     * over to the next if that service lacks it.
     */
    public final void trackOrderConfirmation() {

        if (org.apache.commons.lang3.StringUtils.isNotBlank(session.getUtmSource()) &&
                org.apache.commons.lang3.StringUtils.isNotBlank(session.getUtmMedium()) &&
                org.apache.commons.lang3.StringUtils.isNotBlank(session.getUtmCampaign())) {
            analyticsParams.put("utm_source", session.getUtmSource());
            analyticsParams.put("utm_campaign", session.getUtmCampaign());
            analyticsParams.put("utm_medium", session.getUtmMedium());
        }
        analyticsParams.put("make", vehicleDetail.getMake());
        analyticsParams.put("model", vehicleDetail.getModel());
        analyticsParams.put("fuel_type", vehicleDetail.getType());
        if (org.apache.commons.lang3.StringUtils.isNotBlank(couponCode))
            analyticsParams.put("coupon_name", couponCode);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(serveTime)) {
            long execution = org.joda.time.DateTime.parse(serveTime).getMillis() / 1000L;
            analyticsParams.put("slot_datetime", "$D_" + execution);
            analyticsParams.put("appointment_time", "$D_" + execution);
        }
        // Device-local time of tracking in yyyy-MM-dd HH:mm:ss.
        analyticsParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

        if(ListUtils2.isNullOrEmpty(marketingServices))
            trackEvent(analyticsParams, "Order Confirmed");
        else
            for (MarketingServiceData service : marketingServices) {
                if(org.apache.commons.lang3.StringUtils.isNotBlank(service.getCategoryName()))
                    analyticsParams.put("category_name", service.getCategoryName());
                if (service.getServiceAmount() > 0)
                    analyticsParams.put("service_price", service.getServiceAmount());
                if(org.apache.commons.lang3.StringUtils.isNotEmpty(service.getServiceType()))
                    analyticsParams.put("convenience_type",service.getServiceType());
                analyticsParams.put("service_name", service.getServiceName());
                trackEvent(analyticsParams, "Order Confirmed");
            }
        //pass bundle
        Bundle bundle = new Bundle();
        // The bundle carries user, vehicle and UTM data and goes to both analytics.logEvent and
        // logBundleEvent.
        bundle.putString("order_id", String.valueOf(orderId));
        bundle.putString("user_name", session.getUserName());
        bundle.putString("user_mobile", session.getMobile());
        if (org.apache.commons.lang3.StringUtils.isNotBlank(session.getUserEmail())) {
            bundle.putString("user_email", session.getUserEmail());
        }
        bundle.putString("make", vehicleDetail.getMake());
        bundle.putString("model", vehicleDetail.getModel());
        bundle.putString("fuel_type", vehicleDetail.getType());

        if (org.apache.commons.lang3.StringUtils.isNotBlank(session.getUtmSource())) { bundle.putString("utm_source", session.getUtmSource()); }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(session.getUtmCampaign())) { bundle.putString("utm_campaign", session.getUtmCampaign()); }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(session.getUtmMedium())) { bundle.putString("utm_medium", session.getUtmMedium()); }

        bundle.putString("utm_medium", session.getUtmMedium());

        analytics.logEvent("Order Confirmed", bundle);
        logBundleEvent(bundle, "order confirm");
    }

    /**
     * Disables and greys the button but leaves its visibility unchanged; enablePayButton also
     * makes it visible.
     */
    @Override
    public void disablePayButton() {
        binding.payButton.setEnabled(false);
        binding.payButton.setClickable(false);
        binding.payButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_slot_disabled));
        binding.payButton.setTextColor(ContextCompat.getColor(this, R.color.lightBlue_main));
    }

    /**
     * Showing hides the content and bottom bar. Hiding only stops the shimmer, and
     * onWalletInfoLoaded brings the content back.
     */
    @Override
    public void showProgress(boolean show) {
        if (show) {
            binding.scrollView.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            mLayProgress.setVisibility(View.VISIBLE);
            mLayProgress.startShimmer();
        } else {
            mLayProgress.setVisibility(View.GONE);
            mLayProgress.stopShimmer();
        }
    }

    /**
     * Any old dialog is dismissed before a new one is made, so only one loader is ever open.
     * Nothing is shown or dismissed once the activity is finishing. The dialog cannot be cancelled
     * by the user, so only showLoader(false) removes it.
     */
    @Override
    public void showLoader(boolean show) {
        if (show) {
            if (!isFinishing()) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                loadingDialog = new Dialog(this);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // requestWindowFeature has to come before setContentView, or the framework throws.
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.lay_progress_dialog);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        } else {
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing())
                loadingDialog.dismiss();
        }
    }

    /**
     * A successful gateway result reattaches the presenter if needed and passes the payment id,
     * both amounts, the stored pre-pay discount, wallet data and mode to payWithRazorPay. Any
     * other gateway result refreshes the button that the launch path had disabled. A picked bank
     * selects net banking and requests a new gateway order, unless the coupon is payment-tied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RAZOR_PAY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (presenter.getView() == null) {
                presenter.attachView(this);
            }
            // A RESULT_OK without data would make this line throw.
            String paymentId = data.getStringExtra("RAZOR_PAY_PAYMENT_ID");
            presenter.payWithRazorPay(paymentId, orderId, onlineAmount, orderAmount, session.getPrePayDisCountAmount(), isWallet, walletPayable, paymentMode);

        } else if (requestCode == RAZOR_PAY_REQUEST_CODE) {
            updatePayButton();

        } else if (requestCode == REQUEST_SELECT_BANK && resultCode == Activity.RESULT_OK) {
            if (presenter.getView() == null) {
                presenter.attachView(this);
            }
            Bank bank = (Bank) data.getSerializableExtra("EXTRA_BANK");
            if ("payment".equalsIgnoreCase(couponType)) {
                showCouponNotApplicable(couponCode, false);
            } else {
                // 1 is PAYMENT_MODE_NET_BANKING, so onRazorPayOrderCreated will build a netbanking
                // payload with this bank code.
                paymentMode = 1;
                bankCode = bank.getBankCode();

                presenter.startRazorPayPayment(toPaisa(orderAmount), String.valueOf(session.getCustomerId()), orderId);
            }
        }

    }

    // Razorpay expects the amount in paise
    public final int toPaisa(double orderAmount) {
        // Multiplies by 100 and rounds half up, so 499.5 becomes 49950. The string round trips do
        // not change the value. Amounts above 21,474,836.47 exceed the int range and make parseInt
        // throw.
        return Integer.parseInt(String.valueOf(
                Math.round(Double.parseDouble(String.valueOf(orderAmount)) * 100)
        ));
    }

    /**
     * Needs a network connection, and shows a toast otherwise. With pay now and a positive amount,
     * card numbers are checked first, then any known mode requests a gateway order and disables
     * the button. With pay now and nothing left to charge, the order is paid from the wallet. With
     * pay later, the wallet share is paid with no extra charge when isWallet is set; otherwise the
     * order is confirmed directly.
     */
    public final void startPayment() {

        if (NetworkUtils.isNetworkAvailable(PrePaymentActivity.this)) {
            if (payNow) {
                if (orderAmount > 0) {
                    if (paymentMode == PAYMENT_MODE_CARD && !razorpay.isValidCardNumber(cardNumber.replace("-", ""))) {
                        Toast.makeText(this, "Invalid Card Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (paymentMode == PAYMENT_MODE_NET_BANKING || paymentMode == PAYMENT_MODE_CARD
                            || paymentMode == PAYMENT_MODE_WALLET || paymentMode == PAYMENT_MODE_CRED
                            || paymentMode == PAYMENT_MODE_UPI) {
                        presenter.startRazorPayPayment(toPaisa(orderAmount), String.valueOf(session.getCustomerId()), orderId);
                        binding.payButton.setEnabled(false);
                    }
                } else {
                    binding.payButton.setEnabled(false);
                    if (isWallet) {
                        presenter.payWithWallet(orderId, walletPayable, "", false, extraCharge, true);
                    } else {
                        presenter.payWithWallet(orderId, onlineAmount, "", false, extraCharge, false);
                    }

                }
            } else if (isWallet) {
                presenter.payWithWallet(orderId, walletPayable, "", false, 0, true);
            } else {
                openOrderConfirmed();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the card again, applies the bank rule for a payment-tied coupon, then builds the card
     * options and starts RazorPayActivity under RAZOR_PAY_REQUEST_CODE. Any exception while
     * building is only logged, and nothing is launched.
     */
    public final void launchCardPayment(String amount, String orderId, String razorPayOrderId) {

        //check card is valid or not
        boolean validCard = razorpay.isValidCardNumber(cardNumber.replace("-", ""));
        if (!validCard) {
            Toast.makeText(this, "Invalid Card Number", Toast.LENGTH_SHORT).show();
            return;
        }

        // A bank coupon only applies to cards of the coupon's bank
        if ("payment".equalsIgnoreCase(couponType)) {
            SplashResponse splashResponse = session.getSplashResponse();
            // With no configured card list, the bank check is skipped and the card is accepted.
            if (!ListUtils2.isNullOrEmpty(splashResponse.getCardList())) {

                boolean valid = false;
                // The BIN is the first six digits once dashes are removed, so 1234-5678-9012-3456
                // gives 123456. A match also needs bankName to equal that entry's bank, ignoring
                // case.
                int cardBin = Integer.parseInt(cardNumber.replace("-", "").substring(0, 6));
                for (BankCard entry : splashResponse.getCardList()) {
                    if (entry.getBin() == cardBin) {
                        if (org.apache.commons.lang3.StringUtils.isNotEmpty(bankName) && bankName.equalsIgnoreCase(entry.getBank())) {
                            valid = true;
                            break;
                        }
                    }
                }
                // A card from another bank opens the sheet with removeCoupon true, which also
                // stops later auto-pay.
                if (!valid) {
                    showCouponNotApplicable(couponCode, true);
                    return;
                }
            }
        }


        // Same paise conversion as toPaisa, applied to the string form of orderAmount.
        int amountInPaise = Integer.parseInt(
                String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
        JSONObject options;
        try {
            // org.json's lenient parser accepts this literal with an unquoted key and single
            // quotes, which gives currency INR.
            options = new JSONObject("{currency: 'INR'}");
            options.put("amount", amountInPaise);
            options.put("contact", session.getMobile());
            if (session.getUserEmail() != null)
                options.put("email", session.getUserEmail());
            else
                options.put("email", "");
            options.put("method", "card");
            options.put("card[name]", cardHolderName);
            options.put("card[number]", cardNumber.replace("-", ""));
            options.put("card[expiry_month]", cardExpiryMonth);
            options.put("card[expiry_year]", cardExpiryYear);
            options.put("card[cvv]", cardCvv);
            options.put("order_id", razorPayOrderId);
            JSONObject notes = new JSONObject();
            notes.put("order_id", orderId);
            options.put("notes", notes);

            Intent intent = new Intent(this, RazorPayActivity.class);
            intent.putExtra("RAZOR_PAY_LOAD", options.toString());
            // EXTRA_ORDER_AMOUNT carries payableAmount while the payload charges amount, and
            // EXTRA_ORDER_ID here is the string id, unlike the int used in openOrderConfirmed.
            intent.putExtra("EXTRA_ORDER_AMOUNT", payableAmount);
            intent.putExtra("EXTRA_ORDER_ID", orderId);
            startActivityForResult(intent, RAZOR_PAY_REQUEST_CODE);

        } catch (Exception e) {
            LogKt.logWarning(logTag,"Error in JSON Payload:" + e.getMessage());
        }
    }

    /**
     * Refuses payment-tied coupons, then builds a netbanking payload whose bank is bankCode from
     * the last selection.
     */
    public final void launchNetBankingPayment(String amount, String orderId, String razorPayOrderId) {

        if ("payment".equalsIgnoreCase(couponType)) {
            showCouponNotApplicable(couponCode, false);
            return;
        }
        int amountInPaise = Integer.parseInt(
                String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
        JSONObject options;
        try {
            options = new JSONObject("{currency: 'INR'}");
            options.put("amount", amountInPaise);
            options.put("contact", session.getMobile());
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(session.getUserEmail()))
                options.put("email", session.getUserEmail());
            else
                options.put("email", "");
            options.put("method", "netbanking");
            options.put("bank", bankCode);
            options.put("order_id", razorPayOrderId);
            JSONObject notes = new JSONObject();
            notes.put("order_id", orderId);
            options.put("notes", notes);

            Intent intent = new Intent(this, RazorPayActivity.class);
            intent.putExtra("RAZOR_PAY_LOAD", options.toString());
            intent.putExtra("EXTRA_ORDER_AMOUNT", payableAmount);
            intent.putExtra("EXTRA_ORDER_ID", orderId);
            startActivityForResult(intent, RAZOR_PAY_REQUEST_CODE);
        } catch (Exception e) {
            LogKt.logWarning(logTag, "Error in JSON Payload:" + e.getMessage());
        }
    }

    /**
     * Builds a UPI intent-flow payload aimed at one fixed UPI app package. Unlike the net banking
     * and wallet builders, it does not check couponType itself.
     */
    public final void launchUpiPayment(String amount, String orderId, String razorPayOrderId) {

        int amountInPaise = Integer.parseInt(
                String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
        JSONObject options;
        try {
            options = new JSONObject("{currency: 'INR'}");
            options.put("amount", amountInPaise);
            if (session.getUserEmail() != null)
                options.put("email", session.getUserEmail());
            else
                options.put("email", "");
            options.put("contact", session.getMobile());
            options.put("order_id", razorPayOrderId);
            options.put("method", "upi");
            options.put("_[flow]", "intent");
            options.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
            JSONObject notes = new JSONObject();
            notes.put("order_id", orderId);
            options.put("notes", notes);

            Intent intent = new Intent(this, RazorPayActivity.class);
            intent.putExtra("RAZOR_PAY_LOAD", options.toString());
            intent.putExtra("EXTRA_ORDER_AMOUNT", payableAmount);
            intent.putExtra("EXTRA_ORDER_ID", orderId);
            startActivityForResult(intent, RAZOR_PAY_REQUEST_CODE);
        } catch (Exception e) {
            LogKt.logWarning(logTag, "Error in JSON Payload:" + e.getMessage());
        }
    }

    /**
     * Works like the net banking builder, with method wallet and walletName from onWalletSelected.
     */
    public void launchWalletPayment(String amount, String orderId, String razorPayOrderId) {

        if ("payment".equalsIgnoreCase(couponType)) {
            showCouponNotApplicable(couponCode, false);
            return;
        }

        int amountInPaise = Integer.parseInt(
                String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
        JSONObject options;
        try {
            options = new JSONObject("{currency: 'INR'}");
            options.put("amount", amountInPaise);
            options.put("contact", session.getMobile());
            if (session.getUserEmail() != null)
                options.put("email", session.getUserEmail());
            else
                options.put("email", "");
            options.put("method", "wallet");
            options.put("wallet", walletName);
            options.put("order_id", razorPayOrderId);
            JSONObject notes = new JSONObject();
            notes.put("order_id", orderId);
            options.put("notes", notes);

            Intent intent = new Intent(this, RazorPayActivity.class);
            intent.putExtra("RAZOR_PAY_LOAD", options.toString());
            intent.putExtra("EXTRA_ORDER_AMOUNT", payableAmount);
            intent.putExtra("EXTRA_ORDER_ID", orderId);
            startActivityForResult(intent, RAZOR_PAY_REQUEST_CODE);
        } catch (Exception e) {
            LogKt.logWarning(logTag, "Error in JSON Payload:" + e.getMessage());
        }
    }

    /**
     * Builds an app-method payload naming its provider and setting app_present to true. No coupon
     * check happens here, because onWalletOptionClicked does it before startPayment.
     */
    public final void launchCredPayment(String amount, String orderId, String razorPayOrderId) {
        int amountInPaise = Integer.parseInt(
                String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
        JSONObject options;
        try {
            options = new JSONObject("{currency: 'INR'}");
            options.put("amount", amountInPaise);
            options.put("contact", session.getMobile());
            if (session.getUserEmail() != null)
                options.put("email", session.getUserEmail());
            else
                options.put("email", "");
            options.put("method", "app");
            options.put("provider", "cred");
            options.put("app_present", true);
            options.put("order_id", razorPayOrderId);
            JSONObject notes = new JSONObject();
            notes.put("order_id", orderId);
            options.put("notes", notes);

            System.out.println("CRED Json Payload: " + options);

            Intent intent = new Intent(this, RazorPayActivity.class);
            intent.putExtra("RAZOR_PAY_LOAD", options.toString());
            intent.putExtra("EXTRA_ORDER_AMOUNT", payableAmount);
            intent.putExtra("EXTRA_ORDER_ID", orderId);
            startActivityForResult(intent, RAZOR_PAY_REQUEST_CODE);
        } catch (Exception e) {
            LogKt.logWarning(logTag, "Error in JSON Payload:" + e.getMessage());
        }
    }


    /**
     * Turns the gateway's code-to-name map into Bank objects in the map's iteration order; an
     * empty map gives an empty list.
     */
    public final List<Bank> toBankList(Map<String, String> bankList) {
        List<Bank> returnList = new ArrayList<>();
        for (Map.Entry<String, String> entry : bankList.entrySet()) {
            Bank bank = new Bank();
            bank.setBankName(entry.getValue());
            bank.setBankCode(entry.getKey());
            returnList.add(bank);
        }
        return returnList;
    }

    /**
     * A zero amount gives an enabled Confirm. Pay later gives an enabled button with the text the
     * toggle set. Pay now shows Pay Now and enables it only for status 1 with card mode; otherwise
     * the button is disabled, and it is also hidden when status is not 1. The other modes start
     * payment from their selection callbacks instead.
     */
    public final void updatePayButton() {
        if (orderAmount == 0) {
            enablePayButton();
            binding.payButton.setText(String.format("%s", "Confirm"));
            binding.payButton.setVisibility(View.VISIBLE);
            return;
        }

        if (payNow) {
            binding.payButton.setText(String.format("%s", "Pay Now"));
            if (paymentStatus == 1) {
                if (paymentMode == PAYMENT_MODE_CARD)
                    enablePayButton();
                else
                    disablePayButton();
            } else {
                binding.payButton.setVisibility(View.INVISIBLE);
                disablePayButton();
            }
        } else {
            enablePayButton();
        }
    }

    /**
     * Also makes the button visible again, undoing the INVISIBLE set in updatePayButton and
     * onPayButtonStateChanged.
     */
    public final void enablePayButton() {
        binding.payButton.setEnabled(true);
        binding.payButton.setClickable(true);
        binding.payButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_slot_continue));
        binding.payButton.setTextColor(ContextCompat.getColor(this, R.color.home_snackbar_action));
        binding.payButton.setVisibility(View.VISIBLE);
    }


    /**
     * Shows a dialog the user cannot dismiss by tapping outside, with the coupon name and amount
     * passed as arguments.
     */
    @Override
    public void showCouponApplied(String couponname, double amount) {

        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_COUPON_NAME", couponname);
        bundle.putDouble("EXTRA_AMOUNT", amount);

        CouponAppliedDialog couponAppliedDialog = CouponAppliedDialog.newInstance();
        couponAppliedDialog.setArguments(bundle);
        couponAppliedDialog.setCancelable(false);
        couponAppliedDialog.show(getSupportFragmentManager(), "coupon_applied");
    }

    /**
     * Records removeCoupon in couponNotApplicable, then shows a sheet the user cannot cancel,
     * stating that cartTotal will be charged. The keep button only dismisses the sheet. The remove
     * button asks the presenter to update the vehicle's service with row key, type and id, so
     * vehicleDetail must be loaded.
     */
    public final void showCouponNotApplicable(String couponname, boolean removeCoupon) {

        couponNotApplicable = removeCoupon;
        View v = getLayoutInflater().inflate(R.layout.lay_bottom_sheet_not_applicable, null);
        final com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        dialog.setContentView(v);
        TextView title = v.findViewById(R.id.title);
        TextView message = v.findViewById(R.id.message);
        TextView finalAmount = v.findViewById(R.id.final_amount);
        CardView confirmBtn = v.findViewById(R.id.confirm_btn);
        CardView removeBtn = v.findViewById(R.id.remove_btn);

        title.setText(String.format("%s", "Coupon " + couponname + " Not Applicable"));

        finalAmount.setText(String.format("%s", "₹ " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundTwoDecimals(cartTotal)) + " will be charged"));

        message.setText(String.format("%s", "You have used a different payment method. " + couponname + " not applicable."));

        confirmBtn.setOnClickListener(v1 -> {
            dialog.dismiss();
        });

        removeBtn.setOnClickListener(v1 -> {
            presenter.updateService(vehicleDetail.getRowKey(),vehicleDetail.getType(), vehicleDetail.getId());
            dialog.dismiss();
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Rebuilds the gross total as payableAmount + serviceCharge + totalDiscount + couponDiscount,
     * so 1650 + 0 + 150 + 0 shows "₹ 1800". Inside this method, cartTotal names the TextView and
     * not the field.
     */
    public void showPriceDetails() {

        double total_amount = NetworkUtils.roundTwoDecimals(payableAmount + serviceCharge + totalDiscount + couponDiscount);

        View v = getLayoutInflater().inflate(R.layout.lay_price_details_sheet, null);
        final com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        dialog.setContentView(v);
        AppCompatImageView closeButton = v.findViewById(R.id.cross_button);
        TextView serviceCountText = v.findViewById(R.id.service_count);
        TextView totalText = v.findViewById(R.id.total);
        TextView serviceChargeText = v.findViewById(R.id.service_charges_amount_text);
        TextView discount = v.findViewById(R.id.discount_amount_text);
        TextView cartTotal = v.findViewById(R.id.txv_order_total);

        ConstraintLayout couponApplied = v.findViewById(R.id.coupon_applied);
        ConstraintLayout walletApplied = v.findViewById(R.id.wallet_applied);

        TextView coupon_amout = v.findViewById(R.id.coupon_amout_text);
        TextView cartTotalText = v.findViewById(R.id.txv_payable_amount);
        TextView walletEarned = v.findViewById(R.id.wallet_earned_text);


        // The singular label is used for one service and also for zero.
        if (serviceCount > 1) {
            serviceCountText.setText(String.format("%s", "(" + serviceCount + " services)"));
        } else {
            serviceCountText.setText(String.format("%s", "(" + serviceCount + " service)"));
        }
        totalText.setText(String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", total_amount)));

        cartTotal.setText(String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundTwoDecimals(payableAmount))));
        serviceChargeText.setText(String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundTwoDecimals(serviceCharge))));
        discount.setText(String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundTwoDecimals(totalDiscount))));


        if (couponDiscount > 0) {
            coupon_amout.setText(String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundTwoDecimals(couponDiscount))));
            couponApplied.setVisibility(View.VISIBLE);
        } else {
            couponApplied.setVisibility(View.GONE);
        }
        // The wallet row shows only when the wallet is on and onlineAmount is positive.
        if (walletCashback > 0) {
            if (onlineAmount > 0) {
                walletEarned.setText(String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundTwoDecimals(onlineAmount))));
                walletApplied.setVisibility(View.VISIBLE);
            } else {
                walletApplied.setVisibility(View.GONE);
            }

        } else {
            walletApplied.setVisibility(View.GONE);
        }
        cartTotalText.setText(String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundTwoDecimals(orderAmount))));
        closeButton.setOnClickListener(v1 -> dialog.dismiss());
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Replaces the default figures in the text with configured ones by plain string replacement,
     * so limits of 10 and 300 give "You can use 10% ... ₹300". The splash response must be present
     * in the session.
     */
    public final void showWalletInfo() {
        SplashResponse splashResponse = session.getSplashResponse();
        View v = getLayoutInflater().inflate(R.layout.lay_wallet_info, null);
        final com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        dialog.setContentView(v);

        TextView messageView = v.findViewById(R.id.wallet_bottomsheet_message);

        // The default percentage and limit in the text are swapped for the configured ones
        String message = "You can use 20% of your invoice amount upto a maximum limit of ₹500 from your AutoCare Wallet";
        message = message.replace("20", String.valueOf(splashResponse.getMaxWalletPayment()));
        message = message.replace("500", String.valueOf(splashResponse.getMaxWalletAmount()));

        messageView.setText(String.format("%s", message));

        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Builds and logs the same Order Confirmed bundle as the end of trackOrderConfirmation,
     * without the per-service events.
     */
    public final void sendOrderConfirmationBundle() {
        //pass bundle
        Bundle bundle = new Bundle();
        bundle.putString("order_id", String.valueOf(orderId));
        bundle.putString("user_name", session.getUserName());
        bundle.putString("user_mobile", session.getMobile());
        if (org.apache.commons.lang3.StringUtils.isNotBlank(session.getUserEmail())) {
            bundle.putString("user_email", session.getUserEmail());
        }
        bundle.putString("make", vehicleDetail.getMake());
        bundle.putString("model", vehicleDetail.getModel());
        bundle.putString("fuel_type", vehicleDetail.getType());

        if (org.apache.commons.lang3.StringUtils.isNotBlank(session.getUtmSource())) { bundle.putString("utm_source", session.getUtmSource()); }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(session.getUtmCampaign())) { bundle.putString("utm_campaign", session.getUtmCampaign()); }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(session.getUtmMedium())) { bundle.putString("utm_medium", session.getUtmMedium()); }

        bundle.putString("utm_medium", session.getUtmMedium());

        analytics.logEvent("Order Confirmed", bundle);
        logBundleEvent(bundle, "order confirm");
    }

    /**
     * Detaches the view before the repository that injected the presenter is cleared.
     */
    @Override
    public void onDestroy() {
        presenter.detachView();
        ((PitstopCustomerApp) getApplicationContext()).clearVehicleRepository();
        super.onDestroy();
    }

    /**
     * Reattaches if the presenter has lost its view, so later presenter callbacks reach this
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter.getView() == null) {
            presenter.attachView(this);
        }
    }

    /**
     * Runs on every start and not only the first, so returning to this screen requests vehicle
     * data and payment methods again.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.loadVehicleDetail();
        presenter.loadPaymentMethods();
    }

    /**
     * With a bank coupon, back only finishes. Otherwise it asks the presenter to cancel the unpaid
     * order, and the screen stays open until a callback such as closeScreen closes it.
     */
    @Override
    public void onBackPressed() {
        if (bankCoupon) {
            finish();
        } else {
            presenter.cancelOrder(orderId, "Pre Payment Not Done By User");
        }
    }

    /**
     * Opens the bank picker with the list and amount; the chosen bank returns under
     * REQUEST_SELECT_BANK in onActivityResult.
     */
    @Override
    public void openBankSelection(List<Bank> bankList) {
        Intent intent = new Intent(this, SelectBankActivity.class);
        intent.putExtra("EXTRA_BANK_LIST", (Serializable) bankList);
        intent.putExtra("EXTRA_ORDER_AMOUNT", orderAmount);
        startActivityForResult(intent, REQUEST_SELECT_BANK);
    }

}
