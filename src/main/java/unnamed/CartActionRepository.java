package unnamed;

import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException;
import io.reactivex.Completable;

/**
 * Changes to the vehicle's local cart that the service list makes: taking a service out.
 */
public class CartActionRepository {

    public final ServiceRepository3 repository;

    public CartActionRepository(ServiceRepository3 repository) {
        this.repository = repository;
    }

    /** Takes the service (by its cart row's id) out of the cart of the vehicle's rowKey and fuel. */
    public ApiCallBuilder removeService(String rowKey, String fuel, int cartItemId) {
        // Cart rows are keyed by rowKey and fuel together, so the same vehicle under another fuel
        // keeps a separate cart.
        return repository.database.cartDao().deleteCartService(repository.buildCacheKey(rowKey, fuel), cartItemId);
    }

    /** Completes while the cart holds a service, else fails with EmptyCartException. */
    public ApiCallBuilder checkCartEmpty(String rowKey, String fuelType) {
        return ApiCallBuilder.from(repository.getCartServices(rowKey, fuelType).toSingle().flatMapCompletable(
                services -> services.isEmpty() ? Completable.error(new EmptyCartException()) : Completable.complete()));
    }
}
