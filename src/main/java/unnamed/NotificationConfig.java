package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CouponList;
import com.zenviro.pitstopcustomerapp.data.models.discount.DiscountRequestBody;

import java.util.List;

/**
 * The coupon repository (RepositoryModule2 builds it from Retrofit and the session store): the
 * coupons that the server offers for a cart, and the bank offers.
 */
public class NotificationConfig {

    public final retrofit2.Retrofit retrofit;
    public final AuthManager session;

    public NotificationConfig(retrofit2.Retrofit retrofit, AuthManager session) {
        this.retrofit = retrofit;
        this.session = session;
    }

    /**
     * The coupons for the service types and service ids of a cart, its value and the car size;
     * with bankOffer only the bank offers. The launch's UTM campaign goes along as the campaign.
     */
    public ApiResult2<List<CouponList>> getCoupons(List<String> serviceTypes, int apartmentId, double cartValue,
                                                   String carSize, List<Integer> serviceMetaIds, boolean bankOffer) {
        // The session values are read on each call, so a change of login or campaign shows in the
        // next request. The cart value, car size and bankOffer go beside the body, not in it.
        return retrofit.create(ApiService.class)
                .getDiscountList(session.getAuthToken(), session.getDeviceId(), session.getCustomerId(),
                        session.getAppKey(), session.getUtmCampaign(),
                        new DiscountRequestBody(serviceTypes, serviceMetaIds), cartValue, carSize, bankOffer);
    }
}
