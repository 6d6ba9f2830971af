/*
 * Finds a vehicle in the current customer profile using the "ROW_KEY" and "EXTRA_FUEL" entries of
 * a map. findDetail is chained onto the repository's profile result with flatMap. It returns
 * success for the first vehicle whose row key and type both match, ignoring case. A nickname
 * change is requested for that vehicle before it is returned. With no match, it returns an error
 * wrapping EmptyVehicleException.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyVehicleException;

import java.util.Map;

public class VehicleDetailProvider {

  public final CustomerRepository repository;


  public VehicleDetailProvider(CustomerRepository repository) {
    this.repository = repository;
  }

  public ApiResult2<OrderVehicleDetail> getVehicleDetail(Map<?, ?> map) {
    // A missing key yields null. A value that is not a String fails the cast.
    String rowKey = (String) map.get("ROW_KEY");
    String extraFuel = (String) map.get("EXTRA_FUEL");
    return repository.getCurrentProfile().flatMap(profile -> findDetail(rowKey, extraFuel, profile));
  }

  private ApiResult findDetail(String rowKey, String fuel, CustomerDetails profile) throws Exception {
    OrderVehicleDetail detail = null;
    // A null or empty vehicle list leaves detail null and leads to the error result.
    if (!ListUtils2.isNullOrEmpty(profile.getVehicleDetails())) {
      for (OrderVehicleDetail recenDetail : profile.getVehicleDetails()) {
        // Called on the stored key, so a null rowKey simply never matches instead of throwing.
        boolean sameKey = recenDetail.getRowKey().equalsIgnoreCase(rowKey);
        if (!sameKey || !recenDetail.getType().equalsIgnoreCase(fuel))
          continue;
        detail = recenDetail;
        // Runs only for the first match; the loop then stops, so later duplicates are ignored.
        repository.changeVehicleNickname(detail);
        break;
      }
    }

    if (detail == null) {
      return ApiResult2.error(new EmptyVehicleException());
    } else {
      return ApiResult2.success(detail);
    }
  }
}
