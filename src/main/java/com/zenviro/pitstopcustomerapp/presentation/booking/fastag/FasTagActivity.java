/*
 * Shows one FASTag service with its price and FAQ list, and lets the user add it to the cart
 * through FasTagPresenter via the FasTagView callbacks. onStart attaches the view and asks for
 * vehicle details. setVehicleDetail and showService store what arrives, and onAddToCartClicked and
 * onOrderCreated read those fields, so both must be set before the button is pressed. Adding takes
 * two steps: loadOrderId first, then onOrderCreated sends the service either to a lead or to the
 * plain cart. Once the service counts as added, the screen opens CartActivity and finishes itself.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.fastag;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.material.snackbar.Snackbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsEventBuilder2;
import unnamed.AnalyticsTracker3;
import unnamed.AuthManager;
import unnamed.BaseActivity2;
import androidx.databinding.DataBindingUtil;
import unnamed.FaqAdapter;
import unnamed.FasTagView;
import unnamed.ListUtils2;
import unnamed.NetworkUtils;
import unnamed.ReadMoreTextView;
import unnamed.ServiceDetailBinding;

public class FasTagActivity extends BaseActivity2
        implements FasTagView {

    @Inject
    public AuthManager userSession;
    @Inject
    public FasTagPresenter presenter;
    public ServiceDetailBinding binding;
    public FaqAdapter faqAdapter;
    public Dialog loadingDialog;
    public AnalyticsTracker3 analytics;
    public String city;
    public NewService service;
    public OrderVehicleDetail vehicleDetail;
    /**
     * Stays 0 when the extra is absent. Any value above zero routes the service to that lead in
     * onOrderCreated and is also passed on to the cart.
     */
    public int leadId = 0;
    /**
     * Set by setAddedToCart or onAlreadyAdded. Once it is true, the primary button opens the cart
     * instead of adding again.
     */
    public boolean addedToCart = false;
    public String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because the click listeners and the read-more setup below all use
        // binding.
        bindViews();

        PitstopCustomerApp application = (PitstopCustomerApp) getApplication();
        // userSession and presenter are null until this injection. onDestroy clears the address
        // manager again.
        application.getAddressManager().inject(this);

        analytics = application.getAppTheme();

        city = getIntent().getStringExtra("EXTRA_CITY");
        leadId = getIntent().getIntExtra("EXTRA_LEAD_ID", 0);

        binding.primaryButton.setOnClickListener(this::onAddToCartClicked);
        binding.secondaryButton.setOnClickListener(this::onViewCartClicked);

        // Collapses the HTML description to five lines, with a toggle between "Read More" and
        // "Read Less".
        new ReadMoreTextView.Builder(this).setMaxLines(5, 0).setMoreLabel("Read More").setLessLabel("Read Less").build()
                .into(binding.descriptionText, getResources().getString(R.string.fastag_desc_html));

        trackScreenView();
    }

    @Override
    public void onDestroy() {
        // setView runs on every onStart but detachView runs only here, so the view stays attached
        // while the activity is stopped.
        presenter.detachView();
        ((PitstopCustomerApp) getApplication()).clearAddressManager();
        super.onDestroy();
    }

    private void onAddToCartClicked(View v) {
        if (addedToCart) {
            openCart();
        } else {
            trackAddToCart("Add To Cart");
            trackEvent("FASTag", "AddToCart");
            // trackAddToCart reads service, and this call reads vehicleDetail, so a tap before
            // either has arrived cannot succeed.
            presenter.loadOrderId(vehicleDetail.getRowKey(), vehicleDetail.getType());
        }
    }

    private void onViewCartClicked(View v) {
        openCart();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setView(this);
        // Runs on every start, so returning to the screen reloads the vehicle and, through it, the
        // service.
        presenter.loadVehicleDetails();
    }

    @Override
    public void onBack() {
        navigateBack(this);
    }

    @Override
    public void showError(String error) {
        Snackbar.make(binding.relativeLayout, error, Snackbar.LENGTH_SHORT).show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showService(NewService service) {
        this.service = service;

        binding.scrollView.setVisibility(View.VISIBLE);
        binding.cardView.setVisibility(View.VISIBLE);

        // For example, a grand total of 499 gives "₹ 499". That string is reused for the button
        // ("Add FasTag @₹ 499") and for the price label.
        String price = "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(service.getGrandTotal()));

        binding.primaryButton.setText(String.format("%s", "Add FasTag @" + price));
        binding.priceText.setText(price);

        if (service.getServiceMeta() != null && !ListUtils2.isEmpty(service.getServiceMeta().getFaqBlockList())) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // Created once and reused, because showService can run again after each reload in
            // onStart.
            if (faqAdapter == null) {
                faqAdapter = new FaqAdapter(this);
                binding.recyclerView.setAdapter(faqAdapter);
            }

            // Reads vehicleDetail, so a service that has FAQs must arrive after setVehicleDetail.
            faqAdapter.setData(service.getServiceMeta().getFaqBlockList(), city, vehicleDetail.getMake(), vehicleDetail.getModel(), vehicleDetail.getType());
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVehicleDetail(OrderVehicleDetail orderVehicleDetail) {
        vehicleDetail = orderVehicleDetail;
    }

    @Override
    public void setAddedToCart(boolean addedToCart) {
        this.addedToCart = addedToCart;
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            // A fresh dialog is built each time, and any earlier one is dismissed first so two
            // never stack. It cannot be cancelled, so only setLoading(false) removes it. Nothing
            // is shown while the activity is finishing.
            if (!isFinishing()) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                loadingDialog = new Dialog(FasTagActivity.this);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.loading_layout);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        } else {
            // Dismisses only a dialog that is showing, and skips the dismiss while finishing.
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onOrderCreated(long orderId) {
        // Both branches pass along the orderId produced by loadOrderId. A leadId above zero
        // attaches the service to that lead, and otherwise it is added on its own.
        if (leadId > 0) {
            // source is never assigned in this class, so it is passed as null unless set from
            // outside. A service without meta, which showService also takes, sends meta id 0.
            presenter.addServiceToLead(leadId, vehicleDetail.getRowKey(), vehicleDetail.getType(), service.getId(), service.getShortKey(), service.getServiceMeta() != null ? service.getServiceMeta().getId() : 0, source, orderId);
        } else {
            presenter.addService(vehicleDetail.getRowKey(), vehicleDetail.getType(), service.getId(), service.getShortKey(), service.getServiceMeta() != null ? service.getServiceMeta().getId() : 0, source, orderId);
        }
    }

    @Override
    public void onAlreadyAdded(String message) {
        // Handled like a successful add: the flag is set and the cart opens.
        addedToCart = true;
        openCart();
    }

    /**
     * Sets the screen name, user id and phone on the shared tracker before every event, because
     * the tracker comes from the application and may hold values left by other screens.
     */
    public final void trackEvent(String category, String action) {
        analytics.setScreenName("FasTagScreen");
        analytics.setAppVersion("2.14.2");

        analytics.setUserId(String.valueOf(userSession.getIdentity()));
        analytics.setUserDetail(userSession.getPhone());
        analytics.track(new AnalyticsEventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }

    public final void trackScreenView() {
        analytics.setScreenName("FasTagScreen");
        analytics.setScreenClass("FasTagScreen");
        analytics.track(new AnalyticsEventBuilder2().build());
    }

    public final void bindViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.service_detail);
    }

    /**
     * leadId is passed through to the cart. finish() removes this screen, so going back from the
     * cart does not return here.
     */
    public final void openCart() {
        Intent intent = new Intent(this, CartActivity.class);
        intent.putExtra("EXTRA_LEAD_ID", leadId);
        startActivity(intent);
        finish();
    }

    /**
     * Sends the user identity, service name and grand total under the given event name through
     * pushEvent. It needs service to be loaded.
     */
    public final void trackAddToCart(String event) {
        Map<String, Object> map = new HashMap<>();

        map.put("Identity", userSession.getIdentity());
        map.put("service_name", service.getName());
        map.put("service_price", service.getGrandTotal());

        pushEvent(map, event);
    }
}
