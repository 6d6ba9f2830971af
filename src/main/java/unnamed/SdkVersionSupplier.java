/*
 * Singleton supplier that returns the SDK version from SdkFlags, narrowed to int and boxed.
 */
package unnamed;

public final class SdkVersionSupplier implements Supplier {
    public static final SdkVersionSupplier INSTANCE = new SdkVersionSupplier();

    @Override // unnamed.Supplier
    public final Object get() {
        ConfigKey configKey = ConfigRegistry.sdkVersionKey;
        return (int) SdkFlags.sdkVersion();
    }
}
