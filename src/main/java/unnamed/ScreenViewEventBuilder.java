package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the screen-view event that a screen sends to its tracker once its screen name is set.
 */
public class ScreenViewEventBuilder {

    public Map<String, String> build() {
        // A new map on each call, so a caller can add fields without touching other events.
        Map<String, String> fields = new HashMap<>();
        fields.put("hitType", "screenview");
        return fields;
    }
}
