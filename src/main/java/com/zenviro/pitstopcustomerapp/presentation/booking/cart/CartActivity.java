/*
 * Renders the cart that the presenter hands back and turns this screen's buttons into presenter
 * calls. The shared state is in the fields `order`, `vehicle` and `leadId`. The presenter fills
 * them through `updateVehicle`, `showOrder`, `showLead` and `setOrderCount`, and the coupon, issue
 * and order buttons read them back. The presenter is attached in `onStart` and detached in
 * `onStop`, so each return to the screen loads the cart again. Placing an order ends in
 * `setOrderCount`, which stores the new lead and opens the address step.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.ActiveLeads;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.ServiceIssues;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.address.AddressActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.select_issues.SelectIssuesActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.select_issues.ServiceIssueAdapter;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.CartActivityBinding;
import unnamed.ListUtils2;
import unnamed.NetworkUtils;
import unnamed.OrderView;

/**
 * The cart (activity_cart): the services of the default vehicle's cart from Room with their
 * totals, the coupon, and "Place order", which creates the lead and goes on to the address. The
 * presenter (CartPresenter) does the work; this screen shows what it hands back.
 */
public class CartActivity extends BaseActivity2 implements OrderView, CartAdapter.CartActionListener,
        ServiceIssueAdapter.IssueSelectionListener, ServiceIssueAdapter.EmptyStateListener {

    /**
     * Filled by the Dagger call in `onCreate`, right after the layout is set. No click handler can
     * run before that call.
     */
    @Inject public AuthManager session;
    @Inject public CartPresenter presenter;

    public CartActivityBinding binding;
    public CartAdapter adapter;
    /**
     * Null until the first `showOrder`, and null again after `showEmptyState`. `onPlaceOrder` does
     * nothing while it is null.
     */
    public CustomerOrder order;
    /**
     * Set by `updateVehicle`. While it is null, `vehicleId()` reports 0 and the issue picker gets
     * no make or model.
     */
    public OrderVehicleDetail vehicle;
    /**
     * Replaced by `showLead` when the presenter finds an active lead, and by `setOrderCount` once
     * a lead is created from the cart.
     */
    public int leadId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data binding must exist before injection and the listeners below. The click handlers
        // reach views only through `binding`.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        ((PitstopCustomerApp) getApplication()).getDaggerComponent().injectCartActivity(this);
        // 0 when the screen was opened without a lead. The value goes out with each coupon, issue,
        // load and lead call to the presenter, and `showLead` or `setOrderCount` can replace it
        // later.
        leadId = getIntent().getIntExtra("EXTRA_LEAD_ID", 0);

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        adapter = new CartAdapter(this);
        binding.rvService.setLayoutManager(new LinearLayoutManager(this));
        // Both "add more" and the empty cart's explore button just close the screen and return to
        // the screen that opened it.
        binding.txvAdd.setOnClickListener(v -> finish());
        binding.layEmptyCart.btnExploreService.setOnClickListener(v -> finish());
        binding.layCartCoupon.txvApplyCoupon.setOnClickListener(this::onApplyCoupon);
        // The row key and fuel type come from the presenter's own fields, which its cart load
        // sets, rather than from this screen.
        binding.layCartCoupon.imvRemoveCoupon.setOnClickListener(
                v -> presenter.removeCoupon(presenter.rowKey, presenter.fuelType, vehicleId(), leadId));
        binding.txvPlaceOrder.setOnClickListener(this::onPlaceOrder);
        binding.txvAddIssues.setText("Add issues");
        binding.txvAddIssues.setOnClickListener(this::onAddIssues);
        binding.rvIssues.setLayoutManager(new LinearLayoutManager(this));
    }

    /** The picker keeps the issues in the cart and closes; onStart loads the cart again and shows them. */
    private void onAddIssues(View v) {
        // The make and model are sent as null while no vehicle has arrived. The model goes in the
        // extra named `EXTRA_COUPON_NAME`.
        startActivity(new Intent(this, SelectIssuesActivity.class).putExtra("EXTRA_ROW_KEY", presenter.rowKey)
                .putExtra("EXTRA_FUEL", presenter.fuelType).putExtra("EXTRA_CAR_MAKE", vehicle != null ? vehicle.getMake() : null)
                .putExtra("EXTRA_COUPON_NAME", vehicle != null ? vehicle.getModel() : null).putExtra("EXTRA_VEHICLE_ID", vehicleId()));
    }

    /** Unticking an issue of the cart takes it off the cart. */
    @Override
    public void onIssueSelected(String issue) {
        // The presenter gets the unticked issue together with the order's whole current issue
        // list, so it can work out the list that remains.
        presenter.removeIssue(presenter.rowKey, presenter.fuelType, issue, order.getIssueList(), vehicleId(), leadId);
    }

    @Override
    public void showEmptyState(String search) {
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
        // Runs on every start, so the picker and login screens coming back here both lead to a
        // fresh cart, vehicle and lead check.
        presenter.loadDefaultVehicle(false, false, leadId);
    }

    @Override
    public void onStop() {
        // Detached before `super.onStop()`, so presenter results that arrive after this point find
        // no view.
        presenter.detachView();
        super.onStop();
    }

    /**
     * A vehicle id of 0 is what goes to the presenter before `updateVehicle` has run.
     */
    public final int vehicleId() {
        return vehicle != null ? vehicle.getId() : 0;
    }

    private void onApplyCoupon(View v) {
        // The typed code is trimmed first, so "  SAVE50 " is sent as "SAVE50".
        presenter.applyCoupon(binding.layCartCoupon.etCoupon.getText().toString().trim(),
                presenter.rowKey, presenter.fuelType, vehicleId(), leadId, false);
    }

    /**
     * A guest logs in first; a plan in the cart is bought for the vehicle first (purchaseMembership, then showTime);
     * a customer's services become a lead, and the lead goes on to the address.
     */
    private void onPlaceOrder(View v) {
        if (!session.isLoggedIn()) {
            navigateToLogin();
        } else if (order != null && vehicle != null && order.getMembership() != null) {
            // A plan in the cart makes this path fetch its price for this vehicle instead of
            // creating the lead straight away.
            presenter.fetchMembershipPrice(order.getMembership().getMembershipId(), vehicle.getId());
        } else if (order != null && vehicle != null) {
            createLead();
        }
    }

    private void createLead() {
        // the presenter hands its 5th, 6th and 4th arguments on as the lead's make, model and registration number
        presenter.createLead(presenter.rowKey, presenter.fuelType, vehicle.getId(), vehicle.getRegNumber(),
                vehicle.getMake(), vehicle.getModel(), leadId, order);
    }

    /**
     * "%.0f" adds no grouping separators. If `roundToWhole` gives 12500.0, the text is "₹ 12500".
     */
    public static String rupees(double amount) {
        return "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(amount));
    }

    @Override
    public void showOrder(CustomerOrder order) {
        this.order = order;
        List<ServicesEntity> services = order.getServicesEntityList();
        // All three conditions must hold. A code with zero discount, or a code marked removed,
        // counts as no coupon.
        boolean couponApplied = StringUtils.isNotBlank(order.getCouponCode()) && !order.isCouponRemoved()
                && order.getDiscountAmount() > 0.0;
        double itemTotal = 0.0;
        boolean hasIssues = false;
        // A null or empty service list leaves the item total at 0. `hasIssues` becomes true as
        // soon as any one service reports issues.
        if (!ListUtils2.isEmpty(services)) {
            for (ServicesEntity service : services) {
                itemTotal += service.getAmount();
                hasIssues |= service.hasIssues();
            }
        }
        List<ServiceIssues> issues = new ArrayList<>();
        // A null or empty issue list yields no rows. Each issue is built with `true` and shown in
        // a new adapter on every call.
        for (String issue : ListUtils2.isEmpty(order.getIssueList()) ? new ArrayList<String>() : order.getIssueList()) {
            issues.add(new ServiceIssues(true, issue));
        }
        ServiceIssueAdapter issueAdapter = new ServiceIssueAdapter(this);
        issueAdapter.setIssues(issues);
        binding.rvIssues.setAdapter(issueAdapter);
        // The issues section depends on the services' flags, not on the issue list. Issues stay
        // hidden when no service has issues.
        binding.laySpecificIssues.setVisibility(hasIssues ? View.VISIBLE : View.GONE);
        // The delight discount always counts, and the coupon discount counts only when applied.
        // Example: services 1000 + 500 and coupon 200 with delight 50 give a discount of 250. That
        // shows "₹ 1500", "- ₹ 250" and a net of "₹ 1250", which is not clamped at zero.
        double discount = (couponApplied ? order.getDiscountAmount() : 0.0) + order.getDelightDiscount();
        int count = services == null ? 0 : services.size();

        adapter.setData(services, false, false, 0.0);
        // The cart adapter is attached only once. Later calls only feed it new data through
        // `setData`.
        if (binding.rvService.getAdapter() == null) {
            binding.rvService.setAdapter(adapter);
        }
        // Undoes `showEmptyState`, so a cart that fills again brings back the list and the footer.
        binding.emptyCartLayout.setVisibility(View.GONE);
        binding.layScroll.setVisibility(View.VISIBLE);
        binding.cvFooter.setVisibility(View.VISIBLE);
        binding.txvServicesCount.setText(String.valueOf(count));
        binding.txvServicesAdded.setText(count == 1 ? "service added" : "services added");
        binding.txvFooterServiceCount.setText(count + (count == 1 ? " service" : " services"));
        binding.txvTotalCost.setText(rupees(itemTotal - discount));
        binding.layCartPriceDetails.txvItemTotalPrice.setText(rupees(itemTotal));
        binding.layCartPriceDetails.txvTotalDiscount.setText("- " + rupees(discount));
        binding.layCartPriceDetails.txvNetPayableAmount.setText(rupees(itemTotal - discount));

        binding.layCartCoupon.txvCouponCode.setText(couponApplied ? order.getCouponCode() : "");
        binding.layCartCoupon.txvCouponCode.setVisibility(couponApplied ? View.VISIBLE : View.GONE);
        binding.layCartCoupon.imvRemoveCoupon.setVisibility(couponApplied ? View.VISIBLE : View.GONE);
        binding.layCartCoupon.etCoupon.setVisibility(couponApplied ? View.GONE : View.VISIBLE);
        binding.layCartCoupon.txvApplyCoupon.setVisibility(couponApplied ? View.GONE : View.VISIBLE);
        // The applied-coupon banner is only ever hidden here. `showPaymentOption` is what shows
        // it.
        if (!couponApplied) {
            binding.layCouponApplied.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyState() {
        // Clearing the order makes "Place order" a no-op until the next `showOrder`.
        order = null;
        binding.emptyCartLayout.setVisibility(View.VISIBLE);
        binding.layScroll.setVisibility(View.GONE);
        binding.cvFooter.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showPaymentOption(String text, String couponCode, double amount, boolean isSubscription) {
        // Only the text is used. The code, amount and subscription flag are ignored on this
        // screen.
        binding.txvCouponAmount.setText(text);
        binding.layCouponApplied.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPrice(String couponCode, double amount) {
        showMessage(couponCode + " applied: " + rupees(amount) + " off");
    }

    @Override
    public void hideDialog() {
        binding.layCouponApplied.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void showNetworkError() {
        showMessage(getString(R.string.no_internet));
    }

    @Override
    public void setLoading(boolean loading) {
        binding.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        setLoading(refreshing);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // Any loaded order keeps the button enabled, whatever `enabled` says.
        binding.txvPlaceOrder.setEnabled(enabled || order != null);
    }

    @Override
    public void setCartCount(Long count) {
        // The count is ignored, and the call only ends the loading state.
        setLoading(false);
    }

    /** The lead made of the cart: the address comes next, for that lead. */
    @Override
    public void setOrderCount(int leadId) {
        // The lead is stored both here and in the session before the address screen opens with it.
        this.leadId = leadId;
        session.setLeadId(leadId);
        startActivity(new Intent(this, AddressActivity.class)
                .putExtra("EXTRA_FROM_CART_ACTIVITY", true)
                .putExtra("EXTRA_LEAD_ID", leadId));
    }

    @Override
    public void navigateToLogin() {
        startActivity(new Intent(this, LoginActivity.class).putExtra("EXTRA_POST_LOGIN", true));
    }

    @Override
    public void navigateBack() {
        finish();
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateVehicle(OrderVehicleDetail vehicle) {
        this.vehicle = vehicle;
        binding.tvMakeModel.setText(vehicle.getMake() + " " + vehicle.getModel());
    }

    @Override
    public void showVehicle(OrderVehicleDetail vehicle) {
        updateVehicle(vehicle);
    }

    @Override
    public void showLead(String rowKey, String fuelType, ActiveLeads lead, int vehicleId) {
        // The lead's id replaces the current one. The presenter then checks the cart against that
        // lead, using the row key, fuel type and vehicle id it passed in.
        leadId = lead.getId();
        presenter.checkCartLeadCount(rowKey, fuelType, vehicleId, leadId);
    }

    @Override
    public void addService(NewService service) {
    }

    @Override
    public void showServiceItems(String name, List<ClubbedServiceItem> items) {
    }

    /** The plan in the cart is bought: the order goes on with its services. */
    @Override
    public void showTime(String status, Integer price, int vendorId) {
        createLead();
    }

    /**
     * The cart adapter's click callbacks have no effect on this screen.
     */
    @Override
    public void onItemClicked(int id, int position) {
    }

    @Override
    public void onAddClicked(int id, String key, String name) {
    }

    @Override
    public void onDetailsClicked(int id, String code, String key, String name) {
    }

    @Override
    public void onOptionClicked(int id, int position, ServicesEntity serviceEntity) {
    }
}
