/*
 * Process-wide singleton whose get() returns the GateConfig from a supplier built by
 * SupplierUtils.cached over a wrapped DefaultGateConfig. The static initialize() and isEnabled()
 * both read through INSTANCE.get().
 */
package unnamed;

public final class RemoteConfigGate implements ValueSupplier {
    public static final RemoteConfigGate INSTANCE;
    public final ValueSupplier delegate;

    public static boolean initialize() {
        INSTANCE.get().load();
        // Always returns true; a failure in load() surfaces as an exception.
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    public RemoteConfigGate() {
        ValueSupplier source = SupplierUtils.wrap(new DefaultGateConfig());
        this.delegate = SupplierUtils.cached(source);
    }

    static {
        RemoteConfigGate remoteConfigGate = new RemoteConfigGate();
        INSTANCE = remoteConfigGate;
    }

    @Override
    public final GateConfig get() {
        // Casts the delegate's value, so the delegate must supply a GateConfig.
        return (GateConfig) this.delegate.get();
    }
}
