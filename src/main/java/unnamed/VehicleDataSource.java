/*
 * Fetches CustomerDetails results through CustomerRepository, either from entries in a key map or
 * from a vehicle id.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;

import java.util.Map;

public class VehicleDataSource
{
    public CustomerRepository service;

    public VehicleDataSource(CustomerRepository service) {
        this.service = service;
    }

    public ApiResult2<CustomerDetails> fromMap(Map<?, ?> signup)
    {
        // Unboxing to int throws NullPointerException when ENTITY_ID is absent, and each cast
        // throws ClassCastException for a value of the wrong type. The two Boolean entries may be
        // null.
        int id = (Integer) signup.get("ENTITY_ID");
        String type = (String) signup.get("ENTITY_TYPE");
        Boolean fromHome = (Boolean) signup.get("IS_FROM_HOME");
        Boolean isDefaultVehicle  = (Boolean) signup.get("IS_DEFAULT_VEHICLE");
        ApiResult2<CustomerDetails> s = service.fetchProfileWithFlags(id, type, fromHome, isDefaultVehicle);
        return s;
    }

    public ApiResult2<CustomerDetails> getVehicle(int vehicleId)
    {
        // Passes the fixed kind string "vehicle" together with the id.
        return service.fetchProfileByRef(vehicleId, "vehicle");
    }
}
