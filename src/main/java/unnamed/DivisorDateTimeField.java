/*
 * Makes a date-time field cycle from 0 to divisor-1. Setting it replaces only the remainder and
 * keeps the wrapped value's quotient. Rounding and remainder calls go straight to the wrapped
 * field. The range duration is either passed in by the caller or taken from a
 * DividedDateTimeField.
 */
package unnamed;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.DecoratedDateTimeField;
import org.joda.time.field.DividedDateTimeField;
import org.joda.time.field.FieldUtils;

/**
 * Field whose value is the wrapped field's value modulo {@code divisor}.
 */
public class DivisorDateTimeField extends DecoratedDateTimeField {

    /**
     * Duration of one step. The first constructor takes it from the wrapped field; the
     * DividedDateTimeField constructors take it from the caller or from the divided field's
     * wrapped field.
     */
    public final DurationField durationField;
    public final DurationField rangeField;

    public final int divisor;

    public DivisorDateTimeField(DateTimeField field, DurationField rangeDurationField, DateTimeFieldType type, int divisor) {
        super(field, type);
        // Values below 2 are rejected, which also keeps the later modulo and division steps from
        // dividing by zero.
        if (divisor < 2)
            throw new IllegalArgumentException("The divisor must be at least 2");
        rangeField = rangeDurationField;
        this.durationField = field.getDurationField();
        this.divisor = divisor;
    }

    // Division rounding towards negative infinity
    public final int divide(int in){
        if(in >= 0) {
            return in / divisor;
        } else {
            // For divisor 100: -1 gives 0 - 1 = -1, -100 gives -1, and -101 gives -2. Plain
            // integer division would give 0, -1 and -1.
            return (in + 1) / divisor - 1;
        }
    }

    @Override
    public DurationField getDurationField() {
        return durationField;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public int getMaximumValue() {
        return divisor - 1;
    }

    @Override
    public int get(long instant) {
        int value = getWrappedField().get(instant);

        if (value >= 0) {
            // For divisor 100, a value of 1987 gives 87.
            return value % divisor;
        } else {
            // keeps negative values within 0..divisor-1
            return (divisor - 1) + ((value + 1) % divisor);
        }
    }

    @Override
    public DurationField getRangeDurationField() {
        return rangeField;
    }

    @Override
    public long roundFloor(long instant) {
        return getWrappedField().roundFloor(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return getWrappedField().roundCeiling(instant);
    }

    @Override
    public long roundHalfFloor(long instant) {
        return getWrappedField().roundHalfFloor(instant);
    }

    @Override
    public long roundHalfCeiling(long instant) {
        return getWrappedField().roundHalfCeiling(instant);
    }

    @Override
    public long roundHalfEven(long instant) {
        return getWrappedField().roundHalfEven(instant);
    }

    @Override
    public long remainder(long instant) {
        return getWrappedField().remainder(instant);
    }

    @Override
    public long set(long instant, int value) {
        // Rejects any value outside 0 to divisor-1 before the wrapped field is touched.
        FieldUtils.verifyValueBounds(this, value, 0, divisor - 1);
        int year = getWrappedField().get(instant);
        // For divisor 100, a wrapped value of 1987 and a new value of 5: the quotient is 19, so
        // sub is 1900 and the wrapped field is set to 1905.
        year = divide(year);
        int sub = year * divisor;
        return getWrappedField().set(instant, sub + value);
    }

    /**
     * Takes the divisor from the divided field and wraps the field beneath it, so this value is
     * the remainder that goes with that field's quotient.
     */
    public DivisorDateTimeField(DividedDateTimeField base) {
        this(base, base.getType());
    }

    public DivisorDateTimeField(DividedDateTimeField base, DateTimeFieldType type) {
        this(base, base.getWrappedField().getDurationField(), type);
    }

    public DivisorDateTimeField(DividedDateTimeField base, DurationField durationField, DateTimeFieldType type) {
        super(base.getWrappedField(), type);
        divisor = base.getDivisor();
        this.durationField = durationField;
        // One full cycle of this field lasts as long as one step of the divided field.
        this.rangeField = base.getDurationField();
    }
}
