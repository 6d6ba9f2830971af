package unnamed;

public final class TaskResultDecoder {
    public static GetNewServiceListUseCase decodeResult(SessionModule sessionModule, ServiceRepository3 serviceRepository3) {
        return OkHttpClientFactory.mapToModel(sessionModule.provideSessionRepository(serviceRepository3));
    }
}
