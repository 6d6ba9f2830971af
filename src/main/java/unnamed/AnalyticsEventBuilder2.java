package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the screen-view event that screens send to the app tracker (AnalyticsTracker3) once its
 * screen name is set: the tracker adds its screen properties to it.
 */
public class AnalyticsEventBuilder2 {

    protected final Map<String, String> event = new HashMap<>();

    public AnalyticsEventBuilder2() {
        event.put("hit_type", "screenview");
    }

    public Map<String, String> build() {
        return new HashMap<>(event);
    }
}
