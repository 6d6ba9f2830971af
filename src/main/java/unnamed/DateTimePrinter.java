package unnamed;

import java.io.IOException;
import java.util.Locale;

public interface DateTimePrinter {

  public int getMaxPrintedLength();

  public void printTo(Appendable buf, long instant, Context2 chrono,
                      int displayOffset, org.joda.time.Wja3o2vx62 displayZone, Locale locale)
    throws IOException;

  public void printTo(Appendable buf, PartialDate partial, Locale locale)
    throws IOException;
  
}
