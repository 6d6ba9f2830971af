/*
 * Drives a vehicle-details screen. Each request method runs a repository or use-case call on
 * ioScheduler, receives the result on mainScheduler and updates the attached ListView2. The view
 * is held between setView and detachView, and every callback checks it for null, so results that
 * arrive after detachView leave the screen untouched. Requests that change data first build a Map
 * of keyed inputs. Error types become screen reactions, with AuthenticationException marking the
 * session expired and sending the user to login.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException;
import com.zenviro.pitstopcustomerapp.exceptions.ServerException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class VehicleDetailsPresenter implements FuelPresenter {

    public static final String TAG = "";
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final AuthManager session;
    /**
     * Null while detached; detachView does not cancel requests already in flight.
     */
    public ListView2 view;
    public final VehicleMapper vehicleRepository;
    public final VehicleAdder vehicleAdder;
    public final DefaultVehicleUseCase countRepository;
    public final AnalyticsTracker cacheManager;
    public final ApiService updateRepository;

    public VehicleDetailsPresenter(Scheduler ioScheduler, Scheduler mainScheduler, AuthManager session, VehicleMapper vehicleRepository, VehicleAdder vehicleAdder, DefaultVehicleUseCase countRepository, AnalyticsTracker cacheManager, ApiService updateRepository) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.session = session;
        this.vehicleRepository = vehicleRepository;
        this.vehicleAdder = vehicleAdder;
        this.countRepository = countRepository;
        this.cacheManager = cacheManager;
        this.updateRepository = updateRepository;
    }

    /**
     * Records an empty analytics event, shows progress, then disposes the holder that owns this
     * subscription, so the holder is released after its one result.
     */
    private void onInsertSuccess(DisposableHolder disposable) throws Exception {
        cacheManager.track(new HashMap<>());
        if (view != null) {
            view.showProgress();
        }
        disposable.dispose();
    }

    /**
     * Logs the error's message, or a fixed text when the message is null or blank, then disposes
     * the holder.
     */
    public static void onInsertError(DisposableHolder disposable, Throwable error) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(error.getMessage()) ? error.getMessage() : "Unable To Insert VehicleDetails in Vehicle Entity");
        disposable.dispose();
    }

    /**
     * Same steps as onInsertSuccess, for the update path.
     */
    private void onUpdateSuccess(DisposableHolder disposable) throws Exception {
        cacheManager.track(new HashMap<>());
        if (view != null) {
            view.showProgress();
        }
        disposable.dispose();
    }

    public static void onUpdateError(DisposableHolder disposable, Throwable error) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(error.getMessage()) ? error.getMessage() : "Unable To Update VehicleDetails in Vehicle Entity");
        disposable.dispose();
    }

    @Override
    public void verifyVehicle(String vehicleKey, String make, String model, String year) {
        // true shows make, model and year as details; false passes only year to showMessage; an
        // error changes nothing on screen.
        updateRepository.verifyVehicle(vehicleKey, make, model, year)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver2<Boolean>() {
                    @Override
                    public void onSuccess(Boolean verified) {
                        if (view != null) {
                            if (verified) {
                                view.showDetails(make, model, year);
                            } else {
                                view.showMessage(year);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void saveVehicle(String rowKey, String fuelType, double latitude, double longitude, boolean isDefault) {
        // Loading stays on until onSuccess, onComplete or handleError turns it off.
        if (view != null) {
            view.setLoading(true);
        }
        // Lowercased with the default locale, so Petrol is sent as petrol.
        fuelType = fuelType.toLowerCase(Locale.getDefault());
        // The map carries the row key, the lowercased fuel type and the default flag to
        // addVehicle.
        Map input = new HashMap();
        input.put("ROW_KEY", rowKey);
        input.put("EXTRA_FUEL", fuelType);
        input.put("IS_DEFAULT_VEHICLE", isDefault);
        vehicleAdder.addVehicle(input).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<CustomerDetails>() {

                    @Override
                    public void onError(Throwable error) {
                        handleError(error);
                    }

                    @Override
                    public void onSuccess(CustomerDetails response) {
                        // On success, loading is cleared before progress is shown.
                        if (view != null) {
                            view.setLoading(false);
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.setLoading(false);
                        }
                        // onFinally runs only after completion, not after an error.
                        onFinally();
                    }
                });
    }

    @Override
    public void checkDuplicate(String value) {
        if (view != null) {
            view.setLoading(true);
        }
        countRepository.getCount().subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ObserverAdapter<Long>() {

                    @Override
                    public void onNext(Long count) {
                        if (view != null) {
                            // A count of 3 shows the title for value, while 0 or a negative count
                            // shows an error for it.
                            if (count > 0) {
                                view.showTitle(value);
                            } else {
                                view.showError(value);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors go through handleError, which also clears loading.
                        handleError(error);
                    }

                    @Override
                    public void onComplete() {
                        onFinally();
                    }
                });
    }

    /**
     * Must be called before results arrive for them to reach the screen.
     */
    @Override
    public void setView(ListView2 view) {
        this.view = view;
    }

    /**
     * Checks types in order and acts on the first match. Server errors and unlisted types get a
     * toast, IO errors a network message, CreatedException only clears loading, and
     * AuthenticationException expires the session and opens login. None of this, not even expiring
     * the session, happens while no view is attached.
     */
    public final void handleError(Throwable error) {
        if (this.view != null) {
            this.view.setLoading(false);
            if (error instanceof ServerException) {
                this.view.showToast("Something went wrong");
            } else if (error instanceof IOException) {
                this.view.showNetworkError();
            } else if (error instanceof CreatedException) {
                // nothing to show for this case
            } else if (error instanceof AuthenticationException) {
                session.setSessionExpired(true);
                this.view.navigateToLogin();
            } else {
                this.view.showToast("Something went wrong, please try again later.");
            }
        }
    }

    @Override
    public void insertVehicle(String name, String id, String model, String makeName, String registrationNumber, String location, boolean customerId) {
        Map input = new HashMap();
        input.put("ROW_KEY", id);
        input.put("MODEL_NAME", model);
        input.put("MAKE_NAME", makeName);
        input.put("EXTRA_FUEL", registrationNumber);
        input.put("", location);
        // The lambdas capture this holder and dispose it on either outcome, so a new holder is
        // made for each call.
        DisposableHolder disposable = new DisposableHolder();
        disposable.add(vehicleRepository.buildVehicle(input)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> onInsertSuccess(disposable), error -> onInsertError(disposable, error)));
    }

    @Override
    public void updateVehicle(String id, String model, String makeName, String registrationNumber, String location, int vehicleId) {
        Map input = new HashMap();
        input.put("ROW_KEY", id);
        input.put("MODEL_NAME", model);
        input.put("MAKE_NAME", makeName);
        input.put("EXTRA_FUEL", registrationNumber);
        input.put("", location);
        // vehicleId is stored boxed as an Integer; unlike insertVehicle, this request also carries
        // VEHICLE_ID and REG_NUM.
        input.put("VEHICLE_ID", vehicleId);
        input.put("REG_NUM", "");
        DisposableHolder disposable = new DisposableHolder();
        disposable.add(vehicleRepository.saveVehicle(input)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> onUpdateSuccess(disposable), error -> onUpdateError(disposable, error)));
    }

    @Override
    public void loadVehicleList(int barType) {
        // setEnabled(true) marks the load as in progress, and both onSuccess and onError set it
        // back to false.
        if (view != null) {
            view.setEnabled(true);
        }
        vehicleRepository.loadFuelTypesForVehicle(barType)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<String>>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.setEnabled(false);
                            // Missing data shows a Not Found toast and an authentication failure
                            // expires the session; any other error only calls setEnabled(false).
                            if (error instanceof CreatedException || error instanceof EmptyListException) {
                                view.showToast("Not Found");
                            } else if (error instanceof AuthenticationException) {
                                session.setSessionExpired(true);
                                view.navigateToLogin();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<String> makes) {
                        if (view != null) {
                            view.setEnabled(false);
                            view.showItems(makes);
                        }
                    }

                    @Override
                    public void onComplete() {
                        onFinally();
                    }
                });
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
