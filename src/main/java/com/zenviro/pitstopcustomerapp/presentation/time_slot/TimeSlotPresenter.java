/*
 * Drives a time-slot booking screen. It loads the default vehicle, then that vehicle's cart, and
 * turns the resulting order into a joined service-name string and a price total. Those two values
 * are used to request bookable slot dates, and a chosen slot is then confirmed or saved. Each
 * repository call subscribes on networkScheduler and observes on mainScheduler, so every callback
 * that touches the view runs on the main-thread scheduler. The attached view is the shared mutable
 * state: attachView sets it, detachView clears it, and every callback checks it for null before
 * using it.
 */
package com.zenviro.pitstopcustomerapp.presentation.time_slot;

import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.SlotDate;
import com.zenviro.pitstopcustomerapp.data.models.TimeSlotView;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException;
import com.zenviro.pitstopcustomerapp.exceptions.ServerException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

import unnamed.AuthManager;
import unnamed.DefaultVehicleUseCase;
import unnamed.OrderManager;
import unnamed.ResultObserver;
import unnamed.SingleResultObserver;
import unnamed.LogKt;
import unnamed.SlotView;
import unnamed.Scheduler;
import unnamed.DisposableHolder;
import unnamed.BaseView;
import unnamed.BookingRepository;
import unnamed.SlotRepository;
import unnamed.ListUtils;

/**
 * Presenter bound to a SlotView through BaseView. The fetch chain is loadVehicleDetail, then
 * checkCartEntityExists, then fetchCartEntity (only if a cart id exists), then updateCartSummary,
 * then loadSlotDates; the serviceType argument is carried unchanged through every step.
 */
public class TimeSlotPresenter implements BaseView<SlotView> {

    public static final String TAG = "HISPj7KHQ7";

    /**
     * Despite its name, this holds the AuthManager; it is used here only to flag an expired
     * session and to zero the cart count and total.
     */
    public final AuthManager cartView;
    public final Scheduler networkScheduler;
    public final Scheduler mainScheduler;

    /**
     * Null before attachView and after detachView; callbacks that arrive while it is null change
     * nothing on screen.
     */
    public SlotView view;

    public final DefaultVehicleUseCase orderRepository;
    public final SlotRepository slotRepository;
    public final BookingRepository bookingRepository;
    public final OrderManager cartRepository;

    /**
     * Last service key used for a slot request. loadSlotDates, loadSlotDatesForService and
     * confirmSlot overwrite it, but confirmSlotWithFallback does not.
     */
    public String selectedService;
    @Inject
    public TimeSlotPresenter(
            AuthManager cartView,
            @Named("NetworkThread") Scheduler networkScheduler,
            @Named("MainThread") Scheduler mainScheduler,
            BookingRepository bookingRepository,
            SlotRepository slotRepository,
            DefaultVehicleUseCase orderRepository,
            OrderManager cartRepository) {
        this.cartView = cartView;
        this.networkScheduler = networkScheduler;
        this.mainScheduler = mainScheduler;
        this.bookingRepository = bookingRepository;
        this.slotRepository = slotRepository;
        this.orderRepository = orderRepository;
        this.cartRepository = cartRepository;
    }



    /**
     * Navigates first and then disposes the holder; the holder is created per saveSlotDetails
     * call, so disposing it ends only that one save subscription.
     */
    private void onSaveSlotSuccess(DisposableHolder disposableHolder) throws Exception {
        if (view != null) {
            view.navigateToConfirmation();
        }
        disposableHolder.dispose();
    }

    /**
     * Static because it needs no view. StringUtils.isNotBlank rejects null, empty and
     * whitespace-only messages, so those cases log the default text instead.
     */
    public static void onSaveSlotError(DisposableHolder disposableHolder, Throwable e) throws Exception {
        String message = "Unable To Set Slot Details in Cart Entity";
        if (StringUtils.isNotBlank(e.getMessage())) {
            message = e.getMessage();
        }
        LogKt.logWarning(TAG, message);
        disposableHolder.dispose();
    }

    /**
     * Unlike the other loaders, this does not show a loading state. A failure hides the slot list
     * and shows a snackbar, and the observer disposes itself only in onComplete.
     */
    public void loadTimeSlots(String orderId) {
        slotRepository.getTimeSlots(orderId).subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<TimeSlotView>>() {
                    @Override
                    public void onSuccess(List<TimeSlotView> timeSlotViews) {
                        if (view != null) {
                            view.showTimeSlots(timeSlotViews);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideSlotList();
                            view.showSnackbar("No Time Slots Available!");
                        }
                    }
                });
    }


    @Override
    public void attachView(SlotView view) {
        this.view = view;
    }

    /**
     * Reads the full cart for an order and vehicle type. If the read fails, the chain still
     * continues with a new empty CartEntity, so the summary and slot dates are still requested.
     */
    public final void fetchCartEntity(String order, String vehicleType, final int serviceType){
        cartRepository.getCart(order, vehicleType)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<CartEntity>() {
                    @Override
                    public void onSuccess(CartEntity cartEntity) {
                        updateCartSummary(order, vehicleType, cartEntity, serviceType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateCartSummary(order,vehicleType,new CartEntity(), serviceType);
                    }
                });
    }

    /**
     * Checks for a cart id before loading the whole cart. Only a positive id leads to
     * fetchCartEntity; for example, an id of 0 or an error goes straight to updateCartSummary with
     * an empty CartEntity.
     */
    public final void checkCartEntityExists(String order, String vehicleType, final int serviceType){
        cartRepository.getCartId(order, vehicleType)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<Long>() {
                    @Override
                    public void onSuccess(Long cartId) {
                        // The Long is auto-unboxed for this comparison.
                        if (cartId > 0L) {
                            fetchCartEntity(order, vehicleType, serviceType);
                        } else {
                            updateCartSummary(order,vehicleType,new CartEntity(), serviceType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateCartSummary(order,vehicleType,new CartEntity(), serviceType);
                    }
                });
    }

    /**
     * Places the order for the cart, derives the service string and total from the returned
     * CustomerOrder, starts loading slot dates and then fills the view.
     */
    public final void updateCartSummary(String order, String vehicleType, CartEntity cartEntity, final int serviceType){
        cartRepository.placeOrder(order, vehicleType, cartEntity)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<CustomerOrder>() {

                    @Override
                    public void onSuccess(CustomerOrder customerOrder) {
                        // Joins the service names with commas and no trailing comma; for example,
                        // names A, B and C become "A,B,C", and an empty list gives an empty
                        // string.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < customerOrder.getServicesEntityList().size(); i++) {
                            if (i == customerOrder.getServicesEntityList().size() - 1) {
                                stringBuilder.append(customerOrder.getServicesEntityList().get(i).getName());
                            } else {
                                stringBuilder.append(customerOrder.getServicesEntityList().get(i).getName()).append(",");
                            }
                        }
                        double total = 0;
                        // Set to true when any service's category contains "FASTag", the joined
                        // names do not contain "garage_service", and the order has no FasTag
                        // service. Once set, it stays true for the rest of the loop.
                        boolean isFasTagPurchased = false;
                        for (ServicesEntity s : customerOrder.getServicesEntityList()) {
                            if (s.getCategoryName() != null && s.getCategoryName().contains("FASTag") && !stringBuilder.toString().contains("garage_service") && customerOrder.getFasTagService() == null) {
                                isFasTagPurchased = true;
                            }
                            // Excluded services still count toward the name string and the FASTag
                            // check, but not toward the total.
                            if (!s.isExcluded()) {
                                total += s.getPrice();
                            }
                        }

                        // A discount is applied only when it is positive. For example, services
                        // priced 500 and 300 with the 300 excluded give 500, and a discount of 100
                        // leaves 400.
                        if (customerOrder.getDiscountAmount() > 0) {
                            total = total - customerOrder.getDiscountAmount();
                        }

                        // The joined string is passed as both orderId and service. This call runs
                        // before the view updates and runs whether or not a view is attached.
                        loadSlotDates(stringBuilder.toString(), serviceType, stringBuilder.toString(), total);
                        if (view != null) {
                            view.updateAdvanceVisibility(isFasTagPurchased, stringBuilder.toString());
                            view.setAmount(total);
                            view.setOrderDetails(customerOrder);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an empty-cart failure resets the cart count and total to zero; any
                        // other error leaves both the AuthManager and the view unchanged.
                        if (e instanceof EmptyCartException) {
                            cartView.setCartCount(0);
                            cartView.setCartTotal(0);
                        }
                    }
                });
    }

    /**
     * Entry point of the chain; serviceType is threaded through to loadSlotDates, where 0 selects
     * the garage service.
     */
    public void loadVehicleDetail(final int serviceType){
        orderRepository.getDefaultVehicle()
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<OrderVehicleDetail>() {
                    @Override
                    public void onSuccess(OrderVehicleDetail orderVehicleDetail) {
                        if (view != null) {
                            view.setVehicleDetail(orderVehicleDetail);
                        }
                        // The vehicle's row key and type serve as the order and vehicle type for
                        // the cart lookup. This runs even when no view is attached.
                        checkCartEntityExists(orderVehicleDetail.getRowKey(), orderVehicleDetail.getType(), serviceType);
                    }

                    // A failed vehicle lookup is reported to the view; no cart or slot requests
                    // follow it.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // An authentication failure also marks the session as expired, but
                            // only while a view is attached, since the whole block sits inside the
                            // view check.
                            if (e instanceof AuthenticationException) {
                                cartView.setSessionExpired(true);
                                view.showRetryDialog();
                            } else if (e instanceof IOException) {
                                view.showSnackbar("Please check your internet");
                            } else {
                                view.showSnackbar("Something went wrong!");
                            }
                        }
                    }
                });
    }

    public void loadSlotDates(String orderId, int serviceType, String service, double total) {
        // Service type 0 always books a garage service slot
        String serviceName = serviceType == 0 ? "garage_service" : orderId;
        // Stored before the request starts, so it reflects the latest request even if an earlier
        // one finishes later.
        selectedService = serviceName;
        // Content is hidden and loading is shown up front. Both callbacks clear the loading state,
        // but only a non-empty or empty result replaces the content.
        if (this.view != null) {
            view.hideContent();
            view.setLoading(true);
        }
        slotRepository.getBookingSlotDates(serviceName, total).subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<List<SlotDate>>() {
                    @Override
                    public void onSuccess(List<SlotDate> slotDates) {
                        if (view != null) {
                            // The slot key is set from the service argument, not serviceName; with
                            // serviceType 0, the key is the joined names while the request used
                            // "garage_service".
                            view.setSelectedSlotKey(service);
                            view.setLoading(false);
                            // Shows the dates when the list has entries; otherwise it shows the
                            // empty state instead of the dates.
                            if (!ListUtils.isEmpty(slotDates)) {
                                view.showDates(slotDates);
                            } else {
                                view.showEmptyState();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.setLoading(false);
                            // ServerException is tested before IOException. Any other error type
                            // only clears loading and leaves the content hidden with no message.
                            if (e instanceof ServerException) {
                                view.showSnackbar("Something went wrong!");
                            } else if (e instanceof IOException) {
                                view.showSnackbar("Please check your internet");
                            } else if (e instanceof AuthenticationException) {
                                cartView.setSessionExpired(true);
                                view.showRetryDialog();
                            }
                        }
                    }
                });
    }

    /**
     * Same loading and error handling as loadSlotDates, but it queries by a service key alone
     * through getSlotDates, sends no total and sets no selected slot key.
     */
    public void loadSlotDatesForService(String serviceType) {
        selectedService = serviceType;
        if (this.view != null) {
            view.hideContent();
            view.setLoading(true);
        }
        slotRepository.getSlotDates(serviceType)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<List<SlotDate>>() {
                    @Override
                    public void onSuccess(List<SlotDate> slotDates) {
                        if (view != null) {
                            view.setLoading(false);
                            if (!ListUtils.isEmpty(slotDates)) {
                                view.showDates(slotDates);
                            } else {
                                view.showEmptyState();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.setLoading(false);
                            if (e instanceof ServerException) {
                                view.showSnackbar("Something went wrong!");
                            } else if (e instanceof IOException) {
                                view.showSnackbar("Please check your internet");
                            } else if (e instanceof AuthenticationException) {
                                cartView.setSessionExpired(true);
                                view.showRetryDialog();
                            }
                        }
                    }
                });
    }

    /**
     * Forwards every argument unchanged to the booking repository. The holder created here is
     * handed to both callbacks, and whichever one runs disposes it.
     */
    public void saveSlotDetails(String slotDate, String slotText, Long fromTime, Long toTime,
                                int pol, String deliveryType, String fromDate, String vehicleType,
                                String licenseTag, double picTip, String deliverySlot) {

        final DisposableHolder disposableHolder = new DisposableHolder();

        // The Disposable returned by subscribe is added to the holder, which is how
        // onSaveSlotSuccess and onSaveSlotError reach this subscription.
        disposableHolder.add(this.bookingRepository
                .saveSlotDetails(
                        slotDate,
                        slotText,
                        fromTime,
                        toTime,
                        pol,
                        deliveryType,
                        fromDate,
                        vehicleType,
                        licenseTag,
                        picTip,
                        deliverySlot
                )
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        () -> this.onSaveSlotSuccess(disposableHolder),
                        e -> onSaveSlotError(disposableHolder, e)
                ));
    }


    /**
     * Maps the arguments onto the SERVICE_TYPE, SLOT_KEY, SLOT_ID and SLOT_DATE request keys. Here
     * slotTime supplies the service type, selectedSlotDate the slot key, and message the slot
     * date.
     */
    public void confirmSlot(String slotTime, String selectedSlotDate, int slotId, String message, int serviceType) {
        selectedService = serviceType == 0 ? "garage_service" : slotTime;
        if (view != null) {
            view.showProgress(true);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("SERVICE_TYPE",
                selectedService);
        params.put("SLOT_KEY", selectedSlotDate);
        params.put("SLOT_ID", slotId);
        params.put("SLOT_DATE", message);
        bookingRepository.confirmSlot(params)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        if (view != null) {
                            view.showProgress(false);
                            // The Boolean is auto-unboxed here; a false result shows the
                            // missed-order dialog rather than confirming the slot.
                            if (success) {
                                view.onSlotConfirmed();
                            } else {
                                view.showMissedOrderDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showProgress(false);
                            // Only authentication errors show the retry dialog, and the
                            // session-expired flag is left unchanged. Other errors just stop the
                            // progress indicator.
                            if (e instanceof AuthenticationException) {
                                view.showRetryDialog();
                            }
                        }
                    }
                });
    }

    /**
     * Same request keys as confirmSlot, but it sends them through confirmSlotWithFallback. A false
     * result shows the missed-slot dialog instead of the missed-order dialog.
     */
    public void confirmSlotWithFallback(String slotTime, String selectedSlotDate, int slotId, String message, int serviceType) {
        if (view != null) {
            view.showProgress(true);
        }
        // This local variable shadows the field, so this path leaves the presenter's
        // selectedService untouched.
        String selectedService = serviceType == 0 ? "garage_service" : slotTime;
        Map<String, Object> params = new HashMap<>();
        params.put("SERVICE_TYPE",
                selectedService);
        params.put("SLOT_KEY", selectedSlotDate);
        params.put("SLOT_ID", slotId);
        params.put("SLOT_DATE", message);
        bookingRepository.confirmSlotWithFallback(params)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        if (view != null) {
                            view.showProgress(false);
                            if (success) {
                                view.onSlotConfirmed();
                            } else {
                                view.showMissedSlotDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showProgress(false);
                            if (e instanceof AuthenticationException) {
                                view.showRetryDialog();
                            }
                        }
                    }
                });
    }

    /**
     * Clearing the view does not stop pending requests; they still complete, and their results are
     * dropped by the null checks in each callback.
     */
    @Override
    public void detachView() {
        view = null;
    }
}
