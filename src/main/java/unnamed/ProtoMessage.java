/*
 * Defines a message type built on s5 that holds a list in items along with lastUpdated and
 * bitField. Its behaviour is chosen by the integer passed to t, and one DEFAULT_INSTANCE is
 * created and passed to s5.q when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.s5;

public final class ProtoMessage extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s5 implements ClientCallbacks {
    private ProtoList2 items;
    private long lastUpdated;

    private int bitField;

    @Override
    public final Object t(int what, Object first, Object second) {

        // The switch is on what - 1: what 1 gives the byte 1, 3 gives s5.p built from
        // DEFAULT_INSTANCE, 4 a new message, 5 a new MessageBuilder, and 6 DEFAULT_INSTANCE; 2 and
        // any other value give null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return s5.p(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    public ProtoMessage() {
        items = s5.m();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already built when handed to
        // s5.q.
        s5.q(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
