package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds one analytics event for the trackers (AnalyticsTracker3.send/track/trackEvent): each
 * setter puts one field of the event, build() hands the fields over.
 */
public class AnalyticsEventBuilder {

    private final Map<String, String> fields = new HashMap<>();

    public AnalyticsEventBuilder() {
        fields.put("hitType", "event");
    }

    public AnalyticsEventBuilder set(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public AnalyticsEventBuilder setCategory(String category) {
        return set("category", category);
    }

    public AnalyticsEventBuilder setAction(String action) {
        return set("action", action);
    }

    public AnalyticsEventBuilder setLabel(String label) {
        return set("label", label);
    }

    public AnalyticsEventBuilder setEventName(String eventName) {
        return set("eventName", eventName);
    }

    public AnalyticsEventBuilder setEvent(String event) {
        return set("event", event);
    }

    public AnalyticsEventBuilder setPageName(String pageName) {
        return set("pageName", pageName);
    }

    public Map<String, String> build() {
        return new HashMap<>(fields);
    }
}
