package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Discount;
import com.zenviro.pitstopcustomerapp.data.models.discount.ApplyDiscountResponse;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

/** A coupon: checked by the server (POST discount), then kept on the cart of the vehicle. */
public class ApplyDiscountUseCase {

    public final ServiceRepository3 repository;

    public ApplyDiscountUseCase(ServiceRepository3 repository) {
        this.repository = repository;
    }

    /** The server's discount for the coupon; a refused coupon fails with CreatedException and its reason. */
    public ApiFuture<ApplyDiscountResponse> applyDiscountCode(Discount discount) {
        return repository.applyDiscount(discount);
    }

    /** Keeps the coupon the server accepted, with its amount, on the cart; a cart of services only gets its row first. */
    public ApiCallBuilder applyDiscount(String rowKey, String fuelType, double amount, String couponCode,
                                        String bankName, String bankCardType, String couponType) {
        // The row count is read first because an update needs a row to change; with none, an empty
        // CartEntity is inserted under the same key. andThen runs the update only after that step,
        // and not at all if the count or the insert fails.
        return ApiCallBuilder.from(Single.wrap(repository.getCartSize(rowKey, fuelType)).flatMapCompletable(rows -> rows > 0
                ? Completable.complete() : Completable.wrap(repository.insertCartEntry(new CartEntity(), rowKey, fuelType)))
                .andThen(repository.database.cartDao().updateCartBankOffer(repository.buildCacheKey(rowKey, fuelType),
                        amount, true, couponCode, bankName, bankCardType, couponType)));
    }

    public ApiCallBuilder removeCoupon(String rowKey, String fuelType) {
        return repository.removeCartItem(rowKey, fuelType);
    }

    /** Drops a coupon the server refused, in the background. */
    public void revertCouponChange(String rowKey, String fuelType) {
        // Returns at once. The clearing is not awaited, and its failure is not reported here.
        repository.clearCartItemAsync(rowKey, fuelType);
    }
}
