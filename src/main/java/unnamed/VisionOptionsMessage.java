/*
 * Message class with a bit field, an enabled flag, hf options, if_ settings and a cached
 * initialization byte. It shares one DEFAULT_INSTANCE registered through s5.q. Its t method
 * reports or records that cached byte, and otherwise creates instances or builders or returns
 * message info.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.hf;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.if_;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.s5;

public final class VisionOptionsMessage extends s5 implements ClientCallbacks {
    private static final VisionOptionsMessage DEFAULT_INSTANCE = new VisionOptionsMessage();
    private int bitField;
    private boolean enabled;
    /**
     * Starts at 2. t only ever stores 0 or 1 here, so 2 means no result has been recorded yet.
     */
    private byte memoizedIsInitialized = 2;
    private hf options;
    private if_ settings;

    static {
        s5.q(VisionOptionsMessage.class, DEFAULT_INSTANCE);
    }

    // Generated-message dispatch keyed by the method index.
    @Override
    public final Object t(int i, Object obj, Object obj2) {
        // i = 1 returns the cached byte. i = 2, or any i outside 1 to 6, stores 0 when obj is null
        // and 1 otherwise, then returns null. i = 3 to 6 return the s5.p info, a new message, a
        // builder and the default instance in turn. For example, t(2, null, x) followed by t(1,
        // ...) returns 0.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
            default:
                if (obj == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                Object[] objArr = new Object[4];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                return s5.p(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new VisionOptionsMessage();
            case 4:
                return new VisionOptionsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static VisionOptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
