/*
 * Fluent builder for a typed integer value. Setters store into the public fields and return this,
 * build passes the whole builder to IntValueSnapshot, and the static getters read the fields back.
 */
package unnamed;

public final class NonNegativeIntBuilder {
    public ValueType type;
    public Integer value;

    public static Integer getValue(NonNegativeIntBuilder nonNegativeIntBuilder) {
        return nonNegativeIntBuilder.value;
    }

    public static ValueType getType(NonNegativeIntBuilder nonNegativeIntBuilder) {
        return nonNegativeIntBuilder.type;
    }

    public final NonNegativeIntBuilder setValue(Integer num) {
        // Masking with Integer.MAX_VALUE clears the sign bit, so -1 becomes 2147483647; a null num
        // throws NullPointerException on unboxing.
        this.value = Integer.valueOf(num.intValue() & Integer.MAX_VALUE);
        return this;
    }

    public final IntValueSnapshot build() {
        return new IntValueSnapshot(this, null);
    }

    public final NonNegativeIntBuilder setType(ValueType valueType) {
        this.type = valueType;
        return this;
    }
}
