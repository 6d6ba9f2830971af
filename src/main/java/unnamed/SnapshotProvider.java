package unnamed;

public final class SnapshotProvider {
    /**
     * The module's result passes through Preconditions.checkNotNull before it is returned.
     */
    public static DefaultVehicleUseCase create(JobQueueModule module, CustomerRepository repository) {
        return dagger.internal.Preconditions.checkNotNull(module.provideDefaultVehicleUseCase(repository));
    }
}
