package unnamed;

public final class ProviderFactory4 {

    public static CreateLeadUseCase provide(ServiceDetailsModule module, ServiceRepository3 repository) {
        return OkHttpClientFactory.requireNonNull(module.provideCreateLeadUseCase(repository));
    }

}
