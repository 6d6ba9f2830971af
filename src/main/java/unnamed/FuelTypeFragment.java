/*
 * Shows a vehicle's fuel types as a three-column selectable grid and turns the user's pick into a
 * vehicle action. Vehicle details and mode flags come from the fragment arguments in onCreate.
 * Dependencies are injected in onViewCreated, which also logs a page visit, and onStart then
 * attaches the presenter and requests fuel types for carId. The presenter calls back through the
 * ListView2 methods, which pass progress and loading state to the tracker, fill the adapter, or
 * trigger add, update, register or save calls on the presenter. A selection logs an analytics
 * event and then either registers the vehicle or selects the fuel type, depending on the sign-up
 * flag.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import androidx.databinding.DataBindingUtil;

public class FuelTypeFragment extends Fragment implements ListView2, SelectableListAdapter.OnItemSelectedListener {
    @Inject
    public FuelPresenter presenter;
    @Inject
    public AuthManager session;

    public FuelFragmentBinding binding;
    /**
     * Set by the one-argument constructor, or from the host in onAttach; the view callbacks below all call it.
     */
    public AnalyticsTracker4 tracker;
    public Context context;
    /**
     * Reused for every analytics event, so keys added earlier (city, make, model, and fuel_type
     * after a pick) are still present in later events.
     */
    public final HashMap<String, Object> analyticsParams = new HashMap<>();
    public String rowKey;
    public int carId;
    public String carMake;
    public String carSize;
    public String modelName;
    public boolean addVehicle;
    public boolean signUp;
    public boolean addSelectVehicle;
    public SelectableListAdapter adapter;

    public FuelTypeFragment() {
    }

    public FuelTypeFragment(AnalyticsTracker4 tracker4) {
        tracker = tracker4;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity's steps object is used only when no tracker came through the
        // constructor; every tracker call below relies on one of these two sources.
        if (tracker == null && context instanceof SelectVehicleActivity) {
            tracker = ((SelectVehicleActivity) context).steps;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: null strings, carId 0 and all three
        // flags false.
        if (getArguments() != null) {
            carMake = getArguments().getString("EXTRA_CAR_MAKE");
            rowKey = getArguments().getString("EXTRA_ROW_KEY");
            modelName = getArguments().getString("EXTRA_MODEL_NAME");
            carSize = getArguments().getString("EXTRA_CAR_SIZE");
            carId = getArguments().getInt("EXTRA_CAR_ID");
            addVehicle = getArguments().getBoolean("EXTRA_ADD_VEHICLE", false);
            signUp = getArguments().getBoolean("EXTRA_SIGN_UP", false);
            addSelectVehicle = getArguments().getBoolean("EXTRA_ADD_SELECT_VEHICLE", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fuel_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        ((PitstopCustomerApp) getActivity().getApplication()).clearFuelTypeInjector();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before the load so the presenter's callbacks have a target; onStop
        // detaches it, so each restart loads the list again.
        presenter.attachView(this);
        presenter.loadFuelTypes(carId);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((PitstopCustomerApp) getActivity().getApplication()).getFuelTypeInjector().inject(this);
        analyticsParams.put("city", session.getCity());
        analyticsParams.put("make", carMake);
        analyticsParams.put("model", modelName);
        tracker.logEvent(analyticsParams, "Fuel Page Visited");
    }

    @Override
    public void showProgress() {
        tracker.showProgress();
    }

    @Override
    public void setLoading(boolean loading) {
        tracker.showLoading(loading);
    }

    @Override
    public void setEnabled(boolean enabled) {
        tracker.showLoading(enabled);
    }

    @Override
    public void showItems(List<String> items) {
        // Progress is set to 66 when the list appears and to 100 once a fuel type is picked.
        tracker.setProgress(66);
        // The adapter and its vertical three-column grid are built on the first call only; later
        // calls just replace the items.
        if (adapter == null) {
            adapter = new SelectableListAdapter(this, context);
            binding.recyclerView.setAdapter(adapter);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
        }
        adapter.setItems(items);
    }

    @Override
    public void hideContent() {
        tracker.hideContent();
    }

    @Override
    public void showError(String message) {
        setEnabled(true);
        // Passes the message together with the stored vehicle fields, the customer id and the auth
        // token to updateVehicle.
        presenter.updateVehicle(session.getCustomerId(), rowKey, modelName, carMake, message, carSize,
                session.getAuthToken());
    }

    @Override
    public void onNoResults() {
    }

    @Override
    public void showTitle(String title) {
        setEnabled(true);
        // Passes the title to addVehicle alongside the stored row key, model, make and size, with
        // 0 as the last argument.
        presenter.addVehicle(rowKey, modelName, carMake, title, carSize, 0);
    }

    @Override
    public void showMessage(String message) {
        // addSelectVehicle is checked first, so when both flags are set the vehicle is registered
        // rather than handed to the tracker; with neither flag the message is saved as the fuel
        // type.
        if (addSelectVehicle) {
            presenter.registerVehicle(rowKey, message, session.getCustomerId(), session.getUserPhone(), true);
        } else if (addVehicle) {
            tracker.onVehicleSelected(carMake, modelName, rowKey, carSize, message);
        } else {
            presenter.saveFuelType(message);
        }
    }

    @Override
    public void trackEvent(String event) {
        tracker.trackEvent(event);
    }

    @Override
    public void onItemSelected(String item) {
        tracker.setProgress(100);
        analyticsParams.put("fuel_type", item);
        tracker.logEvent(analyticsParams, "Fuel Type Selected");
        // With signUp the chosen item goes straight into registerVehicle; otherwise selectFuelType
        // receives it with the row key, make and model.
        if (signUp) presenter.registerVehicle(rowKey, item, session.getCustomerId(), session.getUserPhone(), true);
        else presenter.selectFuelType(rowKey, carMake, modelName, item);
    }

    @Override
    public void showDetails(String carDetails, String count, String message) {
        // For details "Swift", count "2" and message "vehicles" the toast reads "Swift 2 vehicles
        // already exists".
        Toast.makeText(context, carDetails + " " + count + " " + message + " already exists", Toast.LENGTH_LONG).show();
    }
}
