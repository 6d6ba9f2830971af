/*
 * Turns the zone services that the RequestContext fetches into RsaService entries, each marked
 * selected by id against the context's list.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.RsaService;
import com.zenviro.pitstopcustomerapp.data.models.RsaZoneService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The services of the roadside-assistance zone at a point (RequestContext.fetchZoneServices), each
 * marked selected when it is in the cart.
 */
public class ResultModel {
    public final RequestContext source;

    public ResultModel(RequestContext source) {
        this.source = source;
    }

    public ApiFuture<List<RsaService>> fetchRsaServices(Map<?, ?> params) {
        return source.fetchZoneServices(params).map(zones -> {
            List<RsaService> services = new ArrayList<>();
            for (RsaZoneService zone : zones) {
                RsaService service = new RsaService();
                service.setRsaZoneService(zone);
                // A zone counts as chosen when its id is in getVehicleIds; with ids [3, 7], zones
                // 3 and 5 come back selected and unselected.
                service.setSelected(source.getVehicleIds().contains(zone.getId()));
                services.add(service);
            }
            return services;
        });
    }
}
