package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

/**
 * Presenter contract for editing vehicle details, bound to a VehicleDetailView.
 */
public interface EditVehiclePresenter extends BaseView<VehicleDetailView> {

    void showVehicleDetail(OrderVehicleDetail orderVehicleDetail);

    void onPositionChanged(int position);

}
