package unnamed;

public final class SnapshotProvider {
    /**
     * The module's result passes through OkHttpClientFactory.requireNonNull before it is returned.
     */
    public static DefaultVehicleUseCase create(JobQueueModule module, CustomerRepository repository) {
        return OkHttpClientFactory.requireNonNull(module.provideDefaultVehicleUseCase(repository));
    }
}
