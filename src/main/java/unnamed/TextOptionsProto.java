/*
 * Message type with one shared default instance, which the static initializer creates and
 * registers through s5.q. Its t method dispatches on method minus one. It returns the memoized
 * flag, a new instance, a new TextOptionsProtoBuilder or the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.ec;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.fa;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.s5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.we;

public final class TextOptionsProto extends s5 implements ClientCallbacks {

    private int bitField;
    private we languageCode;
    private we languageTags;
    private fa type;
    private ec confidence;

    public TextOptionsProto() {
    }

    public static TextOptionsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final TextOptionsProto DEFAULT_INSTANCE;

    @Override
    public final Object t(int method, Object arg0, Object arg1) {
        // For example, t(4, ...) reaches case 3 and returns a new instance, while t(6, ...)
        // returns the default instance.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                String info =
                        "";
                return p(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new TextOptionsProto();
            case 4:
                return new TextOptionsProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any code not listed, such as 2, stores 0 when arg0 is null and 1 otherwise, then
                // returns null.
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        TextOptionsProto defaultInstance = new TextOptionsProto();
        DEFAULT_INSTANCE = defaultInstance;
        s5.q(TextOptionsProto.class, defaultInstance);
    }

    /**
     * Starts at 2, a value that neither branch of t writes.
     */
    private byte memoizedIsInitialized = 2;
}
