package unnamed;

import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException;

import io.reactivex.Completable;

/** Changes to the services of a vehicle's cart. */
public class CartActionRepository {

    public final ServiceRepository3 repository;

    public CartActionRepository(ServiceRepository3 repository) {
        this.repository = repository;
    }

    /** Completes while the cart holds a service, else fails with EmptyCartException. */
    public ApiCallBuilder checkCartEmpty(String rowKey, String fuelType) {
        return ApiCallBuilder.from(repository.getCartServices(rowKey, fuelType).toSingle().flatMapCompletable(
                services -> services.isEmpty() ? Completable.error(new EmptyCartException()) : Completable.complete()));
    }

    public ApiCallBuilder removeService(String rowKey, String fuelType, int serviceId) {
        return repository.updateCartItemQuantity(rowKey, fuelType, serviceId);
    }
}
