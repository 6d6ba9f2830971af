/*
 * Converts lists of OrderVehicleDetail to and from JSON with Gson. Null input returns null in both
 * directions.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

public class VehicleListConverter {

    public String toJson4(List<OrderVehicleDetail> vehicleDetails) {
        if (vehicleDetails == null) return null;

        // The anonymous TypeToken captures the full List<OrderVehicleDetail> type, so Gson builds
        // elements of that class.
        return new Gson().toJson(vehicleDetails, new TypeToken<List<OrderVehicleDetail>>() {}.getType());
    }

    public List<OrderVehicleDetail> fromJson4(String jsonString) {
        if (jsonString == null) return null;

        return new Gson().fromJson(jsonString, new TypeToken<List<OrderVehicleDetail>>() {}.getType());
    }
}
