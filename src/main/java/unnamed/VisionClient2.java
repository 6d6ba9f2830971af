/*
 * Subclasses r5 and implements ClientCallbacks, passing the result of x9.v() to r5's constructor.
 */
package unnamed;

public final class VisionClient2 extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    public VisionClient2(ClientOptions config) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.x9.v());
    }
}
