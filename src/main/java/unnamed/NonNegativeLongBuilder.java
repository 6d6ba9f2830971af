/*
 * Fluent builder for six long values (start, end, mid-point, lower and upper bound, limit) from
 * which a LongValueSnapshot is made. Each setter clears the value's sign bit before storing it and
 * returns this, so calls can be chained in any order. build passes the whole builder to the
 * LongValueSnapshot constructor, and the static getters read the fields back, returning null for
 * any value never set.
 */
package unnamed;

public final class NonNegativeLongBuilder {
    public Long startValue;
    public Long upperBound;
    public Long endValue;
    public Long limit;
    public Long lowerBound;
    public Long midPoint;

    public static Long getLowerBound(NonNegativeLongBuilder nonNegativeLongBuilder) {
        return nonNegativeLongBuilder.lowerBound;
    }

    public static Long getEndValue(NonNegativeLongBuilder nonNegativeLongBuilder) {
        return nonNegativeLongBuilder.endValue;
    }

    public static Long getMidPoint(NonNegativeLongBuilder nonNegativeLongBuilder) {
        return nonNegativeLongBuilder.midPoint;
    }

    public static Long getUpperBound(NonNegativeLongBuilder nonNegativeLongBuilder) {
        return nonNegativeLongBuilder.upperBound;
    }

    public static Long getStartValue(NonNegativeLongBuilder nonNegativeLongBuilder) {
        return nonNegativeLongBuilder.startValue;
    }

    public static Long getLimit(NonNegativeLongBuilder nonNegativeLongBuilder) {
        return nonNegativeLongBuilder.limit;
    }

    public final NonNegativeLongBuilder setStartValue(Long l) {
        // l & Long.MAX_VALUE keeps only the low 63 bits, so -1L is stored as 9223372036854775807
        // and -2L as 9223372036854775806, while non-negative values pass unchanged; a null
        // argument fails on unboxing.
        this.startValue = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    public final NonNegativeLongBuilder setUpperBound(Long l) {
        this.upperBound = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    public final NonNegativeLongBuilder setEndValue(Long l) {
        this.endValue = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    public final NonNegativeLongBuilder setLimit(Long l) {
        this.limit = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    public final NonNegativeLongBuilder setLowerBound(Long l) {
        this.lowerBound = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    public final NonNegativeLongBuilder setMidPoint(Long l) {
        this.midPoint = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    public final LongValueSnapshot build() {
        return new LongValueSnapshot(this, null);
    }
}
