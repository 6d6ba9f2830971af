package unnamed;

import dagger.internal.Preconditions;

public final class ConfigResultFactory implements Provider2<GetServiceDetailsUseCase> {

    public static GetServiceDetailsUseCase convert(ServiceUseCaseModule serviceUseCaseModule, ServiceRepository3 serviceRepository) {
        // The module's provider result passes through checkNotNull before it is returned.
        return Preconditions.checkNotNull(serviceUseCaseModule.provideGetServiceDetailsUseCase(serviceRepository));
    }
}
