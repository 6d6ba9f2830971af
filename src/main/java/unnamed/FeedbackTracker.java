package unnamed;

import android.app.Activity;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;

/**
 * Records the visit of a feedback screen with the app's analytics tracker, under the screen's name.
 */
public class FeedbackTracker {

    /**
     * The visit is sent on construction, one hit per instance. The activity's application must be
     * a PitstopCustomerApp, or the cast throws.
     */
    public FeedbackTracker(Activity activity) {
        AnalyticsTracker tracker = ((PitstopCustomerApp) activity.getApplication()).getDefaultTracker();
        // Set before send, so the hit carries this activity's class name.
        tracker.setScreenName(activity.getClass().getSimpleName());
        tracker.send(new java.util.HashMap<String, Object>());
    }
}
