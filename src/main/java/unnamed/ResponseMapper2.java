package unnamed;

import dagger.internal.Preconditions;

public final class ResponseMapper2 implements Provider2<CreateLeadUseCase> {
    /**
     * Fails at once if the module returns null.
     */
    public static CreateLeadUseCase map(SharedPrefsModule module, ServiceRepository3 serviceRepository) {
        return Preconditions.checkNotNull(module.provideCreateLeadUseCase(serviceRepository));
    }
}
