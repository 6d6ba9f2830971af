package unnamed;

public final class TaskResultDecoder implements Provider2<GetNewServiceListUseCase> {
    public static GetNewServiceListUseCase decodeResult(SessionModule sessionModule, ServiceRepository3 serviceRepository3) {
        return OkHttpClientFactory.mapToModel(sessionModule.provideSessionRepository(serviceRepository3));
    }
}
