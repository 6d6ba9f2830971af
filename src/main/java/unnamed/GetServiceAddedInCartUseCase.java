package unnamed;

import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;

/**
 * Whether a service is in the vehicle's local cart (Room): among the cart's services or as its
 * FASTag. A vehicle without a cart answers with the repository's error.
 */
public class GetServiceAddedInCartUseCase {

    public final ServiceRepository3 repository;

    public GetServiceAddedInCartUseCase(ServiceRepository3 repository) {
        this.repository = repository;
    }

    public ApiFuture<Boolean> isServiceAddedInCart(String rowKey, String type, int serviceId) {
        return repository.getCartOrder(rowKey, type).flatMap(cart -> cart.getFasTagService().getServiceId() == serviceId
                ? ApiFuture.just(true)
                : repository.getCartServices(rowKey, type).map(services -> {
                    for (ServicesEntity service : services) {
                        if (service.getServiceId() == serviceId) {
                            return true;
                        }
                    }
                    return false;
                }));
    }
}
