/*
 * Shows the outcome of an RSA request after it is placed, switching among three layouts (finding a
 * mechanic, order confirmed and order failed) as the injected presenter reports state. onCreate
 * builds the views, injects dependencies and reads the request JSON, the order JSON and the car
 * details from the intent. onStart attaches the presenter, registers a local broadcast receiver
 * for status updates and picks the layout from presenter.getState(): 1 shows confirmed, 2 shows
 * failed and any other value shows the searching view. Each outcome fills the shared requestParams
 * map, cancellation goes through a bottom sheet, and a confirmed order opens the order detail
 * screen after a delay.
 */
package com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_confirm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.MarketingServiceData;
import com.zenviro.pitstopcustomerapp.data.models.Order;
import com.zenviro.pitstopcustomerapp.data.models.RsaDiscount;
import com.zenviro.pitstopcustomerapp.data.models.RsaRequestBody;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.FontUtils;
import unnamed.NetworkUtils;
import unnamed.RequestContext;
import unnamed.RsaPresenter;
import unnamed.RsaView;

/**
 * Activity class to handle layout responsible for showing the RSA request confirmation
 */
public class RsaConfirmationActivity extends BaseActivity2 implements RsaView {

    /**
     * Sets the static order id that parseRequestDetails fills from the parsed order and that
     * getRsaOrderId reads.
     */
    public static void setRsaOrderId(int rsaOrderId) {
        RsaConfirmationActivity.rsaOrderId = rsaOrderId;
    }

    /**
     * Static, so every instance shares this value and it outlives any one activity. It stays 0
     * until parseRequestDetails runs, and it is the id used for retry, cancel and failure
     * handling.
     */
    public static int rsaOrderId = 0;

    @BindView(R.id.root_view)
    public FrameLayout rootView;
    @BindView(R.id.layout_finding_mechanic)
    public ConstraintLayout layoutFindingMechanic;
    @BindView(R.id.layout_order_confirmed)
    public ConstraintLayout layoutOrderConfirmed;
    @BindView(R.id.layout_order_failed)
    public ConstraintLayout layoutOrderFailed;
    @BindView(R.id.tv_find_mechanic_content)
    public TextView tvFindMechanicContent;
    @BindView(R.id.tv_find_mechanic_head)
    public TextView tvFindMechanicHead;
    @BindView(R.id.tv_order_confirmed)
    public TextView tvOrderConfirmed;
    @BindView(R.id.tv_order_id)
    public TextView tvOrderId;
    @BindView(R.id.tv_order_placed)
    public TextView tvOrderPlaced;
    @BindView(R.id.tv_find_mechanic_head_failed)
    public TextView tvFindMechanicHeadFailed;
    @BindView(R.id.tv_find_mechanic_content_failed)
    public TextView tvFindMechanicContentFailed;
    @BindView(R.id.tv_go_to_home)
    public TextView tvGoToHome;
    @BindView(R.id.progress_cancel)
    public ProgressBar progressCancel;
    @BindView(R.id.progress_again)
    public ProgressBar progressAgain;
    @BindView(R.id.btn_cancel_order)
    public Button btnCancelOrder;
    @BindView(R.id.btn_try_again)
    public Button btnTryAgain;
    @BindView(R.id.progress_bar)
    public CircleProgressbar progressImageView;

    /**
     * Runs the countdown, holds the order state and performs submit and cancel. It is attached in
     * onStart and detached in onStop, so view callbacks come only while the activity is started.
     */
    @Inject
    public RsaPresenter presenter;

    @Inject
    public AuthManager sessionManager;

    /**
     * Supplies the cached discount. onStart re-reads it each time, and the try-again button passes
     * it to the presenter.
     */
    @Inject
    public RequestContext discountProvider;

    /**
     * Parsed from the EXTRA_RSA_REQUEST_DETAILS JSON. It provides the coupon description, zone and
     * customer id to every outcome handler.
     */
    public RsaRequestBody rsaRequest;
    public RsaDiscount discount;
    public String carMake;
    public String carModel;
    public String fuelType;
    /**
     * Stays 0 when the intent has no EXTRA_VEHICLE_ID.
     */
    public int vehicleId = 0;


    public List<MarketingServiceData> serviceList = new ArrayList<>();
    /**
     * Becomes 1 once a successful cancellation is acknowledged, so that onBackPressed stops
     * showing the cancel sheet and leaves normally.
     */
    public int skipCancelConfirm = 0;
    /**
     * Passed as the inflation root for the cancel sheet. Because it is null, the inflated view
     * comes back unattached and is handed to the BottomSheetDialog.
     */
    public ViewGroup sheetParent = null;
    /**
     * Shared by every outcome handler; each one overwrites the same keys. The city is put once in
     * onCreate and stays in the map across outcomes.
     */
    public HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * Created during construction on the main thread, so its delayed task runs on the main thread.
     */
    private final Handler openDetailHandler = new Handler();
    /**
     * Set when openOrderDetail runs, so a later showOrderConfirmed (for example from onStart after
     * returning) does not open the detail screen again.
     */
    private boolean orderDetailOpened = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        // Must run before the city lookup below, which uses the injected sessionManager.
        injectDependencies();

        if (getIntent() != null) {
            // Parses both JSON extras and stores the order's id in the static rsaOrderId.
            parseRequestDetails(
                    getIntent().getStringExtra("EXTRA_RSA_REQUEST_DETAILS"),
                    getIntent().getStringExtra("EXTRA_ORDER_DETAILS")
            );
            carMake = getIntent().getStringExtra("EXTRA_CAR_MAKE");
            carModel = getIntent().getStringExtra("EXTRA_MODEL_NAME");
            fuelType = getIntent().getStringExtra("EXTRA_FUEL");
            vehicleId = getIntent().getIntExtra("EXTRA_VEHICLE_ID", 0);
            // The cast is unchecked; the extra is trusted to hold a list of MarketingServiceData.
            serviceList = (List<MarketingServiceData>) getIntent().getSerializableExtra("EXTRA_RSA_CART_SERVICE");
        }
        requestParams.put("city", sessionManager.getCity());
    }

    /**
     * Sets the ring's maximum to 120000, which spans two minutes if updateCountdown receives
     * milliseconds, and then starts the presenter's timer. Every call to showFindingMechanic,
     * including the one from each onStart in the searching state, calls this method and starts the
     * timer again.
     */
    public final void setupProgressIndicator() {
        progressImageView.setForegroundProgressColor(getResources().getColor(R.color.blue_button_rsa));
        progressImageView.setBackgroundProgressWidth(15);
        progressImageView.setForegroundProgressWidth(15);
        progressImageView.setRoundedCorner(true);
        progressImageView.setClockwise(true);
        progressImageView.setTouchEnabled(false);
        progressImageView.setMaxProgress(120000.0F);
        presenter.startTimer();
    }

    /**
     * Uses one Gson instance for both strings and sets the static order id from the parsed Order.
     */
    public final void parseRequestDetails(String requestDetails, String orderDetails) {
        Gson gson = new Gson();
        rsaRequest = gson.fromJson(requestDetails, RsaRequestBody.class);
        Order order = gson.fromJson(orderDetails, Order.class);
        setRsaOrderId(order.getId());
    }

    @Override
    public void showOrderConfirmed(int orderId) {
        requestParams.put("make", carMake);
        requestParams.put("model", carModel);
        requestParams.put("fuel_type", fuelType);
        requestParams.put("vehicle_id", vehicleId);
        requestParams.put("rsa_order_id", orderId);
        // StringUtils.isNotBlank is false for null, empty or whitespace-only text, so coupon_name
        // is always present and falls back to an empty string.
        if (StringUtils.isNotBlank(rsaRequest.getDiscountDescription())) {
            requestParams.put("coupon_name", rsaRequest.getDiscountDescription());
        } else {
            requestParams.put("coupon_name", "");
        }
        // In this pattern "MM" is the month and "HH" is a 24-hour clock, so the text reads as an
        // ISO-style date.
        requestParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        layoutFindingMechanic.setVisibility(View.GONE);
        layoutOrderConfirmed.setVisibility(View.VISIBLE);
        layoutOrderFailed.setVisibility(View.GONE);
        tvOrderId.setText("Order # " + String.valueOf(orderId));
        // Opens the order detail after a 2000 ms delay so the confirmed layout is visible first;
        // the posted task is removed when the activity stops.
        openDetailHandler.removeCallbacksAndMessages(null);
        // Because pending callbacks are cleared just before posting, at most one open is ever
        // queued. A second call within 2000 ms restarts the delay.
        if (!orderDetailOpened) {
            openDetailHandler.postDelayed(() -> openOrderDetail(orderId), 2 * 1000);
        }
    }

    @Override
    public void updateCountdown(long millis) {
        // -1 fills the ring completely. Otherwise progress is the maximum minus the remaining
        // time; for example, 30000 remaining gives 120000 − 30000 = 90000, which is three quarters
        // full.
        if(millis == -1) {
            progressImageView.setProgressWithAnimation(progressImageView.getMaxProgress());
        }
        else {
            progressImageView.setProgressWithAnimation(progressImageView.getMaxProgress() - millis);
        }
    }

    @Override
    public void showCancelSuccess() {
        requestParams.put("make", carMake);
        requestParams.put("model", carModel);
        requestParams.put("fuel_type", fuelType);
        requestParams.put("vehicle_id", vehicleId);
        // Uses the static rsaOrderId, because unlike showOrderConfirmed this callback receives no
        // id.
        requestParams.put("rsa_order_id", rsaOrderId);
        if (StringUtils.isNotBlank(rsaRequest.getDiscountDescription())) {
            requestParams.put("coupon_name", rsaRequest.getDiscountDescription());
        } else {
            requestParams.put("coupon_name", "");
        }
        requestParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // The dialog cannot be cancelled, so the only way out is Ok, which runs
        // onCancelAcknowledged.
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.AlertDialogTheme);
        builder.setMessage("Your request has been cancelled successfully.");
        builder.setPositiveButton("Ok", (dialog, which) -> this.onCancelAcknowledged(dialog, which));
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void showMessage(String msg) {
        Snackbar.make(rootView, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void openHome() {
        // Delegates to the base class's logoutAndNavigateToWelcome with this activity.
        logoutAndNavigateToWelcome(this);
    }

    @Override
    public void showNoInternet() {
        showMessage("Please check your internet");
    }

    /**
     * Fills requestParams the same way as the other outcome handlers, then shows only the failed
     * layout.
     */
    @Override
    public void showOrderFailed() {
        requestParams.put("make", carMake);
        requestParams.put("model", carModel);
        requestParams.put("fuel_type", fuelType);
        requestParams.put("vehicle_id", vehicleId);
        requestParams.put("rsa_order_id", rsaOrderId);
        if (StringUtils.isNotBlank(rsaRequest.getDiscountDescription())) {
            requestParams.put("coupon_name", rsaRequest.getDiscountDescription());
        } else {
            requestParams.put("coupon_name", "");
        }
        requestParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        layoutFindingMechanic.setVisibility(View.GONE);
        layoutOrderConfirmed.setVisibility(View.GONE);
        layoutOrderFailed.setVisibility(View.VISIBLE);
        // The failed layout is shown first, then the presenter stops its countdown.
        presenter.cancelTimer();
    }

    @Override
    public void setActionReady(boolean isCancelled) {
        if (isCancelled) {
            progressCancel.setVisibility(View.GONE);
            btnCancelOrder.setVisibility(View.VISIBLE);
        } else {
            progressAgain.setVisibility(View.GONE);
            btnTryAgain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFindingMechanic() {
        layoutFindingMechanic.setVisibility(View.VISIBLE);
        layoutOrderConfirmed.setVisibility(View.GONE);
        layoutOrderFailed.setVisibility(View.GONE);
        setupProgressIndicator();
    }

    @Override
    public void showError(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onBackPressed() {
        // In state 0 a back press opens the cancel sheet instead of leaving, unless a cancellation
        // has already been acknowledged. Any other state, or skipCancelConfirm 1, leaves normally.
        if (presenter.getState() == 0 && skipCancelConfirm == 0)
            showCancelSheet();
        else super.onBackPressed();
    }

    public void onClick(View view) {
        // Dispatches on the clicked view's id. The two network actions check connectivity first
        // and show a message instead when offline.
        switch (view.getId()) {
            case R.id.btn_try_again:
                if (NetworkUtils.isNetworkAvailable(this))
                    presenter.submitRsaRequest(rsaRequest, rsaOrderId, discount);
                else showMessage("No internet connection");
                break;
            case R.id.btn_cancel_order:
                if (NetworkUtils.isNetworkAvailable(this))
                    showCancelSheet();
                else showMessage("No internet connection");
                break;
            case R.id.tv_go_to_home:
                Intent intent = new Intent(this, HomeActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task and
                // removes the activities above it, and finish also removes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        ((PitstopCustomerApp) getApplication()).clearOrderDetailInjector();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is attached before the state is read, so the layout chosen below can start
        // the timer and receive view callbacks.
        presenter.attachView(this);
        // Status broadcasts are received only between onStart and onStop; updates sent while
        // stopped are picked up through getState on the next start.
        LocalBroadcastManager.getInstance(this).registerReceiver(orderStatusReceiver, new IntentFilter("RSA_ORDER_STATUS"));
        // The discount is refreshed on every start, so a retry uses the latest cached value.
        discount = discountProvider.getCachedDiscount();
        // State 1 shows confirmed with the static order id, state 2 shows failed, and any other
        // value shows the searching view and restarts the progress ring.
        if (presenter.getState() == 1) {
            showOrderConfirmed(rsaOrderId);
        } else if (presenter.getState() == 2) {
            showOrderFailed();
        } else {
            showFindingMechanic();
        }
    }

    @Override
    public void onStop() {
        // Undoes onStart: detaches the presenter, drops any pending order-detail open and
        // unregisters the receiver.
        presenter.detachView();
        openDetailHandler.removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderStatusReceiver);
        super.onStop();
    }

    /**
     * Forwards the status extra to the presenter (0 when the extra is missing) and cancels the
     * timer for every status it receives.
     */
    public BroadcastReceiver orderStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int updatedStatus = intent.getIntExtra("EXTRA_ORDER_STATUS", 0);
            presenter.onStatusChanged(updatedStatus);
            presenter.cancelTimer();
        }
    };

    @Override
    public void setActionLoading(boolean isCancelled) {
        if (isCancelled) {
            progressCancel.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.GONE);
        } else {
            progressAgain.setVisibility(View.VISIBLE);
            btnTryAgain.setVisibility(View.GONE);
        }
    }

    public final void injectDependencies() {
        ((PitstopCustomerApp) getApplication()).getOrderDetailInjector().inject(this);
    }

    public final void setupViews() {
        // ButterKnife.bind must follow setContentView so the bound ids exist. Each of the eight
        // text views then gets the same font file, loaded by a separate call.
        setContentView(R.layout.activity_rsa_confirmation);
        ButterKnife.bind(this);
        tvFindMechanicContent.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf",this));
        tvFindMechanicContentFailed.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf",this));
        tvFindMechanicHead.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf",this));
        tvFindMechanicHeadFailed.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf",this));
        tvGoToHome.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf",this));
        tvOrderConfirmed.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf",this));
        tvOrderId.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf",this));
        tvOrderPlaced.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf",this));
    }

    public void showCancelSheet() {
        // Builds a new sheet on each call. Keep-request only dismisses it, while the cancel button
        // runs cancelOrderFromSheet; tapping outside also closes it, because the sheet is
        // cancelable.
        final View view = getLayoutInflater().inflate(R.layout.layout_rsa_cancel_order_sheet, sheetParent);
        final BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(view);
        Button btnCancel = (Button) view.findViewById(R.id.btn_keep_request);
        Button btnDone = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> dismissSheet(sheet, v));
        btnDone.setOnClickListener(v -> cancelOrderFromSheet(sheet, v));
        sheet.setCancelable(true);
        sheet.show();
    }

    /**
     * Static and ignores the clicked view; it only closes the sheet.
     */
    public static void dismissSheet(BottomSheetDialog sheet, View v) {
        sheet.dismiss();
    }

    private void cancelOrderFromSheet(BottomSheetDialog sheet, View v) {
        // When offline, it shows the no-internet message and leaves the sheet open.
        if (NetworkUtils.isNetworkAvailable(this)) {
            requestParams.put("make", carMake);
            requestParams.put("model", carModel);
            requestParams.put("fuel_type", fuelType);
            requestParams.put("vehicle_id", vehicleId);
            requestParams.put("rsa_order_id", rsaOrderId);
            if (StringUtils.isNotBlank(rsaRequest.getDiscountDescription())) {
                requestParams.put("coupon_name", rsaRequest.getDiscountDescription());
            } else {
                requestParams.put("coupon_name", "");
            }
            requestParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
            // cancelRequest is given the current order id, zone and customer id from the parsed
            // request; rsaRequest must be non-null here.
            presenter.cancelRequest(rsaOrderId, rsaRequest.getZone(), rsaRequest.getCustomerId());
            // The timer is stopped right after the cancel call is made, and the sheet closes
            // before the presenter reports the result.
            presenter.cancelTimer();
            sheet.dismiss();
        } else showNoInternet();
    }


    private void onCancelAcknowledged(DialogInterface dialogInterface, int i) {
        // Setting the flag first makes the following onBackPressed fall through to the default
        // back behaviour instead of reopening the cancel sheet.
        skipCancelConfirm = 1;
        dialogInterface.dismiss();
        onBackPressed();
    }

    private void openOrderDetail(int orderId) {
        // The flag is set before the activity starts, so a showOrderConfirmed arriving later posts
        // nothing new. EXTRA_RSA_CONFIRM marks the detail screen as opened from this flow.
        orderDetailOpened = true;
        Intent intent = new Intent(RsaConfirmationActivity.this, OrderDetailActivity.class);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        intent.putExtra("EXTRA_RSA_CONFIRM", true);
        startActivity(intent);
    }

    /**
     * Returns the static id shared by every instance; it is 0 until an order has been parsed.
     */
    public static int getRsaOrderId() {
        return rsaOrderId;
    }
}
