/*
 * Converts a list of Address to a JSON array string and back with Gson. The TypeToken keeps the
 * element type, so the parsed list holds Address objects rather than generic maps, and null passes
 * through as null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenviro.pitstopcustomerapp.data.models.Address;

import java.util.List;

public class AddressListConverter {

    public String toJson(List<Address> addressList) {
        if (addressList == null) return null;

        return new Gson().toJson(addressList, new TypeToken<List<Address>>() {}.getType());
    }

    public List<Address> fromJson(String jsonString) {
        if (jsonString == null) return null;

        return new Gson().fromJson(jsonString, new TypeToken<List<Address>>() {}.getType());
    }
}
