/*
 * Handles message code 1 by reading a service state from the callback with the application context
 * and showing a notification when the callback calls that state resolvable. Any other code only
 * builds a text and does nothing with it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;

@SuppressLint("HandlerLeak")
public final class ApplyHandler extends BaseHandler {
    public final AvailabilityChecker callback;
    public final Context appContext;

    public ApplyHandler(AvailabilityChecker callback, Context context) {
        // Looper.myLooper() is null on a thread with no prepared looper, so such callers get a
        // handler on the main looper instead.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());

        this.callback = callback;
        // Holding the application context rather than the given one keeps this handler from
        // holding a shorter-lived context such as an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        switch (what) {
            case 1:
                int serviceState = callback.checkState(appContext);
                if (callback.isResolvable(serviceState)) {
                    callback.showNotification(appContext, serviceState);
                }
                break;
            default:
                new StringBuilder(50).append("Don't know how to handle this message: ").append(what);
        }
    }
}
