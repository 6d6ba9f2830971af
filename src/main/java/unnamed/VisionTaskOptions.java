/*
 * Options object that passes the message from a fixed factory call to its superclass constructor.
 */
package unnamed;

public final class VisionTaskOptions extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5
        implements ClientCallbacks {
    public VisionTaskOptions(VisionTaskOptionsToken token) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.hc.v());
    }
}
