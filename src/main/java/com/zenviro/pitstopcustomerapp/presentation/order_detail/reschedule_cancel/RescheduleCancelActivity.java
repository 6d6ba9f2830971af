/*
 * Screen for rescheduling or cancelling one order, driven by intent extras read in onCreate and by
 * SlotPickerView callbacks that fill the UI. For orders whose type is not "self", onStart loads
 * slot dates. Picking a date loads its time slots, and setSlotDetails records the chosen slot. The
 * dateSelected and timeSelected flags together enable the reschedule button, which books the slot;
 * onSlotsLoaded then sends the reschedule. "self" orders skip slots and reschedule from a calendar
 * date. Cancelling goes through a reason dialog whose radio handlers fill cancelReason before
 * presenter.cancelJob is called, and the shared eventParams map carries analytics keys into every
 * tracked event.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.reschedule_cancel;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.custom_views.flowlayout_manager.FlowLayoutManager;
import com.zenviro.pitstopcustomerapp.data.models.SlotDate;
import com.zenviro.pitstopcustomerapp.data.models.TimeSlotView;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderCancelDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.CalendarPickerDialog;
import unnamed.DateSelectionListener;
import unnamed.LogKt;
import unnamed.NetworkUtils;
import unnamed.ReschedulePresenter;
import unnamed.RescheduleCancelBinding;
import unnamed.SlotDateAdapter;
import unnamed.SlotPickerView;
import unnamed.TimeSlotAdapter;
import androidx.databinding.DataBindingUtil;

public class RescheduleCancelActivity extends BaseActivity2 implements SlotPickerView, SlotDateAdapter.OnDateClickListener, TimeSlotAdapter.OnSlotClickListener, OrderCancelDialog.OrderCancelCallback {

    @Inject public ReschedulePresenter presenter;
    @Inject public AuthManager prefs;
    /**
     * Set from setSlotDetails and sent to both bookSlot and rescheduleJob.
     */
    public int slotId;
    public double amount;
    public String orderType;
    /**
     * Stays false until setSlotDetails runs, and is reset on each new date, so the button needs a
     * fresh slot for every date.
     */
    public boolean timeSelected;
    public String serviceType;
    /**
     * First set from the tapped date in onSlotSelected, then replaced by the slot's fromDate in
     * setSlotDetails; its millis are what onSlotsLoaded sends.
     */
    public DateTime selectedDate;
    public Dialog loadingDialog;
    public int orderId;
    public String cancelReason;
    /**
     * Epoch milliseconds kept as a string, parsed with Long.parseLong in onSlotSelected and passed
     * as-is to bookSlot.
     */
    public String slotTimeMillis;
    /**
     * One map is reused for every tracked event, so keys accumulate: "Order Cancelled" also
     * carries city, order_id, make, model and fuel_type from onCreate.
     */
    public final HashMap<String, Object> eventParams = new HashMap<>();
    public ProgressDialog slotProgressDialog;
    public boolean dateSelected;
    /**
     * Defaults to empty and is only replaced by non-blank notes, so a blank value from
     * setSlotDetails keeps the previous text.
     */
    public String notes = "";
    /**
     * Gates the reason dialog's confirm button; reset to false each time that dialog opens so an
     * earlier choice never carries over.
     */
    public boolean reasonSelected = false;
    public RescheduleCancelBinding binding;
    @Override
    public void setEmptyState(boolean show) {
        // One ProgressDialog is created lazily and reused; the isFinishing checks avoid showing or
        // dismissing a dialog on an activity that is going away.
        if (show) {
            if (!isFinishing()) {
                if (slotProgressDialog == null) {
                    slotProgressDialog = new ProgressDialog(this, R.style.CustomAlertDialog);
                }
                slotProgressDialog.setMessage("Checking Slot Availability...");
                slotProgressDialog.setCancelable(false);
                slotProgressDialog.show();
            }
        } else {
            if (slotProgressDialog != null && slotProgressDialog.isShowing() && !isFinishing()) {
                slotProgressDialog.dismiss();
            }
        }
    }




    @Override
    public void onReturnToOrder() {
        onBackPressed();
    }

    @Override
    public void hideProgress() {
        // Shows a toast and then closes the screen.
        showError("Order Already Cancelled");
        finish();
    }

    @Override
    public void showTimeSlots(List<TimeSlotView> slots, double amount) {
        // A new adapter is built on every call, replacing any slot list from a previously chosen
        // date; amount is passed as text, e.g. 499.0 becomes "499.0".
        binding.noInternetLayout.noInternetContainer.setVisibility(View.GONE);
        binding.timeSlotSection.setVisibility(View.VISIBLE);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        layoutManager.setAllowMultipleLines(true);
        binding.rvTimeSlots.setLayoutManager(layoutManager);
        TimeSlotAdapter timeSlotAdapter = new TimeSlotAdapter(this);
        timeSlotAdapter.setSlots(slots, String.valueOf(amount));
        binding.rvTimeSlots.setAdapter(timeSlotAdapter);
    }


    @Override
    public void clearSlots() {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_order_cancelled);
        dialog.setCancelable(false);
        TextView dialogTitle = dialog.findViewById(R.id.tv_dialog_title);
        TextView dialogMessage = dialog.findViewById(R.id.tv_dialog_message);
        TextView dialogPositiveButton = dialog.findViewById(R.id.tv_dialog_ok);
        TextView dialogNegativeButton = dialog.findViewById(R.id.tv_dialog_cancel);
        // Only the OK button is shown, so the dialog can only be left by reloading dates through
        // onSlotUnavailableOkClicked.
        dialogNegativeButton.setVisibility(View.GONE);

        dialogTitle.setText(String.format("%s", "Oops! You missed out."));
        dialogMessage.setText(String.format("%s", "We're sorry. The slot timings you selected is no longer available. Please select a new slot as per availability."));
        dialogPositiveButton.setText(String.format("%s", "Ok"));
        dialogPositiveButton.setOnClickListener(v -> onSlotUnavailableOkClicked(dialog, v));
        dialog.show();
    }


    @Override
    public void showDates(List<SlotDate> dates) {
        binding.loadingLayout.shimmerView.setVisibility(View.GONE);
        binding.slotSection.setVisibility(View.VISIBLE);
        binding.dateLabel.setVisibility(View.VISIBLE);
        binding.dateSection.setVisibility(View.VISIBLE);
        binding.noInternetLayout.noInternetContainer.setVisibility(View.GONE);
        // Time slots are hidden while dates are shown, so slots from an earlier date stay out of
        // view until a new date is tapped.
        binding.timeSlotSection.setVisibility(View.GONE);

        FlowLayoutManager layoutManager = new FlowLayoutManager();
        layoutManager.setAllowMultipleLines(true);
        binding.rvDates.setLayoutManager(layoutManager);

        SlotDateAdapter dateAdapter = new SlotDateAdapter(dates, this, true);
        binding.rvDates.setAdapter(dateAdapter);
    }

    @Override
    public void onSlotSelected(int index, String slot, double amount) {
        binding.timeSlotSection.setVisibility(View.VISIBLE);
        slotTimeMillis = slot;
        dateSelected = true;
        // Choosing a new date clears any earlier time choice, so the button turns gray until
        // setSlotDetails runs again.
        timeSelected = false;
        selectedDate = new DateTime(Long.parseLong(slot));
        // The slot string must be numeric millis, because both parse calls throw
        // NumberFormatException otherwise; the date is sent in dd-MM-yyyy form.
        presenter.loadTimeSlots(NetworkUtils.formatDate(new Date(Long.valueOf(slot)), "dd-MM-yyyy"));
        updateConfirmButton(dateSelected, timeSelected);
    }

    @Override
    public void showNoSlots() {
        onBackPressed();
    }

    @Override
    public void showRetry() {
        // The reason is added to the shared map right before tracking, so the event carries the
        // latest cancelReason.
        eventParams.put("cancel_reason", cancelReason);
        trackEvent(eventParams,"Order Cancelled");
        OrderCancelDialog orderCancelDialog = new OrderCancelDialog();
        Bundle bundle = new Bundle();
        // The cancel dialog receives only the order id, under the same key name used for the
        // intent extra.
        bundle.putInt("EXTRA_ORDER_ID", orderId);
        orderCancelDialog.setArguments(bundle);
        orderCancelDialog.setCancelable(false);
        orderCancelDialog.show(getSupportFragmentManager(), "order_cancel");
    }

    @Override
    public void onCancel() {
        navigateBack(this);
    }

    @Override
    public void showSnackbar(String message) {
        Snackbar.make(binding.rootLayout, message, BaseTransientBottomBar.LENGTH_SHORT).show();
    }


    @Override
    public void showContent() {

    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSlotDetails(int orderId, Long fromDate, Long toDate, int slotId, String serviceName, String mMake, String mModel, String notes, double amount) {
        // Receiving slot details counts as a time choice; fromDate overrides the date taken from
        // the tapped chip.
        timeSelected = true;
        this.slotId = slotId;
        selectedDate = new DateTime(fromDate);
        if (StringUtils.isNotBlank(notes)) {
            this.notes = notes;
        }
        this.amount = amount;
        updateConfirmButton(dateSelected, timeSelected);
    }

    public final void updateConfirmButton(boolean dateSelected, boolean timeSelected) {
        // Both a date and a time must be chosen; any other combination leaves the button gray and
        // disabled.
        if (dateSelected && timeSelected) {
            binding.btnReschedule.setBackgroundResource(R.drawable.btn_rounded_blue);
            binding.btnReschedule.setEnabled(true);
        } else {
            binding.btnReschedule.setBackgroundResource(R.drawable.btn_rounded_gray);
            binding.btnReschedule.setEnabled(false);
        }
    }

    @Override
    public void onSlotsLoaded() {
        // Needs selectedDate to be set first, by onSlotSelected or setSlotDetails, and uses the
        // slotId, notes and amount stored by setSlotDetails.
        presenter.rescheduleJob(orderId, selectedDate.getMillis(),
                slotId, notes, amount);
    }

    private void onOtherReasonChecked(final Dialog dialog, CompoundButton buttonView, boolean isChecked) {
        // The list dialog is closed and replaced by the free-text dialog; cancelReason is only
        // filled when that text is submitted.
        reasonSelected = true;
        dialog.dismiss();
        showCustomReasonDialog();
    }

    private void onReasonCancelClicked(final Dialog dialog, View v) {
        reasonSelected = false;
        dialog.dismiss();
    }

    private void onReasonConfirmClicked(final Dialog dialog, View v) {
        // Connectivity is checked before the reason; in both failure cases the dialog stays open
        // so the user can retry.
        if (NetworkUtils.isConnected(this)) {
            if (reasonSelected) {
                dialog.dismiss();
                presenter.cancelJob(orderId, cancelReason);
            } else {
                showError("Please select a reason");
            }
        } else {
            showSnackbar(getResources().getString(R.string.error_no_network_connection));
        }
    }

    /**
     * Radio listeners fire on both check and uncheck. Only a check sets the reason, so the button
     * left checked wins.
     */
    private void onReasonOneChecked(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) return;
        reasonSelected = true;
        cancelReason = getResources().getString(R.string.reason_one);

    }
    private void onReasonTwoChecked(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) return;
        reasonSelected = true;
        cancelReason = getResources().getString(R.string.reason_two);


}private void onReasonThreeChecked(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) return;
        reasonSelected = true;
        cancelReason = getResources().getString(R.string.reason_three);


}private void onReasonFourChecked(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) return;
        reasonSelected = true;
        cancelReason = getResources().getString(R.string.reason_four);


}private void onReasonFiveChecked(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) return;
        reasonSelected = true;
        cancelReason = getResources().getString(R.string.reason_five);

    }

    /**
     * Used only by the calendar picker for "self" orders, which reschedule with slot id 0, empty
     * notes and amount 0.0.
     */
    public final DateSelectionListener dateListener = new DateSelectionListener() {
        @Override
        public void onDateSelected(Date date) {
            // This local shadows the selectedDate field, so the field is not changed by a calendar
            // pick.
            long selectedDate = date.getTime();

            eventParams.put("slot_id", 0);
            eventParams.put("slot_type", "");
            // Seconds come from integer division, e.g. 1700000000123 ms becomes "$D_1700000000";
            // slot_id and slot_type are overwritten so stale slot values don't leak into this
            // event.
            eventParams.put("slot_datetime", "$D_" + selectedDate / 1000);

            trackEvent(eventParams,"Order Rescheduled");
            presenter.rescheduleJob(orderId, selectedDate, 0, "", 0.0);
        }

        @Override
        public void onDateCleared() {
        }
    };

    private void onRescheduleClicked(View v) {
        if (NetworkUtils.isConnected(this)) {
            // "self" orders choose a date from the calendar; all other orders book the selected
            // slot.
            if ("self".equalsIgnoreCase(orderType)) {
                try {
                    new CalendarPickerDialog.Builder(getSupportFragmentManager())
                            .setDateSelectionListener(dateListener)
                            .setMinDate(new Date())
                            .setMaxDate(new Date())
                            .setAccentColor(getResources().getColor(R.color.pitstop_color_primary))
                            .build()
                            .show();
                } catch (Exception e) {
                    // Any exception from building or showing the picker is logged instead of
                    // crashing, with a fixed text when the exception has no message.
                    LogKt.logActivity(this, StringUtils.isEmpty(e.getMessage()) ? "Exception is Null" : e.getMessage());
                }

            } else {
                // slotTimeMillis is passed in both the second and the fourth argument.
                presenter.bookSlot(serviceType, slotTimeMillis, slotId, slotTimeMillis);
            }
        } else {
            showSnackbar(getResources().getString(R.string.error_no_network_connection));
        }
    }

    private void onCancelClicked(View v) {
        showCancelReasonDialog();
    }

    private void onRetryClicked(View v) {
        // Reruns the network check and the date load after the no-internet screen.
        loadServiceData();
    }

    private void onSlotUnavailableOkClicked(Dialog dialog, View v) {
        // Reloads dates for the same service so the user can pick a new slot.
        presenter.loadSlotDates(serviceType);
        dialog.dismiss();
    }

    private void onBackToReasonsClicked(Dialog dialog, View v) {
        dialog.dismiss();
        // Reopening the list resets reasonSelected, so a reason must be picked again.
        showCancelReasonDialog();
    }

    private void onCustomReasonSubmitted(EditText editText, Dialog dialog, View v) {
        if (NetworkUtils.isConnected(this)) {
            // Input is trimmed first, so whitespace-only text is rejected and the dialog stays
            // open.
            if (StringUtils.isNotBlank(editText.getText().toString().trim())) {
                cancelReason = editText.getText().toString().trim();
                dialog.dismiss();
                presenter.cancelJob(orderId, cancelReason);
            } else {
                showError("Please tell us your reason");
            }
        } else {
            showSnackbar(getResources().getString(R.string.error_no_network_connection));
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (!isFinishing()) {
                // Any earlier loading dialog is dismissed before a new one replaces the reference,
                // so at most one is on screen.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new Dialog(this);
                // The transparent background lets the animation layout show without the default
                // dialog frame; requestWindowFeature runs before setContentView as Android
                // requires.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.dialog_loading_animation);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        } else {
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public final void initBinding() {
        // Must run before any binding field is touched in onCreate.
        binding = (RescheduleCancelBinding) DataBindingUtil.setContentView(this, R.layout.reschedule_cancel);

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initBinding();
        ((PitstopCustomerApp) getApplicationContext()).getNotificationManager().inject(this);

        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));

        serviceType = getIntent().getStringExtra("EXTRA_SERVICE_TYPE");
        // A missing extra leaves orderId at 0, which is then shown and sent as the order id.
        orderId = getIntent().getIntExtra("EXTRA_ORDER_ID", 0);
        orderType = getIntent().getStringExtra("EXTRA_ORDER_TYPE");
        String mMake = getIntent().getStringExtra("EXTRA_CAR_MAKE");
        String mModel = getIntent().getStringExtra("EXTRA_MODEL_NAME");
        String fuelType = getIntent().getStringExtra("EXTRA_FUEL");
        getIntent().getDoubleExtra("EXTRA_ORDER_AMOUNT", 0);

        binding.tvOrderId.setText(String.format("%s", "Order # " + orderId));

        // do analytics params
        eventParams.put("city", prefs.getCity());
        eventParams.put("order_id", orderId);
        eventParams.put("make", mMake);
        eventParams.put("model", mModel);
        eventParams.put("fuel_type", fuelType);

        binding.btnReschedule.setOnClickListener(v -> onRescheduleClicked(v));

        binding.btnCancel.setOnClickListener(v -> onCancelClicked(v));

        binding.noInternetLayout.retryButton.setOnClickListener(v -> onRetryClicked(v));

        // "self" orders enable the button at once because they pick a date from the calendar;
        // other orders start disabled since both flags are still false.
        if ("self".equalsIgnoreCase(orderType)) {

            binding.btnReschedule.setBackgroundResource(R.drawable.btn_rounded_blue);
            binding.btnReschedule.setEnabled(true);
        } else {

            updateConfirmButton(dateSelected, timeSelected);
        }

    }

    @Override
    public void onDestroy() {
        // The view is detached before super.onDestroy so the presenter is not left holding this
        // activity.
        presenter.detachView();
        ((PitstopCustomerApp) getApplicationContext()).clearNotificationManager();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attaching on every start means non-"self" orders reload dates each time the screen
        // returns to the foreground.
        presenter.attachView(this);

        if (!"self".equalsIgnoreCase(orderType)) {
            loadServiceData();
        }
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // True shows the shimmer placeholder and hides the date and error views; false only hides
        // and stops the shimmer.
        if (enabled) {
            binding.emptyLayout.emptyView.setVisibility(View.GONE);
            binding.noInternetLayout.noInternetContainer.setVisibility(View.GONE);
            binding.dateSection.setVisibility(View.GONE);
            binding.dateLabel.setVisibility(View.GONE);
            binding.loadingLayout.shimmerView.setVisibility(View.VISIBLE);
            binding.loadingLayout.shimmerView.startShimmer();
        } else {
            binding.loadingLayout.shimmerView.setVisibility(View.GONE);
            binding.loadingLayout.shimmerView.stopShimmer();
        }
    }


    public final void loadServiceData() {
        if (NetworkUtils.isConnected(this)) {
            binding.noInternetLayout.noInternetContainer.setVisibility(View.GONE);
            // With a blank service type no request is made, and only the no-internet view is
            // hidden.
            if (StringUtils.isNotBlank(serviceType)) {
                presenter.loadSlotDates(serviceType);
            }
        } else {
            binding.loadingLayout.shimmerView.setVisibility(View.GONE);
            binding.noInternetLayout.noInternetContainer.setVisibility(View.VISIBLE);
        }
    }
    public final void showCancelReasonDialog() {

        // A new dialog is built on every call, so its radio listeners always point at this dialog
        // instance.
        final Dialog dialog = new Dialog(RescheduleCancelActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_cancel_reason);
        reasonSelected = false;

        TextView dialogPositiveButton = dialog.findViewById(R.id.tv_reason_confirm);
        TextView dialogNegativeButton = dialog.findViewById(R.id.tv_reason_cancel);
        RadioButton radioOneButton = dialog.findViewById(R.id.rb_one);
        RadioButton radioTwoButton = dialog.findViewById(R.id.rb_two);
        RadioButton radioThreeButton = dialog.findViewById(R.id.rb_three);
        RadioButton radioFourButton = dialog.findViewById(R.id.rb_four);
        RadioButton radioFiveButton = dialog.findViewById(R.id.rb_five);
        RadioButton radioOtherButton = dialog.findViewById(R.id.rb_other);

        radioOneButton.setOnCheckedChangeListener((buttonView, isChecked) -> onReasonOneChecked(buttonView, isChecked));
        radioTwoButton.setOnCheckedChangeListener((buttonView, isChecked) -> onReasonTwoChecked(buttonView, isChecked));
        radioThreeButton.setOnCheckedChangeListener((buttonView, isChecked) -> onReasonThreeChecked(buttonView, isChecked));
        radioFourButton.setOnCheckedChangeListener((buttonView, isChecked) -> onReasonFourChecked(buttonView, isChecked));
        radioFiveButton.setOnCheckedChangeListener((buttonView, isChecked) -> onReasonFiveChecked(buttonView, isChecked));
        // Picking "other" closes this dialog at once and opens the free-text dialog instead.
        radioOtherButton.setOnCheckedChangeListener((buttonView, isChecked) -> onOtherReasonChecked(dialog, buttonView, isChecked));

        dialogNegativeButton.setOnClickListener(v -> onReasonCancelClicked(dialog, v));

        dialogPositiveButton.setOnClickListener(v -> onReasonConfirmClicked(dialog, v));

        dialog.show();
    }



    public final void showCustomReasonDialog() {
        // Its back button returns to the reason list, and its submit cancels with the typed text.
        final Dialog dialog = new Dialog(RescheduleCancelActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_custom_reason);

        TextView dialogPositiveButton = dialog.findViewById(R.id.tv_reason_confirm);
        TextView dialogNegativeButton = dialog.findViewById(R.id.tv_reason_cancel);
        EditText editCustomReason = dialog.findViewById(R.id.et_cancel_reason);


        dialogNegativeButton.setOnClickListener(v -> onBackToReasonsClicked(dialog, v));

        dialogPositiveButton.setOnClickListener(v -> onCustomReasonSubmitted(editCustomReason, dialog, v));

        dialog.show();
    }
    private void onNavigationClicked(View v) {
        onBackPressed();
    }
}
