package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.RsaService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Takes a service out of the roadside-assistance cart (RsaServiceMapper) and hands back the
 * services left in it.
 */
public class FetchUseCase {
    public final RsaServiceMapper mapper;
    public final RequestContext source;

    public FetchUseCase(RsaServiceMapper mapper, RequestContext source) {
        this.mapper = mapper;
        this.source = source;
    }

    /**
     * Keeps only the services marked selected, in the order the mapper gives. With none selected
     * the result is an empty list, not an error.
     */
    public ApiFuture<List<RsaService>> getRsaServices(Map<?, ?> params) {
        return mapper.loadServices(params).map(services -> {
            List<RsaService> cart = new ArrayList<>();
            for (RsaService service : services) {
                if (service.isSelected()) {
                    cart.add(service);
                }
            }
            return cart;
        });
    }
}
