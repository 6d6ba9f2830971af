/*
 * Implements TaskBuilder as an r5 subclass constructed from the value returned by c9.v().
 */
package unnamed;

public final class VisionApiClient extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements TaskBuilder {

    public VisionApiClient(VisionBuilderToken token) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.c9.v());
    }
}
