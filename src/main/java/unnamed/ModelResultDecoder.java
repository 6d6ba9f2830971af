/*
 * Supplies the use case produced by FastagModule.provideServiceDetailsUseCase. Dagger's
 * checkNotNull throws rather than letting a null result escape.
 */
package unnamed;

public final class ModelResultDecoder {
    public static GetServiceDetailsUseCase decodeModel(FastagModule fastagModule, ServiceRepository3 serviceRepository3) {
        return dagger.internal.Preconditions.checkNotNull(fastagModule.provideServiceDetailsUseCase(serviceRepository3));
    }
}
