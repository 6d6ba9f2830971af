package unnamed;

public final class ApiServiceFactory {

    /**
     * The result is exactly what module.provideAccountService returns, passed through
     * Preconditions.checkNotNull.
     */
    public static OrderManager provideApiService(AccountModule module, ServiceRepository3 retrofit) {
        return dagger.internal.Preconditions.checkNotNull(module.provideAccountService(retrofit));
    }
}
