/*
 * Drives the order confirmation screen: it loads the wallet balance, the default vehicle, the cart
 * and the customer order, decides which discount to show, validates coupons, and submits the order
 * through the REST API. Loading is a chain of asynchronous calls, each started from the previous
 * call's callback: loadVehicle, loadVehicleDetail, checkCartStatus, fetchCartDetails or
 * loadCustomerOrder, then prepareOrderSummary. Applying or removing a coupon writes to the cart
 * and then re-enters the chain at checkCartStatus, so the order and summary are rebuilt from the
 * updated cart. Two mutable fields are shared by all of this: the attached view, which every
 * callback checks for null, and the loaded order, which placeOrder and buildDiscount read. All
 * work is subscribed on the IO scheduler and observed on the main scheduler.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation;

import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.Discount;
import com.zenviro.pitstopcustomerapp.data.models.Example;
import com.zenviro.pitstopcustomerapp.data.models.OrderRequestBody;
import com.zenviro.pitstopcustomerapp.data.models.ServiceDiscount;
import com.zenviro.pitstopcustomerapp.data.models.discount.ApplyDiscountResponse;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Retrofit;

import unnamed.AnalyticsTracker;
import unnamed.ApplyDiscountUseCase;
import unnamed.AuthManager;
import unnamed.DefaultVehicleUseCase;
import unnamed.DetailObserver;
import unnamed.DisposableHolder;
import unnamed.ActiveOrderService;
import unnamed.ServiceRepository3;
import unnamed.ListUtils2;
import unnamed.LogKt;
import unnamed.NetworkUtils;
import unnamed.OrderConfirmationContract;
import unnamed.OrderConfirmationView;
import unnamed.OrderManager;
import unnamed.ApiService;
import unnamed.ResultObserver2;
import unnamed.Scheduler;
import unnamed.VehicleService;

/**
 * Results reach the screen only through view, so nothing is shown between detachView and the next
 * attachView. Requests already in flight still finish, and their effects outside the view, such as
 * session updates and cart writes, still happen.
 */
public class OrderConfirmationPresenter implements OrderConfirmationContract {
    /**
     * Log tag used by every warning written from the slot-reset, discount and coupon callbacks.
     */
    public static final String TAG = "HISPj7KHQ7";

    /**
     * Supplies the cart id, the stored cart and the CustomerOrder built from a cart, and receives
     * the subscription discount write.
     */
    public final OrderManager orderManager;
    public final Scheduler mainScheduler;
    public final Scheduler ioScheduler;
    /**
     * Supplies the customer id, app key, tokens and membership that go into requests, and receives
     * the expiry flag, payment mode and cart counters set by callbacks.
     */
    public final AuthManager session;
    public final AnalyticsTracker analytics;
    /**
     * Supplies the wallet details read by loadVehicle; it is injected as the vehicleRepository
     * argument.
     */
    public final VehicleService cartManager;
    /**
     * Used only by resetSlotDetails to recreate an empty cart order.
     */
    public final ServiceRepository3 cartService;
    /**
     * Supplies the default vehicle whose keys start the cart lookup in loadVehicleDetail.
     */
    public final DefaultVehicleUseCase orderDetailRepository;
    /**
     * Null while detached; every callback checks it before calling the screen.
     */
    public OrderConfirmationView view;
    /**
     * Last order set by loadCustomerOrder or prepareOrderSummary. It is null until the first load
     * succeeds, and placeOrder and buildDiscount read it without a null check.
     */
    public CustomerOrder order;
    /**
     * The API client for order creation is built from this on each placeOrder call.
     */
    public final Retrofit retrofit;
    /**
     * Validates coupon codes, writes or reverts a coupon in the cart, and removes it.
     */
    public final ApplyDiscountUseCase couponService;

    public OrderConfirmationPresenter(
        OrderManager orderManager,
        Scheduler ioScheduler,
        Scheduler mainScheduler,
        AuthManager session,
        Retrofit retrofit,
        AnalyticsTracker analytics,
        ServiceRepository3 cartService,
        DefaultVehicleUseCase orderDetailRepository,
        VehicleService vehicleRepository,
        ApplyDiscountUseCase couponService,
        ActiveOrderService getActivityOrderUseCase) {
        this.orderManager = orderManager;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.session = session;
        this.retrofit = retrofit;
        this.analytics = analytics;
        this.cartService = cartService;
        this.orderDetailRepository = orderDetailRepository;
        this.cartManager = vehicleRepository;
        this.couponService = couponService;
    }

    @Override
    public void trackScreenView() {
        // Reports the screen view as an analytics event with an empty parameter map.
        analytics.trackEvent(new HashMap<>());
    }

    /**
     * Builds an OrderRequestBody from the loaded order, the session and the arguments, posts it,
     * and routes the response to the slot-clash, error, payment or success screen. The loaded
     * order must have a non-null address entity.
     */
    @Override
    public void placeOrder(int leadId, boolean skip, int vehicleId, int apartmentId, double finalPayableAmount) {
        if (this.view != null) {
            view.setLoading(true);
        }
        final OrderRequestBody orderRequestBody = new OrderRequestBody();
        orderRequestBody.setCustomerId(session.getCustomerId());
        orderRequestBody.setApartmentId(apartmentId);

        // A null address entity throws here, after the loading indicator is shown and before any
        // request is made.
        orderRequestBody.setAddressId(order.getAddressEntity().getId());

        // Issues are joined with commas only between entries, e.g. ["noise", "leak"] gives
        // "noise,leak"; an empty list gives an empty note.
        String customerNotesString = "";
        for (int i = 0; i < order.getIssueList().size(); i++) {
            if (i == order.getIssueList().size() - 1) {
                customerNotesString += order.getIssueList().get(i);
            } else {
                customerNotesString += order.getIssueList().get(i);
                customerNotesString += ',';
            }
        }

        // The join adds no trailing comma, so this trim only affects a last issue that itself ends
        // in a comma.
        if (customerNotesString.endsWith(",")) {
            customerNotesString = customerNotesString.substring(0, customerNotesString.length() - 1);
        }

        // Collects custom item ids as a comma-separated list. The service loop below fills it, and
        // it is trimmed before it is set on the request.
        StringBuilder customizedTypeId = new StringBuilder();

        orderRequestBody.setCustomerNotes(customerNotesString);
        // Discount amount and coupon code come from the order as loaded, and the coupon code is
        // also sent as the discount description.
        orderRequestBody.setDiscount(order.getDiscountAmount());
        orderRequestBody.setDiscountDescription(order.getCouponCode());
        // Service ids come from every cart service, then from the FasTag and cabin sanitizer
        // add-ons when present. Symptoms from all services are merged in service order.
        List<Integer> serviceIds = new ArrayList<>();
        List<String> symptomList = new ArrayList<>();
        for (ServicesEntity serviceEntity :
            order.getServicesEntityList()) {

            serviceIds.add(serviceEntity.getServiceId());
            if (!ListUtils2.isEmpty(serviceEntity.getSymptomList())) {
                symptomList.addAll(serviceEntity.getSymptomList());
            }


        }
        if (order.getFasTagService() != null) {
            serviceIds.add(order.getFasTagService().getServiceId());
        }
        if (order.getCabinSanitizer() != null) {
            serviceIds.add(order.getCabinSanitizer().getServiceId());
        }

        orderRequestBody.setSymptomList(symptomList);
        orderRequestBody.setServiceIdList(serviceIds);
        // A missing start time is sent as 0.
        orderRequestBody.setOrderStartTime(order.getOrderStartTime() != null ? order.getOrderStartTime() : 0L);
        orderRequestBody.setVehicleId(vehicleId);
        orderRequestBody.setSlotId(order.getSlotId());
        orderRequestBody.setLeadId(leadId);
        // The request always carries an app key, which is empty when the session has none.
        if (session.getAppKey() != null) {
            orderRequestBody.setAppKey(session.getAppKey());
        } else {
            orderRequestBody.setAppKey("");
        }
        // Lead level starts false, and both membership branches below set it false again.
        orderRequestBody.setLeadLevel(false);
        // Both strings are built in the loop below as comma-separated lists. Service types are
        // added for every service. Subscription keys are added only for services with a positive
        // subscription discount while the order has a non-blank subscription coupon code.
        String selectedServiceType = "";
        String subscriptionKeys = "";
        // Each pass appends the service's custom item ids, then its service type and subscription
        // key. Earlier services get a comma after their type and key; the last service gets none.
        for (int i = 0; i < order.getServicesEntityList().size(); i++) {

            //for customized items; kit services (3, 36, 48, 87, 88) only send items added to the cart
            for (int j = 0; j < order.getServicesEntityList().get(i).getItems().size(); j++) {
                if (order.getServicesEntityList().get(i).getItems().get(j).getCustom()) {
                    if (order.getServicesEntityList().get(i).getCategoryId() != 3
                        && order.getServicesEntityList().get(i).getCategoryId() != 36
                        && order.getServicesEntityList().get(i).getCategoryId() != 48
                        && order.getServicesEntityList().get(i).getCategoryId() != 87
                        && order.getServicesEntityList().get(i).getCategoryId() != 88) {
                        // An item id is skipped when it already occurs as a whole entry in the
                        // list built so far.
                        if (!("," + customizedTypeId + ",").contains("," + order.getServicesEntityList().get(i).getItems().get(j).getId() + ",")) {
                            // Every id is followed by a comma, so ids from two services stay
                            // separated. Only the final trailing comma is stripped afterwards.
                            if (j == order.getServicesEntityList().get(i).getItems().size() - 1) {
                                customizedTypeId.append(order.getServicesEntityList().get(i).getItems().get(j).getId());
                                customizedTypeId.append(",");
                            } else {
                                customizedTypeId.append(order.getServicesEntityList().get(i).getItems().get(j).getId());
                                customizedTypeId.append(",");
                            }
                        }
                    } else {
                        // For kit categories an item also needs a selection sequence above zero,
                        // so a cart item with sequence 0 is left out.
                        if (order.getServicesEntityList().get(i).getItems().get(j).isAddedInCart() && order.getServicesEntityList().get(i).getItems().get(j).getSelectionSequence() > 0) {
                            // Example: with "12,7," built so far the test string is ",12,7,,". Id
                            // 7 matches ",7," and is skipped, while id 1 finds no ",1," and is
                            // added, even though "12" contains the digit 1.
                            if (!("," + customizedTypeId + ",").contains("," + order.getServicesEntityList().get(i).getItems().get(j).getId() + ",")) {
                                if (j == order.getServicesEntityList().get(i).getItems().size() - 1) {
                                    customizedTypeId.append(order.getServicesEntityList().get(i).getItems().get(j).getId());
                                    customizedTypeId.append(",");
                                } else {
                                    customizedTypeId.append(order.getServicesEntityList().get(i).getItems().get(j).getId());
                                    customizedTypeId.append(",");
                                }
                            }
                        }
                    }
                }
            }

            // Duplicates are found with a substring test, so a type or key that occurs inside one
            // already added is not appended again.
            if (i == order.getServicesEntityList().size() - 1) {
                if (!selectedServiceType.contains(order.getServicesEntityList().get(i).getServiceType())) {
                    selectedServiceType += order.getServicesEntityList().get(i).getServiceType();
                }

                if (order.getServicesEntityList().get(i).getSubscriptionDiscount() > 0 && StringUtils.isNotBlank(order.getSubscriptionCouponCode())) {
                    if (!subscriptionKeys.contains(order.getServicesEntityList().get(i).getSubscriptionKey())) {
                        subscriptionKeys += order.getServicesEntityList().get(i).getSubscriptionKey();
                    }
                }

            } else {
                if (order.getServicesEntityList().get(i).getSubscriptionDiscount() > 0) {
                    if (!subscriptionKeys.contains(order.getServicesEntityList().get(i).getSubscriptionKey()) && StringUtils.isNotBlank(order.getSubscriptionCouponCode())) {
                        subscriptionKeys += order.getServicesEntityList().get(i).getSubscriptionKey();
                        subscriptionKeys += ",";
                    }
                }

                if (!selectedServiceType.contains(order.getServicesEntityList().get(i).getServiceType())) {
                    selectedServiceType += order.getServicesEntityList().get(i).getServiceType();
                    selectedServiceType += ",";
                }
            }

        }


        // Drops the final trailing comma, e.g. "12,7," becomes "12,7"; an empty builder is sent as
        // an empty string.
        if (StringUtils.isNotBlank(customizedTypeId) && customizedTypeId.toString().endsWith(",")) {
            customizedTypeId.setLength(customizedTypeId.length() - 1);
        }
        orderRequestBody.setCustomizedItemId(customizedTypeId.toString());
        if (StringUtils.isNotBlank(selectedServiceType)) {
            if (selectedServiceType.contains(",")) {
                selectedServiceType = selectedServiceType.replaceAll(", $", "");
            }
        }

        // The FasTag and cabin sanitizer types are added after the loop, each prefixed by a comma,
        // unless the string already contains them.
        if (this.order.getFasTagService() != null) {
            if (!selectedServiceType.contains(this.order.getFasTagService().getServiceType())) {
                selectedServiceType += ",";
                selectedServiceType += this.order.getFasTagService().getServiceType();
            }
        }

        if (this.order.getCabinSanitizer() != null) {
            if (!selectedServiceType.contains(this.order.getCabinSanitizer().getServiceType())) {
                selectedServiceType += ",";
                selectedServiceType += this.order.getCabinSanitizer().getServiceType();
            }
        }

        //Subscription add
        orderRequestBody.setSubscriptionServiceKeys(subscriptionKeys);

        // A garage_service slot mode, matched without regard to case, replaces the joined service
        // types with the literal garage_service. A blank or different mode sends the joined types.
        if (StringUtils.isNotBlank(this.order.getSlotMode())) {
            if ("garage_service".equalsIgnoreCase(this.order.getSlotMode())) {
                orderRequestBody.setServiceType("garage_service");
            } else {
                orderRequestBody.setServiceType(selectedServiceType);
            }
        } else {
            orderRequestBody.setServiceType(selectedServiceType);
        }

        // A schedule id of zero or less is sent as 0.
        orderRequestBody.setScheduleserviceId(order.getServiceScheduledId() > 0 ? order.getServiceScheduledId() : 0);

        // Surge fields are sent only as a pair: with no surge type the value is forced to 0.0,
        // even if the order holds a surge discount.
        if (StringUtils.isNotBlank(order.getSurgeType())) {
            orderRequestBody.setSurgeType(order.getSurgeType());
            orderRequestBody.setSurgeValue(order.getSurgeDiscount());
        } else {
            orderRequestBody.setSurgeType("");
            orderRequestBody.setSurgeValue(0.0);
        }

        // The order's own membership takes precedence. When the order has one whose id is not
        // positive, no membership id is sent and the session is not consulted. Only an order
        // without a membership falls back to a purchased session membership.
        if (this.order.getMembership() != null) {
            if (this.order.getMembership().getMembershipId() > 0) {
                orderRequestBody.setMembershipId(this.order.getMembership().getMembershipId());
                orderRequestBody.setLeadLevel(false);
            }
        } else {
            if (session.isMembershipPurchased()) {
                orderRequestBody.setMembershipId(session.getMembershipId());
                orderRequestBody.setLeadLevel(false);
            }
        }

        // A new API proxy is created on each call, and the request carries the session's auth
        // token and session id.
        ApiService pitstopApi = retrofit.create(ApiService.class);
        pitstopApi.createCustomerOrder(session.getAuthToken(), session.getSessionId(), orderRequestBody).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new ResultObserver2<Example>() {
            @Override
            public void onSuccess(Example example) {
                // When the view has detached, the response is dropped: no navigation and no
                // payment mode change.
                if (OrderConfirmationPresenter.this.view != null) {
                    view.setLoading(false);
                    // A slot clash is detected only by this exact status and message pair,
                    // compared without regard to case. Any other FAILURE response is shown as
                    // an error.
                    if ("FAILURE".equalsIgnoreCase(example.getResponse().getStatus()) && "Slot not available.".equalsIgnoreCase(example.getResponse().getMessage())) {
                        view.showSlotUnavailable();
                    } else if ("FAILURE".equalsIgnoreCase(example.getResponse().getStatus())) {
                        view.showError(StringUtils.isNotBlank(example.getResponse().getMessage()) ? example.getResponse().getMessage() : "Something went wrong! Please try again");
                    } else {
                        // Example: a payable amount of 0 goes straight to success even with
                        // prepayment enabled. With 500.0 and prepayment enabled, payment opens
                        // with the order's coupon type and the new order id. With prepayment off,
                        // payment mode 0 is stored before the success screen.
                        if (skip || finalPayableAmount <= 0) {
                            view.navigateToSuccess(example.getResponse().getBody().getOrder().getId());
                        } else {
                            if (session.getSplashResponse().isOrderPrePaymentEnabled()) {
                                view.proceedToPayment(order.getCouponType(), example.getResponse().getBody().getOrder().getId());

                            } else {
                                session.setPaymentMode(0);
                                view.navigateToSuccess(example.getResponse().getBody().getOrder().getId());
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (OrderConfirmationPresenter.this.view != null) {
                    view.setLoading(false);
                    // A CreatedException is shown as an existing active order for the vehicle. An
                    // AuthenticationException marks the session expired before the view handles
                    // it. Any other failure gets the generic message.
                    if (e instanceof CreatedException) {
                        view.showError("Active Order Already exists for this vehicle");
                    } else if (e instanceof AuthenticationException) {
                        session.setSessionExpired(true);
                        view.onAuthenticationError();
                    } else {
                        view.showError("Something went wrong! Please try again");
                    }
                }
            }
        });
    }

    /**
     * Validates couponCode against the loaded order's services through buildDiscount, with rowKey
     * as the cart id. On success, addDiscountToCart writes the amount into the cart and reloads
     * the order. couponCode must be non-null, and order must be loaded.
     */
    public void applyCouponCode(String couponCode, final String rowKey, final String partitionKey, final int leadId, int vehicleId, boolean isSkip, CustomerOrder customerOrder) {
        // An empty code only shows a prompt; no request is made.
        if (couponCode.isEmpty()) {
            if (view != null) {
                view.showError("Please Enter a coupon code");
            }
        } else {
            Discount discount = buildDiscount(couponCode, rowKey);

            couponService.applyDiscountCode(discount)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver2<ApplyDiscountResponse>() {
                    @Override
                    public void onSuccess(ApplyDiscountResponse applyDiscountResponse) {
                        if (view != null) {
                            // isSkip suppresses only the on-screen confirmation. The cart write
                            // below still runs, even when the view has detached.
                            if (!isSkip) {
                                view.onCouponApplied(couponCode, applyDiscountResponse.getAmount());
                            }

                        }
                        //do in background
                        addDiscountToCart(applyDiscountResponse.getAmount(), rowKey, partitionKey, leadId, vehicleId, couponCode, applyDiscountResponse.getBankName(), applyDiscountResponse.getBankCardType(),
                            applyDiscountResponse.getCouponType());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            if (e instanceof CreatedException) {
                                // The server's message is shown when present; otherwise a fixed
                                // invalid-code text is shown.
                                if (StringUtils.isNotEmpty(e.getMessage())) {
                                    view.showError(e.getMessage());
                                } else {
                                    view.showError("Invalid Coupon Code");
                                }
                                // The cart change is reverted and payment options refreshed only
                                // for a CreatedException; authentication and other errors leave
                                // the cart as it is.
                                couponService.revertCouponChange(rowKey, partitionKey);
                                view.updatePaymentOptions(false, customerOrder);
                            } else if (e instanceof AuthenticationException) {
                                session.setSessionExpired(true);
                                view.onAuthenticationError();
                            } else {
                                view.showError("Something went wrong! Please try again");
                            }
                        }

                    }
                });
        }
    }

    @Override
    public void attachView(OrderConfirmationView view) {
        this.view = view;
    }

    /**
     * Shows the default vehicle, then passes its row key, type and id to checkCartStatus as row
     * key, partition key and lead id, with v as the vehicle id. The cart check runs even when the
     * view has detached. On failure the chain stops after the error message.
     */
    public void loadVehicleDetail(final int v) {
        orderDetailRepository.getDefaultVehicle()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(new ResultObserver2<OrderVehicleDetail>() {
                @Override
                public void onSuccess(OrderVehicleDetail vehicleDetail) {
                    if (view != null) {
                        view.showVehicleDetail(vehicleDetail);
                    }
                    checkCartStatus(vehicleDetail.getRowKey(), vehicleDetail.getType(), vehicleDetail.getId(), v);
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        view.showError("Something went wrong! Please try again");
                    }
                }
            });

    }

    /**
     * Reads the stored cart and builds the order from it. If the read fails, an empty CartEntity
     * is used instead, so the screen still gets an order.
     */
    public final void fetchCartDetails(final String rowKey, final String partitionKey, final int leadId, final int vehicleId) {
        orderManager.getCart(rowKey, partitionKey)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(new ResultObserver2<CartEntity>() {
                @Override
                public void onSuccess(CartEntity cartEntity) {
                    loadCustomerOrder(rowKey, partitionKey, cartEntity, leadId, vehicleId);
                }

                @Override
                public void onError(Throwable e) {
                    loadCustomerOrder(rowKey, partitionKey, new CartEntity(), leadId, vehicleId);

                }
            });

    }

    /**
     * Reports the cart id to the view, then loads the full cart only for an id above zero. An id
     * of 0 or less, or a failed lookup, builds the order from an empty CartEntity. This is also
     * where the chain restarts after a coupon is applied or removed.
     */
    public final void checkCartStatus(final String rowKey, final String partitionKey, final int leadId, final int vehicleId) {
        orderManager.getCartId(rowKey, partitionKey)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(new ResultObserver2<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    if (view != null) {
                        view.onCartStatus(aLong);
                    }
                    if (aLong > 0) {
                        fetchCartDetails(rowKey, partitionKey, leadId, vehicleId);
                    } else {
                        loadCustomerOrder(rowKey, partitionKey, new CartEntity(), leadId, vehicleId);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    loadCustomerOrder(rowKey, partitionKey, new CartEntity(), leadId, vehicleId);
                }
            });
    }

    /**
     * Asks orderManager to turn the cart into a CustomerOrder, stores it in order, builds a
     * service-name summary, then hands over to prepareOrderSummary. The order field is set even
     * when the view has detached, but the summary and prepareOrderSummary run only while a view is
     * attached.
     */
    public final void loadCustomerOrder(final String rowKey, final String partitionKey, CartEntity cartEntity, final int leadId, final int vehicleId) {
        orderManager.placeOrder(rowKey, partitionKey, cartEntity)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(new ResultObserver2<CustomerOrder>() {
                @Override
                public void onSuccess(CustomerOrder c) {
                    order = c;

                    boolean hasKitService = false;
                    String selectedServices = "";


                    // Names are joined with commas between entries, e.g. "Wash,Polish"; an empty
                    // service list gives an empty string.
                    for (int i = 0; i < c.getServicesEntityList().size(); i++) {

                        if (i == c.getServicesEntityList().size() - 1) {
                            selectedServices += c.getServicesEntityList().get(i).getServiceName();
                        } else {
                            selectedServices += c.getServicesEntityList().get(i).getServiceName();
                            selectedServices += ',';
                        }
                    }

                    if (StringUtils.isNotBlank(selectedServices)) {
                        if (selectedServices.contains(",")) {
                            selectedServices = selectedServices.replaceAll(", $", "");
                        }
                    }

                    // The kit flag is searched only when there is no FasTag service. With FasTag,
                    // its name is appended instead and the flag stays false.
                    if (c.getFasTagService() == null) {
                        for (ServicesEntity s : c.getServicesEntityList()) {
                            if (s.isKitService()) {
                                hasKitService = true;
                                break;
                            }
                        }
                    } else {
                        selectedServices = selectedServices + "," + c.getFasTagService().getServiceName();
                    }


                    if (OrderConfirmationPresenter.this.view != null) {
                        view.setServiceSummary(selectedServices, hasKitService);
                        prepareOrderSummary(c, leadId, vehicleId, rowKey, partitionKey);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed order build clears the session's cart count and total even when no
                    // view is attached.
                    session.setCartCount(0);
                    session.setCartTotal(0);
                    if (view != null) {
                        view.showError("Something went wrong! Please try again");
                    }
                }
            });
    }

    /**
     * Builds the coupon-validation payload from the session's app key and customer id, cartId as
     * row key, the coupon code, and one ServiceDiscount per qualifying service. Each entry's type
     * is the service type, its distinct item types and the word payment, joined by commas. When
     * the service list is empty, no service discount list is set. order must be loaded.
     */
    public final Discount buildDiscount(String couponCode, String cartId) {
        Discount discount = new Discount();
        discount.setAppKey(session.getAppKey());
        discount.setRowKey(cartId);
        discount.setCouponCode(couponCode);
        discount.setCustomerId(session.getCustomerId());

        //Setting service details
        if (!ListUtils2.isEmpty(order.getServicesEntityList())) {
            // Kit mode is chosen when any service has a non-blank kit name and is not excluded.
            boolean hasKitService = false;
            final List<ServiceDiscount> serviceDiscountList = new ArrayList<>();
            for (ServicesEntity serviceEntity : order.getServicesEntityList()) {
                if (StringUtils.isNotBlank(serviceEntity.getKitName())
                    && !serviceEntity.isExcluded()) {
                    hasKitService = true;
                    break;
                }
            }

            // In kit mode only services with a kit name get an entry, whether excluded or not, and
            // no FasTag entry is added.
            if (hasKitService) {
                for (ServicesEntity serviceEntity : order.getServicesEntityList()) {
                    if (StringUtils.isNotBlank(serviceEntity.getKitName())) {
                        ServiceDiscount serviceDiscount = new ServiceDiscount();
                        serviceDiscount.setServiceId(serviceEntity.getServiceId());
                        StringBuilder servicesTypeList = new StringBuilder();
                        for (int i = 0; i < serviceEntity.getItems().size(); i++) {
                            if (i == serviceEntity.getItems().size() - 1) {
                                if (!servicesTypeList.toString().contains(serviceEntity.getItems().get(i).getItemType())) {
                                    servicesTypeList.append(serviceEntity.getItems().get(i).getItemType());
                                }
                            } else {
                                if (!servicesTypeList.toString().contains(serviceEntity.getItems().get(i).getItemType())) {
                                    servicesTypeList.append(serviceEntity.getItems().get(i).getItemType());
                                    servicesTypeList.append(",");
                                }
                            }
                        }

                        serviceDiscount.setServiceType(serviceEntity.getServiceType() + "," + servicesTypeList.toString() + ",payment");
                        serviceDiscount.setServiceAmount(serviceEntity.getServiceAmount());
                        serviceDiscountList.add(serviceDiscount);
                    }
                }
            } else {
                // Outside kit mode every service that is not excluded gets an entry; excluded
                // services are left out entirely.
                for (ServicesEntity serviceEntity : order.getServicesEntityList()) {
                    ServiceDiscount serviceDiscount = new ServiceDiscount();
                    serviceDiscount.setServiceId(serviceEntity.getServiceId());
                    StringBuilder servicesTypeList = new StringBuilder();
                    if (!serviceEntity.isExcluded()) {
                        // Example: service type "A" with item types oil, filter, oil gives "oil,"
                        // then "oil,filter,". The last oil is skipped as already present, and
                        // after the trim below the entry type is "A,oil,filter,payment".
                        for (int i = 0; i < serviceEntity.getItems().size(); i++) {
                            if (i == serviceEntity.getItems().size() - 1) {
                                if (!servicesTypeList.toString().contains(serviceEntity.getItems().get(i).getItemType())) {
                                    servicesTypeList.append(serviceEntity.getItems().get(i).getItemType());
                                }
                            } else {
                                if (!servicesTypeList.toString().contains(serviceEntity.getItems().get(i).getItemType())) {
                                    servicesTypeList.append(serviceEntity.getItems().get(i).getItemType());
                                    servicesTypeList.append(",");
                                }
                            }
                        }

                        // This trim removes a trailing comma left when the last item was skipped.
                        if (servicesTypeList.toString().endsWith(",")) {
                            servicesTypeList = new StringBuilder(servicesTypeList.toString().substring(0, servicesTypeList.toString().length() - 1));
                        }

                        serviceDiscount.setServiceType(serviceEntity.getServiceType() + "," + servicesTypeList.toString() + ",payment");
                        serviceDiscount.setServiceAmount(serviceEntity.getServiceAmount());

                        serviceDiscountList.add(serviceDiscount);
                    }

                }

                // Outside kit mode, the FasTag service is added on the same rules as a regular
                // service.
                if (order.getFasTagService() != null) {
                    ServiceDiscount serviceDiscount = new ServiceDiscount();
                    serviceDiscount.setServiceId(order.getFasTagService().getServiceId());
                    StringBuilder servicesTypeList = new StringBuilder();
                    if (!order.getFasTagService().isExcluded()) {
                        for (int i = 0; i < order.getFasTagService().getItems().size(); i++) {
                            if (i == order.getFasTagService().getItems().size() - 1) {
                                if (!servicesTypeList.toString().contains(order.getFasTagService().getItems().get(i).getItemType())) {
                                    servicesTypeList.append(order.getFasTagService().getItems().get(i).getItemType());
                                }
                            } else {
                                if (!servicesTypeList.toString().contains(order.getFasTagService().getItems().get(i).getItemType())) {
                                    servicesTypeList.append(order.getFasTagService().getItems().get(i).getItemType());
                                    servicesTypeList.append(",");
                                }
                            }
                        }

                        if (servicesTypeList.toString().endsWith(",")) {
                            servicesTypeList = new StringBuilder(servicesTypeList.substring(0, servicesTypeList.length() - 1));
                        }


                        serviceDiscount.setServiceType(order.getFasTagService().getServiceType() + "," + servicesTypeList.toString() + ",payment");
                        serviceDiscount.setServiceAmount(order.getFasTagService().getServiceAmount());

                        serviceDiscountList.add(serviceDiscount);
                    }
                }

            }
            discount.setServiceDiscountList(serviceDiscountList);
        }
        return discount;
    }

    /**
     * Recomputes the order's kit and normal flags and the selected service names. It then picks
     * which single discount to present, in this order of precedence: membership, subscription
     * discount, an already applied coupon, a coupon still to validate, none. Nothing happens for
     * an empty service list. With no view attached only order is updated; otherwise the order is
     * also displayed.
     */
    public final void prepareOrderSummary(CustomerOrder customerOrder, int leadId, int vehicleId, String rowKey, String partitionKey) {
        this.order = customerOrder;
        if (!ListUtils2.isEmpty(customerOrder.getServicesEntityList())) {
            StringBuilder serviceNames = new StringBuilder();
            if (view != null) {
                double subscriptionDiscount = 0.0;
                boolean hasKitService = false;
                boolean hasNormalService = false;
                for (ServicesEntity serviceEntity : customerOrder.getServicesEntityList()) {
                    // Subscription discounts of all services are summed, e.g. 100.0 and 50.0 give
                    // 150.0.
                    if (serviceEntity.getSubscriptionDiscount() > 0.0) {
                        subscriptionDiscount += serviceEntity.getSubscriptionDiscount();
                    }
                    // Each name is added once, using a substring test, and followed by a comma
                    // that is trimmed below.
                    if (StringUtils.isNotBlank(serviceEntity.getServiceName()) && !serviceNames.toString().contains(serviceEntity.getServiceName())) {
                        serviceNames.append(serviceEntity.getServiceName());
                        serviceNames.append(",");
                    }
                    // fixed-price services are kit services
                    if (StringUtils.isNotEmpty(serviceEntity.getPricingType()) && "fixed".equalsIgnoreCase(serviceEntity.getPricingType())) {
                        hasKitService = true;
                    } else {
                        // Any service with a different or empty pricing type counts as normal, so
                        // one order can be both kit and normal.
                        hasNormalService = true;
                    }
                }
                customerOrder.setKitService(hasKitService);
                customerOrder.setNormalService(hasNormalService);
                if (customerOrder.getFasTagService() != null && !serviceNames.toString().contains(customerOrder.getFasTagService().getServiceName())) {
                    serviceNames.append(customerOrder.getFasTagService().getServiceName());
                    serviceNames.append(",");
                }
                // Trims the trailing comma, e.g. "Wash,Polish," becomes "Wash,Polish", and stores
                // the result in the session. With no names, the session value is left unchanged.
                if (StringUtils.isNotBlank(serviceNames)) {
                    serviceNames.setLength(serviceNames.length() - 1);
                    session.setSelectedServices(String.valueOf(serviceNames));
                }
                if (StringUtils.isNotBlank("")) {
                    customerOrder.setSubscriptionCouponCode("");
                }
                // A membership wins over every discount: payment options are refreshed and no
                // discount is shown.
                if (customerOrder.getMembership() != null) {
                    view.updatePaymentOptions(true, customerOrder);
                } else if (subscriptionDiscount > 0.0) {
                    // Example: customer 42 and lead 7 give the key SUBSCRIPTION_42_7. A rounded
                    // total of 150.0 is written under that key, stored as the delight discount and
                    // shown as "₹ 150 discount applied".
                    String subscriptionKey = "SUBSCRIPTION_" + session.getCustomerId() + "_" + leadId;
                    orderManager.applyDiscount(customerOrder.getOrderVehicleDetail().getRowKey(), customerOrder.getOrderVehicleDetail().getType(), subscriptionKey, subscriptionDiscount);
                    customerOrder.setDelightDiscount(subscriptionDiscount);
                    if (view != null) {
                        view.showDiscountApplied(customerOrder, "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(subscriptionDiscount))
                            + " discount applied", subscriptionKey, subscriptionDiscount, true);
                    }
                } else if (StringUtils.isNotBlank("")) {
                    view.showDiscountApplied(customerOrder, "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(customerOrder.getDiscountAmount()))
                        + " discount applied", "", customerOrder.getDelightDiscount(), true);
                } else if (StringUtils.isNotBlank(customerOrder.getCouponCode()) && !customerOrder.isCouponRemoved()
                    && customerOrder.getDiscountAmount() > 0.0) {
                    // A coupon that is set, not removed and already carries a positive amount is
                    // shown as it is, without another validation call.
                    view.showDiscountApplied(customerOrder, "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(customerOrder.getDiscountAmount()))
                        + " discount applied", customerOrder.getCouponCode(), customerOrder.getDiscountAmount(), false);
                } else if (StringUtils.isNotBlank(customerOrder.getCouponCode())) {
                    // A coupon without a positive amount, or one marked removed, is validated
                    // again, with the user-added flag passed as isSkip. A successful validation
                    // writes to the cart and reloads through checkCartStatus, which brings the
                    // chain back here with the updated cart.
                    applyCouponCode(customerOrder.getCouponCode(), rowKey, partitionKey, leadId, vehicleId, customerOrder.isUserAddCoupon(), customerOrder);
                } else {
                    // With no membership, subscription or coupon, payment options are refreshed
                    // with no discount shown.
                    view.updatePaymentOptions(false, customerOrder);
                }
            }
            this.order = customerOrder;
            if (view != null) {
                view.displayOrder(customerOrder);
            }
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void resetSlotDetails(String cartId, final String customerId, final boolean isSlotBlocked) {
        final DisposableHolder holders = new DisposableHolder();
        holders.add(cartService.createEmptyCartOrder(cartId, customerId).subscribeOn(ioScheduler).observeOn(mainScheduler)
            .subscribe(() -> onSlotDetailsReset(holders), e -> onSlotDetailsResetError(holders, e)));

    }

    /**
     * Logs the completed reset at warning level and releases the subscription.
     */
    public static void onSlotDetailsReset(DisposableHolder devicesHandler) throws Exception {
        LogKt.logWarning(TAG, "Reset Slot Details in Cart Entity");
        devicesHandler.dispose();
    }

    /**
     * Logs the error message, or a fixed text when the message is blank, and releases the
     * subscription.
     */
    public static void onSlotDetailsResetError(DisposableHolder devicesHandler, Throwable t) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(t.getMessage()) ? t.getMessage() : "Unable To Reset Slot Details in Cart Entity");
        devicesHandler.dispose();
    }

    /**
     * Writes the validated coupon's amount, code, bank details and coupon type into the cart
     * identified by rowKey and partitionKey. On success the order is reloaded through
     * checkCartStatus, with appointmentId as the lead id. A failure is only logged, and the screen
     * keeps its current state.
     */
    public final void addDiscountToCart(double amount, final String rowKey, final String partitionKey, final int appointmentId, final int vehicleId, String couponCode, String bankName, String bankCardType,
                                   String couponType) {
        final DisposableHolder holders = new DisposableHolder();
        holders.add(couponService.applyDiscount(rowKey, partitionKey, amount, couponCode, bankName, bankCardType, couponType)
            .subscribeOn(ioScheduler).observeOn(mainScheduler)
            .subscribe(() -> onServiceAdded(rowKey, partitionKey, appointmentId, vehicleId, holders), e -> onServiceAddError(holders, e)));

    }

    /**
     * The reload runs only while a view is attached; the holder is disposed either way.
     */
    private void onServiceAdded(final String rowKey, final String partitionKey, final int appointmentId, final int vehicleId, DisposableHolder devicesHandler) throws Exception {
        if (view != null) {
            checkCartStatus(rowKey, partitionKey, appointmentId, vehicleId);
        }
        devicesHandler.dispose();
    }

    public static void onServiceAddError(DisposableHolder devicesHandler, Throwable t) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(t.getMessage()) ? t.getMessage() : "Unable To Add Service in Cart Service Entity");
        devicesHandler.dispose();
    }

    @Override
    public void removeCoupon(String cartId, String customerId, final int leadId, final int vehicleId) {
        final DisposableHolder holders = new DisposableHolder();
        holders.add(couponService.removeCoupon(cartId, customerId)
            .subscribeOn(ioScheduler).observeOn(mainScheduler)
            .subscribe(() -> onCouponRemoved(cartId, customerId, leadId, vehicleId, holders),
                e -> onCouponRemoveError(holders, e)));
    }

    private void onCouponRemoved(final String rowKey, final String partitionKey, final int leadId, final int vehicleId, DisposableHolder devicesHandler) throws Exception {
        if (view != null) {
            checkCartStatus(rowKey, partitionKey, leadId, vehicleId);
        }
        devicesHandler.dispose();

    }

    public static void onCouponRemoveError(DisposableHolder devicesHandler, Throwable t) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(t.getMessage()) ? t.getMessage() : "Unable to remove coupon code");
        devicesHandler.dispose();

    }

    @Override
    public void loadVehicle(final int vehicleId) {
        cartManager.getAmountDue().subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new DetailObserver<CustomerDetails>() {
            @Override
            public void onStart() {
                onComplete();
            }

            @Override
            public void onSuccess(CustomerDetails s) {
                if (view != null) {
                    if (s.getFlag()) {
                        view.showWalletAmount(s.getAmount());
                    }

                    // The vehicle, cart and order chain starts after the wallet response,
                    // successful or not, while a view is attached.
                    loadVehicleDetail(vehicleId);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    loadVehicleDetail(vehicleId);
                }
            }
        });
    }
}
