/*
 * Represents one calendar month as a comparable, parcelable value built from a calendar pinned to
 * day 1 of that month. The static factories build a UTC calendar from a timestamp, from a year and
 * month, or from today, and each one goes through the constructor. The constructor works out the
 * month, year, week length, month length and timestamp once. Equality and hashing use only the
 * month and year, while ordering compares the underlying calendars. Only the year and month are
 * written to a parcel, and the creator rebuilds the month from them.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable {
    public String displayName;
    public final int daysInMonth;
    public final int daysInWeek;
    public final int month;
    public final int year;
    public final Calendar calendar;
    public final long timeInMillis;

    public static CalendarMonth fromTimeInMillis(long j) {
        Calendar newUtcCalendar = CalendarUtils.newUtcCalendar();
        newUtcCalendar.setTimeInMillis(j);
        return new CalendarMonth(newUtcCalendar);
    }

    /**
     * The month is zero-based as in Calendar.MONTH (field 2), and field 1 is the year; the
     * constructor then resets the day.
     */
    public static CalendarMonth fromYearMonth(int i, int i2) {
        Calendar newUtcCalendar = CalendarUtils.newUtcCalendar();
        newUtcCalendar.set(1, i);
        newUtcCalendar.set(2, i2);
        return new CalendarMonth(newUtcCalendar);
    }

    public static CalendarMonth currentMonth() {
        return new CalendarMonth(CalendarUtils.getTodayCalendar());
    }

    @Override
    public int compareTo(CalendarMonth calendarMonth) {
        return this.calendar.compareTo(calendarMonth.calendar);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        if (this.month != calendarMonth.month || this.year != calendarMonth.year) {
            return false;
        }
        return true;
    }

    /**
     * Gives the number of blank cells before day 1 in a week row: DAY_OF_WEEK minus the locale's
     * first weekday, wrapped by daysInWeek. For example, day 1 on a Sunday (1) with weeks starting
     * on Monday (2) gives -1 + 7 = 6.
     */
    public int getFirstDayOffset() {
        int i = this.calendar.get(7) - this.calendar.getFirstDayOfWeek();
        return i < 0 ? i + this.daysInWeek : i;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.month), Integer.valueOf(this.year)});
    }

    public long getDayInMillis(int i) {
        Calendar truncateToDay = CalendarUtils.truncateToDay(this.calendar);
        truncateToDay.set(5, i);
        return truncateToDay.getTimeInMillis();
    }

    /**
     * The calendar supplies only the zone and calendar rules, and j is not checked against this
     * month, so a time in another month still yields that month's day number.
     */
    public int getDayOfMonth(long j) {
        Calendar truncateToDay = CalendarUtils.truncateToDay(this.calendar);
        truncateToDay.setTimeInMillis(j);
        return truncateToDay.get(5);
    }

    /**
     * Builds the label once and caches it in displayName, so later calls return the cached text.
     */
    public String getLabel(Context context) {
        if (this.displayName == null) {
            this.displayName = DateLabels.getYearMonth(context, this.calendar.getTimeInMillis());
        }
        return this.displayName;
    }

    public long getTimeInMillis() {
        return this.calendar.getTimeInMillis();
    }

    public CalendarMonth addMonths(int i) {
        Calendar truncateToDay = CalendarUtils.truncateToDay(this.calendar);
        truncateToDay.add(2, i);
        return new CalendarMonth(truncateToDay);
    }

    /**
     * Gives the difference in whole months and ignores days. For example, month 10 of year Y to
     * month 1 of year Y+1 gives 1*12 + (1 - 10) = 3, and an earlier target gives a negative count.
     */
    public int monthsUntil(CalendarMonth calendarMonth) {
        Calendar calendar2 = this.calendar;
        if (calendar2 instanceof GregorianCalendar) {
            return ((calendarMonth.year - this.year) * 12) + (calendarMonth.month - this.month);
        }
        throw new IllegalArgumentException("Only Gregorian calendars are supported.");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the year before the month, and createFromParcel reads them in the same order, so the
     * two must stay in step.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }

    /**
     * Sets DAY_OF_MONTH to 1 on the calendar passed in before truncating, so the caller's calendar
     * is changed too. All derived fields are read from the truncated result.
     */
    public CalendarMonth(Calendar calendar2) {
        calendar2.set(5, 1);
        Calendar truncateToDay = CalendarUtils.truncateToDay(calendar2);
        this.calendar = truncateToDay;
        this.month = truncateToDay.get(2);
        this.year = this.calendar.get(1);
        // getMaximum(DAY_OF_WEEK) is the week length, which is 7 for Gregorian calendars.
        this.daysInWeek = this.calendar.getMaximum(7);
        this.daysInMonth = this.calendar.getActualMaximum(5);
        this.timeInMillis = this.calendar.getTimeInMillis();
    }

    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator<CalendarMonth>() {

        @Override // android.os.Parcelable.Creator
        public CalendarMonth createFromParcel(Parcel parcel) {
            return CalendarMonth.fromYearMonth(parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public CalendarMonth[] newArray(int i) {
            return new CalendarMonth[i];
        }
    };
}
