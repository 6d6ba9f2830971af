package unnamed;

import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The fuel-type step of adding a vehicle (FuelTypeFragment): loads the fuel types of the chosen model and, once one
 * is chosen, saves the vehicle where it belongs. A signed-in customer's vehicle goes to the server as the default
 * one; a guest's is kept on the device as the default vehicle.
 */
public class FuelPresenter {

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final AuthManager session;
    public final VehicleMapper mapper;
    public final VehicleAdder adder;

    /** Null while detached; results that arrive later are dropped. */
    public ListView2 view;

    public FuelPresenter(Scheduler subscribeScheduler, Scheduler observeScheduler, AuthManager session,
                         VehicleMapper mapper, VehicleAdder adder) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.session = session;
        this.mapper = mapper;
        this.adder = adder;
    }

    /**
     * Results go only to the view attached when they arrive, not to the one that started the
     * request.
     */
    public void attachView(ListView2 view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Loading is turned on before the request. Success turns it off again, and failure does so
     * through onFailure.
     */
    public void loadFuelTypes(int carId) {
        if (view != null) view.setLoading(true);
        // The work runs on subscribeScheduler and the callbacks on observeScheduler, where the
        // view is touched.
        mapper.loadFuelTypesForVehicle(carId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> fuelTypes) {
                        if (view != null) {
                            view.setLoading(false);
                            view.showItems(fuelTypes);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No fuel type is known here, so null is passed.
                        onFailure(e, null);
                    }
                });
    }

    /** The chosen fuel type goes back to the view, which knows where the steps lead from here. */
    public void selectFuelType(String rowKey, String make, String model, String fuelType) {
        if (view != null) view.showMessage(fuelType);
    }

    /** Saves the chosen vehicle: on the server for a signed-in customer, else on the device. */
    public void saveFuelType(String fuelType) {
        // Without a view nothing happens, not even the session check.
        if (view == null) return;
        // A signed-in customer goes to showError and a guest to showTitle. Either way only the
        // view is told; nothing is sent from here.
        if (session.isLoggedIn()) {
            view.showError(fuelType);
        } else {
            view.showTitle(fuelType);
        }
    }

    /** Keeps the vehicle on the device as the default one. */
    public void addVehicle(String rowKey, String model, String make, String fuelType, String carSize, int vehicleId) {
        Map<String, Object> data = new HashMap<>();
        data.put("ROW_KEY", rowKey);
        data.put("MODEL_NAME", model);
        data.put("MAKE_NAME", make);
        data.put("EXTRA_FUEL", fuelType);
        data.put("CAR_SIZE", carSize);
        // Stored as a boxed Integer.
        data.put("VEHICLE_ID", vehicleId);
        if (view != null) view.setLoading(true);
        mapper.buildVehicle(data)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<Object>() {
                    // buildVehicle is taken as completing without a value, so success arrives in
                    // onComplete, not onSuccess.
                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.setLoading(false);
                            view.hideContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailure(e, null);
                    }
                });
    }

    /** Adds the vehicle to the signed-in customer's vehicles, as the default one. */
    public void updateVehicle(int customerId, String rowKey, String model, String make, String fuelType, String carSize,
                              String token) {
        // Always registers the vehicle as the default one, with the phone taken from the session.
        // Of the other arguments, only rowKey, fuelType and customerId are passed on.
        registerVehicle(rowKey, fuelType, customerId, session.getUserPhone(), true);
    }

    /**
     * fuelType must not be null, as it is lower-cased, e.g. "Diesel" to "diesel". The request
     * holds only the four keys set below.
     */
    public void registerVehicle(String rowKey, String fuelType, int customerId, String phone, boolean isDefault) {
        Map<String, Object> data = new HashMap<>();
        data.put("ROW_KEY", rowKey);
        // The server takes fuel types in lower case, as the other add-vehicle steps send them.
        data.put("EXTRA_FUEL", fuelType.toLowerCase(Locale.getDefault()));
        data.put("IS_DEFAULT_VEHICLE", isDefault);
        data.put("NICK_NAME", "");
        if (view != null) view.setLoading(true);
        adder.addVehicle(data)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object customer) {
                        if (view != null) {
                            view.setLoading(false);
                            view.hideContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes the fuel type on, so a CreatedException message names it.
                        onFailure(e, fuelType);
                    }
                });
    }

    /**
     * Loading always goes off first. Then a CreatedException, an expired authentication or any
     * other error each lead to their own view call.
     */
    private void onFailure(Throwable e, String fuelType) {
        if (view == null) return;
        view.setLoading(false);
        if (e instanceof CreatedException) {
            view.showDetails("Your", fuelType, "vehicle");
        } else if (e instanceof AuthenticationException) {
            // The flag is set before the view call, so it is already in place when the view
            // reacts.
            session.setSessionExpired(true);
            view.onNoResults();
        } else {
            view.onNoResults();
        }
    }
}
