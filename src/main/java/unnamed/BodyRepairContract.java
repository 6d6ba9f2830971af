/*
 * Declares the presenter calls for loading body repair services, checking their status, and adding
 * or removing a service for a vehicle and lead, plus view attach and detach.
 */
package unnamed;

/** The body repair (denting and painting) services' presenter, as BodyRepairPresenter implements it. */
public interface BodyRepairContract {

    /**
     * The view set here is the one whose callbacks BodyRepairView declares.
     */
    void setView(BodyRepairView view);

    void loadBodyRepairServices(String vehicleId, String leadId, String garageId, String empty, int random, int valid);

    void checkServiceStatus(String vehicleId, String leadId);

    void removeService(String vehicleId, String empty, int viewItemId, String storeId, String serviceEntityId, String leadId);

    void addService(String vehicleId, String empty, int viewItemId, String storeId, String serviceEntityId, String leadId,
                    int alternateOilTypeId, String discountId, double promotionIndexLimit, double promotionIndexFlat);

    /**
     * Unlike the other calls, this one takes leadId as an int and carries both a discount id and a
     * promotion remove flag.
     */
    void addOrRemoveService(int leadId, String vehicleId, String empty, int viewItemId, String storeId,
                            String serviceEntityId, String discountId, boolean promotionRemove, int alternateOilTypeId,
                            String sAirWax, double promotionIndexLimit, double promotionIndexFlat);

    void detachView();
}
