package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CarList;

import java.util.List;

/**
 * The view of the car-model step (CarListPresenter): the models of one make, or why there are none.
 */
public interface CityModel {
    void showLoading(boolean loading);

    /**
     * totalCount travels apart from the list, so it need not equal cars.size().
     */
    void showCars(List<CarList> cars, int totalCount);

    void showError(String message);

    void onSessionExpired();
}
