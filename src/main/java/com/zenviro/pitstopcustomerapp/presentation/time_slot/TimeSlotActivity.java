/*
 * Lets the customer pick a service date and then a time window, either at the doorstep or at a
 * garage, and confirm it for a new order or for a reschedule. onCreate copies launch extras into
 * fields, onStart attaches the presenter and calls fetchSlots, and the presenter answers through
 * the view callbacks such as showDates, showTimeSlots, setSlotDetails and navigateToConfirmation.
 * A date tap arrives in onSlotSelected and a slot tap in setSlotDetails. The two flags
 * dateSelected and timeSlotSelected decide whether the continue button shows, and they are reset
 * whenever dates are reloaded. isDoorstep decides the mode flag (1 or 0) and the "garage_service"
 * key sent on loads and saves.
 */
package com.zenviro.pitstopcustomerapp.presentation.time_slot;

import com.zenviro.pitstopcustomerapp.R;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.perf.metrics.Trace;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.custom_views.flowlayout_manager.FlowLayoutManager;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.MarketingServiceData;
import com.zenviro.pitstopcustomerapp.data.models.SlotDate;
import com.zenviro.pitstopcustomerapp.data.models.TimeSlotView;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmationActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsEventBuilder2;
import unnamed.AnalyticsTracker3;
import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.LayNoInternetBinding;
import unnamed.ListUtils2;
import unnamed.NetworkUtils;
import unnamed.PerformanceMonitor;
import unnamed.ServiceRepository3;
import unnamed.SlotDateAdapter;
import unnamed.SlotView;
import unnamed.TimeSlotAdapter;
import unnamed.StatusLayoutBinding;
import unnamed.ViewElevationKt;

/**
 * Serves as the view the presenter drives and as the click listener handed to the date and
 * time-slot adapters in their constructors.
 */
public class TimeSlotActivity extends BaseActivity2 implements SlotView, SlotDateAdapter.OnDateClickListener,
        TimeSlotAdapter.OnSlotClickListener {

    @Inject public AuthManager userPrefs;
    @Inject public ServiceRepository3 trackingHelper;
    @Inject public TimeSlotPresenter presenter;
    public StatusLayoutBinding binding;
    public BottomSheetDialog garageSheet;
    public BottomSheetDialog doorstepSheet;
    /**
     * Stays null and is passed as the inflate root, so each bottom sheet layout is inflated
     * without being attached to a parent before setContentView takes it.
     */
    public final ViewGroup container = null;
    /**
     * Set when a date is recorded and cleared on every reload; together with timeSlotSelected it
     * gates the continue button.
     */
    public boolean dateSelected;
    public ProgressDialog progressDialog;
    public TimeSlotAdapter timeSlotSelectAdapter;
    public boolean timeSlotSelected;
    /**
     * Starts in doorstep mode. true sends mode 1 with the real service type, and false sends mode
     * 0 with "garage_service".
     */
    public boolean isDoorstep = true;
    /**
     * Keeps the service type for mode switches and missed-slot reloads, where it is passed as the
     * third argument of loadSlotDates even after serviceType is swapped for "garage_service" in
     * the first argument.
     */
    public String selectedSlotKey;
    public double amount;
    public String serviceType;
    /**
     * Any value above zero hides the doorstep/garage switch in both onCreate and
     * updateAdvanceVisibility.
     */
    public int apartmentId = 0;
    public boolean changeTime;
    /**
     * Advance charged for the chosen date. It is saved to preferences in navigateToConfirmation
     * for new orders only.
     */
    public double advanceAmount = 0.0;
    public String rowKey;
    public String fuelType;
    /**
     * First set to the chosen date's epoch millis, then overwritten with the exact slot start once
     * a slot is tapped.
     */
    public Long slotStartTime;
    public int slotId;
    /**
     * The chosen date as an epoch-millis string, exactly as received from the date adapter.
     */
    public String selectedDate;
    public String slotStartLabel;
    public String slotEndLabel;
    public String slotType;
    public Long slotEndTime;
    public boolean isReschedule;
    public int leadId;
    public boolean addressChanged;
    public boolean addressChangeForce;
    public OrderVehicleDetail orderVehicleDetail;
    public String couponCode;
    /**
     * One map reused for every analytics event, so keys written for an earlier event (city,
     * slot_id, category_name) are still present in later ones.
     */
    public final HashMap<String, Object> analyticsProperties = new HashMap<>();
    /**
     * Filled by setOrderDetails and read by onContinueClick to send one "Slot Selected" event per
     * service.
     */
    public final List<MarketingServiceData> serviceList = new ArrayList<>();
    public String surgeType;
    public double surgeDiscount;
    public AnalyticsTracker3 analyticsTracker;
    /**
     * Slot start in milliseconds; divided by 1000 to build the slot_datetime analytics value.
     */
    public long slotTimeMillis;
    public boolean slotSwitch;
    /**
     * Performance trace that times the date rendering in showDates.
     */
    public Trace performanceTrace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything touches binding, because every later step in this method reads
        // views from it.
        bindViews();
        ((PitstopCustomerApp) getApplication()).getAnalyticsTracker().inject(this);
        analyticsTracker = ((PitstopCustomerApp) getApplication()).getAppTheme();

        performanceTrace = PerformanceMonitor.getInstance().createTrace("time_slot");

        // Put once here, so city travels with every event built from analyticsProperties.
        analyticsProperties.put("city", userPrefs.getCity());
        trackScreenView();

        // intents
        if (getIntent().hasExtra("EXTRA_ROW_KEY")) {
            rowKey = getIntent().getStringExtra("EXTRA_ROW_KEY");
        }
        if (getIntent().hasExtra("EXTRA_FUEL")) {
            fuelType = getIntent().getStringExtra("EXTRA_FUEL");
        }
        if (getIntent().hasExtra("EXTRA_SERVICE_TYPE")) {
            serviceType = getIntent().getStringExtra("EXTRA_SERVICE_TYPE");
        }
        if (getIntent().hasExtra("EXTRA_AMOUNT")) {
            amount = getIntent().getDoubleExtra("EXTRA_AMOUNT", 0.0);
        }
        if (getIntent().hasExtra("EXTRA_APARTMENT_ID")) {
            apartmentId = getIntent().getIntExtra("EXTRA_APARTMENT_ID", 0);
        }

        slotSwitch = getIntent().getBooleanExtra("EXTRA_SLOT_SWITCH", false);

        if (getIntent().hasExtra("EXTRA_CHANGE_TIME")) {
            changeTime = getIntent().getBooleanExtra("EXTRA_CHANGE_TIME", false);
        }

        isReschedule = getIntent().getBooleanExtra("RESCHEDULE", false);
        leadId = getIntent().getIntExtra("EXTRA_LEAD_ID", 0);

        addressChanged = getIntent().getBooleanExtra("EXTRA_ADDRESS_CHANGED", false);
        addressChangeForce = getIntent().getBooleanExtra("EXTRA_ADDRESS_CHANGE_FORCE", false);

        // Toolbar elevation is applied only for a normal booking. It is skipped when either
        // address flag came in.
        if (!addressChanged && !addressChangeForce) {
            ViewElevationKt.applyElevation(binding.toolbar, getResources().getDimension(R.dimen.toolbar_elevation_address));
        }

        // Apartment bookings always hide the mode switch. In the change-time or address-changed
        // flows it shows only when slotSwitch was passed. Otherwise the layout default stands
        // until updateAdvanceVisibility runs.
        if (apartmentId > 0) {
            binding.laySwitchModeRoot.setVisibility(View.GONE);
        } else if (changeTime || addressChanged) {
            if (slotSwitch) {
                binding.laySwitchModeRoot.setVisibility(View.VISIBLE);
            } else {
                binding.laySwitchModeRoot.setVisibility(View.GONE);
            }
        }

        binding.toolbar.setNavigationOnClickListener(this::navigateBack);
        binding.btnConfirmSlot.setOnClickListener(this::onContinueClick);

        // Html.fromHtml renders the markup inside the notice string resource as styled text.
        binding.txvDisclaimer.setText(Html.fromHtml(getResources().getString(R.string.time_slot_notice)));

        ((LayNoInternetBinding) binding.layNoInternet).btnRetry.setOnClickListener(this::onRetryClick);

        binding.layNoService.actionButton.setOnClickListener(this::onErrorBackClick);

        binding.imvSlotBottom.setOnClickListener(this::onShowSheetClick);
    }


    @Override
    public void onDestroy() {
        ((PitstopCustomerApp) getApplication()).clearAnalyticsTracker();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Detaching on pause keeps presenter callbacks from touching views while the screen is in
        // the background.
        presenter.detachView();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here as well as in onResume ensures the view is attached before fetchSlots
        // starts presenter work.
        presenter.attachView(this);
        // Runs on every start, so returning from another screen reloads dates and drops any
        // earlier selection.
        fetchSlots();

    }

    public final void fetchSlots() {
        // reset the continue button
        dateSelected = false;
        timeSlotSelected = false;

        // checking connectivity
        if (NetworkUtils.isNetworkAvailable(this)) {
            updateContinueButton(dateSelected, timeSlotSelected);

            // check if there is any service type set
            if (StringUtils.isNotBlank(serviceType)) {
                selectedSlotKey = serviceType;
                // reschedule loads the slot dates for the given service type only
                if (isReschedule) {
                    binding.laySwitchModeRoot.setVisibility(View.GONE);
                    presenter.loadSlotDatesForService(serviceType);
                } else {
                    // Example: doorstep with serviceType "wash" sends ("wash", 1, "wash", amount).
                    // Garage mode sends ("garage_service", 0, "wash", amount).
                    presenter.loadSlotDates((isDoorstep) ? serviceType : "garage_service", (isDoorstep) ? 1 : 0, serviceType, amount);
                }
            } else {
                presenter.loadVehicleDetail((isDoorstep) ? 1 : 0);
            }
        } else {
            showErrorState();
        }
    }

    /**
     * The tracker context (screen, version, user id, city) is set again before each event, then
     * one event is built from the label and event name. Callers pass a slot id or a date string as
     * the label.
     */
    public final void trackEvent(String eventLabel, String event) {
        // set up tracker
        analyticsTracker.setScreenName("TimeSlotScreen");
        analyticsTracker.setAppVersion("2.14.2");
        analyticsTracker.setUserId(String.valueOf(userPrefs.getUserId()));
        analyticsTracker.setCity(userPrefs.getCity());

        analyticsTracker.trackEvent(new AnalyticsEventBuilder()
                .setLabel(eventLabel)
                .setEvent(event)
                .build());
    }

    @Override
    public void setLoading(boolean loading) {
        // The placeholder root is cast to ShimmerFrameLayout, so the layout's root must be that
        // type. Shimmer starts with visibility and stops when hidden.
        if (loading) {
            binding.layProgressPlaceholder.getRoot().setVisibility(View.VISIBLE);
            ((ShimmerFrameLayout) binding.layProgressPlaceholder.getRoot()).startShimmer();
        } else {
            binding.layProgressPlaceholder.getRoot().setVisibility(View.GONE);
            ((ShimmerFrameLayout) binding.layProgressPlaceholder.getRoot()).stopShimmer();
        }
    }

    /**
     * Records the screen and then sends one event built with no fields set.
     */
    public final void trackScreenView() {
        analyticsTracker.setScreenName("TimeSlotScreen");
        analyticsTracker.trackScreen("TimeSlotScreen");
        analyticsTracker.trackEvent(new AnalyticsEventBuilder2()
                .build());
    }

    public final void bindViews() {
        binding = DataBindingUtil.setContentView(TimeSlotActivity.this, R.layout.activity_time_slot);
    }

    @Override
    public void updateAdvanceVisibility(boolean advanceEnabled, String surgeType) {

        // The switch shows only when the date needs an advance, the flow is not a reschedule and
        // slotSwitch was passed. Apartment bookings always hide it. Example: advanceEnabled true
        // and slotSwitch false gives GONE.
        if (apartmentId > 0) {
            binding.laySwitchModeRoot.setVisibility(View.GONE);
        } else if (changeTime || addressChanged) {
            if (advanceEnabled && !isReschedule && slotSwitch) {
                binding.laySwitchModeRoot.setVisibility(View.VISIBLE);
            } else {
                binding.laySwitchModeRoot.setVisibility(View.GONE);
            }
        } else {
            if (advanceEnabled && !isReschedule && slotSwitch) {
                binding.laySwitchModeRoot.setVisibility(View.VISIBLE);
            } else {
                binding.laySwitchModeRoot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showMissedSlotDialog() {
        // Not cancelable and the cancel button is hidden, so the OK button is the only way out. OK
        // reloads the dates for the service on the reschedule path.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lay_confirm_dialog);
        dialog.setCancelable(false);

        TextView title = dialog.findViewById(R.id.txv_title);
        TextView message = dialog.findViewById(R.id.txv_description);
        TextView okButton = dialog.findViewById(R.id.txv_yes);
        TextView cancelButton = dialog.findViewById(R.id.txv_no);
        cancelButton.setVisibility(View.GONE);
        String titleTextToShow = "Oops! You missed out.";
        title.setText(String.format("%s", titleTextToShow));

        String messageTextToShow = "We're sorry. The slot timings you selected is no longer available. Please select a new slot as per availability.";
        message.setText(String.format("%s", messageTextToShow));

        String okButtonTextToShow = "Ok";
        okButton.setText(String.format("%s", okButtonTextToShow));
        okButton.setOnClickListener(v -> onMissedRescheduleOk(dialog, v));
        dialog.show();
    }


    @Override
    public void showTimeSlots(List<TimeSlotView> list) {
        // Hides the no-service and no-internet layouts. A fresh flow layout manager wraps the slot
        // chips onto multiple lines.
        binding.layNoService.getRoot().setVisibility(View.GONE);
        binding.layNoInternet.emptyContainer.setVisibility(View.GONE);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setAllowMultipleLines(true);
        binding.rvTimeSlot.setLayoutManager(flowLayoutManager);
        // The adapter is created once and then reused. Later calls only replace its data through
        // setSlots.
        if (timeSlotSelectAdapter == null) {
            timeSlotSelectAdapter = new TimeSlotAdapter(TimeSlotActivity.this);
            binding.rvTimeSlot.setAdapter(timeSlotSelectAdapter);
        }
        timeSlotSelectAdapter.setSlots(list, userPrefs.getAppKey());
        binding.layTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSlotSelected(int index, String slotDate, double advanceAmount) {
        // A date with an advance is not recorded yet. The time area is hidden and the unlock sheet
        // asks first, and onAdvancePaymentConfirm repeats the steps below.
        if (advanceAmount > 0.0) {
            binding.layTime.setVisibility(View.GONE);
            showAdvancePaymentSheet(slotDate, advanceAmount);
        } else {
            binding.layTime.setVisibility(View.VISIBLE);
            // slotDate is epoch millis as a decimal string. It is parsed to a long and formatted
            // as dd-MM-yyyy for the time-slot request.
            selectedDate = slotDate;
            dateSelected = true;
            // A new date clears any earlier slot choice, so the button stays hidden until a slot
            // is tapped.
            timeSlotSelected = false;
            slotStartTime = Long.parseLong(slotDate);
            this.advanceAmount = advanceAmount;
            presenter.loadTimeSlots(NetworkUtils.formatDate(new Date(Long.parseLong(slotDate)), "dd-MM-yyyy"));
            updateContinueButton(dateSelected, timeSlotSelected);
        }
    }

    @Override
    public void setVehicleDetail(OrderVehicleDetail orderVehicleDetail) {
        // Replaces the row key and fuel type taken from the extras. setOrderDetails adds vehicle
        // analytics only if this has already run.
        this.orderVehicleDetail = orderVehicleDetail;
        rowKey = orderVehicleDetail.getRowKey();
        fuelType = orderVehicleDetail.getType();
    }

    public final void updateContinueButton(boolean dateSelected, boolean timeSelected) {
        // Both a date and a slot are needed. Otherwise the button is hidden and also disabled with
        // the disabled background.
        if (dateSelected && timeSelected) {
            binding.btnConfirmSlot.setBackgroundResource(R.drawable.bg_slot_continue);
            binding.btnConfirmSlot.setEnabled(true);
            binding.btnConfirmSlot.setVisibility(View.VISIBLE);
        } else {
            binding.btnConfirmSlot.setBackgroundResource(R.drawable.btn_confirm_disabled);
            binding.btnConfirmSlot.setEnabled(false);
            binding.btnConfirmSlot.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new sheet on every call without keeping a reference. Its buttons get this dialog
     * through the lambdas.
     */
    public final void showAdvancePaymentSheet(String slotDate, double advanceAmount) {
        final View view = getLayoutInflater().inflate(R.layout.lay_bottom_sheet_slot_unlock, container);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);

        TextView phrase = view.findViewById(R.id.txv_desc);
        TextView confirm = view.findViewById(R.id.txv_unlock);
        TextView cancel = view.findViewById(R.id.txv_no);

        // The amount is joined in as a double, so 199 shows as "₹199.0/-", and the date is
        // formatted as dd MMM yy.
        String textToShow = "Booking on " + NetworkUtils.formatDate(new Date(Long.parseLong(slotDate)), "dd MMM yy") + " requires an advance payment of ₹" + advanceAmount + "/- at checkout.";
        phrase.setText(textToShow);
        confirm.setOnClickListener(v -> onAdvancePaymentConfirm(slotDate, advanceAmount, dialog, v));
        cancel.setOnClickListener(v -> onAdvancePaymentCancel(slotDate, dialog, v));
        dialog.setCancelable(true);
        dialog.show();
    }

    public final void showGarageSheet() {
        final View view = getLayoutInflater().inflate(R.layout.lay_bottom_sheet_slot_garage, container);
        // Kept in a field so onShowSheetClick can see whether it is already showing and the close
        // handlers can dismiss it.
        garageSheet = new BottomSheetDialog(this);
        garageSheet.setContentView(view);

        AppCompatImageView closeButton = view.findViewById(R.id.imv_close);
        Button chooseDoorstepButton = view.findViewById(R.id.btn_switch_doorstep_slot);

        chooseDoorstepButton.setOnClickListener(v -> onGarageSheetDoorstepChosen(v));
        closeButton.setOnClickListener(v -> onGarageSheetClose(v));

        garageSheet.setCancelable(true);
        garageSheet.show();
    }

    public final void showDoorstepSheet() {
        final View view = getLayoutInflater().inflate(R.layout.lay_bottom_sheet_slot_home, container);
        doorstepSheet = new BottomSheetDialog(this);
        doorstepSheet.setContentView(view);

        AppCompatImageView closeButton = view.findViewById(R.id.imv_close);
        Button chooseGarageButton = view.findViewById(R.id.btn_switch_pickup_slot);

        chooseGarageButton.setOnClickListener(v -> onDoorstepSheetGarageChosen(v));
        closeButton.setOnClickListener(v -> onDoorstepSheetClose(v));

        doorstepSheet.setCancelable(true);
        doorstepSheet.show();
    }

    @Override
    public void setSelectedSlotKey(String slotKey) {
        // The presenter's key becomes both the remembered key and the active service type used by
        // later loads.
        selectedSlotKey = slotKey;
        serviceType = slotKey;
    }

    @Override
    public void showSnackbar(String message) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setOrderDetails(CustomerOrder customerResponse) {
        // Coupon priority: subscription coupon first, then the plain coupon code, otherwise an
        // empty string.
        if (StringUtils.isNotBlank(customerResponse.getSubscriptionCouponCode())) {
            couponCode = customerResponse.getSubscriptionCouponCode();
        } else if (StringUtils.isNotBlank(customerResponse.getCouponCode())) {
            couponCode = customerResponse.getCouponCode();
        } else {
            couponCode = "";
        }

        // Each order service becomes one marketing entry. Nothing clears serviceList, so each call
        // appends to what is already there.
        for (ServicesEntity serviceEntity : customerResponse.getServicesEntityList()) {
            MarketingServiceData serviceData = new MarketingServiceData.Builder()
                    .serviceName(serviceEntity.getName())
                    .categoryName(serviceEntity.getCategoryName())
                    .serviceAmount(serviceEntity.getAmount())
                    .serviceType(serviceEntity.getServiceType())
                    .build();
            serviceList.add(serviceData);
        }
        // The FASTag entry gets a fixed category and no amount or type.
        if (customerResponse.getFasTagService() != null) {
            MarketingServiceData serviceData = new MarketingServiceData.Builder()
                    .serviceName(customerResponse.getFasTagService().getName())
                    .categoryName("FASTag")
                    .build();
            serviceList.add(serviceData);
        }
        // The membership name is used as both service name and category.
        if (customerResponse.getMembership() != null) {
            MarketingServiceData serviceData = new MarketingServiceData.Builder()
                    .serviceName(customerResponse.getMembership().getMemberShipName())
                    .categoryName(customerResponse.getMembership().getMemberShipName())
                    .build();
            serviceList.add(serviceData);
        }
        // Vehicle-based properties are written only when setVehicleDetail ran earlier.
        if (orderVehicleDetail != null) {
            analyticsProperties.put("make", orderVehicleDetail.getMake());
            analyticsProperties.put("model", orderVehicleDetail.getModel());
            analyticsProperties.put("fuel_type", orderVehicleDetail.getType());
            analyticsProperties.put("vehicle_id", String.valueOf(orderVehicleDetail.getId()));
            analyticsProperties.put("coupon_name", couponCode);
            analyticsProperties.put("address_id", String.valueOf(userPrefs.getAddressId()));
            analyticsProperties.put("address_lat_long", userPrefs.getLatitude() + ", " + userPrefs.getLongitude());

            // Sends one "Select Slots Initiated" event per entry, so three services give three
            // events. category_name is overwritten only when non-blank, so a blank entry carries
            // the previous entry's category.
            for (MarketingServiceData serviceData : serviceList) {
                if (StringUtils.isNotBlank(serviceData.getCategoryName())) {
                    analyticsProperties.put("category_name", serviceData.getCategoryName());
                }
                analyticsProperties.put("service_name", serviceData.getServiceName());

                trackEvent(analyticsProperties, "Select Slots Initiated");
            }
        }
    }

    @Override
    public void showRetryDialog() {
        // Hands off to the base activity's logoutAndNavigateToWelcome and shows no dialog here.
        logoutAndNavigateToWelcome(this);
    }

    @Override
    public void showErrorState() {
        // Shows the no-internet layout, whose retry button calls fetchSlots, and hides the
        // toolbar, the content and the loading placeholder.
        binding.layNoInternet.emptyContainer.setVisibility(View.VISIBLE);
        binding.layRootView.setVisibility(View.GONE);
        binding.toolbar.setVisibility(View.GONE);
        binding.layProgressPlaceholder.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public void hideContent() {
        binding.layRootView.setVisibility(View.GONE);
        binding.layTime.setVisibility(View.GONE);
        binding.layNoInternet.emptyContainer.setVisibility(View.GONE);
    }

    @Override
    public void onSlotConfirmed() {
        // A reschedule goes straight back to the caller. The events are sent first, and the chosen
        // slot is returned as result extras.
        if (isReschedule) {
            analyticsProperties.put("slot_id", String.valueOf(slotId));
            analyticsProperties.put("slot_type", slotType);
            // Converts milliseconds to seconds behind a "$D_" prefix. Example: 90000 ms becomes
            // "$D_90".
            analyticsProperties.put("slot_datetime", "$D_" + (slotStartTime / 1000L));
            trackEvent(analyticsProperties, "Order Rescheduled");
            trackEvent(String.valueOf(slotId), "TimeForReschedule");
            Intent intent = new Intent();
            intent.putExtra("orderStartTime", slotStartTime);
            intent.putExtra("EXTRA_SLOT_ID", slotId);
            intent.putExtra("EXTRA_SURGE_TYPE", surgeType);
            intent.putExtra("EXTRA_SURGE_DISCOUNT", surgeDiscount);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            trackEvent(String.valueOf(slotId), "TimeForOrder");
            // A new order saves the slot through the presenter. The last argument is "" for
            // doorstep and "garage_service" for garage mode.
            if (isDoorstep) {
                presenter.saveSlotDetails(rowKey, fuelType, slotStartTime, slotEndTime, slotId, slotType, slotStartLabel, slotEndLabel, surgeType, surgeDiscount, "");
            } else {
                presenter.saveSlotDetails(rowKey, fuelType, slotStartTime, slotEndTime, slotId, slotType, slotStartLabel, slotEndLabel, surgeType, surgeDiscount, "garage_service");
            }
        }
    }

    @Override
    public void showMissedOrderDialog() {
        // Same fixed dialog as the missed-slot one, but OK reloads the dates in the current mode
        // instead of the service-only dates.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lay_confirm_dialog);
        dialog.setCancelable(false);
        TextView title = dialog.findViewById(R.id.txv_title);
        TextView message = dialog.findViewById(R.id.txv_description);
        TextView okButton = dialog.findViewById(R.id.txv_yes);
        TextView cancelButton = dialog.findViewById(R.id.txv_no);
        cancelButton.setVisibility(View.GONE);
        String titleTextToShow = "Oops! You missed out.";
        title.setText(String.format("%s", titleTextToShow));
        String messageTextToShow = "We're sorry. The slot timings you selected is no longer available. Please select a new slot as per availability.";
        message.setText(String.format("%s", messageTextToShow));
        String okButtonTextToShow = "Ok";
        okButton.setText(String.format("%s", okButtonTextToShow));
        okButton.setOnClickListener(v -> onMissedOrderOk(dialog, v));
        dialog.show();
    }

    @Override
    public void setSlotDetails(int slotKey, Long startTime,
                               Long endTime,
                               int slotId,
                               String slotType,
                               String slotStartLabel,
                               String slotEndLabel,
                               String surge_type,
                               double surge_discount) {
        // Marks a slot as chosen, but the button appears only if a date is also selected. The
        // start time goes to both slotTimeMillis and slotStartTime.
        timeSlotSelected = true;
        slotTimeMillis = startTime;
        slotStartTime = startTime;
        slotEndTime = endTime;
        this.slotStartLabel = slotStartLabel;
        this.slotEndLabel = slotEndLabel;
        this.slotType = slotType;
        this.slotId = slotId;
        surgeType = surge_type;
        surgeDiscount = surge_discount;
        updateContinueButton(dateSelected, timeSlotSelected);
    }

    @Override
    public void navigateToConfirmation() {
        // The advance amount from the chosen date is saved only for new orders.
        if (!isReschedule) {
            userPrefs.saveAdvanceAmount(advanceAmount);
        }

        // The second setResult replaces the first, so the caller receives RESULT_OK with an empty
        // intent.
        if (addressChanged) {
            Intent returnIntent = new Intent();
            setResult(123, returnIntent);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (changeTime) {
            finish();
        } else {
            // serviceType is cleared before opening confirmation. If the user comes back,
            // onStart's fetchSlots finds it blank and loads the vehicle detail instead of dates.
            serviceType = "";
            Intent intent = new Intent(TimeSlotActivity.this, OrderConfirmationActivity.class);
            intent.putExtra("EXTRA_LEAD_ID", leadId);
            intent.putExtra("EXTRA_APARTMENT_ID", apartmentId);
            startActivity(intent);
        }
    }

    @Override
    public void showEmptyState() {
        // Shows the no-service layout with its texts. Its action button leads to onErrorBackClick.
        binding.layNoService.getRoot().setVisibility(View.VISIBLE);
        binding.layProgressPlaceholder.getRoot().setVisibility(View.GONE);
        binding.layNoInternet.emptyContainer.setVisibility(View.GONE);
        binding.layRootView.setVisibility(View.GONE);
        binding.layNoService.titleText.setText(R.string.time_slot_none);
        binding.layNoService.actionButton.setText(getResources().getString(R.string.time_slot_go_back));
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    private void onContinueClick(View v) {
        // A reschedule skips the analytics below and confirms through the presenter's fallback
        // call, with selectedDate passed in two argument positions.
        if (isReschedule) {
            presenter.confirmSlotWithFallback(serviceType,
                    selectedDate,
                    slotId,
                    selectedDate,
                    (isDoorstep) ? 1 : 0);
        } else {

            // Analytics are sent only for a fresh booking that has a vehicle detail. Confirmation
            // below runs either way.
            if (!addressChanged && !changeTime) {
                if (orderVehicleDetail != null) {
                    analyticsProperties.put("make", orderVehicleDetail.getMake());
                    analyticsProperties.put("model", orderVehicleDetail
                            .getModel());
                    analyticsProperties.put("fuel_type", orderVehicleDetail
                            .getType());
                    analyticsProperties.put("vehicle_id", String.valueOf(orderVehicleDetail
                            .getId()));
                    analyticsProperties.put("coupon_name", couponCode);
                    analyticsProperties.put("address_id", String.valueOf(userPrefs.getAddressId()));
                    analyticsProperties.put("address_lat_long", userPrefs.getLatitude() + ", " +
                            userPrefs.getLongitude());
                    analyticsProperties.put("slot_id", String.valueOf(slotId));
                    analyticsProperties.put("slot_type", slotType);
                    analyticsProperties.put("slot_datetime", "$D_" + (slotTimeMillis / 1000L));

                    // UTM values are added only when all three are non-blank.
                    if (StringUtils.isNotBlank(userPrefs.getUtmSource()) &&
                            StringUtils.isNotBlank(userPrefs.getUtmMedium()) &&
                            StringUtils.isNotBlank(userPrefs.getUtmCampaign())) {
                        analyticsProperties.put("utm_source", userPrefs.getUtmSource());
                        analyticsProperties.put("utm_campaign", userPrefs.getUtmCampaign());
                        analyticsProperties.put("utm_medium", userPrefs.getUtmMedium());
                    }

                    // With no services a single event is sent. Otherwise one event goes out per
                    // service, and a price or type is written only when present, so an entry
                    // without them reuses the earlier value still in the map.
                    if (ListUtils2.isEmpty(serviceList)) {
                        trackEvent(analyticsProperties, "Slot Selected");
                    } else {
                        for (MarketingServiceData serviceData : serviceList) {
                            if (StringUtils.isNotBlank(serviceData.getCategoryName())) {
                                analyticsProperties.put("category_name", serviceData.getCategoryName());
                            }

                            if (serviceData.getServiceAmount() > 0.0) {
                                analyticsProperties.put("service_price", serviceData.getServiceAmount());
                            }

                            if (StringUtils.isNotEmpty(serviceData.getServiceType())) {
                                analyticsProperties.put("convenience_type", serviceData.getServiceType());
                            }

                            analyticsProperties.put("service_name", serviceData.getServiceName());

                            trackEvent(analyticsProperties, "Slot Selected");
                        }
                    }
                }
            }

            // The same date string fills both date positions, and the mode flag is 1 for doorstep
            // and 0 for garage.
            presenter.confirmSlot(serviceType,
                    selectedDate,
                    slotId,
                    selectedDate,
                    (isDoorstep) ? 1 : 0);
        }
    }

    private void onRetryClick(View v) {
        fetchSlots();
    }

    private void onErrorBackClick(View v) {
        onBackPressed();
    }

    private void onShowSheetClick(View v) {
        // Each mode shows its own sheet, which offers the switch to the other mode. A sheet
        // already on screen is not shown again.
        if (isDoorstep) {
            if (doorstepSheet == null || !doorstepSheet.isShowing()) {
                showDoorstepSheet();
            }
        } else {
            if (garageSheet == null || !garageSheet.isShowing()) {
                showGarageSheet();
            }
        }
    }

    private void onAdvancePaymentConfirm(String slotDate, double advanceAmount, BottomSheetDialog dialog, View v) {
        // Same steps as the no-advance branch of onSlotSelected, plus an UnlockSlot event, and
        // then the sheet is closed.
        trackEvent(String.valueOf(slotDate), "UnlockSlot");
        binding.layTime.setVisibility(View.VISIBLE);
        selectedDate = slotDate;
        dateSelected = true;
        timeSlotSelected = false;
        slotStartTime = Long.parseLong(slotDate);
        this.advanceAmount = advanceAmount;
        presenter.loadTimeSlots(NetworkUtils.formatDate(new Date(Long.parseLong(slotDate)), "dd-MM-yyyy"));
        updateContinueButton(dateSelected, timeSlotSelected);
        dialog.dismiss();
    }

    private void onAdvancePaymentCancel(String slotDate, BottomSheetDialog dialog, View v) {
        // No date is recorded, so the time area stays hidden from onSlotSelected and the previous
        // selection flags stand.
        trackEvent(String.valueOf(slotDate), "UnlockSlotCancel");
        dialog.dismiss();
    }

    private void onGarageSheetClose(View v) {
        garageSheet.dismiss();
    }

    private void onGarageSheetDoorstepChosen(View v) {
        // Switches to doorstep and reloads dates with mode 1. selectedSlotKey still carries the
        // original service type.
        isDoorstep = true;
        presenter.loadSlotDates(serviceType, 1 ,selectedSlotKey, amount);
        garageSheet.dismiss();
    }

    private void onDoorstepSheetGarageChosen(View v) {
        // Switches to garage and reloads dates under the "garage_service" key with mode 0.
        isDoorstep = false;
        presenter.loadSlotDates("garage_service", 0 ,selectedSlotKey, amount);
        doorstepSheet.dismiss();
    }

    private void onDoorstepSheetClose(View v) {
        doorstepSheet.dismiss();
    }

    private void onMissedOrderOk(Dialog dialog, View view) {
        // Reloads dates in whichever mode is current so the user can pick an available slot.
        presenter.loadSlotDates((isDoorstep) ? serviceType : "garage_service", (isDoorstep)?1:0, selectedSlotKey, amount);
        dialog.dismiss();
    }

    private void onMissedRescheduleOk(Dialog dialog, View view) {
        presenter.loadSlotDatesForService(serviceType);
        dialog.dismiss();
    }


    @Override
    public void onBackPressed() {
        // When an address change brought the user here, back is ignored so a slot must be chosen.
        // This also blocks the toolbar and error-layout back buttons, since both call this method.
        if (addressChanged || addressChangeForce) {
            return;
        }
        super.onBackPressed();
        // finish is called after the framework's back handling.
        finish();
    }

    @Override
    public void showProgress(boolean show) {
        // One progress dialog is created lazily and reused. It is shown or dismissed only while
        // the activity is not finishing, since a dialog needs a live window.
        if (show) {
            if (!isFinishing()) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(this, R.style.SlotProgressDialog);
                }
                progressDialog.setMessage("Checking Slot Availability...");
                progressDialog.setCancelable(false);

                progressDialog.show();
            }
        } else {
            if (progressDialog != null && progressDialog.isShowing() && !isFinishing())
                progressDialog.dismiss();
        }
    }

    @Override
    public void showDates(List<SlotDate> listDates) {
        // The trace covers only the view setup in this method and stops at its end.
        performanceTrace.start();

        // A new date list invalidates any earlier date or slot, so both flags reset and the button
        // hides.
        dateSelected = false;
        timeSlotSelected = false;
        updateContinueButton(dateSelected, timeSlotSelected);
        binding.layProgressPlaceholder.getRoot().setVisibility(View.GONE);
        binding.layNoInternet.emptyContainer.setVisibility(View.GONE);
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.layRootView.setVisibility(View.VISIBLE);
        binding.layTime.setVisibility(View.GONE);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setAllowMultipleLines(true);
        binding.rvDate.setLayoutManager(flowLayoutManager);
        // A new adapter is built on each call, and it receives the reschedule flag.
        SlotDateAdapter slotDateAdapter = new SlotDateAdapter(listDates, this, isReschedule);
        binding.rvDate.setAdapter(slotDateAdapter);


        // Clears the slots of a previously chosen date, so no stale times remain after switching
        // modes.
        if (timeSlotSelectAdapter != null) {
            timeSlotSelectAdapter.setSlots(new ArrayList<>(), userPrefs.getAppKey());
        }

        // The prompt under the dates names the other mode that the bottom sheet offers.
        if (isDoorstep) {
            binding.txvSlotDesc.setText(String.format("%s", "Couldn't find your preferred doorstep slot? Worry Not!"));
        } else {
            binding.txvSlotDesc.setText(String.format("%s", "Don't prefer service at Pitstop Certified garage? Worry Not!"));
        }

        performanceTrace.stop();
    }

    @Override
    public void hideSlotList() {
        // Hides only the time area and leaves the date list visible.
        binding.layTime.setVisibility(View.GONE);
    }
}
