/*
 * Presenter for a service list screen that loads categories, services, coupons and vehicle data,
 * keeps a cart summary up to date, and drives adding and removing services on a lead, lead
 * creation and OTP-based registration. Each network call subscribes on ioScheduler and delivers
 * results on mainScheduler, and each callback that touches the screen first checks that view is
 * still attached. Cart changes all end in fetchActiveCartId, then fetchCart or fetchCustomerOrder,
 * and finally updateCartSummaryFor. That last step can add a promoted service through
 * addCartService, whose callbacks call fetchActiveCartId again. State shared across these async
 * callbacks is the view, activeCartId and promotionAddFailed.
 */
package com.zenviro.pitstopcustomerapp.presentation.service_list;

import com.zenviro.pitstopcustomerapp.data.models.ActiveLeads;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.CouponList;
import com.zenviro.pitstopcustomerapp.data.models.CreateLead;
import com.zenviro.pitstopcustomerapp.data.models.Customer;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.HomePageServices;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentList;
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory;
import com.zenviro.pitstopcustomerapp.data.models.discount.DiscountRequestBody;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.exceptions.ActiveOrderException;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException;
import com.zenviro.pitstopcustomerapp.exceptions.ServerException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

import unnamed.ActiveLeadRepository;
import unnamed.AddServiceToCartUseCase;
import unnamed.AuthManager;
import unnamed.BookingRepository;
import unnamed.CartActionRepository;
import unnamed.CouponRepository;
import unnamed.CreateLeadUseCase;
import unnamed.DisposableHolder;
import unnamed.GetNewServiceListUseCase;
import unnamed.ListUtils;
import unnamed.LogKt;
import unnamed.LoginInteractor;
import unnamed.MembershipUseCase;
import unnamed.NetworkUtils;
import unnamed.OrderVehicleMapper;
import unnamed.OrderManager;
import unnamed.RemoveServiceFromCartUseCase;
import unnamed.ResultObserver;
import unnamed.Scheduler;
import unnamed.ServiceListActions;
import unnamed.ServiceListContract;
import unnamed.SingleResultObserver;
import unnamed.VehicleAdder;

/**
 * Implements ServiceListActions. Callers must call setView before results can reach the screen,
 * and detachView when the screen goes away; requests already in flight still complete and then
 * skip their view updates.
 */
public class ServiceListPresenter implements ServiceListActions {

    public static final String TAG = "HISPj7KHQ7";
    /**
     * Scheduler every request subscribes on, so repository work runs off the main thread.
     */
    public final Scheduler ioScheduler;
    /**
     * Scheduler every request observes on, so all callbacks, and the fields they read and write,
     * run on this one thread.
     */
    public final Scheduler mainScheduler;
    public final GetNewServiceListUseCase serviceListUseCase;
    public final AddServiceToCartUseCase serviceCartRepository;
    public final OrderManager customerRepository;
    public final CartActionRepository cartActionRepository;
    public final AuthManager userSession;
    public final RemoveServiceFromCartUseCase leadRepository;
    public final CreateLeadUseCase createLeadRepository;
    public final ActiveLeadRepository activeLeadRepository;
    public final VehicleAdder vehicleRepository;
    public final BookingRepository bookingRepository;
    public final LoginInteractor registrationRepository;
    public final OrderVehicleMapper orderVehicleRepository;
    public final CouponRepository couponRepository;
    public final MembershipUseCase serviceListRepository;
    /**
     * Null until setView and again after detachView; callbacks guard on it, though some follow-up
     * calls run even when it is null.
     */
    public ServiceListContract view;
    /**
     * Cart id from the most recent fetchActiveCartId result, or 0 when there is no cart or the
     * lookup failed; updateCartSummaryFor passes it when adding the promoted service.
     */
    public long activeCartId = 0;
    /**
     * Set when adding the promoted service fails, so the summary recomputed from that failure
     * does not add it again.
     */
    private boolean promotionAddFailed = false;

    /**
     * Only stores the collaborators; no request starts until a screen method is called.
     */
    public ServiceListPresenter(Scheduler ioScheduler,
                                Scheduler mainScheduler,
                                AuthManager userSession,
                                OrderVehicleMapper orderVehicleRepository,
                                GetNewServiceListUseCase serviceListUseCase,
                                AddServiceToCartUseCase serviceCartRepository,
                                CartActionRepository cartActionRepository,
                                RemoveServiceFromCartUseCase leadRepository,
                                OrderManager customerRepository,
                                BookingRepository bookingRepository,
                                MembershipUseCase serviceListRepository,
                                ActiveLeadRepository activeLeadRepository,
                                CreateLeadUseCase createLeadRepository,
                                LoginInteractor registrationRepository,
                                VehicleAdder vehicleRepository,
                                CouponRepository couponRepository) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.userSession = userSession;
        this.orderVehicleRepository = orderVehicleRepository;
        this.serviceListUseCase = serviceListUseCase;
        this.serviceCartRepository = serviceCartRepository;
        this.cartActionRepository = cartActionRepository;
        this.leadRepository = leadRepository;
        this.customerRepository = customerRepository;
        this.bookingRepository = bookingRepository;
        this.serviceListRepository = serviceListRepository;
        this.activeLeadRepository = activeLeadRepository;
        this.createLeadRepository = createLeadRepository;
        this.registrationRepository = registrationRepository;
        this.vehicleRepository = vehicleRepository;
        this.couponRepository = couponRepository;
    }

    /**
     * Called once the promoted service is in the cart: it shows the banner, restarts the cart
     * refresh chain with the first argument as the customer id, then disposes the finished
     * subscription.
     */
    private void onAddServiceSuccess(String appKey, String authKey, DisposableHolder disposableHolder) throws Exception {
        if (view != null)
            view.showCartBanner();
        fetchActiveCartId(appKey, authKey);
        disposableHolder.dispose();
    }

    /**
     * Logs the failure, hides the banner and sets promotionAddFailed before refetching. The
     * summary that this refetch produces then skips the promoted add once instead of retrying it
     * in an endless loop.
     */
    private void onAddServiceError(String appKey, String authKey, DisposableHolder disposableHolder, Throwable throwable) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To Add Service in Cart Service Entity");
        if (view != null) {
            view.hideCartBanner();
        }
        promotionAddFailed = true;
        fetchActiveCartId(appKey, authKey);
        disposableHolder.dispose();
    }

    /**
     * Marks the service as in the cart for the lead on the screen, then refreshes the cart summary
     * through fetchActiveCartId.
     */
    private void onAddToCartSuccess(int serviceId, int leadId, String appKey, String authKey, DisposableHolder disposableHolder) throws Exception {
        if (view != null)
            view.updateCartItem(serviceId, leadId, true);

        fetchActiveCartId(appKey, authKey);
        disposableHolder.dispose();
    }

    /**
     * Hides the cart summary on failure, but still refetches the cart id so the summary can
     * reappear if the cart still holds items.
     */
    private void onAddToCartError(String appKey, String authKey, DisposableHolder disposableHolder, Throwable throwable) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To Add Service in Cart Service Entity");
        if (view != null) {
            view.hideCartSummary();
        }
        fetchActiveCartId(appKey, authKey);
        disposableHolder.dispose();
    }

    /**
     * Mirrors onAddToCartSuccess with false, so the screen shows the service as out of the cart
     * before the summary refresh.
     */
    private void onRemoveFromCartSuccess(int serviceId, int leadId, String appKey, String authKey, DisposableHolder disposableHolder) throws Exception {
        if (view != null)
            view.updateCartItem(serviceId, leadId, false);
        fetchActiveCartId(appKey, authKey);
        disposableHolder.dispose();
    }

    /**
     * Even on failure, the item is shown as removed and the summary is hidden. The refetch that
     * follows rebuilds the summary from whatever the cart actually holds.
     */
    private void onRemoveFromCartError(int serviceId, int leadId, String appKey, String authKey, DisposableHolder disposableHolder, Throwable throwable) throws Exception {
        if (view != null) {
            view.hideCartSummary();
            view.updateCartItem(serviceId, leadId, false);
        }
        fetchActiveCartId(appKey, authKey);
        LogKt.logWarning(TAG, StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To Remove Service from Cart Service Entity");
        disposableHolder.dispose();
    }

    @Override
    public void setView(ServiceListContract view) {
        this.view = view;
    }

    /**
     * Loads the footer content for a category using the fixed type "category". When the content
     * reports no data the footer is hidden, and a failure is only logged, leaving the screen as it
     * was.
     */
    @Override
    public void loadCategoryContent(int categoryId) {
        serviceListUseCase.getCategoryContent(categoryId, "category")
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<CategoryContentList>() {
                    @Override
                    public void onSuccess(CategoryContentList categoryContentList) {
                        if (view != null) {
                            if (categoryContentList.getDataAvailable()) {
                                view.showCategoryContent(categoryContentList);
                            } else {
                                view.hideFooter();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LogKt.logWarning("Content : ", StringUtils.isNotEmpty(error.getMessage()) ? error.getMessage() : "Exception is Empty");
                    }
                });
    }

    /**
     * Only drops the reference, so pending subscriptions are not cancelled; they finish and see a
     * null view.
     */
    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void fetchVehicleDetail() {
        if (view != null) {
            view.showShimmer(true);
        }
        orderVehicleRepository.fetchVehicleDetail()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<OrderVehicleDetail>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.showShimmer(false);
                            view.showSnackbar("No Vehicle Found");
                        }
                    }

                    @Override
                    public void onSuccess(OrderVehicleDetail orderVehicleDetail) {
                        if (view != null) {
                            view.onVehicleDetailLoaded(orderVehicleDetail);
                        }
                    }
                });
    }

    /**
     * First step of a three-stage load: it resolves the category for the keys, tells the view
     * about it, then calls loadCategoryServices with that category's id. A failure here shows the
     * empty state and stops the chain.
     */
    @Override
    public void loadServiceCategory(String categoryKey, String customerId, String authKey, String serviceKey, int leadId) {
        if (view != null) {
            view.showShimmer(true);
        }
        serviceListUseCase.getServiceCategory(categoryKey, customerId, authKey, serviceKey)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<ServiceCategory>() {

                    @Override
                    public void onError(Throwable error) {
                        LogKt.logWarning(TAG, StringUtils.isNotBlank(error.getMessage()) ? error.getMessage() : "Exception is Blank");
                        if (view != null) {
                            view.showEmptyState();
                        }
                    }

                    @Override
                    public void onSuccess(ServiceCategory serviceCategory) {
                        if (view != null) {
                            view.onCategoryChanged(serviceCategory);
                        }
                        loadCategoryServices(customerId, authKey, leadId, serviceKey, serviceCategory
                                .getId());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The service list fetched here is not used; a successful fetch only starts
     * loadServicesInCategory, and a failed one shows the empty state instead.
     */
    public final void loadCategoryServices(String customerId, String authKey, int leadId, String serviceKey, int categoryId) {
        serviceListUseCase.getServiceList(customerId, authKey, leadId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<NewService>>() {

                    @Override
                    public void onError(Throwable error) {
                        LogKt.logWarning(TAG, StringUtils.isNotBlank(error.getMessage()) ? error.getMessage() : "Exception is Blank");
                        if (view != null) {
                            view.showEmptyState();
                        }
                    }

                    @Override
                    public void onSuccess(List<NewService> newServices) {
                        loadServicesInCategory(categoryId, customerId, authKey, leadId, serviceKey);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks for coupons that match the given item types and service ids for the lead. Errors are
     * ignored, so the coupon area stays as it was.
     */
    public final void loadCoupons(int leadId, List<String> serviceKey, List<Integer> serviceId) {
        DiscountRequestBody requestBody = new DiscountRequestBody(serviceKey, serviceId);
        couponRepository.getCoupons(requestBody, leadId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<List<CouponList>>() {

                    @Override
                    public void onSuccess(List<CouponList> couponListList) {
                        if (view != null) {
                            view.showCoupons(couponListList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Fetches the services in a category for the app key held in userSession, then sends the list
     * down one of two paths and also starts a coupon request built from that same list.
     */
    @Override
    public void loadServicesInCategory(int categoryId, String customerId, String authKey, int leadId, String serviceKey) {

        if (view != null) {
            view.showShimmer(true);
        }

        serviceListUseCase.getHomePageServices(categoryId, customerId, authKey, userSession.getAppKey(), leadId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<HomePageServices>() {
                    @Override
                    public void onSuccess(HomePageServices homePageServices) {
                        if (view != null) {
                            // A logged-in user with a positive lead id first books the services on
                            // the lead through addNewServices. Everyone else goes straight to
                            // fetchServicesForVehicle. Both paths finish in refreshServiceList.
                            if (userSession.isLoggedIn()) {
                                if (leadId > 0) {
                                    addNewServices(leadId, customerId, authKey, serviceKey, homePageServices.getNewServiceList());
                                } else {
                                    fetchServicesForVehicle(userSession.getAppKey(), customerId, authKey, serviceKey, homePageServices.getNewServiceList());
                                }
                            } else {
                                fetchServicesForVehicle(userSession.getAppKey(), customerId, authKey, serviceKey, homePageServices.getNewServiceList());
                            }
                        }

                        // Builds the coupon request. Item types are collected without duplicates
                        // and with nulls skipped, but service meta ids are added once per service
                        // that has meta. For example, two services with item types A, A and B give
                        // the types [A, B] and one id per service.
                        List<String> serviceType = new ArrayList<>();
                        List<Integer> servicekeyId = new ArrayList<>();

                        for (NewService newService : homePageServices.getNewServiceList()) {
                            for (int i = 0; i < newService.getServiceItemList().size(); i++) {
                                if (newService.getServiceItemList().get(i).getItemType() != null && !serviceType.contains(newService.getServiceItemList().get(i).getItemType())) {
                                    serviceType.add(newService.getServiceItemList().get(i).getItemType());
                                }
                            }
                            if (newService.getServiceMeta() != null) {
                                servicekeyId.add(newService.getServiceMeta().getId());
                            }
                        }

                        // The coupon request runs even when no view is attached.
                        loadCoupons(leadId, serviceType, servicekeyId);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.showShimmer(false);
                            view.showSnackbar("Something went wrong");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds membership data to the services, then merges in cart state through refreshServiceList.
     * On error the list passed in is used unchanged, so the screen still shows services.
     */
    public void fetchServicesForVehicle(String appKey, String customerId, String authKey, String serviceKey, List<NewService> newServices) {
        serviceListRepository.getNewServicesWithMembership(appKey, customerId, serviceKey, authKey, newServices)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<NewService>>() {

                    @Override
                    public void onSuccess(List<NewService> newServices) {
                        refreshServiceList(newServices, customerId, authKey);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Here newServices is the method parameter, the list as it was before the
                        // membership lookup.
                        refreshServiceList(newServices, customerId, authKey);
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.showShimmer(false);
                        }
                        // The loading indicator and onFinish run only on completion, which is
                        // separate from the success and error paths.
                        onFinish();
                    }
                });
    }

    /**
     * Last step of every service list load: it adds cart state to the list and shows it, and it
     * always hides the shimmer.
     */
    public final void refreshServiceList(List<NewService> newServices, String customerId, String authKey) {
        customerRepository.getServicesInCart(customerId, authKey, newServices)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<List<NewService>>() {
                    @Override
                    public void onSuccess(List<NewService> newServices) {

                        if (view != null) {
                            view.showShimmer(false);
                            view.showServices(newServices);
                        }
                    }

                    // Here newServices is the list passed into refreshServiceList, so a failed
                    // cart lookup still shows services, in their state before that lookup.
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.showShimmer(false);
                            view.showServices(newServices);
                        }
                    }
                });
    }

    /**
     * Books the services on an existing lead before the membership and cart steps. An
     * authentication failure stops the load and sends the user to login. Any other failure
     * continues with the unbooked list.
     */
    public final void addNewServices(int leadId, String customerId, String authKey, String serviceKey, List<NewService> newServices) {
        bookingRepository.bookServices(leadId, customerId, authKey, userSession.getAppKey(), newServices)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<NewService>>() {

                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            // Both branches, and the success path below, do nothing if the view
                            // has detached, so the shimmer can be left as it was.
                            if (error instanceof AuthenticationException) {
                                view.showShimmer(false);
                                view.navigateToLogin();
                            } else {
                                fetchServicesForVehicle(userSession.getAppKey(), customerId, authKey, serviceKey, newServices);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<NewService> newServices) {
                        if (view != null) {
                            fetchServicesForVehicle(userSession.getAppKey(), customerId, authKey, serviceKey, newServices);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the order item options for a lead. The status bar toggle is set on before the call
     * and off again on both success and failure.
     */
    @Override
    public void refreshCartItems(int leadId, List<NewOrderServiceItem> newServices) {
        if (view != null) {
            view.setStatusBarLight(true);
        }

        serviceListUseCase.getOrderServiceItems(leadId, newServices)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<List<NewOrderServiceItem>>() {
                    @Override
                    public void onSuccess(List<NewOrderServiceItem> newOrderServiceItems) {
                        if (view != null) {
                            view.setStatusBarLight(false);
                            view.showItemOptions(newOrderServiceItems);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.setStatusBarLight(false);
                        }
                    }
                });
    }

    /**
     * Reports membership eligibility to the view through onSparesChanged. A failed lookup is
     * reported as false.
     */
    @Override
    public void checkBooking(String appKey, String customerId) {
        customerRepository.isMembershipEligible(appKey, customerId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isBooked) {
                        if (view != null) {
                            view.onSparesChanged(isBooked);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.onSparesChanged(false);
                        }
                    }
                });

    }

    /**
     * Removes the lead's service from the cart. leadKey is what the callbacks report to the view
     * as the service id, and serviceEntityList is not passed on.
     */
    @Override
    public void removeServiceFromCart(String customerId, String authKey, int leadId, String serviceEntityList, int leadKey) {
        // The holder is created before subscribing so both callbacks can capture it; it holds the
        // subscription set below and disposes it once a callback finishes.
        DisposableHolder disposable = new DisposableHolder();
        disposable.set(cartActionRepository.removeService(customerId, authKey, leadId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> onRemoveFromCartSuccess(leadKey, leadId, customerId, authKey, disposable), throwable -> onRemoveFromCartError(leadKey, leadId, customerId, authKey, disposable, throwable)));
    }

    /**
     * Removes the service from the lead on the server first. Only on success does it remove the
     * matching cart entry and reload active leads. An authentication failure marks the session
     * expired and goes to login.
     */
    @Override
    public void removeServiceFromLead(int leadId, String customerId, String authKey, int cartLeadId, String keyName,
                                      int serviceId) {
        if (view != null) {
            view.setStatusBarLight(true);
        }

        // Same request keys as addServiceToLead; only SERVICE_ADD_REMOVE differs, with false here
        // meaning remove.
        Map<String, Object> map = new HashMap<>();
        map.put("LEAD_ID", leadId);
        map.put("SERVICE_KEY", keyName);
        map.put("SERVICE_ADD_REMOVE", false);


        leadRepository.handleRequest(map)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.setStatusBarLight(false);
                            if (error instanceof AuthenticationException) {
                                userSession.setSessionExpired(true);
                                view.navigateToLogin();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String leadIdList) {
                        if (view != null) {
                            view.setStatusBarLight(false);
                        }
                        // Both follow-ups run even if the view has detached. The cart removal
                        // later refreshes the summary through fetchActiveCartId.
                        removeServiceFromCart(customerId, authKey, cartLeadId, keyName, serviceId);
                        loadActiveLeads();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds the service to the lead on the server. On success it passes every argument on to
     * addServiceToCart, so lead and cart are changed in that order. An authentication failure goes
     * to login without marking the session expired.
     */
    @Override
    public void addServiceToLead(int leadId, String customerId, String authKey, int cartLeadId, String keyName
            , int serviceId, boolean isCarpetEligible,
                                 List<ClubbedServiceItem> clubbedServiceItemList, String serviceName,
                                 boolean isCoreService, double price, String serviceCategoryName,
                                 List<NewOrderServiceItem> newOrderServiceItemList,
                                 double membershipDiscountedPrice) {

        if (view != null) {
            view.setStatusBarLight(true);
        }

        // SERVICE_ADD_REMOVE true asks leadRepository to add the service under SERVICE_KEY for
        // LEAD_ID.
        Map<String, Object> map = new HashMap<>();
        map.put("LEAD_ID", leadId);
        map.put("SERVICE_KEY", keyName);
        map.put("SERVICE_ADD_REMOVE", true);

        leadRepository.handleRequest(map)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.setStatusBarLight(false);
                            if (error instanceof AuthenticationException) {
                                view.navigateToLogin();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String leadIdList) {
                        if (view != null) {
                            view.setStatusBarLight(false);
                        }
                        // Runs whether or not a view is attached. cartLeadId becomes the lead id
                        // that addServiceToCart uses for the cart.
                        addServiceToCart(customerId, authKey, cartLeadId, keyName,
                                serviceId, isCarpetEligible, clubbedServiceItemList,
                                serviceName, isCoreService, price, serviceCategoryName,
                                newOrderServiceItemList, membershipDiscountedPrice);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Adds the service to the cart for leadId, passing 0 after the category name. On success the
     * view marks serviceEntityId as in the cart, and both outcomes then refresh the summary.
     * isCarpetEligible is not forwarded.
     */
    @Override
    public void addServiceToCart(String customerIdNumber, String authKeyToken, int leadId,
                                 String serviceKey,
                                 int serviceEntityId,
                                 boolean isCarpetEligible,
                                 List<ClubbedServiceItem> clubbedServiceItemList,
                                 String serviceName, boolean isCoreService, double price,
                                 String serviceCategoryName,
                                 List<NewOrderServiceItem> newOrderServiceItemList,
                                 double membershipDiscountedPrice) {

        // Created first so the success and error lambdas can dispose the same subscription they
        // were created by.
        DisposableHolder disposable = new DisposableHolder();
        disposable.set(serviceCartRepository.addToCart(customerIdNumber, authKeyToken, leadId,
                serviceKey, serviceName, clubbedServiceItemList, isCoreService, price, serviceCategoryName, 0, newOrderServiceItemList,
                membershipDiscountedPrice)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> onAddToCartSuccess(serviceEntityId, leadId, customerIdNumber,
                        authKeyToken, disposable), throwable ->
                        onAddToCartError(customerIdNumber, authKeyToken, disposable, throwable)));
    }

    /**
     * Builds a CreateLead request from the arguments plus the app key, city and coordinates in
     * userSession, submits it, and ends in dialPhone on success and on the created or active-order
     * errors.
     */
    @Override
    public void createLead(String mobileNumber, String serviceType, String serviceKeys, String make,
                           String model, String fuelType, String rowKey, String registrationNumber,
                           int vehicleId) {


        if (view != null) {
            view.setStatusBarLight(true);
        }

        CreateLead createLead = new CreateLead();
        createLead.setServiceKeys(serviceKeys);
        createLead.setServiceType(serviceType);
        createLead.setMake(make);
        createLead.setModel(model);
        createLead.setFuelType(fuelType);
        createLead.setRowKey(rowKey);
        createLead.setAppKey(userSession.getAppKey());

        // Guests are sent with customer id 0 rather than a stored id.
        if (userSession.isGuest()) {
            createLead.setCustomerId(0);
        } else {
            createLead.setCustomerId(userSession.getCustomerId());
        }

        createLead.setCity(userSession.getCity());
        createLead.setLatitude(userSession.getLatitude());
        createLead.setLongitude(userSession.getLongitude());
        createLead.setRegistrationNumber(registrationNumber);
        createLead.setServiceType(serviceType);
        createLead.setServiceKeys(serviceKeys);
        createLead.setVehicleId(vehicleId);
        createLead.setScheduleserviceId(0);
        createLead.setCustomItemIds("");
        createLead.setCustomerMobile(mobileNumber);

        createLeadRepository.createLead(createLead)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<Integer>() {

                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.setStatusBarLight(false);

                            // Order of checks matters: a network failure shows the network error,
                            // and CreatedException or ActiveOrderException still leads to
                            // dialPhone. Any other error only resets the status bar.
                            if (error instanceof IOException) {
                                view.showNetworkError();
                            } else if (error instanceof CreatedException) {
                                view.dialPhone();
                            } else if (error instanceof AuthenticationException) {
                                userSession.setSessionExpired(true);
                                view.navigateToLogin();
                            } else if (error instanceof ActiveOrderException) {
                                view.dialPhone();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Integer leadKey) {
                        if (view != null) {
                            view.setStatusBarLight(false);
                            view.dialPhone();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same routing as loadServicesInCategory, but for doorstep services and with no coupon
     * request. A load failure hides the shimmer and shows a snackbar.
     */
    @Override
    public void loadHomeServices(String customerId, String authKey, int leadId, String serviceKey) {
        if (view != null) {
            view.showShimmer(true);
        }

        serviceListUseCase.getDoorstepServices(customerId, authKey, leadId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<HomePageServices>() {

                    @Override
                    public void onSuccess(HomePageServices homePageServices) {
                        if (view != null) {
                            if (userSession.isLoggedIn()) {
                                if (leadId > 0) {
                                    addNewServices(leadId, customerId, authKey, serviceKey, homePageServices.getNewServiceList());
                                } else {
                                    fetchServicesForVehicle(userSession.getAppKey(), customerId, authKey, serviceKey, homePageServices.getNewServiceList());
                                }
                            } else {
                                fetchServicesForVehicle(userSession.getAppKey(), customerId, authKey, serviceKey, homePageServices.getNewServiceList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.showShimmer(false);
                            view.showSnackbar("Something went wrong");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Entry point of the cart summary refresh. It stores the cart id, then builds the order either
     * from the stored cart or from an empty CartEntity, and the order ends in
     * updateCartSummaryFor.
     */
    @Override
    public void fetchActiveCartId(String customerId, String authKey) {
        customerRepository.getCartId(customerId, authKey)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<Long>() {
                    @Override
                    public void onSuccess(Long activeCartId) {
                        ServiceListPresenter.this.activeCartId = activeCartId;
                        // Only a positive id is treated as an existing cart; 0 or a negative id
                        // builds the order from an empty cart.
                        if (activeCartId > 0) {
                            fetchCart(customerId, authKey);
                        } else {
                            fetchCustomerOrder(customerId, authKey, new CartEntity());
                        }
                    }

                    // A failed lookup resets activeCartId to 0 so a later promoted add does not
                    // use a stale id.
                    @Override
                    public void onError(Throwable error) {
                        ServiceListPresenter.this.activeCartId = 0l;
                        fetchCustomerOrder(customerId, authKey, new CartEntity());
                    }
                });
    }

    /**
     * Requests a new OTP. Success needs no screen change; a network failure and any other failure
     * are reported differently.
     */
    @Override
    public void resendOtp(String mobileNumber, int countryCode) {
        registrationRepository.sendOtp(mobileNumber, countryCode)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            if (error instanceof IOException) {
                                view.showNetworkError();
                            } else {
                                view.showSnackbar("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String msg) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs in with the OTP and profile data, then continues to lead creation. Which path it takes
     * depends on vehicleId and whether the session is a guest.
     */
    @Override
    public void verifyOtpAndRegister(String mobileNumber, String otp, String email, String displayName, String make,
                                     String model, String serviceKeys, String serviceType, String vehicleType, String year, String fuelType, String rowKey, String registrationNumber,
                                     int vehicleId) {
        if (view != null) {
            view.setStatusBarLight(true);
        }

        registrationRepository.login(mobileNumber, otp, email, displayName, make, model)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<Response<Customer>>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.setStatusBarLight(false);

                            if (error instanceof AuthenticationException) {
                                view.showSnackbar("Wrong OTP entered");
                            } else if (error instanceof ServerException) {
                                view.showSnackbar("Something Went Wrong");
                            } else if (error instanceof IOException) {
                                view.showNetworkError();
                            } else if (error instanceof CreatedException) {

                                // CreatedException is handled like success and goes down the same
                                // three paths, but on this error path only while a view is
                                // attached.
                                if (vehicleId > 0) {
                                    createLead(mobileNumber, serviceType, serviceKeys, make, model, fuelType, rowKey, registrationNumber, vehicleId);
                                } else if (!userSession.isGuest()) {
                                    addVehicle(mobileNumber, serviceType, serviceKeys, make, model, fuelType, rowKey, registrationNumber);
                                } else {
                                    createLead(mobileNumber, serviceType, serviceKeys, make, model, fuelType, rowKey, registrationNumber, 0);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<Customer> customerRetrofit) {
                        if (view != null) {
                            view.setStatusBarLight(false);
                        }
                        // A known vehicle id goes straight to createLead. A signed-in non-guest
                        // without one first registers the vehicle through addVehicle, which then
                        // creates the lead with the new id. A guest creates the lead with vehicle
                        // id 0.
                        if (vehicleId > 0) {
                            createLead(mobileNumber, serviceType, serviceKeys, make, model, fuelType, rowKey, registrationNumber, vehicleId);
                        } else if (!userSession.isGuest()) {
                            addVehicle(mobileNumber, serviceType, serviceKeys, make, model, fuelType, rowKey, registrationNumber);
                        } else {
                            createLead(mobileNumber, serviceType, serviceKeys, make, model, fuelType, rowKey, registrationNumber, 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Delegates to leadRepository.shutdown; fetchCustomerOrder calls it when the cart turns out to
     * be empty.
     */
    public final void clearCart() {
        leadRepository.shutdown();
    }

    /**
     * Reloads active leads for the current app key. An empty result resets the stored cart amount
     * and count to 0, and a non-empty one leaves them unchanged.
     */
    public final void loadActiveLeads() {

        Map<String, Object> map = new HashMap<>();
        map.put("EXTRA_APP_KEY", userSession.getAppKey());

        activeLeadRepository.getActiveLeads(map)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<ActiveLeads>>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            if (error instanceof AuthenticationException) {
                                view.navigateToLogin();
                            } else {
                                userSession.setCartAmount(0);
                                userSession.setCartCount(0);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<ActiveLeads> activeLeadsList) {
                        // ListUtils.isEmpty is used for the check, so a null list is treated like
                        // an empty one here, given that helper's name.
                        if (ListUtils.isEmpty(activeLeadsList)) {
                            userSession.setCartAmount(0);
                            userSession.setCartCount(0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the customer order from the cart and passes it to updateCartSummaryFor. Only
     * EmptyCartException is handled; other errors leave the summary as it was.
     */
    public final void fetchCustomerOrder(String customerId, String authKey, CartEntity cartEntity) {
        customerRepository.placeOrder(customerId, authKey, cartEntity)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<CustomerOrder>() {
                    @Override
                    public void onSuccess(CustomerOrder customerOrder) {
                        updateCartSummaryFor(customerOrder, customerId, authKey);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // An empty cart clears the lead repository, hides the summary and zeroes
                        // the stored count and discount. The stored cart amount is not changed
                        // here.
                        if (error instanceof EmptyCartException) {
                            ServiceListPresenter.this.clearCart();
                            if(view!=null)
                                view.hideCartSummary();

                            userSession.setCartCount(0);
                            userSession.setCartDiscount(0);
                        }
                    }
                });
    }

    /**
     * Loads the stored cart for fetchCustomerOrder; if loading fails, an empty CartEntity is used
     * so the summary is still recomputed.
     */
    public final void fetchCart(String customerId, String authKey) {
        customerRepository.getCart(customerId, authKey)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<CartEntity>() {

                    @Override
                    public void onSuccess(CartEntity cartEntity) {
                        fetchCustomerOrder(customerId, authKey, cartEntity);
                    }

                    @Override
                    public void onError(Throwable error) {
                        fetchCustomerOrder(customerId, authKey, new CartEntity());
                    }
                });
    }

    /**
     * Adds the promoted service by id to the given cart. The callbacks restart the summary
     * refresh, and on failure they also set promotionAddFailed so that refresh does not add it
     * again.
     */
    public final void addCartService(int carpetCleaningServiceId, String customerId, String authKey, long cartId) {
        DisposableHolder disposable = new DisposableHolder();
        disposable.set(serviceCartRepository.addCartItem(carpetCleaningServiceId, customerId, authKey, cartId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> onAddServiceSuccess(customerId, authKey, disposable), throwable -> onAddServiceError(customerId, authKey, disposable, throwable)));

    }

    /**
     * Computes the item count and payable amount shown in the cart summary. It can add the
     * promoted service, or remove an existing cabin sanitizer, and does nothing at all when no
     * view is attached.
     */
    public final void updateCartSummaryFor(CustomerOrder order, String customerId, String authKey) {
        if (view != null) {
            double cartAmount = 0d;
            boolean hasGarageService = false;
            boolean hasMembership = false;
            boolean buyFasTagService = false;

            int cartItemCount = 0;

            // Example: two services priced 500 and 300 give cartAmount 800 and an item count of 2,
            // and any entry whose service type is garage_service, in any case, sets
            // hasGarageService.
            if (!ListUtils.isEmpty(order.getServicesEntityList())) {
                for (ServicesEntity serviceEntity : order.getServicesEntityList()) {
                    cartAmount += serviceEntity.getPrice();

                    if ("garage_service".equalsIgnoreCase(serviceEntity.getServiceType())) {
                        hasGarageService = true;
                    }
                }

                cartItemCount += order.getServicesEntityList().size();
            }

            // hasMembership is set only when the order has a membership and no services.
            if (ListUtils.isEmpty(order.getServicesEntityList()) && order.getMembership() != null) {
                hasMembership = true;
            }

            // The promotion threshold is checked against the service total before discount and membership
            double payableAmount = cartAmount - order.getDiscountAmount();

            // Continuing the example with a discount of 100 and a membership priced 200: payable
            // is 800 - 100 + 200 = 900 and the count becomes 3.
            if (order.getMembership() != null) {
                payableAmount += order.getMembership().getMemberShipDiscountedPrice();
                cartItemCount += 1;
            }
            // With no services and no membership the summary is hidden instead.
            if (cartItemCount > 0 || order.getMembership() != null) {

                if (userSession.isSplashAvailable()) {
                    SplashResponse splashResponse = userSession.getSplashResponse();

                    // Continuing the example with a minimum cart value of 700: 800 qualifies, so
                    // the promoted service is added when missing, or counted as a fourth item when
                    // the order already has a cabin sanitizer.
                    if (splashResponse.isCartServicePromotionEnabled()) {
                        if (cartAmount >= splashResponse.getCartServicePromotionMinCarValue()) {
                            // If the order has no cabin sanitizer yet, the promoted service is
                            // added to the cart held in activeCartId, unless the summary comes
                            // from a failed add. The count here stays as it
                            // is until the cart is refetched. If the order already has one, it is
                            // counted as an extra item.
                            if (order.getCabinSanitizer() == null) {
                                // activeCartId can be 0 here when the cart lookup failed or found
                                // no cart.
                                if (!promotionAddFailed) {
                                    addCartService(splashResponse.getCartServicePromotionServices(), customerId, authKey, activeCartId);
                                }
                                // Reset either way, so a failure only blocks one summary and the
                                // next one tries the add again.
                                promotionAddFailed = false;
                            } else {
                                cartItemCount = cartItemCount + 1;
                            }
                        } else if (order.getCabinSanitizer() != null) {
                            // When the cart falls below the threshold, the sanitizer is cleared on
                            // the order first, so the update below shows none, and then cleared
                            // for the customer.
                            order.setCabinSanitizer(null);
                            clearCabinSanitizer(customerId, authKey);
                        }
                    }
                }

                // The amount is rounded by NetworkUtils.roundToWhole and formatted with no
                // decimals after the rupee sign, so 900 shows as "₹ 900". The garage flag is true
                // if either membership or garage service was found.
                view.updateCartSummary(cartItemCount,
                        "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(payableAmount)),
                        hasMembership || hasGarageService,
                        order.getFasTagService() != null ? true : buyFasTagService,
                        order.getCabinSanitizer() != null ? order.getCabinSanitizer() : null);
            } else {
                view.hideCartSummary();
            }
        }
    }

    /**
     * Delegates to customerRepository.clearCart with the same customer id and auth key as the
     * summary.
     */
    public final void clearCabinSanitizer(String customerId, String authKey) {
        customerRepository.clearCart(customerId, authKey);
    }

    /**
     * Shared error mapping used by addVehicle: server, network and authentication failures each
     * get their own response, with authentication also marking the session expired, and anything
     * else gets a generic retry message.
     */
    public final void handleError(Throwable e) {
        if (view != null) {
            view.setStatusBarLight(false);
            if (e instanceof ServerException) {
                view.showSnackbar("Something went wrong");
            } else if (e instanceof IOException) {
                view.showNetworkError();
            } else if (e instanceof AuthenticationException) {
                userSession.setSessionExpired(true);
                view.navigateToLogin();
            } else {
                view.showSnackbar("Something went wrong, please try again later.");
            }
        }
    }

    /**
     * Registers the vehicle as the default, with an empty nickname, then creates the lead with the
     * id the server returns. That second step runs only while a view is attached.
     */
    public final void addVehicle(String mobileNumber, String serviceType, String serviceKeys, String make,
                                 String model, String fuelType, String rowKey, String registrationNumber) {
        if (view != null) {
            view.setStatusBarLight(true);
        }

        // Lower-cases the fuel type with the device's default locale before it goes into the
        // request; createLead still receives the original fuelType.
        String fuel = fuelType.toLowerCase(Locale.getDefault());

        Map<String, Object> map = new HashMap<>();
        map.put("ROW_KEY", rowKey);
        map.put("EXTRA_FUEL", fuel);
        map.put("IS_DEFAULT_VEHICLE", true);
        map.put("NICK_NAME", "");

        vehicleRepository.addVehicleDetail(map)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<OrderVehicleDetail>() {
                    @Override
                    public void onError(Throwable error) {
                        handleError(error);
                    }

                    @Override
                    public void onSuccess(OrderVehicleDetail orderVehicleDetail) {
                        if (view != null) {
                            view.setStatusBarLight(false);
                            view.setVehicleDetail(orderVehicleDetail);
                            createLead(mobileNumber, serviceType, serviceKeys, make, model, fuelType, rowKey,
                                    registrationNumber, orderVehicleDetail.getId());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.showShimmer(false);
                        }
                    }
                });
    }
}
