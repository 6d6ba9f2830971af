/*
 * Shows one offer's landing page. onCreate takes the offer type from the link, and onStart
 * attaches to OfferLandingPresenter and asks it to load by the session's city and that type. The
 * presenter answers through showDefaultVehicle, showPromotion, showServices or one of the message
 * callbacks. The vehicle, promotion and service those callbacks store are what the call-to-action
 * button passes to showVehicleDetails. onServiceAddedToCart then opens the cart and closes this
 * screen.
 */
package com.zenviro.pitstopcustomerapp.presentation.offer_landing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.HomePageServices;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.data.models.promotion.PromotionData;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;

import java.util.List;
import java.util.Locale;

import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.OfferLandingView;

/**
 * The landing screen of an offer, opened with the offer's link in EXTRA_URL (a deep link, a notification or Home's
 * in-app message): the segment after "service" is the offer type, the city is the customer's. It shows the
 * promotion for the default vehicle and the offer's service, which one tap adds to the cart before the cart opens.
 */
public class OfferLandingActivity extends BaseActivity2 implements OfferLandingView {

    public AuthManager userSession;
    public OfferLandingPresenter presenter;
    public OrderVehicleDetail vehicle;
    public PromotionData promotion;
    public NewService service;
    /**
     * Set once in onCreate, before onStart uses it.
     */
    public String offerType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_landing);
        ((PitstopCustomerApp) getApplication()).getDaggerComponent().inject(this);
        offerType = offerTypeOf(getIntent().getStringExtra("EXTRA_URL"));
        // The button reads vehicle, service and promotion only when tapped. showServices is what
        // makes it visible and showMessage hides it again, so a page in an error state offers
        // nothing to tap.
        findViewById(R.id.offer_landing_cta).setOnClickListener(v -> presenter.showVehicleDetails(vehicle.getRowKey(),
                vehicle.getType(), service.getId(), service.getShortKey(), promotion.getName(), vehicle.getId(), ""));
    }

    /** The path segment after "service" in the offer's link; the last segment when there is none. */
    public static String offerTypeOf(String url) {
        // A null link parses as an empty one, which has no segments.
        List<String> segments = Uri.parse(url == null ? "" : url).getPathSegments();
        int index = segments.indexOf("service");
        if (index >= 0 && index + 1 < segments.size()) {
            return segments.get(index + 1);
        }
        return segments.isEmpty() ? "" : segments.get(segments.size() - 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading runs on every onStart and onStop detaches, so coming back to the screen reloads
        // it.
        presenter.setView(this);
        presenter.openPaymentScreen(userSession.getCity(), offerType, this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void showLoading(boolean loading) {
        findViewById(R.id.offer_landing_progress).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoData() {
        showMessage(getString(R.string.offers_no_offer));
    }

    @Override
    public void showNetworkError() {
        showMessage(getString(R.string.txt_no_internet_connection));
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    private void showMessage(String message) {
        // Hides the button so that an error or empty state cannot reach showVehicleDetails.
        findViewById(R.id.offer_landing_cta).setVisibility(View.GONE);
        TextView text = findViewById(R.id.offer_landing_message);
        text.setText(message);
        text.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAuthenticationFailed() {
        // Opens login with EXTRA_POST_LOGIN set and leaves this screen on the stack beneath it.
        startActivity(new Intent(this, LoginActivity.class)
                .putExtra("EXTRA_POST_LOGIN", true));
    }

    @Override
    public void showDefaultVehicle(OrderVehicleDetail vehicle) {
        this.vehicle = vehicle;
        ((TextView) findViewById(R.id.offer_landing_vehicle)).setText(vehicle.getMake() + " " + vehicle.getModel());
    }

    @Override
    public void showPromotion(PromotionData promotion) {
        this.promotion = promotion;
        ((TextView) findViewById(R.id.offer_landing_title)).setText(promotion.getContent().getTitle());
        ((TextView) findViewById(R.id.offer_landing_description)).setText(promotion.getDescription());
    }

    @Override
    public void showServices(HomePageServices services) {
        // Only the first service of the list is shown and later sent to the cart. Its price is
        // rounded to whole rupees by %.0f, so 499.6 prints as "₹ 500".
        service = services.getNewServiceList().get(0);
        ((TextView) findViewById(R.id.offer_landing_service)).setText(service.getName());
        ((TextView) findViewById(R.id.offer_landing_price)).setText("\u20b9 " + String.format(Locale.getDefault(), "%.0f", service.getGrandTotal()));
        Button cta = findViewById(R.id.offer_landing_cta);
        // The button appears only once a service is stored, so a tap cannot reach the listener
        // with service still null.
        cta.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServiceAddedToCart() {
        startActivity(new Intent(this, CartActivity.class));
        // Finishing here means back from the cart does not return to this landing page.
        finish();
    }
}
