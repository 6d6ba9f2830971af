/*
 * Presenter calls for the FASTag screen: load the vehicle details or an order id, add a service
 * alone or to a lead, and attach or detach the view.
 */
package unnamed;

/** What the FASTag screen asks of its presenter (FasTagPresenter). */
public interface FasTagContract {

    void loadVehicleDetails();

    void loadOrderId(String rowKey, String vin);

    void addService(String rowKey, String type, int serviceId, String vCode, int timeRequired, String vin, long cartItemId);

    void setView(FasTagView view);

    void detachView();

    void addServiceToLead(int leadId, String rowKey, String type, int serviceId, String vCode, int timeRequired, String vin, long cartItemId);
}
