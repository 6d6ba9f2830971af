/*
 * Runs the payment screen for a booked service slot, starting from the order data in the launching
 * intent. onCreate asks the presenter for the wallet balance, and the presenter answers through
 * onWalletBalanceLoaded and showPaymentSummary, which stores payableAmount and walletBalance for
 * the later steps. onPaymentOptionsLoaded builds card, wallet, UPI and net-banking tabs whose
 * fragments report choices through the PaymentHost and card-form callbacks. Those callbacks set
 * paymentMode, and startPayment uses it to launch RazorPayActivity (request 1211), hand UPI to the
 * presenter, or confirm the order outright. A 1211 result is verified by the presenter, which
 * reports back through onPaymentResult to open the success or failure screen.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.slot_payment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.Bank;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayApiResponse;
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

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import unnamed.AuthManager;
import unnamed.TabPagerAdapter;
import unnamed.AnalyticsEventBuilder;
import unnamed.NetworkUtils;
import androidx.core.content.ContextCompat;
import unnamed.AnalyticsEventBuilder2;
import unnamed.NetBankingFragment;
import unnamed.BaseActivity2;
import unnamed.AnalyticsTracker3;
import unnamed.UpiFragment;
import androidx.databinding.DataBindingUtil;
import unnamed.SlotPaymentPresenter;
import unnamed.SlotPaymentView;
import unnamed.PaymentHost;
import unnamed.ActivitySlotPaymentBinding;
import unnamed.CardDetailsFragment;
import unnamed.WalletFragment2;

public class SlotPaymentActivity extends BaseActivity2 implements SlotPaymentView,
        PaymentHost, CardDetailsFragment.CardFormListener {

    /**
     * Assigned in initBinding, and every view access goes through it, so initBinding must run
     * before any other method touches the UI.
     */
    public ActivitySlotPaymentBinding binding;
    @Inject
    public SlotPaymentPresenter presenter;
    @Inject
    public AuthManager authManager;
    public int orderId;
    public double orderAmount;
    public String orderDate;
    public String orderTime;
    /**
     * Holds the single spinner dialog; showLoading replaces it on each show so only the latest one
     * is tracked and later dismissed.
     */
    public Dialog loadingDialog;
    /**
     * Created in onCreate and handed to the card, net-banking and wallet fragments when the
     * payment tabs are built, so it must exist before onPaymentOptionsLoaded runs.
     */
    public Razorpay razorpay;
    public AnalyticsTracker3 analytics;
    /**
     * Built up across the screen's life: city is added in onCreate, and the order, vehicle, coupon
     * and amount keys are added on a successful payment before the event is logged.
     */
    public HashMap<String, Object> analyticsParams;
    /**
     * Method code read by startPayment (1 net banking, 2, 3 UPI, 5 card, 6 wallet). It stays 0
     * until a fragment reports a choice, and 0 matches no case there, so pressing pay does
     * nothing.
     */
    public int paymentMode = 0;
    /**
     * Card fields are filled only by onFormSubmit and read by startCardPayment.
     */
    public String cardNumber;
    public String cardExpiryMonth;
    public String cardExpiryYear;
    public String cardCvv;
    public String walletName;
    public String cardName;
    /**
     * Holds a bank code for net banking, but the UPI and wallet callbacks also write their package
     * name here. Only startNetBankingPayment sends it, as the "bank" option.
     */
    public String selectedBankCode = "";
    public double slotDiscountAmount = 0.0;
    public CustomerOrder customerOrder;
    public OrderVehicleDetail vehicleDetail;
    /**
     * Loaded from authManager in onCreate. The stored copy is reset to 0 after a successful
     * payment, but this field keeps its value.
     */
    public double prePayAmount = 0.0;
    /**
     * Last wallet amount reported by a fragment, passed to every calculatePayableAmount request.
     */
    public double walletAmountUsed = 0.0;

    /**
     * Set only by showPaymentSummary. Until then it is 0, and at 0 startPayment takes the
     * confirm-without-payment branch.
     */
    public double payableAmount;
    public Map<String, String> netBankingMap;
    /**
     * Set by showPaymentSummary and sent along with verifyPayment and confirmOrder.
     */
    public double walletBalance;
    /**
     * Passed as the inflate root in showPriceDetails; with a null root the sheet layout is
     * inflated unattached, so it can be handed to the dialog.
     */
    public final ViewGroup parentView = null;

    public static final String TAG = "SlotPaymentActivity";

    /**
     * Creates the analytics map here so onCreate can already put the city into it.
     */
    public SlotPaymentActivity() {
        analyticsParams = new HashMap<>();

    }

    /**
     * Paints the pay button disabled from the start: paymentMode is still 0, so
     * setPayButtonState(false) goes to disablePayButton.
     */
    public final void initBinding() {
        binding = (ActivitySlotPaymentBinding) DataBindingUtil.setContentView(this, R.layout.activity_slot_payment);
        setPayButtonState(false);
    }

    /**
     * A show request dismisses any earlier dialog before building a new, non-cancelable one. Both
     * branches return early while the activity is finishing, so nothing is shown or dismissed
     * during teardown.
     */
    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            if (isFinishing()) {
                return;
            }

            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = new Dialog(this);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.pitstop_loading_layout_with_blue);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                if (isFinishing()) {
                    return;
                }

                loadingDialog.dismiss();
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Requests a new payable amount with the wallet deduct flag equal to the new check state.
     * Because onWalletBalanceLoaded changes the check state in code, this handler can also run
     * during a balance load, next to that method's own request.
     */
    private void onWalletCheckChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            trackEvent("Wallet CheckBox Clicked",
                    "WalletUseCheckBoxChecked");
            presenter.calculatePayableAmount(orderAmount, slotDiscountAmount, prePayAmount, true, walletAmountUsed);
        } else {
            trackEvent("Wallet CheckBox Un-Clicked",
                    "WalletUseCheckBoxUn-Checked");
            presenter.calculatePayableAmount(orderAmount, slotDiscountAmount, prePayAmount, false, walletAmountUsed);
        }
    }

    /**
     * Retry button on the wallet error view; it goes through the same network check as the first
     * load.
     */
    private void onWalletRefreshClicked(View view) {
        checkWalletBalance();
    }

    private void onPayClicked(View view) {
        startPayment();
    }

    private void onPriceDetailsClicked(View view) {
        showPriceDetails();
    }

    private void onWalletInfoClicked(View view) {
        showWalletInfo();
    }

    /**
     * parentState 1 keeps the button visible but routes it through setPayButtonState(false), which
     * leaves it enabled only when card details were already submitted (mode 5). Any other
     * parentState uses INVISIBLE rather than GONE, so the button keeps its layout space.
     */
    @Override
    public void setPayVisible(boolean visible, int parentState) {
        if (parentState == 1) {
            setPayButtonState(false);
            binding.payButton.setVisibility(View.VISIBLE);
        } else {
            if (visible) {
                binding.payButton.setVisibility(View.VISIBLE);
            } else {
                binding.payButton.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void showSnackbar(String message) {
        Snackbar.make(binding.rootLayout,
                message,
                Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Stores the presenter's payable amount and wallet balance for later steps and shows both with
     * no decimals. "%.0f" rounds half up, so a rounded value of 249.5 shows as "₹ 250".
     */
    @Override
    public void showPaymentSummary(double orderAmount, double walletBalance,
                                   double payableAmount, double walletAmountUsed) {
        this.payableAmount = payableAmount;
        this.walletBalance = walletBalance;
        binding.walletBalanceText.setText(String.format("%s",
                "\u20b9 "
                        + String.format(Locale.getDefault(),
                        "%.0f",
                        NetworkUtils.roundAmount(walletBalance))));

        binding.payableAmountText.setText(String.format("%s",
                "\u20b9 "
                        + String.format(Locale.getDefault(),
                        "%.0f",
                        NetworkUtils.roundAmount(payableAmount))));
        if (walletBalance > 0) {
            binding.walletInfoButton.setVisibility(View.VISIBLE);
        } else {
            binding.walletInfoButton.setVisibility(View.GONE);
        }
        String payText = "Pay";
        // A zero or negative payable amount switches to the Confirm state with an enabled button.
        // A positive amount resets only the text to Pay and leaves the enabled state as it was.
        if (payableAmount <= 0) {
            payText = "Confirm";
            setPayButtonState(true);
        }
        binding.payButton.setText(payText);
    }

    /**
     * Reveals the wallet sections, hides the shimmer, then requests the payable amount with the
     * server's deduct choice; the checkbox is synced to that choice first.
     */
    @Override
    public void onWalletBalanceLoaded(boolean isDeductWallet, Double walletBalance,
                                      boolean isWalletAvailable, double walletAmountUsed) {
        binding.walletLayout.setVisibility(View.VISIBLE);
        binding.walletDetailsLayout.setVisibility(View.VISIBLE);
        binding.walletLoaderLayout.shimmerView.setVisibility(View.GONE);
        // orderAmount is passed here, as in the checkbox handler.
        if (isDeductWallet) {
            binding.walletCheckBox.setChecked(true);
            presenter.calculatePayableAmount(orderAmount, slotDiscountAmount, prePayAmount, true, walletAmountUsed);
        } else {
            binding.walletCheckBox.setChecked(false);
            presenter.calculatePayableAmount(orderAmount, slotDiscountAmount, prePayAmount, false, walletAmountUsed);
        }
    }

    /**
     * Also used when offline by checkWalletBalance. It shows the error view with its retry button
     * in place of the wallet sections.
     */
    @Override
    public void showWalletUnavailable() {
        binding.walletErrorLayout.errorView.setVisibility(View.VISIBLE);
        binding.walletLayout.setVisibility(View.GONE);
        binding.walletDetailsLayout.setVisibility(View.GONE);
    }

    /**
     * Turning the loader on hides the error and wallet sections. Turning it off only hides the
     * shimmer, so onWalletBalanceLoaded or showWalletUnavailable must decide which section appears
     * next.
     */
    @Override
    public void showWalletLoader(boolean showLoading) {
        if (showLoading) {
            binding.walletLoaderLayout.shimmerView.startShimmer();
            binding.walletLoaderLayout.shimmerView.setVisibility(View.VISIBLE);
            binding.walletErrorLayout.errorView.setVisibility(View.GONE);
            binding.walletLayout.setVisibility(View.GONE);
            binding.walletDetailsLayout.setVisibility(View.GONE);
        } else {
            binding.walletLoaderLayout.shimmerView.setVisibility(View.GONE);
            binding.walletLoaderLayout.shimmerView.stopShimmer();
        }
    }

    /**
     * Greys the button and blocks both enabled and click states; enablePayButton is its
     * counterpart.
     */
    @Override
    public void disablePayButton() {
        binding.payButton.setEnabled(false);
        binding.payButton.setClickable(false);
        binding.payButton.setBackground(this.getResources().getDrawable(R.drawable.rounded_rectangle_red_loader));
        binding.payButton.setTextColor(this.getResources().getColor(R.color.grey));
    }

    /**
     * Request 1211 is a RazorPayActivity checkout started by the start*Payment methods, and 110 is
     * the bank picker from openBankPicker. Any other result code is ignored. The presenter is
     * re-attached first when it has no view, so its callbacks reach this activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1211 && resultCode == RESULT_OK) {
            if (presenter.getView() == null) {
                presenter.attachView(this);
            }
            String paymentId = data.getStringExtra("RAZOR_PAY_PAYMENT_ID");
            presenter.verifyPayment(paymentId, orderId, walletBalance, payableAmount, paymentMode);

        } else if (requestCode == 110 && resultCode == RESULT_OK) {
            if (presenter.getView() == null) {
                presenter.attachView(this);
            }
            // Picking a bank switches to net banking (mode 1) and starts checkout at once with
            // that bank's code and the current payable amount.
            Bank selectedBank = (Bank) data.getSerializableExtra("EXTRA_BANK");
            paymentMode = 1;
            selectedBankCode = selectedBank.getBankCode();
            String orderIdStr = orderId + "";
            startNetBankingPayment(String.valueOf(payableAmount),
                    orderIdStr,
                    "INR",
                    orderId);
        }
    }

    /**
     * The list is passed as Serializable, so it must be a serializable List implementation; the
     * picker answers through onActivityResult with request code 110.
     */
    @Override
    public void openBankPicker(List<Bank> list) {
        Intent intent = new Intent(this, SelectBankActivity.class);
        intent.putExtra("EXTRA_BANK_LIST", (Serializable) list);
        intent.putExtra("EXTRA_ORDER_AMOUNT", payableAmount);
        startActivityForResult(intent, 110);
    }

    /**
     * Dispatches on paymentMode only when online and something is payable. Offline, only a toast
     * is shown. With payableAmount at 0, the order is confirmed with the wallet balance, an empty
     * string and false. UPI goes through the presenter with a description, e.g. "Order # 42". Mode
     * 2 only disables the button, and an unlisted mode does nothing.
     */
    public final void startPayment() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (payableAmount > 0) {
                switch (paymentMode) {
                    // net banking
                    case 1:
                        String orderIdStr = orderId + "";
                        binding.payButton.setEnabled(false);
                        startNetBankingPayment(String.valueOf(payableAmount),
                                orderIdStr,
                                "INR",
                                orderId);
                        break;
                    // wallet
                    case 6:
                        orderIdStr = orderId + "";
                        startWalletPayment(String.valueOf(payableAmount),
                                orderIdStr,
                                "INR",
                                orderId);
                        break;
                    // card
                    case 5:
                        orderIdStr = orderId + "";
                        startCardPayment(String.valueOf(payableAmount),
                                orderIdStr,
                                "INR",
                                orderId);
                        break;
                    // UPI
                    case 3:
                        String description = "Order # " + orderId;
                        presenter.startUpiPayment(String.valueOf(payableAmount),
                                description,
                                "INR",
                                orderId);
                        break;
                    case 2:
                        binding.payButton.setEnabled(false);
                        break;
                }
            } else {
                binding.payButton.setEnabled(false);
                presenter.confirmOrder(
                        orderId,
                        walletBalance,
                        "",
                        false);
            }
        } else {
            Toast.makeText(this,
                    this.getResources().getString(R.string.no_internet_connectivity_error),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the price sheet from the stored amounts. With orderAmount 1000, slotDiscountAmount 100
     * and prePayAmount 200, the top total shows ₹ 1100 (order plus discount), the discount row
     * "(-) ₹ 100", the total ₹ 1000 and the after-service text ₹ 800.
     */
    public void showPriceDetails() {
        View view = getLayoutInflater().inflate(R.layout.order_details_price_bottom_sheet_new, parentView);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        TextView tvPriceTitle = view.findViewById(R.id.title_text_view);

        TextView tvAmountPayableRight = view.findViewById(R.id.amount_payable_text_view);
        ConstraintLayout clDiscount = view.findViewById(R.id.cl_discount);
        TextView tvdiscountAmount = view.findViewById(R.id.tv_discount_amt);
        TextView tvTotalAmount = view.findViewById(R.id.tv_total_amt);
        TextView tvPrePayAmount = view.findViewById(R.id.tv_pre_pay_amt);
        TextView tvPayAfterService = view.findViewById(R.id.tv_payable_after_service);
        TextView tvInfoPayableAfterService = view.findViewById(R.id.tv_info_2);
        AppCompatImageView close = view.findViewById(R.id.close_button);

        // Overwritten further down with whole-rupee formatting, which is the text that is
        // displayed.
        tvPrePayAmount.setText(String.format("%s",
                "\u20b9 " + NetworkUtils.roundAmount(prePayAmount)));

        // The count comes from the launching intent and defaults to 0. Only counts above 1 get the
        // plural word, so 0 reads "Price (0 service)".
        int servicesCount = getIntent().getIntExtra("EXTRA_SERVICE_COUNT", 0);
        if (servicesCount > 1) {
            tvPriceTitle.setText(String.format("%s",
                    "Price (" + servicesCount + " services)"));
        } else {
            tvPriceTitle.setText(String.format("%s",
                    "Price (" + servicesCount + " service)"));
        }
        if (slotDiscountAmount > 0) {
            clDiscount.setVisibility(View.VISIBLE);
            tvdiscountAmount.setText(String.format("%s",
                    "(-) \u20b9 " +
                            String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundAmount(slotDiscountAmount))));

            tvAmountPayableRight.setText(String.format("%s",
                    "\u20b9 "
                            + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundAmount(orderAmount + slotDiscountAmount))));
        } else {
            tvAmountPayableRight.setText(String.format("%s",
                    "\u20b9 "
                            + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundAmount(orderAmount))));
            clDiscount.setVisibility(View.GONE);
        }

        tvPrePayAmount.setText(String.format("%s",
                "\u20b9 "
                        + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundAmount(prePayAmount))));

        tvPayAfterService.setText(String.format("%s",
                "\u20b9 "
                        + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundAmount(orderAmount - prePayAmount))
                        + " need to be paid after service"));
        tvTotalAmount.setText(String.format("%s",
                "\u20b9 "
                        + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundAmount(orderAmount))));
        tvInfoPayableAfterService.setText(String.format("%s",
                "\u20b9 "
                        + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundAmount(orderAmount - prePayAmount))));
        close.setOnClickListener(view1 -> dismissSheet(dialog, view1));

        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Static close handler for the price sheet; the clicked view is not used.
     */
    public static void dismissSheet(BottomSheetDialog dialog, View view1) {
        dialog.dismiss();
    }

    /**
     * Builds the wallet rule text by replacing the literal "20" and "500" in the template with the
     * splash limits. With limits 30 and 1000 it reads "use 30% … ₹1000". getSplashResponse must
     * return non-null.
     */
    public final void showWalletInfo() {
        SplashResponse splashResponse = authManager.getSplashResponse();


        View view = getLayoutInflater().inflate(R.layout.slot_payment_wallet_info_bottom_sheet_layout, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);

        dialog.setContentView(view);

        TextView tvMax = view.findViewById(R.id.tv_max_wallet_allowed);
        tvMax.setText(String.format("%s", "You can use 20% of your invoice amount upto a maximum limit of \u20b9500 from your Gearbox Wallet"
                .replace("20", String.valueOf(splashResponse.getMaxWalletPayment()))
                .replace("500", String.valueOf(splashResponse.getMaxWalletAmount()))));

        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Live edits are ignored; card values are taken only when the form is submitted.
     */
    @Override
    public void onCardFormUpdated(String cardHolderName, String cardNum, String month, String year, String cvv) {
    }

    /**
     * Stores the card details and sets mode 5, which makes setPayButtonState(false) enable the
     * button. Payment then waits for a pay click rather than starting here.
     */
    @Override
    public void onFormSubmit(String cardNum, String month, String year, String cvv, String name) {
        paymentMode = 5;
        cardNumber = cardNum;
        cardExpiryMonth = month;
        cardExpiryYear = year;
        cardCvv = cvv;
        cardName = name;
        setPayButtonState(false);
    }

    /**
     * Unlike card entry, a UPI choice starts payment immediately. The package name is kept in
     * selectedBankCode.
     */
    @Override
    public void onUpiSelected(int mode, String packageName, String PackageName) {
        paymentMode = mode;
        selectedBankCode = packageName;
        startPayment();
    }


    /**
     * Keeps the wallet name for startWalletPayment's "wallet" option and starts payment at once.
     */
    @Override
    public void onWalletModeSelected(int mode, String packageName, String walletName) {
        paymentMode = mode;
        selectedBankCode = packageName;
        this.walletName = walletName;
        startPayment();
    }

    /**
     * Generic selection path. When mode is 1, bankCode becomes the "bank" sent by
     * startNetBankingPayment.
     */
    @Override
    public void onPaymentModeSelected(int mode, String bankCode) {
        paymentMode = mode;
        selectedBankCode = bankCode;
        startPayment();
    }

    /**
     * Records the wallet amount used by later calculatePayableAmount requests, updates its label
     * and notifies the presenter.
     */
    @Override
    public void onWalletAmountChanged(String wallet, double payableWalletAmount) {
        walletAmountUsed = payableWalletAmount;
        binding.walletAmountText.setText(wallet);
        presenter.onWalletUpdated();
    }

    /**
     * isConfirm forces an enabled Confirm button. Otherwise the button is enabled only when card
     * details are already submitted (mode 5) and disabled for every other mode.
     */
    public final void setPayButtonState(boolean isConfirm) {
        if (isConfirm) {
            enablePayButton();
            binding.payButton.setText(String.format("%s", "Confirm"));
        } else {
            // card details already submitted
            if (paymentMode == 5) {
                enablePayButton();
            } else {
                disablePayButton();
            }
        }
    }

    public final void enablePayButton() {
        binding.payButton.setEnabled(true);
        binding.payButton.setClickable(true);
        binding.payButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_light_blue));
        binding.payButton.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Builds the four tabs in the order Card 0, Wallet 1, UPI 2, Net Banking 3, and
     * setCurrentItem(2) opens UPI first. The wallet tab gets the wallet map's keys, and the
     * net-banking tab gets Bank objects made from the net-banking map.
     */
    @Override
    public void onPaymentOptionsLoaded(RazorPayApiResponse razorPayApiResponse) {
        netBankingMap = razorPayApiResponse.getNetBanking();
        // Linked before the adapter exists; TabLayout's default auto-refresh picks up the titles
        // once the adapter is set below.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        CardDetailsFragment cardFragment = CardDetailsFragment.newInstance();
        cardFragment.setListeners(this, razorpay, this);
        Fragment upiFragment = new UpiFragment(this);
        Fragment netBankingFragment = new NetBankingFragment(this, razorpay);
        Fragment walletPayFragment = new WalletFragment2(this, razorpay);

        Bundle bundle = new Bundle();
        ArrayList<String> walletList = new ArrayList<>(razorPayApiResponse.getWallet().keySet());
        bundle.putSerializable("EXTRA_WALLET_LIST",
                walletList);
        walletPayFragment.setArguments(bundle);

        Bundle bankBundle = new Bundle();
        bankBundle.putSerializable("EXTRA_BANK_LIST",
                new ArrayList<>(toBankList(razorPayApiResponse.getNetBanking())));
        netBankingFragment.setArguments(bankBundle);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(cardFragment, "Card");
        adapter.addFragment(walletPayFragment, "Wallet");
        adapter.addFragment(upiFragment, "UPI");
        adapter.addFragment(netBankingFragment, "Net Banking");

        // A limit of 3 on each side keeps all four tab fragments alive, so a filled card form
        // survives switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(2);
    }

    /**
     * Map key becomes the bank code and value the bank name, in the map's iteration order; an
     * empty map gives an empty list.
     */
    public final List<Bank> toBankList(Map<String, String> netBanking) {
        List<Bank> bankList = new ArrayList<>();
        for (Map.Entry<String, String> entry : netBanking.entrySet()) {
            Bank bank = new Bank();
            bank.setBankName(entry.getValue());
            bank.setBankCode(entry.getKey());
            bankList.add(bank);
        }
        return bankList;
    }

    /**
     * Converts the rupee string to an integer amount before building the checkout options, e.g.
     * "249.5" → 24950. The options carry contact, email (blank when none is stored), method, bank,
     * and the numeric order id in notes.
     */
    public void startNetBankingPayment(String amount, String orderId, String currency, int oId) {
        // amount in paise
        int amountValue = Integer.valueOf(String.valueOf(Math.round(Double.parseDouble(amount) * 100)));

        try {
            // org.json accepts the unquoted key and single-quoted value, so this parses to a
            // currency entry of INR.
            JSONObject options = new JSONObject("{currency: 'INR'}");

            options.put("amount", amountValue);
            options.put("contact", authManager.getContactNumber());
            if (authManager.getEmail() != null) {
                options.put("email", authManager.getEmail());
            } else {
                options.put("email", "");
            }

            options.put("method", "netbanking");
            options.put("bank", selectedBankCode);

            JSONObject notes = new JSONObject();
            notes.put("order_id", oId);
            options.put("notes", notes);

            // The full order amount and the string order id travel beside the JSON payload. The
            // result returns through onActivityResult as request 1211.
            Intent intent = new Intent(this, RazorPayActivity.class);
            intent.putExtra("RAZOR_PAY_LOAD", options.toString());
            intent.putExtra("EXTRA_ORDER_AMOUNT", orderAmount);
            intent.putExtra("EXTRA_ORDER_ID", orderId);
            startActivityForResult(intent, 1211);

        } catch (Exception e) {
            Log.e(TAG, "Error in starting Razorpay Checkout", e);
        }
    }

    /**
     * Same amount conversion and contact fields as net banking, with card fields flattened into
     * "card[...]" keys. cardNumber must be non-null, which onFormSubmit ensures; dashes are
     * stripped, so "1234-5678" is sent as "12345678". Notes carry the order id as a string.
     */
    public void startCardPayment(String amount, String orderId, String currency, int oId) {
        int amountValue = Integer.valueOf(String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
        try {
            JSONObject options = new JSONObject("{currency: 'INR'}");

            options.put("amount", amountValue);
            options.put("contact", authManager.getContactNumber());
            if (authManager.getEmail() != null) {
                options.put("email", authManager.getEmail());
            } else {
                options.put("email", "");
            }

            options.put("method", "card");
            options.put("card[name]", cardName);
            options.put("card[number]", cardNumber.replace("-", ""));
            options.put("card[expiry_month]", cardExpiryMonth);
            options.put("card[expiry_year]", cardExpiryYear);
            options.put("card[cvv]", cardCvv);

            JSONObject notes = new JSONObject();
            notes.put("order_id", orderId);
            options.put("notes", notes);

            Intent intent = new Intent(this, RazorPayActivity.class);
            intent.putExtra("RAZOR_PAY_LOAD", options.toString());
            intent.putExtra("EXTRA_ORDER_AMOUNT", orderAmount);
            intent.putExtra("EXTRA_ORDER_ID", orderId);
            startActivityForResult(intent, 1211);
        } catch (Exception e) {
            Log.e(TAG, "Error in JSON Payload:", e);
        }
    }

    /**
     * Same payload shape with method "wallet" and the name stored by onWalletModeSelected. Any
     * JSON error is only logged and no checkout screen opens.
     */
    public void startWalletPayment(String amount, String orderId, String currency, int oId) {

        int amountValue = Integer.valueOf(String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
        try {
            JSONObject options = new JSONObject("{currency: 'INR'}");

            options.put("amount", amountValue);
            options.put("contact", authManager.getContactNumber());
            if (authManager.getEmail() != null) {
                options.put("email", authManager.getEmail());
            } else {
                options.put("email", "");
            }

            options.put("method", "wallet");
            options.put("wallet", walletName);

            JSONObject notes = new JSONObject();
            notes.put("order_id", orderId);

            options.put("notes", notes);
            Intent intent = new Intent(this, RazorPayActivity.class);
            intent.putExtra("RAZOR_PAY_LOAD", options.toString());
            intent.putExtra("EXTRA_ORDER_AMOUNT", orderAmount);
            intent.putExtra("EXTRA_ORDER_ID", orderId);
            startActivityForResult(intent, 1211);
        } catch (Exception e) {
            Log.e(TAG, "Error in JSON Payload:", e);
        }
    }

    @Override
    public void onPaymentRequested() {
        handlePaymentRequest(this);
    }

    /**
     * Matches "success" case-insensitively. On success it logs "Order Confirmed" with vehicle,
     * coupon, order and amount data, resets the stored pre-pay amount and finishes. On any other
     * status the failure screen opens over this one, which stays for another attempt.
     * customerOrder and vehicleDetail must be present on the success path.
     */
    @Override
    public void onPaymentResult(String statusMessage) {

        Intent intent = new Intent(this, PaymentSuccessFaliureActivity.class);
        intent.putExtra("EXTRA_AMOUNT", prePayAmount);
        // Sent as a long, so the receiving screen must read it with getLongExtra.
        intent.putExtra("EXTRA_ORDER_ID", Long.valueOf(orderId));
        intent.putExtra("EXTRA_ORDER_DATE", orderDate);
        intent.putExtra("EXTRA_ORDER_TIME", orderTime);
        if ("success".equalsIgnoreCase(statusMessage.toLowerCase(Locale.getDefault()))) {
            analyticsParams.put("make", vehicleDetail.getMake());
            analyticsParams.put("model", vehicleDetail.getModel());
            analyticsParams.put("fuel_type", vehicleDetail.getType());

            // Picks the subscription coupon over the plain coupon and falls back to an empty name,
            // so the key is always present.
            if (StringUtils.isNotBlank(customerOrder.getSubscriptionCouponCode())) {
                analyticsParams.put("coupon_name", customerOrder.getSubscriptionCouponCode());
            } else if (StringUtils.isNotBlank(customerOrder.getCouponCode())) {
                analyticsParams.put("coupon_name", customerOrder.getCouponCode());
            } else {
                analyticsParams.put("coupon_name", "");
            }
            analyticsParams.put("order_id", String.valueOf(orderId));
            analyticsParams.put("AMOUNT", payableAmount);
            // In this pattern "MM" is the month and "HH" is the 24-hour clock.
            analyticsParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

            logAnalyticsEvent(analyticsParams, "Order Confirmed");

            presenter.onOrderConfirmed();
            authManager.setPrePayAmount(0.0);
            intent.putExtra("EXTRA_PAYMENT_STATUS", "success");
            intent.putExtra("EXTRA_IS_PRE_PAY", true);
        } else {
            intent.putExtra("EXTRA_PAYMENT_STATUS", "fail");
            intent.putExtra("EXTRA_IS_PRE_PAY", false);
        }
        startActivity(intent);
        if ("success".equalsIgnoreCase(statusMessage.toLowerCase(Locale.getDefault()))) {
            finish();
        }

    }

    /**
     * Offline, the error view with retry appears at once instead of the loader.
     */
    public final void checkWalletBalance() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            presenter.fetchWalletBalance(orderAmount);
        } else {
            showWalletUnavailable();
        }
    }

    /**
     * Order matters here: binding first, then injection before the presenter is used, then
     * attachView. The order extras and prePayAmount are read before the after-service text is
     * computed, e.g. 1000 − 200 shows "₹ 800 need to be paid after service". The checkbox listener
     * is registered before the first balance request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();

        ((PitstopCustomerApp) getApplicationContext()).getProfileManager().inject(this);
        analytics = ((PitstopCustomerApp) getApplication()).getAppTheme();
        presenter.attachView(this);
        // Created here so the fragments built in onPaymentOptionsLoaded all receive the same
        // instance.
        razorpay = new Razorpay(this, "YOUR_RAZORPAY_KEY_ID");
        analyticsParams.put("city", authManager.getCity());
        trackScreenView();

        orderId = getIntent().getIntExtra("EXTRA_ORDER_ID", 0);
        orderAmount = getIntent().getDoubleExtra("EXTRA_ORDER_AMOUNT", 0);
        orderDate = getIntent().getStringExtra("EXTRA_ORDER_DATE");
        orderTime = getIntent().getStringExtra("EXTRA_ORDER_TIME");
        slotDiscountAmount = getIntent().getDoubleExtra("EXTRA_SLOT_DISCOUNT_AMOUNT", 0);
        customerOrder = (CustomerOrder) getIntent().getSerializableExtra("EXTRA_CUSTOMER_ORDER");
        vehicleDetail = (OrderVehicleDetail) getIntent().getSerializableExtra("EXTRA_VEHICLE_DETAILS");
        prePayAmount = authManager.getPrePayAmount();

        binding.payAfterServiceText.setText(String.format("%s",
                "\u20b9 "
                        + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundAmount(orderAmount - prePayAmount))
                        + " need to be paid after service"));

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.walletCheckBox.setOnCheckedChangeListener(this::onWalletCheckChanged);
        checkWalletBalance();
        binding.walletErrorLayout.retryButton.setOnClickListener(this::onWalletRefreshClicked);
        binding.payButton.setOnClickListener(this::onPayClicked);
        binding.priceDetailsButton.setOnClickListener(this::onPriceDetailsClicked);
        binding.walletInfoButton.setOnClickListener(this::onWalletInfoClicked);

    }

    /**
     * Detaches the presenter before teardown so late responses don't reach a destroyed screen.
     */
    @Override
    public void onDestroy() {
        presenter.detachView();
        ((PitstopCustomerApp) getApplicationContext()).clearProfileManager();
        super.onDestroy();
    }

    /**
     * Re-attaches when the presenter lost its view, keeping callbacks flowing after the activity
     * returns to the foreground.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (presenter.getView() == null) {
            presenter.attachView(this);
        }
    }

    /**
     * Re-applies screen, user and city context on every call before logging the named event.
     */
    public final void trackEvent(String page_name, String eventName) {
        analytics.setScreenName("SlotPaymentScreen");
        analytics.setAppVersion("2.14.2");
        analytics.setUserId(String.valueOf(authManager.getUserId()));
        analytics.setCity(authManager.getCity());
        analytics.logEvent(
                new AnalyticsEventBuilder()
                        .setPageName(page_name)
                        .setEventName(eventName)
                        .build());
    }

    /**
     * Logs a screen-view event after setting the screen and page name; called once from onCreate.
     */
    public final void trackScreenView() {
        analytics.setScreenName("SlotPaymentScreen");
        analytics.setPageName("SlotPaymentScreen");
        analytics.logEvent(new AnalyticsEventBuilder2().build());
    }
}
