package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Discount;
import com.zenviro.pitstopcustomerapp.data.models.RsaDiscount;

import java.util.Map;

/**
 * Applies a coupon to the roadside-assistance cart: the server's discount endpoint works out the
 * amount, which the RequestContext keeps for the cart and the order; a refused coupon arrives as
 * the CreatedException of the app's interceptor.
 */
public class SyncUseCase {
    public final RequestContext source;

    public SyncUseCase(RequestContext source) {
        this.source = source;
    }

    public ApiFuture<RsaDiscount> applyCoupon(Map<?, ?> params) {
        // The map must hold a Discount under "DISCOUNT". Without one, getCouponCode in the mapping
        // below throws.
        Discount discount = (Discount) params.get("DISCOUNT");
        return source.retrofit.create(ApiService.class)
                .applyDiscount(source.api.getAccessToken(), source.api.getUserId(), discount)
                .map(response -> {
                    RsaDiscount rsaDiscount = new RsaDiscount();
                    // The coupon code comes from the request and the amount from the server's
                    // response.
                    rsaDiscount.setCouponCode(discount.getCouponCode());
                    rsaDiscount.setDicountAmount(response.getAmount());
                    // Stored on the RequestContext before it is returned, so the cart and order
                    // see the discount once the call completes.
                    source.setDiscount(rsaDiscount);
                    return rsaDiscount;
                });
    }
}
