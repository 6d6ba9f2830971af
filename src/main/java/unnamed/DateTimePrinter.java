/*
 * Defines how a date-time is written as text: either an instant interpreted in a chronology,
 * offset and zone, or a partial date-time, each appended to an Appendable in a locale.
 * getMaxPrintedLength gives the largest number of characters one print may produce.
 */
package unnamed;
import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;

import java.io.IOException;
import java.util.Locale;

public interface DateTimePrinter {

  public int getMaxPrintedLength();

  public void printTo(Appendable buf, long instant, Chronology chrono,
                      int displayOffset, DateTimeZone displayZone, Locale locale)
    throws IOException;

  public void printTo(Appendable buf, ReadablePartial partial, Locale locale)
    throws IOException;
  
}
