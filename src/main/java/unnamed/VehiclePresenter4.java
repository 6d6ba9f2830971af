package unnamed;

import android.content.Context;

import com.zenviro.pitstopcustomerapp.data.models.RsaService;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehiclePresenter4 implements RideMapView {

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public RsaServicesView view;
    public final AuthManager preferences;
    public final Repository repository;
    public final RsaServiceMapper serviceMapper;
    public final SelectedServiceRemoteSource remoteService;
    public final ResultModel rsaApi;

    public VehiclePresenter4(Scheduler subscribeScheduler,
                             Scheduler observeScheduler,
                             retrofit2.Retrofit retrofit,
                             AuthManager preferences,
                             Repository repository,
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

        if (NetworkUtils.isNetworkAvailable(context)) {

            repository.getVehicleDetail()
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(new ResultObserver<OrderVehicleDetail>() {
                        @Override
                        public void onError(Throwable e) {
                            if (view != null)   {
                                if (e instanceof AuthenticationException) {
                                    preferences.setSessionExpired(true);
                                    view.onSessionExpired();
                                }
                            }
                        }

                        @Override
                        public void onSuccess(OrderVehicleDetail vehicleDetail) {
                            if (view != null) {
                                view.setVehicleDetail(vehicleDetail);
                                view.showVehicleDetail(vehicleDetail);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            view.showNoNetwork();
        }
    }

    @Override
    public void setView(RsaServicesView view) {
        this.view = view;
    }

    @Override
    public void fetchRsaServices(double latitude, double longitude, String city, int vehicleId, Boolean fetchFromRemote) {
        view.showProgress(true);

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
                            if (!ListUtils2.isNullOrEmpty(rsaServices)) {
                                view.showServices(rsaServices);
                            } else {
                                view.showEmptyServices();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showProgress(false);
                            view.showEmptyServices();

                            if (e instanceof AuthenticationException) {
                                preferences.setSessionExpired(true);
                                view.onSessionExpired();
                                return;
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null)
                            view.showProgress(false);
                    }
                });
    }

    @Override
    public void saveSelectedService(double latitude, double longitude, int selectedId, int vehicleId) {
        Map<String, Object> params = new HashMap<>();
        params.put("LATITUDE", latitude);
        params.put("LONGITUDE", longitude);
        params.put("SELECTED_ID", selectedId);
        params.put("VEHICLE_ID", vehicleId);

        remoteService.saveSelection(params)
                .subscribe(new ResultObserver<List<RsaService>>() {
                    @Override
                    public void onSuccess(List<RsaService> rsaServices) {
                        if (rsaServices.isEmpty()) {
                            view.showEmptyServices();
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
        Map<String, Object> params = new HashMap<>();
        params.put("LATITUDE", latitude);
        params.put("LONGITUDE", longitude);
        params.put("SELECTED_ID", selectedId);
        params.put("VEHICLE_ID", vehicleId);

        serviceMapper.saveSelection(params)
                .subscribe(new ResultObserver<List<RsaService>>() {
                    @Override
                    public void onSuccess(List<RsaService> rsaServices) {
                        if (rsaServices.isEmpty()) {
                            view.showEmptyServices();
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
        view = null;
    }
}
