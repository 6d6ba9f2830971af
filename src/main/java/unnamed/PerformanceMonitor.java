package unnamed;

import com.google.firebase.perf.metrics.Trace;

/**
 * The app's entry to performance monitoring: one instance that makes the named traces its screens
 * time.
 */
public class PerformanceMonitor {

    private static PerformanceMonitor instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized PerformanceMonitor getInstance() {
        if (instance == null) {
            instance = new PerformanceMonitor();
        }
        return instance;
    }

    /**
     * Only creates the shared instance early, and repeated calls reuse it.
     */
    public static void initialize() {
        getInstance();
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }

    /**
     * Same as newTrace: each call makes a new Trace.
     */
    public Trace createTrace(String name) {
        return newTrace(name);
    }
}
