package unnamed;

import dagger.internal.Preconditions;

public final class ProviderFactory4 implements ObjectFactory<CreateLeadUseCase> {

    public static CreateLeadUseCase provide(ServiceDetailsModule module, ServiceRepository3 repository) {
        return Preconditions.checkNotNull(module.provideCreateLeadUseCase(repository));
    }

}
