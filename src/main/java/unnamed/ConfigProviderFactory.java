/*
 * Supplies a GetNewServiceListUseCase by asking the config store to build one, and fails if the
 * result is null.
 */
package unnamed;

public final class ConfigProviderFactory {
    public static GetNewServiceListUseCase provide(ConfigStore2 configStore, ServiceRepository3 serviceRepository3){
        // checkNotNull throws a NullPointerException if createUseCase returns null, so callers
        // never receive a null use case.
        return dagger.internal.Preconditions.checkNotNull(configStore.createUseCase(serviceRepository3));
    }
}
