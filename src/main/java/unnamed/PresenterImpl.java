/*
 * Drives a screen that orders RsaService items for a vehicle: it loads the vehicle detail and the
 * service list, applies a coupon and submits the order, passing each result to an attached
 * RsaOrderView. Two fields carry state between calls: vehicleDetail, set by loadVehicleDetail, and
 * rsaServices, set by loadServices or refreshServices. applyCoupon needs both, and
 * requestOrderSubmission needs vehicleDetail, so those loads must succeed first. In every request,
 * an AuthenticationException that arrives while a view is attached marks the session expired and
 * calls onSessionExpired.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Discount;
import com.zenviro.pitstopcustomerapp.data.models.Order;
import com.zenviro.pitstopcustomerapp.data.models.RsaDiscount;
import com.zenviro.pitstopcustomerapp.data.models.RsaRequestBody;
import com.zenviro.pitstopcustomerapp.data.models.RsaService;
import com.zenviro.pitstopcustomerapp.data.models.ServiceDiscount;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PresenterImpl implements RsaPresenterContract {

    /**
     * Null until attachView and again after detachView; the callbacks check it because a response
     * can arrive after the view has been detached.
     */
    public RsaOrderView view;
    public final OrderVehicleMapper orderRepository;
    public final RsaServiceSelector serviceRepository;
    public final FetchUseCase zoneRepository;
    public final SyncUseCase discountRepository;
    /**
     * Holds the last non-empty list from loadServices or refreshServices, and stays null until one
     * of them returns services; an empty result leaves it unchanged, and refreshServices stores it
     * only while a view is attached.
     */
    public List<RsaService> rsaServices;
    /**
     * Requests are subscribed on networkScheduler and their results observed on mainScheduler,
     * where the view is touched.
     */
    public final Scheduler networkScheduler;
    public final Scheduler mainScheduler;
    /**
     * Used only by submitOrder, which builds an ApiService from it on each call.
     */
    public final retrofit2.Retrofit retrofit;
    /**
     * Supplies the customer id, app key, access token and user key for requests, and records an
     * expired session.
     */
    public final AuthManager userSession;
    /**
     * Read by buildDiscount for the row key and by buildRequestBody and the coupon refresh for the
     * id, each reached only after a null check on this field.
     */
    public OrderVehicleDetail vehicleDetail;

    /**
     * Only stores the collaborators; view, vehicleDetail and rsaServices start null, and nothing
     * is fetched until a load method is called.
     */
    public PresenterImpl(Scheduler networkScheduler, Scheduler mainScheduler, retrofit2.Retrofit retrofit, AuthManager userSession, OrderVehicleMapper orderRepository, RsaServiceSelector serviceRepository, FetchUseCase zoneRepository, SyncUseCase discountRepository) {
        this.networkScheduler = networkScheduler;
        this.mainScheduler = mainScheduler;
        this.retrofit = retrofit;
        this.userSession = userSession;
        this.orderRepository = orderRepository;
        this.serviceRepository = serviceRepository;
        this.zoneRepository = zoneRepository;
        this.discountRepository = discountRepository;
    }

    @Override
    public void loadVehicleDetail() {

        Map<String, Object> param = new HashMap<>();
        Double latitude = 0.0;
        Double longitude = 0.0;
        param.put("LATITUDE", latitude);
        param.put("LONGITUDE", longitude);
        // Runs the fetch on networkScheduler and delivers it to the callbacks on mainScheduler.
        orderRepository.fetchVehicleDetail()
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ApiCallback<OrderVehicleDetail>() {
                    @Override
                    public void onSuccess(OrderVehicleDetail vehicleDetail) {
                        if (view != null) {
                            view.editVehicleDetail(vehicleDetail);
                            view.showVehicleDetail(vehicleDetail);
                        }
                        // Stored whether or not a view is attached, so the coupon and order steps
                        // still work once a view attaches again.
                        PresenterImpl.this.vehicleDetail = vehicleDetail;
                    }

                    @Override
                    public void onError(Throwable error) {
                        showLoadError(error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadServices(double lat, double lon, int selectedId, int vehicleId) {

        Map<String, Object> param = new HashMap<>();

        // The map is the only input to getRsaServices, keyed by these four names.
        param.put("LATITUDE", lat);
        param.put("LONGITUDE", lon);
        param.put("SELECTED_ID", selectedId);
        param.put("VEHICLE_ID", vehicleId);


        zoneRepository.getRsaServices(param)
                .subscribe(new ApiCallback<List<RsaService>>() {

                    @Override
                    public void onSuccess(List<RsaService> services) {
                        // An empty list goes to showEmpty and is not stored, so rsaServices keeps
                        // its previous value (null if nothing has loaded yet).
                        if (services.isEmpty()) {
                            if (view != null)
                                view.showEmpty();
                        } else {
                            rsaServices = services;
                            if (view != null)
                                view.showServices(services);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showLoadError(error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void applyCoupon(String couponCode, double lat, double lon) {

        // An empty code is rejected locally with a snackbar and no request; couponCode must not be
        // null, because isEmpty is called on it.
        if (couponCode.isEmpty()) {
            view.showSnackbar("Please Enter a coupon code");
        } else {

            // Both earlier loads must have succeeded, because buildDiscount reads the vehicle row
            // key and the selected services.
            if (vehicleDetail == null || rsaServices == null) {
                if (view != null)
                    view.showSnackbar("Something went wrong! Please try again");
                return;
            }
            Discount discount = buildDiscount(couponCode);
            Map<String, Object> param = new HashMap<>();
            // The request carries only the Discount, under "DISCOUNT".
            param.put("DISCOUNT", discount);

            discountRepository.applyCoupon(param)
                    .subscribeOn(networkScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(new ApiCallback<RsaDiscount>() {
                        @Override
                        public void onSuccess(RsaDiscount rsaDiscount) {
                            // On success the view gets the code the server returns, then the
                            // services are fetched again for the same vehicle, so rsaServices and
                            // the shown list are replaced.
                            if (view != null)
                                view.onCouponApplied(rsaDiscount.getCouponCode());
                            PresenterImpl.this.refreshServices(lat, lon, vehicleDetail.getId());
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (view != null) {
                                // A CreatedException is reported as an invalid code, an
                                // AuthenticationException ends the session, and any other failure
                                // gets the general message; nothing is shown once the view has
                                // been detached.
                                if (error instanceof CreatedException) {
                                    view.showSnackbar("Invalid Coupon Code");
                                } else if (error instanceof AuthenticationException) {
                                    userSession.setSessionExpired(true);
                                    view.onSessionExpired();
                                } else {
                                    view.showSnackbar("Something went wrong! Please try again");
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }

    }

    @Override
    public void refreshServices(double lat, double lon, int vehicleId) {

        Map<String, Object> param = new HashMap<>();
        param.put("LATITUDE", lat);
        param.put("LONGITUDE", lon);
        param.put("VEHICLE_ID", vehicleId);

        serviceRepository.loadServices(param)
                .subscribe(new ApiCallback<List<RsaService>>() {

                    @Override
                    public void onSuccess(List<RsaService> services) {
                        // Progress is hidden first in both callbacks, and ListUtils2.isNullOrEmpty
                        // treats a null list the same as an empty one.
                        if (view != null) {
                            view.hideProgress();
                            if (ListUtils2.isNullOrEmpty(services)) {
                                view.showEmpty();
                            } else {
                                rsaServices = services;
                                view.showServices(services);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.hideProgress();
                            // Failures other than AuthenticationException only hide progress and
                            // show no message.
                            if (error instanceof AuthenticationException) {
                                userSession.setSessionExpired(true);
                                view.onSessionExpired();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void attachView(RsaOrderView view) {
        this.view = view;
    }

    @Override
    public void requestOrderSubmission(double lat, double lon, String locality, String city, String state, String country, String address, String discountDescription, Double discount, boolean storeAddress) {
        // Fetches the services again instead of using rsaServices, and builds and posts the order
        // only after that fetch.
        if (vehicleDetail == null) {
            if (view != null)
                view.showSnackbar("Something went wrong! Please try again");
            return;
        }
        // Progress appears before the fetch and stays on through submitOrder; it is hidden on an
        // empty result, on a failure, or by submitOrder.
        if (view != null)
            view.showProgress();
        Map<String, Object> param = new HashMap<>();
        param.put("LATITUDE", lat);
        param.put("LONGITUDE", lon);
        // vehicleDetail is only set in loadVehicleDetail's onSuccess, so the check above returns
        // early until that load has succeeded.
        param.put("VEHICLE_ID", vehicleDetail.getId());

        serviceRepository.loadServices(param)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ApiCallback<List<RsaService>>() {
                    @Override
                    public void onSuccess(List<RsaService> services) {
                        // With no services there is nothing to order, so the chain stops and the
                        // empty state is shown.
                        if (ListUtils2.isNullOrEmpty(services)) {
                            if (view != null) {
                                view.hideProgress();
                                view.showEmpty();
                            }
                            return;
                        }
                        // Passes the freshly fetched list, so the zone and service keys come from
                        // it; this starts a second request from mainScheduler.
                        PresenterImpl.this.submitOrder(buildRequestBody(lat, lon, locality, city, state, country, services, address, discountDescription, discount, storeAddress));
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.hideProgress();
                            if (error instanceof AuthenticationException) {
                                userSession.setSessionExpired(true);
                                view.onSessionExpired();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The rsaServices parameter shadows the field, so the body uses the caller's list;
     * vehicleDetail must be non-null.
     */
    public final RsaRequestBody buildRequestBody(double lat, double lon, String locality, String city, String state, String country, List<RsaService> rsaServices, String address, String discountDescription, Double discount, boolean storeAddress) {
        RsaRequestBody rsaRequestBody = new RsaRequestBody();
        rsaRequestBody.setLatitude(lat);
        rsaRequestBody.setLongitude(lon);
        rsaRequestBody.setLocality(locality);
        rsaRequestBody.setCity(city);
        rsaRequestBody.setState(state);
        rsaRequestBody.setCountry(country);
        rsaRequestBody.setCustomerAddress(address);
        rsaRequestBody.setLine1(address);
        rsaRequestBody.setLine2(locality);

        rsaRequestBody.setCustomerId(userSession.getCustomerId());
        rsaRequestBody.setVehicleId(vehicleDetail.getId());
        // Zone is taken from the first service only, so an empty list throws
        // IndexOutOfBoundsException here. The list comes straight from requestOrderSubmission's
        // fetch, which returns early when it is empty.
        rsaRequestBody.setZone(rsaServices.get(0).getRsaZoneService().getZoneNo());
        // Every order built here gets order type "doorstep", order id 0 and retry flag 0.
        rsaRequestBody.setOrderType("doorstep");
        rsaRequestBody.setOrderId(0);
        rsaRequestBody.setIsRetry(0);
        rsaRequestBody.setDiscountDescription(discountDescription);
        rsaRequestBody.setDiscount(discount);
        rsaRequestBody.setStoreAddress(storeAddress);
        String serviceKey = "";

        // Join the service keys with commas
        for (int i = 0; i < rsaServices.size(); i++) {
            // Example: keys A, B and C give "A,B,C"; a single service gives its key with no comma.
            if (i == rsaServices.size() - 1) {
                serviceKey = serviceKey + rsaServices.get(i).getRsaZoneService().getServiceKey();
            } else {
                serviceKey = serviceKey + rsaServices.get(i).getRsaZoneService().getServiceKey()
                        + ",";
            }
        }
        rsaRequestBody.setServiceKey(serviceKey);

        // A missing app key is sent as an empty string rather than null.
        if (userSession.getAppKey() != null) {
            rsaRequestBody.setAppKey(userSession.getAppKey());
        } else {
            rsaRequestBody.setAppKey("");
        }
        return rsaRequestBody;

    }

    public final void submitOrder(RsaRequestBody requestBody) {
        ApiService service = retrofit.create(ApiService.class);
        // The access token and user key from the session are sent with the body.
        service.createRsaOrder(userSession.getAccessToken(), userSession.getUserKey(), requestBody)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ApiCallback<Order>() {
                    @Override
                    public void onSuccess(Order order) {
                        if (view != null) {
                            // The view receives the body that was sent, the created order and its
                            // zone; progress is left to onComplete.
                            view.submitRsaRequest(requestBody, order, requestBody.getZone());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (view != null) {
                            view.hideProgress();
                            if (error instanceof AuthenticationException) {
                                userSession.setSessionExpired(true);
                                view.onSessionExpired();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Progress is hidden here and in onError, never in onSuccess.
                        if (view != null) {
                            view.hideProgress();
                        }
                    }
                });
    }

    /**
     * Needs vehicleDetail and rsaServices to be non-null, which applyCoupon checks before calling
     * it.
     */
    public final Discount buildDiscount(String couponCode) {
        Discount discount = new Discount();
        discount.setRowKey(vehicleDetail.getRowKey());
        discount.setCouponCode(couponCode);
        discount.setCustomerId(userSession.getCustomerId());

        List<ServiceDiscount> serviceDiscountList = new ArrayList<>();
        // Only selected services count, each by id, type and grand total; for example, three
        // services with two selected give two entries, and with none selected an empty list is
        // sent.
        for (RsaService service : rsaServices) {
            if (service.isSelected()) {
                ServiceDiscount serviceDiscount = new ServiceDiscount();
                serviceDiscount.setServiceId(service.getRsaZoneService().getServiceId());
                serviceDiscount.setServiceType(service.getRsaZoneService().getServiceType());
                serviceDiscount.setServiceAmount(service.getRsaZoneService().getGrandTotal());
                serviceDiscountList.add(serviceDiscount);
            }
        }
        discount.setServiceDiscountList(serviceDiscountList);
        return discount;
    }

    /** A failed load marks an expired session and tells the view, or shows the general error. */
    private void showLoadError(Throwable error) {
        if (view != null) {
            if (error instanceof AuthenticationException) {
                userSession.setSessionExpired(true);
                view.onSessionExpired();
            } else {
                view.showSnackbar("Something went wrong! Please try again");
            }
        }
    }
}
