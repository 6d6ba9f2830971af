/*
 * Remote config parameter for the network request sampling rate, a Float whose default is 1.0,
 * looked up under the namespace and key returned below.
 */
package unnamed;

public final class NetworkRequestSamplingRateFlag extends RemoteConfigParam<Float> {
    public static NetworkRequestSamplingRateFlag instance;

    public Float getDefaultValue() {
        return Float.valueOf(1.0f);
    }

    /**
     * Lazily creates one shared instance under the class lock, so concurrent first calls still get
     * the same object.
     */
    public static synchronized NetworkRequestSamplingRateFlag getInstance() {
        NetworkRequestSamplingRateFlag networkRequestSamplingRateFlag;
        synchronized (NetworkRequestSamplingRateFlag.class) {
            if (instance == null) {
                instance = new NetworkRequestSamplingRateFlag();
            }
            networkRequestSamplingRateFlag = instance;
        }
        return networkRequestSamplingRateFlag;
    }

    @Override
    public String getNamespace() {
        return "com.google.firebase.perf.NetworkRequestSamplingRate";
    }

    @Override
    public String getKey() {
        return "fpr_vc_network_request_sampling_rate";
    }
}
