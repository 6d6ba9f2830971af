/*
 * Extends r5 and passes it the value from bi.v() when constructed.
 */
package unnamed;

public final class VisionWrapperBi extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements MessageBuilder {

    public VisionWrapperBi(VisionContext visionContext) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.bi.v());
    }

}
