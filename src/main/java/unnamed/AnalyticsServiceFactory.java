package unnamed;

public final class AnalyticsServiceFactory {

    /**
     * The result is exactly what provideEventTracker returns, passed through
     * OkHttpClientFactory.create.
     */
    public static VehicleDataSource provideAnalytics(EventTrackerModule module, CustomerRepository retrofit) {
        return OkHttpClientFactory.create(module.provideEventTracker(retrofit));
    }
}
