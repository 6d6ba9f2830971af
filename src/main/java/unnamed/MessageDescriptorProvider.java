/*
 * Passes the value from z6.v() to its r5 superclass and also implements ClientCallbacks.
 */
package unnamed;

public final class MessageDescriptorProvider extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5
    implements ClientCallbacks {
  public MessageDescriptorProvider(MlKitOptions options) {
    super(com.google.android.gms.internal.mlkit_vision_internal_vkp.z6.v());
  }
}
