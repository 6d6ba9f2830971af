/*
 * Passes the value from j7.v() to its r5 superclass and also implements ClientCallbacks.
 */
package unnamed;

public final class MessageSchemaProvider extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5
    implements ClientCallbacks {
  public MessageSchemaProvider(MlKitOptions options) {
    super(com.google.android.gms.internal.mlkit_vision_internal_vkp.j7.v());
  }
}
