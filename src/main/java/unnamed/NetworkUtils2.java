/*
 * Static helpers for URLs and logging: cutting a URL to a length limit, stripping credentials,
 * query and fragment, argument checking, reading and caching a performance logcat flag from
 * manifest meta-data, and clamping a long into int range.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import okhttp3.HttpUrl;

public class NetworkUtils2 {
    public static Boolean perfLogcatEnabled = null;

    public static String truncateUrl(String str, int i) {
        if (str.length() <= i) {
            return str;
        }
        // If the cut point is itself a slash, the prefix already ends on a path boundary.
        if (str.charAt(i) == '/') {
            return str.substring(0, i);
        }
        HttpUrl parse = HttpUrl.parse(str);
        if (parse == null) {
            // Strings OkHttp cannot parse get a plain hard cut at the limit.
            return str.substring(0, i);
        }
        if (parse.encodedPath().lastIndexOf('/') >= 0) {
            int lastIndexOf = str.lastIndexOf('/', i - 1);
            if (lastIndexOf >= 0) {
                return str.substring(0, lastIndexOf);
            }
        }
        return str.substring(0, i);
    }

    public static String redactUrl(String str) {
        HttpUrl parse = HttpUrl.parse(str);
        if (parse == null) {
            return str;
        }
        return parse.newBuilder().username("").password("").query(null).fragment(null).toString();
    }

    public static void checkArgument(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static boolean isPerfLogcatEnabled(Context context) {
        Boolean bool = perfLogcatEnabled;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            // 128 is PackageManager.GET_META_DATA. A missing metaData bundle raises the caught
            // NullPointerException. Only a successful read is cached; a failure returns false and
            // the lookup is retried on the next call.
            perfLogcatEnabled = Boolean.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getBoolean("firebase_performance_logcat_enabled", false));
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            PerfLogger.getInstance().log("No perf logcat meta data found " + e.getMessage());
            return false;
        }
        return perfLogcatEnabled.booleanValue();
    }

    public static int toIntSaturated(long j) {
        // Clamps instead of wrapping: 3000000000L gives Integer.MAX_VALUE, whereas a plain cast
        // would give a negative number.
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (j < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) j;
    }
}
