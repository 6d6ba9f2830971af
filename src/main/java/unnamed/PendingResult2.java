/*
 * Abstract handle for a result of type R that is delivered later: callers can register a listener
 * that receives a Status, or call await with a timeout.
 */
package unnamed;
import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult2<R extends Result> {
  public abstract void addStatusListener(StatusListener listener);

  public abstract R await(long timeout, TimeUnit unit);

  public interface StatusListener {
    void onResult(Status status);
  }
}
