/*
 * Shows body-repair services for the vehicle and keeps check boxes in step with the cart.
 * `onCreate` reads the extras, attaches both presenters and starts three requests: the default
 * vehicle, the category content and the saved selection. The first `showVehicleDetail` uses the
 * car size to request the services one time. `showServices` then draws one check box per service,
 * ticked against `cartItems`. Ticking or unticking goes through `onServiceChecked` to the
 * body-repair presenter. `hideProgress` asks for the default vehicle again, which leads back into
 * the same callbacks.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.new_denting_painting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.CouponList;
import com.zenviro.pitstopcustomerapp.data.models.DentingPaintingService;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.PanelSide;
import com.zenviro.pitstopcustomerapp.data.models.SortedDentingPaintingServices;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentList;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.BodyRepairContract;
import unnamed.BodyRepairView;
import unnamed.DentingPaintingPresenter;
import unnamed.DentingPaintingView;

/**
 * The denting and painting (body repair) screen, opened from Home, the category list, search and the service list
 * with the vehicle's EXTRA_ROW_KEY, EXTRA_FUEL, EXTRA_VEHICLE_ID, EXTRA_LEAD_ID, CATEGORY_ID and TYPE. It shows the
 * vehicle, the category's content, the panels and their services priced by the server; a picked service goes into
 * the cart (with a lead, onto the lead's estimate first), and Continue goes on to the cart.
 */
public class DentingPaintingActivity extends BaseActivity2 implements DentingPaintingView, BodyRepairView {

    /**
     * Passed to each `loadDefaultVehicle` call.
     */
    public static final String CATEGORY = "Body Repair";

    public AuthManager dataManager;
    public DentingPaintingPresenter presenter;
    public BodyRepairContract bodyRepairPresenter;

    /**
     * The row key, fuel, lead, vehicle, category and type below are read once from the extras. A
     * lead id of 0 means no lead.
     */
    public String rowKey;
    public String fuel;
    public int leadId;
    public int vehicleId;
    public int categoryId;
    public String type;
    /**
     * Set on the first `showVehicleDetail`, so the reload from `hideProgress` does not fetch the
     * services again.
     */
    public boolean servicesRequested;
    /**
     * Starts empty so `cartItem()` works before the cart arrives. `showCartItems` and
     * `showEmptyCart` replace the whole list.
     */
    public List<ServicesEntity> cartItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_denting_painting);
        ((PitstopCustomerApp) getApplication()).getDaggerComponent().inject(this);
        rowKey = getIntent().getStringExtra("EXTRA_ROW_KEY");
        fuel = getIntent().getStringExtra("EXTRA_FUEL");
        leadId = getIntent().getIntExtra("EXTRA_LEAD_ID", 0);
        vehicleId = getIntent().getIntExtra("EXTRA_VEHICLE_ID", 0);
        categoryId = getIntent().getIntExtra("CATEGORY_ID", 0);
        type = getIntent().getStringExtra("TYPE");
        // The presenter decides what Continue does, reaching back through `openLogin`,
        // `openVehicleSelection` or `openServiceSelection`.
        findViewById(R.id.denting_continue).setOnClickListener(v -> presenter.onContinueClicked());

        // Both views are attached before any load starts, so the results of the calls below have a
        // view to reach.
        presenter.attachView(this);
        bodyRepairPresenter.setView(this);
        presenter.loadDefaultVehicle(CATEGORY);
        presenter.loadCategoryContent(categoryId);
        presenter.saveServiceSelection(rowKey, fuel, type, categoryId, vehicleId);
    }

    @Override
    public void onDestroy() {
        // Both presenters are detached, and only when the screen is destroyed, so their results
        // still arrive while it is stopped.
        presenter.detachView();
        bodyRepairPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void openLogin() {
        startActivity(new Intent(this, LoginActivity.class)
                .putExtra("EXTRA_POST_LOGIN", true));
    }

    @Override
    public void openVehicleSelection() {
        startActivity(new Intent(this, SelectVehicleActivity.class));
    }

    @Override
    public void openServiceSelection() {
        // Hands the lead on under the same key that `CartActivity` reads.
        startActivity(new Intent(this, CartActivity.class).putExtra("EXTRA_LEAD_ID", leadId));
    }

    @Override
    public void setLoading(boolean loading) {
        findViewById(R.id.denting_progress).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        TextView text = findViewById(R.id.denting_message);
        text.setText(message);
        text.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVehicleDetail(OrderVehicleDetail vehicle) {
        ((TextView) findViewById(R.id.denting_vehicle)).setText(vehicle.getMake() + " " + vehicle.getModel());
        if (!servicesRequested) {
            servicesRequested = true;
            // The car size comes from this vehicle. The empty string and 0 are always sent as they
            // are.
            bodyRepairPresenter.loadBodyRepairServices(rowKey, fuel, vehicle.getCarSize(), "", 0, categoryId);
        }
    }

    @Override
    public void showCategoryContent(CategoryContentList content) {
        // One promise title per line.
        List<String> promises = new ArrayList<>();
        for (CategoryContent item : content.getPromiseList()) {
            promises.add(item.getTitle());
        }
        ((TextView) findViewById(R.id.denting_content)).setText(String.join("\n", promises));
    }

    @Override
    public void showCategoryEmpty() {
        findViewById(R.id.denting_content).setVisibility(View.GONE);
    }

    @Override
    public void showPanelSides(List<PanelSide> panelSides) {
        List<String> names = new ArrayList<>();
        for (PanelSide side : panelSides) {
            // Each panel shows as its name and count, for example "Front (3)".
            names.add(side.getPanelName() + " (" + side.getPanelCount() + ")");
        }
        ((TextView) findViewById(R.id.denting_panels)).setText(getString(R.string.denting_panels, String.join(", ", names)));
    }

    @Override
    public void showSelectedService(DentingPaintingService service) {
        ((TextView) findViewById(R.id.denting_selected_service)).setText(service.getNewService().getName());
    }

    @Override
    public void showCartItems(List<ServicesEntity> items) {
        // The list is only stored. Ticks change only the next time `showServices` draws the rows.
        cartItems = items;
    }

    @Override
    public void showEmptyCart() {
        cartItems = new ArrayList<>();
    }

    @Override
    public void showCartSummaryDetails(int cartCount, boolean hasGarage, boolean hasFasTag, boolean hasMembership,
                                       ServicesEntity cabinSanitizer) {
        TextView summary = findViewById(R.id.denting_cart_summary);
        summary.setText(getString(R.string.denting_cart_summary, cartCount));
        summary.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCartSummary() {
        findViewById(R.id.denting_cart_summary).setVisibility(View.GONE);
    }

    @Override
    public void showCoupons(List<CouponList> coupons) {
        List<String> codes = new ArrayList<>();
        for (CouponList coupon : coupons) {
            codes.add(coupon.getCouponCode());
        }
        ((TextView) findViewById(R.id.denting_coupons)).setText(getString(R.string.denting_coupons, String.join(", ", codes)));
    }

    @Override
    public void onServiceAdded() {
    }

    @Override
    public void onServiceAddFailed() {
    }

    @Override
    public void setListLoading(boolean loaded) {
    }

    /** One header per panel and one check box per service, ticked while the service is in the cart. */
    @Override
    public void showServices(List<SortedDentingPaintingServices> services) {
        LinearLayout list = findViewById(R.id.denting_services);
        // The rows are rebuilt from scratch on each call, so a repeat call leaves no duplicates.
        list.removeAllViews();
        for (SortedDentingPaintingServices panel : services) {
            TextView header = new TextView(this);
            header.setText(panel.getPanelName());
            list.addView(header);
            for (DentingPaintingService item : panel.getServices()) {
                NewService service = item.getNewService();
                CheckBox box = new CheckBox(this);
                // Formatter rounds half up, so a grand total of 2499.5 shows as "₹ 2500".
                box.setText(service.getName() + "  \u20b9 " + String.format(Locale.getDefault(), "%.0f", service.getGrandTotal()));
                box.setChecked(cartItem(service.getId()) != null);
                // The listener is added after `setChecked`, so the starting tick does not add or
                // remove anything.
                box.setOnCheckedChangeListener((button, checked) -> onServiceChecked(service, checked));
                list.addView(box);
            }
        }
    }

    /**
     * A linear search by service id that returns the first match, or null when nothing in the cart
     * has that id.
     */
    public ServicesEntity cartItem(int serviceId) {
        for (ServicesEntity entity : cartItems) {
            if (entity.getServiceId() == serviceId) {
                return entity;
            }
        }
        return null;
    }

    /** With a lead the service goes onto the lead's estimate first; the cart takes it by id, gives it back by row. */
    public void onServiceChecked(NewService service, boolean checked) {
        ServicesEntity inCart = cartItem(service.getId());
        // A tick, or a service not in the cart, uses the service id, and an untick uses the cart
        // row's id. Example: service 42 held in cart row 7 gives 42 when ticked and 7 when
        // unticked.
        int itemId = checked || inCart == null ? service.getId() : inCart.getId();
        double discount = service.getMembershipDiscount();
        // With a lead, one call carries the checked flag for both adding and removing.
        if (leadId > 0) {
            bodyRepairPresenter.addOrRemoveService(leadId, rowKey, fuel, itemId, service.getShortKey(), "", "", checked,
                    0, "", service.getGrandTotal(), discount);
        } else if (checked) {
            bodyRepairPresenter.addService(rowKey, fuel, itemId, service.getShortKey(), "", "", 0, "",
                    service.getGrandTotal(), discount);
        } else if (inCart != null) {
            bodyRepairPresenter.removeService(rowKey, fuel, itemId, service.getShortKey(), "", "");
        }
    }

    @Override
    public void setServiceStatus(boolean eligible) {
    }

    @Override
    public void setAddLoading(boolean loading) {
        setLoading(loading);
    }

    @Override
    public void navigateToLogin() {
        openLogin();
    }

    /** A service went into or out of the cart: the cart summary is read again. */
    @Override
    public void hideProgress() {
        // After an add or remove, loading the default vehicle again refreshes what this screen
        // shows.
        setLoading(false);
        presenter.loadDefaultVehicle(CATEGORY);
    }
}
