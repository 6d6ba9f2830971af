package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.RsaService;
import com.zenviro.pitstopcustomerapp.data.models.RsaZoneService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adds a service to the roadside-assistance cart: its id joins the selected ids that the
 * RequestContext keeps, and the zone's services come back with their selection, as
 * RsaServiceMapper hands them back after a removal.
 */
public class SelectedServiceRemoteSource {
    public final RequestContext source;

    public SelectedServiceRemoteSource(RequestContext source) {
        this.source = source;
    }

    public ApiResult2<List<RsaService>> saveSelection(Map<?, ?> params) {
        // Each key must hold a boxed Double or Integer. A missing key fails on unboxing, and a
        // value of another type fails the cast.
        double lat = (double) params.get("LATITUDE");
        double lng = (double) params.get("LONGITUDE");
        int vehicleId = (int) params.get("VEHICLE_ID");
        // The returned list holds every selected id, including the new one, and it decides which
        // zone services below come back selected.
        List<Integer> selectedIds = source.addVehicle((int) params.get("SELECTED_ID"));
        List<RsaService> resultList = new ArrayList<>();
        for (RsaZoneService zone : source.getCachedZoneServices(lat, lng, vehicleId)) {
            RsaService service = new RsaService();
            service.setRsaZoneService(zone);
            service.setSelected(selectedIds.contains(zone.getId()));
            resultList.add(service);
        }
        return ApiResult2.success(resultList);
    }
}
