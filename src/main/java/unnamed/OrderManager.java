/*
 * Cart and order operations over a ServiceRepository3, mostly returning reactive results that
 * callers must subscribe to. placeOrder reads the cart's services and builds a CustomerOrder from
 * the CartEntity. It clears stored issue ids when no service has issues, and fails with
 * EmptyCartException when nothing orderable remains. Other methods forward to the repository or
 * map its results: membership to a boolean, zone verification to 1 or 0, and catalog services to
 * in-cart flags.
 */
package unnamed;

import io.reactivex.SingleSource;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.zone_verification.ZoneVerificationResponse;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderManager {

    /**
     * The only dependency; every read and write in this class goes through it.
     */
    public final ServiceRepository3 repository;

    public OrderManager(ServiceRepository3 repository) {
        this.repository = repository;
    }

    public ApiFuture<CustomerOrder> placeOrder(String customerId, String vehicleId, CartEntity cart) {
        // buildOrder runs only after getCartServices emits, and an error from the repository skips
        // it and reaches the subscriber.
        return repository.getCartServices(customerId, vehicleId).flatMap(list -> buildOrder(cart, customerId, vehicleId, list));
    }

    private SingleSource buildOrder(CartEntity cart, String customerId, String vehicleId, List<ServicesEntity> entityList) throws Exception {
        // Optional parts (address, membership, FASTag, cabin sanitizer) are kept only when their
        // id is above 0; otherwise they become null. The cart's getters for these parts are
        // dereferenced directly, so a null part throws NullPointerException.
        CustomerOrder order = new CustomerOrder.Builder()
                .addressEntity(cart.getAddressEntity().getId() > 0 ? cart.getAddressEntity() : null)
                .slotType(cart.getSlotType())
                .surgeType(cart.getSurgeType())
                .surgeDiscount(cart.getSurgeDiscount())
                .slotId(cart.getSlotId())
                .slotMode(cart.getSlotMode())
                .executionDate(cart.getExecutionDate())
                .orderStartTime(cart.getOrderStartTime())
                .orderEndTime(cart.getOrderEndTime())
                .timeSlotString(cart.getTimeSlotString())
                .discountAmount(cart.getDiscountAmount())
                .couponType(cart.getCouponType())
                .couponMetaId(cart.getCouponMetaId())
                .couponCode(cart.getCouponCode())
                .couponRemoved(cart.isCouponRemoved())
                .userAddCoupon(cart.isUserAddCoupon())
                .isPrepay(cart.isPrepay())
                .prepaidAmount(cart.getPrepaidAmount())
                .issueList(cart.getIssueList())
                .serviceScheduledId(cart.getServiceScheduledId())
                .subscriptionCouponCode(cart.getSubscriptionCouponCode())
                .delightDiscount(cart.getDelightDiscount())
                .membership(cart.getMembership().getMembershipId() > 0 ? cart.getMembership() : null)
                .fasTagService(cart.getFasTagService().getId() > 0 ? cart.getFasTagService() : null)
                .cabinSanitizer(cart.getCabinSanitizer().getId() > 0 ? cart.getCabinSanitizer() : null)
                .servicesEntityList(entityList)
                .bankName(cart.getBankName())
                .bankCardType(cart.getBankCardType())
                .build();
        // Set true at the first service reporting issues, and the loop stops there.
        boolean buildOilChange = false;
        if (!ListUtils2.isEmpty(order.getServicesEntityList())) {
            for (ServicesEntity serviceEntity : order.getServicesEntityList()) {
                if (serviceEntity.hasIssues()) {
                    buildOilChange = true;
                    break;
                }
            }
        }
        // no service in the order uses issues, so the stored issue ids are reset
        if (!buildOilChange) {
            // Fire-and-forget: both subscribe handlers are empty, so a failure of this update is
            // dropped silently and does not affect the order.
            repository.updateCartIssueIds(new ArrayList<>(), customerId, vehicleId).subscribe(() -> { }, e -> { });
        }
        // With no services, the cart entry is cleared and the FASTag and cabin sanitizer are
        // dropped from the order.
        if (ListUtils2.isEmpty(order.getServicesEntityList())) {
            repository.clearCartEntryAsync(customerId, vehicleId);
            order.setFasTagService(null);
            if (order.getCabinSanitizer() != null) {
                repository.clearCartEntryAsync(customerId, vehicleId);
                order.setCabinSanitizer(null);
            }
        }
        // Example: an empty service list has already nulled the FASTag, so the order fails unless
        // a membership is set, and with a membership it still succeeds.
        if (ListUtils2.isEmpty(order.getServicesEntityList()) && order.getFasTagService() == null && order.getMembership() == null) {
            return ApiFuture.error(new EmptyCartException());
        }
        return ApiFuture.just(order);

    }

    public ApiCallBuilder removeItemFromCart(String customerId, String vehicleId, long fastTagId) {
        return repository.deleteCartItem(customerId, vehicleId);
    }

    /**
     * Returns the repository's cart size for this customer and vehicle.
     */
    public ApiFuture<Long> getCartId(String customerId, String vehicleId) {
        return repository.getCartSize(customerId, vehicleId);
    }

    /** The count of the cart's rows, as SelectIssuesPresenter asks for it. */
    public ApiFuture<Long> getCartItemCount(String customerId, String vehicleId) {
        return getCartId(customerId, vehicleId);
    }

    /** Adds the FASTag service (FasTagPresenter): inserted into a new cart, or set on the existing one. */
    public ApiCallBuilder addItemToCart(String customerId, String vehicleId, long cartItemId) {
        return repository.addFastTagToCart(customerId, vehicleId, cartItemId);
    }

    public ApiFuture<List<ClubbedServiceItem>> getClubbedServices(String customerId, String vehicleId, int serviceId) {
        // The third argument is used as a list index into the cart services, not as an id.
        return repository.getCartServices(customerId, vehicleId).flatMap(list -> getItemsAt(serviceId, list));
    }

    public static SingleSource getItemsAt(int serviceId, List<ServicesEntity> entityList) throws Exception {
        // An index outside the list throws IndexOutOfBoundsException inside flatMap, which reaches
        // the subscriber as an error. The clubbed services are copied into a new ArrayList.
        return ApiFuture.just(new ArrayList<>(entityList.get(serviceId).getClubbedServices()));
    }

    public ApiFuture<Boolean> isMembershipEligible(String customerId, String vehicleId) {
        return repository.getCartOrder(customerId, vehicleId).flatMap(cartEntity -> hasMembership(cartEntity));
    }

    /**
     * True only when a membership exists and its id is above 0, so a membership with id 0 counts
     * as absent.
     */
    public static SingleSource hasMembership(CartEntity entity) throws Exception {
        if (entity.getMembership() != null && entity.getMembership().getMembershipId() > 0) {
            return ApiFuture.just(true);
        } else {
            return ApiFuture.just(false);
        }
    }

    public ApiFuture<CartEntity> getCart(String customerId, String vehicleId) {
        return repository.getCartOrder(customerId, vehicleId);
    }

    public void clearCart(String customerId, String vehicleId) {
        repository.clearCartEntryAsync(customerId, vehicleId);
    }

    public void applyDiscount(String customerId, String vehicleId, String couponCode, double amount) {
        // Coupon code and amount go first, ahead of the ids, in the repository call's order. The
        // returned result is not passed on, so callers cannot observe completion.
        repository.updateCartItemPrice(couponCode, amount, customerId, vehicleId);
    }

    public ApiCallBuilder scheduleServices(String customerId, String vehicleId, int scheduleMode,
                                                 List<NewOrderServiceItem> services
    ) {
        return repository.addServiceItems(customerId, vehicleId, scheduleMode, services);
    }

    public ApiCallBuilder scheduleClubbedServices(String customerId, String vehicleId,
                                                 int scheduleMode,
                                                 List<ClubbedServiceItem> services
    ) {
        return repository.addClubbedServicesToCart(customerId, vehicleId, scheduleMode, services);
    }

    public ApiResult2<Integer> validateZone(String customerId, int quoteId, Double latitude, Double longitude,
                                                 String address
    ) {
        return repository.fetchZoneVerification(customerId, quoteId, latitude, longitude, address).flatMap(response -> checkZoneVerified(response));
    }

    /**
     * Emits 1 only when the status is 200, the body is non-null and the zone number is above 0.
     * For example, status 200 with zone 0 emits 0.
     */
    public static ApiResult checkZoneVerified(ZoneVerificationResponse zVResponse) throws Exception {
        if (zVResponse.getResponse().getStatusCode() == 200 && zVResponse.getResponse().getBody() != null && zVResponse.getResponse().getBody().getZoneNo() > 0) {
            return ApiResult2.just(1);
        } else {
            return ApiResult2.just(0);
        }
    }

    public ApiFuture<List<NewService>> getServicesInCart(String customerId, String vehicleId, List<NewService> newServices) {
        return repository.getCartServices(customerId, vehicleId).flatMap(cartItems -> markServicesInCart(newServices, cartItems));
    }

    /**
     * Mutates the given NewService objects in place and emits that same list.
     */
    public static SingleSource markServicesInCart(List<NewService> newServices, List<ServicesEntity> cartItems) throws Exception {
        // With an empty cart, every service is marked not added.
        if (ListUtils2.isEmpty(cartItems)) {
            for (NewService service : newServices) {
                service.setAddedInCart(false);
            }
            return ApiFuture.just(newServices);
        }
        // Keys are matched with equals, so a cart id and a catalog id match only when they are of
        // the same boxed type.
        Map<Object, Boolean> cartServices = new HashMap<>();
        for (ServicesEntity serviceEntity : cartItems) {
            cartServices.put(serviceEntity.getId(), true);
        }
        for (NewService newService : newServices) {
            if (cartServices.containsKey(newService.getId())) {
                // Every stored value is true, so this branch always marks the service as added.
                newService.setAddedInCart(cartServices.get(newService.getId()));
            } else {
                newService.setAddedInCart(false);
            }
        }
        return ApiFuture.just(newServices);
    }

}
