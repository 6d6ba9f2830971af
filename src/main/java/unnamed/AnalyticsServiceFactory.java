package unnamed;

public final class AnalyticsServiceFactory implements Provider2<VehicleDataSource> {

    /**
     * The result is exactly what provideEventTracker returns, passed through
     * OkHttpClientFactory.create.
     */
    public static VehicleDataSource provideAnalytics(EventTrackerModule module, CustomerRepository retrofit) {
        return OkHttpClientFactory.create(module.provideEventTracker(retrofit));
    }
}
