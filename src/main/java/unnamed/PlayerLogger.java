/*
 * Logs an error message and its throwable under one fixed tag.
 */
package unnamed;

import android.util.Log;

public final class PlayerLogger {
  private static final String TAG = "YouTubeAndroidPlayerAPI";

  public static void logError(String message, Throwable exception) {
    Log.e(TAG, message, exception);
  }
}
