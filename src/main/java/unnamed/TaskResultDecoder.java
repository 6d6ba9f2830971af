/*
 * Supplies the use case produced by SessionModule.provideSessionRepository. Dagger's checkNotNull
 * throws rather than letting a null result escape.
 */
package unnamed;

public final class TaskResultDecoder {
    public static GetNewServiceListUseCase decodeResult(SessionModule sessionModule, ServiceRepository3 serviceRepository3) {
        return dagger.internal.Preconditions.checkNotNull(sessionModule.provideSessionRepository(serviceRepository3));
    }
}
