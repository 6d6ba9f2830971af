/*
 * Builds RSA services for one location and vehicle. It fetches zone services and selected ids from
 * the RequestContext, then flags each service whose zone id is among the selected ids and returns
 * the list as a success result. The zones and selectedIds fields are overwritten on every call.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.RsaService;
import com.zenviro.pitstopcustomerapp.data.models.RsaZoneService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RsaServiceMapper {
    public final RequestContext source;
    public List<Integer> selectedIds;
    public List<RsaZoneService> zones;

    public RsaServiceMapper(RequestContext source) {
        this.source = source;
    }

    public ApiResult2<List<RsaService>> loadServices(Map<?, ?> params) {
        // Each cast unboxes a map value, so a missing key throws NullPointerException and another
        // boxed type throws ClassCastException.
        double lat = (double) params.get("LATITUDE");
        double lng = (double) params.get("LONGITUDE");
        int vehicleId = (int) params.get("VEHICLE_ID");
        int rsaId = (int) params.get("SELECTED_ID");
        
        zones = source.getCachedZoneServices(lat, lng, vehicleId);
        selectedIds = source.removeVehicle(rsaId);
        
        List<RsaService> resultList = new ArrayList<>();
        for (RsaZoneService zone : zones) {
            RsaService service = new RsaService();
            service.setRsaZoneService(zone);
            
            // Linear scan that stops at the first match. For zone id 7 and ids [3, 7], the second
            // id marks the service as selected.
            for (int id : selectedIds) {
                if (zone.getId() == id) {
                    service.setSelected(true);
                    break;
                }
            }
            resultList.add(service);
        }
        
        return ApiResult2.success(resultList);
    }
}
