/*
 * Shows one service order and lets the customer act on it: reschedule, cancel with a reason, pay,
 * give feedback, browse check-in images and videos, open reports, track the driver or technician,
 * and get help. The activity passes itself to the injected presenter in onStart and then calls
 * presenter.setItemChecked with the order id. It implements the view callbacks, such as
 * showOrderDetails, updateViewForState, showLoading and showActionSheet. showOrderDetails caches
 * the order and values derived from it, which later click handlers read, so those handlers need
 * one order to have been loaded. A single trackParams map gathers analytics fields across events,
 * and the isReturning flag decides whether returning to the screen reloads the order.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.perf.metrics.Trace;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.OrderJobDetail;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.order_details.ActivityOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.CheckInOutImages;
import com.zenviro.pitstopcustomerapp.presentation.account.reward_share.RewardShareActivity;
import com.zenviro.pitstopcustomerapp.presentation.coupon_payment.CouponPaymentActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter.OrderDetailImageAdapter;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter.OrderDetailReportAdapter;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter.OrderDetailTimeLineAdapter;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter.OrderDetailVideoAdapter;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter.PaymentDetailAdapter;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.DoorstepFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.PickUpFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.self_feedback.SelfFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.help.HelpActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.image_view.OrderDetailImageViewAdapter;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.invoice.InvoiceDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.new_job_owner_detail.NewJobOwnerDetailBottomSheet;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.reschedule_cancel.RescheduleCancelActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.video_view.VideoViewActivity;
import com.zenviro.pitstopcustomerapp.presentation.payment.NewPaymentActivity;
import com.zenviro.pitstopcustomerapp.presentation.quotation.UpdateQuotationActivity;
import com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotActivity;
import com.zenviro.pitstopcustomerapp.presentation.track_driver.TrackDriverActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.AuthManager;
import unnamed.BaseActivity2;
import com.bumptech.glide.request.RequestOptions;
import unnamed.CalendarPickerDialog;
import androidx.databinding.DataBindingUtil;
import unnamed.DateSelectionListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;
import unnamed.DriverTechnicianDetailBottomSheet;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.ListUtils2;
import unnamed.LogKt;
import unnamed.NetworkUtils;
import unnamed.ActivityOrderDetailBinding;
import unnamed.AnalyticsEventBuilder2;
import unnamed.AnalyticsTracker3;
import unnamed.PerformanceMonitor;
import unnamed.RefundDetailsFragment;
import unnamed.ReportPresenter;
import unnamed.ReportView;
import unnamed.TextCallback;
import unnamed.UrlConfig;
import androidx.core.view.ViewCompat;
import androidx.core.text.HtmlCompat;

/**
 * Implements the presenter view callbacks and the listeners for the report, image and video
 * adapters, the wallet switch, the text callback and the cancel dialog. The two onItemClick
 * overloads are told apart by their parameters: the one taking only a position serves images, and
 * the one that also takes a URL serves videos.
 */
public class OrderDetailActivity extends BaseActivity2
        implements ReportPresenter,
        OrderDetailReportAdapter.OnReportClickListener,
        OrderDetailImageAdapter.OnImageClickListener,
        OrderDetailVideoAdapter.OnItemClickListener,
        TextCallback, CompoundButton.OnCheckedChangeListener, OrderCancelDialog.OrderCancelCallback  {

    /**
     * orderId comes from the launching intent and is 0 when the extra is missing. orderStatus and
     * rating are copied from the last loaded order. prePayType becomes 1 only when a loaded order
     * has a positive prepaid amount.
     */
    private int orderId, orderStatus, prePayType = 0, rating;
    @Inject
    public ReportView presenter;
    /**
     * reason holds the cancellation text picked in the reason dialogs and is sent with the order
     * id on submit. pageLabel holds the "n / total" text shown in the full-screen image viewer.
     */
    private String orderType, reason, serviceType, pageLabel;
    /**
     * totalAmount stays null until the first order arrives. After that it holds the rounded order
     * total, which both pay buttons use.
     */
    private Double totalAmount, prepaidAmount = 0.0;
    /**
     * fromNotification, fromOrderConfirmed and fromRsaConfirm decide where back navigation goes.
     * fromHome is only forwarded to the help screen. When isReturning is true, onStart skips the
     * reload.
     */
    private boolean fromNotification, fromHome, reasonSelected, fromOrderConfirmed, fromRsaConfirm = false, isReturning;
    @Inject
    public AuthManager session;
    private OrderDetailReportAdapter reportAdapter;
    private OrderDetailTimeLineAdapter timeLineAdapter;
    /**
     * This is the backing list for the full-screen image viewer. It is replaced only when a loaded
     * order has a non-empty image list, so an order with no images keeps whatever list was stored
     * before.
     */
    private List<CheckInOutImages> checkInOutImages = new ArrayList<>();
    private OrderDetailImageViewAdapter imageViewAdapter;
    private ActivityOrder order;
    private ActivityOrderDetailBinding binding;
    /**
     * Only the loading dialog is held here, so showLoading can dismiss the previous one. All other
     * dialogs in this class are local variables.
     */
    private Dialog dialog;
    private Trace trace;
    private OrderDetailImageAdapter imageAdapter;
    private OrderDetailVideoAdapter videoAdapter;
    private PaymentDetailAdapter paymentDetailAdapter;
    /**
     * One map is reused for every analytics event. Keys written for one event, such as order type,
     * vehicle fields or slot time, stay in the map and are sent again with later events.
     */
    private final HashMap<String, Object> trackParams = new HashMap<>();

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // The binding is created first because every later step reads binding fields.
        initBinding();
        ((PitstopCustomerApp)getApplication()).getOrderDetailInjector().inject(this);
        // The trace is created once here and is started and stopped around each showOrderDetails
        // call.
        trace = PerformanceMonitor.getInstance().newTrace("order_detail");

        // Only the presence of the extra counts, not its value, so even a false value marks the
        // screen as opened from a notification.
        if (getIntent().hasExtra("EXTRA_FROM_NOTIFICATION"))
            fromNotification = true;

        fromOrderConfirmed = getIntent().getBooleanExtra("EXTRA_FROM_ORDER_CONFIRMED", false);

        fromHome = getIntent().getBooleanExtra("EXTRA_FROM_HOME", false);
        // A missing id gives 0, and that value is then used for the title, analytics and every
        // presenter call. For example, id 42 produces the title "Order # 42".
        orderId = getIntent().getIntExtra("EXTRA_ORDER_ID", 0);
        binding.toolbarTitle.setText(String.format("%s", "Order # " + String.valueOf(orderId)));
        binding.toolbar.setNavigationOnClickListener(view -> onBackClicked(view));

        // The RSA flag is read only when its extra is present. Otherwise it keeps its false
        // initializer.
        if (getIntent().hasExtra("EXTRA_RSA_CONFIRM"))
            fromRsaConfirm = getIntent().getBooleanExtra("EXTRA_RSA_CONFIRM", false);

        // The base analytics fields are filled once here. The email key is added only when the
        // email is not blank, so it is absent for users without one.
        trackParams.put("user_name", session.getUserName());
        trackParams.put("user_mobile", session.getUserPhone());
        if (org.apache.commons.lang3.StringUtils.isNotBlank(session.getEmail()))
            trackParams.put("user_email", session.getEmail());
        trackParams.put("Platform", "Android");
        trackParams.put("city", session.getCity());
        trackParams.put("order_id", String.valueOf(orderId));

        // Pull-to-refresh reloads through the same presenter call that onStart makes, passing
        // true.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            refreshOrder();
        });

        binding.rescheduleButton.setOnClickListener(view -> onRescheduleClicked(view));
        binding.cancelButton.setOnClickListener(view -> onCancelClicked(view));
        binding.invoiceButton.setOnClickListener(view -> onInvoiceClicked(view));
        binding.feedbackButton.setOnClickListener(view -> onFeedbackClicked(view));
        binding.statusPart.actionButton.setOnClickListener(view -> onActionClicked(view));
        imageAdapter = new OrderDetailImageAdapter(this);
        reportAdapter = new OrderDetailReportAdapter(this);
        timeLineAdapter = new OrderDetailTimeLineAdapter(this);
        imageViewAdapter = new OrderDetailImageViewAdapter(this);
        videoAdapter = new OrderDetailVideoAdapter(this);
        // The rating bar only displays the rating from the order and cannot be changed here.
        binding.ratingBar.setFocusable(false);
        binding.ratingBar.setEnabled(false);
        binding.statusPart.payNowButton.setOnClickListener(view -> onPayNowClicked(view));
        // Clearing and then setting the listener leaves this activity as the only wallet-switch
        // listener. onCheckedChanged also ignores changes that did not come from a press.
        binding.summaryPart.walletSwitch.setOnCheckedChangeListener(null);
        binding.summaryPart.walletSwitch.setOnCheckedChangeListener(this);

        binding.advisorPart.callAgentButton.setOnClickListener(view -> onCallOpsAgentClicked(view));
        initTracker();
        // The string resource contains a %Ruppee% placeholder. It is replaced with the rupee sign
        // before the HTML is parsed into styled text.
        binding.referPart.referText.setText(HtmlCompat.fromHtml(getResources().getString(R.string.refer_share).replace("%Ruppee%", "₹"), Html.FROM_HTML_MODE_LEGACY));
        binding.referPart.shareButton.setOnClickListener(view -> onRewardShareClicked(view));
        binding.statusPart.driverDetailsButton.setOnClickListener(view -> onDriverDetailsClicked(view));
        binding.noInternet.btnRetry.setOnClickListener(view -> onRetryClicked(view));
        binding.helpButton.setOnClickListener(view -> onHelpClicked(view));
        binding.refundPart.refundText.setOnClickListener(view -> onRefundDetailsClicked(view));
        binding.policyPart.viewMoreLayout.setOnClickListener(view -> toggleMoreDetails(view));
    }

    /**
     * Passes true to presenter.setItemChecked, as onStart and the dirty-order snackbar also do.
     * The retry button and the broadcast snackbar pass false instead.
     */
    private void refreshOrder() {
        presenter.setItemChecked(orderId, true);
    }

    /**
     * Listens for local "ORDER_DETAIL_UPDATED" broadcasts while the screen is started. Updates for
     * other order ids are ignored. For this order, an indefinite snackbar offers the reload
     * instead of reloading straight away.
     */
    private final BroadcastReceiver orderUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the id extra gives 0, which matches only when this screen's own
            // id is also 0.
            int id = intent.getIntExtra("EXTRA_ORDER_ID", 0);
            if (id == orderId) {
                Snackbar.make(binding.rootLayout, "Order Detail Updated", Snackbar.LENGTH_INDEFINITE)
                        .setAction("UPDATE", view1 -> onRefreshClick(view1))
                        .show();
            }
        }

        private void onRefreshClick(View v) {
            // The snackbar's UPDATE action reloads with false, unlike pull-to-refresh.
            presenter.setItemChecked(orderId,false);
        }
    };


    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before setItemChecked is called, so callbacks raised by that call
        // can reach this activity.
        presenter.attachView(this);
        // isReturning is true only after openTimeSlot. Coming back from the time-slot screen
        // therefore skips the reload, and the chosen slot is handled in onActivityResult instead.
        // Every other return reloads the order.
        if (!isReturning)
            presenter.setItemChecked(orderId, true);
        // This registration pairs with the unregistration in onStop, so the receiver runs only
        // while the screen is visible and is never left registered twice.
        LocalBroadcastManager.getInstance(this).registerReceiver(orderUpdateReceiver,
                new IntentFilter("ORDER_DETAIL_UPDATED"));
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderUpdateReceiver);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the shared cart store is cleared and the activity is
        // torn down.
        presenter.detachView();
        ((PitstopCustomerApp)getApplication()).clearCartStore();
        super.onDestroy();
    }

    @Override
    public void showCancelOrderDialog() {
        // The dialog gets the order id through its arguments and cannot be dismissed with back or
        // an outside tap. Its callback arrives in onCancel at the end of this class.
        OrderCancelDialog orderCancelDialog = new OrderCancelDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ORDER_ID", orderId);
        orderCancelDialog.setArguments(bundle);
        orderCancelDialog.setCancelable(false);
        orderCancelDialog.show(getSupportFragmentManager(), "order_cancel");
    }

    @Override
    public void showOrderDetails(ActivityOrder order) {
        // The performance trace covers the whole rendering of one order, and it is stopped after
        // the analytics event at the end.
        trace.start();
        // A completed load makes onStart reload again on the next return.
        isReturning = false;
        session.setOrderAmount(order.getTotalOrderAmount());
        this.order = order;
        // Setting the switch from the session here does not reach the presenter, because
        // onCheckedChanged reacts only to pressed changes.
        binding.summaryPart.walletSwitch.setChecked(session.isWalletEnabled());

        // The prepaid fields change only when the prepaid amount is positive. Otherwise they keep
        // their current values.
        if (order.getPrepaidAmount() > 0) {
            prePayType = 1;
            prepaidAmount = order.getPrepaidAmount();
        }
        binding.helpButton.setVisibility(View.VISIBLE);

        orderType = order.getOrderType();
        rating = order.getRating();
        boolean paymentDone = order.isPaymentDone();

        // The rating is an int, so 4 shows as "4.0". A rating of 0 or less hides both the stars
        // and this text.
        binding.ratingText.setText(String.format("%s", rating + ".0"));

        if (rating > 0) {
            binding.rateHintText.setVisibility(View.GONE);
            binding.ratingBar.setVisibility(View.VISIBLE);
            binding.ratingText.setVisibility(View.VISIBLE);
        } else {
            binding.ratingBar.setVisibility(View.GONE);
            binding.ratingText.setVisibility(View.GONE);
        }

        // The delivery row shows only for orders that are neither self nor doorstep, with status 6
        // to 9 and a non-blank delivery time. For example, a pickup order at status 7 with a time
        // shows it, and the same order at status 10 hides it. The time is parsed with
        // Long.valueOf, so it must be a numeric millisecond string.
        if (!"self".equalsIgnoreCase(order.getOrderType())) {
            if (!"doorstep".equalsIgnoreCase(order.getOrderType())) {
                if (order.getOrderStatusInteger() >= 6 && order.getOrderStatusInteger() < 10) {
                    if (!StringUtils.isBlank(order.getDeliveryTime())) {
                        binding.summaryPart.deliveryDateText.setText(NetworkUtils.formatDeliveryDate(order.getDeliveryTime()));
                        binding.summaryPart.deliveryTimeText.setText(NetworkUtils.formatMillis(Long.valueOf(order.getDeliveryTime()), "dd MMM yyyy, hh:mm a"));
                        binding.summaryPart.deliveryLayout.setVisibility(View.VISIBLE);
                    } else
                        binding.summaryPart.deliveryLayout.setVisibility(View.GONE);
                } else
                    binding.summaryPart.deliveryLayout.setVisibility(View.GONE);
            } else
                binding.summaryPart.deliveryLayout.setVisibility(View.GONE);
        } else
            binding.summaryPart.deliveryLayout.setVisibility(View.GONE);

        // The advisor card needs a pickup order below status 10 and an ops agent whose name is not
        // blank. Every other case hides it.
        if ("pickup".equalsIgnoreCase(order.getOrderType()) && order.getOrderStatusInteger() < 10) {
            if (order.getOpsAgentDetails() != null) {
                if (org.apache.commons.lang3.StringUtils.isNotBlank(order.getOpsAgentDetails().getAgentName())) {
                    binding.advisorPart.advisorLayout.setVisibility(View.VISIBLE);
                    binding.advisorPart.agentNameText.setText(order.getOpsAgentDetails().getAgentName());
                } else
                    binding.advisorPart.advisorLayout.setVisibility(View.GONE);
            } else
                binding.advisorPart.advisorLayout.setVisibility(View.GONE);
        } else
            binding.advisorPart.advisorLayout.setVisibility(View.GONE);

        // With a registration number, the title is that number and the subtitle is "model, Type".
        // Without one, the model becomes the title and the subtitle is just the type. The type is
        // recapitalised, so "DIESEL" becomes "Diesel".
        if (org.apache.commons.lang3.StringUtils.isNotBlank(order.getOrderVehicleDetail().getRegNumber())) {
            binding.summaryPart.vehicleTitleText.setText(order.getOrderVehicleDetail().getRegNumber());
            String str = order.getOrderVehicleDetail().getModel() + ", " + order.getOrderVehicleDetail().getType().substring(0, 1).toUpperCase(Locale.getDefault()) + order.getOrderVehicleDetail().getType().substring(1).toLowerCase(Locale.getDefault());
            binding.summaryPart.vehicleSubtitleText.setText(str);
        } else {
            binding.summaryPart.vehicleTitleText.setText(order.getOrderVehicleDetail().getModel());
            String str = order.getOrderVehicleDetail().getType().substring(0, 1).toUpperCase(Locale.getDefault()) + order.getOrderVehicleDetail().getType().substring(1).toLowerCase(Locale.getDefault());
            binding.summaryPart.vehicleSubtitleText.setText(str);
        }

        // Spaces are removed from the image URL before loading. Both listener callbacks hide the
        // placeholder and return false, so Glide still applies its normal success or error
        // handling to the image view.
        Glide.with(this)
                .load(order.getOrderVehicleDetail().getImageUrl().replace(" ", ""))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.summaryPart.vehicleImagePlaceholder.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.summaryPart.vehicleImagePlaceholder.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.summaryPart.vehicleImage);
        binding.summaryPart.startTimeText.setText(order.getOrderStartTime());

        // The rounded total is printed after the rupee sign with no decimals. The same rounded
        // value is stored in totalAmount for payment.
        String str = "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(order.getTotalOrderAmount()));
        binding.summaryPart.amountText.setText(str);
        str = order.getOrderType();
        // Only the first letter of the order type is upper case, so "PICKUP" or "pickup" both
        // become "Pickup".
        str = str.substring(0, 1).toUpperCase(Locale.getDefault()) + str.substring(1).toLowerCase(Locale.getDefault());
        binding.summaryPart.orderTypeText.setText(str);
        totalAmount = NetworkUtils.roundToWhole(order.getTotalOrderAmount());

        binding.statusPart.currentStatusText.setText(order.getCurrentStatus());

        // An action of the form "first;second" is split: the first part labels the main action
        // button and the second labels a separate pay-now button. For example, "Approve
        // Quotation;Pay Now" sets both. Without a semicolon, the pay-now button is hidden and the
        // whole action labels the main button.
        if (order.getAction() != null) {
            if (order.getAction().contains(";"))  {
                String data = order.getAction();
                String[] parts = data.split(";");
                String second = parts[1];
                String first = parts[0];
                binding.statusPart.actionButton.setText(first);
                binding.statusPart.payNowButton.setText(second);
                binding.statusPart.payNowButton.setVisibility(View.VISIBLE);
            } else {
                binding.statusPart.payNowButton.setVisibility(View.GONE);
                binding.statusPart.actionButton.setText(order.getAction());
            }

            // A bare "pay now" action is shown only when the rounded total is above zero. Any
            // other non-null action is always shown, and a null action hides the whole action
            // area.
            if ("pay now".equalsIgnoreCase(order.getAction())) {
                if (totalAmount != null && totalAmount > 0.0) {
                    binding.statusPart.actionLayout.setVisibility(View.VISIBLE);
                    binding.statusPart.actionButton.setVisibility(View.VISIBLE);
                } else {
                    binding.statusPart.actionLayout.setVisibility(View.GONE);
                    binding.statusPart.actionButton.setVisibility(View.GONE);
                }
            } else {
                binding.statusPart.actionLayout.setVisibility(View.VISIBLE);
                binding.statusPart.actionButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.statusPart.actionLayout.setVisibility(View.GONE);
            binding.statusPart.actionButton.setVisibility(View.GONE);
        }
        // Reschedule and cancel stay available up to status 5 for self and doorstep orders, and up
        // to status 4 for other types except ecommerce. For example, a pickup order at status 5
        // hides them while a doorstep order at status 5 shows them. Ecommerce orders always keep
        // the layout, but with only the cancel button and without the feedback button.
        if ("self".equalsIgnoreCase(orderType)) {
            if (order.getOrderStatusInteger()>5) {
                binding.rescheduleCancelLayout.setVisibility(View.GONE);
            } else {
                binding.rescheduleCancelLayout.setVisibility(View.VISIBLE);
            }
        } else if ("ecommerce".equalsIgnoreCase(orderType)) {
            binding.feedbackButton.setVisibility(View.GONE);
            binding.rescheduleCancelLayout.setVisibility(View.VISIBLE);
            binding.rescheduleButton.setVisibility(View.GONE);
        } else if ("doorstep".equalsIgnoreCase(orderType)) {
            if (order.getOrderStatusInteger()>5) {
                binding.rescheduleCancelLayout.setVisibility(View.GONE);
            } else {
                binding.rescheduleCancelLayout.setVisibility(View.VISIBLE);
            }
        }
        else {
            if (order.getOrderStatusInteger()>4) {
                binding.rescheduleCancelLayout.setVisibility(View.GONE);
            }
            else {
                binding.rescheduleCancelLayout.setVisibility(View.VISIBLE);
            }
        }
        // The cancellation penalty card needs a paid, non-ecommerce order and the penalty flag in
        // the session's cached splash response. %HRS% and %AMOUNT% in the strings are replaced
        // with the penalty hours and charges. The card and its view-more row are then shown only
        // for a status of at most 5 other than 1.
        if (order.isPaymentDone()) {
            if (!"ecommerce".equalsIgnoreCase(orderType)) {
                SplashResponse response = session.getSplashResponse();
                if (response.isOrderCancelPenalty()) {
                    binding.policyPart.penaltyTitleText.setText(String.format("%s", getString(R.string.order_penalty)));
                    binding.policyPart.penaltyTitleText.setTextColor(ContextCompat.getColor(this, R.color.text_red));
                    binding.policyPart.penaltyTitleText.setTypeface(null, Typeface.BOLD);
                    binding.policyPart.penaltyText.setText(String.format("%s", getString(R.string.order_penalty_text).replace("%HRS%", String.valueOf(response.getOrderCancelPenaltyTime()))));
                    binding.policyPart.penaltyAmountText.setText(String.format("%s", getString(R.string.order_penalty_amount).replace("%AMOUNT%", String.valueOf(response.getOrderCancelPenaltyCharges()))));
                    if (order.getOrderStatusInteger() != 1 && order.getOrderStatusInteger() <= 5) {
                        binding.policyPart.policyLayout.setVisibility(View.VISIBLE);
                        binding.policyPart.viewMoreLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.policyPart.policyLayout.setVisibility(View.GONE);
                        binding.policyPart.viewMoreLayout.setVisibility(View.GONE);
                    }
                } else {
                    binding.policyPart.policyLayout.setVisibility(View.GONE);
                }
            } else {
                binding.policyPart.policyLayout.setVisibility(View.GONE);
            }
        } else {
            binding.policyPart.policyLayout.setVisibility(View.GONE);
        }

        // The invoice shows from status 7 upward, except status 12. The feedback button is set
        // only inside this branch: it is visible for paid, non-ecommerce orders above status 9.
        // For a status below 7 or exactly 12, its visibility is left as it was.
        if (order.getOrderStatusInteger()>=7) {
            if (order.getOrderStatusInteger()!=12) {
                binding.invoiceLayout.setVisibility(View.VISIBLE);

                if (paymentDone && order.getOrderStatusInteger() > 9 && !"ecommerce".equalsIgnoreCase(orderType)) binding.feedbackButton.setVisibility(View.VISIBLE);
                else binding.feedbackButton.setVisibility(View.GONE);
            }
            else {
                binding.invoiceLayout.setVisibility(View.GONE);
            }
        } else {
            binding.invoiceLayout.setVisibility(View.GONE);
        }
        // The image section is filled only when its list is non-empty. There is no else branch, so
        // an empty list leaves the section as the layout or an earlier load left it. The list is
        // also kept for the full-screen viewer.
        if (!ListUtils2.isEmpty(order.getCheckInOutImageList())) {
            checkInOutImages = order.getCheckInOutImageList();
            binding.imagesTitle.setVisibility(View.VISIBLE);
            binding.imagesRecycler.setVisibility(View.VISIBLE);
            binding.imagesDivider.setVisibility(View.VISIBLE);
            binding.imagesSpace.setVisibility(View.VISIBLE);
            binding.imagesRecycler.setHasFixedSize(true);
            binding.imagesRecycler.setAdapter(imageAdapter);
            binding.imagesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            imageAdapter.setImages(order.getCheckInOutImageList());
        }
        // Videos scroll horizontally, and the section is hidden completely when the order has
        // none.
        if (!ListUtils2.isEmpty(order.getVideoList())) {
            binding.videosRecycler.setVisibility(View.VISIBLE);
            binding.videosTitle.setVisibility(View.VISIBLE);
            binding.videosDivider.setVisibility(View.VISIBLE);
            binding.videosRecycler.setHasFixedSize(true);
            binding.videosRecycler.setAdapter(videoAdapter);
            binding.videosRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            videoAdapter.setImages(order.getVideoList());
        } else {
            binding.videosRecycler.setVisibility(View.GONE);
            binding.videosTitle.setVisibility(View.GONE);
            binding.videosDivider.setVisibility(View.GONE);
        }
        // Report taps come back through onReportClick. When the list is empty, the title and list
        // are hidden but the divider keeps its current visibility.
        if (!ListUtils2.isEmpty(order.getCheckInOutList())) {
            binding.reportsTitle.setVisibility(View.VISIBLE);
            binding.reportsRecycler.setVisibility(View.VISIBLE);
            binding.reportsDivider.setVisibility(View.VISIBLE);
            binding.reportsRecycler.setHasFixedSize(true);
            binding.reportsRecycler.setAdapter(reportAdapter);
            binding.reportsRecycler.setLayoutManager(new LinearLayoutManager(this));
            reportAdapter.setPdfs(order.getCheckInOutList());
        } else {
            binding.reportsTitle.setVisibility(View.GONE);
            binding.reportsRecycler.setVisibility(View.GONE);
        }
        // Status and slot service type are cached for handleAction, openHelp and the time-slot and
        // reschedule screens.
        orderStatus = order.getOrderStatusInteger();
        serviceType = order.getServiceTypeSlot();

        // Status 1 hides the live-actions area. Other statuses leave its visibility unchanged.
        if (orderStatus == 1)
            binding.liveActionsLayout.setVisibility(View.GONE);

        // The timeline adapter receives the lines and a separate size value, both taken from the
        // order.
        if (order.getOrderTimeLines() != null) {
            binding.timelineRecycler.setHasFixedSize(true);
            binding.timelineRecycler.setAdapter(timeLineAdapter);
            binding.timelineRecycler.setLayoutManager(new LinearLayoutManager(this));
            timeLineAdapter.setLines(order.getOrderTimeLines(), order.getTimeLineLIstSize());
        }
        // The payments adapter is created and attached the first time an order has payments. Later
        // loads reuse it and only pass the new list.
        if (!ListUtils2.isEmpty(order.getPaymentDetails())) {
            binding.paymentsPart.paymentsLayout.setVisibility(View.VISIBLE);
            if (paymentDetailAdapter == null) {
                paymentDetailAdapter = new PaymentDetailAdapter();
                binding.paymentsPart.paymentsRecycler.setLayoutManager(new LinearLayoutManager(this));
                binding.paymentsPart.paymentsRecycler.setAdapter(paymentDetailAdapter);
            }
            paymentDetailAdapter.setPayments(order.getPaymentDetails());
        } else {
            binding.paymentsPart.paymentsLayout.setVisibility(View.GONE);
        }
        // The temperature note needs job details with a non-blank temperature unit. Its text comes
        // from showTemperatureLog.
        if (order.getOrderJobDetail() != null && StringUtils.isNotBlank(order.getOrderJobDetail().getTmpUnit())) {
            showTemperatureLog(order.getOrderJobDetail());
            binding.statusPart.temperatureLayout.setVisibility(View.VISIBLE);
        } else
            binding.statusPart.temperatureLayout.setVisibility(View.GONE);

        // The refund card needs status 1, a positive refundable amount, the refundable flag and at
        // least one refund detail. Refund status 2 shows "Refund Processed" with a check icon, and
        // any other status shows "Refund Initiated" with a refresh icon. In both cases {amount}
        // becomes the rounded amount with no decimals, and {date} becomes the refund date
        // converted from "yyyy-MM-dd'T'HH:mm:ss" to "dd MMM yyyy".
        if (order.getOrderStatusInteger() == 1 && order.getRefundableAmount() > 0 && order.getRefundable() && !ListUtils2.isEmpty(order.getRefundDetails())) {
            binding.refundPart.refundLayout.setVisibility(View.VISIBLE);
            if (order.getRefundStatus() == 2) {
                binding.refundPart.refundIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checkbox));
                binding.refundPart.refundTitleText.setText(String.format("%s", "Refund Processed"));
                String amount = String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(order.getRefundableAmount()));
                binding.refundPart.refundText.setText(Html.fromHtml(getResources().getString(R.string.refund_done)
                        .replace("{amount}", amount)
                        .replace("{date}", NetworkUtils.reformatDate(order.getRefundDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"))), TextView.BufferType.SPANNABLE);

            } else {
                String amount = String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(order.getRefundableAmount()));
                binding.refundPart.refundText.setText(Html.fromHtml(getResources().getString(R.string.refund_msg)
                        .replace("{amount}", amount)
                        .replace("{date}", NetworkUtils.reformatDate(order.getRefundDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"))), TextView.BufferType.SPANNABLE);
                binding.refundPart.refundIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_refresh));
                binding.refundPart.refundTitleText.setText(String.format("%s", "Refund Initiated"));
            }
        } else
            binding.refundPart.refundLayout.setVisibility(View.GONE);

        // The vehicle fields are written into the shared map before the event, so later events
        // carry them too.
        trackParams.put("make", order.getOrderVehicleDetail().getMake());
        trackParams.put("model", order.getOrderVehicleDetail().getModel());
        trackParams.put("fuel_type", order.getOrderVehicleDetail().getType());
        // In this pattern "MM" is the month, not minutes.
        trackParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

        // This runs after every load, so each reload logs another "Track Order Initiated" event.
        trackEvent2(trackParams, "Track Order Initiated");
        trace.stop();
    }

    @Override
    public void setOrderDetailsVisible() {
        binding.contentLayout.setVisibility(View.GONE);
        // The visibility of binding.contentLayout is the reverse of what the method name suggests; it hides it
        // and starts the refresh spinner.
        if (!binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoadingState() {
        // The reverse of setOrderDetailsVisible: it shows the content and stops the spinner,
        // checking first so an idle spinner is left alone.
        binding.contentLayout.setVisibility(View.VISIBLE);
        if (binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void openTimeSlot() {
        // This flag stops onStart from reloading when the user comes back. The chosen slot returns
        // with request code 1 and is read in onActivityResult.
        isReturning = true;
        Intent intent = new Intent(this, TimeSlotActivity.class);
        intent.putExtra("EXTRA_SERVICE_TYPE", serviceType);
        intent.putExtra("RESCHEDULE", true);
        startActivityForResult(intent, 1);
    }

    @Override
    public void openRescheduleCancel() {
        // Reads refund fields from the cached order, so an order must already be loaded.
        Intent intent = new Intent(this, RescheduleCancelActivity.class);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        intent.putExtra("EXTRA_SERVICE_TYPE", serviceType);
        intent.putExtra("EXTRA_ORDER_TYPE", orderType);
        intent.putExtra("EXTRA_ORDER_REFUNDABLE", order.getRefundable());
        intent.putExtra("EXTRA_ORDER_AMOUNT", order.getRefundableAmount());

        startActivity(intent);
    }

    @Override
    public void redirectToLogin() {
        logoutAndNavigateToWelcome(this);
    }

    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        ViewCompat.setElevation(binding.toolbar, getResources().getDimension(R.dimen.bar_elevation));
    }

    public final void showTemperatureLog(OrderJobDetail detail) {
        // The record time is parsed as "MM-dd-yyyy HH:mm" and only its time of day is shown, so
        // 14:05 becomes "02:05 PM".
        String time = NetworkUtils.reformatDate(detail.getTemperatureRecordTime(),"MM-dd-yyyy HH:mm", "hh:mm a");
        binding.statusPart.temperatureText.setText(String.format("%s", "Temperature of AutoCare technician was logged at "+time));
    }

    public final void callNumber( String number, String mobile ) {
        // Without a network connection, only a toast is shown. Otherwise the number, the user's
        // phone and the order id are passed to presenter.showVehicleInfo.
        if (!NetworkUtils.isNetworkAvailable(this))
            Toast.makeText(this, getResources().getString(R.string.internet_unavailable),Toast.LENGTH_SHORT).show();
        else
            presenter.showVehicleInfo(number, mobile, orderId);
    }

    @Override
    public void onReportClick( String type, int id ) {
        // The report type picks the handler. "jobDetail" downloads a PDF titled
        // checkincheckout_<id>, built from the report id and the order's app key. The other two
        // types build a URL from a UrlConfig base, the order id and the app key, and pass it to
        // presenter.showTitle. Any other type, in any letter case, does nothing.
        if ("jobDetail".equalsIgnoreCase(type)) {
            downloadPdf("https://api.autocare.example/v1.0/processors/generatePdfFromHtml.php?id="+id+"&appKey="+order.getAppKey(),"checkincheckout_" + id);
        } else if ("inspectionDiagnosis".equalsIgnoreCase(type)) {
            presenter.showTitle(UrlConfig.inspectionDiagnosisUrl() + order.getOrderId() + "&appKey="+ order.getAppKey());
        } else if ("engine".equalsIgnoreCase(type)) {
            presenter.showTitle(UrlConfig.engineUrl() + order.getOrderId() + "&appKey="+ order.getAppKey());
        }
    }


    @Override
    public void onItemClick(int position) {
        // Called by the image adapter. The position indexes checkInOutImages, which the viewer
        // pages through.
        showImageViewer(position);
    }

    @Override
    public void onItemClick(int position, String url) {
        // Called by the video adapter. The URL goes to the video screen, which opens without a
        // transition animation.
        Intent intent = new Intent(this, VideoViewActivity.class);
        intent.putExtra("EXTRA_VIDEO_URL", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @Override
    public void showLoading(boolean show) {
        // Each show replaces any previous loading dialog, so only one is ever referenced and it
        // can always be closed. Nothing is shown while the activity is finishing, because showing
        // a window for a finishing activity can fail. The dialog is transparent, has no title and
        // cannot be cancelled, so only showLoading(false) removes it.
        if (show) {
            if (!isFinishing()) {
                if (dialog != null)
                    dialog.dismiss();

                dialog = new Dialog(this);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.loading_dialog);
                dialog.setCancelable(false);

                dialog.show();
            }
        }
        else {
            // Hiding checks that the dialog exists and is showing, so a hide without a matching
            // show does nothing.
            if (dialog != null && dialog.isShowing() && !isFinishing())
                dialog.dismiss();
        }
    }

    @Override
    public void showSnackbar( String message ) {
        // Long snackbars anchored to the root layout are used for errors such as a missing
        // connection.
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
    }

    public final void showRefundDetails() {
        RefundDetailsFragment refundDetailsFragment = RefundDetailsFragment.newInstance();
        Bundle bundle = new Bundle();
        // The whole order is serialized into the fragment's arguments, so an order must already be
        // loaded.
        bundle.putSerializable("EXTRA_ORDER_DETAILS", order);
        refundDetailsFragment.setArguments(bundle);
        refundDetailsFragment.show(getSupportFragmentManager(), "FragmentRefundDetails");
    }

    @Override
    public void showToast( String message ) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showContact( String title, String text, String action, String number, String call ) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.order_detail_position_dialog);
        TextView head = dialog.findViewById(R.id.tv_title);
        TextView subHead = dialog.findViewById(R.id.tv_text);
        TextView yes = dialog.findViewById(R.id.tv_continue);
        TextView no = dialog.findViewById(R.id.tv_cancel);

        head.setText(title);
        subHead.setText(text);
        yes.setText(action);

        if ("OK".equalsIgnoreCase(action))
            no.setVisibility(View.GONE);
        else
            no.setVisibility(View.VISIBLE);

        yes.setOnClickListener(view -> onContactOptionClicked(dialog, call, number, view));
        no.setOnClickListener(view -> dismissAlert(dialog, view));

        dialog.setCancelable(false);
        dialog.show();
    }

    public final void showDriverDetails() {
        DriverTechnicianDetailBottomSheet detailBottomSheet = DriverTechnicianDetailBottomSheet.newInstance();
        Bundle bundle = new Bundle();
        // Passes the order's job details to the sheet. handleAction shows a different sheet class
        // under the same fragment tag.
        bundle.putSerializable("EXTRA_JOB_OWNER_DETAIL", order.getOrderJobDetail());
        detailBottomSheet.setArguments(bundle);
        detailBottomSheet.show(getSupportFragmentManager(), "driver_technician_detail");
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one openTimeSlot uses, and other codes or cancelled results are
        // ignored. Missing extras fall back to 0, 0 and 0.0, and a blank or missing surge type
        // becomes an empty string, before the values go to presenter.showPaymentSummary.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            long startTime = data.getLongExtra("orderStartTime", 0);
            int slotId = data.getIntExtra("EXTRA_SLOT_ID", 0);
            String surgeType = StringUtils.isNotBlank(data.getStringExtra("EXTRA_SURGE_TYPE")) ? data.getStringExtra("EXTRA_SURGE_TYPE") : "";
            double surgeDiscount = data.getDoubleExtra("EXTRA_SURGE_DISCOUNT", 0.0);

            presenter.showPaymentSummary(orderId, startTime, slotId, surgeType, surgeDiscount);
        }
    }

    @Override
    public void updateViewForState( String state ) {
        // There are four named states, and any other string changes nothing. LOADING leaves the
        // toolbar alone, NO_INTERNET hides it, and DETAIL brings it back. SOMETHING_WENT_WRONG
        // hides both containers and reports through a snackbar.
        switch (state) {
            case "LOADING":
                binding.noInternet.noInternetContainer.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(true);
                break;
            case "DETAIL":
                binding.noInternet.noInternetContainer.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.toolbar.setVisibility(View.VISIBLE);
                break;
            case "NO_INTERNET":
                binding.contentLayout.setVisibility(View.GONE);
                binding.toolbar.setVisibility(View.GONE);
                binding.noInternet.noInternetContainer.setVisibility(View.VISIBLE);
                break;
            case "SOMETHING_WENT_WRONG":
                binding.noInternet.noInternetContainer.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                showSnackbar("Something went wrong.");
                break;
        }
    }

    @Override
    public void showActionSheet( int type, String title, String btnTitle ) {
        // bottomSheetParent is always null, so the layout is inflated without a parent before
        // being handed to the sheet. On confirm, type 1 opens the time-slot screen and any other
        // value opens the reschedule/cancel screen.
        View parent = getLayoutInflater().inflate(R.layout.order_detail_action_sheet, bottomSheetParent);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(parent);

        TextView heading = parent.findViewById(R.id.tv_heading);
        TextView subHead = parent.findViewById(R.id.tv_subheading);
        TextView close = parent.findViewById(R.id.tv_negative);
        TextView action = parent.findViewById(R.id.tv_positive);

        heading.setText(title);
        subHead.setText(btnTitle);

        close.setOnClickListener(view -> dismissBottomSheet(dialog, view));
        action.setOnClickListener(view -> onActionOptionClicked(type, dialog, view));

        dialog.setCancelable(true);
        dialog.show();
    }

    public final void callPhone( String number ) {
        // ACTION_DIAL only opens the dialer with the trimmed number filled in. The user still
        // places the call.
        String uri = "tel:" + number.trim();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }

    @Override
    public void onText( String number ) {
        // A blank number falls back to a contact dialog. Its call value sends the confirm button
        // to the customer support number.
        if (StringUtils.isNotBlank(number))
            callNumber(number, session.getUserPhone());
        else
            showContact("Number Not Available!", "Oops! Seems like there is some issue with the mobile number of the agent. No worries, we recommend you to reach out to our customer support instead. Do you wish to proceed?",
                    "YES", "08000000000", "YES, CALL CUSTOMER SUPPORT");
    }

    @Override
    public void openLink( String url ) {
        // Hands the URL to whichever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public final void downloadPdf(String url, String title) {
        // Without storage permission, this only asks for it with request code 212 and returns, so
        // nothing is downloaded on that tap. With permission, the file is queued with the download
        // manager into the public Downloads folder as <title>.pdf. The download is allowed over
        // wifi, mobile data and roaming, and shows a notification when it completes.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Uri uri = Uri.parse(url);

            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(true)
                    .setTitle(title)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, String.valueOf(title) + ".pdf")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setVisibleInDownloadsUi(true)
                    .setMimeType("application/pdf");

            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);

            Toast.makeText(this, "Download in Progress.. Please check your notification.", Toast.LENGTH_SHORT).show();

            // Also tries to open the same remote URL directly in a PDF viewer. If no app can
            // handle it, the exception is caught and printed, and the queued download carries on.
            try {
                Intent target = new Intent(Intent.ACTION_VIEW, uri);
                target.setDataAndType(uri,"application/pdf");
                startActivity(target);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 212);
    }

    public final void initTracker() {
        // Sends one screen-view hit through the tracker the application object provides.
        AnalyticsTracker3 tracker = ((PitstopCustomerApp) getApplication()).getAppTheme();
        tracker.setScreenName("OrderDetailScreen");
        tracker.setScreenClass("OrderDetailScreen");
        tracker.send(new AnalyticsEventBuilder2().build());
    }

    private void onBackClicked(View view) {
        // The toolbar's back arrow goes through onBackPressed, so the home-screen routing there
        // applies to it too.
        onBackPressed();
    }

    private void onInvoiceClicked(View view) {
        Intent intent = new Intent(this, InvoiceDetailActivity.class);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        startActivity(intent);
    }

    /**
     * Always null. It is the inflation parent for both bottom sheets in this class.
     */
    private final ViewGroup bottomSheetParent = null;

    public final void showCancelSheet() {
        // Used for self orders. Both buttons close the sheet before opening the next step: the
        // reason dialog or the date picker.
        View parent = getLayoutInflater().inflate(R.layout.order_detail_cancel_sheet, bottomSheetParent);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(parent);

        Button reasons = parent.findViewById(R.id.btn_reason);
        Button reschedule = parent.findViewById(R.id.btn_reschedule);

        reasons.setOnClickListener(view -> onCancelReasonsClicked(dialog, view));
        reschedule.setOnClickListener(view -> onRescheduleSheetClicked(dialog, view));

        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void showDirtyOrderSnackbar() {
        // Unlike the broadcast snackbar, this snackbar's action reloads with true.
        Snackbar.make(binding.rootLayout, "Order Detail is dirty", Snackbar.LENGTH_INDEFINITE)
                .setAction("update", view -> onRefreshSnackClicked(view))
                .show();
    }

    private void onFeedbackClicked( View view ) {
        // Clearing isReturning makes onStart reload the order when the user comes back from
        // feedback.
        isReturning = false;
        trackParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        trackParams.put("order_type", order.getOrderType());
        trackEvent2(trackParams,"Feedback Initiated");

        // The feedback screen is chosen by order type. Each one receives the order id, type and
        // last rating. Any other type, such as ecommerce, only logs the event.
        if ("self".equalsIgnoreCase(order.getOrderType())) {
            Intent intent = new Intent(this, SelfFeedbackActivity.class);
            intent.putExtra("EXTRA_ORDER_ID", orderId);
            intent.putExtra("EXTRA_ORDER_TYPE", order.getOrderType());
            intent.putExtra("EXTRA_LAST_RATING", rating);
            startActivity(intent);

        } else if ("doorstep".equalsIgnoreCase(order.getOrderType())) {
            Intent intent = new Intent(this, DoorstepFeedbackActivity.class);
            intent.putExtra("EXTRA_ORDER_ID", orderId);
            intent.putExtra("EXTRA_ORDER_TYPE", order.getOrderType());
            intent.putExtra("EXTRA_LAST_RATING", rating);
            startActivity(intent);

        } else if ("pickup".equalsIgnoreCase(order.getOrderType())) {
            Intent intent = new Intent(this, PickUpFeedbackActivity.class);
            intent.putExtra("EXTRA_ORDER_ID", orderId);
            intent.putExtra("EXTRA_ORDER_TYPE", order.getOrderType());
            intent.putExtra("EXTRA_LAST_RATING", rating);
            startActivity(intent);
        }
    }

    private void onRescheduleSheetClicked( BottomSheetDialog dialog, View view ) {
        // The sheet is dismissed before the date picker opens, so the two are not shown together.
        dialog.dismiss();
        openReschedule();
    }

    private void onCancelReasonsClicked( BottomSheetDialog dialog, View view ) {
        dialog.dismiss();
        showCancelReasonsDialog();
    }

    private void onRescheduleClicked(View view) {
        // Self orders pick a date in the calendar dialog. Other types ask the presenter with type
        // 1, the value showActionSheet maps to the time-slot screen.
        trackParams.put("make", order.getOrderVehicleDetail().getMake());
        trackParams.put("model", order.getOrderVehicleDetail().getModel());
        trackParams.put("fuel_type", order.getOrderVehicleDetail().getType());
        trackParams.put("order_type", order.getOrderType());
        trackParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        trackEvent2(trackParams,"Order Reschedule Initiated");
        if ("self".equalsIgnoreCase(order.getOrderType()))
            openReschedule();
        else
            presenter.showServiceItem(1, orderId, "reschedule");
    }

    private void onCancelClicked(View view) {
        trackParams.put("make", order.getOrderVehicleDetail().getMake());
        trackParams.put("model", order.getOrderVehicleDetail().getModel());
        trackParams.put("fuel_type", order.getOrderVehicleDetail().getType());
        trackParams.put("order_type", order.getOrderType());
        trackParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        trackEvent2(trackParams,"Order Cancelled Initiated");
        // Self orders get the cancel/reschedule sheet, and ecommerce orders go straight to the
        // reason list. Other types ask the presenter with type 2 when paid, or open the
        // reschedule/cancel screen directly when unpaid.
        if ("self".equalsIgnoreCase(order.getOrderType()))
            showCancelSheet();
        else if ("ecommerce".equalsIgnoreCase(order.getOrderType()))
            showCancelReasonsDialog();
        else {
            if (order.isPaymentDone())
                presenter.showServiceDetail(2, orderId, "cancel");
            else
                openRescheduleCancel();
        }
    }


    /**
     * Logs the chosen time in whole seconds with a "$D_" prefix; 90,500 ms becomes "$D_90" through
     * integer division. It then sends the exact millisecond time with slot 0, an empty surge type
     * and zero discount. Clearing the date does nothing.
     */
    private final DateSelectionListener rescheduleListener = new DateSelectionListener() {
        @Override
        public void onDateSelected( Date date ) {
            long time = date.getTime() /  1000;
            trackParams.put("slot_datetime", "$D_"+(time));
            trackEvent2(trackParams,"Order Rescheduled");
            presenter.showPaymentSummary(orderId, date.getTime(), 0, "", 0.0);
        }

        @Override
        public void onDateCleared() {

        }
    };

    public final void openReschedule() {
        // Building and showing the picker are wrapped so any exception is logged instead of
        // thrown. A fixed text is logged when the exception has no message.
        try{
            CalendarPickerDialog dialog = new CalendarPickerDialog.Builder(getSupportFragmentManager())
                    .setListener(rescheduleListener)
                    .setMinDate(new Date())
                    .setMaxDate(new Date())
                    .setColor(getResources().getColor(R.color.status_bar_color))
                    .build();
            dialog.show();
        } catch (Exception e ){
            LogKt.logActivity(this, StringUtils.isEmpty(e.getMessage()) ? "Exception is Null" : e.getMessage());
        }
    }

    public final void showOtherReasonDialog() {
        // Asks for a free-text cancellation reason. Its cancel button goes back to the reason list
        // rather than leaving the flow.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.order_cancel_other_reason);
        TextView submit = dialog.findViewById(R.id.tv_submit);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        EditText descriptionText = dialog.findViewById(R.id.description);

        cancel.setOnClickListener(view -> onCancelNoClicked(dialog, view) );
        submit.setOnClickListener(view -> onSubmitOtherReasonClicked(descriptionText, dialog, view) );

        dialog.show();
    }

    private void onSubmitOtherReasonClicked( EditText descriptionText, Dialog dialog, View view ) {
        // Network is checked before the text. A reason that is blank after trimming keeps the
        // dialog open and shows a toast. A valid reason is stored in the field before it is sent.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (StringUtils.isNotBlank(descriptionText.getText().toString().trim())) {
                reason = descriptionText.getText().toString().trim();
                dialog.dismiss();
                presenter.showMessage(orderId, reason);
            } else
                showToast("Please tell us your reason");

        } else {
            showSnackbar(getResources().getString(R.string.internet_unavailable));
        }
    }

    private void onCancelNoClicked( Dialog dialog, View view ) {
        dialog.dismiss();
        showCancelReasonsDialog();
    }

    public final void showCancelReasonsDialog() {
        // reasonSelected is reset on every open, so a pick from an earlier dialog does not count.
        // The reason text itself is not cleared.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.order_cancel_dialog_layout);
        reasonSelected = false;
        TextView submit = dialog.findViewById(R.id.tv_submit);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        RadioButton rb1 = dialog.findViewById(R.id.rb_reason1);
        RadioButton rb2 = dialog.findViewById(R.id.rb_reason2);
        RadioButton rb3 = dialog.findViewById(R.id.rb_reason3);
        RadioButton rb4 = dialog.findViewById(R.id.rb_reason4);
        RadioButton rb5 = dialog.findViewById(R.id.rb_reason5);
        RadioButton rb6 = dialog.findViewById(R.id.rb_reason6);

        // These listeners ignore the checked flag. Each sets reasonSelected and its own option's
        // text. The sixth option switches to the free-text dialog instead of setting a text.
        rb1.setOnCheckedChangeListener(( v , i ) -> onFirstReasonChecked(v, i));
        rb2.setOnCheckedChangeListener(( v , i ) -> onSecondReasonChecked(v, i) );
        rb3.setOnCheckedChangeListener(( v , i ) -> onThirdReasonChecked(v, i) );
        rb4.setOnCheckedChangeListener(( v , i ) -> onFourthReasonChecked(v, i) );
        rb5.setOnCheckedChangeListener(( v , i ) -> onFifthReasonChecked(v, i) );
        rb6.setOnCheckedChangeListener(( v , i ) -> onOtherReasonChecked(dialog, v, i) );

        cancel.setOnClickListener(view -> onReasonDismissClicked(dialog, view) );
        submit.setOnClickListener(view -> onReasonSubmitClicked(dialog, view) );

        dialog.show();
    }

    private void onFirstReasonChecked(CompoundButton v, boolean i) {
        reasonSelected = true;
        reason = getResources().getString(R.string.reason2);
    }

    private void onSecondReasonChecked(CompoundButton v, boolean i) {
        reasonSelected = true;
        reason = getResources().getString(R.string.reason3);
    }

    private void onThirdReasonChecked(CompoundButton v, boolean i) {
        reasonSelected = true;
        reason = getResources().getString(R.string.cancel_reason_one);
    }

    private void onFourthReasonChecked(CompoundButton v, boolean i) {
        reasonSelected = true;
        reason = getResources().getString(R.string.cancel_reason_two);
    }

    private void onFifthReasonChecked(CompoundButton v, boolean i) {
        reasonSelected = true;
        reason = getResources().getString(R.string.reason6);
    }

    private void onOtherReasonChecked(Dialog dialog, CompoundButton v, boolean i) {
        // The list dialog closes before the free-text one opens, and submitting there sends the
        // typed text.
        reasonSelected = true;
        dialog.dismiss();
        showOtherReasonDialog();
    }

    private void onReasonDismissClicked( Dialog dialog, View view ) {
        // Closing the list clears the selection flag, so the next submit needs a new pick.
        reasonSelected = false;
        dialog.dismiss();
    }

    private void onReasonSubmitClicked( Dialog dialog, View view ) {
        // Needs network first, then a selection. The presenter gets the order id and the stored
        // reason text.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (reasonSelected) {
                dialog.dismiss();
                presenter.showMessage(orderId, reason);
            } else
                showToast("Please select a reason");
        } else
            showSnackbar(getResources().getString(R.string.internet_unavailable));
    }

    private void onActionClicked( View view ) {
        handleAction();
    }

    private void onPayNowClicked( View view ) {
        // Pays the rounded total stored by showOrderDetails. handleAction's "pay now" case does
        // the same.
        startPayment(totalAmount);
    }

    private void onCallOpsAgentClicked( View view ) {
        // Needs an ops agent with a non-blank mobile number, or a toast is shown. The call also
        // needs job details; without them the tap does nothing.
        if (order.getOpsAgentDetails() != null && org.apache.commons.lang3.StringUtils.isNotBlank(order.getOpsAgentDetails().getMobile())) {
            if (order.getOrderJobDetail() != null)
                callNumber(order.getOpsAgentDetails().getMobile(), session.getUserPhone());
        } else
            showToast("Something went wrong");
    }

    private void onRewardShareClicked( View view ) {
        startActivity(new Intent(this, RewardShareActivity.class).putExtra("EXTRA_VIEW_TYPE", 0));
    }

    /**
     * These static helpers let lambdas close a dialog while matching the click-listener shape.
     */
    public static void dismissDialog( Dialog dialog, View view ) {
        dialog.dismiss();
    }

    public void showImageViewer(int position) {
        // Opens a full-screen pager over checkInOutImages. The dialog is shown before its views
        // are looked up, and then its window is stretched to match the parent. A looping GIF is
        // drawn into the overlay image view.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.order_detail_image_full_screen);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        LinearLayout captionLayout = dialog.findViewById(R.id.caption_layout);
        TextView captionText = dialog.findViewById(R.id.identifier);
        ImageView back = dialog.findViewById(R.id.back);
        back.setOnClickListener(view -> dismissDialog(dialog, view));

        TextView position_text = dialog.findViewById(R.id.position_text);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        AppCompatImageView image = dialog.findViewById(R.id.overlay);
        image.setVisibility(View.VISIBLE);

        Glide.with(this)
                .asGif()
                .load(R.raw.image_loader_gif)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                )
                .into(image);

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);

        // Snaps the full-screen pager to one image at a time
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        // A horizontal layout manager combined with the snap helper moves one whole image per
        // swipe.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        imageViewAdapter.setItems(checkInOutImages);
        // The first label comes from the tapped position; position 2 of 5 images gives "3 / 5".
        pageLabel = String.valueOf(position + 1) + " / " + String.valueOf(checkInOutImages.size());

        // The adapter attach and the caption update are both posted with a 400 ms delay, with the
        // attach posted first. The caption step scrolls to the tapped image and labels it.
        new Handler().postDelayed(() -> {
            attachImageAdapter(recyclerView);
        }, 400);

        recyclerView.postDelayed(() -> {
            updateImageCaption(recyclerView, position, position_text, captionLayout, captionText);
        }, 400);

        // On each idle state, the label and caption are recomputed from the first visible item.
        // The caption appears only for a non-blank identifier other than "videocaption", in any
        // letter case. When no item is visible, the position is -1, get throws, and the exception
        // is caught and logged.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        pageLabel = String.valueOf(linearLayoutManager.findFirstVisibleItemPosition() + 1) + " / " + String.valueOf(checkInOutImages.size());
                        position_text.setText(pageLabel);
                        if (StringUtils.isNotBlank(checkInOutImages.get(linearLayoutManager.findFirstVisibleItemPosition()).getIdentifier())) {
                            if (!"videocaption".equalsIgnoreCase(checkInOutImages.get(linearLayoutManager.findFirstVisibleItemPosition()).getIdentifier().toLowerCase(Locale.getDefault()))) {
                                captionLayout.setVisibility(View.VISIBLE);
                                captionText.setText(checkInOutImages.get(linearLayoutManager.findFirstVisibleItemPosition()).getIdentifier());
                            }
                            else {
                                captionLayout.setVisibility(View.GONE);
                            }
                        }
                        else {
                            captionLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        LogKt.logWarning("Exception: ", StringUtils.isEmpty(e.getMessage()) ? "Exception is Null" : e.getMessage());
                    }
                }
            }
        });
    }

    private void attachImageAdapter( RecyclerView recyclerView ) {
        recyclerView.setAdapter(imageViewAdapter);
    }

    private void updateImageCaption( RecyclerView recyclerView, int position, TextView position_text, LinearLayout captionLayout, TextView captionText ) {
        // Scrolls to the tapped image and applies the same caption rule as the scroll listener.
        // The position must be a valid index into checkInOutImages.
        recyclerView.scrollToPosition(position);
        position_text.setText(pageLabel);
        if (StringUtils.isNotBlank(checkInOutImages.get(position).getIdentifier())) {
            if (!"videocaption".equalsIgnoreCase(checkInOutImages.get(position).getIdentifier().toLowerCase(Locale.getDefault()))) {
                captionLayout.setVisibility(View.VISIBLE);
                captionText.setText(checkInOutImages.get(position).getIdentifier());
            }
            else {
                captionLayout.setVisibility(View.GONE);
            }
        }
        else {
            captionLayout.setVisibility(View.GONE);
        }
    }

    private void onHelpClicked( View view ) {
        openHelp();
    }

    private void onRetryClicked( View view ) {
        // Retry allows onStart to reload again and asks the presenter with false.
        isReturning = false;
        presenter.setItemChecked(orderId, false);
    }

    private void onRefundDetailsClicked( View view ) {
        showRefundDetails();
    }

    private void onDriverDetailsClicked(View view) {
        showDriverDetails();
    }

    private void toggleMoreDetails( View view ) {
        // The toggle keeps its state in the label text. "View More", in any case, reveals both
        // detail blocks and changes the label to "View Less"; any other label collapses them
        // again.
        if (binding.policyPart.viewMoreText.getText().toString().equalsIgnoreCase("View More")) {
            binding.policyPart.viewMoreText.setText(String.format("%s", "View Less"));
            binding.policyPart.policyDetailsTwo.setVisibility(View.VISIBLE);
            binding.policyPart.policyDetailsOne.setVisibility(View.VISIBLE);
        } else {
            binding.policyPart.viewMoreText.setText(String.format("%s", "View More"));
            binding.policyPart.policyDetailsTwo.setVisibility(View.GONE);
            binding.policyPart.policyDetailsOne.setVisibility(View.GONE);
        }
    }

    private void onActionOptionClicked( int type, BottomSheetDialog dialog, View view ) {
        // The next screen is opened before the sheet closes. Only type 1 goes to the time slot.
        if (type == 1)
            openTimeSlot();
        else
            openRescheduleCancel();

        dialog.dismiss();
    }

    public static void dismissBottomSheet( BottomSheetDialog dialog, View view ) {
        dialog.dismiss();
    }

    private void onContactOptionClicked( Dialog dialog, String call, String number, View view ) {
        // The dialog closes first. "YES, CALL MANUALLY" dials the passed number. "YES, CALL
        // CUSTOMER SUPPORT" dials the fixed support number and ignores the passed one. Any other
        // value only closes the dialog.
        dialog.dismiss();
        if ("YES, CALL MANUALLY".equalsIgnoreCase(call))
            callPhone(number);
        else if ("YES, CALL CUSTOMER SUPPORT".equalsIgnoreCase(call)) {
            String phoneNumber = "tel:" + "08000000000";
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse(phoneNumber));
            startActivity(callIntent);
        }
    }

    public static void dismissAlert( Dialog dialog, View view ) {
        dialog.dismiss();
    }

    private void onRefreshSnackClicked(View view) {
        presenter.setItemChecked(orderId, true);
    }

    public final void handleAction() {
        // The dispatch reads the action button's label rather than order.getAction(), because for
        // a "first;second" action the button holds only the first part. The label is trimmed and
        // lowercased, so " Track Driver " becomes "track driver". Unknown labels do nothing.
        if (order.getAction() != null) {
            String action = binding.statusPart.actionButton.getText().toString().trim().toLowerCase(Locale.getDefault());
            switch (action) {
                case "view quotation":
                    isReturning = false;
                    Intent intent = new Intent(this, UpdateQuotationActivity.class);
                    intent.putExtra("EXTRA_ORDER_ID", orderId);
                    // Viewing and approving open the same quotation screen. They differ only by
                    // this flag.
                    intent.putExtra("EXTRA_VIEW_QUOTATION", true);
                    startActivity(intent);
                    break;
                case "approve quotation":
                    isReturning = false;
                    Intent i = new Intent(this, UpdateQuotationActivity.class);
                    i.putExtra("EXTRA_ORDER_ID", orderId);
                    startActivity(i);
                    break;
                case "track driver":
                    if (order.getOrderJobDetail() != null) {
                        isReturning = false;

                        Intent trackIntent = new Intent(this, TrackDriverActivity.class);
                        // Status 6 or below sends the pickup job type and higher statuses send
                        // drop, so status 7 sends drop. The technician case below splits the same
                        // way into check_in and check_out.
                        if (orderStatus <= 6)
                            trackIntent.putExtra("EXTRA_JOB_TYPE", "pickup");
                        else
                            trackIntent.putExtra("EXTRA_JOB_TYPE", "drop");

                        trackIntent.putExtra("EXTRA_JOB_OWNER_DETAIL", order.getOrderJobDetail());
                        trackIntent.putExtra("EXTRA_ORDER_ID", orderId);
                        startActivity(trackIntent);
                    }
                    break;
                case "track technician":
                    if (order.getOrderJobDetail() != null) {
                        isReturning = false;

                        Intent trackIntent = new Intent(this, TrackDriverActivity.class);
                        if (orderStatus <= 6)
                            trackIntent.putExtra("EXTRA_JOB_TYPE", "check_in");
                        else
                            trackIntent.putExtra("EXTRA_JOB_TYPE", "check_out");

                        trackIntent.putExtra("EXTRA_JOB_OWNER_DETAIL", order.getOrderJobDetail());
                        trackIntent.putExtra("EXTRA_ORDER_ID", orderId);
                        startActivity(trackIntent);
                    }
                    break;
                case "pay now":
                    startPayment(totalAmount);
                    break;
                case "call driver":
                // Both call labels dial the job owner's number through callNumber. They do nothing
                // without job details.
                case "call technician":
                    if (order.getOrderJobDetail() != null)
                        callNumber(order.getOrderJobDetail().getNumber(), session.getUserPhone());
                    break;
                case "view details":
                    if (order.getOrderJobDetail() != null) {
                        NewJobOwnerDetailBottomSheet bottomSheet = NewJobOwnerDetailBottomSheet.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("EXTRA_JOB_OWNER_DETAIL", order.getOrderJobDetail());
                        bottomSheet.setArguments(bundle);
                        bottomSheet.show(getSupportFragmentManager(), "driver_technician_detail");
                    }

                    break;
            }
        }
    }

    public final void openHelp() {
        // The order type is added only when it is non-empty. Job status is sent only for doorstep
        // or pickup orders that have job details.
        if (StringUtils.isNotEmpty(order.getOrderType()))
            trackParams.put("order_type", order.getOrderType());
        trackParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        trackEvent2(trackParams,"Need Help Initiated");
        isReturning = false;
        Intent helpIntent = new Intent(this, HelpActivity.class);
        helpIntent.putExtra("EXTRA_ORDER_ID", orderId);
        helpIntent.putExtra("EXTRA_ORDER_STATUS", orderStatus);
        helpIntent.putExtra("EXTRA_SERVICE_TYPE", serviceType);
        helpIntent.putExtra("EXTRA_FROM_HOME", fromHome);
        helpIntent.putExtra("EXTRA_ORDER_TYPE", orderType);
        helpIntent.putExtra("EXTRA_APP_KEY", order.getAppKey());
        helpIntent.putExtra("EXTRA_FUEL", order.getOrderVehicleDetail().getType());
        helpIntent.putExtra("EXTRA_CAR_MAKE", order.getOrderVehicleDetail().getMake());
        helpIntent.putExtra("EXTRA_MODEL_NAME", order.getOrderVehicleDetail().getModel());
        helpIntent.putExtra("EXTRA_ORDER_REFUNDABLE", order.getRefundable());
        helpIntent.putExtra("EXTRA_ORDER_AMOUNT", order.getRefundableAmount());
        helpIntent.putExtra("EXTRA_APARTMENT_ID", order.getApartmentId());

        if (order.getOrderJobDetail() != null && ("doorstep".equalsIgnoreCase(order.getOrderType()) || "pickup".equalsIgnoreCase(order.getOrderType())))
            helpIntent.putExtra("EXTRA_JOB_STATUS", order.getOrderJobDetail().getJobStatus());

        startActivity(helpIntent);
    }

    public void startPayment( Double amount ) {
        trackParams.put("order_type", order.getOrderType());
        trackParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        trackEvent2(trackParams,"Pay Now Initiated");

        isReturning = false;
        // A card bin above 0 routes to coupon payment with a post-payment flag, the bin and the
        // coupon code. Otherwise the standard payment screen gets the same order, amount and
        // prepaid fields without those three.
        if (order.getCardBin() > 0) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_POST_PAYMENT", true);
            bundle.putDouble("EXTRA_PREPAID_AMOUNT", prepaidAmount);
            bundle.putInt("EXTRA_IS_PRE_PAY", prePayType);
            bundle.putInt("EXTRA_ORDER_ID", orderId);
            bundle.putDouble("EXTRA_ORDER_AMOUNT", amount);
            bundle.putBoolean("EXTRA_FROM_NOTIFICATION", fromNotification);
            bundle.putString("EXTRA_ORDER_KEY", order.getOrderKey());
            bundle.putInt("EXTRA_BIN_NUMBER", order.getCardBin());
            bundle.putString("EXTRA_COUPON_NAME",order.getCouponCode());

            startActivity(new Intent(this, CouponPaymentActivity.class).putExtras(bundle));
        } else {
            Intent intent = new Intent(this, NewPaymentActivity.class);
            intent.putExtra("EXTRA_PREPAID_AMOUNT", prepaidAmount);
            intent.putExtra("EXTRA_IS_PRE_PAY", prePayType);
            intent.putExtra("EXTRA_ORDER_ID", orderId);
            intent.putExtra("EXTRA_ORDER_AMOUNT", amount);
            intent.putExtra("EXTRA_FROM_NOTIFICATION", fromNotification);
            intent.putExtra("EXTRA_ORDER_KEY", order.getOrderKey());

            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from RSA confirmation, a notification or order confirmation,
        // back goes to the home screen. CLEAR_TOP with SINGLE_TOP reuses an existing home instance
        // in the task and removes screens above it, and then this activity finishes.
        if (fromRsaConfirm || fromNotification || fromOrderConfirmed) {
            Intent backIntent = new Intent(this, HomeActivity.class);
            backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(backIntent);
            finish();
        } else
            super.onBackPressed();
    }

    @Override public void onCheckedChanged( CompoundButton v, boolean i ) {
        // isPressed is true only while the user is touching the switch, so setChecked calls from
        // code, as in showOrderDetails, do not reach presenter.setLoading.
        if (v.isPressed())
            presenter.setLoading(i);
    }

    @Override
    public void onCancel() {
        // Called by OrderCancelDialog. Leaving the screen uses the same back routing as the
        // toolbar.
        onBackPressed();
    }
}
