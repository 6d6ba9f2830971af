/*
 * Shows an RSA service cart for one vehicle and passes the finished order to a confirmation
 * screen. The activity is the view for an injected presenter. It attaches in onStart, detaches in
 * onStop and asks the presenter for the vehicle. The presenter calls back into showVehicleDetail,
 * editVehicleDetail, showServices, showEmpty, submitRsaRequest and the progress methods. Location
 * fields come from the launching intent and go out with the presenter's service, coupon and order
 * requests, while couponCode and discountAmount are taken from the cached discount in showServices
 * and sent with the order. The coupon screen is opened for a result and its coupon name goes back
 * to the presenter, and row removals arrive from the adapter through OnClickRemoveService.
 */
package com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service_cart;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.MarketingServiceData;
import com.zenviro.pitstopcustomerapp.data.models.Order;
import com.zenviro.pitstopcustomerapp.data.models.RsaDiscount;
import com.zenviro.pitstopcustomerapp.data.models.RsaRequestBody;
import com.zenviro.pitstopcustomerapp.data.models.RsaService;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.presentation.coupon.CouponActivity;
import com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_confirm.RsaConfirmationActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsEventBuilder2;
import unnamed.AnalyticsTracker3;
import unnamed.BaseActivity2;
import unnamed.FontUtils;
import unnamed.NetworkUtils;
import unnamed.RequestContext;
import unnamed.RsaOrderView;
import unnamed.RsaPresenterContract;
import unnamed.AuthManager;

public class RsaServiceCartActivity extends BaseActivity2 implements RsaOrderView,
        RsaServiceCartAdapter.OnClickRemoveService {

    // *********************************** Data **************************************

    @Inject
    public AuthManager userSession;
    /**
     * Supplies the cached RsaDiscount that showServices reads, and has its discount set to null
     * there when none is cached.
     */
    @Inject
    public RequestContext couponManager;
    /**
     * Field-injected in onCreate, so no presenter call may happen before that injection runs.
     */
    @Inject
    public RsaPresenterContract presenter;
    /**
     * Taken from the application in onCreate; trackEvent and trackScreenView set its screen and
     * user fields again before every event.
     */
    public AnalyticsTracker3 analytics;
    public OrderVehicleDetail vehicleDetail;
    /**
     * discountAmount, like couponCode below, is copied from the cached discount in showServices
     * and passed to requestOrderSubmission when the order button is tapped.
     */
    public double latitude, longitude, discountAmount = 0;
    public int vehicleId;
    public String city, locality, state, country, address, couponCode = "";
    /**
     * Read from the launching intent and only forwarded to requestOrderSubmission.
     */
    public boolean storeRsaAddress = false;
    public RsaServiceCartAdapter adapter;
    /**
     * Shared by all handlers; each put overwrites its key and nothing clears the map, so keys such
     * as rsa_service_id stay in it after a removal.
     */
    public HashMap<String, Object> eventParams = new HashMap<>();

    /**
     * Distinct non-null item types built by showServices; it stays null until showServices first
     * runs.
     */
    public List<String> itemTypes;

    // *************************** UI References *************************************

    @BindView(R.id.root_view) public CoordinatorLayout rootView;
    @BindView(R.id.iv_car) public ImageView ivCar;
    @BindView(R.id.tv_vehicle_model) public TextView tvVehicleModel;
    @BindView(R.id.tv_reg_num) public TextView tvRegNum;
    @BindView(R.id.tv_fuel_type) public TextView tvFuelType;
    @BindView(R.id.rv_selected_service) public RecyclerView rvSelectedService;
    @BindView(R.id.tv_total) public TextView tvTotal;
    @BindView(R.id.tv_total_cost) public TextView tvTotalCost;
    @BindView(R.id.tv_cart) public TextView tvCart;
    @BindView(R.id.cl_total) public ConstraintLayout clTotal;
    @BindView(R.id.tv_no_service_added) public TextView tvNoServiceAdded;
    @BindView(R.id.progress_create_rsa) public ProgressBar progressCreateRsa;
    @BindView(R.id.btn_create_rsa) public Button btnCreateRsa;
    @BindView(R.id.mTxvDiscountApplied) public TextView mTxvDiscountApplied;
    @BindView(R.id.mTxvViewCoupon) public TextView mTxvViewCoupon;
    @BindView(R.id.mTxvChangeCoupon) public TextView mTxvChangeCoupon;
    @BindView(R.id.mLayViewCouponCode) public RelativeLayout mLayViewCouponCode;
    @BindView(R.id.mLayAppliedCouponCode) public RelativeLayout mLayAppliedCouponCode;
    @BindView(R.id.mIvNeedHelp) public ImageView mIvNeedHelp;

    public ArrayList<MarketingServiceData> cartServices = new ArrayList<>();

    // *********************************** Lifecycle **************************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout and binds the views first, so the listeners and layout manager set below
        // find non-null views.
        initViews();

        ((PitstopCustomerApp) getApplication()).getRsaComponent()
                .inject(this);

        // The tracker comes from the application; userSession, read on the next line, is only
        // usable because the injection just above has already run.
        analytics = ((PitstopCustomerApp) getApplication()).getAppTheme();
        eventParams.put("city", userSession.getCity());
        trackScreenView();

        // Coordinates default to 0 and storeRsaAddress to false when an extra is absent, while the
        // string extras are null when absent.
        latitude = getIntent().getDoubleExtra("EXTRA_LATITUDE", 0);
        longitude = getIntent().getDoubleExtra("EXTRA_LONGITUDE", 0);
        city = getIntent().getStringExtra("EXTRA_CITY");
        locality = getIntent().getStringExtra("EXTRA_LOCALITY");
        state = getIntent().getStringExtra("EXTRA_STATE");
        country = getIntent().getStringExtra("EXTRA_COUNTRY");
        address = getIntent().getStringExtra("EXTRA_ADDRESS");
        storeRsaAddress = getIntent().getBooleanExtra("EXTRA_RSA_ADDRESS_STORE", false);
        mTxvViewCoupon.setOnClickListener(this::onViewCouponClicked);
        mTxvChangeCoupon.setOnClickListener(this::onChangeCouponClicked);
        mIvNeedHelp.setOnClickListener(this::onNeedHelpClicked);
        rvSelectedService.setLayoutManager(new LinearLayoutManager(this));
    }

    private void onViewCouponClicked(View view) {
        openCouponScreen();
    }

    private void onChangeCouponClicked(View view) {
        openCouponScreen();
    }

    /**
     * vehicleDetail is only set by showVehicleDetail, so tapping help before the vehicle loads
     * skips the vehicle event fields.
     */
    private void onNeedHelpClicked(View view) {

        if (vehicleDetail != null) {
            eventParams.put("make", vehicleDetail.getMake());
            eventParams.put("model", vehicleDetail.getModel());
            eventParams.put("fuel_type", vehicleDetail.getType());
            eventParams.put("vehicle_id", vehicleDetail.getId());
        }
        eventParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

        // Chat needs an email on the session; without one the dialog offers a phone call instead
        // and Freshchat is never reached.
        if (userSession.getEmail() == null || userSession.getEmail().trim().isEmpty()) {
            showNoEmailDialog();
            return;
        }
        try {
            // Identifies the user by id and restore id before opening conversations; if the SDK
            // refuses the call, the exception is printed and the conversation screen still opens.
            Freshchat.getInstance(getApplicationContext()).identifyUser(String.valueOf(userSession.getUserId()), userSession.getRestoreId());
        } catch (MethodNotAllowedException e) {
            e.printStackTrace();
        }
        Freshchat.showConversations(this);
    }

    /**
     * Passes the item types gathered in showServices and marks the call as not a booking; the cast
     * holds because showServices always builds itemTypes as an ArrayList, and request code 101
     * must match the case in onActivityResult.
     */
    public final void openCouponScreen() {
        Intent couponIntent = new Intent(RsaServiceCartActivity.this, CouponActivity.class);
        couponIntent.putStringArrayListExtra("EXTRA_SERVICE_TYPE", (ArrayList<String>) itemTypes);
        couponIntent.putExtra("EXTRA_IS_BOOKING", false);
        startActivityForResult(couponIntent, 101);
    }

    public final void showNoEmailDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder
                (this, R.style.AlertDialogTheme);
        builder.setMessage("Couldn't find email!" + "\n\n" + "Sorry we don't have an email id associated with your " +
                "account to initiate chat. Please call our Support Team instead.");
        builder.setPositiveButton("Ok",
                this::dialSupportNumber).show();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed.
     */
    private void dialSupportNumber(DialogInterface dialogInterface, int i) {
        String number = "tel:" + "08000000000";
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(number));
        startActivity(intent);
    }

    /**
     * Hands back the component that onCreate injected from, pairing getRsaComponent and
     * releaseRsaComponent over the activity's life.
     */
    @Override
    public void onDestroy() {
        ((PitstopCustomerApp) getApplication()).releaseRsaComponent();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is attached in onStart, which runs before onResume, so on a fresh start
        // loadVehicleDetail is called twice.
        presenter.loadVehicleDetail();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before loadVehicleDetail so the presenter has a view to report to;
        // onStop detaches it again, so attach and detach alternate with each start and stop.
        presenter.attachView(this);
        presenter.loadVehicleDetail();
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    // **************************************** Listeners ***********************************

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Sends every cart field to the presenter only when a network is available; couponCode
            // and discountAmount hold whatever showServices last took from the cached discount.
            case R.id.btn_create_rsa:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    presenter.requestOrderSubmission(latitude, longitude, locality, city, state, country, address, couponCode, discountAmount, storeRsaAddress);
                } else {
                    showSnackbar("No Internet Available");
                }
                break;
        }
    }
    // ************************************ Helper Methods *********************************

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // Only a successful result for request 101 applies a coupon, so a cancelled coupon
                // screen changes nothing here.
                if (resultCode == RESULT_OK) {
                    applyCoupon(data.getStringExtra("EXTRA_COUPON_NAME"));
                }
                break;
        }
    }

    /**
     * Passes the chosen coupon name to the presenter together with the coordinates from the
     * intent.
     */
    public final void applyCoupon(String couponName) {
        presenter.applyCoupon(couponName, latitude, longitude);
    }

    /**
     * Resets the screen name, app version, user id and city on the shared tracker, then sends one
     * event labelled with the service name and named by eventValue.
     */
    public final void trackEvent(String serviceName, String eventValue) {
        analytics.setScreenName("RsaCartScreen");
        analytics.setAppVersion("2.14.2");
        analytics.setUserId(String.valueOf(userSession.getUserId()));
        analytics.setCity(userSession.getCity());
        analytics.track(new AnalyticsEventBuilder()
                .setLabel(serviceName)
                .setEventName(eventValue)
                .build());
    }

    /**
     * Called once from onCreate after the tracker is set; the event carries only the screen name
     * and title set just before it.
     */
    public final void trackScreenView() {
        analytics.setScreenName("RsaCartScreen");
        analytics.setScreenTitle("RsaCartScreen");
        analytics.track(new AnalyticsEventBuilder2()
                .build());
    }

    public final void initViews() {
        setContentView(R.layout.activity_rsa_service_cart);
        ButterKnife.bind(RsaServiceCartActivity.this);
        tvRegNum.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", RsaServiceCartActivity.this));
        tvCart.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", RsaServiceCartActivity.this));
        tvFuelType.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", RsaServiceCartActivity.this));
        tvTotal.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", RsaServiceCartActivity.this));
        tvTotalCost.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", RsaServiceCartActivity.this));
        tvVehicleModel.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", RsaServiceCartActivity.this));
        mTxvDiscountApplied.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", RsaServiceCartActivity.this));
    }

    @Override
    public void showSnackbar(String msg) {
        // Every message is anchored to rootView, so this needs the views bound by initViews.
        Snackbar.make(rootView, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onSessionExpired() {
        logoutAndNavigateToWelcome(this);
    }

    @Override
    public void submitRsaRequest(RsaRequestBody body, Order order, int zone) {
        // Relies on showVehicleDetail having run, because vehicleDetail is read here without the
        // null check used in onNeedHelpClicked.
        eventParams.put("make", vehicleDetail.getMake());
        eventParams.put("model", vehicleDetail.getModel());
        eventParams.put("fuel_type", vehicleDetail.getType());
        eventParams.put("vehicle_id", vehicleDetail.getId());
        eventParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // A blank discount description is stored as an empty coupon_name, so the key is present
        // after every order.
        if (StringUtils.isNotBlank(body.getDiscountDescription())) {
            eventParams.put("coupon_name", body.getDiscountDescription());
        } else {
            eventParams.put("coupon_name", "");
        }


        Intent confirmationIntent = new Intent(RsaServiceCartActivity.this, RsaConfirmationActivity.class);

        // The order and the request body reach RsaConfirmationActivity as JSON strings, so that
        // screen must read them back with Gson into the same types.
        Gson gson = new Gson();
        String strOrder = gson.toJson(order);
        confirmationIntent.putExtra("EXTRA_RSA_REQUEST_DETAILS", gson.toJson(body));
        confirmationIntent.putExtra("EXTRA_ORDER_DETAILS", strOrder);
        confirmationIntent.putExtra("EXTRA_ZONE", zone);
        confirmationIntent.putExtra("EXTRA_CAR_MAKE", vehicleDetail.getMake());
        confirmationIntent.putExtra("EXTRA_MODEL_NAME", vehicleDetail.getModel());
        confirmationIntent.putExtra("EXTRA_FUEL", vehicleDetail.getType());
        confirmationIntent.putExtra("EXTRA_VEHICLE_ID", vehicleDetail.getId());
        confirmationIntent.putExtra("EXTRA_RSA_CART_SERVICE", cartServices);
        startActivity(confirmationIntent);
    }

    @Override
    public void showVehicleDetail(OrderVehicleDetail vehicle) {
        // Only stores the vehicle. vehicleId is what onRemoveService later sends to loadServices,
        // and the views are filled by editVehicleDetail instead.
        vehicleDetail = vehicle;
        vehicleId = vehicle.getId();
    }

    @Override
    public void showServices(List<RsaService> services) {
        // Rebuilt on each call, so types from an earlier service list do not carry over.
        itemTypes = new ArrayList<>();

        // collect the distinct item types of all services for the coupon screen
        for (int i = 0; i < services.size(); i++) {
            for (int j = 0; j < services.get(i).getRsaZoneService().getServiceItemList().size(); j++) {
                // Null types are skipped and contains keeps only the first occurrence, so item
                // types X, null, X, Y across the services give [X, Y].
                if (services.get(i).getRsaZoneService().getServiceItemList().get(j).getItemType() != null &&
                        !itemTypes.contains(services.get(i).getRsaZoneService().getServiceItemList().get(j).getItemType())) {
                    itemTypes.add(services.get(i).getRsaZoneService().getServiceItemList().get(j).getItemType());
                }
            }
        }

        rvSelectedService.setVisibility(View.VISIBLE);
        tvNoServiceAdded.setVisibility(View.GONE);
        clTotal.setVisibility(View.VISIBLE);

        // The adapter is built once and reused; setServices is called before setAdapter because
        // getItemCount reads the list without a null check.
        if (adapter == null) {
            adapter = new RsaServiceCartAdapter(RsaServiceCartActivity.this);
            adapter.setServices(services);
            rvSelectedService.setAdapter(adapter);
        } else {
            adapter.setServices(services);
        }

        RsaDiscount offerDiscount = couponManager.getCachedDiscount();
        Double totalCost = 0d;
        // Only selected services count toward the total, while every service passed in is listed
        // by the adapter.
        for (RsaService service : services) {
            if (service.isSelected())
                totalCost += service.getRsaZoneService().getGrandTotal();
        }
        // With a cached discount, the applied-coupon layout replaces the view-coupon layout and
        // the amount is subtracted. For example, selected grand totals 499 and 300 with a discount
        // of 100 give 699 before rounding.
        if (offerDiscount != null) {
            mLayViewCouponCode.setVisibility(View.GONE);
            mLayAppliedCouponCode.setVisibility(View.VISIBLE);
            couponCode = offerDiscount.getCouponCode();
            discountAmount = offerDiscount.getDicountAmount();
            totalCost -= offerDiscount.getDicountAmount();
            // The amount goes through roundToWhole, then %.0f prints it with no decimals using the
            // default locale.
            mTxvDiscountApplied.setText(String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(offerDiscount.getDicountAmount())) + " discount applied"));
        } else {
            mLayViewCouponCode.setVisibility(View.VISIBLE);
            mLayAppliedCouponCode.setVisibility(View.GONE);
            // Without a cached discount, the manager's discount is set to null and the view-coupon
            // layout is shown instead.
            couponManager.setDiscount(null);
        }
        // clTotal was made visible above; an empty list hides it again and leaves the previous
        // total text untouched.
        if (services.isEmpty())
            clTotal.setVisibility(View.GONE);
        else {
            clTotal.setVisibility(View.VISIBLE);
            tvTotalCost.setText(String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(totalCost))));
        }
    }

    @Override
    public void editVehicleDetail(OrderVehicleDetail vehicle) {
        tvVehicleModel.setText(vehicle.getModel());
        tvRegNum.setText(vehicle.getRegNumber());
        tvFuelType.setText(vehicle.getType());
        Glide.with(this)
                .load(vehicle.getImageUrl().replace(" ", ""))
                .into(ivCar);
        // Starts a refresh of services for this vehicle's id at the intent's coordinates.
        presenter.refreshServices(latitude, longitude, vehicle.getId());

        eventParams.put("make", vehicle.getMake());
        eventParams.put("model", vehicle.getModel());
        eventParams.put("fuel_type", vehicle.getType());
        eventParams.put("vehicle_id", vehicle.getId());
        eventParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void hideProgress() {
        btnCreateRsa.setVisibility(View.VISIBLE);
        progressCreateRsa.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // The button is GONE while the progress bar shows, so it cannot be tapped again during the
        // request; hideProgress swaps them back.
        btnCreateRsa.setVisibility(View.GONE);
        progressCreateRsa.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        // The inverse of the visibility that showServices sets at its start.
        rvSelectedService.setVisibility(View.GONE);
        clTotal.setVisibility(View.GONE);
        tvNoServiceAdded.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRemoveService(int serviceId, int tabPos, String name, double price) {
        // Called by the adapter with the row's zone service id, adapter position, name and grand
        // total; like submitRsaRequest, it needs vehicleDetail to be set.
        eventParams.put("make", vehicleDetail.getMake());
        eventParams.put("model", vehicleDetail.getModel());
        eventParams.put("fuel_type", vehicleDetail.getType());
        eventParams.put("vehicle_id", vehicleDetail.getId());
        eventParams.put("rsa_service_id", serviceId);
        eventParams.put("rsa_service_name", name);
        eventParams.put("rsa_service_price", price);
        eventParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        trackEvent(name, "RSAServiceRemovedFromCartScreen");
        // loadServices gets the removed id with the stored vehicleId. notifyItemRemoved then only
        // animates the row at tabPos, and adapter.services stays as it was until setServices is
        // called again.
        presenter.loadServices(latitude, longitude, serviceId, vehicleId);
        adapter.notifyItemRemoved(tabPos);
    }

    @Override
    public void onCouponApplied(String couponName) {
        // Only records the coupon and the vehicle in eventParams; it changes no views.
        eventParams.put("make", vehicleDetail.getMake());
        eventParams.put("model", vehicleDetail.getModel());
        eventParams.put("fuel_type", vehicleDetail.getType());
        eventParams.put("vehicle_id", vehicleDetail.getId());
        eventParams.put("coupon_name", couponName);
        eventParams.put("datetime", NetworkUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }
}
