/*
 * Asks the module for a RemoveServiceFromCartUseCase built on the repository and throws
 * NullPointerException if it returns null.
 */
package unnamed;

public final class SessionResultFactory {

    public static RemoveServiceFromCartUseCase convert(ServiceDetailsModule serviceDetailsModule, ServiceRepository3 serviceRepository) {
        return dagger.internal.Preconditions.checkNotNull(serviceDetailsModule.provideRemoveServiceFromCartUseCase(serviceRepository));
    }
}
