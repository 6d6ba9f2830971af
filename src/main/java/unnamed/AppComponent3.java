package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public abstract class AppComponent3
    implements Closeable {

  public abstract EventStore getNetworkComponent();

  public abstract SessionComponent getSessionComponent();

  @Override
  public void close() throws IOException {
    getNetworkComponent().close();
  }

  public interface Builder {
    Builder setContext(Context value);

    AppComponent3 build();
  }
}
