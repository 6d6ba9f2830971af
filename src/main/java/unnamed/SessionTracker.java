/*
 * Keeps one tracker's session state (flags, ids, counters, last location and a JSON config)
 * alongside static state shared by all instances: a foreground flag, a weak reference to the
 * current Activity, and session and activity counts. running is guarded by runningLock, paused by
 * pausedLock, and userId, deviceId, token and config by the instance monitor. The remaining
 * accessors take no lock. The id, token and config setters only fill an empty field, so the
 * matching clear method must run before a new value takes effect.
 */
package unnamed;

import android.app.Activity;
import android.location.Location;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class SessionTracker extends SessionBase {

    public long lastEventTime = 0;
    public boolean running = false;
    /**
     * Guards running; setRunning and isRunning are the only methods that hold it.
     */
    public final Object runningLock = new Object();
    public String sessionId = null;
    public int resumedActivities = 0;
    public boolean paused = false;
    public boolean optedOut = false;
    public boolean backgrounded = false;
    public int pendingEvents = 0;
    public boolean tracking = false;
    public boolean sendingData = false;
    public boolean firstLaunch = false;
    public int retryCount = 0;
    public Location lastLocation = null;
    /**
     * Guards paused for setPaused and isPaused; because it is separate from runningLock, pausing
     * and running updates do not block each other.
     */
    public final Object pausedLock = new Object();
    public long lastUpdateTime = 0;
    public String userId = null;
    public String deviceId = null;
    public String token = null;
    public JSONObject config = null;
    public boolean initialized;
    public boolean locationEnabled;
    public static boolean inForeground;
    /**
     * Static weak reference, so remembering the current Activity does not keep it from being
     * garbage collected.
     */
    public static WeakReference<Activity> currentActivityRef = null;
    public static int sessionCount = 0;
    public static int activityCount = 0;

    public static boolean isInForeground() {return inForeground;}

    public static void setInForeground(boolean inForeground) {SessionTracker.inForeground = inForeground;}

    /**
     * Returns null both when no Activity was recorded and when the recorded one has been
     * collected.
     */
    public static Activity getCurrentActivity() {return currentActivityRef == null ? null : currentActivityRef.get();}

    public static String getCurrentActivityName() {
        Activity activity = getCurrentActivity();

        if (activity != null) {return activity.getLocalClassName();}
        else {return null;}
    }

    /**
     * A null argument forgets the current Activity. An Activity whose local class name contains
     * InAppNotificationActivity is ignored and leaves the previous reference in place, so after
     * recording a main screen and then such an activity, getCurrentActivity still returns the main
     * screen.
     */
    public static void setCurrentActivity(Activity currentActivity) {
        if (currentActivity == null) {
            currentActivityRef = null;
        } else {
            if (!currentActivity.getLocalClassName().contains("InAppNotificationActivity")) {
                currentActivityRef = new WeakReference<>(currentActivity);
            }
        }
    }

    public static int getSessionCount() {return sessionCount;}

    public static int getActivityCount() {return activityCount;}

    public static void setSessionCount(int sessionCount) { SessionTracker.sessionCount = sessionCount;}

    public static void setActivityCount(int activityCount) { SessionTracker.activityCount = activityCount;}

    /**
     * Adds one to the static count shared by every SessionTracker instance.
     */
    public static void incrementActivityCount() { activityCount++;}

    public void setRunning(boolean running) {
        synchronized(runningLock) {this.running = running;}
    }

    public void setLastEventTime(long lastEventTime) {
        this.lastEventTime = lastEventTime;
    }

    public long getLastEventTime() {return lastEventTime;}

    public String getSessionId() {return sessionId;}

    public int getResumedActivities() {return resumedActivities;}

    public int getPendingEvents() {return pendingEvents;}

    public int getRetryCount() {return retryCount;}

    public Location getLastLocation() {return lastLocation;}

    public long getLastUpdateTime() {return lastUpdateTime;}

    /**
     * True only for a positive count; zero or a negative value set through setResumedActivities
     * gives false.
     */
    public boolean hasResumedActivities() {return resumedActivities > 0;}

    public boolean isRunning() {
        synchronized(runningLock) {return running;}
    }

    public boolean isSendingData() {return sendingData;}

    public boolean isPaused() {
        synchronized(pausedLock) {return paused;}
    }

    public boolean isOptedOut() {return optedOut;}

    public boolean isBackgrounded() {return backgrounded;}

    public boolean isTracking() {return tracking;}

    public boolean isFirstLaunch() {return firstLaunch;}

    public boolean isInitialized() {return initialized;}

    public boolean isLocationEnabled() {return locationEnabled;}

    public void setSendingData(boolean sendingData) {
        this.sendingData = sendingData;
    }

    public void setResumedActivities(int resumedActivities) {
        this.resumedActivities = resumedActivities;
    }

    public void setPaused(boolean paused) {
        synchronized(pausedLock) {this.paused = paused;}
    }

    public void setOptedOut(boolean optedOut) {
        this.optedOut = optedOut;
    }

    public void setBackgrounded(boolean backgrounded) {
        this.backgrounded = backgrounded;
    }

    public void setPendingEvents(int pendingEvents) {
        this.pendingEvents = pendingEvents;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setFirstLaunch(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }

    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Set-once: setUserId("a") followed by setUserId("b") keeps "a", and only after clearUserId
     * does setUserId("b") store "b". Passing null while the field is empty leaves it empty.
     */
    public synchronized void setUserId(String id) {if(userId == null)userId = id;}

    public synchronized String getUserId() {return userId;}

    public synchronized void clearUserId() {userId = null;}

    /**
     * Same set-once rule as setUserId, under the same monitor.
     */
    public synchronized void setDeviceId(String id) {if(deviceId == null)deviceId = id;}

    public synchronized String getDeviceId() {return deviceId;}

    public synchronized void clearDeviceId() {deviceId = null;}

    /**
     * Keeps the first non-null token until clearToken runs.
     */
    public synchronized void setToken(String t) {if(token == null)token = t;}

    public synchronized String getToken() {return token;}

    public synchronized void clearToken() {token = null;}

    /**
     * Keeps the first non-null config object until clearConfig runs; later calls are ignored.
     */
    public synchronized void setConfig(JSONObject cfg) {if(config == null)config = cfg;}

    public synchronized JSONObject getConfig() {return config;}

    public synchronized void clearConfig() {config = null;}
}
