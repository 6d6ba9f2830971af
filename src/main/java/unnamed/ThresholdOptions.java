/*
 * Declares a generated protobuf message with a float threshold defaulting to 0.5 and a shared
 * default instance registered with s5 when the class loads. The runtime calls t with an operation
 * number to obtain the default, new instances, a builder or schema data.
 */
package unnamed;

public final class ThresholdOptions extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s5 implements ClientCallbacks {
    private static final ThresholdOptions DEFAULT_INSTANCE;

    static {
        ThresholdOptions protoJob;
        protoJob = new ThresholdOptions();
        DEFAULT_INSTANCE = protoJob;
        // Registration happens after DEFAULT_INSTANCE is assigned, so lookups through s5 see a
        // fully set field.
        com.google.android.gms.internal.mlkit_vision_internal_vkp.s5.q(ThresholdOptions.class, protoJob);
    }

    private int bitField;
    private float threshold;
    private long timestampMs;

    public ThresholdOptions() {
        // Every new instance, including the default, starts with threshold 0.5.
        this.threshold = 0.5f;
    }

    public static ThresholdOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(int number, Object object, Object other) {
        // Number 1 yields byte 1, 3 the result of p over the default, 4 a new message, 5 a new
        // builder, 6 the shared default, and any other number, including 2, null.
        switch (number - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return com.google.android.gms.internal.mlkit_vision_internal_vkp.s5.p(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new ThresholdOptions();
            case 4:
                return new ThresholdOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
