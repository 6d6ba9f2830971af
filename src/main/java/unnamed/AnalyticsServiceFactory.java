package unnamed;

public final class AnalyticsServiceFactory {

    /**
     * The result is exactly what provideEventTracker returns, passed through
     * Preconditions.checkNotNull.
     */
    public static VehicleDataSource provideAnalytics(EventTrackerModule module, CustomerRepository retrofit) {
        return dagger.internal.Preconditions.checkNotNull(module.provideEventTracker(retrofit));
    }
}
