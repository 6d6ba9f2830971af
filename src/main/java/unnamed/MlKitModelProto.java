/*
 * t dispatches on method minus 1: 0 gives byte 1, 1 gives null, 2 gives p's result over the
 * default instance with the VisionConfigMessage and ProtoMessage classes, 3 a new instance, 4 a
 * new MlKitBuilder, and 5 the shared default instance, which the static block creates and
 * registers. Any other code gives null.
 */
package unnamed;

public final class MlKitModelProto extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s5 implements ClientCallbacks {
  private int status = 0;
  private Object payload;
  private int bitField0;
  @Override
  public final Object t(int method, Object o, Object o2) {
    switch (method - 1) {
      case 0:
        return (byte)1;
      case 1:
        return null;
      case 2:
        Object[] objects = { "", "", "", VisionConfigMessage.class, ProtoMessage.class };
        return p(MlKitModelProto.DEFAULT_INSTANCE, "", objects);
      case 3:
        return new MlKitModelProto();
      case 4:
        return new MlKitBuilder(null);
      case 5:
        return MlKitModelProto.DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
  private static final MlKitModelProto DEFAULT_INSTANCE;

  
  static {
    com.google.android.gms.internal.mlkit_vision_internal_vkp.s5.q(MlKitModelProto.class, DEFAULT_INSTANCE = new MlKitModelProto());
  }
  public static MlKitModelProto getDefaultInstance() {
    return MlKitModelProto.DEFAULT_INSTANCE;
  }
}
