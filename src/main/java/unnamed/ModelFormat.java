/*
 * Model format codes with integer values 0 to 3, plus a lookup from a value back to its constant.
 */
package unnamed;

public enum ModelFormat implements ValueSource {

    UNKNOWN(0),
    CANONICAL(1),
    TFLITE(2),
    TFLITE_SUPPORT(3);

    public final int value;

    ModelFormat(int value) {
        this.value = value;
    }

    public static ModelFormat fromValue(int value) {
        for (ModelFormat candidateEnum : values()) {
            if (candidateEnum.value == value) {
                return candidateEnum;
            }
        }
        // Any value with no constant, e.g. 7 or -1, falls back to UNKNOWN rather than null or an
        // exception.
        return ModelFormat.UNKNOWN;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
