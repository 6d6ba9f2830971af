package unnamed;

import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the presenter screens, which inject themselves through the app's getters, with the
 * analytics helpers that they call: CleverTap for the user's events, AppsFlyer for attribution.
 */
public abstract class BaseActivity2 extends BaseActivity {

    /** Sends the event to CleverTap; without a CleverTap account set up there is nothing to send it to. */
    public void trackEvent(Map<String, ?> params, String eventName) {
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(getApplicationContext());
        if (cleverTap != null) {
            cleverTap.pushEvent(eventName, new HashMap<String, Object>(params));
        }
    }

    public void pushEvent(Map<String, ?> params, String eventName) {
        trackEvent(params, eventName);
    }

    /** Sends the event to AppsFlyer. */
    public void logAnalyticsEvent(Map<String, ?> params, String eventName) {
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), eventName, new HashMap<String, Object>(params));
    }

    public void logEvent(Map<String, ?> params, String eventName) {
        logAnalyticsEvent(params, eventName);
    }

    /** Sends a bundle's values as one AppsFlyer event. */
    public void logBundleEvent(Bundle bundle, String eventName) {
        Map<String, Object> params = new HashMap<>();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        logAnalyticsEvent(params, eventName);
    }
}
