/*
 * Declares the calls a service detail screen makes on its presenter: attaching and detaching its
 * ServiceOrderView, loading the vehicle, adding, replacing or refreshing a service in the cart,
 * sorting reviews, creating a lead, an expiry timer, and OTP sending and login. Only the contract
 * is here, so rules about order and threading live in the implementation.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview;

import java.util.List;

/**
 * The service detail screen's presenter contract (NewServiceDetailActivity), which
 * ServiceDetailsPresenter implements.
 */
public interface ServiceDetailPresenter {
    void attachView(ServiceOrderView view);

    void detachView();

    void loadVehicleDetails();

    /**
     * Takes the service's meta id and fuel and type strings with an app key, the vehicle id and a
     * row key.
     */
    void addServiceFromParams(int metaId, String extraFuelType, String serviceType, String type, String appKey, int vehicleId, String rowKey);

    /**
     * Like addServiceFromParams, but with a targetMetaId in place of the app key.
     */
    void fetchServiceForMeta(int metaId, String extraFuelType, String serviceType, String type, int targetMetaId, int vehicleId, String rowKey);

    void addServiceByMetaName(String rowKey, String fuelType, int vehicleId, String type, String appKey);

    void sortReviews(List<ServiceReview> reviewList);

    void refreshCart(String rowKey, String appKey);

    void loadOrderServiceItems(int orderId, List<NewOrderServiceItem> serviceItems);

    void addServiceToCart(String serviceType, String extraFuelType, int metaId, String appKey, int vehicleId, String rowKey,
                          List<ClubbedServiceItem> clubbedItemList, double price, String type, NewService newService);

    /**
     * Takes the lead id and both the id and the key of the service being replaced, plus the new
     * service with its clubbed items and price.
     */
    void updateServiceInCart(int leadId, String serviceType, String appKey, int oldServiceId, String oldServiceKey, int vehicleId,
                             String extraFuelType, List<ClubbedServiceItem> clubbedItemList, double price, String type, NewService newService);

    void createLead(String phone, String type, String serviceId, String make, String model, String fuelType, String rowKey,
                    String vehicleSource, int vehicleId);

    /**
     * The expiry is passed as a string; its format is up to the implementation.
     */
    void startTimer(String expiryDate);

    void stopTimer();

    void sendOtp(String phone, int otpType);

    /**
     * Carries the same service, vehicle and row values as createLead, plus the OTP, auth type,
     * access token, email and name.
     */
    void login(String phone, String otp, String authType, String accessToken, String make, String model, String serviceId,
               String type, String email, String name, String fuelType, String rowKey, String vehicleSource, int vehicleId);
}
