/*
 * Connects a view to four data sources. fetchVehicleDetail and fetchRsaServices subscribe on
 * subscribeScheduler and deliver on observeScheduler. The two save methods set no schedulers, so
 * their callbacks run on whatever thread the source emits on. Results reach the view through the
 * field set by setView and cleared by detachView, so setView must come before any fetch or save.
 * An AuthenticationException in either fetch marks the session expired in preferences and sends
 * the view to location search.
 */
package unnamed;

import android.content.Context;

import com.zenviro.pitstopcustomerapp.data.models.RsaService;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehiclePresenter4 implements RsaServicePresenter {

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    /**
     * Not final: callbacks read it when results arrive, not when the request starts, so a detach
     * in between is seen.
     */
    public RsaServiceView view;
    public final AuthManager preferences;
    public final OrderVehicleMapper repository;
    public final RsaServiceMapper serviceMapper;
    public final SelectedServiceRemoteSource remoteService;
    public final ResultModel rsaApi;

    public VehiclePresenter4(Scheduler subscribeScheduler,
                             Scheduler observeScheduler,
                             retrofit2.Retrofit retrofit,
                             AuthManager preferences,
                             OrderVehicleMapper repository,
                             RsaServiceMapper serviceMapper,
                             SelectedServiceRemoteSource remoteService,
                             ResultModel rsaApi) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.preferences = preferences;
        this.repository = repository;
        this.serviceMapper = serviceMapper;
        this.remoteService = remoteService;
        this.rsaApi = rsaApi;
    }

    @Override
    public void fetchVehicleDetail(Context context) {

        // Without a network nothing is requested and the view is told directly, so the view must
        // already be attached on this path.
        if (NetworkUtils.isNetworkAvailable(context)) {

            repository.fetchVehicleDetail()
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(new ResultObserver<OrderVehicleDetail>() {
                        @Override
                        public void onError(Throwable e) {
                            if (view != null)   {
                                // Only an AuthenticationException gets a reaction; the session is
                                // flagged expired before the view navigates away.
                                if (e instanceof AuthenticationException) {
                                    preferences.setSessionExpired(true);
                                    view.openLocationSearch();
                                }
                            }
                        }

                        @Override
                        public void onSuccess(OrderVehicleDetail vehicleDetail) {
                            if (view != null) {
                                view.storeVehicleId(vehicleDetail);
                                view.showVehicleDetails(vehicleDetail);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            view.showNoInternet();
        }
    }

    @Override
    public void setView(RsaServiceView view) {
        this.view = view;
    }

    @Override
    public void fetchRsaServices(double latitude, double longitude, String city, int vehicleId, Boolean fetchFromRemote) {
        // Loading is switched on synchronously, which needs an attached view; only onError and
        // onComplete switch it off.
        view.showLoading(true);

        // Keys are upper-case strings read by rsaApi.fetchRsaServices. The numbers and
        // fetchFromRemote are autoboxed, and city or fetchFromRemote may be null because HashMap
        // accepts null values.
        Map<String, Object> params = new HashMap<>();
        params.put("LATITUDE", latitude);
        params.put("LONGITUDE", longitude);
        params.put("CITY", city);
        params.put("VEHICLE_ID", vehicleId);
        params.put("FETCH_FROM_REMOTE", fetchFromRemote);

        rsaApi.fetchRsaServices(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<List<RsaService>>() {
                    @Override
                    public void onSuccess(List<RsaService> rsaServices) {
                        if (view != null) {
                            // Any list that ListUtils2.isNullOrEmpty rejects shows the no-service
                            // state instead of an empty list.
                            if (!ListUtils2.isNullOrEmpty(rsaServices)) {
                                view.showServices(rsaServices);
                            } else {
                                view.showNoService();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // On any error the loader is hidden and the empty state is shown
                            // first; an AuthenticationException also expires the session and moves
                            // to location search.
                            view.showLoading(false);
                            view.showNoService();

                            if (e instanceof AuthenticationException) {
                                preferences.setSessionExpired(true);
                                view.openLocationSearch();
                                return;
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null)
                            view.showLoading(false);
                    }
                });
    }

    @Override
    public void saveSelectedService(double latitude, double longitude, int selectedId, int vehicleId) {
        // Same keys as fetchRsaServices, except that CITY and FETCH_FROM_REMOTE are absent and
        // SELECTED_ID is added.
        Map<String, Object> params = new HashMap<>();
        params.put("LATITUDE", latitude);
        params.put("LONGITUDE", longitude);
        params.put("SELECTED_ID", selectedId);
        params.put("VEHICLE_ID", vehicleId);

        // No subscribeOn or observeOn here, and the callbacks call the view without a null check,
        // so the view must still be attached when results arrive.
        remoteService.saveSelection(params)
                .subscribe(new ResultObserver<List<RsaService>>() {
                    @Override
                    public void onSuccess(List<RsaService> rsaServices) {
                        // An empty list shows the no-service state; a null list throws on isEmpty.
                        if (rsaServices.isEmpty()) {
                            view.showNoService();
                        } else {
                            view.showServices(rsaServices);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void saveSelectedServiceLocal(double latitude, double longitude, int selectedId, int vehicleId) {
        // Same parameters as saveSelectedService, but the list comes from
        // serviceMapper.loadServices rather than the remote source.
        Map<String, Object> params = new HashMap<>();
        params.put("LATITUDE", latitude);
        params.put("LONGITUDE", longitude);
        params.put("SELECTED_ID", selectedId);
        params.put("VEHICLE_ID", vehicleId);

        // Like saveSelectedService, this sets no schedulers and calls the view without a null
        // check.
        serviceMapper.loadServices(params)
                .subscribe(new ResultObserver<List<RsaService>>() {
                    @Override
                    public void onSuccess(List<RsaService> rsaServices) {
                        if (rsaServices.isEmpty()) {
                            view.showNoService();
                        } else {
                            view.showServices(rsaServices);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void detachView() {
        // After this, the null checks in the fetch callbacks drop late results; setView must run
        // again before the next fetch or save.
        view = null;
    }
}
