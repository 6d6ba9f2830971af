package unnamed;

import android.content.ComponentName;
import android.net.Uri;

public class CustomTabsPrefetcher extends TabsServiceConnection {
  public static TabsClient sServiceProxy;
  public static TabsSession sSession;

  @Override
  public void onCustomTabsConnected(ComponentName componentName, TabsClient client) {
    // Warms up the browser as soon as it connects so that later launches start faster.
    CustomTabsPrefetcher.sServiceProxy = client;
    CustomTabsPrefetcher.sServiceProxy.warmup(0L);
    CustomTabsPrefetcher.ensureSession();
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {
  }

  /**
   * Hands the session over to the caller and clears it, so the next caller gets null until
   * ensureSession() makes a new one.
   */
  public static TabsSession takeSession() {
    TabsSession session = CustomTabsPrefetcher.sSession;
    CustomTabsPrefetcher.sSession = null;
    return session;
  }

  /**
   * Does nothing when no client has connected yet, because no session can be made then.
   */
  public static void mayLaunchUrl(Uri uri) {
    if(CustomTabsPrefetcher.sSession == null) {
      CustomTabsPrefetcher.ensureSession();
    }
    if(CustomTabsPrefetcher.sSession != null) {
      CustomTabsPrefetcher.sSession.mayLaunchUrl(uri, null, null);
    }
  }

  /**
   * Makes at most one session, and only after a client is connected.
   */
  public static void ensureSession() {
    if(CustomTabsPrefetcher.sSession != null) {
      return;
    }
    if(CustomTabsPrefetcher.sServiceProxy != null) {
      CustomTabsPrefetcher.sSession = CustomTabsPrefetcher.sServiceProxy.newSession(null);
    }
  }
}
