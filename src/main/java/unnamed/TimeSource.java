/*
 * Implements Clock by returning System.currentTimeMillis. getInstance creates the shared instance
 * on its first call and returns that same instance afterwards.
 */
package unnamed;
import com.google.firebase.installations.time.Clock;

public class TimeSource implements Clock {

    public static TimeSource instance;

    public static TimeSource getInstance()
    {
        if(TimeSource.instance == null)
        {
            TimeSource.instance = new TimeSource();
        }

        return TimeSource.instance;
    }

    @Override
    public long currentTimeMillis()
    {
        return System.currentTimeMillis();
    }
}
