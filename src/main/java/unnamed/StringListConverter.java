/*
 * Converts a list of strings to JSON text and back with Gson. A null input on either side gives
 * null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListConverter {

    public String toJson(List<String> list) {
        if (list == null) return null;

        // The TypeToken keeps the element type, so Gson reads the text back as List<String>.
        return new Gson().toJson(list, new TypeToken<List<String>>() {}.getType());
    }

    public List<String> fromJson(String jsonString) {
        if (jsonString == null) return null;

        return new Gson().fromJson(jsonString, new TypeToken<List<String>>() {}.getType());
    }
}
