/*
 * Builder whose constructor passes the result of ei.v() to the r5 superclass; the token is not
 * read.
 */
package unnamed;

public final class DetectorOptionsBuilder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    public DetectorOptionsBuilder(BuilderToken token) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.ei.v());
    }
}
