/*
 * View contract that adds car names, car list entries and a progress toggle to LoadingView.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CarList;

import java.util.List;

public interface CarListView extends LoadingView {
    void showNames(List<String> cars);

    void showProgress(boolean val);

    void showCars(List<CarList> carList);
}
