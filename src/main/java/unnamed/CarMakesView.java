/*
 * View contract a presenter drives to show car makes, a loading state, network errors and
 * authentication failures.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarMake;

import java.util.List;

public interface CarMakesView extends BaseView2 {
    void setCarMakes(List<CarMake> carMakes);

    void setLoading(boolean isLoading);

    void showNetworkError();

    void onAuthenticationError();
}
