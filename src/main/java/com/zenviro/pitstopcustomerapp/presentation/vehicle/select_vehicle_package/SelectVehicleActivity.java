/*
 * Runs a three-step picker for adding a vehicle: a list of makes, then that make's models, then a
 * FuelTypeFragment. One RecyclerView switches between the make adapter and the model adapter, and
 * the make field records the chosen make, staying null while the makes are showing. The two
 * presenters fill the lists through setCarMakes and showCars. The fragment calls back through the
 * steps object, which updates the shared progress bar and either opens AddVehicleActivity or
 * finishes the flow. Back walks the steps in reverse: the fragment, then the models, then the
 * screen itself.
 */
package com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.CarList;
import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarMake;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.add.AddVehicleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.ActivityVehicleBinding;
import unnamed.AnalyticsTracker4;
import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.CarMakesContract;
import unnamed.CarMakesView;
import unnamed.CityModel;
import unnamed.FuelTypeFragment;
import unnamed.MakeModelAdapter;
import unnamed.MessageView;

/**
 * The steps of adding a vehicle: make, then model, then the fuel-type step (FuelTypeFragment). Opened after
 * sign-up (EXTRA_SIGN_UP), by a guest who skipped login (EXTRA_SKIP_LOGIN), from Home (EXTRA_ADD_SELECT_VEHICLE,
 * EXTRA_FROM_HOME) and from the vehicle list (EXTRA_ADD_VEHICLE), which goes on to the registration number.
 */
public class SelectVehicleActivity extends BaseActivity2 implements CarMakesView, CityModel,
        MakeModelAdapter.OnMakeModelClickListener, MakeModelAdapter.ModelSelectionCallback {

    @Inject
    public CarMakesContract makePresenter;
    @Inject
    public MessageView modelPresenter;
    @Inject
    public AuthManager session;

    public ActivityVehicleBinding binding;
    public MakeModelAdapter makeAdapter;
    public MakeModelAdapter modelAdapter;
    /**
     * Make chosen in the first step; null means the makes list is showing, and onBackPressed uses
     * that to decide where back goes.
     */
    public String make;
    public boolean signUp;
    public boolean addVehicle;
    public boolean addSelectVehicle;
    /**
     * Unlike the other three flags, this one is not handed to the fuel step; hideContent reads it
     * here to choose between returning a result and restarting Home.
     */
    public boolean fromHome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle);
        ((PitstopCustomerApp) getApplication()).getDaggerComponent().injectSelectVehicleActivity(this);
        signUp = getIntent().getBooleanExtra("EXTRA_SIGN_UP", false);
        addVehicle = getIntent().getBooleanExtra("EXTRA_ADD_VEHICLE", false);
        addSelectVehicle = getIntent().getBooleanExtra("EXTRA_ADD_SELECT_VEHICLE", false);
        fromHome = getIntent().getBooleanExtra("EXTRA_FROM_HOME", false);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        makeAdapter = new MakeModelAdapter(this, 1);
        // Starts with an empty name list so the make step can be shown before loadCarMakes
        // answers.
        makeAdapter.setModelNames(new ArrayList<>());
        modelAdapter = new MakeModelAdapter(this, 2);
        // Both presenters are attached before the first load and are detached in onDestroy before
        // super.onDestroy.
        makePresenter.attachView(this);
        modelPresenter.attachView(this);
        showMakes();
        makePresenter.loadCarMakes();
    }

    @Override
    public void onDestroy() {
        makePresenter.detachView();
        modelPresenter.detachView();
        super.onDestroy();
    }

    /** Back goes from the fuel step to the models, from the models to the makes. */
    @Override
    public void onBackPressed() {
        // From the fuel step, this pops the fragment and shows the model list again at 33 percent;
        // make stays set, so the model adapter is still the one attached.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            binding.recyclerView.setVisibility(View.VISIBLE);
            steps.setProgress(33);
        } else if (make != null) {
            make = null;
            showMakes();
        } else {
            super.onBackPressed();
        }
    }

    private void showMakes() {
        binding.stepTitle.setText(R.string.select_make);
        binding.recyclerView.setAdapter(makeAdapter);
        // steps is a field initializer, so it already exists when onCreate calls this, even though
        // it is declared lower in the class.
        steps.setProgress(0);
    }

    @Override
    public void setCarMakes(List<CarMake> carMakes) {
        List<String> names = new ArrayList<>();
        // Keeps the order of carMakes; the adapter holds the names only.
        for (CarMake carMake : carMakes) {
            names.add(carMake.getMakeName());
        }
        makeAdapter.setModelNames(names);
    }

    @Override
    public void setLoading(boolean isLoading) {
        showLoading(isLoading);
    }

    @Override
    public void showLoading(boolean loading) {
        // Loading switches the same bar that shows step progress into indeterminate mode and back.
        binding.progressBar.setIndeterminate(loading);
    }

    @Override
    public void showNetworkError() {
        showError(getString(R.string.no_internet));
    }

    @Override
    public void onAuthenticationError() {
        onSessionExpired();
    }

    @Override
    public void onMakeSelected(String make) {
        this.make = make;
        HashMap<String, Object> params = new HashMap<>();
        params.put("make", make);
        trackEvent(params, "Make Selected");
        // The {MAKE} placeholder in select_model is replaced by the chosen name, so make "M" puts
        // "M" into the title.
        binding.stepTitle.setText(getString(R.string.select_model).replace("{MAKE}", make));
        // Clears the previous make's models before asking for new ones, so a make chosen after
        // going back never shows old rows.
        modelAdapter.setCars(new ArrayList<>());
        binding.recyclerView.setAdapter(modelAdapter);
        steps.setProgress(33);
        // Asks the model presenter with the make name; showCars then replaces the empty model rows
        // with whatever list it is given.
        modelPresenter.showMessage(make);
    }

    @Override
    public void showCars(List<CarList> cars, int totalCount) {
        modelAdapter.setCars(cars);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSessionExpired() {
        finish();
    }

    @Override
    public void onMakeModelSelected(String model, String rowKey, String carSize, int carId) {
        Bundle args = new Bundle();
        args.putString("EXTRA_CAR_MAKE", make);
        args.putString("EXTRA_ROW_KEY", rowKey);
        args.putString("EXTRA_MODEL_NAME", model);
        args.putString("EXTRA_CAR_SIZE", carSize);
        args.putInt("EXTRA_CAR_ID", carId);
        args.putBoolean("EXTRA_ADD_VEHICLE", addVehicle);
        args.putBoolean("EXTRA_SIGN_UP", signUp);
        args.putBoolean("EXTRA_ADD_SELECT_VEHICLE", addSelectVehicle);
        // The fragment is handed steps and reports back through it for progress, loading,
        // analytics and the end of the flow.
        FuelTypeFragment fragment = new FuelTypeFragment(steps);
        fragment.setArguments(args);
        binding.stepTitle.setText(R.string.select_fuel);
        // Hides the list so only the fragment shows; onBackPressed makes it visible again.
        binding.recyclerView.setVisibility(View.GONE);
        addFragment(fragment, "FuelTypeFragment", true, false);
    }

    /** What the fuel-type step asks of this screen. */
    public final AnalyticsTracker4 steps = new Steps();

    /**
     * Forwards the fragment's calls to this activity's tracking, loading bar and navigation.
     */
    private final class Steps implements AnalyticsTracker4 {
        @Override
        public void logEvent(Map<String, ?> params, String eventName) {
            SelectVehicleActivity.this.logEvent(params, eventName);
        }

        @Override
        public void trackEvent(String event) {
            // An event without parameters is tracked with an empty map.
            SelectVehicleActivity.this.trackEvent(new HashMap<String, Object>(), event);
        }

        @Override
        public void showProgress() {
            SelectVehicleActivity.this.showLoading(true);
        }

        @Override
        public void showLoading(boolean loading) {
            SelectVehicleActivity.this.showLoading(loading);
        }

        @Override
        public void setProgress(int percent) {
            binding.progressBar.setProgress(percent);
        }

        /** The vehicle is saved: from Home back to Home with the result, else Home starts afresh. */
        @Override
        public void hideContent() {
            if (fromHome) {
                setResult(RESULT_OK);
            } else {
                Intent intent = new Intent(SelectVehicleActivity.this, HomeActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity of the task, so Home
                // starts as the only screen and back cannot return into the picker.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
        }

        @Override
        public void onVehicleSelected(String make, String model, String rowKey, String carSize, String fuelType) {
            // Always opens AddVehicleActivity in add mode, whatever flags this screen received,
            // and leaves this screen open beneath it.
            startActivity(new Intent(SelectVehicleActivity.this, AddVehicleActivity.class)
                    .putExtra("EXTRA_ADD_VEHICLE", true)
                    .putExtra("EXTRA_CAR_MAKE", make)
                    .putExtra("EXTRA_MODEL_NAME", model)
                    .putExtra("EXTRA_ROW_KEY", rowKey)
                    .putExtra("EXTRA_FUEL", fuelType));
        }
    }
}
