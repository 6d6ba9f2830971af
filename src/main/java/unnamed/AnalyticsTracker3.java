/*
 * Keeps a map of screen and user properties and turns every event call into a hit that merges
 * those properties with the event's own pairs. Every sending method ends in send. The String and
 * Bundle form of logEvent first flattens the bundle into a map, and trackScreen records the screen
 * name before sending a screen_view event.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's analytics tracker (the analytics services are not rebuilt): it keeps the
 * screen and user properties that are set, and records each event it is sent, with those
 * properties, in hits and the log; nothing is uploaded.
 */
public class AnalyticsTracker3 {

    /**
     * Holds one value per key: a later value replaces the earlier one and appears in every hit
     * sent after it.
     */
    public final Map<String, String> properties = new HashMap<>();
    public final List<Map<String, Object>> hits = new ArrayList<>();

    public void set(String key, String value) {
        properties.put(key, value);
    }

    public void setScreenName(String name) {
        set("screen_name", name);
    }

    public void setScreenClass(String name) {
        set("screen_class", name);
    }

    public void setTitle(String title) {
        set("title", title);
    }

    public void setScreenTitle(String title) {
        // setScreenTitle and setTitle write the same "title" key, and setUserCity and setCity
        // likewise share "city".
        setTitle(title);
    }

    public void setPageName(String name) {
        set("page_name", name);
    }

    public void setPreviousScreen(String name) {
        set("previous_screen", name);
    }

    public void setUserId(String id) {
        set("user_id", id);
    }

    public void setUserName(String name) {
        set("user_name", name);
    }

    public void setUserDetail(String detail) {
        set("user_detail", detail);
    }

    public void setCity(String city) {
        set("city", city);
    }

    public void setUserCity(String city) {
        setCity(city);
    }

    public void setAppVersion(String version) {
        set("app_version", version);
    }

    public void send(Map<String, ?> event) {
        // Properties go in first and the event goes on top, so an event key equal to a property
        // key wins in that hit. With screen_name "Home" set and an event carrying screen_name
        // "Cart", the hit holds "Cart".
        Map<String, Object> hit = new HashMap<>(properties);
        hit.putAll(event);
        hits.add(hit);
        Log.d("AnalyticsTracker", hit.toString());
    }

    public void track(Map<String, ?> event) {
        send(event);
    }

    public void trackEvent(Map<String, ?> event) {
        send(event);
    }

    public void logEvent(Map<String, ?> event) {
        send(event);
    }

    public void addProperties(Map<String, ?> event) {
        send(event);
    }

    public void logEvent(String name, Bundle params) {
        Map<String, Object> event = new HashMap<>();
        event.put("event", name);
        // Bundle keys become top-level keys beside "event", so a bundle key named "event"
        // overwrites the name. A null params throws NullPointerException at keySet.
        for (String key : params.keySet()) {
            event.put(key, params.get(key));
        }
        send(event);
    }

    public void trackScreen(String name) {
        // The property is set before sending, so this screen_view hit already carries the new
        // screen_name.
        setScreenName(name);
        sendScreenView(name);
    }

    public void sendScreenView(String name) {
        Map<String, Object> event = new HashMap<>();
        event.put("screen_view", name);
        send(event);
    }
}
