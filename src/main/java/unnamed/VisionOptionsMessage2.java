/*
 * Defines a message class with one shared default instance, created when the class loads. It
 * answers numbered requests from its runtime through t, returning markers, new instances, builders
 * or that default.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.s5;

public final class VisionOptionsMessage2 extends s5 implements ClientCallbacks {

    /**
     * Created once in the static block and handed, with the class, to s5.q; getDefaultInstance and
     * request code 6 both return it.
     */
    private static final VisionOptionsMessage2 DEFAULT_INSTANCE;

    static {
        VisionOptionsMessage2 visionOptionsMessage2 = new VisionOptionsMessage2();
        DEFAULT_INSTANCE = visionOptionsMessage2;
        s5.q(VisionOptionsMessage2.class, visionOptionsMessage2);
    }


    private int bitField0;
    private Extension items;
    private String name;
    private boolean enabled;

    /**
     * Only items and name get starting values; bitField0 stays 0 and enabled stays false.
     */
    public VisionOptionsMessage2() {
        items = s5.m();
        name = "";
    }

    // Dispatches on the operation code supplied by the message runtime.
    @Override
    public final Object t(int operationCode, Object arg1, Object arg2) {

        // Subtracting 1 makes the codes 1-based: code 1 returns the byte 1, 2 returns null, 3
        // returns the s5.p result, 4 a new instance, 5 a new builder and 6 the default instance,
        // while any other code returns null.
        switch (operationCode - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return s5.p(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new VisionOptionsMessage2();
            case 4:
                return new VisionOptionsMessage2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static VisionOptionsMessage2 getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }
}
