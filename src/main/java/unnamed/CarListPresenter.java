/*
 * Loads a car list for a given number and reports the outcome to an attached view. showMessage
 * shows a loading state, asks the repository for cars, does the work on subscribeScheduler and
 * delivers the result on observeScheduler. On success the view gets the list and its size. On
 * error it hides loading and either shows a not-found message or marks the session expired. The
 * view is attached and detached separately, so every callback checks it again before use.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CarList;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException;

import java.util.List;

public class CarListPresenter implements MessageView {

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final AuthManager sessionManager;
    public final VehicleMapper repository;

    /**
     * Null until attachView and again after detachView; callbacks reach it through getView, so a
     * detach while a request is in flight stops any further view updates.
     */
    public CityModel view;

    public CarListPresenter(Scheduler subscribeScheduler,
                            Scheduler observeScheduler
            , AuthManager sessionManager,
                            VehicleMapper vehicleRepository) {

        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.sessionManager = sessionManager;
        this.repository = vehicleRepository;
    }

    @Override
    public void attachView(CityModel view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    @Override
    public void showMessage(String mobileNo) {

        // The loading indicator is shown only if a view is attached at call time, but the request
        // is made either way.
        if (this.view != null)
            this.view.showLoading(true);

        // subscribeOn picks where the load runs and observeOn picks where the ResultObserver2
        // callbacks below run, so the view is touched only on observeScheduler.
        repository.loadCarListByMake(mobileNo)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver2<List<CarList>>() {

                    @Override
                    public void onSuccess(List<CarList> carList) {

                        if (getView() != null) {
                            getView().showLoading(false);
                            // The count passed is just carList.size(), so an empty list shows with
                            // a count of 0.
                            getView().showCars(carList,carList.size());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (getView() != null) {

                            getView().showLoading(false);

                            // Both not-found exception types give the same message; any other
                            // throwable that is not an AuthenticationException only hides the
                            // loading indicator.
                            if (throwable instanceof CreatedException || throwable instanceof EmptyListException)
                                getView().showError("No Car Found");
                            else if(throwable instanceof AuthenticationException) {
                                // The session flag is set before the view is told, so the view's
                                // handler already sees the expired state.
                                getSessionManager().setSessionExpired(true);
                                getView().onSessionExpired();
                            }
                        }
                    }
                });
    }

    private CityModel getView() {
        return view;
    }

    private AuthManager getSessionManager() {
        return sessionManager;
    }
}
