/*
 * Client whose constructor ignores its settings argument and passes y8.v() to its r5 superclass.
 */
package unnamed;

public final class VisionServiceClient extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

  public VisionServiceClient(ClientSettings settings) {
    super(com.google.android.gms.internal.mlkit_vision_internal_vkp.y8.v());
  }
}
