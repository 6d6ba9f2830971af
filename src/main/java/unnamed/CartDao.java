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

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Room DAO of CustomerDatabase over customer_detail, default_vehicle, cart and cart_services;
 * CustomerCartDaoImpl is its generated implementation.
 */
public interface CartDao {
    long insertCustomerDetail(CustomerDetails customerDetail);

    long insertDefaultVehicle(DefaultVehicleEntity defaultVehicle);

    Completable deleteCartService(String rowKeyFuelType, int id);

    Completable saveDefaultVehicle(DefaultVehicleEntity defaultVehicle);

    void insertCart(CartEntity cartEntity);

    Completable saveCart(CartEntity cartEntity);

    Completable insertCartService(ServicesEntity service);

    Completable insertCartServices(List<ServicesEntity> services);

    Completable replaceCartService(ServicesEntity cabinSanitizer, String key);

    Completable setCartFasTag(String key, ServicesEntity fasTag);

    Completable replaceCartFasTag(ServicesEntity fasTag, String key);

    Completable setCartMembership(String key, Membership membership);

    Completable updateCartMembership(Membership membership, String key);

    Completable updateCartRecord(CartEntity cartEntity);

    Completable updateCartIssueList(List<String> issueList, String key);

    void updateCartSubscriptionCouponDetails(String key, String couponCode, double discountAmount, boolean isUserAddCoupon);

    Completable updateCartCouponFullDetails(String key, String couponCode, double discountAmount, int couponMetaId, String couponType, boolean couponRemoved, boolean isUserAddCoupon);

    void updateCartCoupon(String key, String couponCode, double discountAmount, int couponMetaId, String couponType, boolean couponRemoved);

    Completable updateCartSlot(String key, Long slotStartTime, Long slotEndTime, int slotId, String slotType, String timeSlotString, String executionDate, String surgeType, double surgeDiscount, String slotMode);

    Completable updateCartCouponUserDetails(String key, String couponCode, double discountAmount, boolean isUserAddCoupon, String couponType, boolean couponRemoved);

    void updateCartCouponDetails(String key, String couponCode, double discountAmount, boolean isUserAddCoupon, String couponType, boolean couponRemoved);

    Completable updateCartBankOffer(String key, double discountAmount, boolean isUserAddCoupon, String couponCode, String bankName, String bankCardType, String couponType);

    void updateCartDiscount(String key, double discountAmount, boolean isUserAddCoupon);

    void updateDefaultVehicleDetails(String regNumber, int vehicleId, String make, String model, String imageUrl, String type, String rowKey, String carSize, String nickName);

    Completable updateDefaultVehicle(String regNumber, int vehicleId, String make, String model, String imageUrl, String type, String rowKey, String carSize, String nickName);

    void updateCartFasTag(String key, ServicesEntity fasTag);

    void updateCartCabinSanitizer(String key, ServicesEntity cabinSanitizer);

    void updateCartMembershipByRowKey(String key, Membership membership);

    void deleteAllCart();

    void deleteAllCartServices();

    Completable updateCartAddress(AddressEntity addressEntity, String key);

    Completable updateCartServices(String rowKeyFuelType, int id, List<ClubbedServiceItem> clubbedServiceItems, List<NewOrderServiceItem> newOrderServiceItems, double grandTotal);

    Completable updateCartGrandTotal(String rowKeyFuelType, int id, List<NewOrderServiceItem> newOrderServiceItems, double grandTotal);

    void updateDefaultVehicleId(int vehicleId, int id, String regNumber);

    void deleteAllCustomerDetail();

    void deleteDefaultVehicle();

    void updateCustomerAddressList(List<Address> addressList, int customerId);

    void updateCustomerVehicleList(List<OrderVehicleDetail> vehicleList, int customerId);

    void updateWalletBalance(int customerId, double balance);

    void updateWhatsAppEnabled(boolean enabled, int customerId);

    void updateFeedbackExpired(int customerId, boolean expired);

    void updateCustomerProfile(String name, String email, boolean emailVerified, int customerId);

    void updateVehicleNickName(int vehicleId, String nickName);

    Single<CustomerDetails> getCustomerDetailById(int customerId);

    Single<CustomerDetails> getCustomerDetail(int customerId);

    Flowable<CustomerDetails> observeCustomerDetail(int customerId);

    Observable<CustomerDetails> watchCustomerDetail(int customerId);

    Single<CartEntity> getCartByRowKey(String key);

    Single<List<ServicesEntity>> getCartServicesByRowKey(String key);

    Single<List<ServicesEntity>> getCartServicesByType(String rowKeyFuelType, String serviceType);

    Single<Long> countCartByRowKey(String rowKey);

    Maybe<Long> countDefaultVehicles();

    Single<DefaultVehicleEntity> getDefaultVehicle();

    Observable<DefaultVehicleEntity> observeDefaultVehicle();
}
