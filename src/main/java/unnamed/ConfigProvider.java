package unnamed;

public final class ConfigProvider implements Provider2<AddServiceToCartUseCase> {

    public static AddServiceToCartUseCase provideConfig(ServiceListModule instance,
                                                         ServiceRepository3 repository) {
        // Fails if the module returns null, so the provided use case is never null.
        return ModelMapper.checkNotNull(instance.provideAddServiceToCartUseCase(repository));
    }

}
