package unnamed;

public final class ApiServiceFactory {

    /**
     * The result is exactly what module.provideAccountService returns, passed through
     * OkHttpClientFactory.create.
     */
    public static OrderManager provideApiService(AccountModule module, ServiceRepository3 retrofit) {
        return OkHttpClientFactory.create(module.provideAccountService(retrofit));
    }
}
