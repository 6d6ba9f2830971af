/*
 * Abstract singleton-scoped component exposing an EventStore and a TransportRuntime, built through
 * a Builder that takes a Context. Closing the component closes only the EventStore; the
 * TransportRuntime is left open.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public abstract class AppComponent3
    implements Closeable {

  public abstract EventStore getNetworkComponent();

  public abstract TransportRuntime getSessionComponent();

  @Override
  public void close() throws IOException {
    getNetworkComponent().close();
  }

  public interface Builder {
    Builder setContext(Context value);

    AppComponent3 build();
  }
}
