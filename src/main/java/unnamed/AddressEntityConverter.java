/*
 * Turns an AddressEntity into a JSON string with Gson and back again, passing null through in both
 * directions instead of producing the JSON text null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class AddressEntityConverter {

    public String toJson(AddressEntity address) {
        if (address == null) return null;

        return new Gson().toJson(address, new TypeToken<AddressEntity>() {}.getType());
    }

    public AddressEntity fromJson(String jsonString) {
        if (jsonString == null) return null;

        return new Gson().fromJson(jsonString, new TypeToken<AddressEntity>() {}.getType());
    }
}
