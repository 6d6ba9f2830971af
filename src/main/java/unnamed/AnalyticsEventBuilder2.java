package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds the values of one hit of the app's tracker (AnalyticsTracker3). */
public class AnalyticsEventBuilder2 {

    public final Map<String, String> values = new HashMap<>();

    /**
     * Only values is copied; the event map, with its hit_type, is not part of the result.
     */
    public Map<String, String> build() {
        return new HashMap<>(values);
    }

    protected final Map<String, String> event = new HashMap<>();

    public AnalyticsEventBuilder2() {
        event.put("hit_type", "screenview");
    }
}
