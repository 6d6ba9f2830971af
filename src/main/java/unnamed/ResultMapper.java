/*
 * Gets a RemoveServiceFromCartUseCase from the module; checkNotNull throws if the module returns
 * null.
 */
package unnamed;

public final class ResultMapper {
    public static RemoveServiceFromCartUseCase map(ConfigStoreModule module, ServiceRepository3 repository) {
        RemoveServiceFromCartUseCase useCase = dagger.internal.Preconditions.checkNotNull(module.provideRemoveServiceFromCartUseCase(repository));
        return useCase;
    }
}
