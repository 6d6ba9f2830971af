/*
 * Drives the address screen. Each method starts an asynchronous request on subscribeScheduler,
 * receives the result on observeScheduler and passes it to the AddressView. attachView and
 * detachView set and clear the one shared view field, so callbacks check it for null and skip UI
 * calls once the view is gone. loadVehicle starts a chain: the default vehicle's row key and type
 * go to checkAddressByKey, which stores the returned id in lastAddressId and leads to
 * createAddress or loadCustomerOrder, ending in view.populateServices. addAddressToCart later
 * sends that lastAddressId through saveAddressToCart, so it holds 0 unless that lookup has
 * succeeded first.
 */
package com.zenviro.pitstopcustomerapp.presentation.address;

import com.zenviro.pitstopcustomerapp.data.models.Address;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.AddressEntity;
import unnamed.AddressView;
import unnamed.AuthManager;
import unnamed.CartRepository;
import unnamed.ListUtils2;
import unnamed.DefaultVehicleUseCase;
import unnamed.DeleteAddressUseCase;
import unnamed.DetailObserver;
import unnamed.DisposableHolder;
import unnamed.LogKt;
import unnamed.OrderManager;
import unnamed.ResultObserver;
import unnamed.SingleResultObserver;
import unnamed.Scheduler;
import unnamed.SetAddressForOrderUseCase;
import unnamed.VehicleDataSource;
import unnamed.AddressPresenterContract;

public class AddressPresenter implements AddressPresenterContract {

    public static final String TAG = "Wja3o2vx62";

    public final CartRepository cartRepository;
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public final DeleteAddressUseCase deleteAddressUseCase;

    public final VehicleDataSource entityRepository;

    public final SetAddressForOrderUseCase addressRepository;

    public final AuthManager session;

    public final DefaultVehicleUseCase vehicleRepository;

    public final OrderManager orderRepository;

    /**
     * Set by checkAddressByKey from the orderRepository.getCartId result and passed to
     * saveCartAddress; it stays 0 until that lookup succeeds.
     */
    public long lastAddressId = 0;

    /**
     * Null while detached; callbacks that arrive then skip their view calls.
     */
    public AddressView view;

    public AddressPresenter(CartRepository cartRepository, Scheduler subscribeScheduler,
                            Scheduler observeScheduler, DeleteAddressUseCase deleteAddressUseCase,
                            VehicleDataSource entityRepository, SetAddressForOrderUseCase addressRepository,
                            AuthManager session, DefaultVehicleUseCase vehicleRepository,
                            OrderManager orderRepository) {
        this.cartRepository = cartRepository;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.deleteAddressUseCase = deleteAddressUseCase;
        this.entityRepository = entityRepository;
        this.addressRepository = addressRepository;
        this.session = session;
        this.vehicleRepository = vehicleRepository;
        this.orderRepository = orderRepository;
    }

    /**
     * Sends the id with ENTITY_TYPE "address" to entityRepository.fromMap, and on success tells
     * the view the address was saved. An AuthenticationException marks the session expired and
     * opens login, and any other error shows a generic snackbar. Both happen only while a view is
     * attached, so with no view the session flag is not set either.
     */
    @Override
    public void addAddressEntity(int addressId) {

        if (view != null) {
            view.showProgress(true);
        }

        final Map<String, Object> params = new HashMap<>();
        params.put("ENTITY_ID", addressId);
        params.put("ENTITY_TYPE", "address");

        entityRepository.fromMap(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<CustomerDetails>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showProgress(false);
                            if (e instanceof AuthenticationException) {
                                session.setSessionExpired(true);
                                view.navigateToLogin();
                            } else {
                                view.showSnackbar("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(CustomerDetails cart) {
                        if (view != null) {
                            view.showProgress(false);
                            view.onAddressSaved();
                        }
                    }

                    @Override
                    public void onComplete() {}
                });

    }

    /**
     * Loads the stored cart for the vehicle and hands it to loadCustomerOrder. If loading fails, a
     * new empty CartEntity is passed instead, so the order request still runs.
     */
    public final void createAddress(String rowKey, String vehicleType) {

        orderRepository.getCart(rowKey, vehicleType)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new SingleResultObserver<CartEntity>() {
                    @Override
                    public void onSuccess(CartEntity cartEntity) {
                        loadCustomerOrder(rowKey, vehicleType, cartEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        loadCustomerOrder(rowKey, vehicleType, new CartEntity());
                    }
                });


    }

    /**
     * EmptyCartException shows the empty state, and AuthenticationException marks the session
     * expired and opens login. Other errors only hide the progress indicator.
     */
    @Override
    public void deleteAddress(int addressId) {
        if (view != null) {
            view.showProgress(true);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("ADDRESS_ID", addressId);

        deleteAddressUseCase.execute(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<CustomerDetails>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {

                            if (e instanceof EmptyCartException) {
                                view.showEmptyState();
                                view.showProgress(false);
                            } else if (e instanceof AuthenticationException) {
                                session.setSessionExpired(true);
                                view.navigateToLogin();
                            } else {
                                view.showProgress(false);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(CustomerDetails cart) {
                        if (view != null) {
                            view.showProgress(false);
                            view.showMessage("Address deleted successfully");

                            // The response carries the remaining addresses. When
                            // ListUtils2.isEmpty reports them empty, the empty state is shown;
                            // otherwise a copy of the list is displayed.
                            if (ListUtils2.isEmpty(cart.getAddresses())) {
                                view.showEmptyState();
                            } else {
                                List<Address> addressList = new ArrayList<>(cart.getAddresses());
                                view.displayAddresses(addressList);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    @Override
    public void attachView(AddressView view) {
        this.view = view;
    }

    /**
     * Each call gets its own DisposableHolder, which is disposed on both the success and the error
     * path once the save ends. lastAddressId is read when the call is made, so it holds whatever
     * checkAddressByKey last stored, or 0.
     */
    public final void saveAddressToCart(AddressEntity address, String rowKey, String vehicleType) {

        DisposableHolder disposableHolder = new DisposableHolder();

        disposableHolder.add(addressRepository
                .saveCartAddress(rowKey, vehicleType, address, this.lastAddressId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> finishCartSave(address, disposableHolder),
                        throwable -> onCartSaveError(disposableHolder, throwable)));
    }

    /**
     * On success the list returned by saveAddresses is shown. On failure the caller's original
     * list is shown instead, so the screen gets a list either way. The onSuccess parameter shadows
     * the method parameter, so only onError uses the input list.
     */
    @Override
    public void updateAddresses(List<Address> addresses, String rowKey, String vehicleType) {

        addressRepository.saveAddresses(addresses, rowKey, vehicleType)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new SingleResultObserver<List<Address>>() {
                    @Override
                    public void onSuccess(List<Address> addresses) {

                        if (view != null) {
                            view.displayAddresses(addresses);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.displayAddresses(addresses);
                        }
                    }
                });

    }

    /**
     * Turns the cart into an order through placeOrder and shows its services. On
     * EmptyCartException the session's cart item count and total are reset to 0 and 0.0; other
     * errors change nothing.
     */
    public final void loadCustomerOrder(String rowKey, String vehicleType, CartEntity cartEntityFinal) {
        orderRepository.placeOrder(rowKey, vehicleType, cartEntityFinal)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new SingleResultObserver<CustomerOrder>() {
                    @Override
                    public void onSuccess(CustomerOrder order) {
                        if (view != null) {
                            view.populateServices(order);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if(t instanceof EmptyCartException){
                            session.setCartItemCount(0);
                            session.setCartTotal(0.0);
                        }
                    }
                });
    }

    /**
     * The session's address id and type are updated only when a view is attached, but the
     * subscription is disposed either way.
     */
    private void finishCartSave(AddressEntity address, DisposableHolder disposableHolder) throws Exception {
        if (view != null) {
            session.setAddressId(address.getId());
            session.setAddressType(address.getAddressType());
            view.onAddressSaved();
        }
        disposableHolder.dispose();
    }

    /**
     * Logs the throwable's message, or a fixed text when the message is blank, then releases the
     * subscription.
     */
    public static void onCartSaveError(DisposableHolder disposableHolder, Throwable throwable) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To Set Address in Cart Entity");
        disposableHolder.dispose();
    }

    /**
     * Looks up the stored address by id and, when it is found, saves it into the vehicle's cart. A
     * failed lookup is only logged, with the id in the fallback text.
     */
    @Override
    public void addAddressToCart(int addressId, String rowKey, String vehicleType) {

        addressRepository.getAddress(addressId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new SingleResultObserver<AddressEntity>() {
                    @Override
                    public void onSuccess(AddressEntity address) {
                        saveAddressToCart(address, rowKey, vehicleType);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogKt.logWarning(TAG, StringUtils.isNotBlank(t.getMessage()) ? t.getMessage() : "Address Not Found With AddressId : " + addressId);
                    }
                });
    }

    /**
     * For example, a result of 12 stores lastAddressId = 12 and goes to createAddress, which loads
     * the stored cart. A result of 0 or less goes straight to loadCustomerOrder with an empty
     * CartEntity. An error does the same but leaves lastAddressId unchanged.
     */
    public final void checkAddressByKey(String rowKey, String vehicleType) {
        orderRepository.getCartId(rowKey, vehicleType)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new SingleResultObserver<Long>() {
                    @Override
                    public void onSuccess(Long addressId) {
                        lastAddressId = addressId;
                        if (addressId > 0) {
                            createAddress(rowKey, vehicleType);
                        } else {
                            loadCustomerOrder(rowKey, vehicleType, new CartEntity());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        loadCustomerOrder(rowKey, vehicleType, new CartEntity());
                    }
                });
    }

    /**
     * FROM_CART_ACTIVITY is true when either flag is true; for example, isFromCartActivity false
     * with isOrderContext true still sends true.
     */
    @Override
    public void fetchAddresses(boolean isFromCartActivity, String city, boolean isOrderContext) {
        Map<String, Object> params = new HashMap<>();
        params.put("FROM_CART_ACTIVITY", (isFromCartActivity || isOrderContext));
        params.put("EXTRA_SELECTED_CITY_FOR_ORDER", city);

        cartRepository.loadAddresses(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new DetailObserver<List<Address>>() {
                    @Override
                    public void onError(Throwable e) {

                        // Only EmptyCartException changes the screen; other errors leave it as it
                        // is.
                        if (view != null) {

                            if (e instanceof EmptyCartException) {
                                view.showEmptyState();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<Address> addresses) {
                        if (view != null) {

                            // In order context the list goes to onAddressesLoaded even when it is
                            // empty. Otherwise an empty list shows the empty state, and a
                            // non-empty one is copied before display.
                            if (isOrderContext) {
                                view.onAddressesLoaded(addresses);
                            } else {

                                if (addresses.isEmpty()) {
                                    view.showEmptyState();
                                } else {
                                    List<Address> addressList = new ArrayList<>(addresses);
                                    view.displayAddresses(addressList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {}
                });

    }

    /**
     * The vehicle is shown only when a view is attached, but checkAddressByKey runs in either case
     * and starts the cart and order chain. Errors are only printed to standard output.
     */
    @Override
    public void loadVehicle() {
        vehicleRepository.getDefaultVehicle()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new SingleResultObserver<OrderVehicleDetail>() {
                    @Override
                    public void onSuccess(OrderVehicleDetail orderVehicleDetail) {

                        if (view != null) {
                            view.setVehicleDetail(orderVehicleDetail);
                        }

                        checkAddressByKey(orderVehicleDetail.getRowKey(), orderVehicleDetail.getType());
                    }

                    @Override
                    public void onError(Throwable t) {
                        System.out.println("Cart Error " + t.getMessage());
                    }
                });
    }

    /**
     * Returns without a request when no view is attached. The session's city id is sent along with
     * the given city name and coordinates. The returned integer is passed to onLocationResult
     * together with the caller's addressType, unchanged.
     */
    @Override
    public void validateZone(String orderId, Double latitude, Double longitude, String city, int addressType) {

        if (this.view == null) {
            return;
        }

        view.showProgress(true);

        orderRepository.validateZone(orderId, session.getCityId(), latitude, longitude, city)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }

                        view.showProgress(false);
                        view.showSnackbar("Something went wrong");
                    }

                    @Override
                    public void onSuccess(Integer integer) {

                        if (view == null) {
                            return;
                        }

                        view.showProgress(false);
                        view.onLocationResult(integer, addressType);
                    }

                    @Override
                    public void onComplete() {}
                });

    }

    /**
     * Only clears the view. Requests already started still finish, and the null checks drop their
     * UI calls; the loadVehicle chain goes on to checkAddressByKey regardless.
     */
    @Override
    public void detachView() {
        this.view = null;
    }
}
