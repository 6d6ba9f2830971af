/*
 * Turns a list of new-order service items into JSON text and back with Gson; a null list or string
 * gives null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;

import java.util.List;

public class NewOrderServiceConverter {

    public String toJson(List<NewOrderServiceItem> items) {
        if (items == null) return null;

        return new Gson().toJson(items, new TypeToken<List<NewOrderServiceItem>>() {}.getType());
    }

    public List<NewOrderServiceItem> fromJson(String jsonString) {
        if (jsonString == null) return null;

        // The TypeToken keeps the element type, so Gson builds NewOrderServiceItem objects rather
        // than generic maps.
        return new Gson().fromJson(jsonString, new TypeToken<List<NewOrderServiceItem>>() {}.getType());
    }
}
