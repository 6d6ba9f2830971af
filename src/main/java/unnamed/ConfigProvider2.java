/*
 * Read-only access to an enabled flag, a version number and a config value.
 */
package unnamed;

public interface ConfigProvider2 {
    boolean isEnabled();

    int getVersion();

    com.google.android.gms.internal.measurement.y1 getConfig();
}
