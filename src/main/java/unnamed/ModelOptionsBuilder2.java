/*
 * Builder whose constructor hands the instance from bh.v() to the r5 superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.bh;

public final class ModelOptionsBuilder2 extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public ModelOptionsBuilder2(ProtoBuilderToken token) {
        super(bh.v());
    }
}
