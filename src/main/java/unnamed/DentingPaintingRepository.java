package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.DentingPaintingService;
import com.zenviro.pitstopcustomerapp.data.models.PanelSide;
import com.zenviro.pitstopcustomerapp.data.models.SortedDentingPaintingServices;
import com.zenviro.pitstopcustomerapp.exceptions.ServiceNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The denting and painting services of a vehicle, over ServiceRepository3.fetchDentingServices (the category's master
 * services, or the vehicle's master services that it already holds): those with a panel side, which is a service's
 * service class. They are grouped by panel in the order the panels first come in the list, which is their priority.
 */
public class DentingPaintingRepository {

    public final ServiceRepository3 repository;
    public List<DentingPaintingService> services = new ArrayList<>();
    public final Map<String, List<SortedDentingPaintingServices>> savedServices = new HashMap<>();
    public DentingPaintingService selectedService;

    public DentingPaintingRepository(ServiceRepository3 repository) {
        this.repository = repository;
    }

    /** The vehicle's denting services (ROW_KEY, EXTRA_FUEL, CATEGORY_ID, VEHICLE_ID); the first is the one shown. */
    public ApiFuture<DentingPaintingService> createService(Map<String, Object> body) {
        // A missing CATEGORY_ID or VEHICLE_ID throws NullPointerException when unboxed into
        // fetch's int parameters. An empty list fails with ServiceNotFoundException rather than
        // emitting nothing.
        return fetch((String) body.get("ROW_KEY"), (String) body.get("EXTRA_FUEL"), (Integer) body.get("CATEGORY_ID"),
                (Integer) body.get("VEHICLE_ID")).flatMap(list -> list.isEmpty()
                ? ApiFuture.<DentingPaintingService>error(new ServiceNotFoundException())
                : ApiFuture.just(list.get(0)));
    }

    /** The panels of the services last fetched, each with its number of services, by priority. */
    public ApiFuture<List<PanelSide>> getPanelSides() {
        // Reads services from the last fetch, so before any fetch this yields an empty list.
        List<PanelSide> sides = new ArrayList<>();
        for (SortedDentingPaintingServices group : group(services)) {
            PanelSide side = new PanelSide();
            side.setPanelName(group.getPanelName());
            side.setPriority(group.getPriority());
            side.setPanelCount(group.getServices().size());
            sides.add(side);
        }
        Collections.sort(sides);
        return ApiFuture.just(sides);
    }

    /** Marks the service of that id among the vehicle's fetched services as the selected one. */
    public ApiFuture<DentingPaintingService> saveService(int serviceId, String rowKey, String customerId, String fuel,
                                                        DentingPaintingService service) {
        // If two fetched services share the id, the later one in the list ends up selected.
        for (DentingPaintingService item : services) {
            item.setSelected(item.getNewService().getId() == serviceId);
            if (item.isSelected()) {
                selectedService = item;
            }
        }
        // selectedService keeps its value from an earlier call, so when nothing matches now it may
        // still hold an old service. The id check rejects that case.
        if (selectedService == null || selectedService.getNewService().getId() != serviceId) {
            return ApiFuture.error(new ServiceNotFoundException());
        }
        return ApiFuture.just(selectedService);
    }

    /** The category's services for the vehicle, grouped by panel. */
    public ApiFuture<List<SortedDentingPaintingServices>> fetchServices(int category, String rowKey, String fuel,
                                                                        String type) {
        // Also replaces services through fetch, so later getPanelSides and saveService calls
        // follow this category.
        return fetch(rowKey, fuel, category, 0).map(this::group);
    }

    public ApiFuture<List<SortedDentingPaintingServices>> saveServices(String rowKey, String fuel,
                                                                       List<SortedDentingPaintingServices> list) {
        // A later save under the same cache key replaces the earlier list.
        savedServices.put(repository.buildCacheKey(rowKey, fuel), list);
        return ApiFuture.just(list);
    }

    private ApiFuture<List<DentingPaintingService>> fetch(String rowKey, String fuel, int category, int vehicleId) {
        // Each completed fetch replaces services, which getPanelSides and saveService read.
        return ApiFuture.from(repository.fetchDentingServices(rowKey, fuel, category, vehicleId)).map(list -> {
            List<DentingPaintingService> panelServices = new ArrayList<>();
            for (DentingPaintingService service : list) {
                String panel = service.getNewService().getServiceClass();
                // Services with a null or empty service class are dropped, so every kept service
                // has a panel side.
                if (panel != null && !panel.isEmpty()) {
                    service.setPanelSide(panel);
                    panelServices.add(service);
                }
            }
            services = panelServices;
            return panelServices;
        });
    }

    public List<SortedDentingPaintingServices> group(List<DentingPaintingService> list) {
        // LinkedHashMap keeps panels in the order they first appear, which sets their priority.
        Map<String, SortedDentingPaintingServices> panels = new LinkedHashMap<>();
        for (DentingPaintingService service : list) {
            String panel = service.getPanelSide();
            SortedDentingPaintingServices group = panels.get(panel);
            if (group == null) {
                group = new SortedDentingPaintingServices();
                group.setPanelName(panel);
                // Priority counts up from 1 by first appearance. For panels Door, Bumper, Door,
                // Door gets priority 1 with 2 services and Bumper gets priority 2 with 1 service.
                group.setPriority(panels.size() + 1);
                group.setServices(new ArrayList<>());
                panels.put(panel, group);
            }
            group.getServices().add(service);
        }
        List<SortedDentingPaintingServices> groups = new ArrayList<>(panels.values());
        Collections.sort(groups);
        return groups;
    }
}
