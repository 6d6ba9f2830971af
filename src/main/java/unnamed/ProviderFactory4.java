/*
 * Gets the CreateLeadUseCase from the module and rejects a null result through checkNotNull.
 */
package unnamed;

public final class ProviderFactory4 {

    public static CreateLeadUseCase provide(ServiceDetailsModule module, ServiceRepository3 repository) {
        return dagger.internal.Preconditions.checkNotNull(module.provideCreateLeadUseCase(repository));
    }

}
