/*
 * Holds a location source, user profile and device info, each read once from the ConfigSource at
 * construction and exposed through getters tagged with field ids.
 */
package unnamed;

public final class SessionConfig {
    public final LocationSource locationSource;
    public final UserProfile userProfile;
    public final DeviceInfo deviceInfo;

    public SessionConfig(ConfigSource configSource, ConfigOptions config) {
        this.locationSource = ConfigSource.getLocationSource(configSource);
        this.userProfile = ConfigSource.getUserProfile(configSource);
        this.deviceInfo = ConfigSource.getDeviceInfo(configSource);
    }

    /**
     * Field ids do not follow declaration order: device info is 50, user profile 2, location
     * source 1.
     */
    @FieldId(id = 50)
    public final DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    @FieldId(id = 2)
    public final UserProfile getUserProfile() {
        return this.userProfile;
    }

    @FieldId(id = 1)
    public final LocationSource getLocationSource() {
        return this.locationSource;
    }
}
