/*
 * Reports whether scheduler task-thread cleanup on exit is enabled by reading a boolean
 * measurement flag whose default is false.
 */
package unnamed;

public final class FeatureFlag implements Toggle {
             public static final BooleanFlag SCHEDULER_CLEANUP_FLAG = new MeasurementFlagConfig(ConfigNamespace.of("com.google.android.gms.measurement")).booleanFlag("measurement.scheduler.task_thread.cleanup_on_exit", false);

             @Override
             public final boolean isEnabled() {
        return (Boolean) SCHEDULER_CLEANUP_FLAG.get();
    }
}
