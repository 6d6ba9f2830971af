package unnamed;

public final class ProviderFactory4 implements ObjectFactory<CreateLeadUseCase> {

    public static CreateLeadUseCase provide(ServiceDetailsModule module, ServiceRepository3 repository) {
        return ModelMapper.requireNonNull(module.provideCreateLeadUseCase(repository));
    }

}
