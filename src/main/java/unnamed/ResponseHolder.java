/*
 * Wraps a machine-learning vision library base class, built from a library factory value, as
 * ClientCallbacks.
 */
package unnamed;

public final class ResponseHolder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public ResponseHolder(ClientConfig clientConfig) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.cf.y());
    }
}
