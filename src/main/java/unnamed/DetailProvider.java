package unnamed;

public final class DetailProvider {
    /**
     * The module's result passes through OkHttpClientFactory.requireNonNull before it is returned.
     */
    public static DefaultVehicleUseCase create(UseCaseModule module, CustomerRepository repository) {
        return OkHttpClientFactory.requireNonNull(module.provideDefaultVehicleUseCase(repository));
    }
}
