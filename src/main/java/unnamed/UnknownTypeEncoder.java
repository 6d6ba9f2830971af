/*
 * Fallback encoder that rejects any value whose type has no registered encoder.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class UnknownTypeEncoder implements ProtoEncoder {

    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // A null value throws NullPointerException before this message is built; for an anonymous
        // class, getCanonicalName returns null, which appears in the message.
        throw new EncodingException("Couldn't find encoder for type "
                + value.getClass().getCanonicalName());
    }
}
