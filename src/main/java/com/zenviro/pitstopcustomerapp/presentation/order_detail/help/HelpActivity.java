/*
 * Runs the help screen for one existing order. It reads the order's details from the launching
 * intent and shows or hides the cancel, reschedule and address-change actions based on the order's
 * sub-type and status. Taps go either to the injected presenter or to other screens: time slot,
 * pick location, refund, and reschedule/cancel. Results from the time-slot and pick-location
 * screens come back through onActivityResult. orderStartTime, slotId, serviceAddress and
 * surgePrice are filled by those results or by the calendar listener, and are later sent to
 * presenter.rescheduleOrder. addressChangeMode and addressChangeForce decide which path a
 * reschedule takes. Injection must run before the presenter or authManager are used; attachView in
 * onCreate is paired with detachView in onDestroy.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.help;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderCancelDialog;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.refund.RefundActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.reschedule_cancel.RescheduleCancelActivity;
import com.zenviro.pitstopcustomerapp.presentation.pick_location.PickLocationActivity;
import com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import androidx.databinding.DataBindingUtil;

import org.apache.commons.lang3.StringUtils;

import unnamed.ActivityHelpBinding;
import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.CalendarPickerDialog;
import unnamed.DateSelectionListener;
import unnamed.FontUtils;
import unnamed.HelpPresenter;
import unnamed.HelpView;
import unnamed.LogKt;
import unnamed.NetworkUtils;
import unnamed.ViewElevationKt;

/**
 * Acts as the presenter's HelpView, as the single click listener for every button in the layout,
 * and as the callback target of OrderCancelDialog.
 */
public class HelpActivity extends BaseActivity2 implements HelpView, View.OnClickListener, OrderCancelDialog.OrderCancelCallback {

    /**
     * Set by setContentView in onCreate; every view access goes through it, so no view code may
     * run before that call.
     */
    public ActivityHelpBinding binding;
    /**
     * Null until the help injector runs in onCreate; it supplies the city for analytics and the
     * email, user id and restore id for chat.
     */
    @Inject
    public AuthManager authManager;
    /**
     * Epoch milliseconds, written by the time-slot result or the calendar listener and read by
     * updateSlotTimeText and the confirm tap.
     */
    public long orderStartTime;
    /**
     * Stays 0 unless the time-slot screen returns a slot; the calendar path always reschedules
     * with slot 0.
     */
    public int slotId = 0;
    public int orderId;
    /**
     * Compared against fixed thresholds (1, above 4, above 5, below 4) to decide which actions
     * stay available.
     */
    public int orderStatus;
    public String serviceType;
    /**
     * Matched case-insensitively against "self", "ecommerce", "doorstep" and "rsa"; when null,
     * every equalsIgnoreCase check is false, so the generic branches apply.
     */
    public String serviceSubType;
    /**
     * Only forwarded to the pick-location screen.
     */
    public String appKey;
    // 1 while the address change flow is active, 0 for a plain reschedule
    public int addressChangeMode = 0;
    /**
     * Reset each time the reason dialog opens, so a choice from an earlier dialog cannot let
     * submit through.
     */
    public boolean isReasonSelected = false;

    /**
     * Replaced on every showLoading(true), so at most one spinner is referenced at a time.
     */
    public Dialog mProgressDialog;
    /**
     * Set to true only after the user confirms the post-address reschedule dialog. It makes a
     * time-slot result reschedule at once, and handleBack uses it to absorb one back press.
     */
    public boolean addressChangeForce = false;
    /**
     * Passed as the inflate root so the bottom-sheet layouts are inflated without a parent; the
     * dialogs attach them afterwards.
     */
    public final ViewGroup nullParent = null;

    /**
     * A single map is reused for every analytics event, so slot keys added by the calendar
     * listener stay in all later events.
     */
    public final HashMap<String, Object> eventsData = new HashMap<String, Object>();

    @Inject
    public HelpPresenter presenter;

    /**
     * Starts empty and is replaced only by a non-blank EXTRA_SURGE_TYPE from the time-slot result;
     * it is then passed as the address argument of rescheduleOrder.
     */
    public String serviceAddress = "";
    public String carMake;
    public String carModel;
    public String carFuelType;
    /**
     * Null until a radio button or the free-text dialog fills it; sent as the cancellation reason
     * or refund notes.
     */
    public String selectedReason;
    public boolean isRefundable = false;
    /**
     * Defaults to 0.00 when the intent has no amount; forwarded to the refund and
     * reschedule/cancel screens.
     */
    public Double orderAmount = 0.00;
    /**
     * Surge value from the last time-slot result; the calendar path always sends 0.0 instead.
     */
    public double surgePrice = 0.00;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        ((PitstopCustomerApp) getApplication()).getHelpInjector().inject(this);
        ViewElevationKt.setViewElevation(binding.toolbar, getResources().getDimension(R.dimen.toolbar_elevation));
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Missing int extras fall back to 0, so an order id of 0 would be used in every presenter
        // call.
        orderId = getIntent().getIntExtra("EXTRA_ORDER_ID", 0);
        orderStatus = getIntent().getIntExtra("EXTRA_ORDER_STATUS", 0);
        serviceType = getIntent().getStringExtra("EXTRA_SERVICE_TYPE");
        serviceSubType = getIntent().getStringExtra("EXTRA_ORDER_TYPE");
        appKey = getIntent().getStringExtra("EXTRA_APP_KEY");
        carMake = getIntent().getStringExtra("EXTRA_CAR_MAKE");
        carModel = getIntent().getStringExtra("EXTRA_MODEL_NAME");
        carFuelType = getIntent().getStringExtra("EXTRA_FUEL");
        isRefundable = getIntent().getBooleanExtra("EXTRA_ORDER_REFUNDABLE",false);
        orderAmount = getIntent().getDoubleExtra("EXTRA_ORDER_AMOUNT",0.00);
        // Used only to hide the address action; it is not stored in a field.
        int apartmentId = getIntent().getIntExtra("EXTRA_APARTMENT_ID",0);

        binding.toolbarTitle.setText(String.format("%s", "Help"));

        binding.orderLabel.setText(String.format("%s", "Order # " + orderId));

        //click event added
        binding.cancelOrder.setOnClickListener(this);
        binding.rescheduleOrder.setOnClickListener(this);
        binding.customerSupport.setOnClickListener(this);

        binding.tvCancelConfirm.setOnClickListener(this);
        binding.keepService.setOnClickListener(this);
        binding.addressContainer.setOnClickListener(this);
        binding.chatSupport.setOnClickListener(this);
        binding.textHeaderContainer.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Heavy.ttf", this));

        // Base analytics payload shared by every logEvent call on this screen.
        eventsData.put("city", authManager.getCity());
        eventsData.put("order_id", orderId);
        eventsData.put("make",carMake);
        eventsData.put("model",carModel);
        eventsData.put("fuel_type",carFuelType);

        // Hides cancel, reschedule and address for finished or early orders. Example: a "doorstep"
        // order with status 6 hides all three, while status 5 keeps them. For an unrecognised or
        // null sub-type the limit is 4, so status 5 hides them too.
        if("self".equalsIgnoreCase(serviceSubType)) {
            if (orderStatus == 1 || orderStatus > 5) {
                binding.cancelOrder.setVisibility(View.GONE);
                binding.rescheduleOrder.setVisibility(View.GONE);
                binding.addressContainer.setVisibility(View.GONE);
            }
        }
        else if("ecommerce".equalsIgnoreCase(serviceSubType)){
            // Ecommerce orders never show reschedule, whatever their status.
            binding.rescheduleOrder.setVisibility(View.GONE);
            if (orderStatus == 1 || orderStatus > 5) {
                binding.cancelOrder.setVisibility(View.GONE);
                binding.rescheduleOrder.setVisibility(View.GONE);
                binding.addressContainer.setVisibility(View.GONE);
            }
        }
        else if("doorstep".equalsIgnoreCase(serviceSubType)){
            if (orderStatus == 1 || orderStatus > 5) {
                binding.cancelOrder.setVisibility(View.GONE);
                binding.rescheduleOrder.setVisibility(View.GONE);
                binding.addressContainer.setVisibility(View.GONE);
            }
        }
        else {
            if (orderStatus == 1 || orderStatus > 4) {
                binding.cancelOrder.setVisibility(View.GONE);
                binding.rescheduleOrder.setVisibility(View.GONE);
                binding.addressContainer.setVisibility(View.GONE);
            }
        }
        // An order tied to an apartment never offers an address change, even when the status rules
        // left it visible.
        if(apartmentId > 0)
        {
            binding.addressContainer.setVisibility(View.GONE);
        }
        // Attached last so presenter callbacks only arrive after the views and fields above are
        // ready.
        presenter.attachView(this);

        // Starts in the detail state, which hides the reschedule-confirm container.
        updateViewForState("DETAIL");
    }

    @Override
    public void showCancelOrderDialog() {
        // Made non-cancelable so the dialog can only close through its own buttons; its cancel
        // callback ends this screen through onCancel.
        OrderCancelDialog cancelDialog = new OrderCancelDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ORDER_ID", orderId);
        cancelDialog.setArguments(bundle);
        cancelDialog.setCancelable(false);
        cancelDialog.show(getSupportFragmentManager(), "order_cancel");
    }

    @Override
    public void handleBack() {
        // While a forced address reschedule is active, the first back only clears the flag instead
        // of leaving the screen.
        if (addressChangeForce) {
            addressChangeForce = false;
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onCancel() {
        onBackPressed();
    }

    @Override
    public void openPickLocation(int addressId) {
        // Sets address mode before launching, so later action-sheet reschedule taps fetch the
        // address again; request code 321 is handled in onActivityResult.
        addressChangeMode = 1;
        Intent intent = new Intent(this, PickLocationActivity.class);
        intent.putExtra("EXTRA_ADDRESS_ID", addressId);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        intent.putExtra("EXTRA_IS_ADDRESS", true);
        intent.putExtra("EXTRA_APP_KEY", appKey);
        intent.putExtra("EXTRA_SERVICE_TYPE", serviceType);
        startActivityForResult(intent, 321);
    }

    @Override
    public void openTimeSlot() {
        // Request code 1 is handled in onActivityResult; the force flag tells the time-slot screen
        // the current flow.
        Intent intent = new Intent(HelpActivity.this, TimeSlotActivity.class);
        intent.putExtra("EXTRA_SERVICE_TYPE", serviceType);
        intent.putExtra("RESCHEDULE", true);
        intent.putExtra("EXTRA_ADDRESS_CHANGE_FORCE", addressChangeForce);
        startActivityForResult(intent, 1);
    }

    @Override
    public void openRescheduleCancel(){

        // Ecommerce orders cancel through the in-app reason dialogs. All other sub-types open the
        // reschedule/cancel screen with car, refund and amount extras and do not wait for a
        // result.
        if("ecommerce".equalsIgnoreCase(serviceSubType)) {
            showCancelReason();
        }else {
            Intent intent = new Intent(HelpActivity.this, RescheduleCancelActivity.class);
            intent.putExtra("EXTRA_ORDER_ID", orderId);
            intent.putExtra("EXTRA_SERVICE_TYPE", serviceType);
            intent.putExtra("EXTRA_ORDER_TYPE", serviceSubType);
            intent.putExtra("EXTRA_FUEL", carFuelType);
            intent.putExtra("EXTRA_CAR_MAKE", carMake);
            intent.putExtra("EXTRA_MODEL_NAME", carModel);
            intent.putExtra("EXTRA_ORDER_REFUNDABLE", isRefundable);
            intent.putExtra("EXTRA_ORDER_AMOUNT", orderAmount);
            startActivity(intent);
        }
    }

    /**
     * Builds a fresh reason dialog on each call. Each of the first five radios records its reason
     * only when it becomes checked; the "others" radio dismisses the dialog and opens the
     * free-text dialog instead. Submit needs network and a selection. Refundable orders then go to
     * the refund screen; other orders are cancelled through the presenter.
     */
    public final void showCancelReason(){
        final Dialog confirmDialog = new Dialog(this);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setContentView(R.layout.cancel_dialog_select);
        isReasonSelected = false;
        TextView okay = confirmDialog.findViewById(R.id.text_option_submit);
        TextView cancel = confirmDialog.findViewById(R.id.text_option_cancel);
        AppCompatRadioButton rbOrderingTooSoon = confirmDialog.findViewById(R.id.rbOrderTooSoon);
        AppCompatRadioButton rbOrderingTooLate = confirmDialog.findViewById(R.id.rbOrderTooLate);
        AppCompatRadioButton rbFoundCheaperProduct = confirmDialog.findViewById(R.id.rbFoundCheaperProduct);
        AppCompatRadioButton rbPlacedOrderByMistake = confirmDialog.findViewById(R.id.rbPlacedOrder);
        AppCompatRadioButton rbDeliveryIsTooSlow = confirmDialog.findViewById(R.id.rbDeliveryTooSlow);
        AppCompatRadioButton rbOthers = confirmDialog.findViewById(R.id.rbOthers);

        rbOrderingTooSoon.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) return;
            isReasonSelected = true;
            selectedReason = getResources().getString(R.string.label_change_my_mind);
        });
        rbOrderingTooLate.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) return;
            isReasonSelected = true;
            selectedReason = getResources().getString(R.string.label_wrong_address);
        });
        rbFoundCheaperProduct.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) return;
            isReasonSelected = true;
            selectedReason = getResources().getString(R.string.label_wrong_phone_number);
        });
        rbPlacedOrderByMistake.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) return;
            isReasonSelected = true;
            selectedReason = getResources().getString(R.string.label_order_too_far_in_future);
        });
        rbDeliveryIsTooSlow.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) return;
            isReasonSelected = true;
            selectedReason = getResources().getString(R.string.label_quote_too_expensive);
        });
        rbOthers.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            isReasonSelected = true;
            confirmDialog.dismiss();
            showProductCancelDialog();
        });

        // Clearing the flag here keeps a dismissed choice from counting later.
        cancel.setOnClickListener(view -> {
            isReasonSelected = false;
            confirmDialog.dismiss();
        });

        okay.setOnClickListener(view -> {
            // Network is checked first, so when offline only the snackbar shows, even if a reason
            // was picked.
            if (NetworkUtils.isNetworkAvailable(this)) {
                if (isReasonSelected) {
                    confirmDialog.dismiss();
                    if(isRefundable){
                        openRefund(selectedReason);
                    }else {
                        presenter.cancelOrder(orderId, selectedReason);
                    }
                } else {
                    showToast("Please select a reason");
                }
            } else {
                showSnackbar(getResources().getString(R.string.no_internet_connection));
            }
        });
        confirmDialog.show();
    }

    /**
     * Free-text variant of the reason dialog. Its cancel button returns to a newly built reason
     * list, which also resets the selection flag.
     */
    public final void showProductCancelDialog() {
        final Dialog confirmDialog = new Dialog(this);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setContentView(R.layout.dialog_product_cancel);
        TextView okay = confirmDialog.findViewById(R.id.text_option_submit);
        TextView cancel = confirmDialog.findViewById(R.id.text_option_cancel);
        EditText etReason = confirmDialog.findViewById(R.id.etReason);

        cancel.setOnClickListener(view -> {
            confirmDialog.dismiss();
            showCancelReason();
        });

        okay.setOnClickListener(view -> {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Whitespace-only input trims to empty and is rejected. Example: "  " becomes ""
                // and shows the toast, while " late " is stored as "late".
                if(StringUtils.isNotBlank(etReason.getText().toString().trim())){
                    selectedReason = etReason.getText().toString().trim();
                    confirmDialog.dismiss();
                    if(isRefundable){
                        openRefund(selectedReason);
                    }else {
                        presenter.cancelOrder(orderId,selectedReason);
                    }
                } else {
                    showToast("Please tell us your reason");
                }
            } else {
                showSnackbar(getResources().getString(R.string.no_internet_connection));
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onDestroy() {
        ((PitstopCustomerApp) getApplication()).clearHelpInjector();
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLoading(boolean show) {
        // Any spinner already open is dismissed before a new one is created. Nothing is shown
        // while the activity is finishing, so no dialog opens on a closing window.
        if (show) {
            if (!isFinishing()) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = new Dialog(this);
                // A zero colour gives the dialog window a transparent background around the custom
                // layout.
                mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mProgressDialog.setContentView(R.layout.pitstop_progress_dialog);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        } else {
            // Hiding only acts when a spinner exists and is visible; while finishing, it is left
            // to the window teardown.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                if (!isFinishing()) {
                    mProgressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void showSnackbar(String txt) {
        // Anchored to the layout's root container with a long duration.
        Snackbar.make(binding.container, txt, Snackbar.LENGTH_LONG).show();

    }

    public final void showToast(String txt) {
        Toast.makeText(this, txt, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSupportRequested() {
        // Delegates to showContactUs inherited from BaseActivity2.
        showContactUs(this);
    }

    @Override
    public void onOrderAlreadyCancelled() {
        // Shows the notice and then closes this screen, since no help action applies any more.
        Toast.makeText(this, "Order Already Cancelled", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Shown when chat cannot start for lack of an email; its only button opens the phone dialer
     * instead.
     */
    public final void showNoEmailDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        alertDialogBuilder.setMessage("Couldn't find email!\n\nSorry we don't have an email id associated with your account to initiate chat. Please call our Support Team instead.");
        alertDialogBuilder.setPositiveButton("Ok",
                (arg0, arg1) -> callCustomerSupport());

        alertDialogBuilder.show();
    }

    @Override
    public void showActionSheet(final int orderState, String status, String serviceAddress) {
        final View rescheduleOptions = getLayoutInflater().inflate(R.layout.reschedule_bottom_sheet, nullParent);
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(rescheduleOptions);

        TextView orderTitle = rescheduleOptions.findViewById(R.id.reschedule_order_title);
        TextView orderSub = rescheduleOptions.findViewById(R.id.reschedule_order_sub);
        TextView changeAddress = rescheduleOptions.findViewById(R.id.no_change_address);
        TextView rescheduleOrder = rescheduleOptions.findViewById(R.id.tv_reschedule_order);


        orderTitle.setText(getResources().getString(R.string.your_booking_is));
        orderSub.setText(serviceAddress);

        changeAddress.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
        });

        rescheduleOrder.setOnClickListener(v -> {

            if (addressChangeMode == 1) {
                presenter.fetchOrderAddress(orderId);
            } else if (orderState == 1) {
                openTimeSlot();
            } else {
                openRescheduleCancel();
            }

            mBottomSheetDialog.dismiss();
        });
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.show();
    }

    @Override
    public void updateViewForState(String state) {
        // RESCHEDULE shows the confirm container with the newly chosen time. CANCEL and DETAIL
        // hide it. Any other string leaves the layout unchanged.
        switch (state) {
            case "RESCHEDULE":
                binding.rescheduleContainer.setVisibility(View.VISIBLE);
                binding.cancelConfirmContainer.setVisibility(View.VISIBLE);
                updateSlotTimeText();
                break;
            case "CANCEL":
            case "DETAIL":
                binding.cancelConfirmContainer.setVisibility(View.GONE);
                binding.rescheduleContainer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * "Self" orders pick a new date in a calendar bounded by the current date as both minimum and
     * maximum; if building or showing it throws, the message, or "Exception is Null", is logged.
     * Other sub-types in address mode open the time-slot screen directly. Otherwise the presenter
     * checks the order status first, with type 1 and tag "reschedule".
     */
    public void onReschedule() {
        if ("self".equalsIgnoreCase(serviceSubType)) {

            try {
                new CalendarPickerDialog.Builder(getSupportFragmentManager())
                        .setListener(mSlotDateListener)
                        .setMinDate(new Date())
                        .setMaxDate(new Date())
                        .setColor(getResources().getColor(R.color.colorPrimary))
                        .build()
                        .show();

            } catch (Exception e) {
                String errorkey = StringUtils.isEmpty(e.getMessage())?"Exception is Null":e.getMessage();
                LogKt.logActivity(this,errorkey);
            }
        } else {
            if (addressChangeMode == 1) {
                openTimeSlot();
            } else {
                presenter.checkOrderStatus(1, orderId, "reschedule", 0);
            }
        }
    }

    /**
     * "Self" orders get the local continue/keep sheet; all others ask the presenter to check the
     * status with type 2, and the onClick caller passes orderId as the argument.
     */
    public final void startCancel(int noOfTimesCancelled) {
        if ("self".equalsIgnoreCase(serviceSubType)) {
            showCancelOptions();
        } else {
            presenter.checkOrderStatus(2, noOfTimesCancelled, "cancel", 0);
        }
    }

    /**
     * Fire-and-forget: no result is read back from the refund screen.
     */
    public final void openRefund(String reason){
        Intent intent = new Intent(this, RefundActivity.class);
        intent.putExtra("EXTRA_ORDER_AMOUNT",orderAmount);
        intent.putExtra("EXTRA_ORDER_ID",orderId);
        intent.putExtra("EXTRA_NOTES",reason);
        startActivity(intent);
    }

    /**
     * Uses a 12-hour clock with an AM/PM marker, English month abbreviations and the device's
     * default time zone; an unset orderStartTime of 0 formats as the epoch start.
     */
    public final void updateSlotTimeText() {
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US);
        binding.newTimeText.setText(timeFormat.format(orderStartTime));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing start time reads as 0, and a missing slot id also reads as 0.
                long startTime = data.getLongExtra("orderStartTime", 0L);
                slotId = data.getIntExtra("EXTRA_SLOT_ID", 0);

                if(StringUtils.isNotBlank(data.getStringExtra("EXTRA_SURGE_TYPE"))) {
                    serviceAddress = data.getStringExtra("EXTRA_SURGE_TYPE");
                }

                double surgePrices = data.getDoubleExtra("EXTRA_SURGE_DISCOUNT", 0.0);

                orderStartTime = startTime;
                surgePrice = surgePrices;

                // In a forced address flow the reschedule is sent at once. Otherwise the confirm
                // container waits for the tv_cancel_confirm tap to send the same values.
                if (addressChangeForce) {
                    presenter.rescheduleOrder(orderId, startTime, slotId, serviceAddress, surgePrice);
                } else {
                    updateViewForState("RESCHEDULE");
                }
            }
        } else if (requestCode == 321) {
            if (resultCode == Activity.RESULT_OK) {
                // After a successful address pick, null and "rsa" sub-types (any case, spaces
                // trimmed) stop here; all others are asked to confirm a reschedule.
                if (serviceSubType != null && !"rsa".equalsIgnoreCase(serviceSubType.trim().toLowerCase(Locale.getDefault()))) {
                    showRescheduleConfirmDialog();
                }
            }
        }
    }

    /**
     * Offered only for "self" orders. Continue leads to the reason dialog; keep opens the same
     * single-day calendar as onReschedule.
     */
    public final void showCancelOptions() {
        View bottomSheet = getLayoutInflater().inflate(R.layout.bottom_sheet_help, nullParent);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(bottomSheet);

        AppCompatButton helpButton = bottomSheet.findViewById(R.id.btn_continue_help);
        AppCompatButton keepButton = bottomSheet.findViewById(R.id.btn_ask_help);
        helpButton.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
            showCancelReason();
        });

        keepButton.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
            try {
                new CalendarPickerDialog.Builder(getSupportFragmentManager())
                        .setListener(mSlotDateListener)
                        .setMinDate(new Date())
                        .setMaxDate(new Date())
                        .setColor(getResources().getColor(R.color.colorPrimary))
                        .build()
                        .show();
            } catch (Exception e) {
                String errorkey = StringUtils.isEmpty(e.getMessage())?"Exception is Null":e.getMessage();
                LogKt.logActivity(this,errorkey);
            }
        });
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.show();
    }

    /**
     * The dialog is non-cancelable, so its only button is the way out. That button sets
     * addressChangeForce before calling onReschedule, so the time-slot result reschedules
     * immediately.
     */
    public final void showRescheduleConfirmDialog() {
        final Dialog confirmDialog = new Dialog(this);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setContentView(R.layout.custom_dialog);
        TextView customTitle = confirmDialog.findViewById(R.id.custom_dialog_heading);
        TextView customText = confirmDialog.findViewById(R.id.custom_dialog_desc);
        TextView okay = confirmDialog.findViewById(R.id.custom_dialog_ok);
        TextView visibleGone = confirmDialog.findViewById(R.id.cancelcharge);

        customTitle.setText(getResources().getString(R.string.reschedule_order_header));
        customText.setText(getResources().getString(R.string.reschedule_order_confirmation));
        visibleGone.setVisibility(View.GONE);
        okay.setText(getResources().getString(R.string.label_have_issue));
        okay.setOnClickListener(view -> {
            confirmDialog.dismiss();
            addressChangeForce = true;
            onReschedule();
        });
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    /**
     * A chosen date becomes the new start time and is logged with slot 0 and a "$D_"-prefixed
     * millisecond value. The reschedule is then sent at once with an empty address and zero surge.
     * Clearing the date does nothing.
     */
    public final DateSelectionListener mSlotDateListener = new DateSelectionListener() {
        @Override
        public void onDateSelected(Date date) {
            orderStartTime = date.getTime();
            eventsData.put("slot_id", 0);
            eventsData.put("slot_datetime", "$D_" + orderStartTime);
            logEvent(eventsData, "Order Rescheduled");
            presenter.rescheduleOrder(orderId, orderStartTime, 0, "", 0.0);
        }

        @Override
        public void onDateCleared() {

        }
    };

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.reschedule_order) {

            // Resetting address mode here keeps a plain reschedule off the address-change paths.
            logEvent(eventsData, "Order Reschedule Initiated");
            addressChangeMode = 0;
            onReschedule();

        } else if (viewId == R.id.cancel_order) {
            logEvent(eventsData, "Order Cancelled Initiated");
            startCancel(orderId);
        } else if (viewId == R.id.tv_cancel_confirm) {
            // Sends the values stored by the last time-slot result, then returns to the detail
            // state, which hides the confirm container.
            presenter.rescheduleOrder(orderId, orderStartTime, slotId, serviceAddress, surgePrice);
            updateViewForState("DETAIL");

        } else if (viewId == R.id.keep_service) {
            updateViewForState("DETAIL");

        } else if (viewId == R.id.customer_support) {
            logEvent(eventsData, "Need Help Customer Support");
            callCustomerSupport();
        } else if (viewId == R.id.address_container) {
            logEvent(eventsData, "Need Help Address Updatetime");
            addressChangeMode = 1;
            // Orders below status 4 fetch the address directly; later ones first go through the
            // status check with the last argument set to 1.
            if (orderStatus < 4) {
                presenter.fetchOrderAddress(orderId);
            } else {
                presenter.checkOrderStatus(1, orderId, "reschedule", 1);
            }

        } else if (viewId == R.id.chat_support) {
            logEvent(eventsData, "Need Help Chat Support");
            // A null or blank email blocks chat and shows the no-email dialog instead.
            if (authManager.getEmail() == null || authManager.getEmail().trim().isEmpty()) {
                showNoEmailDialog();
            } else {
                try {
                    Freshchat.getInstance(getApplicationContext()).identifyUser(String.valueOf(authManager.getUserId()), authManager.getRestoreId());
                } catch (MethodNotAllowedException e) {
                    // If user identification fails, the stack trace is printed and the
                    // conversation screen still opens.
                    e.printStackTrace();
                }
                Freshchat.showConversations(this);
            }
        }
    }

    private void callCustomerSupport() {
        String number = "tel:" + "00000000000";
        // ACTION_DIAL only pre-fills the dialer and places no call, so no call permission is
        // needed.
        Intent call = new Intent(Intent.ACTION_DIAL);
        call.setData(Uri.parse(number));
        startActivity(call);
    }

}
