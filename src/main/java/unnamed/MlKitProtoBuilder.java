/*
 * Builder that passes ModelListMessage's default instance to the r5 constructor as its starting
 * message.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class MlKitProtoBuilder extends r5 implements MessageBuilder {
    public MlKitProtoBuilder(MlKitBuilderAccess access) {
        super(ModelListMessage.getDefaultInstance());
    }
}
