/*
 * Collects string pairs into one map that starts as an event hit. The named setters only fix the
 * key, setEventName writes the same event key as setEvent, and build returns a copy.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds one event hit for the app's analytics tracker (AnalyticsTracker3.send): the values set on
 * it go out under their own keys.
 */
public class AnalyticsEventBuilder {

    private final Map<String, String> hit = new HashMap<>();

    public AnalyticsEventBuilder() {
        // Every hit starts typed as an event, though set("hit_type", ...) can replace it.
        hit.put("hit_type", "event");
    }

    public AnalyticsEventBuilder set(String key, String value) {
        hit.put(key, value);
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

    public AnalyticsEventBuilder setLocality(String locality) {
        return set("locality", locality);
    }

    public AnalyticsEventBuilder setEvent(String event) {
        return set("event", event);
    }

    public AnalyticsEventBuilder setEventName(String event) {
        return setEvent(event);
    }

    public AnalyticsEventBuilder setPageName(String page) {
        return set("page_name", page);
    }

    public Map<String, String> build() {
        // Returns a copy, so later setter calls on this builder leave maps already built
        // unchanged.
        return new HashMap<>(hit);
    }
}
