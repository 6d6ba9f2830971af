/*
 * Provides a ClientCallbacks implementation whose superclass is built from one static factory call
 * at construction time.
 */
package unnamed;

public final class CallbackWrapper extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

  public CallbackWrapper(CallbackToken delegate) {
    super(com.google.android.gms.internal.mlkit_vision_internal_vkp.nd.v());
  }
}
