package unnamed;

public final class ModelFactory implements Provider2<OrderKeyUseCase> {

    public static OrderKeyUseCase provideModel(PaymentModule instance,
                                                RequestInterceptor requesttInterceptor) {
        // Fails if the module returns null, so injection never hands out a null use case.
        return ModelMapper.checkNotNull(instance.provideOrderKeyUseCase(requesttInterceptor));
    }

}
