/*
 * Shows the confirmation screen for an order that was just placed. It reads the order id, an
 * optional date, an optional time and a coupon name from the launching Intent. After a six-second
 * timer, it sends the confirm request through the injected ServiceRepository3 and logs the result.
 * If the screen is still started, it then opens the order's detail when a date was given, or goes
 * home otherwise. The static accessors give the timer's anonymous observer access to this
 * instance's fields.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation;

import com.zenviro.pitstopcustomerapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

import unnamed.AuthManager;
import unnamed.BaseActivity;
import unnamed.BindingBase;
import unnamed.CustomerRepository;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import unnamed.DisposableHolder;
import unnamed.LogKt;
import unnamed.ApiFuture;
import unnamed.NetworkUtils;
import unnamed.ResultObserver2;
import unnamed.Scheduler;
import unnamed.ServiceRepository3;

public class OrderConfirmedActivity extends BaseActivity {

    public BindingBase binding;
    public String orderDate = "", orderTime = "";

    @Inject
    @Named("NetworkThread")
    public Scheduler networkScheduler;
    @Inject
    @Named("MainThread")
    public Scheduler mainScheduler;
    @Inject
    public ServiceRepository3 repository;
    @Inject
    public CustomerRepository orderPresenter;
    @Inject
    public AuthManager analytics;
    public int orderId;

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        // The layout is bound before Dagger injection. The injected schedulers and repository are
        // first used at the timer subscription, so injection only has to come before that point.
        initBinding();

        ((PitstopCustomerApp)getApplication()).getDaggerComponent().inject(this);

        // A missing id falls back to 0, which is then shown in the title and sent with the confirm
        // request.
        orderId = getIntent().getIntExtra("EXTRA_ORDER_ID", 0);
        // hasExtra is true even when the stored value is null. StringUtils.isNotEmpty below treats
        // null the same as the empty default.
        if(getIntent().hasExtra("EXTRA_ORDER_DATE")) {
            orderDate = getIntent().getStringExtra("EXTRA_ORDER_DATE");
        }

        if(getIntent().hasExtra("EXTRA_ORDER_TIME")) {
            orderTime = getIntent().getStringExtra("EXTRA_ORDER_TIME");
        }

        //header
        String formattedTitle = String.format("%s", "Order Id # " + orderId);
        // For orderId 42 the title reads "Order Id # 42".
        binding.txvOrderId.setText(formattedTitle);

        if(StringUtils.isNotEmpty(orderDate)) {

            // orderDate must be epoch milliseconds written as decimal text. The resulting Date is
            // formatted as full weekday, day, short month and two-digit year.
            String showDate = "Date: " + NetworkUtils.formatDate(new Date(Long.parseLong(orderDate)), "EEEE, d MMM yy");
            binding.txvOrderDate.setText(showDate);
        } else {
            // With no date, the generic delivery message is shown instead of a date line. The same
            // empty date later sends the timer path home rather than to order detail.
            binding.txvOrderMessage.setText(String.format("%s", "Thank you for placing the request. Your order will get delivered tomorrow."));
        }

        // Any time text containing "null" is left unset, so the view keeps its layout default.
        if(StringUtils.isNotEmpty(orderTime) && !orderTime.contains("null")) {
            binding.txvOrderTime.setText(orderTime);
        }

        // couponName is null when the extra is absent, and it is passed on unchanged to the
        // confirm request.
        String couponName = getIntent().getStringExtra("EXTRA_COUPON_NAME");

        //Listeners
        binding.btnOrderDetail.setOnClickListener(this::openOrderDetail);

        // After six seconds the confirm call is fired and the screen leaves, unless the user has
        // left it already; the order detail button is only usable within that window.
        ApiFuture.timer(6000, TimeUnit.MILLISECONDS)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver2<Long>() {

                    @Override
                    public void onNext(Long onxt) {

                        // Trigger the slot confirm API
                        runConfirmOrder(OrderConfirmedActivity.this, getOrderId(OrderConfirmedActivity.this), couponName);

                        // Left for home (back) or for the order's detail: no second screen opens.
                        if (isFinishing() || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            return;
                        }

                        // A non-empty date opens the detail screen with EXTRA_FROM_ORDER_CONFIRMED
                        // set to true, then finishes this screen so back does not return here.
                        if(StringUtils.isNotEmpty(getOrderDate(OrderConfirmedActivity.this))) {

                            Intent intent = new Intent(OrderConfirmedActivity.this, OrderDetailActivity.class);
                            intent.putExtra("EXTRA_ORDER_ID", getOrderId(OrderConfirmedActivity.this));
                            intent.putExtra("EXTRA_FROM_ORDER_CONFIRMED", true);

                            startActivity(intent);
                            finish();
                        } else {
                            // Reuses the back handling, which brings HomeActivity to the front and
                            // finishes this screen.
                            onBackPressed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });

        // The cart count is reset to zero as soon as the screen is created, before the timed
        // confirm request has run.
        analytics.setCartCount(0);
    }


    public final void initBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_confirmed);
    }


    /**
     *
     * Gets the order ID.
     *
     */
    public static int getOrderId(OrderConfirmedActivity ctx) {

        return ctx.orderId;
    }


    /**
     *
     * gets the order date.
     *
     */
    public static String getOrderDate(OrderConfirmedActivity ctx) {

        return ctx.orderDate;
    }


    /**
     *
     * confirm an order.
     *
     */
    public static void runConfirmOrder(OrderConfirmedActivity ctx, int orderId, String couponName) {

        ctx.confirmOrder(orderId, couponName);
    }


    /**
     *
     * Confirm the order placed by the user.
     *
     */
    public final void confirmOrder(int orderId, String couponName) {

        // A new holder is made on each call and handed to both callbacks. Each request can then
        // dispose its own subscription once it completes or fails.
        final DisposableHolder disposable = new DisposableHolder();

        // The first lambda takes no arguments, so only completion of fetchSlotStatus is observed.
        // The request runs on the network scheduler and the callbacks run on the main one.
        disposable.add(
                repository.fetchSlotStatus(orderId, couponName)
                        .subscribeOn(networkScheduler)
                        .observeOn(mainScheduler)
                        .subscribe(
                                () -> onConfirmSuccess(orderId, disposable),
                                throwable -> onConfirmError(orderId, disposable, throwable)));
    }


    /**
     *
     * Logs the successful confirmation and disposes the subscription.
     *
     */
    public static void onConfirmSuccess(int orderId, DisposableHolder disposable) throws Exception {

        // Success and failure are both logged at warning level, with the order id as text.
        LogKt.logWarning("Order Confirmed Success: ", String.valueOf(orderId));

        disposable.dispose();
    }


    /**
     *
     * Logs the failed confirmation and disposes the subscription.
     *
     */
    public static void onConfirmError(int orderId, DisposableHolder disposable, Throwable throwable) throws Exception {

        LogKt.logWarning("Order Confirmed Error: ", String.valueOf(orderId));

        disposable.dispose();
    }


    /**
     *
     * Goto order detail activity.
     *
     */
    private void openOrderDetail(View view) {

        Intent intent = new Intent(OrderConfirmedActivity.this, OrderDetailActivity.class);
        // Unlike the timer path, this neither sets EXTRA_FROM_ORDER_CONFIRMED nor finishes. This
        // screen stays below the detail screen, and the STARTED check stops the timer from
        // navigating a second time.
        intent.putExtra("EXTRA_ORDER_ID", orderId);

        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(OrderConfirmedActivity.this, HomeActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity in the task and drops
        // the activities above it, rather than stacking a new home screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
