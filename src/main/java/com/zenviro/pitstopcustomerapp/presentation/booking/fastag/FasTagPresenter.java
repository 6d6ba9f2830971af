/*
 * Drives a FasTag booking screen: it reads the default vehicle, finds the matching FasTag service,
 * reports whether that service is already in the cart, and adds it to a lead and then to the cart.
 * Each request does its work on subscribeScheduler and delivers results on observeScheduler, then
 * pushes the outcome to the shared view field. setView and detachView set and clear that field,
 * and each view update is guarded by a null check, so updates that arrive after detaching are
 * dropped. Calls chain: a loaded vehicle triggers the service lookup, a found service triggers the
 * cart check, and a successful lead request triggers the cart add.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.fastag;

import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.ServiceNotFoundException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.AddServiceToCartUseCase;
import unnamed.DefaultVehicleUseCase;
import unnamed.DisposableHolder;
import unnamed.FasTagContract;
import unnamed.FasTagView;
import unnamed.GetServiceAddedInCartUseCase;
import unnamed.GetServiceDetailsUseCase;
import unnamed.LogKt;
import unnamed.OrderManager;
import unnamed.RemoveServiceFromCartUseCase;
import unnamed.ResultObserver;
import unnamed.Scheduler;
import unnamed.SingleResultObserver;

public class FasTagPresenter implements FasTagContract {

    public static final String TAG = "HISPj7KHQ7";

    /**
     * Mutable and nullable. It is null before setView and after detachView, which is why each
     * callback tests it before use.
     */
    public FasTagView view;
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final DefaultVehicleUseCase localDb;
    public final GetServiceDetailsUseCase serviceRepository;
    public final GetServiceAddedInCartUseCase serviceAddedInCartUseCase;
    public final RemoveServiceFromCartUseCase leadRepository;
    public final OrderManager orderRepository;

    public FasTagPresenter(Scheduler subscribeScheduler, Scheduler observeScheduler,
                           DefaultVehicleUseCase localDb, GetServiceDetailsUseCase serviceRepository,
                           AddServiceToCartUseCase addServiceToCartUseCase,
                           GetServiceAddedInCartUseCase serviceAddedInCartUseCase,
                           RemoveServiceFromCartUseCase leadRepository, OrderManager orderRepository) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.localDb = localDb;
        this.serviceRepository = serviceRepository;
        this.serviceAddedInCartUseCase = serviceAddedInCartUseCase;
        this.leadRepository = leadRepository;
        this.orderRepository = orderRepository;
    }


    /**
     * On success the vehicle is shown and the service lookup starts with its row key and type. The
     * lookup runs even with no view attached, because that call sits outside the null check.
     * Errors are ignored here.
     */
    @Override
    public void loadVehicleDetails() {
        this.localDb.getDefaultVehicle()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new SingleResultObserver<OrderVehicleDetail>() {
                    @Override
                    public void onSuccess(OrderVehicleDetail orderVehicleDetail) {
                        if(view != null){
                            view.setVehicleDetail(orderVehicleDetail);
                        }
                        // The type is lowercased with the default locale, for example "Car"
                        // becomes "car", and becomes the EXTRA_FUEL value of the lookup.
                        findFasTagService(orderVehicleDetail.getRowKey(), orderVehicleDetail.getType().toLowerCase(Locale.getDefault()));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Fetches the cart id for this row key and VIN. On failure the view still gets onOrderCreated,
     * with 0 in place of an id, so it receives a callback either way.
     */
    @Override
    public void loadOrderId(String rowKey, String vin) {
        this.orderRepository.getCartId(rowKey,vin)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new SingleResultObserver<Long>() {
                    @Override
                    public void onSuccess(Long cartId) {
                        if(view != null) {
                            view.onOrderCreated(cartId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(view != null) {
                            view.onOrderCreated(0L);
                        }
                    }
                });
    }

    /**
     * Success path of addFasTagService: tells the view the service is in the cart, then disposes
     * the holder so the finished subscription is released.
     */
    private void onServiceAdded(DisposableHolder holder) throws Exception {
        if(view != null) view.onAlreadyAdded("Added In Cart");
        holder.dispose();
    }

    /**
     * Failure path of addFasTagService: logs the error message, or a fixed text when the message
     * is null or blank, then disposes the holder. The view is not told of the failure.
     */
    public static void onServiceAddError(DisposableHolder holder, Throwable e) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(e.getMessage()) ? e.getMessage() : "Unable To Add FasTag Service in Local DB");
        holder.dispose();
    }

    /**
     * Delegates unchanged to addFasTagService.
     */
    @Override
    public void addService(String rowKey, String type, int serviceId, String vCode, int timeRequired, String vin, long cartItemId) {
        addFasTagService(rowKey, type, serviceId, vCode, timeRequired, vin,cartItemId);
    }

    /**
     * Adds the cart item identified by row key, type and cartItemId through the order manager.
     * Each call builds its own holder for the subscription, and either outcome disposes it once
     * the add has finished.
     */
    public final void addFasTagService(String rowKey, String type, int serviceId, String vCode, int timeRequired, String vin, long cartItemId) {
        DisposableHolder holder = new DisposableHolder();
        holder.add(this.orderRepository.addItemToCart(rowKey,type,cartItemId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(()-> onServiceAdded(holder),
                        e -> onServiceAddError(holder,e)));
    }

    @Override
    public void setView(FasTagView view) {
        this.view = view;
    }

    /**
     * Builds a parameter map from the row key and type and fetches the service. A success shows
     * the service, a ServiceNotFoundException shows "FasTag Not Available", and any other error
     * leaves the view unchanged.
     */
    public void findFasTagService(String rowKey, String type) {
            Map<String, Object> params = new HashMap<>();
            params.put("ROW_KEY", rowKey);
            params.put("EXTRA_FUEL", type);
            serviceRepository.fetchServiceFromRowKey(params)
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(new ResultObserver<NewService>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (FasTagPresenter.this.view != null) {
                                if(e instanceof ServiceNotFoundException){
                                    FasTagPresenter.this.view.showError("FasTag Not Available");
                                }
                            }
                        }

                        @Override
                        public void onSuccess(NewService service) {
                            if (FasTagPresenter.this.view != null) {
                                FasTagPresenter.this.view.showService(service);
                                // The cart check runs only while a view is attached. It passes the
                                // row key, the type and the fetched service's id and short key.
                                saveServiceLocally(rowKey,type,service.getId(),service.getShortKey());
                            }
                        }
                    });
    }

    /**
     * Asks whether the service with this row key, type and id is already in the cart and sets the
     * view's added flag from the answer. A failed check is shown as not added, so the view always
     * gets a definite value.
     */
    public void saveServiceLocally(final String rowKey, final String type, final int serviceId, final String vCode) {

            serviceAddedInCartUseCase.isServiceAddedInCart(rowKey,type,serviceId)
                    .subscribeOn(this.subscribeScheduler)
                    .observeOn(this.observeScheduler)
                    .subscribe(new SingleResultObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isServiceAdded) {
                            if(FasTagPresenter.this.view != null){
                                FasTagPresenter.this.view.setAddedToCart(isServiceAdded);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if(FasTagPresenter.this.view != null){
                                FasTagPresenter.this.view.setAddedToCart(false);
                            }
                        }
                    });

    }

    /**
     * Requests still in flight keep running after this, but their callbacks then skip all view
     * updates.
     */
    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Shows loading, then sends a request carrying the lead id, the service key vCode and an add
     * flag. Loading is cleared on both outcomes. On success the same service is added to the cart
     * through addFasTagService.
     */
    @Override
    public void addServiceToLead(int leadId, String rowKey, String type, int serviceId, String vCode, int timeRequired, String vin, long cartItemId) {
        if(view != null){
            view.setLoading(true);
        }
        Map<String, Object> leadAttr = new HashMap<>();
        leadAttr.put("LEAD_ID", leadId);
        leadAttr.put("SERVICE_KEY", vCode);
        leadAttr.put("SERVICE_ADD_REMOVE", true);
        leadRepository.handleRequest(leadAttr)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onComplete() { }

                    @Override
                    public void onError(Throwable e) {
                        if(FasTagPresenter.this.view != null) {
                            FasTagPresenter.this.view.setLoading(false);
                            // An AuthenticationException also sends the view back. Other errors
                            // only stop the loading state.
                            if (e instanceof AuthenticationException) {
                                FasTagPresenter.this.view.onBack();
                            }
                        }
                    }

                    // The cart add that follows runs whether or not a view is attached, because it
                    // sits outside the null check.
                    @Override
                    public void onSuccess(String s) {
                        if(FasTagPresenter.this.view != null){
                            FasTagPresenter.this.view.setLoading(false);
                        }
                        // the lead now carries the service, so it can go into the cart
                        addFasTagService(rowKey,type,serviceId,vCode,timeRequired,vin,cartItemId);
                    }
                });
    }
}
