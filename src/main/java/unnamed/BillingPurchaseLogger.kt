/*
 * Starts in-app purchase event logging and picks one of two Facebook SDK loggers based on the Play
 * Billing library version declared in the app's manifest metadata. initialize sets a shared flag
 * and then calls logIapEventsIfEnabled, which returns without doing anything while that flag is
 * still unset. Each entry point returns early when CrashReporter ignores this class, and any error
 * thrown inside goes to CrashReporter.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.facebook.FacebookSdk
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.internal.FeatureManager
import java.util.concurrent.atomic.AtomicBoolean

internal object BillingPurchaseLogger {
  private val initialized = AtomicBoolean(false)

  @JvmStatic
  fun initialize() {
    if (CrashReporter.isIgnored(BillingPurchaseLogger::class.java)) {
      return
    }
    try {
      // The flag is set before logging starts, so later direct calls to logIapEventsIfEnabled also
      // go ahead.
      initialized.set(true)
      logIapEventsIfEnabled()
    } catch (t: Throwable) {
      CrashReporter.handleCrash(t, BillingPurchaseLogger::class.java)
    }
  }

  @JvmStatic
  fun logIapEventsIfEnabled() {
    if (CrashReporter.isIgnored(BillingPurchaseLogger::class.java)) {
      return
    }
    try {
      if (!initialized.get()) {
        return
      }
      // The newer logger runs only when the declared billing major version is 2 or higher and
      // IapLoggingLib2 is enabled; otherwise the lifecycle tracker runs.
      if (isPlayBillingVersionAtLeast2 &&
          FeatureManager.isEnabled(FeatureManager.Feature.IapLoggingLib2)) {
        InAppPurchaseAutoLogger.startIapLogging(
            FacebookSdk.getApplicationContext())
      } else {
        InAppPurchaseActivityLifecycleTracker.startIapLogging()
      }
    } catch (t: Throwable) {
      CrashReporter.handleCrash(t, BillingPurchaseLogger::class.java)
    }
  }

  @Suppress("DEPRECATION")
  val isPlayBillingVersionAtLeast2: Boolean
    get() {
      if (CrashReporter.isIgnored(this)) {
        return false
      }
      try {
        val context: Context = FacebookSdk.getApplicationContext()
        val ai: ApplicationInfo =
            context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                ?: return false
        // A null metaData bundle throws a NullPointerException, which the Exception handler below
        // turns into false.
        val versionString = ai.metaData.getString("com.google.android.play.billingclient.version")
                ?: return false
        // Only the text before the first dot is parsed, so "2.1.0" gives 2 and passes, "1.9" gives
        // 1 and fails, and a non-numeric major part throws and ends in false.
        return versionString.split(".", limit = 3)[0].toInt() >= 2
      } catch (e: Exception) {
        // fall through
      } catch (t: Throwable) {
        // Throwables that are not Exceptions are reported before the getter returns false.
        CrashReporter.handleCrash(t, this)
      }
      return false
    }
}
