package unnamed;

public final class DetailProvider {
    /**
     * The module's result passes through Preconditions.checkNotNull before it is returned.
     */
    public static DefaultVehicleUseCase create(UseCaseModule module, CustomerRepository repository) {
        return dagger.internal.Preconditions.checkNotNull(module.provideDefaultVehicleUseCase(repository));
    }
}
