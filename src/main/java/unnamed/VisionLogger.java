/*
 * Wraps android.util.Log under the tag "VisionKit" through the shared VISION_KIT instance. Each
 * level method first asks isLoggable with the matching Log priority: 4 for info, 5 for warn, 6 for
 * error. formatMessage builds the bracketed source label used in messages.
 */
package unnamed;

import android.util.Log;

public final class VisionLogger {
    public static final VisionLogger VISION_KIT;

    static {
        VisionLogger visionLogger = new VisionLogger("VisionKit", 2);
        VISION_KIT = visionLogger;
    }

    public final String tag;

    public VisionLogger(String name, int level) {
        this.tag = "VisionKit";
    }

    /**
     * A String source is used as it is. For a Class, its own name is split on dots and the last
     * segment kept, and for any other object its class's name is used. A null source throws
     * NullPointerException. For example, a.b.Outer.class with "hi" gives "[Outer] hi".
     */
    public static final String formatMessage(Object source, String message, Object... args) {
        String string;
        if (source instanceof String) {
            string = (String) source;
        } else {
            String name = source.getClass().getName();
            if (source instanceof Class) {
                name = ((Class) source).getName();
            }
            String[] split = name.split("\\.");
            string = (split.length == 0 ? "" : split[split.length - 1]).toString();
        }
        // The extra capacity of 3 covers the two brackets and the following space.
        return new StringBuilder(string.length() + 3 + message.length()).append("[").append(string).append("] ").append(message).toString();
    }

    public final boolean isLoggable(int level) {
        if (Log.isLoggable(this.tag, level)) {
            return true;
        }
        return false;
    }

    public final void error(Throwable throwable, String message, Object... args) {
        if (isLoggable(6)) {
            // Logs at error level, with the throwable's stack trace attached.
            Log.e(this.tag, "Error in result from JNI layer", throwable);
        }
    }

    public final void info(Object source, String message, Object... args) {
        if (isLoggable(4)) {
            formatMessage(source, message, args);

        }
    }

    public final void warn(Object source, String message, Object... args) {
        if (isLoggable(5)) {
            formatMessage(source, message, args);

        }
    }
}
