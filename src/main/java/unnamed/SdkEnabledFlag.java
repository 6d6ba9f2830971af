/*
 * Lazily created singleton describing a Boolean config flag: remote key "fpr_enabled", full key
 * "com.google.firebase.perf.SdkEnabled", default true.
 */
package unnamed;

public final class SdkEnabledFlag extends RemoteConfigParam<Boolean> {
    public static SdkEnabledFlag instance;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized SdkEnabledFlag getInstance() {
        if (instance == null) {
            instance = new SdkEnabledFlag();
        }
        return instance;
    }

    @Override
    public String getRemoteKey() {
        return "fpr_enabled";
    }

    public Boolean getDefaultValue() {
        return true;
    }

    @Override
    public String getFullKey() {
        return "com.google.firebase.perf.SdkEnabled";
    }

}
