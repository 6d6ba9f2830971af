/*
 * Reads and writes the local customer profile, default vehicle, cart and cart services. Writes
 * come in two kinds: void or long methods, and methods returning ApiCallBuilder, the wrapper that
 * CartActionRepository also builds from a Completable. Cart rows are found by a key string. The
 * service-row calls name it rowKeyFuelType, and CartActionRepository forms it with
 * buildCacheKey(rowKey, fuel). Only insertVehicleDetails has a body; it builds the entity and
 * forwards it to insertDefaultVehicle.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Address;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.cart.Membership;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * Room DAO of CustomerDatabase over customer_detail, default_vehicle, cart and cart_services;
 * CustomerCartDaoImpl is its generated implementation.
 */
public interface CartDao {
    long insertCustomerDetail(CustomerDetails customerDetail);

    long insertDefaultVehicle(DefaultVehicleEntity defaultVehicle);

    /**
     * id is the cart service row's id, as CartActionRepository.removeService passes its cartItemId
     * here.
     */
    ApiCallBuilder deleteCartService(String rowKeyFuelType, int id);

    ApiCallBuilder saveDefaultVehicle(DefaultVehicleEntity defaultVehicle);

    void insertCart(CartEntity cartEntity);

    ApiCallBuilder saveCart(CartEntity cartEntity);

    ApiCallBuilder insertCartService(ServicesEntity service);

    ApiCallBuilder insertCartServices(List<ServicesEntity> services);

    /**
     * Argument order differs across these setters: replaceCartService and replaceCartFasTag take
     * the entity first, while setCartFasTag and setCartMembership take the key first.
     */
    ApiCallBuilder replaceCartService(ServicesEntity cabinSanitizer, String key);

    ApiCallBuilder setCartFasTag(String key, ServicesEntity fasTag);

    ApiCallBuilder replaceCartFasTag(ServicesEntity fasTag, String key);

    ApiCallBuilder setCartMembership(String key, Membership membership);

    ApiCallBuilder updateCartMembership(Membership membership, String key);

    ApiCallBuilder updateCartRecord(CartEntity cartEntity);

    ApiCallBuilder updateCartIssueList(List<String> issueList, String key);

    /**
     * Several coupon updates overlap; they differ in which values they take and in whether they
     * are void or return an ApiCallBuilder.
     */
    void updateCartSubscriptionCouponDetails(String key, String couponCode, double discountAmount, boolean isUserAddCoupon);

    ApiCallBuilder updateCartCouponFullDetails(String key, String couponCode, double discountAmount, int couponMetaId, String couponType, boolean couponRemoved, boolean isUserAddCoupon);

    void updateCartCoupon(String key, String couponCode, double discountAmount, int couponMetaId, String couponType, boolean couponRemoved);

    /**
     * slotStartTime and slotEndTime are boxed Longs, so null can be passed, unlike the primitive
     * slotId.
     */
    ApiCallBuilder updateCartSlot(String key, Long slotStartTime, Long slotEndTime, int slotId, String slotType, String timeSlotString, String executionDate, String surgeType, double surgeDiscount, String slotMode);

    ApiCallBuilder updateCartCouponUserDetails(String key, String couponCode, double discountAmount, boolean isUserAddCoupon, String couponType, boolean couponRemoved);

    void updateCartCouponDetails(String key, String couponCode, double discountAmount, boolean isUserAddCoupon, String couponType, boolean couponRemoved);

    ApiCallBuilder updateCartBankOffer(String key, double discountAmount, boolean isUserAddCoupon, String couponCode, String bankName, String bankCardType, String couponType);

    void updateCartDiscount(String key, double discountAmount, boolean isUserAddCoupon);

    /**
     * Same parameters as updateDefaultVehicle, but void, while updateDefaultVehicle returns an
     * ApiCallBuilder.
     */
    void updateDefaultVehicleDetails(String regNumber, int vehicleId, String make, String model, String imageUrl, String type, String rowKey, String carSize, String nickName);

    /** The server's vehicle as the device's default, written whole (insertDefaultVehicle), so that an empty default_vehicle takes it too. */
    default void insertVehicleDetails(String regNumber, int vehicleId, String make, String model, String imageUrl, String type, String rowKey, String carSize, String nickName) {
        // id and vehicleId both get vehicleId, so the stored row's id follows the vehicle; the
        // long that insertDefaultVehicle returns is dropped.
        insertDefaultVehicle(new DefaultVehicleEntity.Builder().setId(vehicleId).setVehicleId(vehicleId).setRegNumber(regNumber).setMake(make)
                .setModel(model).setImageUrl(imageUrl).setType(type).setRowKey(rowKey).setCarSize(carSize).setNickName(nickName).build());
    }

    ApiCallBuilder updateDefaultVehicle(String regNumber, int vehicleId, String make, String model, String imageUrl, String type, String rowKey, String carSize, String nickName);

    void updateCartFasTag(String key, ServicesEntity fasTag);

    void updateCartCabinSanitizer(String key, ServicesEntity cabinSanitizer);

    void updateCartMembershipByRowKey(String key, Membership membership);

    void deleteAllCart();

    void deleteAllCartServices();

    ApiCallBuilder updateCartAddress(AddressEntity addressEntity, String key);

    /**
     * updateCartServices writes both service lists and the total; updateCartGrandTotal takes only
     * the new-service list and the total.
     */
    ApiCallBuilder updateCartServices(String rowKeyFuelType, int id, List<ClubbedServiceItem> clubbedServiceItems, List<NewOrderServiceItem> newOrderServiceItems, double grandTotal);

    ApiCallBuilder updateCartGrandTotal(String rowKeyFuelType, int id, List<NewOrderServiceItem> newOrderServiceItems, double grandTotal);

    /**
     * vehicleId comes before id; both are ints, so a swap compiles.
     */
    void updateDefaultVehicleId(int vehicleId, int id, String regNumber);

    void deleteAllCustomerDetail();

    void deleteDefaultVehicle();

    void updateCustomerAddressList(List<Address> addressList, int customerId);

    void updateCustomerVehicleList(List<OrderVehicleDetail> vehicleList, int customerId);

    void updateWalletBalance(int customerId, double balance);

    /**
     * customerId is last here but first in updateWalletBalance and updateFeedbackExpired, so check
     * each signature before calling.
     */
    void updateWhatsAppEnabled(boolean enabled, int customerId);

    void updateFeedbackExpired(int customerId, boolean expired);

    void updateCustomerProfile(String name, String email, boolean emailVerified, int customerId);

    void updateVehicleNickName(int vehicleId, String nickName);

    /**
     * getCustomerDetailById and getCustomerDetail share one signature; nothing in it tells them
     * apart.
     */
    ApiResult2<CustomerDetails> getCustomerDetailById(int customerId);

    ApiResult2<CustomerDetails> getCustomerDetail(int customerId);

    /**
     * Both of these watch one customer by id, one as a Flowable and one as an Observable.
     */
    Flowable<CustomerDetails> observeCustomerDetail(int customerId);

    Observable<CustomerDetails> watchCustomerDetail(int customerId);

    ApiResult2<CartEntity> getCartByRowKey(String key);

    /**
     * Takes a plain key, where getCartServicesByType takes the combined rowKeyFuelType.
     */
    ApiResult2<List<ServicesEntity>> getCartServicesByRowKey(String key);

    ApiResult2<List<ServicesEntity>> getCartServicesByType(String rowKeyFuelType, String serviceType);

    ApiResult2<Long> countCartByRowKey(String rowKey);

    /**
     * Counts default vehicle rows as a Maybe, unlike the ApiResult2 of countCartByRowKey.
     */
    Maybe<Long> countDefaultVehicles();

    ApiResult2<DefaultVehicleEntity> getDefaultVehicle();

    /**
     * The Observable counterpart of getDefaultVehicle.
     */
    Observable<DefaultVehicleEntity> observeDefaultVehicle();
}
