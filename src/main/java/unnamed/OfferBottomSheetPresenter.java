/*
 * Loads the customer's offers for the bottom sheet. The default vehicle is looked up first, its
 * row key is sent to the offer list call, and the result is narrowed to one service. The work runs
 * on the io scheduler, and the result is delivered on the main scheduler to whichever view is
 * attached at that moment. Errors are only logged.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.OfferList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fetches the offers (offerList) for the default vehicle's row key; a service meta id above 0 keeps the offers of
 * that service only. Results that come after detachView are dropped.
 */
public class OfferBottomSheetPresenter {

    public final retrofit2.Retrofit retrofit;
    public final AuthManager session;
    public final DefaultVehicleUseCase vehicleUseCase;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public OfferBottomSheetView view;

    public OfferBottomSheetPresenter(retrofit2.Retrofit retrofit, AuthManager session, DefaultVehicleUseCase vehicleUseCase,
                                     Scheduler ioScheduler, Scheduler mainScheduler) {
        this.retrofit = retrofit;
        this.session = session;
        this.vehicleUseCase = vehicleUseCase;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public void attachView(OfferBottomSheetView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void fetchOffers(int serviceMetaId) {
        vehicleUseCase.getDefaultVehicle()
                .flatMap(vehicle -> retrofit.create(ApiService.class).getOfferList(session.getAuthToken(),
                        session.getDeviceId(), session.getCustomerId(), session.getAppKey(),
                        Collections.singletonList(vehicle.getRowKey())))
                .map(offers -> forService(offers, serviceMetaId))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver2<List<OfferList>>() {
                    @Override
                    public void onSuccess(List<OfferList> offers) {
                        if (view != null) {
                            view.showOffers(offers);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view is not told about a failure, so the sheet keeps whatever it
                        // showed before.
                        LogKt.logWarning("Offers: ", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * For example, serviceMetaId 12 keeps only offers whose offer's service meta id equals "12" as
     * text; with 0 the same list comes back, not a copy.
     */
    public static List<OfferList> forService(List<OfferList> offers, int serviceMetaId) {
        if (serviceMetaId <= 0) {
            return offers;
        }
        // The offers keep their order, and a list with no match gives an empty list.
        List<OfferList> list = new ArrayList<>();
        for (OfferList offer : offers) {
            if (String.valueOf(serviceMetaId).equals(offer.getOffer().getServiceMetaId())) {
                list.add(offer);
            }
        }
        return list;
    }
}
