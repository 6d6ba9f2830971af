/*
 * A message type built on s5 with one shared default instance, created in the static initializer
 * and passed to q along with the class. t dispatches on an integer code and returns a byte, the
 * result of p, a fresh instance, a fresh builder or the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.s5;

public final class VisionConfigMessage extends s5 implements ClientCallbacks {
    private static final VisionConfigMessage defaultInstance;
    private int flags_;
    private long sessionId_;
    private ProtoList entries_;

    @Override
    public final Object t(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                // Codes not listed here, such as 2, fall through to null.
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{"", "", ""};
                return p(defaultInstance, "", objects);
            case 4:
                return new VisionConfigMessage();
            case 5:
                return new VisionConfigMessageBuilder(null);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        // The default instance is set during class initialization, before t or getDefaultInstance
        // can return it.
        VisionConfigMessage visionConfigMessage = new VisionConfigMessage();
        defaultInstance = visionConfigMessage;
        q(VisionConfigMessage.class, visionConfigMessage);
    }

    public VisionConfigMessage() {
        entries_ = s5.m();
    }

    public static VisionConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

}
