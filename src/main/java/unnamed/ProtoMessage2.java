/*
 * Message class whose single shared default instance is registered with its base class when the
 * class loads; t returns an object chosen by an operation number.
 */
package unnamed;

public final class ProtoMessage2 extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s5 implements ClientCallbacks {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private Object value;
    private int valueCase = 0;
    /**
     * The flag starts at 2, which differs from the 0 or 1 that t stores later.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList2 items = com.google.android.gms.internal.mlkit_vision_internal_vkp.s5.m();

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        com.google.android.gms.internal.mlkit_vision_internal_vkp.s5.q(ProtoMessage2.class, protoMessage2);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(int i, Object obj, Object obj2) {
        // Codes shift by one: 1 returns the flag, 3 the value s5.p builds from DEFAULT_INSTANCE, 4
        // a new message, 5 a new builder and 6 the default instance. Every other code stores 1
        // when obj is non-null and 0 otherwise; for example, t(2, x, null) sets 1.
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                    return null;
                }
                return new ProtoMessage2Builder(null);
            }
            return new ProtoMessage2();
        }
        Object[] objArr = {"", "", "", "", com.google.android.gms.internal.mlkit_vision_internal_vkp.o9.class};
        return com.google.android.gms.internal.mlkit_vision_internal_vkp.s5.p(DEFAULT_INSTANCE, "", objArr);
    }
}
