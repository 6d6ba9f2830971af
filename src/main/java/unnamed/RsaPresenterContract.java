/*
 * Lists the calls the roadside-assistance cart screen makes on its presenter: attach and detach,
 * the vehicle, the services at a point, the coupon, and the order submission.
 */
package unnamed;

/** The roadside-assistance cart's presenter (PresenterImpl), as RsaServiceCartActivity calls it. */
public interface RsaPresenterContract {
    void loadVehicleDetail();
    void loadServices(double lat, double lon, int selectedId, int vehicleId);
    void applyCoupon(String couponCode, double lat, double lon);
    void refreshServices(double lat, double lon, int vehicleId);
    void detachView();
    void attachView(RsaOrderView view);
    void requestOrderSubmission(double lat, double lon, String locality, String city, String state, String country, String address, String discountDescription, Double discount, boolean storeAddress);
}
