/*
 * Builder whose constructor hands the instance from sg.v() to the r5 superclass.
 */
package unnamed;

public final class ResponseBuilder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public ResponseBuilder(ProtoBuilderToken token) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.sg.v());
    }
}
