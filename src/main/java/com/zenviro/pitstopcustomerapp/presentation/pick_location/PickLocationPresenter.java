/*
 * Runs the pick-location screen's logic: it turns geocoded android.location.Address results into
 * address models and saves or edits them through use cases, checks the delivery zone, and on the
 * vehicle path chains default vehicle, cart id, stored cart and placed order, each step started
 * from the previous one's callback. Every async call subscribes on the io scheduler and observes
 * on the ui scheduler, and each callback checks that a view is attached, since attachView and
 * detachView can change it between request and response. cartCount is shared state:
 * loadCartIfPresent writes it and submitAddress sends it to saveCartAddress, so onAddressesFetched
 * should run after the cart id has loaded, or the initial 0 or an earlier value is sent.
 */
package com.zenviro.pitstopcustomerapp.presentation.pick_location;

import com.zenviro.pitstopcustomerapp.data.models.Address;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.AddCustomerAddressUseCase;
import unnamed.AddressEntity;
import unnamed.AuthManager;
import unnamed.DefaultVehicleUseCase;
import unnamed.DisposableHolder;
import unnamed.EditCustomerAddressUseCase;
import unnamed.LogKt;
import unnamed.OrderManager;
import unnamed.PickLocationContract;
import unnamed.PickLocationView;
import unnamed.ResultObserver;
import unnamed.ResultObserver2;
import unnamed.Scheduler;
import unnamed.SetAddressForOrderUseCase;

public class PickLocationPresenter implements PickLocationContract {

    private  static final String TAG = "HISPj7KHQ7";
    private final Scheduler uiScheduler;
    private final Scheduler ioScheduler;
    private final AddCustomerAddressUseCase saveAddressUseCase;
    private final EditCustomerAddressUseCase editAddressUseCase;
    private final AuthManager userPrefs;
    private final DefaultVehicleUseCase vehicleRepository;
    private final OrderManager cartRepository;
    private final SetAddressForOrderUseCase addressRepository;
    /**
     * Null while no view is attached; every callback tests it before touching the screen.
     */
    private PickLocationView view;
    /**
     * Holds the last successful getCartId result; it starts at 0 and is left unchanged when that
     * call fails.
     */
    private long cartCount = 0;

    public PickLocationPresenter(Scheduler uiScheduler,
                                 Scheduler ioScheduler,
                                 AddCustomerAddressUseCase saveAddressUseCase,
                                 EditCustomerAddressUseCase editAddressUseCase,
                                 AuthManager userPrefs,
                                 DefaultVehicleUseCase vehicleRepository,
                                 OrderManager cartRepository,
                                 SetAddressForOrderUseCase addressRepository) {
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.saveAddressUseCase = saveAddressUseCase;
        this.editAddressUseCase = editAddressUseCase;
        this.userPrefs = userPrefs;
        this.vehicleRepository = vehicleRepository;
        this.cartRepository = cartRepository;
        this.addressRepository = addressRepository;
    }

    @Override
    public void loadVehicleDetails() {
        // Start of the vehicle chain; the cart and order loads below run only after this call
        // succeeds.
        vehicleRepository
                .getDefaultVehicle()
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(new ResultObserver2<OrderVehicleDetail>() {
                    @Override
                    public void onSuccess(OrderVehicleDetail data) {
                        if (view != null) {
                            view.setVehicleDetail(data);
                        }
                        // Runs even when no view is attached, so the cart and order are still
                        // loaded and the chain is not cut short by a detached screen.
                        loadCartIfPresent(data.getRowKey(), data.getType());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String message = throwable.getMessage();
                        LogKt.logWarning("Vehicle Details Error ", StringUtils.isNotBlank(message) ? message
                                : "Vehicle Detail Exception");
                    }
                });
    }

    /**
     * Picks how the order is built: a positive cart id such as 3 loads the stored cart, while 0, a
     * negative id or a failed lookup places the order with an empty CartEntity.
     */
    private void loadCartIfPresent(String rowKey, String vehicleType) {
        cartRepository
                .getCartId(rowKey, vehicleType)
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(new ResultObserver2<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        // Stored before branching so that a later submitAddress passes the same
                        // count to saveCartAddress.
                        cartCount = result;

                        if (result > 0) {
                            loadCart(rowKey, vehicleType);
                        } else {
                            loadOrder(rowKey, vehicleType, new CartEntity());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure cartCount keeps its old value, yet the order is still
                        // attempted with an empty cart.
                        loadOrder(rowKey, vehicleType, new CartEntity());
                    }
                });
    }

    @Override
    public void onAddressesFetched(String rowKey, String vehicleType, List<Address> addressList) {
        // Only the first address whose defAddress is exactly 1 is used; the rest are skipped, and
        // if none matches, or the list is empty, nothing is stored and nothing is submitted.
        for (Address address : addressList) {
            if (address.getDefAddress() != 1) {
                continue;
            }

            AddressEntity addressEntity = new AddressEntity.Builder()
                    .id(address.getId())
                    .line1(address.getLine1())
                    .line2(address.getLine2())
                    .city(address.getCity())
                    .addressType(address.getAddressType())
                    .country(address.getCountry())
                    .state(address.getState())
                    .latitude(address.getLatitude())
                    .longitude(address.getLongitude())
                    .pincode(address.getPincode())
                    .tagType(address.getTagType())
                    .tag(address.getTag())
                    .defAddress(address.getDefAddress())
                    .build();

            // These preferences are written before the cart save starts, so they hold the default
            // address even if saveCartAddress later fails; validateZone reads the address id back
            // from here.
            userPrefs.setLatitude(address.getLatitude());
            userPrefs.setLongitude(address.getLongitude());
            userPrefs.setAddressId(address.getId());

            submitAddress(addressEntity, rowKey, vehicleType);
            break;
        }
    }

    /**
     * A failed cart read falls back to an empty CartEntity, so the order is still placed.
     */
    private void loadCart(String rowKey, String vehicleType) {
        cartRepository
                .getCart(rowKey, vehicleType)
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(new ResultObserver2<CartEntity>() {
                    @Override
                    public void onSuccess(CartEntity result) {
                        loadOrder(rowKey, vehicleType, result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loadOrder(rowKey, vehicleType, new CartEntity());
                    }
                });
    }

    /**
     * Final step of the vehicle chain; the placed order reaches the view only when one is
     * attached.
     */
    private void loadOrder(String rowKey, String vehicleType, CartEntity cart) {
        cartRepository
                .placeOrder(rowKey, vehicleType, cart)
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(new ResultObserver2<CustomerOrder>() {
                    @Override
                    public void onSuccess(CustomerOrder result) {
                        if (view != null) {
                            view.onOrderLoaded(result);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An EmptyCartException zeroes the stored cart item count and total; every
                        // other error is dropped without logging or any message.
                        if (throwable instanceof EmptyCartException) {
                            userPrefs.setCartItemCount(0);
                            userPrefs.setCartTotal(0.0);
                        }
                    }
                });
    }

    /**
     * Edits an existing address: addressId selects the record, and the fields are remapped, with
     * name going to line1, the city argument to line2 and the geocoded locality to city.
     */
    @Override
    public void saveEditedAddress(android.location.Address address, String label,
                                  String city, String name,
                                  int customerId, int addressId) {
        // The button stays disabled and progress shown until one of the callbacks below restores
        // them.
        if (view != null) {
            view.setNextButtonEnabled(false);
            view.showProgress(true);
        }

        com.zenviro.pitstopcustomerapp.data.models.Address newAddress = new com.zenviro.pitstopcustomerapp.data.models.Address();
        newAddress.setId(addressId);
        newAddress.setLatitude(address.getLatitude());
        newAddress.setLongitude(address.getLongitude());
        newAddress.setAddressType(label);
        newAddress.setLine1(name);
        newAddress.setLine2(city);
        newAddress.setCity(address.getLocality());
        newAddress.setLocality(address.getSubLocality());
        newAddress.setPincode(address.getPostalCode());
        newAddress.setCountry(address.getCountryName());

        // A missing or empty admin area is stored as an empty string, so state is never left null.
        if (address.getAdminArea() != null && !address.getAdminArea().isEmpty()) {
            newAddress.setState(address.getAdminArea());
        } else {
            newAddress.setState("");
        }

        Map<String, Object> requestValues = new HashMap<>();
        requestValues.put("ADDRESS", newAddress);
        // The customer id is sent under the ORDER_ID key.
        requestValues.put("ORDER_ID", customerId);

        editAddressUseCase
                .execute(requestValues)
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(new ResultObserver<CustomerDetails>() {
                    @Override
                    public void onSuccess(CustomerDetails amountResponse) {
                        // Coordinates are copied to preferences only for a positive customerId; 0
                        // or a negative id leaves them as they were.
                        if (customerId > 0) {
                            userPrefs.setLatitude(address.getLatitude());
                            userPrefs.setLongitude(address.getLongitude());
                        }

                        if (view != null) {
                            view.showProgress(false);
                            view.finishFlow();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (view != null) {
                            view.showProgress(false);
                            view.setNextButtonEnabled(true);

                            // The session-expired flag is set only while a view is attached,
                            // because this branch sits inside the view check.
                            if (throwable instanceof AuthenticationException) {
                                userPrefs.setSessionExpired(true);
                                view.onNavigateBack();
                            }
                        }
                    }

                    // Restores the screen after a completed edit.
                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.showProgress(false);
                            view.setNextButtonEnabled(true);
                        }
                    }
                });
    }

    /**
     * Saves a newly resolved location; a null address, or a locality that is null or only spaces
     * such as "  ", shows "No results found" and sends no request.
     */
    @Override
    public void onLocationResolved(android.location.Address address,
                                   String label,
                                   String line2,
                                   String line1,
                                   boolean isDefaultAddress,
                                   boolean placeOrder) {
        if (address == null) {
            if (view != null) {
                view.showMessage("No results found");
            }
            return;
        }

        if (address.getLocality() == null || address.getLocality().trim().isEmpty() || address.getLocality().trim().equalsIgnoreCase("")) {
            if (view != null) {
                view.showMessage("No results found");
            }
        } else {
            if (view != null) {
                view.setNextButtonEnabled(false);
                view.showProgress(true);
            }

            com.zenviro.pitstopcustomerapp.data.models.Address newAddress = new com.zenviro.pitstopcustomerapp.data.models.Address();
            newAddress.setLatitude(address.getLatitude());
            newAddress.setLongitude(address.getLongitude());
            newAddress.setAddressType(label);
            // Only line1 is trimmed; line2 is stored exactly as given.
            newAddress.setLine1(line1.trim());
            newAddress.setLine2(line2);
            newAddress.setCity(address.getLocality());
            newAddress.setLocality(address.getSubLocality());
            newAddress.setPincode(address.getPostalCode());
            newAddress.setCountry(address.getCountryName());

            if (address.getAdminArea() != null && !address.getAdminArea().isEmpty()) {
                newAddress.setState(address.getAdminArea());
            } else {
                newAddress.setState("");
            }

            // Carries the caller's choice of whether this address becomes the default.
            newAddress.setDefault(isDefaultAddress);

            Map<String, Object> requestValues = new HashMap<>();
            // The request carries only the address, with no id and no ORDER_ID entry unlike
            // saveEditedAddress.
            requestValues.put("ADDRESS", newAddress);

            saveAddressUseCase
                    .execute(requestValues)
                    .observeOn(uiScheduler)
                    .subscribeOn(ioScheduler)
                    .subscribe(new ResultObserver<CustomerDetails>() {
                        @Override
                        public void onSuccess(CustomerDetails amountResponse) {
                            if (view != null) {
                                // When placing an order, loading stays on and the saved addresses
                                // are handed on; otherwise the edit finishes.
                                if (placeOrder) {
                                    // On the order path progress stays on and the button stays
                                    // disabled; the view takes over with the saved address list.
                                    view.onSavedAddressesReceived(amountResponse.getAddressList());
                                } else {
                                    view.showProgress(false);
                                    view.finishFlow();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (view != null) {
                                view.showProgress(false);
                                view.setNextButtonEnabled(true);

                                // Same handling as in saveEditedAddress: an expired session is
                                // flagged and the screen navigates back.
                                if (throwable instanceof AuthenticationException) {
                                    userPrefs.setSessionExpired(true);
                                    view.onNavigateBack();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            // onFinish is called only on completion, not after an error.
                            onFinish();
                        }
                    });
        }
    }

    /**
     * Checks whether a location lies in a served zone, passing the address id stored in
     * preferences along with the given coordinates; without an attached view no request is made at
     * all.
     */
    @Override
    public void validateZone(String postalCode, Double latitude, Double longitude, String city) {
        if (view == null) {
            return;
        }

        view.showProgress(true);
        cartRepository
                .validateZone(postalCode, userPrefs.getAddressId(), latitude, longitude, city)
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(new ResultObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer isZoneValid) {
                        if (view == null) {
                            return;
                        }

                        view.showProgress(false);
                        // The Integer result is passed to the view unchanged; this presenter gives
                        // its values no meaning.
                        view.onLocationValidated(isZoneValid);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (view == null) {
                            return;
                        }

                        view.showProgress(false);
                        view.showMessage("Something went wrong");
                    }

                    // Nothing is needed here because onSuccess and onError already hide the
                    // progress.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Enables the next button only when both lines are non-empty and a tag is present; an empty
     * tag still counts, so "12 Main", "Pune", "" enables it while a null tag disables it.
     */
    @Override
    public void validateFields(String addressLine1, String addressLine2, String addressTag) {
        if (view != null) {
            view.setNextButtonEnabled(!addressLine1.isEmpty() && !addressLine2.isEmpty()
                    && addressTag != null);
        }
    }

    /**
     * Callbacks that arrive after this see the new view.
     */
    @Override
    public void attachView(PickLocationView view) {
        this.view = view;
    }

    /**
     * Detaching makes later callbacks skip all view updates rather than touching a closed screen.
     */
    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Saves the chosen default address into the cart for this vehicle, with cartCount from
     * loadCartIfPresent; the holder is created before subscribing so both lambdas can capture it
     * and dispose their own subscription.
     */
    private void submitAddress(AddressEntity address, String rowKey, String vehicleType) {
        final DisposableHolder holder = new DisposableHolder();
        holder.setDisposable(
                addressRepository
                        .saveCartAddress(rowKey, vehicleType, address, cartCount)
                        .observeOn(uiScheduler)
                        .subscribeOn(ioScheduler)
                        .subscribe(() -> onAddressSaved(holder),
                                throwable -> onAddressSaveFailed(holder, throwable)));
    }

    /**
     * Finishes the flow first and then disposes the subscription held for this save.
     */
    private void onAddressSaved(DisposableHolder holder) throws Exception {
        if (view != null) {
            view.showProgress(false);
            view.setNextButtonEnabled(true);
            view.finishFlow();
        }
        holder.dispose();
    }

    /**
     * Restores the button and hides progress, then logs the error message, or a fixed fallback
     * text when the message is blank, before disposing.
     */
    private void onAddressSaveFailed(DisposableHolder holder, Throwable throwable) throws Exception {
        if (view != null) {
            view.showProgress(false);
            view.setNextButtonEnabled(true);
        }

        String message = throwable.getMessage();
        LogKt.logWarning(TAG, StringUtils.isNotBlank(message) ? message : "Unable To Set Address in Cart Entity");
        holder.dispose();
    }
}
