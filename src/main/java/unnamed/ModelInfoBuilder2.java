package unnamed;

/**
 * Builder whose constructor passes the result of oi.v() to r5; the token is not read.
 */
public final class ModelInfoBuilder2 extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    public ModelInfoBuilder2(BuilderToken token) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.oi.v());
    }

}
