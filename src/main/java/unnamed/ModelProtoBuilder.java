/*
 * Builder that starts from ge.w(). setFrom passes the builder's b and the argument's r() value to
 * ge.y, then returns this so calls can chain.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.fe;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.ge;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class ModelProtoBuilder extends r5 implements MessageBuilder {
    public ModelProtoBuilder() {
        super(ge.w());
    }

    public final ModelProtoBuilder setFrom(
            ProtoMessage5 protoMessage5) {
        // prepare the message once before changing it
        if (c) {
            e();
            c = false;
        }
        ge.y((ge) b, (fe) protoMessage5.r());
        return this;
    }

    public ModelProtoBuilder(ModelBuilderAccess access) {
        super(ge.w());
    }
}
