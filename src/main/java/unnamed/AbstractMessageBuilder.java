/*
 * Merges another message into the builder after a type check: the argument must be an instance of
 * the default instance's runtime class, or IllegalArgumentException is thrown, and accepted
 * messages are cast and passed to the subclass's mergeMessage.
 */
package unnamed;

public abstract class AbstractMessageBuilder<MessageType extends com.google.android.gms.internal.mlkit_vision_internal_vkp.w4<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageBuilder {

    @Override
    public final MessageBuilder mergeFrom2(com.google.android.gms.internal.mlkit_vision_internal_vkp.v5 other) {
        if (!getDefaultInstanceForType().getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        return mergeMessage((com.google.android.gms.internal.mlkit_vision_internal_vkp.w4) other);
    }

    public abstract AbstractMessageBuilder mergeMessage(com.google.android.gms.internal.mlkit_vision_internal_vkp.w4 message);
}
