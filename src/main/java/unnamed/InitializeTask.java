/*
 * Initializes the owner's measurement service. HISPj7KHQ7 keeps an origin, name and value only
 * when the owner validates the given pair. It then loads the service, reads two values for the
 * measurement dynamite module and passes them with the bundle and the context's app id to the
 * service's initialize. Any exception goes to the owner's handleException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.b0;

public final class InitializeTask extends b0 {
    public final MeasurementManager owner;
    public final String configName;
    public final String configValue;
    public final Context context;
    public final Bundle bundle;

    public InitializeTask(MeasurementManager owner, String configName, String configValue, Context context, Bundle bundle) {
        super(owner, true);
        this.owner = owner;
        this.configName = configName;
        this.configValue = configValue;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void HISPj7KHQ7() {
        String value;
        String name;
        String origin;
        try {
            // When validation fails, all three values stay null, so initialize receives no origin,
            // name or value.
            if (MeasurementManager.validateOriginConfiguration(this.owner, this.configName, this.configValue)) {
                value = this.configValue;
                name = this.configName;
                origin = MeasurementManager.getConfigurationOrigin(this.owner);
            } else {
                origin = null;
                name = null;
                value = null;
            }
            // A null context throws here, and the catch below handles it like any other failure.
            Preconditions.checkNotNull(this.context);
            MeasurementManager manager = this.owner;
            MeasurementManager.setService(manager, manager.loadService(this.context, true));
            // Without a loaded service there is nothing to initialize, so the task returns before
            // reading any module values.
            if (MeasurementManager.getService(this.owner) == null) {
                MeasurementManager.getConfigurationOrigin(this.owner);
                return;
            }
            int firstVersion = DynamiteModule.HISPj7KHQ7(this.context, "com.google.android.gms.measurement.dynamite");
            int secondVersion = DynamiteModule.eyd3OXAZgV(this.context, "com.google.android.gms.measurement.dynamite");
            // The larger value is sent, and the flag is true only when the second is smaller. For
            // example, 7 and 4 give 7 and true, while 4 and 7 give 7 and false.
            int max = Math.max(firstVersion, secondVersion);
            InitializationParams params = new InitializationParams(55005L, max, secondVersion < firstVersion, origin, name, value, this.bundle, AppIdResolver.fromContext(this.context));
            Preconditions.checkNotNull(MeasurementManager.getService(this.owner)).initialize(ObjectWrapping.wrap(this.context), params, a);
        } catch (Exception e) {
            // Failures from loading the service or from initialize are reported here instead of
            // leaving the task.
            MeasurementManager.handleException(this.owner, e, true, false);
        }
    }
}
