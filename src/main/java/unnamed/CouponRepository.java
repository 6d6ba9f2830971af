package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CouponList;
import com.zenviro.pitstopcustomerapp.data.models.discount.DiscountRequestBody;

import java.util.List;

/**
 * The coupons the server offers for the services a list shows (its service types and meta ids).
 */
public class CouponRepository {

    public final NotificationConfig coupons;

    public CouponRepository(NotificationConfig coupons) {
        this.coupons = coupons;
    }

    public ApiResult2<List<CouponList>> getCoupons(DiscountRequestBody requestBody, int apartmentId) {
        // A null requestBody throws here. Only the service types, meta ids and apartment id vary;
        // the other three arguments are constants.
        return coupons.getCoupons(requestBody.getServiceTypeList(), apartmentId, 0, "", requestBody.getServiceMetaIds(), false);
    }
}
