/*
 * Day-of-week field over a CalendarSystem, with values fixed to 1 through 7 whatever the
 * chronology or instant. Reading an instant and the range field come from the chronology, while
 * text output, parsing and maximum text length go to LocaleSymbols for the given locale, so the
 * two sides share only the integer value.
 */
package unnamed;

import java.util.Locale;

public final class LocalizedDateTimeField extends DurationBasedField {

  public final CalendarSystem chronology;

  public LocalizedDateTimeField(CalendarSystem chronology, TimeDurationField durationField) {
    super(FieldType.dayOfWeek(), durationField);
    this.chronology = chronology;
  }

  @Override
  public int getMinimumValue() {
    return 1;
  }

  @Override
  public int getMaximumValue() {
    return 7;
  }

  @Override
  public String getAsText(int fieldValue, Locale locale) {
    return LocaleSymbols.forLocale(locale).dayOfWeekValueToText(fieldValue);
  }

  @Override
  public String getAsShortText(int fieldValue, Locale locale) {
    return LocaleSymbols.forLocale(locale).dayOfWeekValueToShortText(fieldValue);
  }

  @Override
  public int getMaximumTextLength(Locale locale) {
    return LocaleSymbols.forLocale(locale).getDayOfWeekMaxTextLength();
  }

  @Override
  public int get(long instant) {
    return chronology.getDayOfWeek(instant);
  }

  @Override
  public TimeDurationField getRangeDurationField() {
    // A day-of-week value repeats within each of the chronology's weeks, which is why that
    // duration is the range.
    return chronology.weeks();
  }

  @Override
  public int parseFromText(String text, Locale locale) {
    return LocaleSymbols.forLocale(locale).dayOfWeekTextToValue(text);
  }
}
