package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.MySubscriptions;
import com.zenviro.pitstopcustomerapp.data.models.NewService;

import com.zenviro.pitstopcustomerapp.data.models.SlotBody;
import com.zenviro.pitstopcustomerapp.data.models.SlotDetails;

import java.util.List;
import java.util.Map;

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

    /**
     * The subscriptions call's result is mapped onto the given list, which is changed in place.
     */
    public ApiResult2<List<NewService>> bookServices(int vehicleId, String rowKey, String fuel, String appKey,
                                                    List<NewService> services) {
        return customerRepository.fetchSubscriptions(vehicleId, rowKey, fuel, appKey)
                .map(subscriptions -> markSubscribed(services, subscriptions));
    }

    /**
     * Marks, in place, each service whose id (as a String) is a key in a subscription's service
     * map, and returns the same list. A subscription with no map is skipped. When several
     * subscriptions hold one service, the last one in the list sets its subscription id.
     */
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

    /** The customer's subscriptions for the vehicle (Home's membership check goes on to them). */
    public ApiResult2<List<MySubscriptions>> getSubscriptions(int vehicleId, String rowKey, String fuel, String appKey) {
        return customerRepository.fetchSubscriptions(vehicleId, rowKey, fuel, appKey);
    }

    /**
     * The slot (SLOT_ID on the day SLOT_KEY) is still free: the server's slots for the service type (SERVICE_TYPE),
     * fetched again, give it a place left.
     */
    public ApiFuture<Boolean> confirmSlot(Map<String, Object> params) {
        // SERVICE_TYPE must be a String or the cast throws. The slots are fetched again so that
        // the check sees current availability.
        return serviceRepository.fetchSlotsByLocation((String) params.get("SERVICE_TYPE")).map(body -> isFree(body, params));
    }

    /** As confirmSlot, with the slots of the secondary app key. */
    public ApiFuture<Boolean> confirmSlotWithFallback(Map<String, Object> params) {
        return serviceRepository.fetchSlotsByLocationAlt((String) params.get("SERVICE_TYPE")).map(body -> isFree(body, params));
    }

    /**
     * The slot is free only if the day SLOT_KEY has a slot whose id equals SLOT_ID and has more
     * than 0 places; for example, available 1 gives true and available 0 gives false. A missing
     * day or id gives false. SLOT_ID must be present, because unboxing null throws. A missing
     * SLOT_KEY is looked up as "null".
     */
    public static boolean isFree(SlotBody body, Map<String, Object> params) {
        Map<String, SlotDetails> times = body.getSlotMap() == null ? null : body.getSlotMap().get(String.valueOf(params.get("SLOT_KEY")));
        if (times != null) {
            for (SlotDetails details : times.values()) {
                if (details.getId() == (Integer) params.get("SLOT_ID")) {
                    return details.getAvailable() > 0;
                }
            }
        }
        return false;
    }

    /** Keeps the chosen slot on the cart of the vehicle (row key and fuel). */
    public ApiCallBuilder saveSlotDetails(String rowKey, String fuel, Long startTime, Long endTime, int slotId, String slotType,
                                          String timeSlotString, String executionDate, String surgeType, double surgeDiscount,
                                          String slotMode) {
        // Every slot field is saved in one cart update for that row key and fuel.
        return serviceRepository.updateCartItemDetails(rowKey, fuel, startTime, endTime, slotId, slotType, timeSlotString,
                executionDate, surgeType, surgeDiscount, slotMode);
    }
}
