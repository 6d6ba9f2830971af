/*
 * Holds sub-configs, a version and a value slot whose meaning depends on valueCase, plus one
 * shared default instance. Each static setter rejects null through getClass(), stores the
 * sub-config and sets its bit in bitField0; hasVersion reads bit 0x80 from the same word. t
 * answers numbered requests, returning the initialization byte, a new instance, a new builder or
 * the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.s5;

public final class VisionDetectionProto extends s5 implements ClientCallbacks {
    private static final VisionDetectionProto DEFAULT_INSTANCE;
    /**
     * 0 means value holds nothing, and the readers below cast value only when valueCase matches
     * their number.
     */
    private int valueCase = 0;
    private Object value;
    /**
     * Presence bits are 1 for label, 4 for model, 0x8 for detector, 0x40 for runtime and 0x80 for
     * version.
     */
    private int bitField0;
    private LabelConfig labelConfig;
    private ModelConfig modelConfig;
    private DetectorConfig detectorConfig;
    /**
     * Starts at 2; t with code 2 or an unlisted code sets it to 0 when arg0 is null and to 1
     * otherwise, and code 1 returns it.
     */
    private byte memoizedIsInitialized = 2;
    private RuntimeConfig runtimeConfig;
    private int version;
    private boolean enabled;

    static {
        VisionDetectionProto defaultInstance = new VisionDetectionProto();
        DEFAULT_INSTANCE = defaultInstance;
        s5.q(VisionDetectionProto.class, defaultInstance);
    }

    public static void setRuntimeConfig(VisionDetectionProto message, RuntimeConfig runtimeConfig) {
        // getClass() throws NullPointerException on null before the field or the bit changes.
        runtimeConfig.getClass();
        message.runtimeConfig = runtimeConfig;
        message.bitField0 |= 0x40;
    }

    public static void setLabelConfig(VisionDetectionProto message, LabelConfig labelConfig) {
        labelConfig.getClass();
        message.labelConfig = labelConfig;
        message.bitField0 |= 1;
    }

    public static void setModelConfig(VisionDetectionProto message, ModelConfig modelConfig) {
        modelConfig.getClass();
        message.modelConfig = modelConfig;
        message.bitField0 |= 4;
    }

    public static VisionDetectionProtoBuilder newBuilder() {
        return (VisionDetectionProtoBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setDetectorConfig(VisionDetectionProto message, DetectorConfig detectorConfig) {
        detectorConfig.getClass();
        message.detectorConfig = detectorConfig;
        message.bitField0 |= 0x8;
    }

    public final boolean hasBooleanValueSix() {
        if (valueCase == 6) {
            // Returns the stored Boolean itself, so a stored false and an absent value both give
            // false.
            return (Boolean) value;
        }
        return false;
    }

    public final boolean hasBooleanValueFive() {
        if (valueCase == 5) {
            return (Boolean) value;
        }
        return false;
    }

    @Override
    public final Object t(int method, Object arg0, Object arg1) {
        // Codes are shifted by one, so code 1 reaches case 0, and codes outside 1 to 6 fall to the
        // default.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                if (arg0 == null)
                    memoizedIsInitialized = 0;
                else memoizedIsInitialized = 1;
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", "", ""};
                return p(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new VisionDetectionProto();
            case 4:
                return new VisionDetectionProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static VisionDetectionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasVersion() {
        return (bitField0 & 0x80) != 0;
    }

    public final int getVersion() {
        // Reads version even when hasVersion is false, giving 0 if it was never set.
        return version;
    }

}
