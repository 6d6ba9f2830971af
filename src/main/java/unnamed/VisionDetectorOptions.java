/*
 * Calls the r5 superclass constructor with the value from qd.v() and adds no state or behaviour of
 * its own.
 */
package unnamed;

public final class VisionDetectorOptions extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public VisionDetectorOptions(DetectorOptionsTag detectorOptions) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.qd.v());
    }
}
