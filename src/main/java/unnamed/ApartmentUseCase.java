package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.NewService;

/** A service of the catalogue as an apartment's cart adds it. */
public class ApartmentUseCase {

    public final ServiceRepository3 cartRepository;

    public ApartmentUseCase(ServiceRepository3 cartRepository) {
        this.cartRepository = cartRepository;
    }

    /** The service with this id among the vehicle's catalogue (the appKey slot carries the vehicle id). */
    public ApiFuture<NewService> getServiceDetail(int appKey, int serviceId, String rowKey, String fuelType) {
        return cartRepository.getMasterServiceList(rowKey, fuelType).flatMap(services -> {
            for (NewService service : services) {
                if (service.getId() == serviceId) {
                    return ApiFuture.just(service);
                }
            }
            return ApiFuture.error(new java.util.NoSuchElementException("no service " + serviceId));
        });
    }
}
