/*
 * Drives the cart and checkout screen: it resolves the vehicle, checks the customer's membership
 * and any open lead, counts and loads the stored cart, turns it into a CustomerOrder, and works
 * out discount and coupon state before handing results to OrderView. Requests run on
 * subscribeScheduler and report back on observeScheduler. The vehicle, membership, lead and
 * cart-change chains repeatedly reach checkCartLeadCount, which leads through fetchCartOrderItems
 * and loadCartOrder to updateOrderSummary. Each cart change (services, issues, coupons,
 * memberships, discounts) keeps its subscription in a one-shot DisposableHolder and refreshes
 * through that same count. State is shared through the view, order, rowKey and fuelType fields and
 * through flags and ids on authManager, so loadDefaultVehicle must run before paths that read the
 * fuelType field, and an order must be stored before a coupon is built.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.cart;

import com.zenviro.pitstopcustomerapp.data.models.ActiveLeads;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.CreateLeadGenResponse;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.Discount;
import com.zenviro.pitstopcustomerapp.data.models.HomePageServices;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.ServiceDiscount;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.UrlLocation;
import com.zenviro.pitstopcustomerapp.data.models.discount.ApplyDiscountResponse;
import com.zenviro.pitstopcustomerapp.data.models.membership.CustomerMembership;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.exceptions.ActiveOrderException;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyVehicleException;
import com.zenviro.pitstopcustomerapp.exceptions.ServerException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Retrofit;

import unnamed.AnalyticsTracker;
import unnamed.ApartmentUseCase;
import unnamed.ActiveLeadRepository;
import unnamed.ApiCallback;
import unnamed.ApplyDiscountUseCase;
import unnamed.AuthManager;
import unnamed.CartActionRepository;
import unnamed.CartContract;
import unnamed.CompletionCallback;
import unnamed.CreateLeadUseCase;
import unnamed.DefaultVehicleUseCase;
import unnamed.DisposableHolder;
import unnamed.GetNewServiceListUseCase;
import unnamed.ListUtils2;
import unnamed.LogKt;
import unnamed.MembershipUseCase;
import unnamed.NetworkUtils;
import unnamed.OrderManager;
import unnamed.OrderRepository;
import unnamed.OrderView;
import unnamed.ApiService;
import unnamed.RemoveServiceFromCartUseCase;
import unnamed.Scheduler;
import unnamed.SingleCallback;
import unnamed.VehicleAdder;
import unnamed.VehicleDetailProvider;

public class CartPresenter implements CartContract {
    /**
     * Log tag used by the static error helpers below, so every failed cart change is logged under
     * one tag.
     */
    public static final String TAG = "HISPj7KHQ7";
    /**
     * The attached screen; attachView sets it and detachView clears it. Callbacks that arrive
     * after detaching find null and skip their view calls, but many of them still update
     * authManager or start follow-up requests.
     */
    public OrderView view;
    /**
     * Last order passed to the view by updateOrderSummary. buildDiscount reads its service list
     * and FASTag service without checking it, so applyCoupon must not run before an order has been
     * stored here.
     */
    public CustomerOrder order;
    /**
     * Row key of the default vehicle, assigned in this class only by loadDefaultVehicle's success
     * callback. buildDiscount and updateOrderSummary use this field rather than an argument when
     * they build a discount or call the cart repository.
     */
    public String rowKey;
    /**
     * Lower-cased fuel type of the default vehicle, set together with rowKey. Many follow-up calls
     * read this field instead of their own fuelType argument: checkCartLeadCount's loads,
     * validateCart, createLead, removeServiceFromLead and the discount and membership refreshes.
     * Until loadDefaultVehicle has succeeded, this class leaves it null.
     */
    public String fuelType;
    public final OrderManager cartRepository;
    public final ApplyDiscountUseCase discountRepository;
    public final CartActionRepository serviceRepository;
    public final CreateLeadUseCase leadRepository;
    public final AuthManager authManager;
    /**
     * Every request below subscribes on subscribeScheduler and delivers its callbacks on
     * observeScheduler, so view calls happen on the observing scheduler.
     */
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final OrderRepository orderRepository;
    /**
     * Sends the lead service-removal request in removeServiceFromLead, and is shut down by
     * clearCartStore when no order can be built from the cart.
     */
    public final RemoveServiceFromCartUseCase cartStore;
    public final VehicleDetailProvider vehicleRepository;
    public final DefaultVehicleUseCase vehicleListRepository;
    public final MembershipUseCase membershipRepository;
    public final ActiveLeadRepository activeLeadRepository;
    public final GetNewServiceListUseCase homePageRepository;
    public final ApartmentUseCase apartmentRepository;
    public final VehicleAdder vehicleEditRepository;
    /**
     * Used only by fetchMembershipPrice, which records an event with an empty property map on
     * success.
     */
    public final AnalyticsTracker cartPreferences;
    /**
     * Used only by loadMembershipUrl, which creates a new ApiService from it on each call.
     */
    public final Retrofit retrofit;

    /**
     * Only stores the collaborators. No request runs until a contract method is called, and the
     * view arrives separately through attachView.
     */
    public CartPresenter(OrderManager cartRepository,
                         ApplyDiscountUseCase discountRepository,
                         CartActionRepository serviceRepository,
                         CreateLeadUseCase leadRepository,
                         AuthManager authManager,
                         Scheduler subscribeScheduler,
                         Scheduler observeScheduler,
                         OrderRepository orderRepository,
                         RemoveServiceFromCartUseCase cartStore,
                         VehicleDetailProvider vehicleRepository,
                         DefaultVehicleUseCase vehicleListRepository,
                         MembershipUseCase membershipRepository,
                         ActiveLeadRepository activeLeadRepository,
                         GetNewServiceListUseCase homePageRepository,
                         ApartmentUseCase apartmentRepository,
                         VehicleAdder vehicleEditRepository,
                         AnalyticsTracker cartPreferences,
                         Retrofit retrofit) {
        this.cartRepository = cartRepository;
        this.discountRepository = discountRepository;
        this.serviceRepository = serviceRepository;
        this.leadRepository = leadRepository;
        this.authManager = authManager;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.orderRepository = orderRepository;
        this.cartStore = cartStore;
        this.vehicleRepository = vehicleRepository;
        this.vehicleListRepository = vehicleListRepository;
        this.membershipRepository = membershipRepository;
        this.activeLeadRepository = activeLeadRepository;
        this.homePageRepository = homePageRepository;
        this.apartmentRepository = apartmentRepository;
        this.vehicleEditRepository = vehicleEditRepository;
        this.cartPreferences = cartPreferences;
        this.retrofit = retrofit;
    }

    /**
     * Requests started before this still run. Their results simply skip view calls until a view is
     * attached.
     */
    @Override
    public void attachView(OrderView view) {
        this.view = view;
    }

    /**
     * Looks up details for the vehicle given by rowKey and carType. On success the view shows the
     * vehicle and the membership check starts, which in turn refreshes the cart. Only ROW_KEY and
     * EXTRA_FUEL go into the lookup map, and the car type is sent as given, not lower-cased.
     */
    @Override
    public void selectVehicle(String rowKey, String carType, String regNumber, String appKey, int leadId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ROW_KEY", rowKey);
        map.put("EXTRA_FUEL", carType);
        vehicleRepository.getVehicleDetail(map).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(new ApiCallback<OrderVehicleDetail>() {
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            // An expired session is flagged on authManager before the redirect. An
                            // EmptyVehicleException only disables the button, and any other error
                            // leaves the screen as it is.
                            if (t instanceof AuthenticationException) {
                                authManager.setSessionExpired(true);
                                view.navigateToLogin();
                            } else if (t instanceof EmptyVehicleException) {
                                view.setButtonEnabled(false);
                            }

                        }
                    }

                    @Override
                    public void onSuccess(OrderVehicleDetail orderVehicleDetail) {
                        if (view != null) {
                            view.updateVehicle(orderVehicleDetail);
                        }
                        // Runs even when the view is detached, so the membership flags in
                        // authManager are still refreshed. The vehicle's id becomes vehicleId, and
                        // the caller's leadId passes through unchanged.
                        checkMembership(orderVehicleDetail.getId(), orderVehicleDetail.getRowKey(),
                                orderVehicleDetail.getType(), orderVehicleDetail.getCarSize(), leadId);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The fuelType parameter goes to the membership query and removeMembership. The cart count
     * that follows uses a lower-cased copy of it.
     */
    public void checkMembership(int vehicleId, String rowKey, String fuelType, String carSize, int leadId) {
        // Queries memberships for the signed-in customer and this vehicle. If the list is empty or
        // the request fails, membershipEnabled is cleared and the cart is counted. Otherwise a
        // membership id is stored, the flag is set, and the membership item is taken out of the
        // cart before the recount.
        membershipRepository.getCustomerMemberships(authManager.getCustomerId(), vehicleId, rowKey, fuelType)
                .subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(new ApiCallback<List<CustomerMembership>>() {
                    @Override
                    public void onError(Throwable t) {
                        // checkCartLeadCount receives vehicleId in its third slot, named appKey,
                        // and leadId in its fourth slot, named vehicleId. These values are passed
                        // on by position to the cart load.
                        checkCartLeadCount(rowKey, fuelType.toLowerCase(Locale.getDefault()), vehicleId, leadId);
                        authManager.setMembershipEnabled(false);
                    }

                    @Override
                    public void onSuccess(List<CustomerMembership> memberships) {
                        if (ListUtils2.isEmpty(memberships)) {
                            checkCartLeadCount(rowKey, fuelType.toLowerCase(Locale.getDefault()), vehicleId, leadId);
                            authManager.setMembershipEnabled(false);
                        } else {
                            // Only the first membership in the list is used. removeMembership
                            // recounts the cart itself once the membership item is removed, so no
                            // count is started on this branch.
                            authManager.setMembershipId(memberships.get(0).getMembershipId());
                            authManager.setMembershipEnabled(true);
                            removeMembership(rowKey, fuelType, vehicleId, leadId);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches home-page services for the vehicle, records whether FASTag is available, then
     * branches on the membership flag set by checkMembership. Without a membership it looks for an
     * active lead. With one it counts the cart directly and clears the flag and the stored
     * membership id.
     */
    public final void loadHomePageServices(String rowKey, String fuelType, String appKey, int vehicleId, int leadId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ROW_KEY", rowKey);
        // The fuel type is lower-cased only for this request. The original casing is passed on to
        // checkActiveLeads or checkCartLeadCount below.
        map.put("EXTRA_FUEL", fuelType.toLowerCase(Locale.getDefault()));
        map.put("APP_KEY", appKey);
        map.put("VEHICLE_ID", vehicleId);
        homePageRepository.getHomePageServicesForVehicle(map).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(new ApiCallback<HomePageServices>() {
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.setButtonEnabled(false);
                        }
                    }

                    @Override
                    public void onSuccess(HomePageServices homePageServices) {
                        // Nothing in this callback runs when the view is detached, so in that case
                        // the FASTag flag is not updated and no lead check or count follows.
                        if (view != null) {
                            authManager.setFastTagAvailable(homePageServices.isFastTagAvailable());
                            if (!authManager.isMembershipEnabled()) {
                                checkActiveLeads(rowKey, fuelType, vehicleId, leadId);
                            } else {
                                checkCartLeadCount(rowKey, fuelType, vehicleId, leadId);
                                authManager.setMembershipEnabled(false);
                                authManager.setMembershipId(0);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Calls the callback's own dispose once the stream completes. The other
                        // ApiCallback subscribers in this class leave onComplete empty.
                        dispose();
                    }

                });
    }

    /**
     * Requests a generated document from ApiService for the given lead id, sending the user id as
     * a string, the access token and the fixed kind "customerMembership". fetchMembershipPrice
     * calls it with the vendor id it received.
     */
    public final void loadMembershipUrl(int leadId) {
        ApiService api = retrofit.create(ApiService.class);
        api.generatePdf(String.valueOf(authManager.getUserId()), authManager.getAccessToken(),
                leadId, "customerMembership")
                .subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(new ApiCallback<UrlLocation>() {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onSuccess(UrlLocation urlLocation) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks for an active lead that matches the current vehicle and app key. Only the first lead
     * in the response is examined. A match is shown and its id and paid amount are stored.
     * Otherwise paid amount and lead id are reset to zero and the cart is counted instead.
     */
    public final void checkActiveLeads(String rowKey, String fuelType, int vehicleId, int leadId) {
        Map<String, Object> map = new HashMap<>();
        map.put("EXTRA_APP_KEY", authManager.getAppKey());

        activeLeadRepository.getActiveLeads(map).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(new ApiCallback<List<ActiveLeads>>() {
                    @Override
                    public void onError(Throwable t) {
                        // Errors other than an expired session fall back to the cart count, but
                        // only while a view is attached. With no view, nothing happens.
                        if (view != null) {
                            if (t instanceof AuthenticationException) {
                                view.navigateToLogin();
                            } else {
                                authManager.setPaidAmount(0.0);
                                authManager.setLeadId(0);
                                checkCartLeadCount(rowKey, fuelType, vehicleId, leadId);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<ActiveLeads> activeLeads) {
                        boolean canShowLead = false;
                        if (!ListUtils2.isEmpty(activeLeads)) {
                            // Example: a first lead with row key "ab12", fuel "Petrol" and one
                            // estimate matches rowKey "AB12" and fuelType "petrol" when its app
                            // key equals authManager's, because each comparison ignores case. An
                            // empty estimate list alone is enough to reject it.
                            if (!ListUtils2.isEmpty(activeLeads.get(0).getEstimateList()) &&
                                    activeLeads.get(0).getRowKey().equalsIgnoreCase(rowKey) &&
                                    (activeLeads.get(0).getFuelType().toLowerCase(Locale.getDefault())
                                            .equalsIgnoreCase(fuelType.toLowerCase(Locale.getDefault()))) &&
                                    (activeLeads.get(0).getAppKey().equalsIgnoreCase(authManager.getAppKey()))) {
                                canShowLead = true;
                                authManager.setPaidAmount(activeLeads.get(0).getPaidAmount());
                            }
                        }

                        if (canShowLead) {
                            int activeLeadId = activeLeads.get(0).getId();
                            // The view may be detached before the response arrives. The lead id
                            // is stored in either case.
                            if (view != null) {
                                view.showLead(rowKey, fuelType, activeLeads.get(0), vehicleId);
                            }
                            authManager.setLeadId(activeLeadId);
                        } else {
                            // The count request is started before paid amount and lead id are
                            // reset, but both resets run right away in this callback.
                            checkCartLeadCount(rowKey, fuelType, vehicleId, leadId);
                            authManager.setPaidAmount(0.0);
                            authManager.setLeadId(0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Loading is switched on as soon as the request has been subscribed, from the caller's
        // thread, not inside a callback.
        if (view != null) {
            view.setLoading(true);
        }
    }

    /**
     * Reads the stored cart entity for the vehicle and builds the order from it. If the read
     * fails, an empty CartEntity is used so the order load still runs and can show the empty
     * state. The leadId argument goes into loadCartOrder's vehicleId slot.
     */
    public final void fetchCartOrderItems(String rowKey, String fuelType, int appKey, int leadId) {
        cartRepository.getCart(rowKey, fuelType).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(new SingleCallback<CartEntity>() {
                    @Override
                    public void onSuccess(CartEntity result) {
                        loadCartOrder(rowKey, fuelType, appKey, result, leadId);
                    }

                    @Override
                    public void onError(Throwable error) {
                        loadCartOrder(rowKey, fuelType, appKey, new CartEntity(), leadId);
                    }
                });
    }

    /**
     * Stores a discount amount and the coupon details (code, bank name, card type, coupon type)
     * for the vehicle's cart, then recounts and reloads the cart. The refresh uses the fuelType
     * field, not the argument. appKey and leadId become checkCartLeadCount's appKey and vehicleId.
     * The holder owns this one subscription and is disposed on either outcome.
     */
    public final void applyDiscount(double amount, String rowKey, String fuelType, int appKey, int leadId, String couponCode, String bankName, String bankCardType, String couponType) {

        // A new holder per call lets the completion or error lambda dispose exactly this
        // subscription.
        DisposableHolder disposableHolder = new DisposableHolder();

        disposableHolder.add(discountRepository.applyDiscount(rowKey, fuelType, amount, couponCode, bankName, bankCardType, couponType)
                .subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribe(
                        () -> refreshCartAfterNewServiceAdd(rowKey, appKey, leadId, disposableHolder),
                        throwable -> showServiceAddError(disposableHolder, throwable)
                ));
    }

    /**
     * Checks whether the cart is empty. An EmptyCartException shows the empty state, other errors
     * are ignored, and completion recounts the cart using the fuelType field.
     */
    @Override
    public void validateCart(String rowKey, String fuelType, int appKey, int leadId, int vehicleId) {
        serviceRepository.checkCartEmpty(rowKey, fuelType).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(new CompletionCallback() {
                    @Override
                    public void onError(Throwable t) {
                        if (view != null && t instanceof EmptyCartException) {
                            view.showEmptyState();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // leadId is passed in checkCartLeadCount's appKey slot and vehicleId in
                        // its vehicleId slot.
                        checkCartLeadCount(rowKey, CartPresenter.this.fuelType, leadId, vehicleId);
                    }
                });
    }

    /**
     * The refresh step that the vehicle, lead and cart-change paths here call. It reads a count
     * for the vehicle's cart, shows it, then builds the order from the stored cart entity when the
     * count is above zero. On zero or a failed read it uses an empty CartEntity. Only the count
     * query uses the fuelType argument; the loads use the fuelType field. appKey and vehicleId end
     * up in loadCartOrder's slots of the same names.
     */
    public final void checkCartLeadCount(String rowKey, String fuelType, int appKey, int vehicleId) {
        cartRepository.getCartId(rowKey, fuelType).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(new SingleCallback<Long>() {
                    @Override
                    public void onSuccess(Long count) {
                        if (view != null) {
                            view.setCartCount(count);
                        }
                        // Example: a count of 3 loads the saved CartEntity through
                        // fetchCartOrderItems, while a count of 0 skips that read and builds the
                        // order from a new empty entity.
                        if (count > 0L) {
                            fetchCartOrderItems(rowKey, CartPresenter.this.fuelType, appKey, vehicleId);
                        } else {
                            loadCartOrder(rowKey, CartPresenter.this.fuelType, appKey, new CartEntity(), vehicleId);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        loadCartOrder(rowKey, CartPresenter.this.fuelType, appKey, new CartEntity(), vehicleId);
                    }
                });
    }

    /**
     * Asks the cart repository to build a CustomerOrder from the given cart entity and passes it
     * to updateOrderSummary, with appKey in its vehicleId slot and vehicleId in its leadId slot.
     * On failure the cart store is shut down, the empty state is shown, and the stored lead id and
     * payable amount are reset to zero.
     */
    public final void loadCartOrder(String rowKey, String fuelType, int appKey, CartEntity result, int vehicleId) {
        cartRepository.placeOrder(rowKey, fuelType, result).subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new SingleCallback<CustomerOrder>() {
                    @Override
                    public void onSuccess(CustomerOrder customerOrder) {
                        updateOrderSummary(customerOrder, appKey, vehicleId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shutdown and the resets run even with no view attached. Only
                        // showEmptyState depends on the view.
                        clearCartStore();
                        if (view != null) {
                            view.showEmptyState();
                        }
                        authManager.setLeadId(0);
                        authManager.setPayableAmount(0.0);
                    }
                });
    }

    /**
     * Turns the current cart into a lead for the vehicle. Arguments go to the repository as row
     * key, fuelType field (not the argument), vehicle id, registration number, app key, car type,
     * lead id and order. The refresh indicator is turned on before the request and off in both
     * callbacks while a view is attached. On success the response id goes to setOrderCount.
     */
    @Override
    public void createLead(String rowKey, String fuelType, int vehicleId, String carType, String regNumber, String appKey, int leadId, CustomerOrder order) {

        if (view != null) {
            view.setRefreshing(true);
        }
        leadRepository.createLead(rowKey, this.fuelType, vehicleId, regNumber, appKey, carType, leadId, order).subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ApiCallback<CreateLeadGenResponse>() {
                    @Override
                    public void onSuccess(CreateLeadGenResponse orderResponse) {
                        if (view != null) {
                            view.setRefreshing(false);
                            view.setOrderCount(orderResponse.getId());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (view != null) {
                            view.setRefreshing(false);
                            // Error types are matched in this order and the first match wins. Any
                            // type not listed only stops the refresh indicator. An expired session
                            // also sets the flag on authManager before the redirect.
                            if (throwable instanceof IOException) {
                                view.showNetworkError();
                            } else if (throwable instanceof CreatedException) {
                                view.showMessage("Something went wrong!!");
                            } else if (throwable instanceof AuthenticationException) {
                                authManager.setSessionExpired(true);
                                view.navigateToLogin();
                            } else if (throwable instanceof ActiveOrderException) {
                                view.showMessage("Active Order Already exists for this vehicle");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes one named issue from the cart's issue list. Once that is stored, the cart is
     * recounted while a view is attached. A failure is logged with the issue name. The holder is
     * disposed before the refresh starts.
     */
    @Override
    public void removeIssue(String rowKey, String fuelType, String issueName, List<String> issues, int appKey, int leadId) {
        DisposableHolder disposableHolder = new DisposableHolder();
        disposableHolder.add(orderRepository.removeIssue(rowKey, fuelType, issueName, issues).subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler).subscribe(() -> refreshCartAfterIssueRemoval(disposableHolder, rowKey, fuelType, appKey, leadId),
                        throwable -> showIssueRemoveError(disposableHolder, issueName, throwable)));
    }

    /**
     * Completion for addNewServices. It recounts the cart only while a view is attached, then
     * disposes the one-shot holder in either case, so a detached screen still releases the
     * subscription.
     */
    private void refreshCartAfterServiceAdd(String rowKey, String fuelType, int appKey, int leadId, DisposableHolder holder) throws Exception {
        if (view != null) {
            checkCartLeadCount(rowKey, fuelType, appKey, leadId);
        }
        holder.dispose();
    }

    /**
     * Completion for applyDiscount. It takes no fuel type and reads the fuelType field instead.
     */
    private void refreshCartAfterNewServiceAdd(String rowKey, int appKey, int vehicleId, DisposableHolder disposableHolder) throws Exception {
        if (view != null) {
            checkCartLeadCount(rowKey, fuelType, appKey, vehicleId);
        }
        disposableHolder.dispose();
    }

    /**
     * Static, so the error lambda needs no presenter. It logs the exception message, or a fixed
     * text when the message is null or blank, then disposes the holder.
     */
    public static void showServiceAddError(DisposableHolder holder, Throwable throwable) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To Add Service in Cart Service Entity");
        holder.dispose();
    }

    /**
     * Builds the request body for applyCoupon from the stored order. Base fields come from
     * authManager, the rowKey field and the coupon code. The per-service list is set only when the
     * order has services, so a membership-only order gives a Discount with no list. Each entry
     * carries the service id, amount and a type string "<serviceType>,<item types>,payment".
     * updateOrderSummary must have stored an order first.
     */
    public final Discount buildDiscount(String couponCode) {
        Discount discount = new Discount();
        discount.setAppKey(authManager.getAppKey());
        discount.setRowKey(rowKey);
        discount.setCouponCode(couponCode);
        discount.setCustomerId(authManager.getCustomerId());

        List<ServiceDiscount> discountList;
        if (!ListUtils2.isEmpty(order.getServicesEntityList())) {
            // The cart counts as holding ad-hoc services when any service has a non-blank name and
            // is not excluded. That decides which of the two loops below builds the list.
            boolean isCartContainAdHocServices = false;
            for (ServicesEntity serviceEntity : order.getServicesEntityList()) {
                if (StringUtils.isNotBlank(serviceEntity.getServiceName()) && !serviceEntity.isExcluded()) {
                    isCartContainAdHocServices = true;
                    break;
                }
            }
            discountList = new ArrayList<>();
            if (isCartContainAdHocServices) {
                // In this branch every service with a non-blank name is listed, including excluded
                // ones. Nameless services are skipped, and the FASTag service is not added.
                for (ServicesEntity serviceEntity : order.getServicesEntityList()) {
                    if (StringUtils.isNotBlank(serviceEntity.getServiceName())) {
                        ServiceDiscount serviceDiscount = new ServiceDiscount();
                        serviceDiscount.setServiceId(serviceEntity.getServiceId());
                        StringBuilder stringBuilderItemType = new StringBuilder();
                        // Item types are joined with commas, skipping a type whose text already
                        // appears anywhere in the string built so far. The check is by substring.
                        // Example: items "A" and "B" under service type "S" give "S,A,B,payment".
                        for (int i = 0; i < serviceEntity.getItems().size(); i++) {
                            if (i == serviceEntity.getItems().size() - 1) {
                                if (!stringBuilderItemType.toString().contains(serviceEntity.getItems().get(i).getItemType())) {
                                    stringBuilderItemType.append(serviceEntity.getItems().get(i).getItemType());
                                }
                            } else {
                                if (!stringBuilderItemType.toString().contains(serviceEntity.getItems().get(i).getItemType())) {
                                    stringBuilderItemType.append(serviceEntity.getItems().get(i).getItemType());
                                    stringBuilderItemType.append(",");
                                }
                            }
                        }
                        serviceDiscount.setServiceType(serviceEntity.getServiceType() + "," + stringBuilderItemType + ",payment");
                        serviceDiscount.setServiceAmount(serviceEntity.getAmount());
                        discountList.add(serviceDiscount);
                    }
                }
            } else {
                // In this branch no service has a non-blank name while also being included. Every
                // service that is not excluded is listed whatever its name, and excluded ones are
                // skipped.
                for (ServicesEntity serviceEntity : order.getServicesEntityList()) {
                    ServiceDiscount serviceDiscount = new ServiceDiscount();
                    serviceDiscount.setServiceId(serviceEntity.getServiceId());
                    StringBuilder stringBuilderItemType = new StringBuilder();
                    if (!serviceEntity.isExcluded()) {
                        // Example: item types "A", "B", "A" build "A,B,", because the last "A" is
                        // already present. The trim below then gives "S,A,B,payment" for service
                        // type "S".
                        for (int i = 0; i < serviceEntity.getItems().size(); i++) {
                            if (i == serviceEntity.getItems().size() - 1) {
                                if (!stringBuilderItemType.toString().contains(serviceEntity.getItems().get(i).getItemType())) {
                                    stringBuilderItemType.append(serviceEntity.getItems().get(i).getItemType());
                                }
                            } else {
                                if (!stringBuilderItemType.toString().contains(serviceEntity.getItems().get(i).getItemType())) {
                                    stringBuilderItemType.append(serviceEntity.getItems().get(i).getItemType());
                                    stringBuilderItemType.append(",");
                                }
                            }
                        }
                        // Drops a trailing comma, left when the last type was a duplicate.
                        if (stringBuilderItemType.toString().endsWith(",")) {
                            stringBuilderItemType = new StringBuilder(stringBuilderItemType.substring(0, stringBuilderItemType.toString().length() - 1));
                        }
                        serviceDiscount.setServiceType(serviceEntity.getServiceType() + "," + stringBuilderItemType + ",payment");
                        serviceDiscount.setServiceAmount(serviceEntity.getAmount());
                        discountList.add(serviceDiscount);
                    }
                }
                // The FASTag service is added only in this branch, and only when it is present and
                // not excluded. Its type string is built the same way as a service's.
                if (order.getFasTagService() != null) {
                    ServiceDiscount serviceDiscount = new ServiceDiscount();
                    serviceDiscount.setServiceId(order.getFasTagService().getServiceId());
                    StringBuilder stringBuilderItemType = new StringBuilder();
                    if (!order.getFasTagService().isExcluded()) {
                        for (int i = 0; i < order.getFasTagService().getItems().size(); i++) {
                            if (i == order.getFasTagService().getItems().size() - 1) {
                                if (!stringBuilderItemType.toString().contains(order.getFasTagService().getItems().get(i).getItemType())) {
                                    stringBuilderItemType.append(order.getFasTagService().getItems().get(i).getItemType());
                                }
                            } else {
                                if (!stringBuilderItemType.toString().contains(order.getFasTagService().getItems().get(i).getItemType())) {
                                    stringBuilderItemType.append(order.getFasTagService().getItems().get(i).getItemType());
                                    stringBuilderItemType.append(",");
                                }
                            }
                        }
                        if (stringBuilderItemType.toString().endsWith(",")) {
                            stringBuilderItemType = new StringBuilder(stringBuilderItemType.substring(0, stringBuilderItemType.toString().length() - 1));
                        }
                        serviceDiscount.setServiceType(order.getFasTagService().getServiceType() + "," + stringBuilderItemType + ",payment");
                        serviceDiscount.setServiceAmount(order.getFasTagService().getAmount());
                        discountList.add(serviceDiscount);
                    }
                }
            }
            discount.setServiceDiscountList(discountList);
        }
        return discount;
    }

    /**
     * Refreshes the list when at least one service in the order is active. When no service is
     * active or the list is empty, the view is asked to navigate back.
     */
    public final void updateCheckoutButton(CustomerOrder customerOrder) {
        boolean hasService = false;
        if (!ListUtils2.isEmpty(customerOrder.getServicesEntityList())) {
            for (ServicesEntity entity : customerOrder.getServicesEntityList()) {
                if (entity.isActive()) {
                    hasService = true;
                    break;
                }
            }
        }
        if (view != null) {
            if (hasService) {
                view.refreshList();
            } else {
                view.navigateBack();
            }

        }
    }

    /**
     * Loads the default vehicle, stores its row key and lower-cased fuel type in the fields other
     * paths rely on, and shows it. With showPayment set, the button is enabled, and the cart is
     * either counted directly when a lead is present or reached through home-page services.
     * Without showPayment the cart is counted directly. The vehicle type is passed on without
     * lower-casing; only the field copy is lower-cased.
     */
    @Override
    public void loadDefaultVehicle(boolean showPayment, boolean isLeadPresent, int vendorId) {
        vehicleListRepository.getDefaultVehicle().subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(new SingleCallback<OrderVehicleDetail>() {
                    @Override
                    public void onSuccess(OrderVehicleDetail result) {
                        rowKey = result.getRowKey();
                        fuelType = result.getType().toLowerCase(Locale.getDefault());
                        if (view != null) {
                            view.updateVehicle(result);
                        }
                        if (showPayment) {
                            if (view != null) {
                                view.setButtonEnabled(true);
                            }
                            if (isLeadPresent) {
                                // result.getId() lands in checkCartLeadCount's appKey slot and
                                // vendorId in its vehicleId slot. loadHomePageServices receives
                                // the same two values as vehicleId and leadId.
                                checkCartLeadCount(result.getRowKey(), result.getType(), result.getId(), vendorId);
                            } else {
                                loadHomePageServices(result.getRowKey(), result.getType(), authManager.getAppKey(), result.getId(), vendorId);
                            }
                        } else {
                            checkCartLeadCount(result.getRowKey(), result.getType(), result.getId(), vendorId);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure only logs, leaving rowKey, fuelType and the view as they were.
                        LogKt.logWarning(TAG, StringUtils.isEmpty(throwable.getMessage()) ? "Exception is Null" : throwable.getMessage());
                        System.out.println("Cart Error " + throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches the items grouped under one service and shows them with the given name as the title.
     * Errors are dropped.
     */
    @Override
    public void loadClubbedServices(String rowKey, String fuelType, int serviceId, String name) {
        cartRepository.getClubbedServices(rowKey, fuelType, serviceId).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(new SingleCallback<List<ClubbedServiceItem>>() {
                    @Override
                    public void onSuccess(List<ClubbedServiceItem> clubbedServiceItems) {
                        if (view != null) {
                            view.showServiceItems(name, clubbedServiceItems);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Saves the chosen grouped items for a service and, once they are stored, recounts the cart
     * with the given fuel type. leadId and vehicleId become checkCartLeadCount's appKey and
     * vehicleId. Failures are logged with the service id.
     */
    @Override
    public void addClubbedServices(String rowKey, String fuelType, int serviceId, List<ClubbedServiceItem> clubbedServiceItems, int leadId, int vehicleId) {
        DisposableHolder disposableHolder = new DisposableHolder();
        disposableHolder.add(cartRepository.scheduleClubbedServices(rowKey, fuelType, serviceId, clubbedServiceItems).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(() -> refreshCartAfterClubbedServiceAdd(rowKey, fuelType, leadId, vehicleId, disposableHolder),
                        throwable -> showClubbedServiceError(serviceId, disposableHolder, throwable)));
    }


    /**
     * Same flow as addClubbedServices for new-order items, using scheduleServices and the shared
     * refreshCartAfterServiceAdd completion.
     */
    @Override
    public void addNewServices(String rowKey, String fuelType, int serviceId, List<NewOrderServiceItem> orderServiceItems, int leadId, int vehicleId) {
        DisposableHolder disposableHolder = new DisposableHolder();
        disposableHolder.add(cartRepository.scheduleServices(rowKey, fuelType, serviceId, orderServiceItems).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(() -> refreshCartAfterServiceAdd(rowKey, fuelType, leadId, vehicleId, disposableHolder),
                        throwable -> showServiceUpdateError(serviceId, disposableHolder, throwable)));

    }

    /**
     * Returns null while no view is attached.
     */
    @Override
    public OrderView getView() {
        return view;
    }

    /**
     * Completion for addClubbedServices. It recounts while a view is attached, then disposes the
     * holder.
     */
    private void refreshCartAfterClubbedServiceAdd(String rowKey, String fuelType, int appKey, int vehicleId, DisposableHolder disposableHolder) throws Exception {
        if (view != null) {
            checkCartLeadCount(rowKey, fuelType, appKey, vehicleId);
        }
        disposableHolder.dispose();
    }

    /**
     * Logs under TAG, with the service id in the fallback text when the exception has no usable
     * message, then disposes the holder.
     */
    public static void showClubbedServiceError(int serviceId, DisposableHolder disposableHolder, Throwable throwable) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To update items in Cart Service Entity with service id: " + serviceId);
        disposableHolder.dispose();
    }


    public static void showServiceUpdateError(int serviceId, DisposableHolder disposableHolder, Throwable throwable) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To update items in Cart Service Entity with service id: " + serviceId);
        disposableHolder.dispose();
    }

    /**
     * Completion for removeService. The appKey slot here carries the value removeService received
     * as serviceId.
     */
    private void refreshCartAfterServiceRemoval(String rowKey, String fuelType, int appKey, int leadId, DisposableHolder disposableHolder) throws Exception {
        if (view != null) {
            checkCartLeadCount(rowKey, fuelType, appKey, leadId);
        }
        disposableHolder.dispose();
    }

    public static void showServiceRemoveError(DisposableHolder disposableHolder, Throwable throwable) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To Remove Service from Cart Service Entity");
        disposableHolder.dispose();
    }

    /**
     * Disposes first, then recounts using the fuelType field, because removeMembership's
     * completion passes no fuel type.
     */
    private void refreshCartAfterMembershipRemoval(DisposableHolder disposableHolder, String rowKey, int appKey, int leadId) throws Exception {
        disposableHolder.dispose();
        if (view != null) {
            checkCartLeadCount(rowKey, fuelType, appKey, leadId);
        }
    }

    /**
     * Disposes before logging. The holder is not used after this in either order.
     */
    public static void showMembershipRemoveError(DisposableHolder disposableHolder, Throwable throwable) throws Exception {
        disposableHolder.dispose();
        LogKt.logWarning(TAG, StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To Remove Membership Service from Cart Service Entity");
    }

    private void refreshCartAfterCouponRemoval(String rowKey, String fuelType, int appKey, int leadId, DisposableHolder disposableHolder) throws Exception {
        if (view != null) {
            checkCartLeadCount(rowKey, fuelType, appKey, leadId);
        }
        disposableHolder.dispose();
    }

    public static void showCouponRemoveError(DisposableHolder disposableHolder, Throwable throwable) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable to remove coupon code");
        disposableHolder.dispose();
    }

    /**
     * Completion for removeIssue. It disposes before the recount, like the membership variant.
     */
    private void refreshCartAfterIssueRemoval(DisposableHolder disposableHolder, String rowKey, String fuelType, int appKey, int leadId) throws Exception {
        disposableHolder.dispose();
        if (view != null) {
            checkCartLeadCount(rowKey, fuelType, appKey, leadId);
        }

    }

    public static void showIssueRemoveError(DisposableHolder disposableHolder, String issueName, Throwable throwable) throws Exception {
        disposableHolder.dispose();
        LogKt.logWarning(TAG, StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To Remove Issue with name " + issueName + " from Cart Entity");
    }

    /**
     * Called from loadCartOrder's failure path, even when no view is attached.
     */
    public final void clearCartStore() {
        cartStore.shutdown();
    }

    /**
     * Turns a vehicle-save failure into a view message, checking types in order: server error,
     * network error, CreatedException (which shows the registration number itself as the message),
     * expired session (sets the flag and redirects) and anything else. Does nothing when no view
     * is attached, not even stopping the refresh indicator.
     */
    public final void showVehicleError(Throwable throwable, String regNumber) {
        if (view != null) {
            view.setRefreshing(false);
            if (throwable instanceof ServerException) {
                view.showError("Something went wrong");
            } else if (throwable instanceof IOException) {
                view.showNetworkError();
            } else if (throwable instanceof CreatedException) {
                view.showError(regNumber);
            } else if (throwable instanceof AuthenticationException) {
                authManager.setSessionExpired(true);
                view.navigateToLogin();
            } else {
                view.showError("Something went wrong, please try again later.");
            }
        }
    }

    /**
     * Late callbacks then skip their view calls but still run their other steps, such as
     * authManager updates and, in several of them, recounts.
     */
    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Saves the vehicle as the default with its row key, lower-cased fuel type, nickname and
     * registration number. The saved vehicle is shown on success, and failures go through
     * showVehicleError with the registration number.
     */
    @Override
    public void saveVehicle(OrderVehicleDetail vehicle) {
        if (view != null) {
            view.setRefreshing(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ROW_KEY", vehicle.getRowKey());
        map.put("EXTRA_FUEL", vehicle.getType().toLowerCase(Locale.getDefault()));
        map.put("IS_DEFAULT_VEHICLE", Boolean.TRUE);
        map.put("NICK_NAME", vehicle.getNickName());
        map.put("REG_NUM", vehicle.getRegNumber());
        vehicleEditRepository.addVehicleDetail(map).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(new ApiCallback<OrderVehicleDetail>() {
                    @Override
                    public void onSuccess(OrderVehicleDetail result) {
                        if (view != null) {
                            view.showVehicle(result);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showVehicleError(error, vehicle.getRegNumber());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes a service from an existing lead on the server (SERVICE_ADD_REMOVE false), then
     * either re-validates the cart or removes the service from the stored cart. Arguments go into
     * differently named slots by position. For validateCart, serviceId, vehicleId and cartLeadId
     * fill appKey, leadId and vehicleId. For removeService, serviceId is the id actually removed
     * and vehicleId fills its serviceId slot. Only an expired session is handled on error.
     */
    @Override
    public void removeServiceFromLead(int leadId, String serviceKey, String rowKey, String fuelType, int serviceId, boolean validateOnly, int vehicleId, int cartLeadId) {
        Map<String, Object> map = new HashMap<>();
        map.put("LEAD_ID", leadId);
        map.put("SERVICE_KEY", serviceKey);
        map.put("SERVICE_ADD_REMOVE", Boolean.FALSE);
        cartStore.handleRequest(map).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onError(Throwable t) {
                        if (view != null && t instanceof AuthenticationException) {
                            authManager.setSessionExpired(true);
                            view.navigateToLogin();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (validateOnly) {
                            validateCart(rowKey, fuelType, serviceId, vehicleId, cartLeadId);
                        } else {
                            removeService(serviceId, vehicleId, rowKey, CartPresenter.this.fuelType, cartLeadId);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes from the stored cart the service whose id comes first (named appKey), then recounts
     * with serviceId and leadId in checkCartLeadCount's appKey and vehicleId slots. Failures are
     * only logged, and the holder is disposed either way.
     */
    @Override
    public void removeService(int appKey, int serviceId, String rowKey, String fuelType, int leadId) {
        DisposableHolder disposableHolder = new DisposableHolder();
        disposableHolder.add(serviceRepository.removeService(rowKey, fuelType, appKey).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(() -> refreshCartAfterServiceRemoval(rowKey, fuelType, serviceId, leadId, disposableHolder),
                        throwable -> showServiceRemoveError(disposableHolder, throwable)));
    }

    /**
     * Removes the coupon from the stored cart and recounts on success. Failures are only logged.
     */
    @Override
    public void removeCoupon(String rowKey, String fuelType, int appKey, int leadId) {
        DisposableHolder disposableHolder = new DisposableHolder();
        disposableHolder.add(discountRepository.removeCoupon(rowKey, fuelType).subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler).subscribe(() -> refreshCartAfterCouponRemoval(rowKey, fuelType, appKey, leadId, disposableHolder),
                        throwable -> showCouponRemoveError(disposableHolder, throwable)));
    }

    /**
     * Removes the membership item from the stored cart. checkMembership calls this when the
     * customer already holds a membership. The recount that follows uses the fuelType field, not
     * this argument.
     */
    @Override
    public void removeMembership(String rowKey, String fuelType, int appKey, int leadId) {
        DisposableHolder disposableHolder = new DisposableHolder();
        disposableHolder.add(membershipRepository.removeMembershipFromCart(rowKey, fuelType).subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler).subscribe(() -> refreshCartAfterMembershipRemoval(disposableHolder, rowKey, appKey, leadId),
                        throwable -> showMembershipRemoveError(disposableHolder, throwable)));
    }

    /**
     * Requests the membership price for the customer, vendor and app keys. On success an analytics
     * event is recorded and the membership flag set whether or not a view is attached. With a
     * view, the membership document is then requested for vendorId and the price shown. On failure
     * the refresh indicator stops, and an expired session redirects to login.
     */
    @Override
    public void fetchMembershipPrice(int vendorId, int appKey) {
        if (view != null) {
            view.setRefreshing(true);
        }
        membershipRepository.getMembershipPrice(authManager.getCustomerId(),
                vendorId, appKey, authManager.getAppKey()).subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        cartPreferences.trackEvent(new HashMap<>());
                        authManager.setMembershipEnabled(true);
                        if (view != null) {
                            loadMembershipUrl(vendorId);
                            view.showTime("success", result, vendorId);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        System.out.println(throwable.getMessage());
                        if (view != null) {
                            view.setRefreshing(false);
                            if (throwable instanceof AuthenticationException) {
                                authManager.setSessionExpired(true);
                                view.navigateToLogin();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs after each cart reload and decides between the empty state and showing the order. Along
     * the way it works out the category list, subscription discount, coupon state and cabin
     * sanitizer eligibility. An order with no services, no membership and no FASTag service shows
     * the empty state without being stored. vehicleId feeds the subscription coupon code and
     * applyCoupon.
     */
    @Override
    public void updateOrderSummary(CustomerOrder customerOrder, int vehicleId, int leadId) {
        if (ListUtils2.isEmpty(customerOrder.getServicesEntityList()) && customerOrder.getMembership() == null && customerOrder.getFasTagService() == null) {
            if (view != null) {
                view.showEmptyState();
            }
        } else {

            // Both totals start at zero on each call. review is summed whether or not a view is
            // attached, but delightDiscount only while one is.
            double review = 0.0;
            double delightDiscount = 0.0;
            order = customerOrder;
            if (!ListUtils2.isEmpty(order.getServicesEntityList())) {

                // review is the sum of service amounts, used by the sanitizer check below.
                for (ServicesEntity serviceEntity : order.getServicesEntityList()) {
                    review = review + serviceEntity.getAmount();
                }
                StringBuilder stringBuilder = new StringBuilder();
                if (view != null) {
                    if (!ListUtils2.isEmpty(order.getServicesEntityList())) {
                        for (ServicesEntity serviceEntity : customerOrder.getServicesEntityList()) {
                            // Only positive per-service discounts are added. Example: discounts
                            // 100.0, 0.0 and 50.0 give delightDiscount 150.0.
                            if (serviceEntity.getDiscount() > 0.0) {
                                delightDiscount = delightDiscount + serviceEntity.getDiscount();
                            }
                            // Each category is collected once into a comma-separated list,
                            // deduplicated by substring, and the FASTag category is appended the
                            // same way. Example: "A", "B", "A" plus FASTag "C" give "A,B,C" once
                            // the trailing comma is cut.
                            if (StringUtils.isNotBlank(serviceEntity.getCategory())) {
                                if (!stringBuilder.toString().contains(serviceEntity.getCategory())) {
                                    stringBuilder.append(serviceEntity.getCategory());
                                    stringBuilder.append(",");
                                }

                            }
                        }

                    }
                    if (customerOrder.getFasTagService() != null) {
                        if (!stringBuilder.toString().contains(customerOrder.getFasTagService().getCategory())) {
                            stringBuilder.append(customerOrder.getFasTagService().getCategory());
                            stringBuilder.append(",");
                        }
                    }
                    // A non-blank builder always ends with a comma, so cutting one character
                    // leaves the plain list. The stored names are left unchanged when no category
                    // was found.
                    if (StringUtils.isNotBlank(stringBuilder)) {
                        stringBuilder.setLength(stringBuilder.length() - 1);
                        authManager.setCartServiceNames(String.valueOf(stringBuilder));
                    }
                    String couponCode = "";
                    if (StringUtils.isNotBlank(couponCode)) {
                        order.setSubscriptionCouponCode(couponCode);
                    }
                    // A positive total becomes a subscription coupon named from the customer id
                    // and the vehicleId argument, e.g. customer 7 and vehicle 12 give
                    // "SUBSCRIPTION_7_12". It is written through cartRepository.applyDiscount
                    // using the rowKey and fuelType fields, shown as applied with the rounded
                    // amount, and kept on the order.
                    if (delightDiscount > 0.0) {
                        couponCode = "SUBSCRIPTION_" + authManager.getCustomerId() + "_" + vehicleId;
                        cartRepository.applyDiscount(rowKey, fuelType, couponCode, delightDiscount);
                        if (view != null) {
                            view.showPaymentOption("₹ " + String.format(
                                    Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(delightDiscount))
                                    + " discount applied", couponCode, delightDiscount, true);
                        }
                        order.setDelightDiscount(delightDiscount);
                    } else {
                        if (StringUtils.isNotBlank(couponCode)) {
                            view.showPaymentOption("₹ " + String.format(
                                    Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(order.getDiscountAmount())
                            ) + " discount applied", "", order.getDelightDiscount(), true);
                        } else if (StringUtils.isNotBlank(order.getCouponCode()) && !order.isCouponRemoved() && order.getDiscountAmount() > 0.0) {
                            // A coupon that is not marked removed and already has a positive
                            // discount is shown as applied with its own amount, and false as the
                            // last flag, unlike the subscription case.
                            view.showPaymentOption("₹ " + String.format(
                                    Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(order.getDiscountAmount())
                            ) + " discount applied", order.getCouponCode(), order.getDiscountAmount(), false);
                        } else {
                            // A coupon with no discount yet goes through applyCoupon, whose
                            // success stores the discount and reloads the cart. The reloaded order
                            // reaches the branch above once it has a positive discount and is not
                            // marked removed. vehicleId fills applyCoupon's appKey slot. With no
                            // coupon at all, the dialog is hidden.
                            if (StringUtils.isNotBlank(order.getCouponCode())) {
                                // apply coupon code
                                applyCoupon(order.getCouponCode(), rowKey, fuelType, vehicleId, leadId, order.isUserAddCoupon());

                            } else {
                                view.hideDialog();
                            }
                        }
                    }
                }

                // The promotion check needs both the splash setting and the per-user permission.
                // If the order has a cabin sanitizer and the service total is below the configured
                // minimum, it is removed from the stored cart and from this order. Example: a
                // minimum of 1000 with services of 400 and 300 gives review 700, so it is dropped.
                // Runs even without a view.
                SplashResponse splashResponse = authManager.getSplashResponse();
                if (splashResponse.isCartServicePromotionEnabled() &&
                        authManager.isCabinSanitizerAllowed()) {
                    if (order.getCabinSanitizer() != null) {
                        if (review < splashResponse.getCartServicePromotionMinCarValue()) {
                            removeCabinSanitizerFromCart(rowKey, fuelType);
                            order.setCabinSanitizer(null);
                        }
                    }

                }
                // order and customerOrder are the same object here; the field was set at the start
                // of this branch.
                this.order = order;
                if (view != null) {
                    // updateCheckoutButton refreshes the list or navigates back depending on
                    // whether any service is active. After that the button is disabled and the
                    // order shown.
                    updateCheckoutButton(order);
                    view.setButtonEnabled(false);
                    view.showOrder(this.order);
                }
            } else {
                // With no services, the order is shown only if it has a membership. Because the
                // service list is empty, updateCheckoutButton takes its navigateBack branch when a
                // view is attached, before showOrder. An order with only a FASTag service reaches
                // the empty state below.
                if (order.getMembership() != null) {
                    this.order = order;
                    updateCheckoutButton(order);
                    if (view != null) {
                        view.setButtonEnabled(false);
                        view.showOrder(this.order);
                    }
                } else {
                    if (view != null) {
                        view.setButtonEnabled(false);
                        view.showEmptyState();
                    }
                }

            }
        }
    }

    public final void removeCabinSanitizerFromCart(String rowKey, String fuelType) {
        // Only the stored cart's cabin sanitizer is reset (clearCartEntryAsync empties that column).
        cartRepository.clearCart(rowKey, fuelType);
    }

    /**
     * Checks and applies a coupon code. An empty code only prompts the user. Otherwise a Discount
     * is built from the stored order and checked by discountRepository.applyDiscountCode. A valid
     * code's amount goes through applyDiscount, which stores it and reloads the cart. The price is
     * shown right away only when isUserAddCoupon is false.
     */
    public final void applyCoupon(String couponCode, String rowKey, String fuelType, int appKey, int leadId, boolean isUserAddCoupon) {
        if (couponCode.isEmpty()) {
            if (view != null) {
                view.showMessage("Please Enter a coupon code");
            }
        } else {
            Discount discount = buildDiscount(couponCode);
            discountRepository.applyDiscountCode(discount).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                    .subscribe(new SingleCallback<ApplyDiscountResponse>() {
                        @Override
                        public void onSuccess(ApplyDiscountResponse result) {
                            if (view != null && !isUserAddCoupon) {
                                view.showPrice(couponCode, result.getAmount());
                            }
                            // Runs whether or not a view is attached, so the discount is still
                            // stored. The recount in applyDiscount's completion happens only with
                            // a view.
                            applyDiscount(result.getAmount(), rowKey, fuelType, appKey, leadId, couponCode, result.getBankName(), result.getBankCardType(), result.getCouponType());
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (view != null) {
                                // A CreatedException shows its message, or a default, then calls
                                // revertCouponChange for the vehicle's cart and hides the dialog.
                                // Other errors only show a message or redirect, with no revert.
                                if (error instanceof CreatedException) {
                                    if (StringUtils.isNotEmpty(error.getMessage())) {
                                        view.showMessage(error.getMessage());
                                    } else {
                                        view.showMessage("Invalid Coupon Code");
                                    }
                                    discountRepository.revertCouponChange(rowKey, fuelType);
                                    view.hideDialog();
                                } else if (error instanceof AuthenticationException) {
                                    authManager.setSessionExpired(true);
                                    view.navigateToLogin();
                                } else {
                                    view.showMessage("Something went wrong! Please try again");
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Fetches one service's details and adds it to the view. Failures are logged under a fixed
     * label rather than TAG.
     */
    @Override
    public void fetchServiceDetail(int appKey, int serviceId, String rowKey, String fuelType) {
        apartmentRepository.getServiceDetail(appKey, serviceId, rowKey, fuelType).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(new SingleCallback<NewService>() {
                    @Override
                    public void onSuccess(NewService newService) {
                        if (view != null)
                            view.addService(newService);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogKt.logWarning("Apartment Service Detail error: ", StringUtils.isEmpty(t.getMessage()) ? "Empty Error" : t.getMessage());
                    }
                });
    }
}
