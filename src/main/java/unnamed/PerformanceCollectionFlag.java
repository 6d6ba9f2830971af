/*
 * Lazily created singleton for a boolean config flag, naming its metadata key and its device cache
 * key.
 */
package unnamed;

public final class PerformanceCollectionFlag extends RemoteConfigParam<Boolean> {
    public static PerformanceCollectionFlag instance;

    /**
     * Synchronized, so two threads making the first call cannot both create an instance.
     */
    public static synchronized PerformanceCollectionFlag getInstance() {
        if (instance == null) {
            instance = new PerformanceCollectionFlag();
        }
        return instance;
    }
    @Override
    public String getMetadataFlag() {
        return "firebase_performance_collection_enabled";
    }

    @Override
    public String getDeviceCacheFlag() {
        return "isEnabled";
    }
}
