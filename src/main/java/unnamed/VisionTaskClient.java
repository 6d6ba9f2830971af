/*
 * The constructor ignores its config and passes the value returned by ig.v() to the superclass;
 * the class adds no behaviour of its own.
 */
package unnamed;

public final class VisionTaskClient extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public VisionTaskClient(ClientConfig config) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.ig.v());
    }
}
