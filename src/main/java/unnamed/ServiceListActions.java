/*
 * Declares the operations the service list screen calls on its presenter: attaching and detaching
 * the ServiceListContract it reports back to, loading the vehicle, categories and services, moving
 * services into and out of the cart and the lead, checking a booking, and creating a lead or
 * registering through an OTP. The loading and cart calls pass customerId, authKey and leadId, but
 * serviceKey sits at a different place in different methods, so each caller must follow the
 * parameter order of the exact method it calls.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;

import java.util.List;

/**
 * What the service list screen asks of its presenter (ServiceListPresenter). The String pairs named customerId and
 * authKey carry the vehicle's rowKey and fuel, and the int named leadId its id, as the screen passes them.
 */
public interface ServiceListActions {

    void setView(ServiceListContract view);

    void detachView();

    void fetchVehicleDetail();

    void loadCategoryContent(int categoryId);

    /**
     * Takes serviceKey before leadId, while loadServicesInCategory and loadHomeServices take
     * leadId first.
     */
    void loadServiceCategory(String categoryKey, String customerId, String authKey, String serviceKey, int leadId);

    void loadServicesInCategory(int categoryId, String customerId, String authKey, int leadId, String serviceKey);

    void loadHomeServices(String customerId, String authKey, int leadId, String serviceKey);

    void refreshCartItems(int leadId, List<NewOrderServiceItem> newServices);

    void checkBooking(String appKey, String customerId);

    void fetchActiveCartId(String customerId, String authKey);

    void removeServiceFromCart(String customerId, String authKey, int leadId, String serviceEntityList, int leadKey);

    /**
     * leadId, cartLeadId and serviceId are all ints, so swapping two of them still compiles; the
     * same holds for addServiceToLead.
     */
    void removeServiceFromLead(int leadId, String customerId, String authKey, int cartLeadId, String keyName, int serviceId);

    void addServiceToLead(int leadId, String customerId, String authKey, int cartLeadId, String keyName, int serviceId,
                          boolean isCarpetEligible, List<ClubbedServiceItem> clubbedServiceItemList, String serviceName,
                          boolean isCoreService, double price, String serviceCategoryName,
                          List<NewOrderServiceItem> newOrderServiceItemList, double membershipDiscountedPrice);

    /**
     * Takes the same service details as addServiceToLead but has no cartLeadId; price and
     * membershipDiscountedPrice are both doubles, so swapping them also compiles.
     */
    void addServiceToCart(String customerIdNumber, String authKeyToken, int leadId, String serviceKey, int serviceEntityId,
                          boolean isCarpetEligible, List<ClubbedServiceItem> clubbedServiceItemList, String serviceName,
                          boolean isCoreService, double price, String serviceCategoryName,
                          List<NewOrderServiceItem> newOrderServiceItemList, double membershipDiscountedPrice);

    void createLead(String mobileNumber, String serviceType, String serviceKeys, String make, String model,
                    String fuelType, String rowKey, String registrationNumber, int vehicleId);

    void resendOtp(String mobileNumber, int countryCode);

    /**
     * Repeats createLead's vehicle fields together with the otp and profile fields, and adds
     * vehicleType and year, which createLead does not take.
     */
    void verifyOtpAndRegister(String mobileNumber, String otp, String email, String displayName, String make,
                              String model, String serviceKeys, String serviceType, String vehicleType, String year,
                              String fuelType, String rowKey, String registrationNumber, int vehicleId);
}
