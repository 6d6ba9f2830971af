/*
 * Holds one list field, which the constructor fills from m(). A static block creates the shared
 * default instance once, when the class loads, and passes it to s5.q. Method t switches on an
 * operation code and returns a constant, the result of s5.p, a new instance, a new adapter or that
 * default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.s5;

public final class ConfigProto extends s5 implements ClientCallbacks {
  public ConfigProto() {
    this.values = m();
  }

  private ProtoList2 values;

  private static final ConfigProto DEFAULT_INSTANCE;

  static {
    ConfigProto instance = new ConfigProto();
    DEFAULT_INSTANCE = instance;
    s5.q(ConfigProto.class, DEFAULT_INSTANCE);
  }

  public static ConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object t(int op, Object b1, Object b2) {
    // The switch is on op - 1, so case 0 answers op 1 and case 5 answers op 6; op 2 (case 1) and
    // any code not listed fall to default and yield null.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{"", ConfigItem.class};
        String info = "";
        return s5
            .p(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ConfigProto();
      case 4:
        return new VisionSubscriptionAdapter(null);
      case 5:
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
  }
}
