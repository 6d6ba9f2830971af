/*
 * Pairs an optional instant in milliseconds with an optional time zone and turns them into a
 * Calendar on demand. A null instant yields the current time and a null zone the default zone, so
 * EMPTY gives a Calendar for now in the default zone.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class ZonedCalendar {
    public static final ZonedCalendar EMPTY = new ZonedCalendar(null, null);

    public final Long timeMillis;
    public final TimeZone zone;

    public ZonedCalendar(Long timeMillis, TimeZone zone) {
        this.timeMillis = timeMillis;
        this.zone = zone;
    }

    public static ZonedCalendar getEmpty() {
        return EMPTY;
    }

    public Calendar getCalendar() {
        return getCalendar(zone);
    }

    /**
     * Each call builds a new Calendar, so a caller can change the result without affecting this
     * object.
     */
    public Calendar getCalendar(TimeZone overrideZone) {
        Calendar calendar = overrideZone != null ? Calendar.getInstance(overrideZone) : Calendar.getInstance();
        if (timeMillis != null) {
            calendar.setTimeInMillis(timeMillis);
        }

        return calendar;
    }
}
