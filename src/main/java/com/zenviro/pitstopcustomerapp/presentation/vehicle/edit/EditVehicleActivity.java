/*
 * Shows a vehicle's details for editing and saves the changes through the injected presenter.
 * onCreate reads a vehicle id from the intent and asks the presenter to load it, but only when the
 * network is available and the id is positive. showVehicleDetail then fills the form and copies
 * fuel type, VIN and manufacturing into fields, using "-" for the VIN and manufacturing when they
 * are blank. The month picker, fuel dialog and VIN edit button change those fields or inputs.
 * saveVehicle copies everything back into the same vehicle object, turning "-" into empty strings,
 * before passing it to the presenter, and onUpdateSuccess shows a toast and leaves the screen.
 */
package com.zenviro.pitstopcustomerapp.presentation.vehicle.edit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.util.Calendar;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.BaseActivity2;
import unnamed.EditVehicleBinding;
import unnamed.EditVehiclePresenter;
import unnamed.LogKt;
import unnamed.NetworkUtils;
import unnamed.TextUtilsKt;
import unnamed.VehicleDetailView;
import unnamed.ViewElevationKt;
import androidx.databinding.DataBindingUtil;

/**
 * Activity for user to update vehicle details.
 */
public class EditVehicleActivity extends BaseActivity2 implements VehicleDetailView {

    /**
     * Tag for the warning logs written by the month picker callbacks.
     */
    public static final String logTag = "EditVehicleActivity";

    // View binding
    public EditVehicleBinding binding;

    // UI Variables
    public Dialog loadingDialog;

    // Data Variables
    public OrderVehicleDetail vehicle;
    /**
     * Month and year as "MM/year", or "-" when the loaded vehicle has none; saveVehicle stores "-"
     * as an empty string.
     */
    public String manufacturing = "";
    /**
     * VIN from the loaded vehicle, or "-" when blank; saveVehicle rereads it from the input
     * anyway.
     */
    public String vin = "";
    /**
     * Lowercase fuel key from the fuel dialog or the loaded type; stays empty if neither was set.
     */
    public String vehicleType = "";

    @Inject
    public EditVehiclePresenter presenter;

    //region > Presenter View Callbacks
    @Override
    public void onUpdateSuccess() {
        // Leaves the screen once the presenter reports a successful save.
        Toast.makeText(this, "Vehicle Updated", Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    @Override
    public void showError(String error) {
        Snackbar.make(binding.rootLayout, error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showProgress(boolean active) {
        if (active) {
            // Replaces any existing overlay so only one is referenced; it is not cancelable, so
            // back cannot dismiss it.
            if (!isFinishing()) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                loadingDialog = new Dialog(this);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Dialog requires the no-title feature before setContentView.
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.progress_overlay);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        } else {
            // Hides only an overlay that is showing, and skips it while finishing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                if (!isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void dismissKeyboard() {
        hideKeyboard(this);
    }

    @Override
    public void showLogin() {
        logoutAndNavigateToWelcome(this);
    }

    @Override
    public void showVehicleDetail(OrderVehicleDetail vehicle) {
        // Kept so that saveVehicle edits and resends this same object.
        this.vehicle = vehicle;

        // With a registration number, the number becomes the title and its input is locked;
        // without one, the input stays editable and the engine line shows model and type, e.g.
        // model "X" and type "diesel" give "X, diesel".
        if (StringUtils.isNotBlank(vehicle.getRegNumber())) {
            binding.titleText.setText(vehicle.getRegNumber());
            binding.vehicleHeader.modelText.setText(vehicle.getModel());
            if (StringUtils.isNotBlank(vehicle.getType())) {
                binding.vehicleHeader.engineText.setText(vehicle.getType());
            }
            binding.regNumberInput.setText(vehicle.getRegNumber());
            binding.regNumberInput.setEnabled(false);
        } else {
            binding.regNumberInput.setEnabled(true);
            binding.titleText.setText(String.format("%s", "Edit Vehicle"));
            String engineDetailText = vehicle.getModel();
            if (StringUtils.isNotBlank(vehicle.getType())) {
                engineDetailText = engineDetailText + ", " + vehicle.getType();
            }
            binding.vehicleHeader.engineText.setText(engineDetailText);
        }

        // Spaces are stripped from the URL before loading.
        Glide.with(this)
                .load(vehicle.getImageUrl().replace(" ", ""))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(final GlideException e, final Object model,
                                                final Target<Drawable> target, final boolean isFirstResource) {
                        // Both outcomes hide the loading GIF; returning false lets Glide still
                        // apply the image or its error handling to the target.
                        binding.vehicleHeader.loadingImage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, final Object model,
                                                   final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                        binding.vehicleHeader.loadingImage.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.vehicleHeader.vehicleImage);

        // Blank values only get a "-" hint; vin and manufacturing then hold "-" so saveVehicle
        // clears them, while vehicleType keeps its previous value.
        if (StringUtils.isNotBlank(vehicle.getType())) {
            binding.fuelText.setText(vehicle.getType());
            this.vehicleType = vehicle.getType();
        } else {
            binding.fuelText.setHint("-");
        }

        binding.makeModelText.setText(String.format("%s", vehicle.getMake() + " " + vehicle.getModel()));

        if (StringUtils.isNotBlank(vehicle.getVin())) {
            binding.vinInput.setText(vehicle.getVin());
            vin = vehicle.getVin();
        } else {
            this.vin = "-";
            binding.vinInput.setHint("-");
        }

        if (StringUtils.isNotBlank(vehicle.getManufacturing())) {
            binding.manufacturingText.setText(vehicle.getManufacturing());
            this.manufacturing = vehicle.getManufacturing();
        } else {
            this.manufacturing = "-";
            binding.manufacturingText.setHint("-");
        }

        // A blank nickname leaves the input as it was.
        if (StringUtils.isNotBlank(vehicle.getNickName())) {
            binding.nicknameInput.setText(vehicle.getNickName());
        }
    }
    //endregion

    //region > Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews runs before injection and creates the empty vehicle, so saveVehicle always
        // has an object to fill even if nothing is loaded.
        setupViews();

        ((PitstopCustomerApp) getApplicationContext())
                .getEditVehicleActivityInjector()
                .inject(this);

        // Intent data
        int vehicleId = getIntent().getIntExtra("EXTRA_VEHICLE_ID", 0);

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.manufacturingLayout.setOnClickListener(this::onManufacturingClicked);
        binding.vinEditButton.setOnClickListener(this::onVinEditClicked);

        // The header's action button is hidden on this screen, and an animated loader fills the
        // image slot until the vehicle image request in showVehicleDetail finishes.
        binding.vehicleHeader.actionButton.setVisibility(View.GONE);
        Glide.with(this)
                .asGif()
                .load(R.raw.image_loader_gif)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(binding.vehicleHeader.loadingImage);
        binding.saveButton.setOnClickListener(this::onSaveClicked);
        binding.fuelLayout.setOnClickListener(this::onFuelClicked);
        binding.nicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows how many of 25 characters remain, e.g. 7 typed gives 18.
                int textLength = 25 - s.length();
                binding.nicknameCounter.setText(String.valueOf(textLength));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Loading is the last step, after every listener is set.
        checkNetworkAndLoad(vehicleId);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter before the injector that supplied it is cleared and before super.
        presenter.detach();
        ((PitstopCustomerApp) getApplicationContext())
                .clearEditVehicleActivityInjector();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers this activity with the presenter each time it becomes visible.
        presenter.setListener(this);
    }
    //endregion

    //region > Click Callbacks
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onManufacturingClicked(View view) {
        showMonthPicker();
    }

    private void onVinEditClicked(View view) {
        // The VIN input becomes editable, focused and gets the soft keyboard only when this button
        // is pressed.
        binding.vinInput.setEnabled(true);
        binding.vinInput.setCursorVisible(true);
        binding.vinInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.vinInput, InputMethodManager.SHOW_IMPLICIT);
    }

    private void onSaveClicked(View view) {
        saveVehicle();
    }

    private void onFuelClicked(View view) {
        showFuelDialog();
    }
    //endregion

    //region > Month Picker
    public final void showMonthPicker() {
        // The picker opens on the current month and year and allows years from 2001 to the current
        // one; months are zero-based, as in Calendar.
        final Calendar currentDate = Calendar.getInstance();
        new MonthPickerDialog.Builder(this,
                (selectedMonth, selectedYear) ->
                        onMonthSelected(currentDate, selectedMonth, selectedYear),
                currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH))
                .setActivatedMonth(currentDate.get(Calendar.MONTH))
                .setMinYear(2001)
                .setActivatedYear(currentDate.get(Calendar.YEAR))
                .setMaxYear(currentDate.get(Calendar.YEAR))
                .setMinMonth(currentDate.get(Calendar.MONTH))
                .setMaxMonth(currentDate.get(Calendar.MONTH))
                .setTitle("Select Date")
                .setMonthRange(0, 11)
                .setOnMonthChangedListener(EditVehicleActivity::logSelectedMonth)
                .setOnYearChangedListener(EditVehicleActivity::logSelectedYear)
                .build()
                .show();
    }

    private void onMonthSelected(Calendar currentDate, int selectedMonth, int selectedYear) {
        // The selected month is zero-based; adding one and zero-padding values below 10 gives
        // "MM/year", e.g. selectedMonth 2 gives "03/" followed by the year and selectedMonth 10
        // gives "11/".
        LogKt.logWarning(logTag, "selectedMonth : " + selectedMonth + " selectedYear : " +
                selectedYear);
        String previousManufacturing = manufacturing;
        // Cleared before the checks; a refused month restores the previous value.
        manufacturing = "";
        // In the current year, a later month is refused with a toast, e.g. selecting index 6 when
        // the current month index is 4 fails because 7 > 5; earlier years accept any month.
        if (selectedYear == currentDate.get(Calendar.YEAR)) {
            if ((selectedMonth + 1) <= (currentDate.get(Calendar.MONTH) + 1)) {
                if ((selectedMonth + 1) >= 10) {
                    manufacturing = manufacturing + (selectedMonth + 1) + "/"
                            + selectedYear;
                } else {
                    manufacturing = manufacturing + ("0" + (selectedMonth + 1) + "/")
                            + selectedYear;
                }
                binding.manufacturingText.setText(manufacturing);
            } else {
                manufacturing = previousManufacturing;
                Toast.makeText(this, "Selected month cannot be greater " +
                        "than current month", Toast.LENGTH_SHORT).show();
            }
        } else {
            if ((selectedMonth + 1) >= 10) {
                manufacturing = manufacturing + (selectedMonth + 1) + "/"
                        + selectedYear;
            } else {
                manufacturing = manufacturing + ("0" + (selectedMonth + 1) + "/")
                        + selectedYear;
            }
            binding.manufacturingText.setText(manufacturing);
        }
    }

    /**
     * Logs each month change without storing it.
     */
    public static void logSelectedMonth(int selectedMonth) {
        LogKt.logWarning(logTag, "Selected month : " + selectedMonth);
    }

    /**
     * Logs each year change without storing it.
     */
    public static void logSelectedYear(int selectedYear) {
        LogKt.logWarning(logTag, "Selected year : " + selectedYear);
    }
    //endregion

    //region > Fuel Dialog
    public final void showFuelDialog() {
        // The dialog closes only when one of the known fuel buttons is checked.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_fuel);
        RadioGroup fuelRadioGroup = dialog.findViewById(R.id.rgFuel);
        fuelRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) ->
                onFuelSelected(dialog, radioGroup, checkedId));
        dialog.show();
    }

    private void onFuelSelected(Dialog dialog, RadioGroup radioGroup, int checkedId) {
        // Stores a lowercase key for saving and shows a capitalised label; any other id leaves the
        // dialog open.
        if (checkedId == R.id.rbPetrol) {
            this.vehicleType = "petrol";
            binding.fuelText.setText(String.format("%s", "Petrol"));
            dialog.dismiss();
        } else if (checkedId == R.id.rbDiesel) {
            this.vehicleType = "diesel";
            binding.fuelText.setText(String.format("%s", "Diesel"));
            dialog.dismiss();
        } else if (checkedId == R.id.rbCNG) {
            this.vehicleType = "cng";
            binding.fuelText.setText(String.format("%s", "CNG"));
            dialog.dismiss();
        }
    }
    //endregion

    //region > Save Vehicle
    public final void saveVehicle() {
        // vin becomes the typed text unless it is blank or just "-", in which case it is empty.
        if (StringUtils.isNotBlank(binding.vinInput.getText().toString())
                && !binding.vinInput.getText().toString().trim().equalsIgnoreCase("-")) {
            this.vin = binding.vinInput.getText().toString();
        } else {
            this.vin = "";
        }

        // Non-blank input without a hyphen must be exactly 17 characters; "ABC123" fails, shows
        // the error and returns without saving, although vin was already updated above.
        if (StringUtils.isNotBlank(binding.vinInput.getText().toString())
                && !binding.vinInput.getText().toString().trim().contains("-")
                && binding.vinInput.getText().length() != 17) {
            showError("VIN Number should be a 17 alpha-numeric code");
            return;
        }

        // The "-" placeholder set in showVehicleDetail is saved as an empty string.
        if (!"-".equalsIgnoreCase(manufacturing)) {
            vehicle.setManufacturing(manufacturing);
        } else {
            vehicle.setManufacturing("");
        }
        // An empty nickname is saved as an empty string.
        String nickname = StringUtils.isNotEmpty(binding.nicknameInput.getText().toString())
                ? binding.nicknameInput.getText().toString() : "";
        vehicle.setNickName(nickname);
        // vehicleType is saved as it stands, empty if it was never set.
        vehicle.setType(vehicleType);
        vehicle.setVin(vin);
        // The registration number is always taken from its input, whether that input is locked or
        // editable.
        vehicle.setRegNumber(binding.regNumberInput.getText().toString());
        // The presenter receives the same vehicle object, changed in place.
        presenter.saveVehicle(vehicle);
    }
    //endregion

    //region > Network status
    public final void checkNetworkAndLoad(int vehicleId) {
        // Without a network, the no-network layout replaces the header and nothing loads; with a
        // network, an id of 0 (the default when the extra is absent) also skips loading and leaves
        // the empty vehicle.
        if (NetworkUtils.isNetworkAvailable(this)) {
            binding.noNetwork.noNetworkLayout.setVisibility(View.GONE);
            binding.vehicleHeader.headerLayout.setVisibility(View.VISIBLE);

            if (vehicleId > 0) {
                presenter.loadVehicle(vehicleId);
            }
        } else {
            binding.noNetwork.noNetworkLayout.setVisibility(View.VISIBLE);
            binding.vehicleHeader.headerLayout.setVisibility(View.GONE);
        }
    }
    //endregion

    public final void setupViews() {
        // Data binding
        binding = DataBindingUtil.setContentView(this, R.layout.edit_vehicle);

        // Set elevation of toolbar
        ViewElevationKt.applyElevation(binding.toolbar, getResources()
                .getDimension(R.dimen.elevation_toolbar));

        // Empty vehicle until details are loaded
        vehicle = new OrderVehicleDetail();

        // Filter alpha-numeric
        TextUtilsKt.applyAlphanumericFilter(binding.vinInput);
    }
}
