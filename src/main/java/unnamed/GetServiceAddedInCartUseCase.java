package unnamed;

import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;

/**
 * Whether a service is in the vehicle's local cart (Room): among the cart's services or as its
 * FASTag. A service that is not among them, on a vehicle without a cart row, answers with the
 * repository's error.
 */
public class GetServiceAddedInCartUseCase {

    public final ServiceRepository3 repository;

    public GetServiceAddedInCartUseCase(ServiceRepository3 repository) {
        this.repository = repository;
    }

    /** Whether the vehicle's cart holds the service: among its services, or as its FASTag (the cart row exists only then). */
    public ApiFuture<Boolean> isServiceAddedInCart(String rowKey, String type, int serviceId) {
        // The same rowKey and type pick both the cart's services and its cart row.
        return repository.getCartServices(rowKey, type).flatMap(services -> {
            for (ServicesEntity service : services) {
                if (service.getServiceId() == serviceId) {
                    return ApiFuture.just(true);
                }
            }
            // Only reached when no cart service matches. A cart without a FASTag answers false.
            return repository.getCartOrder(rowKey, type).map(cart -> cart.getFasTagService() != null
                    && cart.getFasTagService().getServiceId() == serviceId);
        });
    }
}
