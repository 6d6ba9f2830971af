/*
 * Exposes one measurement-namespace boolean flag as a feature switch; isSupported reports true in
 * every case.
 */
package unnamed;

public final class MeasurementConsentFlags implements ConsentFlagsProvider {
    public static final BooleanFlag measurementFlag;

    static {
        MeasurementFlagConfig config = new MeasurementFlagConfig(ConfigNamespace.fromPackage("com.google.android.gms.measurement"));
        // Both flags are registered with true passed as their value, but only the second flag's
        // handle is kept for isFeatureEnabled.
        config.booleanFlag("measurement.client.consent.suppress_1p_in_ga4f_install", true);
        measurementFlag = config.booleanFlag("measurement.client.consent.gmpappid_worker_thread_fix", true);
    }

    @Override  // unnamed.ConsentFlagsProvider
    public final boolean isFeatureEnabled() {
        // Reads the flag's current value on each call and unboxes it to a boolean.
        return (Boolean) MeasurementConsentFlags.measurementFlag.get();
    }

    @Override  // unnamed.ConsentFlagsProvider
    public final boolean isSupported() {
        return true;
    }
}
