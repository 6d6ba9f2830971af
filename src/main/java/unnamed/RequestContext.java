/*
 * Holds per-session request state: the vehicle ids the user has chosen, the last discount, and
 * zone-service lists cached by vehicle and coordinates. fetchZoneServices either returns a cached
 * list or calls the zone-service endpoint through Retrofit with credentials from AuthManager,
 * stores the result and resets the discount. Any change to the vehicle list or to the cache sets
 * cachedDiscount to null, so a stale discount is never returned after the selection changes.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Discount;
import com.zenviro.pitstopcustomerapp.data.models.RsaDiscount;
import com.zenviro.pitstopcustomerapp.data.models.RsaZoneService;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class RequestContext {

    public final retrofit2.Retrofit retrofit;
    public final AuthManager api;
    /**
     * Kept in insertion order and may hold duplicates; every network fetch of zone services clears
     * it.
     */
    public List<Integer> vehicleIds = new ArrayList<>();
    public RsaDiscount cachedDiscount;
    /**
     * Keyed by buildCacheKey; a remote fetch overwrites any entry with the same key.
     */
    public Map<String, List<RsaZoneService>> zoneServicesCache = new HashMap<>();

    public RequestContext(retrofit2.Retrofit retrofit, AuthManager api, CustomerDatabase db, Executor executor) {
        this.retrofit = retrofit;
        this.api = api;
    }

    /**
     * Removes only the first matching id and resets the discount only when something was removed.
     * The returned list is the live field, not a copy.
     */
    public List<Integer> removeVehicle(int vehicleId) {
        Iterator<Integer> iterator = vehicleIds.iterator();
        while (iterator.hasNext()) {
            if (vehicleId == iterator.next()) {
                iterator.remove();
                cachedDiscount = null;
                break;
            }
        }
        return vehicleIds;
    }

    public List<Integer> getVehicleIds() {
        return vehicleIds;
    }

    public void setDiscount(RsaDiscount discount) {
        this.cachedDiscount = discount;
    }

    public RsaDiscount getCachedDiscount() {
        return cachedDiscount;
    }

    /**
     * Duplicates are accepted; adding the same id twice leaves two entries.
     */
    public List<Integer> addVehicle(int vehicleId) {
        vehicleIds.add(vehicleId);
        cachedDiscount = null;
        return vehicleIds;
    }

    /**
     * Returns null when no list has been cached for this vehicle and position.
     */
    public List<RsaZoneService> getCachedZoneServices(double latitude, double longitude, int vehicleId) {
        return zoneServicesCache.get(buildCacheKey(latitude, longitude, vehicleId));
    }

    /**
     * LATITUDE, LONGITUDE and VEHICLE_ID must be present with boxed Double and Integer values: a
     * missing key throws NullPointerException on unboxing, and an Integer under LATITUDE throws
     * ClassCastException. FETCH_FROM_REMOTE is optional and defaults to false.
     */
    public ApiResult2<List<RsaZoneService>> fetchZoneServices(Map<?, ?> params) {
        double latitude = (double) params.get("LATITUDE");
        double longitude = (double) params.get("LONGITUDE");
        String city = (String) params.get("CITY");
        int vehicleId = (int) params.get("VEHICLE_ID");
        boolean fetchFromRemote = false;
        if (params.containsKey("FETCH_FROM_REMOTE")) {
            fetchFromRemote = (boolean) params.get("FETCH_FROM_REMOTE");
        }

        // A forced refresh skips the cache lookup but still replaces the cached entry once the
        // response arrives.
        if (fetchFromRemote) {
            vehicleIds.clear();
            return retrofit.create(ApiService.class)
                    .getZoneServiceList(
                            api.getAccessToken(),
                            api.getUserId(),
                            latitude,
                            longitude,
                            city,
                            api.getCustomerId(),
                            vehicleId)
                    .flatMap(services -> cacheZoneServices(latitude, longitude, vehicleId, services));
        } else {
            // On a cache hit, no request is made, and neither the vehicle list nor the discount is
            // touched.
            if (zoneServicesCache.containsKey(buildCacheKey(latitude, longitude, vehicleId))) {
                return ApiResult2.of(zoneServicesCache.get(buildCacheKey(latitude, longitude, vehicleId)));
            } else {
                vehicleIds.clear();
                return retrofit.create(ApiService.class)
                        .getZoneServiceList(
                                api.getAccessToken(),
                                api.getUserId(),
                                latitude,
                                longitude,
                                city,
                                api.getCustomerId(),
                                vehicleId)
                        .flatMap(services -> cacheZoneServicesResult(latitude, longitude, vehicleId, services));
            }
        }
    }

    /**
     * Storing a new list resets the discount, since it may no longer match the services.
     */
    private ApiResult cacheZoneServices(double latitude, double longitude, int vehicleId, List<RsaZoneService> services) throws Exception {
        cachedDiscount = null;
        zoneServicesCache.put(buildCacheKey(latitude, longitude, vehicleId), services);
        return ApiResult2.of(services);
    }

    private ApiResult cacheZoneServicesResult(double latitude, double longitude, int vehicleId, List<RsaZoneService> services) throws Exception {
        cachedDiscount = null;
        zoneServicesCache.put(buildCacheKey(latitude, longitude, vehicleId), services);
        return ApiResult2.of(services);
    }

    public ApiResult2<RsaDiscount> fetchDiscount(Discount discount) {
        return ApiResult2.of(new RsaDiscount());
    }

    /**
     * Vehicle id 3 at latitude 12.5, longitude 77.25 gives "3_12.5_77.25"; coordinates must match
     * exactly for a hit.
     */
    public final String buildCacheKey(double latitude, double longitude, int vehicleId) {
        return vehicleId + "_" + latitude + "_" + longitude;
    }
}
