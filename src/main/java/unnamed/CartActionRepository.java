package unnamed;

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
        return repository.database.cartDao().deleteCartService(repository.buildCacheKey(rowKey, fuel), cartItemId);
    }
}
