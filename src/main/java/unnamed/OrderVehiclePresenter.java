package unnamed;

/**
 * Presenter of Home's change-vehicle screen: loads the vehicles of the customer's orders and makes the picked
 * one the default vehicle on the device (an update of the stored default, or a new one when none is stored).
 */
public interface OrderVehiclePresenter {

    void loadCartItems();

    void observeTimer();

    void addVehicle(String vehicle, String make, String model, String regNum, String type, int year, String nickName);

    /**
     * Replaces the stored default vehicle, and unlike addVehicle it also takes a plate besides the
     * registration number.
     */
    void updateVehicle(String vehicle, String make, String model, String regNum, String type, int year, String plate, String nickName);

    void attachView(OrderVehicleView vehicleView);

    void detachView();
}
