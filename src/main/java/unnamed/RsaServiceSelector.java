/*
 * Fetches zone services through the repository and returns only those whose id appears in the
 * repository's vehicle id list, each wrapped and marked selected. loadServices stores those ids
 * before the fetch result is mapped, and the mapping step reads them.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.RsaService;
import com.zenviro.pitstopcustomerapp.data.models.RsaZoneService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RsaServiceSelector {
    public RequestContext repository;
    public List<Integer> selectedIds;

    public RsaServiceSelector(RequestContext repository) {
        this.repository = repository;
    }

    private ApiResult<List<RsaService>> toSelectedServices(List<RsaZoneService> services) throws Exception {
        List<RsaService> result = new ArrayList<>();
        for (RsaZoneService service : services) {
            RsaService rsaService = new RsaService();
            rsaService.setRsaZoneService(service);

            // Services that match no id are dropped, and an id listed twice adds the same wrapped
            // service twice.
            for (int id : selectedIds) {
                if (service.getId() == id) {
                    rsaService.setSelected(true);
                    result.add(rsaService);
                }
            }
        }
        return ApiResult2.success(result);
    }

    public ApiResult2<List<RsaService>> loadServices(Map<?, ?> query) {
        this.selectedIds = repository.getVehicleIds();
        return repository.fetchZoneServices(query).flatMap(this::toSelectedServices);
    }
}
