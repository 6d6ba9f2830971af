/*
 * Hands each payload back unchanged, cast to byte[]. Null passes through, and any other type
 * throws ClassCastException.
 */
package unnamed;

/** {@link PayloadTransformer} 是简单实现的身份 transform.*/
public final class ByteArrayIdentity implements PayloadTransformer {
    public static final ByteArrayIdentity INSTANCE = new ByteArrayIdentity();

    @Override
    public final Object apply(Object input) {
        return (byte[]) input;
    }
}
