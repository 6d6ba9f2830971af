/*
 * Presenter for a vehicle-registration screen: it validates the entered values, sets the submit
 * state and sends the vehicle to a VehicleAdder. The request is subscribed on subscribeScheduler
 * and its result delivered on observeScheduler, then mapped onto view calls. The view is set by
 * attachView and cleared by detachView, so every view call is null-checked, and a result that
 * arrives after detachView is dropped.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;
import com.zenviro.pitstopcustomerapp.exceptions.ServerException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class RegistrationPresenter implements RegistrationContract {

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final AuthManager session;
    public final VehicleAdder repository;

    public RegistrationView view;

    public RegistrationPresenter(
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            AuthManager session,
            VehicleAdder repository) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.session = session;
        this.repository = repository;
    }

    @Override
    public void attachView(RegistrationView view) {
        this.view = view;
    }

    /**
     * Trims the input and requires at least one letter and one digit anywhere in it, ignoring
     * other characters. "AB 12" passes, "1234" and "ABCD" fail, and null or blank input returns
     * false.
     */
    public final boolean isValidRegNumber(String regNumber) {

        if (!StringUtils.isNotBlank(regNumber)) {
            return false;
        }

        regNumber = regNumber.trim();
        Boolean hasAtLeastOneDigit = false;
        Boolean hasAtLeastOneLetter = false;
        for (char ch : regNumber.toCharArray()) {
            if (Character.isLetter(ch)) {
                hasAtLeastOneLetter = true;
            } else if (Character.isDigit(ch)) {
                hasAtLeastOneDigit = true;
            }
        }
        return hasAtLeastOneLetter && hasAtLeastOneDigit;
    }

    /**
     * Clears the busy state and calls setCancelled(true) before reporting, then takes the first
     * branch whose exception type matches. label is shown only for a CreatedException, and an
     * AuthenticationException marks the session expired before navigating to login.
     */
    public final void handleError(Throwable e, String label) {
        if(view == null) {return;}
        view.setActive(false);
        view.setCancelled(true);
        if(e instanceof ServerException) {
           view.setErrorMessage("Something went wrong");
        }else if(e instanceof IOException){
            view.showNetworkError();
        }else if(e instanceof CreatedException){
            view.setLabel(label);
        }else if(e instanceof AuthenticationException){
            session.setSessionExpired(true);
            view.navigateToLogin();
        } else {
            view.setErrorMessage("Something went wrong, please try again later.");
        }
    }

    @Override
    public void updateSubmitState(String regNumber, String vinNumber, String fuelType) {
        // setCancelled(true) is sent only when regNumber and fuelType are non-blank and vinNumber
        // passes isValidRegNumber. For example, ("X", "AB12", "petrol") gives true, while ("X",
        // "1234", "petrol") gives false.
        if (!StringUtils.isNotBlank(regNumber)  ||
                !isValidRegNumber(vinNumber) ||
                !StringUtils.isNotBlank(fuelType)
        ) {
            if (view != null) {
                view.setCancelled(false);
            }
        } else {
            if (view != null) {
                view.setCancelled(true);
            }
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void submitVehicle(String regNumber, String vinNumber, String fuelType, double latitude, double longitude, boolean isDefaultVehicle) {
        // The view is marked busy and setCancelled(false) is sent while the request runs.
        if(view != null){
            view.setActive(true);
            view.setCancelled(false);
        }

        // Captured for handleError, which passes it to the view on a CreatedException.
        String label = vinNumber;

        // Lowercased with the default locale, so the sent value can vary with the device language;
        // a null fuelType throws here, before any request starts.
        fuelType = fuelType.toLowerCase(Locale.getDefault());

        Map<String, Object> params = new HashMap<>();
        // The request carries regNumber under ROW_KEY and vinNumber under REG_NUM.
        params.put("ROW_KEY", regNumber);
        params.put("REG_NUM", vinNumber);
        params.put("EXTRA_FUEL", fuelType);
        params.put("IS_DEFAULT_VEHICLE", isDefaultVehicle);

        repository.addVehicle(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<CustomerDetails>() {
                    @Override
                    public void onError(Throwable e) {
                        handleError(e, label);
                    }

                    @Override
                    public void onComplete() {
                        if(view != null){
                            view.setActive(false);
                            view.setCancelled(true);
                        }
                    }

                    @Override
                    public void onSuccess(CustomerDetails amountResponse) {
                        if(view != null){
                            view.setActive(false);
                            view.release();
                        }
                    }
                });

    }
}
