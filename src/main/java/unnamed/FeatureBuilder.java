/*
 * Fluent builder over an ie instance created by ie.w(), and both constructors start from that
 * instance. Each setter first runs e() and clears c when c is set. It then passes the instance
 * held in b, together with the argument, to a static ie method and returns this for chaining.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.ie;

public final class FeatureBuilder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public FeatureBuilder() {
        super(ie.w());
    }

    public final FeatureBuilder setOptions(com.google.android.gms.internal.mlkit_vision_internal_vkp.e5 options) {
        if (this.c) {
            e();
            this.c = false;
        }
        ie.y((ie) this.b, options);
        return this;
    }

    public final FeatureBuilder setDetails(com.google.android.gms.internal.mlkit_vision_internal_vkp.je details) {
        if (this.c) {
            e();
            this.c = false;
        }
        ie.z((ie) this.b, details);
        return this;
    }

    public FeatureBuilder(BuilderToken token) {
        super(ie.w());
    }
}
