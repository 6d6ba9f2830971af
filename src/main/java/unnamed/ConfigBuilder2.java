package unnamed;

public final class ConfigBuilder2 extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

  public ConfigBuilder2() {
    super(ConfigMessage.getDefaultInstance());
  }

  /**
   * Marks the message as enabled; the argument is not used and {@code true} is always stored.
   */
  public final ConfigBuilder2 setEnabled(boolean enabledConfig) {
    // Copies the shared message before its first change, so the default instance is never changed.
    if (c) {
      e();
      c = false;
    }
    ConfigMessage.setEnabled((ConfigMessage) b, true);
    return this;
  }

  /**
   * Sets the name on the message being built.
   */
  public final ConfigBuilder2 setName(String name) {
    if (c) {
      e();
      c = false;
    }
    ConfigMessage.setName((ConfigMessage) b, name);
    return this;
  }

  /**
   * The accessor argument is not used; this behaves the same as the no-argument constructor.
   */
  public ConfigBuilder2(ConfigAccessor accessor) {
    super(ConfigMessage.getDefaultInstance());
  }
}
