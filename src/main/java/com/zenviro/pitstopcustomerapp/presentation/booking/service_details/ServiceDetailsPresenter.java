/*
 * Presenter for a service-details booking screen that connects a ServiceOrderView to use cases and
 * repositories for vehicles, services, cart, leads and login. Each asynchronous call subscribes on
 * ioScheduler and delivers on mainScheduler, and most callbacks check the view for null, because
 * attachView and detachView can set it at any time. Adding a service leads to refreshCart, then
 * getCartId, fetchOrderData or fetchCartOrder, and finally showOrderSummary, which can add a
 * promotional service and so start the same chain again. The fields remainingTime and
 * promoAddFailed carry state between those rounds, and startTimer and stopTimer share a Handler
 * and Runnable for a countdown.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.service_details;

import android.os.Handler;
import android.os.Looper;

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.CreateLead;
import com.zenviro.pitstopcustomerapp.data.models.Customer;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.HomePageServices;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.exceptions.ActiveOrderException;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException;
import com.zenviro.pitstopcustomerapp.exceptions.ServerException;
import com.zenviro.pitstopcustomerapp.exceptions.ServiceNotFoundException;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

import unnamed.AddServiceToCartUseCase;
import unnamed.AuthManager;
import unnamed.BookingRepository;
import unnamed.CartActionRepository;
import unnamed.CreateLeadUseCase;
import unnamed.DefaultVehicleUseCase;
import unnamed.DisposableHolder;
import unnamed.GetNewServiceListUseCase;
import unnamed.GetServiceAddedInCartUseCase;
import unnamed.GetServiceDetailsUseCase;
import unnamed.ActiveLeadRepository;
import unnamed.ListUtils2;
import unnamed.LogKt;
import unnamed.LoginInteractor;
import unnamed.MembershipUseCase;
import unnamed.OrderManager;
import unnamed.RemoveServiceFromCartUseCase;
import unnamed.ResultObserver;
import unnamed.SingleResultObserver;
import unnamed.Scheduler;
import unnamed.ServiceOrderView;
import unnamed.ServiceDetailPresenter;

public class ServiceDetailsPresenter implements ServiceDetailPresenter {

    /**
     * Log tag for the warnings written when adding a service or a promotional service to the cart
     * fails.
     */
    public static final String TAG = "HISPj7KHQ7";

    public final LoginInteractor authRepo;
    /**
     * Supplies order service items in loadOrderServiceItems and home page service lists in
     * fetchServiceForMeta.
     */
    public final GetNewServiceListUseCase homeServiceRepo;
    /**
     * Handles the map request that removes the old item in updateServiceInCart.
     */
    public final RemoveServiceFromCartUseCase serviceCartRepo;
    /**
     * Looks up services by parameter map, by id and by meta name, and sorts reviews.
     */
    public final GetServiceDetailsUseCase serviceRepo;
    /**
     * Supplies the default vehicle shown by loadVehicleDetails.
     */
    public final DefaultVehicleUseCase networkManager;
    /**
     * Returns the membership-aware version of a service in addServiceToLead.
     */
    public final MembershipUseCase leadServiceRepo;
    public final CreateLeadUseCase leadRepo;
    /**
     * Books services against the current lead in addServiceToOrder.
     */
    public final BookingRepository cartRepo;
    /**
     * Reads the stored cart and cart id, builds the CustomerOrder through placeOrder, and answers
     * membership eligibility.
     */
    public final OrderManager repository;
    /**
     * Adds both ordinary services and the promotional service to the cart.
     */
    public final AddServiceToCartUseCase cartManager;
    /**
     * Reports whether a service is already in the cart; verifyServiceEligibility uses this to
     * enable the submit button.
     */
    public final GetServiceAddedInCartUseCase serviceAddedInCart;
    /**
     * Session store read for the app key, lead id, customer id, guest status, location, membership
     * status and promotion settings, and written for cart count, cart total and session expiry.
     */
    public final AuthManager userSession;
    /**
     * Set by attachView and cleared by detachView; every view call in a callback depends on this
     * being non-null at that moment.
     */
    public ServiceOrderView view;
    /**
     * Created on the main looper by startTimer; stopTimer removes timerRunnable from it.
     */
    public Handler handler;
    public Runnable timerRunnable;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    /**
     * Value last returned by repository.getCartId in refreshCart, or 0 after an error;
     * showOrderSummary passes it as the last argument when adding the promotional service.
     */
    public long remainingTime = 0;
    /**
     * Becomes true after a promotional add fails and is never reset in this class, so
     * showOrderSummary stops trying to add the promotion for the life of this presenter.
     */
    private boolean promoAddFailed = false;

    @Inject
    public ServiceDetailsPresenter(OrderManager repository, Scheduler ioScheduler, Scheduler mainScheduler,
                                   GetServiceDetailsUseCase serviceRepo, DefaultVehicleUseCase networkManager,
                                   AddServiceToCartUseCase cartManager, GetServiceAddedInCartUseCase serviceAddedInCart,
                                   CartActionRepository cartRepo,
                                   RemoveServiceFromCartUseCase userRepo, AuthManager userSession,
                                   GetNewServiceListUseCase homeServiceRepo,
                                   BookingRepository cartRepository, MembershipUseCase leadServiceRepo, ActiveLeadRepository localRepository, LoginInteractor authRepo, CreateLeadUseCase leadRepo) {
        // The parameter names differ from the fields: userRepo is stored as serviceCartRepo and
        // cartRepository as cartRepo.
        this.repository = repository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.serviceRepo = serviceRepo;
        this.networkManager = networkManager;
        this.cartManager = cartManager;
        this.serviceAddedInCart = serviceAddedInCart;
        this.serviceCartRepo = userRepo;
        this.userSession = userSession;
        this.homeServiceRepo = homeServiceRepo;
        this.cartRepo = cartRepository;
        this.leadServiceRepo = leadServiceRepo;
        this.authRepo = authRepo;
        this.leadRepo = leadRepo;
    }

    @Override
    public void loadVehicleDetails() {
        // Fetches the default vehicle and hands it to the view; an error only prints its message,
        // and only while a view is attached.
        networkManager.getDefaultVehicle().subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new ResultObserver<OrderVehicleDetail>() {
            @Override
            public void onError(Throwable t) {
                if (view != null) {
                    System.out.println(t.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderVehicleDetail vehicleDetail) {
                if (view != null) {
                    view.showVehicleDetails(vehicleDetail);
                }
            }

            @Override
            public void onComplete() {
                onFinish();
            }
        });
    }

    public final void fetchOrderData(String rowKey, String appKey) {
        // Loads the stored cart entity and passes it to fetchCartOrder; if loading fails, an empty
        // CartEntity is used so the order summary still gets built.
        repository.getCart(rowKey, appKey).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new SingleResultObserver<CartEntity>() {
            @Override
            public void onSuccess(CartEntity servicesEntity) {
                fetchCartOrder(rowKey, appKey, servicesEntity);
            }

            @Override
            public void onError(Throwable e) {
                fetchCartOrder(rowKey, appKey, new CartEntity());
            }
        });
    }

    @Override
    public void loadOrderServiceItems(int orderId, List<NewOrderServiceItem> serviceItems) {
        // The refreshing indicator is turned on here and turned off in both outcomes below, so the
        // view never keeps spinning after the request ends.
        if (view != null) {
            view.setRefreshing(true);
        }
        homeServiceRepo.getOrderServiceItems(orderId, serviceItems).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new SingleResultObserver<List<NewOrderServiceItem>>() {
            @Override
            public void onSuccess(List<NewOrderServiceItem> items) {
                if (view != null) {
                    view.setRefreshing(false);
                    view.showServiceItems(items);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.setRefreshing(false);
                }
            }
        });
    }

    public final void fetchCartOrder(String rowKey, String appKey, CartEntity servicesEntity) {
        // Builds the CustomerOrder from the cart entity and sends it to showOrderSummary for
        // counting and pricing.
        repository.placeOrder(rowKey, appKey, servicesEntity).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new SingleResultObserver<CustomerOrder>() {
            @Override
            public void onSuccess(CustomerOrder customerOrder) {
                showOrderSummary(customerOrder, rowKey, appKey);
            }

            @Override
            public void onError(Throwable e) {
                // An empty cart resets the session cart count and total to zero; any other error
                // leaves the view and session as they are.
                if (e instanceof EmptyCartException) {
                    if (view != null) {
                        view.showProgress();
                        view.hideProgress();
                    }
                    userSession.setCartCount(0);
                    userSession.setCartTotal(0.0);
                }
            }
        });
    }

    @Override
    public void updateServiceInCart(int leadId, final String serviceType, final String appKey, int oldServiceId, String oldServiceKey, final int vehicleId, final String extraFuelType, final List<ClubbedServiceItem> clubbedItemList, final double price, final String type, final NewService newService) {
        if (view != null) view.setRefreshing(true);
        // The old service is removed first, by lead id and service key; the replacement is added
        // only in onSuccess, so a failed removal means no add is attempted.
        Map<String, Object> removeCartItem = new HashMap<>();
        removeCartItem.put("LEAD_ID", leadId);
        removeCartItem.put("SERVICE_KEY", oldServiceKey);
        removeCartItem.put("SERVICE_ADD_REMOVE", true);

        serviceCartRepo.handleRequest(removeCartItem)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.setRefreshing(false);
                            // An authentication failure asks the view to finish, because the
                            // session can no longer make cart requests.
                            if (t instanceof AuthenticationException) {
                                view.onFinishRequested();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String status) {
                        if (view != null) view.setRefreshing(false);
                        addServiceToCart(serviceType, appKey, oldServiceId, oldServiceKey, vehicleId, extraFuelType, clubbedItemList, price, type, newService);
                    }

                    @Override
                    public void onComplete() {
                        onFinish();
                    }
                });
    }

    @Override
    public void startTimer(final String expiryDate) {
        // The Handler uses the main looper, so the runnable runs on the UI thread and can update
        // the view directly.
        handler = new Handler(Looper.getMainLooper());
        // Ticks every second and shows the time left until the expiry date
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // The next tick is scheduled before any work, so the timer keeps firing every
                // second even after expiry or a parse error; only stopTimer ends it.
                handler.postDelayed(this, 1000);
                try {
                    // The expiry string must match this pattern, with milliseconds and a numeric
                    // zone offset; any other format throws, is printed, and the tick shows
                    // nothing.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
                    Date endTime = formatter.parse(expiryDate);
                    Date currentTime = new Date();
                    // After the expiry time, the tick returns without updating the message, so the
                    // last shown value stays on screen.
                    if (currentTime.after(endTime)) {
                        return;
                    } else {
                        // The millisecond gap is split by whole days, hours, minutes and seconds.
                        // For example, 90,061,000 ms gives 1 day, then 3,661,000 ms gives 1 hour,
                        // then 61,000 ms gives 1 minute and 1 second, shown as "1 days 1:1:1".
                        // Values are not zero-padded.
                        long difference = endTime.getTime() - currentTime.getTime();
                        long days = difference / (24 * 60 * 60 * 1000);

                        long daysInMilli = days * 24 * 60 * 60 * 1000;
                        difference = difference - daysInMilli;
                        long hours = difference / (60 * 60 * 1000);
                        long hoursInMilli = hours * 60 * 60 * 1000;
                        difference = difference - hoursInMilli;
                        long minutes = difference / (60 * 1000);
                        long minutesInMilli = minutes * 60 * 1000;
                        difference = difference - minutesInMilli;
                        long seconds = difference / 1000;

                        if (view != null) {
                            if (days > 0) {
                                view.showMessage(days + " days " + hours + ":" + minutes + ":" + seconds);
                            } else {
                                view.showMessage(hours + ":" + minutes + ":" + seconds);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(timerRunnable, 1000);
    }

    @Override
    public void addServiceFromParams(int metaId, String extraFuelType, String serviceType, String type, String appKey, int vehicleId, String rowKey) {
        // Builds the parameter map for the service lookup; the keys and the values placed under
        // them are passed to fetchServiceFromParams as written here.
        Map<String, Object> params = new HashMap<>();
        params.put("ROW_KEY", extraFuelType);
        params.put("EXTRA_FUEL", serviceType.toLowerCase(Locale.getDefault()));
        params.put("TYPE", type);
        params.put("SERVICE_ID", metaId);
        params.put("SORT_KEY", appKey);
        params.put("VEHICLE_ID", vehicleId);
        serviceRepo.fetchServiceFromParams(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new ResultObserver<NewService>() {
            @Override
            public void onSuccess(NewService newService) {
                // A service without an id is treated the same as not found; with an id, the full
                // add-to-cart flow starts.
                if (newService.getId() != null) {
                    addServiceToCartFlow(extraFuelType, serviceType, metaId, userSession.getAppKey(), newService, vehicleId, rowKey);
                } else {
                    if (view != null) {
                        view.showError("Sorry! We could not find a service");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                if (view != null) {
                    // Only ServiceNotFoundException produces a message; other errors end silently.
                    if (t instanceof ServiceNotFoundException) {
                        view.showError("Sorry! We could not find a service");
                    }
                }
            }

            @Override
            public void onComplete() {
                onFinish();
            }
        });
    }

    @Override
    public void addServiceToCart(String serviceType, String extraFuelType, int metaId, String appKey, int vehicleId, String rowKey, List<ClubbedServiceItem> clubbedItemList, double price, String type, NewService newService) {
        // The holder keeps the subscription so that the success and error handlers can dispose it
        // once they have run.
        final DisposableHolder disposable = new DisposableHolder();
        disposable.add(cartManager.addServiceToCart(serviceType, extraFuelType, metaId, appKey, rowKey, clubbedItemList, false, price, type, 0, newService.getServiceItemList(), newService.getMembershipDiscount())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> onCartAddSuccess(serviceType, extraFuelType, disposable), error -> onCartAddError(disposable, error)));
    }

    public final void addPromoServiceToCart(int metaId, String extraFuelType, String rowKey, long differenceAmount) {
        final DisposableHolder disposable = new DisposableHolder();
        // Uses the same holder pattern as addServiceToCart; success and failure both end by
        // refreshing the cart, so pricing is recalculated either way.
        disposable.add(cartManager.addPromoServiceToCart(metaId, extraFuelType, rowKey, differenceAmount)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> onPromoAddSuccess(extraFuelType, rowKey, disposable), error -> onPromoAddError(extraFuelType, rowKey, disposable, error)));
    }

    /**
     * Enables submit, then refreshes the cart, which recalculates pricing through
     * showOrderSummary.
     */
    private void onCartAddSuccess(String rowKey, String appKey, DisposableHolder disposable) throws Exception {
        if (view != null) {
            view.setSubmitEnabled(true);
        }
        refreshCart(rowKey, appKey);
        disposable.dispose();
    }

    /**
     * Static because it touches no presenter state: it logs the error message, or a fixed text
     * when the message is blank, and disposes the subscription without telling the view.
     */
    public static void onCartAddError(DisposableHolder disposable, Throwable error) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(error.getMessage()) ? error.getMessage() : "Unable To Add Service in Cart Service Entity");
        disposable.dispose();
    }

    /**
     * Shows the empty view and refreshes the cart, so the next showOrderSummary sees the cabin
     * sanitizer and does not add the promotion again.
     */
    private void onPromoAddSuccess(String rowKey, String appKey, DisposableHolder disposable) throws Exception {
        if (view != null) {
            view.showEmptyView();
        }
        refreshCart(rowKey, appKey);
        disposable.dispose();
    }

    /**
     * Setting promoAddFailed stops showOrderSummary from retrying the promotion; the cart is still
     * refreshed so pricing is shown without it.
     */
    private void onPromoAddError(String rowKey, String appKey, DisposableHolder disposable, Throwable error) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(error.getMessage()) ? error.getMessage() : "Unable To Add Service in Cart Service Entity");
        promoAddFailed = true;
        if (view != null) {
            view.hideProgress();
        }
        refreshCart(rowKey, appKey);
        disposable.dispose();
    }


    @Override
    public void attachView(ServiceOrderView view) {
        this.view = view;
    }

    public void addServiceToLead(final String serviceType, final String extraFuelType, String appKey, String rowKey, NewService newService) {
        // Fetches the membership version of the service and passes it to checkServiceExists with
        // wasClubbedAdded true; on error the service given to this method is shown with both flags
        // false.
        leadServiceRepo.getNewServiceWithMembership(serviceType, extraFuelType, rowKey, appKey, newService)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<NewService>() {
                    @Override
                    public void onSuccess(NewService newService) {
                        checkServiceExists(serviceType, extraFuelType, appKey, rowKey, newService, true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view == null) {
                            return;
                        }
                        view.setRefreshing(false);
                        view.showService(newService, false, false);
                    }

                    @Override
                    public void onComplete() {
                        onFinish();
                    }
                });
    }

    public void checkServiceExists(final String serviceType, final String extraFuelType, String appKey, String rowKey, NewService newService, boolean wasClubbedAdded) {
        // Asks whether membership applies for this fuel type and app key and shows the service
        // with that flag; an error is treated as not eligible.
        repository.isMembershipEligible(extraFuelType, appKey).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new SingleResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean membershipAdded) {
                if (view == null) {
                    return;
                }
                view.setRefreshing(false);
                view.showService(newService, membershipAdded, wasClubbedAdded);
            }

            @Override
            public void onError(Throwable e) {
                if (view == null) {
                    return;
                }
                view.setRefreshing(false);
                view.showService(newService, false, wasClubbedAdded);
            }
        });
    }

    public void addServiceToCartFlow(String serviceType, String extraFuelType, int metaId, String appKey, NewService newService, int vehicleId, String rowKey) {
        // Returns before any request when no view is attached, so a detached screen starts no cart
        // work.
        if (view == null) {
            return;
        }
        view.setRefreshing(true);
        serviceRepo.fetchServiceDetails(newService.getId(), serviceType, appKey, extraFuelType, newService)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<NewService>() {
                    @Override
                    public void onSuccess(NewService newService) {
                        if (view == null) {
                            return;
                        }
                        // A positive lead id means a lead already exists, so the service is booked
                        // against it first; otherwise the service is shown and its cart state
                        // checked directly.
                        if (userSession.getLeadId() > 0) {
                            addServiceToOrder(vehicleId, serviceType, extraFuelType, newService, rowKey);
                        } else {
                            addServiceToLead(appKey, serviceType, extraFuelType, rowKey, newService);
                            verifyServiceEligibility(serviceType, extraFuelType, newService.getId());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.setRefreshing(false);
                            if (t instanceof ServiceNotFoundException) {
                                view.showError("Sorry! We could not find a service");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        onFinish();
                    }
                });
    }

    @Override
    public void createLead(final String phone, final String type, final String serviceId, final String make, final String model, final String fuelType, final String rowKey, final String vehicleSource, final int vehicleId) {
        if (view != null) view.setRefreshing(true);
        // Fills the lead request from the arguments and the session; guest users send customer id
        // 0 instead of their stored id.
        final CreateLead createLead = new CreateLead();
        createLead.setServiceKeys(serviceId);
        createLead.setServiceType(type);
        createLead.setMake(make);
        createLead.setModel(model);
        createLead.setFuelType(fuelType);
        createLead.setRowKey(rowKey);
        createLead.setAppKey(userSession.getAppKey());
        if (userSession.isGuestUser()) {
            createLead.setCustomerId(0);
        } else {
            createLead.setCustomerId(userSession.getCustomerId());
        }
        createLead.setCity(userSession.getCity());
        createLead.setLatitude(userSession.getLatitude());
        createLead.setLongitude(userSession.getLongitude());
        createLead.setRegistrationNumber(vehicleSource);
        createLead.setServiceType(type);
        createLead.setServiceKeys(serviceId);
        createLead.setVehicleId(vehicleId);
        // A schedule service id of 0 and an empty custom item list are always sent.
        createLead.setScheduleserviceId(0);
        createLead.setCustomItemIds("");
        createLead.setCustomerMobile(phone);
        leadRepo.createLead(createLead).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer leadId) {
                if (view != null) {
                    view.setRefreshing(false);
                    view.clearFields();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (view != null) {
                    view.setRefreshing(false);
                    // IOException calls onCartCleared; CreatedException and ActiveOrderException
                    // clear the fields as success does; AuthenticationException marks the session
                    // expired and finishes. Any other error only stops the refresh indicator.
                    if (error instanceof IOException) {
                        view.onCartCleared();
                    } else if (error instanceof CreatedException) {
                        view.clearFields();
                    } else if (error instanceof AuthenticationException) {
                        userSession.setSessionExpired(true);
                        view.onFinishRequested();
                    } else if (error instanceof ActiveOrderException) {
                        view.clearFields();
                    }
                }
            }

            @Override
            public void onComplete() {
                onFinish();
            }
        });
    }

    @Override
    public void refreshCart(String rowKey, String appKey) {
        // The returned value is stored in remainingTime; a positive value loads the stored cart
        // through fetchOrderData, while zero, a negative value or an error builds the order from
        // an empty CartEntity.
        repository.getCartId(rowKey, appKey).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new SingleResultObserver<Long>() {
            @Override
            public void onSuccess(Long millis) {
                remainingTime = millis;
                if (millis > 0) {
                    fetchOrderData(rowKey, appKey);
                } else {
                    fetchCartOrder(rowKey, appKey, new CartEntity());
                }
            }

            @Override
            public void onError(Throwable e) {
                remainingTime = 0;
                fetchCartOrder(rowKey, appKey, new CartEntity());
            }
        });
    }

    @Override
    public void fetchServiceForMeta(int metaId, String extraFuelType, String serviceType, String type, int targetMetaId, int vehicleId, String rowKey) {
        if (view != null) {
            view.setRefreshing(true);
        }
        // Loads the home page services for this meta and fuel, then looks for the one whose
        // service meta id equals targetMetaId.
        homeServiceRepo.getHomePageServices(metaId, extraFuelType, serviceType, userSession.getAppKey(), vehicleId).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new ResultObserver<HomePageServices>() {
            @Override
            public void onError(Throwable t) {
                if (view != null) {
                    view.setRefreshing(false);
                    view.showSnackbar("Something went wrong");
                }
            }

            @Override
            public void onSuccess(HomePageServices homePageServices) {
                // When the view has been detached, the result is dropped before any search starts,
                // so no cart add begins.
                if (view != null) {
                    view.setRefreshing(false);
                } else {
                    return;
                }
                List<NewService> serviceList = homePageServices.getNewServiceList();
                // Services without a meta are skipped; the first match starts addServiceFromParams
                // with that service's id, type and short key, and the loop stops. If nothing
                // matches, nothing further happens.
                for (NewService service : serviceList) {
                    if (service.getServiceMeta() == null) {
                        continue;
                    }
                    if (service.getServiceMeta().getId() == targetMetaId) {
                        addServiceFromParams(service.getId(), extraFuelType, serviceType, service.getType(), service.getShortKey(), vehicleId, rowKey);
                        break;
                    }
                }
            }

            @Override
            public void onComplete() {
                onFinish();
            }
        });
    }

    public final void showOrderSummary(CustomerOrder customerOrder, String rowKey, String appKey) {
        // cartCount starts as the number of service entities; any entity of type "garage_service"
        // sets isInspectionCharge.
        boolean isInspectionCharge = false;
        int cartCount = 0;
        boolean isPaymentLinked;
        if (!ListUtils2.isNullOrEmpty(customerOrder.getServicesEntityList())) {
            cartCount = customerOrder.getServicesEntityList().size();
            for (ServicesEntity servicesEntity : customerOrder.getServicesEntityList()) {
                if ("garage_service".equalsIgnoreCase(servicesEntity.getServiceType())) {
                    isInspectionCharge = true;
                    break;
                }
            }
        }
        // With no service entities but a membership, the order counts as payment linked; otherwise
        // it is linked only when an inspection charge was found.
        if (ListUtils2.isNullOrEmpty(customerOrder.getServicesEntityList()) && customerOrder.getMembership() != null) {
            isPaymentLinked = true;
        } else {
            isPaymentLinked = isInspectionCharge;
        }
        // The membership counts as one more cart item.
        if (customerOrder.getMembership() != null) {
            cartCount += 1;
        }
        double cartPricing = 0;
        double excludedPrice = 0;
        double actualPricing = 0;
        // For entities with a positive price, cartPricing adds the amount and excludedPrice adds
        // the price; actualPricing adds the amount of each entity that is not excluded. For
        // example, with A (amount 1000, price 800) and B (amount 500, price 0) and a membership,
        // cartPricing is 1000, excludedPrice is 800, actualPricing is 1500, and the deduction
        // below gives 1500 minus 200, which is 1300.
        for (ServicesEntity servicesEntity : customerOrder.getServicesEntityList()) {
            if (servicesEntity.getPrice() > 0) {
                cartPricing = cartPricing + servicesEntity.getAmount();
                excludedPrice = excludedPrice + servicesEntity.getPrice();
            }
            if (!servicesEntity.isExcluded()) {
                actualPricing = actualPricing + servicesEntity.getAmount();
            }

        }
        // The FasTag service is counted like a service entity, except that its amount is always
        // added to actualPricing.
        if (customerOrder.getFasTagService() != null) {
            if (customerOrder.getFasTagService().getPrice() > 0) {
                cartPricing = cartPricing + customerOrder.getFasTagService().getAmount();
                excludedPrice = excludedPrice + customerOrder.getFasTagService().getPrice();
            }
            actualPricing = actualPricing + customerOrder.getFasTagService().getAmount();
        }
        // Apply the discount when a membership is present or active
        if ((cartPricing > 0 && customerOrder.getMembership() != null) || (userSession.getMembershipStatus() && excludedPrice > 0))
            actualPricing = actualPricing - (cartPricing - excludedPrice);

        // The promotion applies only when the session allows it and the splash configuration
        // enables it; without a cabin sanitizer in the order, one slot is counted for it.
        if (userSession.isCartPromotionEligible()) {
            SplashResponse splashResponse = userSession.getSplashResponse();
            if (splashResponse.isCartServicePromotionEnabled()) {
                if (customerOrder.getCabinSanitizer() == null) {
                    cartCount += 1;
                    if (actualPricing >= splashResponse.getCartServicePromotionMinCarValue() && !promoAddFailed) {
                        // remainingTime is the value last stored by refreshCart. Adding the promo
                        // triggers refreshCart again, which can lead back here; the loop ends once
                        // getCabinSanitizer is non-null, the price falls below the minimum, or
                        // adding the promo has failed.
                        addPromoServiceToCart(splashResponse.getCartServicePromotionServices(), rowKey, appKey, remainingTime);
                    }
                } else if (view != null) {
                    // With the sanitizer already in the order, the progress shown while the
                    // promotion was being added is hidden.
                    view.hideProgress();
                }
            }
        }
        // The view receives the item count, payment-linked flag, FasTag and membership presence,
        // the final price and the cabin sanitizer.
        if (view != null)
            view.showPricing(cartCount, isPaymentLinked, customerOrder.getFasTagService() != null, customerOrder.getMembership() != null, actualPricing, customerOrder.getCabinSanitizer() != null ? customerOrder.getCabinSanitizer() : null);
    }

    public final void addServiceToOrder(int vehicleId, String serviceType, String extraFuelType, NewService newService, String rowKey) {
        // Books the single service against the current lead; success and any non-authentication
        // failure both continue to addServiceToLead and verifyServiceEligibility, so the screen
        // still shows the service when booking fails.
        cartRepo.bookServices(vehicleId, serviceType, extraFuelType, userSession.getAppKey(), java.util.Collections.singletonList(newService)).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new ResultObserver<List<NewService>>() {
            @Override
            public void onSuccess(List<NewService> services) {
                // On success, the lead step needs an attached view, but the cart check still runs
                // without one.
                if (view != null) {
                    addServiceToLead(userSession.getAppKey(), serviceType, extraFuelType, rowKey, newService);
                }
                verifyServiceEligibility(serviceType, extraFuelType, newService.getId());
            }

            @Override
            public void onError(Throwable t) {
                if (view != null) {
                    // An authentication failure stops the refresh indicator and finishes the
                    // screen instead of continuing.
                    if (t instanceof AuthenticationException) {
                        view.setRefreshing(false);
                        view.onFinishRequested();
                    } else {
                        addServiceToLead(userSession.getAppKey(), serviceType, extraFuelType, rowKey, newService);
                        verifyServiceEligibility(serviceType, extraFuelType, newService.getId());
                    }
                }
            }

            @Override
            public void onComplete() {
                onFinish();
            }
        });
    }


    @Override
    public void stopTimer() {
        // Guards against stopTimer being called before startTimer has created the handler and
        // runnable.
        if (handler != null && timerRunnable != null) {
            handler.removeCallbacks(timerRunnable);
        }
    }

    @Override
    public void sendOtp(String phone, int otpType) {
        // Sends the OTP; success needs no view update, IOException calls onCartCleared, and any
        // other error shows a generic snackbar.
        authRepo.sendOtp(phone, otpType).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new ResultObserver<String>() {
            @Override
            public void onError(Throwable t) {
                if (view != null) {
                    if (t instanceof IOException) {
                        view.onCartCleared();
                    } else {
                        view.showSnackbar("Something went wrong");
                    }
                }
            }

            @Override
            public void onComplete() {
                onFinish();
            }

            @Override
            public void onSuccess(String message) {
            }


        });
    }

    public void verifyServiceEligibility(String type, String extraFuelType, int serviceId) {
        // The submit button is enabled only when the service is reported as already in the cart;
        // an error disables it.
        serviceAddedInCart.isServiceAddedInCart(type, extraFuelType, serviceId).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new SingleResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean serviceFound) {
                if (view != null) {
                    view.setSubmitEnabled(serviceFound);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.setSubmitEnabled(false);
                }
            }
        });
    }

    @Override
    public void login(
            final String phone, String otp, String authType,
            String accessToken, final String make, final String model,
            final String serviceId, final String type, String email,
            String name, final String fuelType, final String rowKey,
            final String vehicleSource, final int vehicleId) {
        if (view != null) view.setRefreshing(true);
        // Logs in with the OTP or token; success and CreatedException both go on to createLead
        // with the same vehicle and service details, so a lead is created for new and existing
        // customers.
        authRepo.login(phone, otp, authType, accessToken, make, model)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<Response<Customer>>() {
                    @Override
                    public void onSuccess(Response<Customer> customerResponse) {
                        if (view != null) view.setRefreshing(false);
                        createLead(phone, type, serviceId, make, model, fuelType, rowKey, vehicleSource, vehicleId);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.setRefreshing(false);
                            // A rejected OTP shows its own message; a server error and IOException
                            // are handled separately, and any other error only stops the refresh
                            // indicator.
                            if (error instanceof AuthenticationException) {
                                view.showSnackbar("Wrong OTP entered");
                            } else if (error instanceof ServerException) {
                                view.showSnackbar("Something Went Wrong");
                            } else if (error instanceof IOException) {
                                view.onCartCleared();
                            } else if (error instanceof CreatedException) {
                                createLead(phone, type, serviceId, make, model, fuelType, rowKey, vehicleSource, vehicleId);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        onFinish();
                    }
                });
    }

    @Override
    public void detachView() {
        // Callbacks that arrive after this see a null view and skip their view updates.
        this.view = null;
    }

    @Override
    public void sortReviews(List<ServiceReview> reviewList) {
        // Shows the reviews in sorted order; a failed sort leaves the reviews on screen unchanged.
        serviceRepo.getSortedReviews(reviewList).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new ResultObserver<List<ServiceReview>>() {
            @Override
            public void onSuccess(List<ServiceReview> services) {
                if (view != null) {
                    view.showReviews(services);
                }
            }

            @Override
            public void onComplete() {
                onFinish();
            }

            @Override
            public void onError(Throwable t) {

            }

        });
    }

    @Override
    public void addServiceByMetaName(String rowKey, String fuelType, int vehicleId, String type, String appKey) {
        // Needs an attached view before starting; the service found by meta name is handed to
        // addServiceToCartFlow with its own id and the session app key.
        if (view == null) {
            return;
        }
        view.setRefreshing(true);
        serviceRepo.fetchServiceByMetaName(rowKey, fuelType, vehicleId, type)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<NewService>() {
                    @Override
                    public void onSuccess(NewService newService) {
                        addServiceToCartFlow(rowKey, fuelType, newService.getId(), userSession.getAppKey(), newService, vehicleId, appKey);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error the empty view is hidden while a view is attached, and the
                        // not-found message is added only for ServiceNotFoundException.
                        if (view != null) {
                            if (t instanceof ServiceNotFoundException) {
                                view.showError("Sorry! We could not find a service");
                            }
                            view.hideEmptyView();
                        }
                    }

                    @Override
                    public void onComplete() {
                        onFinish();
                    }
                });
    }
}
