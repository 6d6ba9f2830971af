/*
 * Shows the car models of one make in a three-column grid and reports visits and selections.
 * onCreate reads the make from the arguments and injects locationHelper and presenter. onStart
 * attaches the presenter and passes it the make; onStop detaches it. The fragment implements the
 * view callbacks showModels, setLoading and showMessage. Tracking, loading, errors and back
 * navigation all go to router, which the constructor or onAttach must have supplied and
 * registered.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.data.models.CarList;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import androidx.databinding.DataBindingUtil;

public class CarModelsFragment extends Fragment implements CityModel, CarAdapter.NavigationListener, CarAdapter.CarSelectionListener, SwipeRefreshListener {

    @Inject public AuthManager locationHelper;
    @Inject public MessageView presenter;

    /**
     * Shared across events: onViewCreated puts city and make, and onModelSelected adds model. A
     * later "Model Selected" event therefore carries all three, and each new selection overwrites
     * model.
     */
    public final HashMap<String, Object> eventParams = new HashMap<>();
    public CarModelsBinding binding;

    public Context context;
    public AnalyticsTracker4 router;

    public String carMake;

    public CarAdapter adapter;

    public CarModelsFragment() {}

    /**
     * Sets router; a fragment that the system recreates takes it from the host in onAttach. Every
     * tracking or navigation callback below calls it.
     */
    public CarModelsFragment(AnalyticsTracker4 router) {
        this.router = router;
        router.register(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Runs only when no router came through the constructor and the host is
        // SelectVehicleActivity, taking its steps object; in any other case router stays null.
        if (router == null && context instanceof SelectVehicleActivity) {
            router = ((SelectVehicleActivity) context).steps;
            router.register(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            carMake = getArguments().getString("EXTRA_CAR_MAKE");
        }
        ((PitstopCustomerApp)getActivity().getApplication()).getOfferManager().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CarModelsBinding) DataBindingUtil.inflate(inflater, 2131558576, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        ((PitstopCustomerApp)getActivity().getApplication()).clearOfferManager();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching first means the presenter already has this fragment as its view when it
        // receives the make; onStop undoes the attach.
        presenter.attachView(this);
        presenter.showMessage(carMake);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventParams.put("city", locationHelper.getCity());
        eventParams.put("make", carMake);
        router.trackEvent(eventParams,"Model Page Visited");
    }

    @Override
    public void showModels(List<CarList> cars, int totalCount) {
        binding.container.setVisibility(View.VISIBLE);
        // Each call builds a new adapter that replaces the previous one; this fragment is both its
        // navigation and selection listener.
        adapter = new CarAdapter(context, this, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        adapter.setModels(cars);
    }

    @Override
    public void onSearchQueryChanged(CharSequence query) {
        // adapter is null until showModels runs, so queries that arrive earlier are dropped rather
        // than filtered.
        if (adapter != null) {
            adapter.getFilter().filter(query);
        }
    }

    @Override
    public void onModelSelected(String model, String variant, String trim, int position) {
        eventParams.put("model", model);
        router.trackEvent(eventParams,"Model Selected");
        router.trackModelSelected(carMake, model, variant, trim, position);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void setLoading(boolean loading) {
        router.trackLoading(loading);
    }

    @Override
    public void showMessage(String message) {
        // Messages for this view are shown by router as errors, not inside the fragment.
        router.showError(message);
    }

    @Override
    public void goBack() {
        router.goBack();
    }
}
