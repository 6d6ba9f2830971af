package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;

import java.util.List;

/**
 * Puts a service of the vehicle's cached master service into the local cart (Room), through the
 * repository; the cart is keyed by the vehicle's rowKey and fuel.
 */
public class AddServiceToCartUseCase {

    public final ServiceRepository3 repository;

    public AddServiceToCartUseCase(ServiceRepository3 repository) {
        this.repository = repository;
    }

    /**
     * The service whose id and short key match, with its chosen items and prices; null when no
     * master service is cached for the vehicle.
     */
    public ApiCallBuilder addServiceToCart(String rowKey, String fuel, int serviceId, String shortKey, String remarks,
                                           List<ClubbedServiceItem> clubbedItems, boolean isProofAvailable, double price,
                                           String categoryName, int quantity, List<NewOrderServiceItem> serviceItems,
                                           double membershipDiscount) {
        // Every argument passes on unchanged and in the same order; no checks are made here.
        return repository.addCustomizedServiceToCart(rowKey, fuel, serviceId, shortKey, remarks, clubbedItems,
                isProofAvailable, price, categoryName, quantity, serviceItems, membershipDiscount);
    }

    /** The service list's form of addServiceToCart. */
    public ApiCallBuilder addToCart(String rowKey, String fuel, int serviceId, String shortKey, String remarks,
                                    List<ClubbedServiceItem> clubbedItems, boolean isProofAvailable, double price,
                                    String categoryName, int quantity, List<NewOrderServiceItem> serviceItems,
                                    double membershipDiscount) {
        // A plain alias: the same arguments reach the same repository call, so both entry points
        // behave alike.
        return addServiceToCart(rowKey, fuel, serviceId, shortKey, remarks, clubbedItems, isProofAvailable, price,
                categoryName, quantity, serviceItems, membershipDiscount);
    }

    /** A free promotion service, by its meta id, into the cart (offerId > 0: into the cart of that id). */
    public ApiCallBuilder addPromoServiceToCart(int metaId, String fuel, String rowKey, long offerId) {
        // offerId fills the repository's cart-id slot. The repository takes rowKey and fuel first
        // and metaId last, not in this method's order.
        return repository.addServiceToCart(rowKey, fuel, offerId, metaId);
    }

    /**
     * Same repository call as addPromoServiceToCart, with cartId in that slot. rowKey and fuel
     * come here in the opposite order to addPromoServiceToCart.
     */
    public ApiCallBuilder addCartItem(int metaId, String rowKey, String fuel, long cartId) {
        return repository.addServiceToCart(rowKey, fuel, cartId, metaId);
    }
}
