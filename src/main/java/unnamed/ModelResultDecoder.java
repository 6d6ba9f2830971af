package unnamed;

import dagger.internal.Preconditions;

public final class ModelResultDecoder implements Provider2<GetServiceDetailsUseCase> {
    public static GetServiceDetailsUseCase decodeModel(FastagModule fastagModule, ServiceRepository3 serviceRepository3) {
        return Preconditions.checkNotNull(fastagModule.provideServiceDetailsUseCase(serviceRepository3));
    }
}
