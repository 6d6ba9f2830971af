package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.MySubscriptions;
import com.zenviro.pitstopcustomerapp.data.models.NewService;

import java.util.List;

/**
 * Books a list's services against the customer's subscriptions for the vehicle: a service that a subscription
 * holds is free and carries that subscription.
 */
public class BookingRepository {

    public final CustomerRepository customerRepository;
    public final ServiceRepository3 serviceRepository;

    public BookingRepository(CustomerRepository customerRepository, ServiceRepository3 serviceRepository) {
        this.customerRepository = customerRepository;
        this.serviceRepository = serviceRepository;
    }

    public ApiResult2<List<NewService>> bookServices(int vehicleId, String rowKey, String fuel, String appKey,
                                                    List<NewService> services) {
        return customerRepository.fetchSubscriptions(vehicleId, rowKey, fuel, appKey)
                .map(subscriptions -> markSubscribed(services, subscriptions));
    }

    public static List<NewService> markSubscribed(List<NewService> services, List<MySubscriptions> subscriptions) {
        for (MySubscriptions subscription : subscriptions) {
            if (subscription.getServiceIdMap() == null) {
                continue;
            }
            for (NewService service : services) {
                if (subscription.getServiceIdMap().containsKey(String.valueOf(service.getId()))) {
                    service.setSubscriptionId(subscription.getSubscriptionId());
                    service.setServiceFree(true);
                }
            }
        }
        return services;
    }
}
