/*
 * Calls the r5 superclass constructor with the value from i9.v() and adds no state or behaviour of
 * its own.
 */
package unnamed;

public final class VisionOptionsWrapper extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public VisionOptionsWrapper(VisionOptionsTag options) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.i9.v());
    }
}
