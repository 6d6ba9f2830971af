/*
 * Drives the denting and painting booking screen by turning user actions and repository results
 * into calls on an attached view. Loading the default vehicle starts a chain: the stored cart
 * count is read, then the stored cart or an empty CartEntity is used, then placeOrder runs, then
 * showCartSummary. showCartSummary may add a promoted service, and that addition restarts the
 * chain at checkCartService. Saving a selection creates the service and then starts three requests
 * for panel sides, the saved selection and coupons. Every request subscribes on ioScheduler and
 * observes on mainScheduler, and callbacks that touch the view check it for null because
 * detachView clears it.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.new_denting_painting;

import com.zenviro.pitstopcustomerapp.data.models.CouponList;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.DentingPaintingService;
import com.zenviro.pitstopcustomerapp.data.models.PanelSide;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentList;
import com.zenviro.pitstopcustomerapp.data.models.discount.DiscountRequestBody;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException;
import com.zenviro.pitstopcustomerapp.exceptions.ServiceNotFoundException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.AuthManager;
import unnamed.DefaultVehicleUseCase;
import unnamed.OrderManager;
import unnamed.DentingPaintingPresenter;
import unnamed.DentingPaintingView;
import unnamed.GetNewServiceListUseCase;
import unnamed.ResultObserver;
import unnamed.ResultObserver2;
import unnamed.ServiceRepository3;
import unnamed.LogKt;
import unnamed.Scheduler;
import unnamed.DisposableHolder;
import unnamed.DentingPaintingRepository;
import unnamed.ListUtils;
import unnamed.CouponRepository;
import unnamed.AddServiceToCartUseCase;
import unnamed.RemoveServiceFromCartUseCase;

public class DentingPaintingPresenterImpl implements DentingPaintingPresenter {

    public final DentingPaintingRepository dentingRepository;
    public final OrderManager cartRepository;
    public final Scheduler ioScheduler;

    public final Scheduler mainScheduler;
    public final AuthManager authManager;
    public final ServiceRepository3 serviceRepository;
    public final DefaultVehicleUseCase vehicleRepository;
    public final GetNewServiceListUseCase categoryRepository;
    public final CouponRepository couponRepository;
    /**
     * Only its shutdown method is used here, from navigateToEmptyCart, when the cart order reports
     * an empty cart.
     */
    public final RemoveServiceFromCartUseCase router;
    /**
     * Used only by addServiceToCart to add the promoted service.
     */
    public final AddServiceToCartUseCase cartServiceUseCase;

    /**
     * Set by attachView and cleared by detachView, so asynchronous callbacks may find it null.
     */
    public DentingPaintingView view;
    /**
     * Recomputed on every cart summary as cart services plus one for a membership and one for a
     * fastag service, and reset to 0 on an empty cart error.
     */
    public int cartCount = 0;
    /**
     * Stored by checkCartService before it branches, then handed to addServiceToCart as the
     * existing count when a promotion is added.
     */
    public long existingServiceCount = 0;
    /** Set once a promotion add request fails, so later refreshes do not request it again. */
    private boolean promoAddFailed = false;

    public DentingPaintingPresenterImpl(DentingPaintingRepository dentingRepository,
                                        OrderManager cartRepository,
                                        Scheduler ioScheduler, Scheduler mainScheduler,
                                        AuthManager authManager,
                                        ServiceRepository3 serviceRepository,
                                        DefaultVehicleUseCase vehicleRepository,
                                        GetNewServiceListUseCase categoryRepository,
                                        RemoveServiceFromCartUseCase router,
                                        CouponRepository couponRepository,
                                        AddServiceToCartUseCase cartServiceUseCase){
        this.dentingRepository = dentingRepository;
        this.cartRepository = cartRepository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.authManager = authManager;
        this.serviceRepository = serviceRepository;
        this.vehicleRepository = vehicleRepository;
        this.categoryRepository = categoryRepository;
        this.router = router;
        this.couponRepository = couponRepository;
        this.cartServiceUseCase = cartServiceUseCase;
    }

    @Override
    public DentingPaintingView getView() {
        return view;
    }

    @Override
    public void attachView(DentingPaintingView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Routes by state in a fixed order: login first, then a vehicle id (0 when none is
     * kept), and only then service selection. Nothing happens while no view is
     * attached.
     */
    @Override
    public void onContinueClicked() {
        // Leaving out this check would make a click after detachView throw a NullPointerException.
        if(view != null){
            if(authManager.isLoggedIn()){
                if(authManager.getVehicleId() > 0){
                    view.openServiceSelection();
                }else{
                    view.openVehicleSelection();
                }
            }else{
                view.openLogin();
            }
        }
    }

    @Override
    public void loadDefaultVehicle(String vehicleType) {
        // The vehicle's row key and lowercased type become the cart key for the whole cart refresh
        // chain.
        vehicleRepository.getDefaultVehicle()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver2<OrderVehicleDetail>() {
                    @Override
                    public void onSuccess(OrderVehicleDetail result) {
                        if(view != null){
                            view.showVehicleDetail(result);
                        }
                        // This runs even with no view attached, so the cart state is still
                        // refreshed; the vehicleType argument travels on as newServiceName, the
                        // category that filters cart items.
                        checkCartService(result.getRowKey(),result.getType().toLowerCase(Locale.getDefault()),vehicleType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup is only logged, and no cart refresh starts.
                        LogKt.logWarning("Default Vehicle: ", StringUtils.isEmpty(e.getMessage())? "Exception is Null":e.getMessage());
                    }
                });
    }

    @Override
    public void saveServiceSelection(String rowKey, String categoryName, String loadType, int category, int vehicleId) {
        // The loading indicator stays on until saveSelectedService or an error in this request
        // turns it off.
        if(view != null){
            view.setLoading(true);
        }
        // The keys are the request fields; the category name is sent under EXTRA_FUEL.
        Map<String,Object> body = new HashMap<>();
        body.put("ROW_KEY",rowKey);
        body.put("EXTRA_FUEL",categoryName);
        body.put("TYPE",loadType);
        body.put("CATEGORY_ID",category);
        body.put("VEHICLE_ID",vehicleId);
        // Only a CreatedException produces a visible error message; for other errors the indicator
        // is turned off and nothing else is shown.
        dentingRepository.createService(body)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<DentingPaintingService>() {

                    @Override
                    public void onComplete() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(DentingPaintingService response) {
                        // These three requests start one after another and finish in any order;
                        // only saveSelectedService clears the loading indicator.
                        loadPanelSides();
                        saveSelectedService(rowKey,categoryName,
                                response.getNewService().getId(),
                                String.valueOf(authManager.getCustomerId()),response);
                        loadCoupons();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(view != null){
                            view.setLoading(false);
                            if(e instanceof CreatedException){
                                view.showError("Something went wrong!!");
                            }
                        }
                    }
                });
    }

    @Override
    public void loadCategoryContent(int categoryId) {
        // The second argument fixes the content lookup to the "category" kind.
        categoryRepository.getCategoryContent(categoryId, "category")
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver2<CategoryContentList>() {
                    @Override
                    public void onSuccess(CategoryContentList contentList) {
                        if(view != null){
                            // A successful response with no data shows the same empty state as a
                            // failed request.
                            if(contentList.getDataAvailable())
                               view.showCategoryContent(contentList);
                            else
                               view.showCategoryEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(view != null){
                            view.showCategoryEmpty();
                        }
                                LogKt.logWarning("Content : ", StringUtils.isNotEmpty(e.getMessage()) ?  e.getMessage():"Exception is NULL");
                    }
                });
    }

    /**
     * Panel sides are loaded only after a service has been created, from saveServiceSelection.
     */
    public void loadPanelSides() {
        dentingRepository.getPanelSides()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<PanelSide>>() {
                    @Override
                    public void onError(Throwable e) {
                        LogKt.logWarning("Denting Painting Panel: ",StringUtils.isEmpty(e.getMessage())? "Exception is Null":e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(List<PanelSide> response) {
                        // An error is only logged, so the panel list stays as it was.
                        if(view != null){
                            view.showPanelSides(response);
                        }
                    }
                });
    }

    /**
     * The serviceId parameter is not read; the id is taken again from the created service's new
     * service.
     */
    public void saveSelectedService(String vehicleType,String extraFuel,int serviceId,String customerId,DentingPaintingService getSelectedNewService){
        dentingRepository.saveService(getSelectedNewService.getNewService().getId(),
                    vehicleType,
                    customerId,
                    extraFuel,
                    getSelectedNewService)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(new ResultObserver<DentingPaintingService>() {
                        @Override
                        public void onError(Throwable e) {
                            if(view != null){
                                view.setLoading(false);
                                // Only ServiceNotFoundException shows a message; other errors just
                                // end the loading state.
                                if(e instanceof ServiceNotFoundException)
                                    view.showError("Sorry! We could not find a service");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSuccess(DentingPaintingService response) {
                            if(view != null) {
                                view.setLoading(false);
                                view.showSelectedService(response);
                            }
                        }
                    });
    }

    @Override
    public void loadCartItems(String rowKey, String vehicleType, String customerId) {
        // Items come from the stored services for this order key, vehicle type and customer.
        serviceRepository.getCartItemsByOrderKey(rowKey,vehicleType,customerId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver2<List<ServicesEntity>>() {
                    @Override
                    public void onSuccess(List<ServicesEntity> result) {
                        if(view != null){
                            view.showCartItems(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(view != null){
                            // Any lookup error is shown as an empty cart, not as an error.
                            view.showEmptyCart();
                        }
                    }
                });
    }


    /**
     * Entry point of the cart refresh chain, called after the default vehicle loads and again
     * after each promotion add attempt.
     */
    public final void checkCartService(String rowKey, String vehicleType,String newServiceName) {
        cartRepository.getCartId(rowKey,vehicleType)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver2<Long>() {
                    @Override
                    public void onSuccess(Long count) {
                        existingServiceCount = count;
                        // Reuse the stored cart when one exists, otherwise start from an empty one
                        if(count > 0){
                            updateCartService(rowKey,vehicleType,newServiceName);
                        }else{
                            fetchCartOrder(rowKey,vehicleType,newServiceName,new CartEntity());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed count lookup is treated like a count of zero, so an order is
                        // still fetched from an empty cart.
                        existingServiceCount = 0;
                        fetchCartOrder(rowKey,vehicleType,newServiceName,new CartEntity());

                    }
                });
    }

    /**
     * Builds the summary from one order: the cart count, the total of all service prices, whether
     * a garage service is present, and the services whose category matches newServiceName.
     */
    public final void showCartSummary(CustomerOrder response, String newServiceName,
                                      String vehicleId, String vehicleType) {
        List<ServicesEntity> cartList = new ArrayList<>();
        double total = 0.0;
        boolean hasGarage = false;
        // Reset first so a count from an earlier refresh never adds to this one.
        cartCount = 0;
        if(!ListUtils.isEmpty(response.getServicesEntityList())){
            cartCount = response.getServicesEntityList().size();
            for(ServicesEntity item : response.getServicesEntityList()){
                total += item.getPrice();
                // Example: with services in categories Denting (price 500) and Wash (price 700)
                // and newServiceName "denting", the total is 1200 but only the Denting item goes
                // into cartList.
                if(item.getCategory().equalsIgnoreCase(newServiceName)){
                    cartList.add(item);
                }

                // One garage_service item is enough to set hasGarage for the whole cart.
                if("garage_service".equalsIgnoreCase(item.getServiceType())){
                    hasGarage = true;
                }
            }

        }

        // A membership on an otherwise empty order also sets hasGarage.
        if(ListUtils.isEmpty(response.getServicesEntityList())){
            if(response.getMembership() != null){
                hasGarage = true;
            }
        }

        // Example: two services plus a membership and no fastag give cartCount 3.
        if(response.getMembership() != null){
            cartCount++;
        }

        if(response.getFasTagService() != null){
            cartCount++;
        }

        if(view != null){
            // With no services, no membership and no fastag the summary is hidden and the empty
            // cart state is shown instead.
            if(cartCount > 0 || response.getMembership() != null){
                if(authManager.getSplashResponse() != null){
                    SplashResponse splashResponse = authManager.getSplashResponse();
                    // Add the promoted service once the cart value reaches the configured minimum
                    if(splashResponse.isCartServicePromotionEnabled() && response.getCabinSanitizer() == null && !promoAddFailed){
                        // The promotion needs all of these: the splash flag is on, the order has
                        // no cabin sanitizer, no earlier add failed, and the total of all service
                        // prices, not just matching ones, reaches the minimum; with a minimum of
                        // 1000, the total of 1200 above qualifies.
                        if(total >= splashResponse.getCartServicePromotionMinCarValue()){
                            addServiceToCart(splashResponse.getCartServicePromotionServices(),vehicleId,
                                    vehicleType,existingServiceCount,newServiceName);
                        }
                    }
                }
                // The summary is shown straight away, before the asynchronous promotion add
                // finishes.
                view.showCartSummaryDetails(cartCount,hasGarage,
                        response.getFasTagService() != null,
                        response.getMembership() != null,
                        response.getCabinSanitizer() != null ? response.getCabinSanitizer():null);
            }else{
                // Reached when cartCount is 0 and there is no membership.
                view.hideCartSummary();
                view.showEmptyCart();
            }

            // Matching items are shown only when at least one exists, so an empty filter leaves
            // the current item list unchanged.
            if(!cartList.isEmpty()){
                view.showCartItems(cartList);
            }
        }


    }

    /**
     * Coupons are requested for source BR and category 3, with 3 also passed as a separate
     * argument.
     */
    public final void loadCoupons() {
        List<String> sourceList = new ArrayList<>();
        sourceList.add("BR");
        List<Integer> categoryList = new ArrayList<>();
        categoryList.add(3);
        DiscountRequestBody requestBody = new DiscountRequestBody(sourceList,categoryList);
        // Errors are ignored, so the coupon area keeps whatever it showed before.
        couponRepository.getCoupons(requestBody,3)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver2<List<CouponList>>() {
                    @Override
                    public void onSuccess(List<CouponList> result) {
                        if(view != null){
                            view.showCoupons(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Turns a cart entity into a customer order and hands it to showCartSummary.
     */
    public final void fetchCartOrder(String rowKey, String vehicleType, String newServiceName, CartEntity existingCart) {
        cartRepository.placeOrder(rowKey,vehicleType,existingCart)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver2<CustomerOrder>() {
                    @Override
                    public void onSuccess(CustomerOrder result) {
                        // rowKey is passed as the vehicle id, so a promotion add and its follow-up
                        // refresh use the same cart key.
                        showCartSummary(result,newServiceName,rowKey,vehicleType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only EmptyCartException changes anything; the count is reset and, if a
                        // view is attached, the empty cart state is shown; other errors leave the
                        // screen as it is.
                        if(e instanceof EmptyCartException){
                            navigateToEmptyCart();
                            cartCount = 0;
                            if(view != null){
                                view.hideCartSummary();
                                view.showEmptyCart();
                            }
                        }
                    }
                });
    }

    /**
     * Called only when the order reports an empty cart.
     */
    public final void navigateToEmptyCart() {
        router.shutdown();
    }

    /**
     * Reached only when checkCartService found a stored cart count above zero.
     */
    public final void updateCartService(String rowKey, String vehicleType, String newServiceName) {
        cartRepository.getCart(rowKey,vehicleType)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver2<CartEntity>() {
                    @Override
                    public void onSuccess(CartEntity result) {
                        fetchCartOrder(rowKey,vehicleType,newServiceName,result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the stored cart cannot be read, the order is built from an empty cart
                        // rather than stopping the chain.
                        fetchCartOrder(rowKey,vehicleType,newServiceName,new CartEntity());
                    }
                });
    }

    /**
     * The parameter existingServiceCount shadows the field; callers pass the value last stored by
     * checkCartService.
     */
    public final void addServiceToCart(int service, String vehicleId,
                                  String vehicleType , long existingServiceCount,
                                  String newServiceName) {
        // The holder exists only for this one request and is disposed by whichever callback runs.
        DisposableHolder disposables = new DisposableHolder();
        disposables.add(cartServiceUseCase.addPromoServiceToCart(service, vehicleType, vehicleId, existingServiceCount)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> onAddServiceSuccess(vehicleId, vehicleType, newServiceName, disposables),
                        error -> onAddServiceFailure(vehicleId,vehicleType,newServiceName,disposables,error)));
    }

    /**
     * After a successful add the cart is refreshed again through checkCartService, so the summary
     * includes the added service.
     */
    private void onAddServiceSuccess(String vehicleId,
                                     String vehicleType, String newServiceName,
                                     DisposableHolder disposables) throws Exception {
        if(view != null){
            view.onServiceAdded();
        }
        // Same row key and vehicle type as the cart that triggered the promotion.
        checkCartService(vehicleId,vehicleType,newServiceName);
        // Disposed after the refresh starts; the refresh uses its own subscriptions.
        disposables.dispose();
    }

    /**
     * A failure is logged with a fallback message when the error has no text, reported to the
     * view, and then the cart is refreshed.
     */
    private void onAddServiceFailure(String vehicleId,
                                     String vehicleType, String newServiceName,
                                     DisposableHolder disposables,Throwable error) throws Exception {
        LogKt.logWarning("Denting Painting Presenter",
                StringUtils.isNotBlank(error.getMessage()) ? error.getMessage() : "Unable To Add Service in Cart Service Entity");
        if(view != null){
            view.onServiceAddFailed();
        }
        // Setting this before the refresh stops showCartSummary from trying the promotion again,
        // which would otherwise repeat the add on every refresh.
        promoAddFailed = true;
        // The refresh still runs after a failure so the summary reflects the cart as it is.
        checkCartService(vehicleId,vehicleType,newServiceName);
        disposables.dispose();
    }
}
