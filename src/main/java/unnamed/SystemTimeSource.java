/*
 * Clock that reports wall-clock time in milliseconds since the epoch.
 */
package unnamed;
import com.google.android.datatransport.runtime.time.Clock;

public class SystemTimeSource implements Clock {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
