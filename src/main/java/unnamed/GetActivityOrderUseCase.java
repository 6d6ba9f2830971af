package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.ActivityOrder;

import java.util.Map;

/** The order under "ORDER_ID" as an ActivityOrder (OrderApiService's mapping of the order's details). */
public class GetActivityOrderUseCase extends OrderApiService {

    public GetActivityOrderUseCase(OrderRepository2 repository) {
        super(repository);
    }

    public ApiResult2<ActivityOrder> execute(Map<?, ?> params) {
        // Only delegates; reading the params and mapping the order happen in fetchOrder.
        return fetchOrder(params);
    }
}
