package unnamed;

public final class TaskResultDecoder implements Provider2<GetNewServiceListUseCase> {
    public static GetNewServiceListUseCase decodeResult(SessionModule sessionModule, ServiceRepository3 serviceRepository3) {
        return dagger.internal.Preconditions.checkNotNull(sessionModule.provideSessionRepository(serviceRepository3));
    }
}
