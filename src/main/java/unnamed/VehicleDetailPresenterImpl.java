/*
 * Drives the vehicle edit screen: loadVehicle fetches one vehicle by id through orderRepository,
 * and saveVehicle checks the VIN, then sends the vehicle to vehicleRepository.updateVehicle. Both
 * calls do their work on ioScheduler and deliver results on mainScheduler, then report to the
 * VehicleDetailView given to setListener. Each callback reads the listener field when it fires, so
 * once detach clears it, late results end without touching the view. A failed authentication on
 * save also marks the session expired through sessionManager before the login screen is asked for.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.exceptions.AlreadyCancelledExeption;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class VehicleDetailPresenterImpl implements EditVehiclePresenter {

    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    public VehicleDetailView listener;
    public final OrderRepository3 orderRepository;
    public final AuthManager sessionManager;

    public final GetEditVehicleDetailsUseCase vehicleRepository;

    public VehicleDetailPresenterImpl(Scheduler ioScheduler,
                                      Scheduler mainScheduler,
                                      AuthManager sessionManager, GetEditVehicleDetailsUseCase vehicleRepository, OrderRepository3 orderRepository,
                                      ResourceProvider resourceProvider) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.sessionManager = sessionManager;
        this.vehicleRepository = vehicleRepository;
        this.orderRepository = orderRepository;
    }

    @Override
    public void setListener(VehicleDetailView listener) {
        this.listener = listener;
    }

    @Override
    public void saveVehicle(OrderVehicleDetail vehicleDetail) {
        // A blank or null VIN skips the check, so the vehicle is saved without one; only a
        // non-blank VIN must pass isValidVin.
        if (StringUtils.isNotBlank(vehicleDetail.getVin())) {
            if (!isValidVin(vehicleDetail.getVin())) {
                if (listener != null) {
                    listener.showError("VIN Number should be a 17 alpha-numeric code");
                }
                // A rejected VIN is cleared on the passed object and nothing is sent, so this path
                // never shows the progress indicator.
                vehicleDetail.setVin("");
                return;
            }
        }
        if (listener != null) listener.showProgress(true);

        // updateVehicle gets the vehicle only through this map, under the key VEHICLE.
        Map<String, Object> extraData = new HashMap<>();
        extraData.put("VEHICLE", vehicleDetail);

        vehicleRepository.updateVehicle(extraData)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<CustomerDetails>() {
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.showProgress(false);
                            // An AuthenticationException marks the session expired before the view
                            // is asked to show login.
                            if (e instanceof AuthenticationException) {
                                sessionManager.setSessionExpired(true);
                                listener.showLogin();
                            } else if (e instanceof AlreadyCancelledExeption){
                                listener.showError("Vehicle nick name already exists with difference vehicle");
                            }
                            else {
                                listener.showError("Something went wrong");
                            }
                        }
                    }

                    // Success and completion both hide the progress indicator, but only success
                    // tells the view the update went through.
                    @Override
                    public void onSuccess(CustomerDetails result) {
                        if (listener != null) {
                            listener.showProgress(false);
                            listener.onUpdateSuccess();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.showProgress(false);
                        }
                    }
                });
    }

    /**
     * Returns true only for a non-blank string of exactly 17 characters, all ASCII letters or
     * digits, with at least one letter and at least one digit. For example, 1HGCM82633A004352
     * passes, seventeen digits fail for lack of a letter, and a 16-character code fails on length.
     */
    public final boolean isValidVin(String vin) {
       if (StringUtils.isNotBlank(vin)) {

           boolean containsLetter = false;
           boolean containsDigit = false;

           String specialChars = "[^A-Za-z0-9]";
           Pattern specialCharPatten = Pattern.compile(specialChars);
           //creating a matcher with an input string
           Matcher specialCharMatcher = specialCharPatten.matcher(vin);

           // If any character outside A-Z, a-z and 0-9 turns up, a space included, the letter and
           // digit flags stay false and the final check fails.
           Boolean isSpecialCharFound = specialCharMatcher.find();
           if (isSpecialCharFound) {
               System.out.println("There is a special character in my string ");
           } else {
               for (Character c : vin.trim().toCharArray()) {
                   if (Character.isLetter(c)) {
                       containsLetter = true;
                   }
                   else if (Character.isDigit(c))
                   {
                       containsDigit = true;
                   }
               }
               System.out.println("There is no special char.");
           }


           // Length is checked on the untrimmed string, which holds only letters and digits
           // whenever both flags can be true.
           return containsLetter && containsDigit && vin.length() == 17;
       }
       else
       {
           System.out.println("Incorrect format of string");
       }
        return false;
    }

    @Override
    public void detach() {
        this.listener = null;
    }

    /**
     * Shows progress, then fetches by the key VEHICLE_ID; a failure only hides the progress and
     * shows no error to the view.
     */
    @Override
    public void loadVehicle(int vehicleId) {
        if (listener != null) listener.showProgress(true);

        Map<String, Object> extraData = new HashMap<>();
        extraData.put("VEHICLE_ID", vehicleId);

        orderRepository.fetchVehicleDetail(extraData)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new DetailObserver<OrderVehicleDetail>() {
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) listener.showProgress(false);
                    }

                    @Override
                    public void onSuccess(OrderVehicleDetail result) {
                        if (listener != null) {
                            // The view gets the detail before the progress indicator is hidden.
                            listener.showVehicleDetail(result);
                            listener.showProgress(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
