/*
 * Message class holding a bit field, an xc details value, a ProtoSettings status and an int type.
 * One shared DEFAULT_INSTANCE is passed to s5.q when the class loads, and getDefaultInstance and
 * the sixth index of t both return that same object.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.s5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.xc;

public final class ResultMessage extends s5 implements ClientCallbacks {
    private static final ResultMessage DEFAULT_INSTANCE = new ResultMessage();
    private int bitField;
    private xc details;
    private ProtoSettings status;
    private int type;

    static {
        s5.q(ResultMessage.class, DEFAULT_INSTANCE);
    }

    // Generated-message dispatch keyed by the method index.
    @Override
    public final Object t(int i, Object obj, Object obj2) {
        // Subtracting one maps i = 1 to the byte 1 and i = 2 to null. i = 3 goes to the s5.p call
        // with ResultTypeVerifier.INSTANCE in slot 2 of the array, i = 4 to a new ResultMessage, i
        // = 5 to a ResultMessageBuilder and i = 6 to the default instance. Other values return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = ResultTypeVerifier.INSTANCE;
                objArr[3] = "";
                objArr[4] = "";
                return s5.p(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ResultMessage();
            case 4:
                return new ResultMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
