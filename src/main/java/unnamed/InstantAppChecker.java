/*
 * Reports whether the app runs as an instant app, and caches the answer for the application
 * context it last checked. The method is synchronized on the class, so the two static fields
 * always change together.
 */
package unnamed;
import com.google.android.gms.common.util.PlatformVersion;

import android.content.Context;

public class InstantAppChecker {
    public static Context appContext;
    public static Boolean isInstantApp;

    public static synchronized boolean isInstantApp2(Context context) {
        Context appApplicationContext = context.getApplicationContext();
        // the result is cached for the last seen application context
        Context cachedContext = appContext;
        if (cachedContext != null) {
            Boolean cachedResult = isInstantApp;
            // The cache is used only when the same application context object is passed again. A
            // different context forces a fresh check.
            if (cachedResult != null && cachedContext == appApplicationContext) {
                return cachedResult;
            }
        }

        isInstantApp = null;
        // From Android O the PackageManager answers directly. On older versions the check looks
        // for the instant-apps runtime class in the caller's class loader: if the class loads, the
        // app is an instant app, and ClassNotFoundException means it is not.
        if (PlatformVersion.isAtLeastO()) {
            isInstantApp = appApplicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader()
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                isInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException ignored) {
                isInstantApp = Boolean.FALSE;
            }
        }
        // The context is stored only after isInstantApp holds a value, so the cache check never
        // pairs a context with a stale result.
        appContext = appApplicationContext;

        return isInstantApp;
    }
}
