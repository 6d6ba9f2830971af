/*
 * Drives a home screen: each public method starts one reactive request on ioScheduler, switches to
 * mainScheduler for the result, and passes what it gets to the attached view or to userPrefs. The
 * view is set through setView and cleared by detachView, so nearly every callback checks it for
 * null before touching the screen. Several methods chain into each other: refreshSelectedVehicle
 * leads through verifyOrder and fetchOrder to loadCustomerOrder and handleCustomerOrder, and
 * loadHomeServices leads to applyNewServices and to checkMembership, which ends in
 * loadSubscriptions. State is shared through userPrefs and a few fields: loadSplashData fills the
 * served city list that resolveCityKey matches against, and storeVehicleRecord writes the
 * per-order dates that loadActiveOrders reads back to decide which unrated order to show.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenviro.pitstopcustomerapp.data.models.ActiveLeads;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.ExoCallResponse;
import com.zenviro.pitstopcustomerapp.data.models.HomePageServices;
import com.zenviro.pitstopcustomerapp.data.models.MySubscriptions;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.ServedCityList;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.agent.AgentData;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryServices;
import com.zenviro.pitstopcustomerapp.data.models.home.Banners;
import com.zenviro.pitstopcustomerapp.data.models.membership.CustomerMembership;
import com.zenviro.pitstopcustomerapp.data.models.order_details.ActiveOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyVehicleException;
import com.zenviro.pitstopcustomerapp.exceptions.ServiceNotFoundException;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class HomePresenterImpl implements HomePresenter {

    /**
     * Screen that receives all results; null whenever no screen is attached, which is why
     * callbacks check it before each use.
     */
    public HomeView view;
    public final Scheduler mainScheduler;
    public final Scheduler ioScheduler;

    public final ActiveLeadRepository leadApi;
    public final OrderManager orderRepository;
    public final BookingRepository subscriptionApi;
    public final AuthManager userPrefs;
    public final CallApi callApi;
    public final MembershipUseCase membershipApi;
    public final SplashInteractor splashService;
    /**
     * Alias keys mapped to city values; set from the splash result and overwritten by
     * resolveCityKey from the splash response stored in userPrefs.
     */
    public Map<String, String> cityAliasMap;
    /**
     * Kept across calls of loadActiveOrders and set in both of its loops; it decides whether the
     * order picked there is shown.
     */
    public boolean activeOrderFound = false;
    /**
     * Served cities from the splash result; stays null until loadSplashData succeeds, and
     * resolveCityKey then skips its served city checks.
     */
    public List<ServedCityList> servedCities;
    public final DefaultVehicleUseCase vehicleRepository;

    public final retrofit2.Retrofit retrofit;
    public final GetNewServiceListUseCase serviceRepository;
    public final GetServiceDetailsUseCase serviceLookupApi;
    public final VehicleService vehicleService;
    public final ActiveOrderService activeOrderService;

    /**
     * Only stores the collaborators; the view stays null until setView is called, so results that
     * arrive earlier update nothing on screen.
     */
    public HomePresenterImpl(VehicleService vehicleService, Scheduler ioScheduler, Scheduler mainScheduler, AuthManager userPrefs, retrofit2.Retrofit retrofit, OrderManager orderRepository, GetNewServiceListUseCase serviceRepository, ActiveOrderService activeOrderService, SplashInteractor splashService, GetServiceDetailsUseCase serviceLookupApi, ActiveLeadRepository leadApi, CallApi callApi, DefaultVehicleUseCase vehicleRepository, BookingRepository subscriptionApi, MembershipUseCase membershipApi) {
        this.vehicleService = vehicleService;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.userPrefs = userPrefs;
        this.retrofit = retrofit;
        this.orderRepository = orderRepository;
        this.serviceRepository = serviceRepository;
        this.activeOrderService = activeOrderService;
        this.splashService = splashService;
        this.serviceLookupApi = serviceLookupApi;
        this.leadApi = leadApi;
        this.callApi = callApi;
        this.vehicleRepository = vehicleRepository;
        this.subscriptionApi = subscriptionApi;
        this.membershipApi = membershipApi;

    }

    @Override
    public void loadSplashData() {
        // Request body for the splash call, built from the customer id and the app and OS versions
        // held in userPrefs.
        HashMap<String, Object> params = new HashMap<>();
        params.put("CUSTOMER_ID", userPrefs.getCustomerId());
        params.put("APP_VERSION", userPrefs.getAppVersion());
        params.put("OS_VERSION", userPrefs.getOsVersion());
        splashService.fetchSplashResponse(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<SplashResponse>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            // Only an IOException brings up the retry state; any other failure
                            // leaves the screen as it is.
                            if (error instanceof IOException) {
                                view.showRetryState();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(SplashResponse splashResponse) {
                        // Both values are kept in fields so that resolveCityKey can match a
                        // location against them later.
                        cityAliasMap = splashResponse.getCityAliasMap();
                        servedCities = splashResponse.getServedCityList();
                    }
                });
        // The active order request starts at once, without waiting for the splash result, and only
        // for a logged-in user.
        if (userPrefs.isLoggedIn())
            loadActiveOrders();
    }

    @Override
    public void checkVehicleStatus() {
        // The count of stored vehicles picks the path: above zero the selected vehicle is loaded
        // directly, at zero checkVehicleSelection looks for a saved one first.
        vehicleRepository.checkVehicleStatus().subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long count) {
                        if (count > 0) {
                            loadSelectedVehicle();
                        } else {
                            checkVehicleSelection();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Disposes the observer once the count stream ends.
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void loadAmountDue() {
        vehicleService.getAmountDue()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<CustomerDetails>() {
                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(CustomerDetails amount) {
                        // Formats the due amount with no decimal places behind the rupee sign; for
                        // example, a rounded value of 1500.0 gives "₹ 1500". The outer format with
                        // "%s" returns that text unchanged.
                        String price = String
                                .format("%s", ("\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(amount.getAmount()))));
                        if (view != null) {
                            // Besides the formatted text, the raw amount is passed as well,
                            // together with the customer name and the stored phone number.
                            view.showPriceEstimate(amount.getName(), userPrefs.getUserPhone(), price, amount.getAmount());
                        }
                    }
                });
    }

    @Override
    public void onStop() {
        // Clears the stored vehicle without waiting on the result; success and failure are both
        // ignored.
        vehicleService.clearVehicle().subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
        // Runs straight after the clear is started, not after it ends, so the screen is told
        // before the clear has finished.
        LoadingView loadingView = view;
        if (loadingView != null)
            loadingView.loadSplashDataFailed();
    }

    /**
     * Looks up the saved vehicle: if one is found the selected vehicle is loaded, and otherwise
     * the type of error picks the screen state.
     */
    public void checkVehicleSelection() {

        vehicleService.getSavedVehicle()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<OrderVehicleDetail>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            // An empty list opens the loading dialog with blank title and text,
                            // while a missing vehicle shows the no-results state; other errors
                            // change nothing.
                            if (error instanceof EmptyListException) {
                                view.showLoadingDialog("", "");
                            } else if (error instanceof EmptyVehicleException) {
                                view.showNoResults();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onSuccess(OrderVehicleDetail orderVehicleDetail) {
                        loadSelectedVehicle();
                    }
                });

    }

    @Override
    public void loadSelectedVehicle() {
        // The refresh indicator is switched on here; the error path switches it off, but the
        // success path leaves that to the view.
        if (view != null) {
            view.setRefreshing(true);
        }
        vehicleRepository.getSelectedVehicle()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<OrderVehicleDetail>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.setRefreshing(false);
                            // A missing vehicle opens the loading dialog; any other failure shows
                            // a message saying no vehicle is selected.
                            if (error instanceof EmptyVehicleException) {
                                view.showLoadingDialog("", "");
                            } else
                                view.showMessage("No Vehicle Selected");
                        }
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onSuccess(OrderVehicleDetail orderVehicleDetail) {
                        if (view != null) {
                            // Hands the loaded vehicle to the view, which decides what to request
                            // next.
                            view.onVehicleLoaded(orderVehicleDetail);
                        }
                    }
                });
    }

    @Override
    public void checkLeadStatus(String rowKey, String fuelType, String appKey, int vehicleId) {
        // Only the app key goes into the request; the other arguments are used afterwards to check
        // the returned lead.
        Map<String, Object> params = new HashMap<>();
        params.put("EXTRA_APP_KEY", userPrefs.getAppKey());
        leadApi.getActiveLeads(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<ActiveLeads>>() {
                    @Override
                    public void onError(Throwable error) {
                        // Nothing below runs without a view, so the stored paid amount and order
                        // id stay untouched if the screen was detached.
                        if (view != null) {
                            // An expired session sends the view back to splash loading; any other
                            // error clears the stored paid amount and order id. Both cases then
                            // fall back to refreshing the vehicle's cart.
                            if (error instanceof AuthenticationException)
                                view.loadSplashDataFailed();
                            else{
                                userPrefs.setPaidAmount(0);
                                userPrefs.setOrderId(0);
                            }
                            refreshSelectedVehicle();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(List<ActiveLeads> activeLeads) {
                        boolean found = false;
                        // Only the first lead is checked, and only when it carries at least one
                        // estimate.
                        if (!ListUtils2.isEmpty(activeLeads) && !ListUtils2.isEmpty(activeLeads.get(0).getEstimateList())) {
                            // The row key, fuel type and app key must all match, each ignoring
                            // case; for example, "Diesel" passed in matches a lead with "DIESEL".
                            // A lead for another vehicle or city leaves found false.
                            if (activeLeads.get(0).getRowKey().equalsIgnoreCase(rowKey) && activeLeads.get(0).getFuelType().toLowerCase(Locale.getDefault()).equalsIgnoreCase(fuelType.toLowerCase(Locale.getDefault())) && activeLeads.get(0).getAppKey().equalsIgnoreCase(userPrefs.getAppKey())) {
                                found = true;
                                userPrefs.setPaidAmount(activeLeads.get(0).getPaidAmount());
                                Gson gson = new Gson();
                                // The whole matched lead is kept as JSON in userPrefs so that
                                // later screens can read it without a new request.
                                String lead = gson.toJson(activeLeads.get(0));
                                userPrefs.setActiveLeadJson(lead);
                            }
                        }
                        if (found) {
                            // The id of the matched lead is saved as the current order id after
                            // the summary is requested.
                            int id = activeLeads.get(0).getId();
                            if (view != null) {
                                view.showServiceSummary(rowKey, fuelType, activeLeads.get(0), vehicleId);
                            }
                            userPrefs.setOrderId(id);

                        } else {
                            // With no matching lead, the cart path runs instead and the paid
                            // amount and order id go back to 0.
                            refreshSelectedVehicle();
                            userPrefs.setPaidAmount(0);
                            userPrefs.setOrderId(0);
                        }
                    }
                });
    }

    @Override
    public void refreshSelectedVehicle() {
        // Starts the cart chain from the current vehicle's row key and type; on error nothing
        // further is requested.
        vehicleRepository.getCurrentVehicle()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new DisposableSingleObserver<OrderVehicleDetail>() {
                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onSuccess(OrderVehicleDetail orderVehicleDetail) {
                        verifyOrder(orderVehicleDetail.getRowKey(), orderVehicleDetail.getType());
                        // Single observers end on their own after success; the explicit dispose
                        // releases this one at once.
                        dispose();
                    }
                });
    }

    public final void verifyOrder(String rowKey, String type) {
        // The count of cart rows for this vehicle decides whether a stored cart is read or an
        // empty one is used.
        orderRepository.getCartId(rowKey, type).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new DisposableSingleObserver<Long>() {
                    @Override
                    public void onError(Throwable error) {
                        // A failed count still places the order, using an empty cart.
                        loadCustomerOrder(rowKey, type, new CartEntity());

                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        // For example, a count of 2 reads the stored cart, and a count of 0 goes
                        // straight to an empty cart.
                        if (aLong > 0) {
                            fetchOrder(rowKey, type);
                        } else {
                            loadCustomerOrder(rowKey, type, new CartEntity());

                        }
                    }
                });
    }

    public final void fetchOrder(String rowKey, String type) {
        orderRepository.getCart(rowKey, type)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new DisposableSingleObserver<CartEntity>() {
                    // A failed read falls back to an empty cart so that the order is still placed.
                    @Override
                    public void onError(Throwable error) {
                        loadCustomerOrder(rowKey, type, new CartEntity());
                    }

                    @Override
                    public void onSuccess(CartEntity cartEntity) {
                       loadCustomerOrder(rowKey,type,cartEntity);
                    }
                });
    }

    public final void loadCustomerOrder(String rowKey, String type,CartEntity cartEntity) {
        // Places the order for the vehicle with the given cart; the returned order is summed up in
        // handleCustomerOrder.
        orderRepository.placeOrder(rowKey, type, cartEntity)
                .subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new DisposableSingleObserver<CustomerOrder>() {
            @Override
            public void onError(Throwable error) {
                // On failure the empty state is shown and the stored order id reset, but only
                // while a view is attached.
                if (view != null) {
                    view.showEmptyState();
                    userPrefs.setOrderId(0);
                }
            }

            @Override
            public void onSuccess(CustomerOrder customerOrder) {
                handleCustomerOrder(customerOrder);
            }
        });
    }

    @Override
    public void handleCustomerOrder(CustomerOrder customerOrder) {
        int counter = 0;
        boolean isGarage = false;
        if (!ListUtils2.isEmpty(customerOrder.getServicesEntityList())) {
            counter = customerOrder.getServicesEntityList().size();
            // The loop stops at the first garage service; the count was already taken from the
            // full list size.
            for (ServicesEntity service : customerOrder.getServicesEntityList()) {
                if ("garage_service".equalsIgnoreCase(service.getServiceType())) {
                    isGarage = true;
                    break;
                }
            }
        }
        // An order with no services but a membership counts as a garage order too; the membership
        // alone then gives a count of 1.
        if(ListUtils2.isEmpty(customerOrder.getServicesEntityList()) && customerOrder.getMembership()!=null){
            isGarage=true;
        }
        if (customerOrder.getMembership() != null) {
            counter++;
        }
        if (customerOrder.getFasTagService() != null) {
            counter++;
        }
        if (view != null) {
            // The last argument tells the view whether a fast tag service is part of the order.
            view.showCounts(counter, isGarage, customerOrder.getServiceScheduledId(), customerOrder.getFasTagService() != null);
        }

    }

    @Override
    public void loadCategoryServices(String rowKey, String fuelType, String categoryKey) {
        if (view != null) {
            // Turned off again in both the success and the error callback.
            view.setRefreshing(true);
        }
        serviceRepository.getCategoryServices(rowKey, fuelType, categoryKey)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<CategoryServices>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.setRefreshing(false);
                            // Only an empty list shows the empty state; other errors just stop the
                            // refresh indicator.
                            if (error instanceof EmptyListException) {
                                view.showEmptyState();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onSuccess(CategoryServices categoryServices) {
                        if (view != null) {
                            view.setRefreshing(false);
                            view.showNewServices(categoryServices);

                        }
                    }
                });
        // Category chips load in parallel with the services, not after them.
        loadCategories();
    }


    @Override
    public void setView(HomeView view) {
        this.view = view;
    }

    public void loadActiveOrders() {
        // Asks for the customer's orders with an empty parameter map; the result decides which
        // order, if any, the view shows as active.
        activeOrderService.getActiveOrders(new HashMap<>())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<ActiveOrder>>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            // Any failure hides the active order card; an expired session also
                            // marks the session expired in userPrefs and sends the view back to
                            // splash loading.
                            view.showActiveOrder(false, new ActiveOrder());
                            if (error instanceof AuthenticationException) {
                                userPrefs.setSessionExpired(true);
                                view.loadSplashDataFailed();
                            }
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(List<ActiveOrder> activeOrders) {
                        if (view != null) {
                            // Stored order dates, keyed by order id, as written by
                            // storeVehicleRecord; the map stays empty when nothing has been saved.
                            Map<Integer, CodeLabel> orderDates = new HashMap<>();
                            // The TypeToken keeps the generic types, so Gson reads the keys back
                            // as Integer order ids and not as strings.
                            Type type = new TypeToken<HashMap<Integer, CodeLabel>>() {}.getType();
                            if (StringUtils.isNotBlank(userPrefs.getOrderLabels()))
                                orderDates = new Gson().fromJson(userPrefs.getOrderLabels(), type);
                            ActiveOrder activeOrder = new ActiveOrder();
                            if (!ListUtils2.isEmpty(activeOrders)) {
                                for (ActiveOrder order : activeOrders) {
                                    // The first order with a status below 10 is treated as still
                                    // running; null entries are skipped.
                                    if (order != null && order.getStatus() < 10) {
                                        activeOrder = order;
                                        activeOrderFound = true;
                                        break;
                                    }
                                }
                                // A running order is shown only if it also has an order id.
                                if (activeOrder.getOrderId() != null && activeOrderFound) {

                                    view.showActiveOrder(true, activeOrder);
                                } else {
                                    // Without a running order, an unrated finished order may be
                                    // offered instead, but only when userPrefs has no rating
                                    // pending.
                                    if(!userPrefs.hasPendingRating()){

                                        // An unrated order is shown unless its stored date still lies ahead
                                        for (ActiveOrder order : activeOrders) {
                                            if (order.getRating() == 0) {
                                                if (orderDates != null && orderDates.containsKey(order.getOrderId())) {
                                                    // The stored label counts only if its code equals
                                                    // the order id; storeVehicleRecord saves the order
                                                    // id as the code.
                                                    if (orderDates.get(order.getOrderId()).getCode() == order.getOrderId()) {
                                                        // Both formatters use the pattern that Date.toString
                                                        // produces in the US locale, so the current time and
                                                        // the stored label can both be parsed by them.
                                                        SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
                                                        SimpleDateFormat formatter1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
                                                        Date date1 = null, date2;
                                                        int days = 0;
                                                        try {
                                                            // The current time goes through its text form, which
                                                            // keeps whole seconds and drops milliseconds.
                                                            date1 = formatter.parse(String.valueOf(new Date()));
                                                            date2 = formatter1.parse(orderDates.get(order.getOrderId()).getLabel());
                                                            org.joda.time.DateTime start = new org.joda.time.DateTime(date1.getTime());
                                                            org.joda.time.DateTime end = new org.joda.time.DateTime(date2.getTime());
                                                            // Joda counts whole days from now until the stored
                                                            // date; a date 30 days ahead gives 30, and one less
                                                            // than a day ahead gives 0.
                                                            days = org.joda.time.Days.daysBetween(start, end).getDays();

                                                        } catch (ParseException e) {
                                                            // A parse failure leaves days at 0, so the order is
                                                            // shown.
                                                            e.printStackTrace();
                                                        }
                                                        // A stored date at least a full day ahead hides the
                                                        // order; from then on it is shown.
                                                        if (days > 0) {
                                                            activeOrderFound = false;
                                                        } else {
                                                            activeOrderFound = true;
                                                            activeOrder = order;
                                                        }
                                                    }
                                                } else {
                                                    // An unrated order with no stored date is shown at
                                                    // once.
                                                    activeOrderFound = true;
                                                    activeOrder = order;

                                                }

                                                if (activeOrderFound) {
                                                    view.showActiveOrder(true, activeOrder);
                                                    // Only the first order that qualifies is shown.
                                                    break;
                                                }
                                            } else {
                                                // A rated order clears the flag and the scan moves
                                                // on to the next order.
                                                activeOrderFound = false;
                                            }
                                        }
                                    }

                                }
                            } else {
                                // An empty or missing list hides the active order card.
                                view.showActiveOrder(false, new ActiveOrder());
                            }
                        }

                    }
                });
    }

    public void loadCategories() {
        serviceRepository.getHomeCategories().subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new DisposableSingleObserver<List<CategoryContent>>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.hideCategories();
                        }
                    }

                    @Override
                    public void onSuccess(List<CategoryContent> categoryContents) {
                        if (view != null) {
                            // An empty list hides the category row the same way a failure does.
                            if (ListUtils2.isEmpty(categoryContents)) {
                                view.hideCategories();
                            } else {
                                view.showCategories(categoryContents);
                            }
                        }
                    }
                });
    }

    @Override
    public void storeVehicleRecord(int orderId, int vehicleId) {
        // Marks the active order for refresh before the new date is stored.
        userPrefs.setActiveOrderRefresh(true);
        SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
        Date date1;
        String newDate;
        try {
            // Parses the current time from its text form so the stored label uses the same pattern
            // that loadActiveOrders parses back.
            date1 = formatter.parse(String.valueOf(new Date()));
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            // Calendar rolls the date over month and year ends; for example, the last day of a
            // 31-day month plus 30 days lands on the 30th of the next month.
            cal.add(Calendar.DAY_OF_MONTH, 30);
            newDate = formatter.format(cal.getTime());
        } catch (ParseException e) {
            // If parsing fails, the current time is stored with no offset, so loadActiveOrders
            // will offer the order at once.
            newDate = String.valueOf(new Date());
            e.printStackTrace();

        }
        // Stores the order with a date 30 days ahead, keyed by order id
        Map<Integer, CodeLabel> orderlist = new HashMap<>();
        Type type = new TypeToken<HashMap<Integer, CodeLabel>>() {}.getType();
        // Existing entries are kept; without saved labels the map starts empty.
        if (StringUtils.isNotBlank(userPrefs.getOrderLabels()))
            orderlist = new Gson().fromJson(userPrefs.getOrderLabels(), type);
        // The saved labels are cleared and then written again in full with the new entry.
        userPrefs.clearOrderLabels();
        CodeLabel codeLabel = new CodeLabel(orderId, vehicleId, newDate);
        // A second call for the same order id replaces its earlier date rather than adding another
        // entry.
        orderlist.put(orderId, codeLabel);
        Gson gson = new Gson();
        String jsonObj = gson.toJson(orderlist);
        userPrefs.saveOrderLabels(jsonObj);
        // Reloads the orders so the new date applies at once; an order whose label is 30 days
        // ahead stays hidden until less than a day is left.
        loadActiveOrders();
    }

    @Override
    public void sendOverallFeedback(int orderId, int rating) {
        retrofit.create(ApiService.class)
                .submitOrderFeedback(userPrefs.getSessionId(), userPrefs.getUserPhone(), orderId, rating * 2, "", "", "over_all")
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
    }

    @Override
    public void loadBanners() {
        serviceRepository.getBanners()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new DisposableSingleObserver<List<Banners>>() {
                    // Banner failures are ignored; the screen keeps whatever it was showing.
                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onSuccess(List<Banners> categories) {
                        if (view != null) {
                            view.showBanners(categories);
                        }
                    }
                });
    }

    @Override
    public void loadServiceFromBanner(String rowKey, String fuelType, int metaId) {
        serviceLookupApi.fetchServiceByMetaId(rowKey, fuelType, metaId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new DisposableSingleObserver<NewService>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            // A missing service or an empty list is only logged, with the error
                            // message when it has one; any other error shows a general message.
                            if (error instanceof ServiceNotFoundException || error instanceof EmptyListException) {
                                LogKt.logWarning("Service From Banner", StringUtils.isNotBlank(error.getMessage()) ? error.getMessage() : "Service Not Found");

                            } else {
                                view.showMessage("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(NewService newService) {
                        if (view != null) {
                            // Opens the booking summary for the service from the banner, using its
                            // id, type and short key, with an empty last argument.
                            view.showBookingSummary(newService.getId(), rowKey, fuelType, newService.getType(), newService.getShortKey(), "");
                        }
                    }
                });
    }

    @Override
    public String resolveCityKey(String city, String locality) {
        // The alias map comes from the splash response saved in userPrefs rather than from the
        // field set by loadSplashData; without one the result is an empty key.
        cityAliasMap = userPrefs.getSplashResponse().getCityAliasMap();
        if (cityAliasMap == null)
            return "";
        String cityKey = "";
        boolean key = false;
        // Matches the city, then the words of the locality, against the alias keys,
        // and returns the app key of the served city found
        if (StringUtils.isNotBlank(city)) {
            // The alias key has to contain the lower-cased input, not the other way round; for
            // example, the key "springfield west" matches the city "Springfield". The mapped value
            // then replaces city, and the matching key is saved.
            for (String s : cityAliasMap.keySet()) {
                if (s.contains(city.toLowerCase(Locale.getDefault()))) {
                    city = cityAliasMap.get(s);
                    userPrefs.saveCityKey(s);
                    key = true;
                    break;
                }
            }
            // Locality words are tried only when the city itself matched no alias key.
            if (!key && StringUtils.isNotBlank(locality)) {
                for (String s : cityAliasMap.keySet()) {
                    try {
                        // The locality is split on single spaces and each word is checked against
                        // the key; the first word that matches sets the city.
                        String[] arr = locality.split(" ");
                        for (String loc : arr) {
                            if (s.contains(loc.toLowerCase(Locale.getDefault()))) {
                                city = cityAliasMap.get(s);
                                userPrefs.saveCityKey(s);
                                key = true;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        if (s.contains(locality.toLowerCase(Locale.getDefault()))) {
                            city = cityAliasMap.get(s);
                            userPrefs.saveCityKey(s);
                            key = true;
                            break;
                        }
                        key = true;
                    }
                }
            }

            // With no alias match, served cities whose name contains the input are used. The loop
            // does not stop, so the last such city decides the new value and the saved key.
            if (!key) {
                if (servedCities != null && !servedCities.isEmpty()) {
                    for (ServedCityList servedCityList : servedCities) {
                        if (StringUtils.isNotBlank(city) && servedCityList.getCity().toLowerCase(Locale.getDefault()).trim().contains(city.trim().toLowerCase(Locale.getDefault()))) {
                            city = cityAliasMap.get(servedCityList.getCity().toLowerCase(Locale.getDefault()).trim());
                            userPrefs.saveCityKey(servedCityList.getCity().toLowerCase(Locale.getDefault()).trim());
                        }
                    }
                }
            }
            // The final value of city is looked up in the served list; the first served city whose
            // name contains it gives the app key. For example, a value of "springfield" matches a
            // served city named "Springfield" and returns that city's app key.
            if (servedCities != null && !servedCities.isEmpty()) {
                for (int i = 0; i < servedCities.size(); i++) {
                    if (StringUtils.isNotBlank(city) && servedCities.get(i).getCity().toLowerCase(Locale.getDefault()).contains(city.toLowerCase(Locale.getDefault()))) {
                        cityKey = servedCities.get(i).getAppKey();
                        break;
                    }
                }
            }
        }
        // Only a key that was found is saved; a blank result leaves the stored app key as it was.
        if (StringUtils.isNotBlank(cityKey))
            userPrefs.saveAppKey(cityKey);
        return cityKey;
    }

    @Override
    public void updateLocation(final double lat, final double lng) {
        // Sends the location with the session id; the response carries the vehicle id and key to
        // store.
        Map<String, Object> params = new HashMap<>();
        params.put("LATITUDE", lat);
        params.put("LONGITUDE", lng);
        params.put("SESSION_ID", userPrefs.getSessionId());
        vehicleService.updateLocation(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<CustomerDetails>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            // Stops the refresh indicator; a network error brings up the retry
                            // state and an expired session goes back to splash loading.
                            view.setRefreshing(false);
                            if (error instanceof IOException) {
                                view.showRetryState();
                            } else if (error instanceof AuthenticationException) {
                                view.loadSplashDataFailed();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(CustomerDetails amountResponse) {
                        // The vehicle id and key from the response are stored before the view is
                        // updated.
                        userPrefs.saveVehicleId(amountResponse.getVehicleId());
                        userPrefs.saveVehicleKey(amountResponse.getVehicleKey());
                        if (view != null) {
                            view.showEmptyView2();
                        }
                    }
                });
    }

    @Override
    public void loadAgents() {
        serviceRepository.getAgents()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new DisposableSingleObserver<List<AgentData>>() {
                    @Override
                    public void onError(Throwable error) {
                        // Errors and empty lists both just hide the progress indicator; errors are
                        // also logged with their message, or with "Error is Empty" when the
                        // message is blank.
                        if (view != null) {
                            view.hideProgress();
                        }
                        LogKt.logWarning("Agent API Response Error", StringUtils.isEmpty(error.getMessage()) ? "Error is Empty" : error.getMessage());
                    }

                    @Override
                    public void onSuccess(List<AgentData> hm) {
                        if (view != null) {
                            if (ListUtils2.isEmpty(hm)) {
                                view.hideProgress();
                            } else {
                                view.showAgents(hm);
                            }
                        }
                    }
                });
    }

    /**
     * Checks the vehicle's memberships and stores the result in userPrefs, then always goes on to
     * loadSubscriptions, on failure too.
     */
    public void checkMembership(int vehicleId, String registration, String fuelType, String vehicleType) {
        membershipApi.getCustomerMemberships(userPrefs.getCustomerId(), vehicleId, registration, fuelType)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<CustomerMembership>>() {
                    @Override
                    public void onError(Throwable error) {
                        // On failure the membership flags are reset to none, active and expired
                        // alike, before subscriptions are loaded.
                        userPrefs.setMembershipId(0);
                        userPrefs.setMembershipActive(false);
                        userPrefs.setMembershipExpired(false);
                        loadSubscriptions(vehicleId, registration, fuelType, vehicleType);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(List<CustomerMembership> customerMemberships) {
                        if (ListUtils2.isEmpty(customerMemberships)) {
                            userPrefs.setMembershipId(0);
                            userPrefs.setMembershipActive(false);
                        } else {
                            // Only the first membership is examined; when it has an expiry date,
                            // the current time is formatted in the same ISO-like pattern so the
                            // two can be compared.
                            if (StringUtils.isNotEmpty(customerMemberships.get(0).getExpiryDate())) {
                                String current = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).format(new Date());
                                // A positive day count until expiry makes the membership active;
                                // zero or less marks it expired, stores a description of the
                                // expiry date, and keeps the membership id with the active flag
                                // off.
                                if (NetworkUtils.daysBetween(current, customerMemberships.get(0).getExpiryDate()) > 0) {
                                    userPrefs.setMembershipId(customerMemberships.get(0).getMembershipId());
                                    userPrefs.setMembershipActive(true);
                                } else {
                                    String formatted = NetworkUtils.describeExpiry(customerMemberships.get(0).getExpiryDate());
                                    userPrefs.setMembershipExpiry(formatted);
                                    userPrefs.setMembershipExpired(true);
                                    userPrefs.setMembershipId(customerMemberships.get(0).getMembershipId());
                                    userPrefs.setMembershipActive(false);
                                }
                            } else if (customerMemberships.get(0).getMembershipId() > 0) {
                                userPrefs.setMembershipId(customerMemberships.get(0).getMembershipId());
                                userPrefs.setMembershipActive(true);
                            } else {
                                userPrefs.setMembershipExpired(true);
                            }
                        }
                        loadSubscriptions(vehicleId, registration, fuelType, vehicleType);
                    }
                });
    }

    public void loadSubscriptions(int vehicleId, String registration, String fuelType, String vehicleType) {
        // Uses the app key stored in userPrefs, not one passed in, together with the vehicle
        // details.
        subscriptionApi.getSubscriptions(vehicleId, registration, fuelType,userPrefs.getAppKey())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<MySubscriptions>>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            // An empty list opens vehicle selection, an expired session goes back
                            // to splash loading, and any other error is only printed.
                            if (error instanceof EmptyListException) {
                                view.openVehicleSelection();
                            } else if (error instanceof AuthenticationException) {
                                view.loadSplashDataFailed();
                            } else {
                                System.out.println("Something went wrong : SubscriptionLis " + error.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(List<MySubscriptions> subscriptions) {
                        if (view != null) {
                            // A successful load only hides the loading indicator.
                            view.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void loadHomeServices(String rowKey, String fuelType, String appKey, String status, final int vehicleId) {
        // The fuel type is lower-cased with the default locale before it is sent; a null fuel type
        // would throw here, before any request starts.
        Map<String, Object> params = new HashMap<>();
        params.put("ROW_KEY", rowKey);
        params.put("EXTRA_FUEL", fuelType.toLowerCase(Locale.getDefault()));
        params.put("APP_KEY", appKey);
        params.put("VEHICLE_ID", vehicleId);
        serviceRepository.getHomePageServicesForVehicle(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<HomePageServices>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.setRefreshing(false);
                            if (error instanceof EmptyListException) {
                                view.showEmptyState();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onSuccess(HomePageServices homePageServices) {
                        // All of the following, including the userPrefs writes, runs only while a
                        // view is attached.
                        if (view != null) {
                            // An empty service list shows the empty state and skips the promotion
                            // and membership steps below.
                            if (!ListUtils2.isEmpty(homePageServices.getNewServiceList())) {
                                applyNewServices(homePageServices.getNewServiceList());
                                userPrefs.setFastTagAvailable(homePageServices.isFastTagAvailable());
                                SplashResponse splashResponse = userPrefs.getSplashResponse();
                                // The promotion is shown only when the splash response enables it
                                // and this vehicle supports the cabin sanitizer. Its message is
                                // the minimum car value from the splash response, turned into
                                // text; in every other case the promotion flag is cleared and the
                                // banners hidden.
                                if (splashResponse.isCartServicePromotionEnabled()) {
                                    if (homePageServices.isCabinSanitizer()) {
                                        userPrefs.setCabinSanitizerPromo(true);
                                        String msg = String.valueOf(splashResponse.getCartServicePromotionMinCarValue());
                                        view.showActiveOrder2(msg);
                                    } else {
                                        userPrefs.setCabinSanitizerPromo(false);
                                        view.hideBanners();
                                    }
                                } else {
                                    userPrefs.setCabinSanitizerPromo(false);
                                    view.hideBanners();
                                }

                                // Membership is checked only when none is already applied; an
                                // applied membership just resets the stored active flag and id.
                                if (!userPrefs.isMembershipApplied()) {
                                    view.showCount(vehicleId);
                                    // A vehicle id of 0 or less means no vehicle is known, so the
                                    // membership state is reset and vehicle selection opens; the
                                    // status argument is passed on as the vehicle type.
                                    if (vehicleId > 0) {
                                        checkMembership(vehicleId, rowKey, fuelType, status);
                                    } else {
                                        userPrefs.setMembershipActive(false);
                                        userPrefs.setMembershipId(0);
                                        view.openVehicleSelection();
                                    }
                                } else {
                                    userPrefs.setMembershipActive(false);
                                    userPrefs.setMembershipId(0);
                                }
                            } else {
                                view.showEmptyState();
                            }
                        }
                    }
                });
    }

    /**
     * Keeps only services that have meta data with a positive priority order and hands them to the
     * view, sorted by the comparator NewService provides. For example, priorities 2, 0 and 1 keep
     * the services with 2 and 1, and a service without meta data is dropped.
     */
    public final void applyNewServices(List<NewService> newServices) {
        List<NewService> filteredServices = new ArrayList<>();
        for (NewService newService : newServices) {
            if (newService.getServiceMeta() != null && newService.getServiceMeta().getPriorityOrder() > 0) {
                filteredServices.add(newService);
            }
        }
        // When nothing is left after filtering, the services section is hidden instead of being
        // shown empty.
        if (ListUtils2.isEmpty(filteredServices)) {
            if (view != null) {
                view.hideServices();
            }
        } else {
            Collections.sort(filteredServices, NewService.sortedServiceByPriority);
            if (view != null) {
                view.showServices(filteredServices);
            }
        }
    }

    /**
     * Links the id of a placed call to the order and the session; only an expired session is acted
     * on, by going back to splash loading.
     */
    public void registerCallSession(int orderId, String callKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("ORDER_ID", orderId);
        params.put("EXO_CALLER_KEY", callKey);
        params.put("SESSION_ID", userPrefs.getSessionId());
        callApi.registerCall(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            if (error instanceof AuthenticationException) {
                                view.loadSplashDataFailed();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(String callStatus) {

                    }
                });
    }

    @Override
    public void initiateAgentCall(final String phone, String customerNumber, final int orderId) {
        // A blank agent number never reaches the call service: the view is disabled and offered
        // the support number instead, and the method returns.
        if (!StringUtils.isNotBlank(phone)) {
            if (view != null) {
                view.setEnabled(false);
                view.showContact("Number Not Available!", "Oops! Seems like there is some issue with the mobile number of the agent. No worries, we recommend you to reach out to our customer support instead. Do you wish to proceed?", "YES", "08000000000", "YES, CALL CUSTOMER SUPPORT");
            }
            return;
        }
        if (view != null) {
            // Enabled again before the call request starts; every result path below sets it back
            // to disabled.
            view.setEnabled(true);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("TO_MOBILE_NUMBER", phone);
        params.put("FROM_NUMBER", customerNumber);
        params.put("ORDER_ID", orderId);

        callApi.initiateCall(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)

                .subscribe(new ResultObserver<ExoCallResponse>() {
                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.setEnabled(false);
                            error.printStackTrace();
                            // A failed request offers to call the agent's number by hand.
                            view.showContact("Call Initiation Failed!", "Sorry! We could not initiate call with the agent. Do you want to try calling the agent manually instead?", "YES", phone, "YES, CALL MANUALLY");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(ExoCallResponse exoCallResponse) {
                        if (view != null) {
                            view.setEnabled(false);
                            // The call object is present only when a call was placed; its id is
                            // then registered against the order and the customer is told to expect
                            // the incoming call.
                            if (exoCallResponse.getCall() != null) {
                                String callKey = exoCallResponse.getCall().getSid();
                                registerCallSession(orderId, callKey);
                                view.showContact("Call Initiated Successfully!", "We have patched in your call successfully with our agent. Please watch your phone. Incoming call is on it's way.", "OK", "", "OK");

                            } else {
                                // A response without a call object gets the same manual-call offer
                                // as a failed request.
                                view.showContact("Call Initiation Failed!", "Sorry! We could not initiate call with the agent. Do you want to try calling the agent manually instead?", "YES", phone, "YES, CALL MANUALLY");
                            }
                        }
                    }
                });
    }

    @Override
    public void detachView() {
        // Only drops the screen reference; requests still running finish, their callbacks skip the
        // screen work, and some of them still write to userPrefs.
        view = null;
    }


}
