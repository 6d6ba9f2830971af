/*
 * Asks the module for a GetServiceDetailsUseCase built on the repository and throws
 * NullPointerException if it returns null.
 */
package unnamed;

public final class ConfigResultFactory {

    public static GetServiceDetailsUseCase convert(ServiceUseCaseModule serviceUseCaseModule, ServiceRepository3 serviceRepository) {
        return dagger.internal.Preconditions.checkNotNull(serviceUseCaseModule.provideGetServiceDetailsUseCase(serviceRepository));
    }
}
