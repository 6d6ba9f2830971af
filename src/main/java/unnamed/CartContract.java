/*
 * Declares the calls a cart screen makes on its presenter: attaching, detaching and reading back
 * its OrderView, then vehicle, lead, service, issue, coupon and membership changes. Most calls
 * name the cart by rowKey and fuelType, the pair that CartActionRepository turns into the local
 * cart key through buildCacheKey.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

/** The cart presenter's contract (CartPresenter): what the cart screen asks of it. */
public interface CartContract {

    void attachView(OrderView view);

    void detachView();

    OrderView getView();

    /**
     * appKey is a String here and in createLead but an int in validateCart and the other calls, so
     * callers convert between them.
     */
    void selectVehicle(String rowKey, String carType, String regNumber, String appKey, int leadId);

    void validateCart(String rowKey, String fuelType, int appKey, int leadId, int vehicleId);

    void createLead(String rowKey, String fuelType, int vehicleId, String carType, String regNumber, String appKey, int leadId, CustomerOrder order);

    void removeIssue(String rowKey, String fuelType, String issueName, List<String> issues, int appKey, int leadId);

    /**
     * loadDefaultVehicle takes no rowKey; it works from vendorId and two flags.
     */
    void loadDefaultVehicle(boolean showPayment, boolean isLeadPresent, int vendorId);

    void loadClubbedServices(String rowKey, String fuelType, int serviceId, String name);

    void addClubbedServices(String rowKey, String fuelType, int serviceId, List<ClubbedServiceItem> clubbedServiceItems, int leadId, int vehicleId);

    void addNewServices(String rowKey, String fuelType, int serviceId, List<NewOrderServiceItem> orderServiceItems, int leadId, int vehicleId);

    void saveVehicle(OrderVehicleDetail vehicle);

    /**
     * Takes two lead ids, leadId and cartLeadId, plus vehicleId, all ints, so their order is the
     * only guard against a mix-up.
     */
    void removeServiceFromLead(int leadId, String serviceKey, String rowKey, String fuelType, int serviceId, boolean validateOnly, int vehicleId, int cartLeadId);

    void removeService(int appKey, int serviceId, String rowKey, String fuelType, int leadId);

    void removeCoupon(String rowKey, String fuelType, int appKey, int leadId);

    void removeMembership(String rowKey, String fuelType, int appKey, int leadId);

    void fetchMembershipPrice(int vendorId, int appKey);

    void updateOrderSummary(CustomerOrder customerOrder, int vehicleId, int leadId);

    void fetchServiceDetail(int appKey, int serviceId, String rowKey, String fuelType);
}
