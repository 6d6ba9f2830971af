/*
 * Presenter that loads the list of car makes from the repository and shows it on an attached view.
 * attachView sets the view and detachView clears it. loadCarMakes turns the loading state on,
 * subscribes on subscribeScheduler and delivers results on observeScheduler. On success it hands
 * the list to the view; on failure it maps I/O errors to a network message and authentication
 * errors to an expired session. Each view call is guarded by a null check, so results that arrive
 * after detach are dropped.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarMake;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.io.IOException;
import java.util.List;

public class CarMakePresenter implements CarMakesContract {
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final AuthManager session;
    public final VehicleMapper repository;

    public CarMakesView view;

    public CarMakePresenter(Scheduler subscribeScheduler,
                                   Scheduler observeScheduler,
                                   AuthManager session,
                                   VehicleMapper repository) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.session = session;
        this.repository = repository;
    }

    @Override
    public void attachView(CarMakesView view) {
        this.view = view;
    }

    @Override
    public void loadCarMakes() {
        if (view != null) view.setLoading(true);
        // The callbacks below run on observeScheduler, so the view is updated there rather than on
        // the thread that does the loading.
        repository.loadCarMakes().subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<List<CarMake>>() {
                    @Override
                    public void onSuccess(List<CarMake> result) {
                        if (view != null) {
                            view.setLoading(false);
                            view.setCarMakes(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.setLoading(false);
                            // Errors that are neither IOException nor AuthenticationException only
                            // clear the loading state, and no message is shown.
                            if (e instanceof IOException) {
                                view.showNetworkError();
                            } else if (e instanceof AuthenticationException) {
                                // The session is marked expired before the view is told, so the
                                // view's handler already sees the expired flag.
                                session.setSessionExpired(true);
                                view.onAuthenticationError();
                            }
                        }
                    }
                });
    }


    @Override
    public void detachView() {
        this.view = null;
    }
}
