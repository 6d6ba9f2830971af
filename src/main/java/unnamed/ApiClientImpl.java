/*
 * Implements TaskBuilder as an r5 subclass constructed from the value returned by v9.v().
 */
package unnamed;

public final class ApiClientImpl extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements TaskBuilder {

    public ApiClientImpl(ApiBuilderToken token) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.v9.v());
    }
}
