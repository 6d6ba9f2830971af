/*
 * Loads a vehicle's order details for the attached OrderDetailsView2. showDetails builds a request
 * map, runs the ApiService call on the subscribe scheduler, observes on the observe scheduler, and
 * hands the resulting list to the view. attachView and detachView set and clear the single view
 * reference, which the response callback reads when the result arrives.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.HashMap;
import java.util.List;

public class VehicleOrderPresenter
implements BookingSlotView {
    public OrderDetailsView2 view;
    public final ApiService apiService;
    public final AuthManager sessionManager;
    public final Scheduler observeScheduler;
    public final Scheduler subscribeScheduler;

    public VehicleOrderPresenter(Scheduler subscribeScheduler, Scheduler observeScheduler, ApiService apiService, AuthManager authManager) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.apiService = apiService;
        this.sessionManager = authManager;
    }

    /**
     * A static accessor that the anonymous observer uses to read the current view.
     */
    public static OrderDetailsView2 getView(VehicleOrderPresenter vehicleOrderPresenter) {
        return vehicleOrderPresenter.view;
    }

    @Override
    public void showDetails(String rowKey, String extraFuel, boolean subscriptionServices, int vehicleId) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("ROW_KEY", rowKey);
        hashMap.put("EXTRA_FUEL", extraFuel);
        // The customer id is read from the AuthManager on each call rather than stored.
        hashMap.put("CUSTOMER_ID", this.sessionManager.getCustomerId());
        hashMap.put("SUBSCRIPTION_SERVICES", subscriptionServices);
        hashMap.put("VEHICLE_ID", vehicleId);
        this.apiService.getOrderVehicleDetails(hashMap).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(new ResultObserver<List<OrderVehicleDetail>>(){

            @Override
            public void onNext(List<OrderVehicleDetail> list) {
                // The view is checked at delivery time because detachView may have cleared it
                // while the request was in flight.
                if (VehicleOrderPresenter.getView(VehicleOrderPresenter.this) != null) {
                    VehicleOrderPresenter.getView(VehicleOrderPresenter.this).showVehicleDetails(list);
                }
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}
        });
    }

    @Override
    public void attachView(OrderDetailsView2 orderDetailsView2) {
        this.view = orderDetailsView2;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

}
