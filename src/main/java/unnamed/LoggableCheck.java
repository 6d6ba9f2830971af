package unnamed;

import android.util.Log;

/**
 * Implementation of the {@link Gate} interface that checks whether
 * debug-level logging is enabled and loggable based on the associated measurement context.
 *
 * This returns true only if the measurement context reports logging as enabled and
 * the Android logging framework allows DEBUG (level 3) messages for its log tag.
 */
public final class LoggableCheck implements Gate {

    /**
     * Measurement context holding the enable status and the logger tag.
     */
    public final com.google.android.gms.measurement.internal.d measurement;

    /**
     * @param packageName unused
     * @param data the measurement context holding the logger tag and enable status
     */
    public LoggableCheck(ServiceContext packageName, com.google.android.gms.measurement.internal.d data) {
        // The first argument is not stored.
        this.measurement = data;
    }

    /**
     * Determines whether debug-level logging is enabled and loggable.
     *
     * @return true if debug logging is enabled and loggable; false otherwise
     */
    @Override
    public final boolean isDebugLoggable() {
        // Level 3 is Log.DEBUG; the tag check runs only when h() is true, because &&
        // short-circuits.
        return measurement.h() && Log.isLoggable(measurement.Wja3o2vx62().t(), 3);
    }
}
