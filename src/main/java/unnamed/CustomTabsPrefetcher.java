/*
 * Keeps one process-wide Custom Tabs client and session in static fields. When the service
 * connects, it warms up the browser and opens a session. mayLaunchUrl hints a URL on that session.
 * takeSession hands the session out once and clears it, so the next caller gets a new session
 * created from the stored client.
 */
package unnamed;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import android.content.ComponentName;
import android.net.Uri;

public class CustomTabsPrefetcher extends CustomTabsServiceConnection {
  public static CustomTabsClient sServiceProxy;
  public static CustomTabsSession sSession;

  @Override
  public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
    CustomTabsPrefetcher.sServiceProxy = client;
    CustomTabsPrefetcher.sServiceProxy.warmup(0L);
    CustomTabsPrefetcher.ensureSession();
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {
  }

  /**
   * Returns null if no session exists. After a take, mayLaunchUrl or ensureSession must create a
   * new session before another can be taken.
   */
  public static CustomTabsSession takeSession() {
    CustomTabsSession session = CustomTabsPrefetcher.sSession;
    CustomTabsPrefetcher.sSession = null;
    return session;
  }

  /**
   * Does nothing if the service never connected, because ensureSession then leaves the session
   * null.
   */
  public static void mayLaunchUrl(Uri uri) {
    if(CustomTabsPrefetcher.sSession == null) {
      CustomTabsPrefetcher.ensureSession();
    }
    if(CustomTabsPrefetcher.sSession != null) {
      CustomTabsPrefetcher.sSession.mayLaunchUrl(uri, null, null);
    }
  }

  public static void ensureSession() {
    if(CustomTabsPrefetcher.sSession != null) {
      return;
    }
    if(CustomTabsPrefetcher.sServiceProxy != null) {
      CustomTabsPrefetcher.sSession = CustomTabsPrefetcher.sServiceProxy.newSession(null);
    }
  }
}
