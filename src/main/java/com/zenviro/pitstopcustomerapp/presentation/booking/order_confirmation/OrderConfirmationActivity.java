/*
 * Shows the order before it is placed and sends it to the presenter. `onCreate` reads the lead and
 * apartment ids, binds the views, attaches the presenter and loads the vehicle saved in the
 * session. The presenter answers through `showVehicleDetail` and `displayOrder`, which fill
 * `vehicle`, `order` and `payableAmount`. The coupon and place-order buttons read those fields, so
 * they need both callbacks to have run. Placing ends in `navigateToSuccess`, `proceedToPayment` or
 * `showSlotUnavailable`.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.booking.pre_payment.PrePaymentActivity;
import com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotActivity;

import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.NetworkUtils;
import unnamed.OrderConfirmationView;

/**
 * The order before it is placed (opened by the time slot step with the lead, and by the address, coupon and
 * pre-payment screens): the vehicle, the services, the slot and the address from the cart, a coupon, and the
 * total; placing it creates the order on the server and goes on to payment, or straight to the confirmed order.
 */
public class OrderConfirmationActivity extends BaseActivity2 implements OrderConfirmationView {

    public OrderConfirmationPresenter presenter;
    public AuthManager session;
    public int leadId;
    public int apartmentId;
    public OrderVehicleDetail vehicle;
    public CustomerOrder order;
    /**
     * Set only by `displayOrder`. It is the amount `placeOrder` sends.
     */
    public double payableAmount;
    public TextView vehicleText, servicesText, slotText, totalText, discountText, walletText;
    public EditText couponInput;
    public Button placeOrderButton;
    public View progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirmation);
        ((PitstopCustomerApp) getApplication()).getDaggerComponent().orderConfirmationInjector().inject(this);
        leadId = getIntent().getIntExtra("EXTRA_LEAD_ID", 0);
        // 0 when not passed. The value is sent with the order and handed on to the slot picker.
        apartmentId = getIntent().getIntExtra("EXTRA_APARTMENT_ID", 0);

        vehicleText = findViewById(R.id.txv_confirm_vehicle);
        servicesText = findViewById(R.id.txv_confirm_services);
        slotText = findViewById(R.id.txv_confirm_slot);
        totalText = findViewById(R.id.txv_confirm_total);
        discountText = findViewById(R.id.txv_confirm_discount);
        walletText = findViewById(R.id.txv_confirm_wallet);
        couponInput = findViewById(R.id.et_confirm_coupon);
        placeOrderButton = findViewById(R.id.btn_confirm_place_order);
        progress = findViewById(R.id.pb_confirm);

        // The coupon call uses the loaded vehicle's row key and type and the order last shown.
        findViewById(R.id.btn_confirm_apply_coupon).setOnClickListener(v -> presenter.applyCouponCode(
                couponInput.getText().toString().trim(), vehicle.getRowKey(), vehicle.getType(), leadId, vehicle.getId(), false, order));
        placeOrderButton.setOnClickListener(v -> presenter.placeOrder(leadId, false, vehicle.getId(), apartmentId, payableAmount));

        // Attaching comes before the tracking and load calls, so their results reach this view.
        presenter.attachView(this);
        presenter.trackScreenView();
        presenter.loadVehicle(session.getVehicleId());
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        // While a request runs, the place-order button cannot be pressed again.
        placeOrderButton.setEnabled(!loading);
    }

    @Override
    public void showVehicleDetail(OrderVehicleDetail vehicleDetail) {
        vehicle = vehicleDetail;
        vehicleText.setText(String.format("%s %s", vehicleDetail.getMake(), vehicleDetail.getModel()));
    }

    @Override
    public void showWalletAmount(double amount) {
        // The English locale keeps plain digits. For example, 250.4 shows as "Wallet ₹ 250".
        walletText.setText(String.format(Locale.ENGLISH, "Wallet \u20b9 %.0f", amount));
    }

    @Override
    public void onCartStatus(long cartId) {
        // The place-order button shows only when the cart id is positive.
        placeOrderButton.setVisibility(cartId > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setServiceSummary(String services, boolean hasKitService) {
        servicesText.setText(services);
    }

    /** The total: the services' amounts less the discount on the order. */
    @Override
    public void displayOrder(CustomerOrder order) {
        this.order = order;
        double total = 0;
        for (ServicesEntity service : order.getServicesEntityList()) {
            total += service.getAmount();
        }
        // The total is clamped at zero. Example: 800 + 400 with 200 off gives "₹ 1000", and 1200
        // with 1500 off gives "₹ 0".
        payableAmount = Math.max(0, total - order.getDiscountAmount());
        totalText.setText(String.format(Locale.ENGLISH, "\u20b9 %.0f", payableAmount));
        // The slot line is written only when the date or the slot text is present. Otherwise it
        // keeps its layout text.
        if (StringUtils.isNotBlank(order.getExecutionDate()) || StringUtils.isNotBlank(order.getTimeSlotString())) {
            // the slot's day comes as its start in epoch ms, as OrderConfirmedActivity reads it
            String day = StringUtils.isNumeric(order.getExecutionDate())
                    ? NetworkUtils.formatDate(new Date(Long.parseLong(order.getExecutionDate())), "EEE, d MMM") : order.getExecutionDate();
            // An execution date that is not all digits is shown as it came, in front of the slot
            // text.
            slotText.setText(String.format("%s %s", day, order.getTimeSlotString()));
        }
    }

    @Override
    public void updatePaymentOptions(boolean membership, CustomerOrder order) {
        // The membership flag and the order are ignored here. The call only hides the discount
        // line.
        discountText.setVisibility(View.GONE);
    }

    @Override
    public void showDiscountApplied(CustomerOrder order, String message, String couponCode, double amount, boolean automatic) {
        discountText.setVisibility(View.VISIBLE);
        discountText.setText(message);
        // The applied code is written back into the input, including one the presenter reports as
        // automatic.
        couponInput.setText(couponCode);
    }

    @Override
    public void onCouponApplied(String couponCode, double amount) {
        Toast.makeText(this, String.format(Locale.ENGLISH, "%s applied: \u20b9 %.0f off", couponCode, amount), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthenticationError() {
        logoutAndNavigateToWelcome(this);
    }

    /** The slot went while the order was being placed: it is dropped from the cart and picked again. */
    @Override
    public void showSlotUnavailable() {
        // The slot is reset on the server side first. The slot picker then reopens with the same
        // lead and apartment, and this screen closes.
        presenter.resetSlotDetails(vehicle.getRowKey(), vehicle.getType(), true);
        Toast.makeText(this, "Slot not available. Please pick another slot.", Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, TimeSlotActivity.class).putExtra("EXTRA_LEAD_ID", leadId)
                .putExtra("EXTRA_APARTMENT_ID", apartmentId));
        finish();
    }

    @Override
    public void navigateToSuccess(int orderId) {
        Intent intent = new Intent(this, OrderConfirmedActivity.class);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        // The date extra is added only for a positive start time. The slot text and coupon code
        // are always added.
        if (order.getOrderStartTime() != null && order.getOrderStartTime() > 0) {
            intent.putExtra("EXTRA_ORDER_DATE", String.valueOf(order.getOrderStartTime()));
        }
        intent.putExtra("EXTRA_ORDER_TIME", order.getTimeSlotString());
        intent.putExtra("EXTRA_COUPON_NAME", order.getCouponCode());
        startActivity(intent);
        finish();
    }

    @Override
    public void proceedToPayment(String couponType, int orderId) {
        // `EXTRA_BANK_COUPON` is true only when the coupon type is "bank" in any case. A null type
        // gives false.
        startActivity(new Intent(this, PrePaymentActivity.class)
                .putExtra("EXTRA_ORDER_ID", orderId)
                .putExtra("EXTRA_ORDER_SERVE_TIME", String.valueOf(new org.joda.time.DateTime(order.getOrderStartTime())))
                .putExtra("EXTRA_BANK_COUPON", "bank".equalsIgnoreCase(couponType)));
    }
}
