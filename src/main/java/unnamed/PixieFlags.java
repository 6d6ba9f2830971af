/*
 * Registers two boolean flags in the measurement namespace. isComplete reports the fix_array flag,
 * and isReady is fixed at true.
 */
package unnamed;

public final class PixieFlags implements StatusFlags {
    public static final BooleanFlag fixArrayFlag;

    static {
        MeasurementFlagConfig config = new MeasurementFlagConfig(ConfigNamespace.of("com.google.android.gms.measurement"));
        // Registers the ees flag with true as its second argument and keeps no reference to it.
        config.booleanFlag("measurement.module.pixie.ees", true);
        fixArrayFlag = config.booleanFlag("measurement.module.pixie.fix_array", true);
    }

    @Override
    public final boolean isComplete() {
        // Unboxing throws NullPointerException if the flag yields null.
        return (Boolean)fixArrayFlag.get();
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
