/*
 * A subclass of r5 built from z2.v(), with no behaviour beyond that constructor.
 */
package unnamed;

public final class VisionMessageBuilder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public VisionMessageBuilder(Options options) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.z2.v());
    }
}
