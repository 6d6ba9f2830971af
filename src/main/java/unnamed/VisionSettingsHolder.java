/*
 * Passes the value from gd.v() to the r5 base constructor and implements ClientCallbacks.
 */
package unnamed;

public final class VisionSettingsHolder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    // the argument is not used
    public VisionSettingsHolder(VisionSettings clientOptions) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.gd.v());
    }
}
