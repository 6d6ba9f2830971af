/*
 * Extends r5 and passes it the value from wh.v() when constructed.
 */
package unnamed;

public final class VisionWrapperWh extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements MessageBuilder {

    public VisionWrapperWh(VisionContext visionContext) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.wh.v());
    }
}
