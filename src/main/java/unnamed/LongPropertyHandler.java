/*
 * Adapts any ReadableInstant to Joda-Time's InstantConverter contract: the milliseconds come
 * straight from getMillis, and the chronology is the caller's when one is given, otherwise the
 * instant's own, passed through DateTimeUtils.getChronology. A single shared INSTANCE is exposed,
 * and the class holds no state.
 */
package unnamed;
import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.ReadableInstant;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.InstantConverter;

/**
 * This {@link PropertyHandle} is for use with implementations of
 * {@link TimedValue}.
 *
 * Implementations of this class are immutable.
 *
 */
public class LongPropertyHandler extends AbstractConverter implements InstantConverter {
    public static final LongPropertyHandler INSTANCE = new LongPropertyHandler();

    @Override
    public long getInstantMillis(Object obj, Chronology context2) {
        // The cast is unchecked, so obj must be a ReadableInstant; any other type throws
        // ClassCastException.
        return ((ReadableInstant) obj).getMillis();
    }

    @Override
    public Class<?> getSupportedType() {
        return ReadableInstant.class;
    }

    @Override
    public Chronology getChronology(Object obj, Chronology context2) {
        return context2 == null ? DateTimeUtils.getChronology(((ReadableInstant) obj).getChronology()) : context2;
    }
}
