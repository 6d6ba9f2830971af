package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.promotion.PromotionData;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException;

import java.util.Map;

/**
 * The promotion of a city for an offer type (getpromotions): the first that the server lists; none is an
 * EmptyListException.
 */
public class PromotionRepository {

    public final retrofit2.Retrofit retrofit;
    public final AuthManager session;

    public PromotionRepository(retrofit2.Retrofit retrofit, AuthManager session) {
        this.retrofit = retrofit;
        this.session = session;
    }

    /** Reads "CITY" and "OFFER_TYPE" from the map. */
    public ApiResult2<PromotionData> getPromotion(Map<String, Object> query) {
        // A new service proxy is made per call. CITY and OFFER_TYPE must hold Strings or the casts
        // throw; a missing key is passed as null.
        return retrofit.create(ApiService.class)
                .getPromotions(session.getAuthToken(), session.getMobile(),
                        (String) query.get("CITY"), (String) query.get("OFFER_TYPE"))
                .map(promotions -> {
                    // Whatever ListUtils.isEmpty rejects becomes an EmptyListException instead of
                    // a result.
                    if (ListUtils.isEmpty(promotions)) {
                        throw new EmptyListException();
                    }
                    return (PromotionData) promotions.get(0);
                });
    }
}
