/*
 * Presents the booking pre-payment screen. It loads the default vehicle, then the cart count, the
 * cart and a priced customer order. It works out the payable and wallet amounts, applies
 * subscription and coupon discounts, and records Razorpay and wallet payments. Every stream
 * subscribes on subscribeScheduler and delivers on observeScheduler, and callbacks check for an
 * attached view before touching it, so results that arrive after detachView change nothing on
 * screen. The load chain runs loadVehicleDetail, checkSubscription, then fetchCart or
 * fetchCustomerOrder directly, then showOrderPricing, and coupon changes re-enter it through
 * checkSubscription. The last loaded CustomerOrder is kept in a field that buildDiscount reads, so
 * an order must have loaded before a coupon is built.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.pre_payment;

import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.Discount;
import com.zenviro.pitstopcustomerapp.data.models.ReferralDetails;
import com.zenviro.pitstopcustomerapp.data.models.ServiceDiscount;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.discount.ApplyDiscountResponse;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayApiResponse;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayPayment;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.exceptions.AlreadyCancelledExeption;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Retrofit;

import unnamed.AnalyticsTracker;
import unnamed.ApplyDiscountUseCase;
import unnamed.AuthManager;
import unnamed.BookingInfo;
import unnamed.BookingPrePaymentView;
import unnamed.DefaultVehicleUseCase;
import unnamed.DisposableHolder;
import unnamed.GetReferralDetailUseCase;
import unnamed.ListUtils2;
import unnamed.LogKt;
import unnamed.NetworkUtils;
import unnamed.OrderManager;
import unnamed.PaymentRepository;
import unnamed.ApiService;
import unnamed.ResultObserver;
import unnamed.Scheduler;
import unnamed.SingleResultObserver;

/**
 * Screen presenter behind the BookingInfo contract. Apart from its injected collaborators, it
 * keeps two pieces of mutable state: the attached view and the last customer order the load chain
 * produced.
 */
public class BookingPrePaymentPresenter implements BookingInfo {

    /**
     * Log tag for the warnings written when a coupon removal or discount update fails.
     */
    public static final String TAG = BookingPrePaymentPresenter.class.getCanonicalName();

    /**
     * Scheduler that every request and repository stream in this class does its work on.
     */
    public final Scheduler subscribeScheduler;
    /**
     * Scheduler that results are delivered on, so every view callback runs here.
     */
    public final Scheduler observeScheduler;
    /**
     * Used to create an ApiService on each call, for the wallet log, payment log, cancellation and
     * pre-pay discount requests.
     */
    public final Retrofit retrofit;
    /**
     * Supplies user id, access token, customer id, app key and the splash configuration. It also
     * receives session-expired, cart count and wallet amount updates.
     */
    public final AuthManager preferences;
    public final GetReferralDetailUseCase referralDetailUseCase;
    public final PaymentRepository paymentRepository;
    /**
     * Null until attachView and again after detachView. Code that touches the screen checks it
     * first.
     */
    public BookingPrePaymentView view;
    /**
     * Despite its name, this is the discount use case. It is used to remove coupons, validate a
     * coupon code, store a discount and revert a coupon change.
     */
    public final ApplyDiscountUseCase orderRepository;
    public final AnalyticsTracker analyticsTracker;
    public final DefaultVehicleUseCase vehicleRepository;
    public final OrderManager orderManager;
    /**
     * Written by fetchCustomerOrder and showOrderPricing, and read by buildDiscount, which
     * dereferences it directly.
     */
    public CustomerOrder customerOrder;

    /**
     * Only stores collaborators. No view is set here, so attachView must be called before any
     * screen update can happen.
     */
    public BookingPrePaymentPresenter(Scheduler subscribeScheduler, Scheduler observeScheduler, Retrofit retrofit, AuthManager preferences, GetReferralDetailUseCase referralDetailUseCase, PaymentRepository paymentRepository, AnalyticsTracker analyticsTracker, DefaultVehicleUseCase vehicleRepository, ApplyDiscountUseCase orderRepository, OrderManager orderManager) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.retrofit = retrofit;
        this.preferences = preferences;
        this.referralDetailUseCase = referralDetailUseCase;
        this.paymentRepository = paymentRepository;
        this.analyticsTracker = analyticsTracker;
        this.vehicleRepository = vehicleRepository;
        this.orderRepository = orderRepository;
        this.orderManager = orderManager;
    }

    @Override
    public void loadVehicleDetail() {
        // The default vehicle starts the whole load chain. Errors are swallowed, so a failure here
        // means no cart or order is ever loaded.
        vehicleRepository.execute()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new SingleResultObserver<OrderVehicleDetail>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(OrderVehicleDetail orderVehicleDetail) {
                        if (view != null) {
                            view.onVehicleDetailLoaded(orderVehicleDetail);
                        }
                        // Runs even when no view is attached, so the order is still fetched and
                        // cached. The false flag is passed on to onOrderLoaded as its addService
                        // argument.
                        checkSubscription(orderVehicleDetail.getRowKey(), orderVehicleDetail.getType(), orderVehicleDetail.getId(), false);
                    }
                });
    }

    /**
     * Posts a wallet payment log for the order, then reports a payment result. When withRazorPay
     * is set, the reported id is the paymentId passed in, which is the Razorpay log response.
     * Otherwise it is the string this wallet call returned.
     */
    @Override
    public void payWithWallet(int orderId, Double walletAmount, String paymentId, boolean withRazorPay
            , double totalWalletDiscountAmount, boolean useWalletAmount) {
        if (view != null) {
            view.showLoader(true);
        }
        // The same "order" literal fills the wallet-only argument in payWithRazorPay, and the
        // final false is passed in both calls.
        String isWalletOnly = "order";
        retrofit.create(ApiService.class)
                .createWalletPaymentLog(preferences.getUserId(), preferences.getAccessToken()
                        , preferences.getCustomerId()
                        , orderId
                        , walletAmount
                        , useWalletAmount,
                        isWalletOnly, false)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoader(false);
                            // For this call, a CreatedException is read as an insufficient wallet
                            // balance rather than a generic failure.
                            if (e instanceof CreatedException) {
                                view.showMessage("Not enough balance in wallet");
                            } else if (e instanceof AuthenticationException) {
                                // The session flag is stored before the view is told, so the
                                // expiry is remembered even if the view reacts by closing.
                                preferences.setSessionExpired(true);
                                view.onSessionExpired();
                            } else {
                                view.showMessage("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String paymentStatusResponse) {
                        // Only a positive discount is posted. For example, 50.0 posts
                        // insertPrePayDiscount(orderId, 50.0), while 0.0 posts nothing.
                        if (totalWalletDiscountAmount > 0) {
                            double walletDiscount = totalWalletDiscountAmount;
                            // This request runs on its own. Its outcome neither delays nor changes
                            // the payment result reported below.
                            insertPrePayDiscount(orderId, walletDiscount);
                        }
                        if (view != null) {
                            view.showLoader(false);
                            // withRazorPay is true on every call from payWithRazorPay. The
                            // Razorpay log response is then shown to the view instead of the
                            // wallet log response.
                            if (withRazorPay) {
                                view.onPaymentResult(paymentId);
                            } else {
                                view.onPaymentResult(paymentStatusResponse);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void attachView(BookingPrePaymentView view) {
        // Callbacks read this field when they fire, so a view attached later still receives
        // results of calls started earlier.
        this.view = view;
    }

    @Override
    public void detachView() {
        // Pending requests keep running after this, but their screen updates are skipped by the
        // null checks.
        this.view = null;

    }

    /**
     * Logs the Razorpay payment and then decides how the wallet part is settled. For example,
     * walletAmount 100.0 calls payWithWallet with 100.0 and useWalletAmount false. walletAmount
     * 0.0 with useWalletAmount true calls payWithWallet with orderAmount and true. Otherwise the
     * discount is posted and the result is shown directly.
     */
    @Override
    public void payWithRazorPay(String paymentId, int orderId, Double walletAmount, Double amount
            , double totalWalletDiscountAmount, boolean useWalletAmount, double orderAmount, int percentage) {
        if (view != null) {
            view.showLoader(true);
        }

        // Fixed payment mode sent with every payment log from this method.
        String paymentMode = "razorpay";
        String isWalletOnly = "order";
        retrofit.create(ApiService.class)
                .logPayment(preferences.getUserId()
                        , preferences.getAccessToken()
                        , paymentId
                        , orderId
                        , amount,
                        paymentMode, isWalletOnly, false)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoader(false);
                            if (e instanceof AuthenticationException) {
                                preferences.setSessionExpired(true);
                                view.onSessionExpired();
                            } else {
                                view.showMessage("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        // walletAmount is a Double and is unboxed here, so it must not be null.
                        // The loader stays on in the payWithWallet branches because that call
                        // turns it off.
                        if (walletAmount > 0.0) {
                            payWithWallet(orderId, walletAmount, s, true
                                    , totalWalletDiscountAmount, false);
                        } else {
                            // In this branch the order amount is charged to the wallet only when
                            // useWalletAmount is set; that call then records the discount and
                            // shows the message. Otherwise they are handled here.
                            if (useWalletAmount) {
                                payWithWallet(orderId, orderAmount, s, true
                                        , totalWalletDiscountAmount, true);
                            } else {
                                // Unlike payWithWallet, this path posts the discount without
                                // checking that it is positive.
                                insertPrePayDiscount(orderId, totalWalletDiscountAmount);
                                if (view != null) {
                                    view.showLoader(false);
                                    view.onPaymentResult(s);
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Despite its name, this removes the coupon for the given row key and type, then tells the
     * view. No order reload follows, unlike updateService.
     */
    @Override
    public void addService(String rowKey, String type) {

        // The holder is created before subscribing so both lambdas can dispose it. Each terminal
        // path disposes it once.
        final DisposableHolder d = new DisposableHolder();
        d.add(orderRepository.removeCoupon(rowKey, type)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> {
                    if (view != null) {
                        view.onCouponRemoved();
                    }

                    d.dispose();
                }, error -> {
                    // Failures are only logged. The message falls back to fixed text when the
                    // error has a blank message.
                    LogKt.logWarning(TAG, StringUtils.isNotBlank(error.getMessage()) ? error.getMessage() : "Unable To Add Service in Cart Service Entity");
                    d.dispose();
                }));
    }

    /**
     * Removes the coupon, then reloads the cart and order through checkSubscription with true. The
     * order is then delivered to onOrderLoaded with addService set.
     */
    @Override
    public void updateService(String rowKey, String type, int id) {

        final DisposableHolder d = new DisposableHolder();
        d.add(orderRepository.removeCoupon(rowKey, type)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> {
                    checkSubscription(rowKey, type, id, true);
                    d.dispose();
                }, error -> {
                    LogKt.logWarning(TAG, StringUtils.isNotBlank(error.getMessage())?error.getMessage():"Unable To Add Service in Cart Service Entity");
                    d.dispose();
                }));
    }

    /**
     * Computes the screen amounts. Example: original 1000, discount 100, wallet clicked, splash
     * percent 20, splash cap 150, preAmount 500. orderAmount is 900 and the percentage limit is
     * 900*20/100 = 180. preAmount 500 keeps 180, and the cap lowers it to 150. The view then gets
     * reduced 750, wallet 150, discount 100 and total 850.
     */
    @Override
    public void updatePricing(Double preAmount, boolean isWalletClick, double appliedDiscount
            , double originalOrderAmount, boolean isPrePay) {
        double orderAmount;
        // A zero or negative discount leaves the order amount at the original.
        if (appliedDiscount > 0) {
            orderAmount = originalOrderAmount - appliedDiscount;
        } else {
            orderAmount = originalOrderAmount;
        }
        if (isWalletClick) {
            SplashResponse splashResponse = preferences.getSplashResponse();
            // Wallet usage is capped by a percentage of the order and by an absolute maximum
            double maxWalletPayment = (originalOrderAmount - appliedDiscount) * splashResponse.getMaxWalletPayment().intValue() / 100;
            double maxWalletAmount = splashResponse.getMaxWalletAmount().intValue();
            // preAmount is unboxed and must not be null. A value of zero or less means no wallet
            // money is used at all.
            if (preAmount > 0) {
                if (preAmount < maxWalletPayment) {
                    maxWalletPayment = preAmount;
                }
                // A splash maximum of zero or less means there is no absolute cap, only the
                // percentage and preAmount limits.
                if ((maxWalletAmount > 0) && (maxWalletPayment > maxWalletAmount)) {
                    maxWalletPayment = maxWalletAmount;
                }

            } else {
                maxWalletPayment = 0.0;
            }

            if (view != null) {
                double reducedAmount = NetworkUtils.roundTwoDecimals(orderAmount - maxWalletPayment);
                double walletAmountUsed = NetworkUtils.roundTwoDecimals(maxWalletPayment);
                double discountAmount = NetworkUtils.roundTwoDecimals(appliedDiscount);
                // The total subtracts the wallet part from the undiscounted original, unlike
                // reducedAmount, which starts from the discounted amount.
                double totalAmount = NetworkUtils.roundTwoDecimals(originalOrderAmount - maxWalletPayment);
                view.onAmountsCalculated(reducedAmount, walletAmountUsed, discountAmount, totalAmount, isPrePay);
            }
        } else {
            if (view != null) {
                // Without a wallet click, the wallet part is reported as 0.0 and the payable
                // amount is the discounted order amount.
                double payableAmount = NetworkUtils.roundTwoDecimals(orderAmount);
                double discountAmount = NetworkUtils.roundTwoDecimals(appliedDiscount);
                double orderOriginalAmount = NetworkUtils.roundTwoDecimals(originalOrderAmount);
                view.onAmountsCalculated(payableAmount, 0.0, discountAmount, orderOriginalAmount
                        , isPrePay);
            }
        }
    }

    @Override
    public void cancelOrder(int orderId, String cancelReason) {
        // The request is only sent when a view is attached. With no view, nothing happens at all.
        if (view != null) {
            view.showLoader(true);
            // Sent as an empty reason type, together with a fixed 0 argument, on every
            // cancellation.
            String reasonType = "";
            retrofit.create(ApiService.class)
                    .cancelOrder(preferences.getUserId()
                            , preferences.getAccessToken()
                            , orderId
                            , 0,
                            preferences.getCustomerId(),
                            cancelReason, reasonType)
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(new ResultObserver<String>() {
                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.showLoader(false);
                                // IOException covers network failures such as no connectivity.
                                if (e instanceof IOException) {
                                    view.showMessage("Please Check your internet");
                                } else if (e instanceof AlreadyCancelledExeption) {
                                    view.onOrderAlreadyCancelled();
                                } else if (e instanceof AuthenticationException) {
                                    preferences.setSessionExpired(true);
                                    view.onSessionExpired();
                                } else {
                                    view.showMessage("Couldn't Cancel. Please Try again.");
                                }
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            // Only a case-insensitive "SUCCESS" closes the screen. Any other
                            // result string leaves the screen open, and the loader is hidden in
                            // onComplete.
                            if ("SUCCESS".equalsIgnoreCase(result)) {
                                if (view != null) {
                                    view.showLoader(false);
                                    view.closeScreen();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (view != null) {
                                view.showLoader(false);
                            }

                        }
                    });
        }
    }

    /**
     * Creates a Razorpay payment order for the booking and hands its id to the view. Nothing is
     * requested when no view is attached, and errors only hide the loader.
     */
    @Override
    public void startRazorPayPayment(long orderId, String orderRowKey, int orderIdInt) {
        if (view == null) return;
        view.showLoader(true);
        paymentRepository.createRazorPayPayment(orderIdInt, orderId, orderRowKey)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<RazorPayPayment>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        view.showLoader(false);
                    }

                    @Override
                    public void onSuccess(RazorPayPayment razorPayPayment) {
                        if (view == null) return;
                        view.showLoader(false);
                        view.onRazorPayOrderCreated(razorPayPayment.getId());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the coupon request from the cached order. If any service has a non-blank code and is
     * not excluded, every coded service is listed. Otherwise every non-excluded service is listed,
     * plus the FasTag service when present and not excluded. Each entry carries the service id,
     * amount and a type string of name, item types and "payment".
     */
    public final Discount buildDiscount(String couponCode, String rowKey) {
        Discount discount = new Discount();
        discount.setAppKey(preferences.getAppKey());
        discount.setRowKey(rowKey);
        discount.setCouponCode(couponCode);
        discount.setCustomerId(preferences.getCustomerId());
        // A null or empty service list leaves the discount with no service list at all.
        if (!ListUtils2.isEmpty(customerOrder.getServicesEntityList())) {
            boolean isService = false;
            for (ServicesEntity serviceEntity : customerOrder.getServicesEntityList()) {
                if (StringUtils.isNotBlank(serviceEntity.getCode())
                        && !serviceEntity.isExcluded()) {
                    isService = true;
                    break;
                }
            }
            // This list is always set on the discount once services exist, even if nothing was
            // added to it.
            final List<ServiceDiscount> serviceDiscountList = new ArrayList<>();
            if (isService) {
                for (ServicesEntity serviceEntity : customerOrder.getServicesEntityList()) {
                    if (StringUtils.isNotBlank(serviceEntity.getCode())) {
                        ServiceDiscount serviceDiscount = new ServiceDiscount();
                        serviceDiscount.setServiceId(serviceEntity.getServiceId());
                        // Distinct item types, comma separated
                        StringBuilder itemType = new StringBuilder();
                        // Each item type gets a trailing comma except at the last index. A type
                        // already contained in the builder is skipped.
                        for (int item = 0; item < serviceEntity.getItems().size(); item++) {
                            if (item == (serviceEntity.getItems().size() - 1)) {
                                if (!itemType.toString().contains(serviceEntity.getItems().get(item).getItemType())) {
                                    itemType.append(serviceEntity.getItems()
                                            .get(item).getItemType());
                                }

                            } else {
                                if (!itemType.toString().contains(serviceEntity.getItems().get(item).getItemType())) {
                                    itemType.append(serviceEntity.getItems()
                                            .get(item).getItemType())
                                            .append(",");
                                }
                            }
                        }
                        // For a service named S with item types A and B, this gives
                        // "S,A,B,payment" once the joined types carry no trailing comma.
                        String serviceType = serviceEntity.getServiceName()
                                + "," + itemType
                                + "," + "payment";
                        serviceDiscount.setServiceType(serviceType);
                        serviceDiscount.setServiceAmount(serviceEntity.getAmount());
                        serviceDiscountList.add(serviceDiscount);

                    }
                }

            } else {
                // In this branch, excluded services are skipped entirely and exclusion decides
                // inclusion. The coded branch above does not check exclusion.
                for (ServicesEntity serviceEntity : customerOrder.getServicesEntityList()) {
                    ServiceDiscount serviceDiscount = new ServiceDiscount();
                    serviceDiscount.setServiceId(serviceEntity.getServiceId());
                    StringBuilder itemType = new StringBuilder();
                    if (!serviceEntity.isExcluded()) {
                        for (int item = 0; item < serviceEntity.getItems().size(); item++) {
                            if (item == (serviceEntity.getItems().size() - 1)) {
                                if (!itemType.toString().contains(serviceEntity.getItems().get(item).getItemType())) {
                                    itemType.append(serviceEntity.getItems()
                                            .get(item).getItemType());
                                }

                            } else {
                                if (!itemType.toString().contains(serviceEntity.getItems().get(item).getItemType())) {
                                    itemType.append(serviceEntity.getItems()
                                            .get(item).getItemType())
                                            .append(",");
                                }
                            }
                        }
                        // Drops a trailing comma from the joined item types; a blank string is
                        // left as it is, so a service with no items never has its substring taken.
                        if (StringUtils.isNotBlank(itemType.toString()) && itemType.toString().endsWith(",")) {
                            // Example: items typed A, B, A build "A,", then "A,B,". The last A is
                            // already present, so nothing is added. The trailing comma is dropped,
                            // giving "A,B".
                            itemType = new StringBuilder(itemType.substring(0, itemType.toString().length() - 1));
                        }
                        String serviceType = serviceEntity.getServiceName()
                                + "," + itemType
                                + "," + "payment";
                        serviceDiscount.setServiceType(serviceType);
                        serviceDiscount.setServiceAmount(serviceEntity.getAmount());
                        serviceDiscountList.add(serviceDiscount);
                    }
                }
                // The FasTag service is only considered when no service carries a usable code.
                if (customerOrder.getFasTagService() != null) {
                    ServiceDiscount serviceDiscount = new ServiceDiscount();
                    serviceDiscount.setServiceId(customerOrder.getFasTagService().getServiceId());
                    StringBuilder itemType = new StringBuilder();
                    if (!customerOrder.getFasTagService().isExcluded()) {
                        for (int item = 0; item < customerOrder.getFasTagService().getItems().size(); item++) {
                            if (item == (customerOrder.getFasTagService().getItems().size() - 1)) {
                                if (!itemType.toString().contains(customerOrder.getFasTagService().getItems()
                                        .get(item).getItemType())) {
                                    itemType.append(customerOrder.getFasTagService().getItems()
                                            .get(item).getItemType());
                                }

                            } else {
                                if (!itemType.toString().contains(customerOrder.getFasTagService().getItems()
                                        .get(item).getItemType())) {
                                    itemType.append(customerOrder.getFasTagService().getItems()
                                            .get(item).getItemType())
                                            .append(",");
                                }
                            }
                        }
                        if (StringUtils.isNotBlank(itemType.toString()) && itemType.toString().endsWith(",")) {
                            itemType = new StringBuilder(itemType.substring(0, itemType.toString().length() - 1));
                        }
                        String serviceType = customerOrder.getFasTagService().getServiceName()
                                + "," + itemType
                                + "," + "payment";
                        serviceDiscount.setServiceType(serviceType);
                        serviceDiscount.setServiceAmount(customerOrder.getFasTagService().getAmount());
                        serviceDiscountList.add(serviceDiscount);
                    }
                }
            }
            discount.setServiceDiscountList(serviceDiscountList);
        }


        return discount;
    }

    @Override
    public void trackScreen() {
        // Sends an event with an empty parameter map.
        analyticsTracker.trackEvent(new HashMap<>());
    }

    /**
     * Fetches referral details with the true flag and reports the wallet balance. For example,
     * 123.456 rounds to 123.46 and prints as "Avl Bal: ₹ 123", while the unrounded 123.456 is
     * passed along. A balance of zero or less gives false, "Avl Bal: " and 0.0.
     */
    public void loadWalletBalance() {
        referralDetailUseCase.execute(true).subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<ReferralDetails>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (view != null) {
                            // Hides the progress indicator that loadPaymentMethods turned on,
                            // because this call is the end of that chain on success.
                            view.showProgress(false);
                            if (throwable instanceof AuthenticationException) {
                                preferences.setSessionExpired(true);
                                view.onSessionExpired();
                            } else {
                                view.showMessage("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(ReferralDetails referralDetails) {
                        if (view != null) {
                            view.showProgress(false);
                            if (referralDetails.getWalletAmount() > 0) {
                                view.onWalletInfoLoaded(true
                                        , "Avl Bal: ₹ "
                                                + String.format(Locale.getDefault(), "%.0f",
                                                NetworkUtils.roundTwoDecimals(referralDetails.getWalletAmount()))
                                        , referralDetails.getWalletAmount());
                            } else {
                                view.onWalletInfoLoaded(false
                                        , "Avl Bal: "
                                        , 0.0);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadPaymentMethods() {
        // The progress shown here is cleared by loadWalletBalance on success, or by the error path
        // below.
        if (view != null) {
            view.showProgress(true);
        }
        // Endpoint and key entries passed to fetchRazorPayApi for its request.
        Map<String, String> razorPayParams = new HashMap<>();
        razorPayParams.put("URL", "https://api.razorpay.com/v1/methods");
        razorPayParams.put("KEY_ID", "YOUR_RAZORPAY_KEY_ID");
        paymentRepository.fetchRazorPayApi(razorPayParams)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<RazorPayApiResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showProgress(false);
                        }
                    }

                    @Override
                    public void onSuccess(RazorPayApiResponse razorPayApiResponse) {
                        if (view != null) {
                            view.onPaymentMethodsLoaded(razorPayApiResponse);
                        }
                        // The wallet balance loads only after the payment methods succeed. On
                        // error, the wallet label is never filled.
                        loadWalletBalance();

                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Loads the stored cart for the vehicle. If that fails, an empty CartEntity is used so the
     * order is still placed.
     */
    public final void fetchCart(String rowKey, String type, int id, boolean showPaymentsScreen) {
        orderManager.getCart(rowKey, type)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new SingleResultObserver<CartEntity>() {
                    @Override
                    public void onError(Throwable e) {
                        CartEntity cartEntity = new CartEntity();
                        fetchCustomerOrder(rowKey, type, cartEntity, id, showPaymentsScreen);
                    }

                    @Override
                    public void onSuccess(CartEntity data) {
                        fetchCustomerOrder(rowKey, type, data, id, showPaymentsScreen);

                    }
                });
    }

    /**
     * Asks the order manager to build the priced order from the cart, then caches it and shows its
     * pricing. On failure, the stored cart count and wallet amount are reset to zero and the view
     * is not told.
     */
    public final void fetchCustomerOrder(String rowKey, String type, CartEntity cartEntity, int id
            , boolean showPaymentsScreen) {
        orderManager.placeOrder(rowKey, type, cartEntity)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new SingleResultObserver<CustomerOrder>() {
                    @Override
                    public void onError(Throwable e) {
                        preferences.setCartCount(0);
                        preferences.setWalletAmount(0.0);

                    }

                    @Override
                    public void onSuccess(CustomerOrder customerOrder) {

                        // Cached before the view check, so buildDiscount can still use the order
                        // if the view detached meanwhile.
                        BookingPrePaymentPresenter.this.customerOrder = customerOrder;
                        if (view != null) {
                            showOrderPricing(customerOrder, id, rowKey, type, showPaymentsScreen);
                        }

                    }
                });
    }

    /**
     * Entry point of the cart and order reload. The cart id result is used as a count and reported
     * to the view. A count above zero loads the real cart, otherwise an empty cart is used.
     * loadCustomerOrder travels on to onOrderLoaded as its addService flag.
     */
    public final void checkSubscription(String rowKey, String type, int id, boolean loadCustomerOrder) {
        orderManager.getCartId(rowKey, type)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new SingleResultObserver<Long>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup falls back to an empty cart, so the order still loads.
                        fetchCustomerOrder(rowKey, type, new CartEntity(), id, loadCustomerOrder);
                    }

                    @Override
                    public void onSuccess(Long l) {

                        if (view != null) {
                            view.onCartCountLoaded(l);
                        }
                        // The Long is unboxed. Zero or a negative value skips the cart read.
                        if (l > 0) {
                            fetchCart(rowKey, type, id, loadCustomerOrder);
                        } else {
                            fetchCustomerOrder(rowKey, type, new CartEntity(), id, loadCustomerOrder);
                        }


                    }
                });
    }

    @Override
    public BookingPrePaymentView getView() {
        return view;
    }

    /**
     * Decides the coupon state for a freshly loaded order, then hands the order to the view. A
     * null or empty service list makes the method do nothing beyond caching, so onOrderLoaded is
     * never called.
     */
    public final void showOrderPricing(CustomerOrder customerOrder, int vehicleId, String rowkey
            , String type, boolean addService) {
        this.customerOrder = customerOrder;
        if (!ListUtils2.isEmpty(customerOrder.getServicesEntityList())) {
            if (view != null) {
                String subscriptionCode = "";
                double delightDiscount = 0.0;
                if (!ListUtils2.isEmpty(customerOrder.getServicesEntityList())) {
                    for (ServicesEntity serviceEntity : customerOrder.getServicesEntityList()) {
                        // Only positive per-service discounts are summed. For example, 30, 0 and
                        // 20 give 50.
                        if (serviceEntity.getDiscount() > 0) {
                            delightDiscount += serviceEntity.getDiscount();
                        }
                    }
                }
                if (StringUtils.isNotBlank(subscriptionCode)) {
                    customerOrder.setSubscriptionCouponCode(subscriptionCode);
                }
                if (delightDiscount > 0.0) {
                    // For customer 7 and vehicle 3, the code becomes "SUBSCRIPTION_7_3". It is
                    // stored against the row key and type of the order's vehicle detail, not the
                    // rowkey parameter.
                    String code = "SUBSCRIPTION_" + preferences.getCustomerId() + "_" + vehicleId;
                    orderManager.applyDiscount(customerOrder.getOrderVehicleDetail().getRowKey(),
                            customerOrder.getOrderVehicleDetail().getType(), code, delightDiscount);
                    if (view != null) {

                        // With a 50 discount, the message reads "₹ 50 discount applied". The final
                        // true marks it as this summed discount, unlike the false used for a plain
                        // coupon.
                        view.onCouponStatusLoaded("\u20B9 " + String.format(Locale.getDefault(), "%.0f",
                                NetworkUtils.roundTwoDecimals(delightDiscount)) + " discount applied", code
                                , delightDiscount, true);
                    }
                    customerOrder.setDelightDiscount(delightDiscount);

                } else if (StringUtils.isNotBlank(subscriptionCode)) {
                    view.onCouponStatusLoaded("\u20B9 " + String.format(Locale.getDefault(), "%.0f",
                            NetworkUtils.roundTwoDecimals(customerOrder.getDiscountAmount())) + " discount applied", ""
                            , customerOrder.getDelightDiscount(), true);
                } else if (StringUtils.isNotBlank(customerOrder.getCouponCode())
                        && !customerOrder.isCouponRemoved() && customerOrder.getDiscountAmount() > 0) {
                    view.onCouponStatusLoaded("\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundTwoDecimals(customerOrder.getDiscountAmount())) + " discount applied"
                            , customerOrder.getCouponCode()
                            , customerOrder.getDiscountAmount(), false);

                } else {
                    if (StringUtils.isNotBlank(customerOrder.getCouponCode())) {
                        // A code without a usable discount is validated again. isUserAddCoupon
                        // suppresses the applied popup when true.
                        applyCoupon(customerOrder.getCouponCode(), rowkey, type, vehicleId
                                , customerOrder.isUserAddCoupon());
                    } else {
                        view.onCouponRemoved();
                    }
                }
                // Runs after the coupon branch, but applyCoupon is asynchronous, so its results
                // reach the view after this call.
                view.onOrderLoaded(customerOrder, addService);
            }
            this.customerOrder = customerOrder;
        }

    }

    /**
     * Validates a coupon code and, on success, stores the discount and reloads the order.
     * couponCode must not be null, because isEmpty is called on it. A blank but non-empty code
     * passes this check.
     */
    public void applyCoupon(final String couponCode, final String rowKey, final String type, int id
            , boolean userAddedCoupon) {
        if (couponCode.isEmpty()) {
            if (view != null) {
                view.showError("Please Enter a coupon code");
            }
        } else {
            // buildDiscount reads the cached order, so an order must have loaded before this
            // point.
            Discount discount = buildDiscount(couponCode, rowKey);
            orderRepository.applyDiscountCode(discount)
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(new SingleResultObserver<ApplyDiscountResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                // A CreatedException carries the server's rejection text. Its
                                // message is shown when present, otherwise a fixed one is shown.
                                // The coupon change is then reverted and the view is told it was
                                // removed.
                                if (e instanceof CreatedException) {
                                    if (StringUtils.isNotEmpty(e.getMessage())) {
                                        view.showError(e.getMessage());
                                    } else {
                                        view.showError("Invalid Coupon Code");
                                    }
                                    orderRepository.revertCouponChange(rowKey, type);
                                    view.onCouponRemoved();
                                } else if (e instanceof AuthenticationException) {
                                    preferences.setSessionExpired(true);
                                    view.onSessionExpired();
                                } else {
                                    view.showError("Something went wrong! Please try again");
                                }

                            }

                        }

                        @Override
                        public void onSuccess(ApplyDiscountResponse discount) {
                            // Called whether or not a view is attached, so the discount is stored
                            // even after the screen detaches.
                            createOrderWithCoupon(discount.getAmount(), rowKey, type, id, couponCode
                                    , discount.getBankName()
                                    , discount.getBankCardType()
                                    , discount.getCouponType());
                            if (view != null) {
                                // The applied popup appears only for coupons that were not flagged
                                // as user-added.
                                if (!userAddedCoupon) {
                                    view.showCouponApplied(couponCode, discount.getAmount());
                                }

                            }

                        }
                    });

        }
    }

    /**
     * Stores the validated discount and bank details for the vehicle, then reloads the order. If
     * the reloaded order carries the coupon with a positive discount, showOrderPricing shows it
     * instead of calling applyCoupon again.
     */
    public final void createOrderWithCoupon(final double discountAmount, final String rowKey
            , final String type, int id, final String couponCode, final String bankName
            , final String bankCardType, final String couponType) {
        final DisposableHolder d = new DisposableHolder();
        d.add(orderRepository.applyDiscount(rowKey, type, discountAmount, couponCode, bankName, bankCardType, couponType)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> {
                    if (view != null) {
                        // The reload happens only when a view is attached. The holder is disposed
                        // either way.
                        checkSubscription(rowKey, type, id, false);
                    }
                    d.dispose();
                }, error -> {
                    LogKt.logWarning(TAG, StringUtils.isNotBlank(error.getMessage()) ? error.getMessage() :"Unable To Add Service in Cart Service Entity");
                    d.dispose();
                }));
    }

    /**
     * Posts a pre-pay discount for the order. Only an authentication failure reaches the view.
     * Other errors are silent, and a non-blank response is only logged.
     */
    public void insertPrePayDiscount(int id, double discountAmount) {
        retrofit.create(ApiService.class)
                .applyPrepayDiscount(preferences.getUserId(), preferences.getAccessToken()
                        , id, discountAmount)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            if (e instanceof AuthenticationException) {
                                preferences.setSessionExpired(true);
                                view.onSessionExpired();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (StringUtils.isNotBlank(s)) {
                            LogKt.logWarning("PrePay Discount Insert", s);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
