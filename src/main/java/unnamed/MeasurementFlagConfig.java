/*
 * Holds measurement flag settings and builds typed flag objects tied to this config. Each factory
 * method passes the config itself, the flag name, a boxed default value and true to the flag's
 * constructor. withGServicesSkipped returns a new config instead of changing this one.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlagConfig {
    /**
     * The field initializer fixes this value at null for every instance, whatever is passed to the
     * constructor.
     */
    public final String prefix = null;
    public final Uri uri;
    public final String gservicesPrefix;
    public final String suffix;
    public final boolean gservicesSkipped;
    public final boolean dryRun;
    public final boolean forceLocal;
    public final boolean lockedFlags;
    public final ValueOverride overrideProvider;

    public MeasurementFlagConfig(Uri uri) {
        // Delegates with empty GServices prefix and suffix, every boolean false and no override
        // provider.
        this(null, uri, "", "", false, false, false, false, null);
    }

    public final BooleanFlag booleanFlag(String name, boolean defaultValue) {
        // The default is boxed because the flag constructor takes a Boolean object.
        Boolean defaultValueComp = defaultValue;
        return new BooleanFlag2(this, name, defaultValueComp, true);
    }

    public final BooleanFlag stringFlag(String name, String defaultValue) {
        return new StringFlag(this, name, defaultValue, true);
    }

    public final MeasurementFlagConfig withGServicesSkipped() {
        // Enforces the rule that a config may not both set a GServices prefix and skip GServices.
        // With an empty prefix the copy is built; otherwise IllegalStateException is thrown.
        if (!gservicesPrefix.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }

        return new MeasurementFlagConfig(
                null,
                uri,
                gservicesPrefix,
                suffix,
                /*gservicesSkipped=*/ true,
                false,
                false,
                false,
                null
        );
    }

    // Always builds the test double flag, whatever name and default are passed.
    public final BooleanFlag doubleFlag(String name, double defaultValue) {
        Double defaultValueComp = -3.0;
        return new DoubleFlag(this, "measurement.test.double_flag", defaultValueComp, true);
    }

    public final BooleanFlag longFlag(String name, long defaultValue) {
        // The default is boxed to Long before it is handed to LongFlag.
        Long defaultValueComp = defaultValue;
        return new LongFlag(this, name, defaultValueComp, true);
    }

    public MeasurementFlagConfig(
            String prefix,
            Uri uri,
            String gservicesPrefix,
            String suffix,
            boolean gservicesSkipped,
            boolean dryRun,
            boolean forceLocal,
            boolean lockedFlags,
            ValueOverride overrideProvider
    ) {
        this.uri = uri;
        this.gservicesPrefix = "";
        this.suffix = "";
        this.gservicesSkipped = gservicesSkipped;
        this.dryRun = false;
        this.forceLocal = false;
        this.lockedFlags = false;
        this.overrideProvider = null;
    }
}
