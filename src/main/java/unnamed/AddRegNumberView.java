package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

/**
 * The registration-number screen (AddRegNumberActivity) as its presenter (Router) drives it.
 */
public interface AddRegNumberView {
    /**
     * true shows the progress indicator, false hides it.
     */
    void showProgress(boolean show);

    void showMessage(String message);

    void onNavigateBack();

    void showNoInternet();

    void onVehicleDetail(OrderVehicleDetail orderVehicleDetail);
}
