/*
 * Static provider returning the module's order key use case for the interceptor; it throws if that
 * is null.
 */
package unnamed;

public final class ModelFactory {

    public static OrderKeyUseCase provideModel(PaymentModule instance,
                                                RequestInterceptor requesttInterceptor) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideOrderKeyUseCase(requesttInterceptor));
    }

}
