/*
 * Lazily created singleton remote-config parameter that names the namespace and flag for disabled
 * Android versions, with a String value.
 */
package unnamed;

public final class SdkDisabledVersionsParam extends RemoteConfigParam<String> {
    public static SdkDisabledVersionsParam instance;

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized SdkDisabledVersionsParam getInstance() {
        if (instance == null) instance = new SdkDisabledVersionsParam();
        return instance;
    }

    public String getDefaultValue() {
        return "";
    }

    @Override
    public String getNamespace() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }

    @Override
    public String getFlagName() {
        return "fpr_disabled_android_versions";
    }
}
