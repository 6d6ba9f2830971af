/*
 * Converts a list of ClubbedServiceItem to a JSON string and back with Gson. A null input returns
 * null in both directions.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;

import java.util.List;

public class ClubbedServiceConverter {

    public String toJson(List<ClubbedServiceItem> items) {
        if (items == null) return null;

        // The TypeToken keeps the list's element type, so fromJson builds ClubbedServiceItem
        // objects rather than generic maps.
        return new Gson().toJson(items, new TypeToken<List<ClubbedServiceItem>>() {}.getType());
    }

    public List<ClubbedServiceItem> fromJson(String jsonString) {
        if (jsonString == null) return null;

        return new Gson().fromJson(jsonString, new TypeToken<List<ClubbedServiceItem>>() {}.getType());
    }
}
