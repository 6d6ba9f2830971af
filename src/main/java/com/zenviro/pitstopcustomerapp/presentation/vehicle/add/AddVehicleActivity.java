/*
 * Lets the user enter a registration number for a vehicle whose make, model, fuel type and row key
 * arrive as intent extras, then submits it through the injected presenter. The activity attaches
 * itself to the presenter in onStart and detaches it in onDestroy. In between, it asks the
 * presenter to re-check the submit state on each text change and on each onStart, and it exposes
 * the RegistrationView callbacks (setCancelled, showProgress, showError, setLabel, release).
 * Submitting goes through a bottom sheet whose two answers both call submitVehicle with the
 * location from the auth manager, differing only in the final flag.
 */
package com.zenviro.pitstopcustomerapp.presentation.vehicle.add;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.VehicleActivity;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.AddVehicleBinding;
import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.CustomerRepository;
import unnamed.RegistrationPresenter;
import unnamed.RegistrationView;
import unnamed.ViewElevationKt;
import androidx.databinding.DataBindingUtil;

public class AddVehicleActivity extends BaseActivity2 implements RegistrationView {

    /**
     * Assigned in setupViews, which onCreate runs first, so every later view access goes through
     * it.
     */
    public AddVehicleBinding binding;

    /**
     * Always null, so showOptionsSheet inflates its layout without a parent; the layout gets one
     * only when it is set as the BottomSheetDialog content.
     */
    public final ViewGroup rootView = null;

    // UI Variables
    public Dialog loadingDialog;

    // Intent Data
    public boolean fromRsa = false;
    /**
     * Make, model and fuel type are shown in the title and, together with the city, sent as
     * tracking properties in release.
     */
    public String make;
    public String model;
    /**
     * Passed with the typed number and fuel type to every presenter call.
     */
    public String rowKey;
    public String fuelType;
    /**
     * Together with fromRsa, decides whether release returns to the vehicle screen instead of
     * restarting at home.
     */
    public boolean addingVehicle;

    // tracking params
    public final HashMap<String, Object> vehicleParams = new HashMap<>();

    /**
     * Injected in onCreate after setupViews, so setupViews must not use it; the listeners that
     * call it are registered only after the inject line.
     */
    @Inject
    public RegistrationPresenter presenter;

    @Inject
    public CustomerRepository helper;

    /**
     * Supplies the city for tracking and the latitude and longitude for submission.
     */
    @Inject
    public AuthManager vehicleDataSource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews runs before injection because it only builds views and filters; the injected
        // fields are still null at this point.
        setupViews();

        ((PitstopCustomerApp) getApplication()).getAddVehicleInjector().inject(this);

        // Extras are read after the content view exists, so the title can use them immediately;
        // absent boolean extras default to false.
        fromRsa = getIntent().getBooleanExtra("EXTRA_FROM_RSA", false);
        addingVehicle = getIntent().getBooleanExtra("EXTRA_ADD_VEHICLE",false);
        make = getIntent().getStringExtra("EXTRA_CAR_MAKE");
        model = getIntent().getStringExtra("EXTRA_MODEL_NAME");
        rowKey = getIntent().getStringExtra("EXTRA_ROW_KEY");
        fuelType = getIntent().getStringExtra("EXTRA_FUEL");

        // For make "A", model "B" and fuel "Petrol" the title reads "A B [Petrol]".
        binding.vehicleName.setText(String
                .format("%s", make + " " + model + " [" + fuelType + "]"));
        binding.regNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Runs after the input filters have accepted the change, so the presenter sees the
                // filtered, upper-cased text on every edit.
                presenter.updateSubmitState(rowKey,  s.toString(), fuelType);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The submit button opens the confirmation sheet instead of submitting directly.
        binding.submitButton.setOnClickListener(this::onShowOptionsClicked);
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBackClicked);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter before the injector that supplied it is cleared and before super.
        presenter.detachView();

        ((PitstopCustomerApp) getApplication())
                .clearAddVehicleInjector();

        super.onDestroy();
    }

    @Override
    public void clearErrors() {

    }

    @Override
    public void onStart() {
        super.onStart();

        // Attaching here and re-checking with the current text restores the submit button state
        // whenever the screen becomes visible again, for example after returning from another
        // activity.
        presenter.attachView(this);
        presenter.updateSubmitState(rowKey,  binding.regNumberInput.getText().toString(), fuelType);
    }

    private void onNavigateBackClicked(View view) {
        onBackPressed();
    }

    private void onShowOptionsClicked(View view) {
        showOptionsSheet();
    }

    /**
     * Set up all views for the activity.
     */
    public final void setupViews() {
        // Data binding
        binding = DataBindingUtil.setContentView(this, R.layout.add_vehicle);

        // Set elevation of toolbar
        ViewElevationKt.applyElevation(binding.toolbar, getResources().getDimension(R.dimen.elevation_toolbar));

        // All caps to reg number
        binding.regNumberInput.setAllCaps(true);

        // Filter alpha-numeric
        InputFilter alphanumericFilter = (source, start, end, dest, dstart, dend) -> {
            // Checks every character of the inserted chunk; a single non-alphanumeric character
            // rejects the whole chunk, so pasting "AB 12" inserts nothing because of the space.
            for (int i = start; i < end; ++i) {
                if (!Character.isLetterOrDigit(source.charAt(i))) {
                    return "";
                }
            }

            // Null accepts the input unchanged; AllCaps then upper-cases it and LengthFilter caps
            // the field at 10 characters.
            return null;
        };

        // Set filters
        binding.regNumberInput.setFilters(new InputFilter[]{
                alphanumericFilter,
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(10)
        });
    }

    @Override
    public void showError(String error) {
        Snackbar.make(binding.rootLayout, error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showProgress(boolean active) {
        // Any existing overlay is dismissed and replaced, so at most one is referenced; it is not
        // cancelable, so back cannot close it while work runs.
        if (active) {
            if (!isFinishing()) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                loadingDialog = new Dialog(this);
                // The transparent background leaves only the overlay layout visible; Dialog
                // requires the no-title feature to be requested before setContentView.
                loadingDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.progress_overlay);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        } else {
            // Hiding is skipped when no overlay is showing or the activity is finishing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                if (!isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void setCancelled(boolean enabled) {
        // False greys out and disables the submit button; true restores its normal style and
        // enables it.
        if (!enabled) {
            binding.submitButton.setBackgroundResource(R.drawable.rsa_disabled_button_design);
            binding.submitButton.setEnabled(false);
        } else {
            binding.submitButton.setBackgroundResource(R.drawable.rounded_button_design);
            binding.submitButton.setEnabled(true);
        }
    }

    @Override
    public void release() {
        // The same four keys are overwritten on each call, so the map holds the latest city, make,
        // model and fuel type.
        vehicleParams.put("city", vehicleDataSource.getCity());
        vehicleParams.put("make",make);
        vehicleParams.put("model",model);
        vehicleParams.put("fuel_type", fuelType);
        trackEvent(vehicleParams, "Registration Number Filled");

        Intent intent;
        // From the add-vehicle flow or RSA, CLEAR_TOP with SINGLE_TOP returns to an existing
        // VehicleActivity and removes the screens above it; otherwise home starts as a fresh task
        // with all earlier activities cleared.
        if (addingVehicle || fromRsa) {
            intent = new Intent(this, VehicleActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        startActivity(intent);
        // Finishing keeps this screen off the back stack after navigating.
        finish();
    }

    @Override
    public void setLabel(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rsa_dialog_coupon_sent_success);
        TextView tvTitle = dialog.findViewById(R.id.sheetTitle);
        TextView tvContent = dialog.findViewById(R.id.dialogContent);
        TextView positiveTxt = dialog.findViewById(R.id.txt_ok);
        TextView negativeTxt = dialog.findViewById(R.id.txt_no);

        // Only the OK button is used, and it just closes the dialog.
        negativeTxt.setVisibility(View.GONE);
        tvTitle.setText(getResources().getString(R.string.text_title_already_registered));
        // The {RegistrationNumber} placeholder in the string resource is replaced by message, so
        // message fills in the registration number.
        tvContent.setText(getResources().getString(R.string.text_content_already_registered)
                .replace("{RegistrationNumber}", message));

        positiveTxt.setText(String.format("%s", "Ok"));
        positiveTxt.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void dismissKeyboard() {
        hideKeyboard(this);
    }

    @Override
    public void navigateToLogin() {
        logoutAndNavigateToWelcome(this);
    }

    /**
     * Asks the add-more-vehicle question; the sheet is cancelable, and cancelling it submits
     * nothing.
     */
    public final void showOptionsSheet() {
        // Build sheet
        final View sheetView = getLayoutInflater().inflate(
                R.layout.dialog_rsa_information, rootView);
        final BottomSheetDialog sheet = new BottomSheetDialog(this);

        sheet.setContentView(sheetView);
        final TextView yesBtn = sheetView.findViewById(R.id.txt_ok);
        final TextView noBtn = sheetView.findViewById(R.id.txt_no);
        final TextView tvContent = sheetView.findViewById(R.id.sheetContent);

        tvContent.setText(getResources().getString(R.string.add_more_vehicle_string));

        yesBtn.setOnClickListener(view -> onConfirmYes(sheet, view));
        noBtn.setOnClickListener(view -> onConfirmNo(sheet, view));

        sheet.setCancelable(true);
        sheet.show();
    }

    private void onConfirmYes(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
        // Yes submits with the final flag true; the number is read from the input at click time.
        presenter.submitVehicle(rowKey, binding.regNumberInput.getText().toString(),
                fuelType, vehicleDataSource.getLatitude(), vehicleDataSource.getLongitude(), true);
    }

    private void onConfirmNo(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
        // No submits the same data with the final flag false.
        presenter.submitVehicle(rowKey, binding.regNumberInput.getText().toString(),
                fuelType, vehicleDataSource.getLatitude(), vehicleDataSource.getLongitude(), false);
    }
}
