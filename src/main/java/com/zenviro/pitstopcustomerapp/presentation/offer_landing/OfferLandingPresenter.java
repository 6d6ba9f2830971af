/*
 * Drives the offer landing screen. It loads the customer's vehicles, picks the default one,
 * fetches the promotion for a city and offer type, then loads that promotion's services and passes
 * each result to the attached view. Every request runs on the IO scheduler and reports on the main
 * scheduler. Each callback first checks that a view is still attached, because detachView can
 * clear it while a request is in flight. The main chain is openPaymentScreen, falling back to
 * fetchDefaultVehicle on a null response, then fetchPromotion, then fetchServiceDetails;
 * showVehicleDetails separately checks the cart and adds a service only when it is not already
 * there.
 */
package com.zenviro.pitstopcustomerapp.presentation.offer_landing;

import android.content.Context;

import com.zenviro.pitstopcustomerapp.data.models.HomePageServices;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.ServedCityList;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.data.models.promotion.PromotionData;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.AddServiceToCartUseCase;
import unnamed.AuthManager;
import unnamed.DetailObserver;
import unnamed.DisposableHolder;
import unnamed.GetNewServiceListUseCase;
import unnamed.GetServiceAddedInCartUseCase;
import unnamed.ListUtils;
import unnamed.LogKt;
import unnamed.OfferLandingView;
import unnamed.ResultObserver;
import unnamed.ResultObserver2;
import unnamed.Scheduler;
import unnamed.VehicleService;
import unnamed.PromotionRepository;

public class OfferLandingPresenter {
    /**
     * Log tag for the warning written when adding a service to the cart fails.
     */
    public static final String TAG = "HISPj7KHQ7";
    /**
     * ioScheduler runs the repository and use-case work; mainScheduler delivers the results, so
     * every view call happens there.
     */
    public final Scheduler ioScheduler, mainScheduler;
    /**
     * Supplies the splash response, location and session id, and stores the city key, app key,
     * service meta id and service types that this presenter produces.
     */
    public final AuthManager preferences;
    public final VehicleService vehicleRepository;
    public final GetNewServiceListUseCase serviceListUseCase;
    public final PromotionRepository promotionRepository;
    public final AddServiceToCartUseCase cartRepository;
    public final GetServiceAddedInCartUseCase cartChecker;
    /**
     * Null before setView and after detachView; callbacks skip all UI work while it is null.
     */
    public OfferLandingView view;

    /**
     * Only stores the injected dependencies; no request starts until a fetch method is called.
     */
    public OfferLandingPresenter(Scheduler ioScheduler1, Scheduler mainScheduler1,
                                 AuthManager preferences1, VehicleService vehicleRepository1,
                                 GetNewServiceListUseCase serviceListUseCase1,
                                 PromotionRepository promotionRepository1,
                                 AddServiceToCartUseCase cartRepository1,
                                 GetServiceAddedInCartUseCase cartChecker1) {
        ioScheduler = ioScheduler1;
        mainScheduler = mainScheduler1;
        preferences = preferences1;
        vehicleRepository = vehicleRepository1;
        serviceListUseCase = serviceListUseCase1;
        promotionRepository = promotionRepository1;
        cartRepository = cartRepository1;
        cartChecker = cartChecker1;
    }

    /**
     * Returns the attached view, or null when none is attached.
     */
    public OfferLandingView getFastagState() {
        return view;
    }

    /**
     * Pending requests still complete after this, but their callbacks then find no view and leave
     * the UI alone.
     */
    public void detachView() {
        view = null;
    }

    public void setView(OfferLandingView view1) {
        view = view1;
    }

    /**
     * str goes out as CITY and str2 as OFFER_TYPE; hp is the default vehicle chosen by an earlier
     * step, and its details drive the service lookup.
     */
    public void fetchPromotion(String str, String str2, OrderVehicleDetail hp) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("CITY", str);
        hashMap.put("OFFER_TYPE", str2);
        promotionRepository.getPromotion(hashMap).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new ResultObserver<PromotionData>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                // Any failure here, whatever its type, ends in the empty state with loading
                // stopped.
                if (viewOf(OfferLandingPresenter.this) != null) {
                    view.showLoading(false);
                    view.showNoData();
                }
            }

            @Override
            public void onSuccess(PromotionData x1) {
                if (viewOf(OfferLandingPresenter.this) != null) {
                    // Loading stays on in this branch; fetchServiceDetails turns it off when its
                    // own request finishes.
                    if (x1.getContent() != null) {
                        view.showPromotion(x1);
                        // Besides returning the key, this lookup saves the matched city key and
                        // app key to preferences.
                        String appKeyFor = appKeyFor(OfferLandingPresenter.this, str);
                        fetchServiceDetails(hp.getRowKey(), hp.getType(), appKeyFor, str, x1.getName(), hp.getId());
                        return;
                    }
                    view.showLoading(false);
                    view.showNoData();
                }
            }
        });
    }

    /**
     * The request is keyed by the promotion name (str5), the vehicle's row key (str), its type
     * (str2) and its id (i).
     */
    public void fetchServiceDetails(String str, String str2, String str3, String str4, String str5, int i) {
        serviceListUseCase.getServiceByName(str5, str, str2, i).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new ResultObserver<HomePageServices>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                if (viewOf(OfferLandingPresenter.this) != null) {
                    view.showLoading(false);
                    // Maps the error class to a view state: IOException gives a network error,
                    // AuthenticationException an auth failure, EmptyListException no data, and
                    // anything else a generic message.
                    if (th instanceof IOException) {
                        view.showNetworkError();
                    } else if (th instanceof AuthenticationException) {
                        view.onAuthenticationFailed();
                    } else if (th instanceof EmptyListException) {
                        view.showNoData();
                    } else {
                        view.showError("Something went wrong");
                    }
                }
            }

            @Override
            public void onSuccess(HomePageServices pushNotification) {
                if (viewOf(OfferLandingPresenter.this) != null) {
                    view.showLoading(false);
                    List<String> arrayList = new ArrayList<>();
                    // A null result or an empty service list counts as no data, and nothing is
                    // saved to preferences in that case.
                    if (pushNotification == null || ListUtils.isEmpty(pushNotification.getNewServiceList())) {
                        view.showNoData();
                        return;
                    }
                    // Both the meta id and the type list are saved before showServices runs, so
                    // the view can read them from preferences.
                    preferencesOf(OfferLandingPresenter.this).saveServiceMetaId(pushNotification.getServiceMetaId());
                    // Blank types are skipped and duplicates kept; types "A", " ", "A" save the
                    // list [A, A].
                    for (NewService newService : pushNotification.getNewServiceList()) {
                        if (StringUtils.isNotBlank(newService.getType())) {
                            arrayList.add(newService.getType());
                        }
                    }
                    preferencesOf(OfferLandingPresenter.this).saveServiceTypes(arrayList);
                    view.showServices(pushNotification);
                }
            }
        });
    }

    // Resolves the city through its alias, then returns (and stores) the app key of the matching served city.
    public final String findAppKeyForCity(String str) {
        String appKey = "";
        Map servedCity = preferences.getSplashResponse().getCityAliasMap();
        // Only the first alias key that contains the city, ignoring case, is used; str is replaced
        // by that key's value and the key is saved. With city "Delhi" and key "New Delhi" mapped
        // to "NCR", str becomes "NCR".
        Iterator it = servedCity.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String str3 = (String) it.next();
            if (str3.toLowerCase().contains(str.toLowerCase(Locale.getDefault()))) {
                str = (String) servedCity.get(str3);
                preferences.saveCityKey(str3);
                break;
            }
        }
        // This second pass uses the resolved name, or the original city when no alias matched.
        List<ServedCityList> servedCityList = getServedCities();
        if (!ListUtils.isEmpty((List)servedCityList)) {
            // The loop never breaks, so every match is saved in turn and the last matching served
            // city's app key is the one returned.
            for (int i = 0; i < servedCityList.size(); i++) {
                // The isNotBlank guard stops a blank name from matching every city through
                // contains.
                if (StringUtils.isNotBlank(str) && servedCityList.get(i).getCity().toLowerCase(Locale.getDefault()).contains(str.toLowerCase(Locale.getDefault()))) {
                    appKey = servedCityList.get(i).getAppKey();
                    preferences.saveAppKey(appKey);
                }
            }
        }
        return appKey;
    }

    /**
     * Served cities come from the stored splash response.
     */
    public final List<ServedCityList> getServedCities() {
        return preferences.getSplashResponse().getServedCityList();
    }

    /**
     * str and str2 are passed unchanged down the chain to fetchPromotion as city and offer type.
     */
    public void openPaymentScreen(String str, String str2, Context context) {
        if (viewOf(this) != null) {
            // Loading starts before the request; later steps turn it off on their error and
            // no-data paths or when services arrive.
            view.showLoading(true);
        }
        vehicleRepository.getAmountDue()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new DetailObserver<CustomerDetails>() {
                    @Override
                    public void onError(Throwable th) {
                        if (viewOf(OfferLandingPresenter.this) != null) {
                            view.showLoading(false);
                            view.showNoData();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(CustomerDetails response) {
                        if (viewOf(OfferLandingPresenter.this) != null) {
                            // Nothing cached: load the vehicles from the server instead
                            if (response == null) {
                                fetchDefaultVehicle(str, str2);
                            } else if (!ListUtils.isEmpty(response.getVehicleList())) {
                                // With no vehicle flagged as default, the flow stops here with no
                                // data.
                                OrderVehicleDetail defaultItem = findDefaultVehicle(response.getVehicleList());
                                if (defaultItem == null) {
                                    view.showLoading(false);
                                    view.showNoData();
                                    return;
                                }
                                view.showDefaultVehicle(defaultItem);
                                // The promotion step needs the chosen vehicle, so it starts only
                                // after a default vehicle is found.
                                fetchPromotion(str, str2, defaultItem);
                            } else {
                                view.showNoData();
                            }
                        }
                    }
                });
    }

    /**
     * All arguments are forwarded unchanged to addServiceToCart; only the first three are used for
     * the cart check.
     */
    public void showVehicleDetails(String str, String str2, int i, String str3, String str4, int i2, String str5) {
        cartChecker.isServiceAddedInCart(str, str2, i).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new ResultObserver2<Boolean>() {
            @Override
            public void onSuccess(Boolean isAdded) {
                // A service already in the cart is reported to the view as added, without a second
                // add.
                if (isAdded) {
                    if (viewOf(OfferLandingPresenter.this) != null) {
                        viewOf(OfferLandingPresenter.this).onServiceAddedToCart();
                    }
                } else {
                    addServiceToCart(str, str2, i, str3, str4, i2, str5);
                }
            }

            @Override
            public void onError(Throwable th) {
                // A failed check is treated like "not in cart", so the add is still attempted.
                addServiceToCart(str, str2, i, str3, str4, i2, str5);
            }
        });
    }

    public void addServiceToCart(String str, String str2, int i, String str3, String str4, int i2, String str5) {
        // A new holder per call owns just this subscription, and whichever callback fires disposes
        // of it.
        DisposableHolder disposables = new DisposableHolder();
        // The remaining cart fields are fixed values: empty lists, a false flag, zero amounts and
        // an empty string.
        disposables.add(cartRepository.addServiceToCart(str, str2, i, str3, str5, new ArrayList<>(), false,
                0.0, "", 0, new ArrayList<>(), 0.0)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> onCartSuccess(disposables), th -> onCartError(disposables, th)));
    }

    /**
     * Logs the error message, or a fixed fallback when it is null or blank; the view is not told
     * about the failure.
     */
    public static void onCartError(DisposableHolder unsubscribe, Throwable th) throws Exception {
        LogKt.logWarning(TAG, StringUtils.isNotBlank(th.getMessage()) ?
                th.getMessage() : "Unable To Add Service in Cart Service Entity");
        unsubscribe.dispose();
    }

    /**
     * Reads the view directly, with the same null guard the other callbacks apply through viewOf.
     */
    private void onCartSuccess(DisposableHolder unsubscribe) throws Exception {
        if (view != null) {
            view.onServiceAddedToCart();
        }
        unsubscribe.dispose();
    }

    /**
     * Asks for fresh customer details, sending the stored latitude, longitude and session id with
     * FETCH_FROM_REMOTE set to true.
     */
    public void fetchDefaultVehicle(String str, String str3) {
        if (viewOf(this) != null) {
            view.showLoading(true);
        }
        Map hashMap = new HashMap<>();
        hashMap.put("LATITUDE", preferences.getLatitude());
        hashMap.put("LONGITUDE", preferences.getLongitude());
        hashMap.put("FETCH_FROM_REMOTE", true);
        hashMap.put("SESSION_ID", preferences.getSessionId());
        vehicleRepository.updateLocation(hashMap)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<CustomerDetails>() {
                    @Override
                    public void onComplete() {}
                    @Override
                    public void onError(Throwable e) {
                        if (viewOf(OfferLandingPresenter.this) != null) {
                            view.showLoading(false);
                            view.showNoData();
                        }
                    }

                    @Override
                    public void onSuccess(CustomerDetails response) {
                        if (viewOf(OfferLandingPresenter.this) != null) {
                            // Same selection as in openPaymentScreen: find the default vehicle,
                            // show it, then fetch the promotion for it.
                            if (!ListUtils.isEmpty(response.getVehicleList())) {
                                OrderVehicleDetail defaultItem = defaultVehicleOf(OfferLandingPresenter.this, response.getVehicleList());
                                if (defaultItem == null) {
                                    view.showLoading(false);
                                    view.showNoData();
                                    return;
                                }
                                view.showDefaultVehicle(defaultItem);
                                fetchPromotion(str, str3, defaultItem);
                                return;
                            }
                            view.showNoData();
                        }
                    }
                });
    }

    /**
     * Returns the first vehicle whose flag equals 1; flags [0, 1, 1] return the second entry, and
     * a list with no 1 returns null.
     */
    public final OrderVehicleDetail findDefaultVehicle(List<OrderVehicleDetail> list) {
        for (OrderVehicleDetail next : list) {
            if (next.getDefVehicle() == 1) {
                return next;
            }
        }
        return null;
    }

    /**
     * These static accessors let the anonymous callbacks reach the presenter's view, preferences
     * and helper methods.
     */
    public static OfferLandingView viewOf(OfferLandingPresenter a) {
        return a.view;
    }

    public static OrderVehicleDetail defaultVehicleOf(OfferLandingPresenter a, List list) {
        return a.findDefaultVehicle(list);
    }

    public static AuthManager preferencesOf(OfferLandingPresenter a) {
        return a.preferences;
    }

    public static String appKeyFor(OfferLandingPresenter a, String s) {
        return a.findAppKeyForCity(s);
    }
}
