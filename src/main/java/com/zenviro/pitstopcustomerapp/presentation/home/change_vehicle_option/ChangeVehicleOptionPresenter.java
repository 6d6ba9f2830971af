/*
 * Loads a user's order vehicles, watches a status stream and adds or updates vehicles, then
 * reports each result to an attached OrderVehicleView. Every chain does its work on
 * subscribeScheduler and delivers results on observeScheduler. The view is the only state the
 * callbacks share. attachView sets it and detachView clears it, so each callback checks for null
 * and silently drops results that arrive while no view is attached. Add and update build a
 * key-value map, pass it to VehicleMapper, and dispose their own subscription from the success or
 * error handler.
 */
package com.zenviro.pitstopcustomerapp.presentation.home.change_vehicle_option;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiService;
import unnamed.AnalyticsTracker;
import unnamed.AuthManager;
import unnamed.DefaultVehicleUseCase;
import unnamed.DetailObserver;
import unnamed.DisposableHolder;
import unnamed.LogKt;
import unnamed.ObserverAdapter;
import unnamed.OrderVehiclePresenter;
import unnamed.OrderVehicleView;
import unnamed.Scheduler;
import unnamed.VehicleMapper;

public class ChangeVehicleOptionPresenter implements OrderVehiclePresenter {

    /**
     * Log tag used by both static error handlers when writing warnings.
     */
    public final static String TAG = "HISPj7KHQ7";
    /**
     * Null until attachView and again after detachView; every callback below tests it before
     * touching the screen.
     */
    public OrderVehicleView view;

    public final ApiService orderDetailsUseCase;
    /**
     * Each chain subscribes on this scheduler and observes on observeScheduler, so view calls
     * happen on the second.
     */
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final AnalyticsTracker analyticsTracker;
    public final AuthManager preferences;
    public final VehicleMapper vehicleUseCase;
    public final DefaultVehicleUseCase timerUseCase;

    public ChangeVehicleOptionPresenter(ApiService orderDetailsUseCase,
                                        Scheduler subscribeScheduler,
                                        Scheduler observeScheduler,
                                        AnalyticsTracker analyticsTracker,
                                        AuthManager preferences,
                                        VehicleMapper vehicleUseCase,
                                        DefaultVehicleUseCase timerUseCase) {
        this.orderDetailsUseCase = orderDetailsUseCase;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.analyticsTracker = analyticsTracker;
        this.preferences = preferences;
        this.vehicleUseCase = vehicleUseCase;
        this.timerUseCase = timerUseCase;
    }

    @Override
    public void loadCartItems() {
        // Loading is switched on before the request; onSuccess and onError both switch it off, so
        // neither outcome leaves it stuck on.
        if (view != null) {
            view.setLoading(true);
        }
        // The vehicles are fetched for the user id held in AuthManager at the moment of the call.
        orderDetailsUseCase
                .getOrderVehicles(preferences.getUserId())
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new DetailObserver<List<OrderVehicleDetail>>() {
                    @Override
                    public void onSuccess(List<OrderVehicleDetail> orderVehicleDetails) {
                        if (view != null) {
                            view.setLoading(false);
                            view.showVehicles(orderVehicleDetails);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any error clears the loading state.
                        if(view != null){
                            view.setLoading(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Disposing on completion releases this observer's subscription once the
                        // single result has been handled.
                        dispose();
                    }
                });
    }

    @Override
    public void observeTimer() {
        timerUseCase.checkVehicleStatus()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ObserverAdapter<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        if (view != null) {
                            // A positive value navigates back and anything else shows the network
                            // error, e.g. 3 leads to navigateBack while 0 or -1 leads to
                            // showNetworkError.
                            if (aLong > 0) {
                                view.navigateBack();
                            } else {
                                view.showNetworkError();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    // Errors from the status stream are ignored, so the view gets neither
                    // navigation nor an error message.
                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }

    @Override
    public void addVehicle(String vehicle, String make, String model, String regNum, String type, int year, String nickName) {
        // Packs the form values into the map given to buildVehicle; year is autoboxed to an
        // Integer while every other value stays a String.
        Map<String, Object> car = new HashMap<>();
        car.put("ROW_KEY", vehicle);
        car.put("MODEL_NAME", make);
        car.put("MAKE_NAME", model);
        car.put("EXTRA_FUEL", regNum);
        car.put("CAR_SIZE", type);
        car.put("VEHICLE_ID", year);
        car.put("NICK_NAME", nickName);

        // The holder exists before subscribe so both lambdas can capture it and dispose the
        // subscription themselves when the result arrives.
        DisposableHolder disposable = new DisposableHolder();
        disposable.add(vehicleUseCase.buildVehicle(car)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> onVehicleAdded(disposable),
                        throwable -> onAddVehicleError(disposable, throwable))
        );
    }

    /**
     * Success path: sends an empty analytics event, shows the empty state if a view is attached,
     * then disposes the holder.
     */
    private void onVehicleAdded(DisposableHolder disposable) throws Exception{
        analyticsTracker.track(new HashMap<>());
        if (view != null) {
            view.showEmptyState();
        }
        disposable.dispose();
    }

    /**
     * isNotBlank is false for a null, empty or whitespace-only message, so the fixed fallback text
     * is logged in those cases; the holder is disposed either way.
     */
    public static void onAddVehicleError(DisposableHolder disposable, Throwable throwable) throws Exception{
        LogKt.logWarning(
                TAG,
                StringUtils.isNotBlank(throwable.getMessage())
                        ? throwable.getMessage()
                        : "Unable To Insert VehicleDetails in Vehicle Entity"
        );
        disposable.dispose();
    }


    @Override
    public void updateVehicle(String vehicle, String make, String model, String regNum, String type, int year, String plate, String nickName) {
        // Same map as addVehicle plus REG_NUM taken from plate, sent to saveVehicle instead of
        // buildVehicle.
        Map<String, Object> car = new HashMap<>();
        car.put("ROW_KEY", vehicle);
        car.put("MODEL_NAME", make);
        car.put("MAKE_NAME", model);
        car.put("EXTRA_FUEL", regNum);
        car.put("CAR_SIZE", type);
        car.put("VEHICLE_ID", year);
        car.put("REG_NUM", plate);
        car.put("NICK_NAME", nickName);

        DisposableHolder disposable = new DisposableHolder();
        disposable.add(vehicleUseCase.saveVehicle(car)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        () -> onVehicleUpdated(disposable),
                        e -> onUpdateVehicleError(disposable,e)
                ));
    }

    private void onVehicleUpdated(DisposableHolder disposable) throws Exception{
        analyticsTracker.track(new HashMap<>());
        if (view != null) {
            view.showEmptyState();
        }
        disposable.dispose();
    }

    /**
     * Mirrors onAddVehicleError with an update-specific fallback message.
     */
    public static void onUpdateVehicleError(DisposableHolder disposable, Throwable throwable) throws Exception{
        LogKt.logWarning(
                TAG,
                StringUtils.isNotBlank(throwable.getMessage())
                        ? throwable.getMessage()
                        : "Unable To Update VehicleDetails in Vehicle Entity"
        );
        disposable.dispose();
    }

    @Override
    public void attachView(OrderVehicleView vehicleView) {
        this.view = vehicleView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
