/*
 * Message class whose one shared default instance is passed to s5.q when the class loads. It holds
 * a bit field, two lists first set from s5.m, and a version number. Its t method answers indexed
 * requests for a flag, message info, a fresh instance, a builder or the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.s5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.we;

public final class ModelListMessage extends s5 implements ClientCallbacks {
    private static final ModelListMessage DEFAULT_INSTANCE = new ModelListMessage();
    private int bitField;
    private ProtoList2 entries = s5.m();
    private ProtoList2 items = s5.m();
    private int version;

    static {
        s5.q(ModelListMessage.class, DEFAULT_INSTANCE);
    }

    // Generated-message dispatch keyed by the method index.
    @Override
    public final Object t(int i, Object obj, Object obj2) {
        // Because i is shifted by one, i = 1 returns the byte 1 and i = 2 returns null. i = 3
        // passes the default instance and a five-slot array to s5.p, i = 4 and 5 create a new
        // message and a ModelListMessageBuilder, i = 6 returns DEFAULT_INSTANCE, and any other
        // value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = we.class;
                objArr[3] = "";
                objArr[4] = "";
                return s5.p(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ModelListMessage();
            case 4:
                return new ModelListMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ModelListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
