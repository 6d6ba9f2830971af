/*
 * Creates three boolean measurement session flags in one flag source, each defaulting to true, and
 * keeps only the reset-and-enable flag, whose current value isEnabled returns; isAvailable always
 * reports true.
 */
package unnamed;

public final class SessionsFeatureFlags implements AvailabilityChecker {

    public static final BooleanFlag checkOnResetFlag;

    static {
        FlagFactory factory = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement"));
        checkOnResetFlag = factory.booleanFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
        factory.booleanFlag("measurement.client.sessions.check_on_startup", true);
        factory.booleanFlag("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) checkOnResetFlag.get();
    }
}
