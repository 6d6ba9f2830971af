package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A set of methods to help generate signatures based on the application version code.
 */
public final class AppVersionSignatures {
  public static final ConcurrentMap<String, AppSignature> CACHE = new ConcurrentHashMap<>();

  /**
   * Returns the signature for the application version corresponding to the calling context
   */
  public static AppSignature getPackageSignature(Context context) {
    String packageName = context.getPackageName();
    AppSignature result = CACHE.get(packageName);
    if (result == null) {
      result = createSignature(context);
      AppSignature alreadyInCache = CACHE.putIfAbsent(packageName, result);
      if (alreadyInCache != null) {
        result = alreadyInCache;
      }
    }
    return result;
  }

  public static AppSignature createSignature(Context context) {
    PackageInfo packageInfo = getPackageInfo2(context);
    String versionCode = getVersionString(packageInfo);

    return new AppVersionKey(versionCode);
  }

  public static PackageInfo getPackageInfo2(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
    }

    return null;
  }

  /**
   * Uses {@code packageInfo.versionCode} if the package info is available, else uses a random UUID
   * to avoid caching.
   */
  public static String getVersionString(PackageInfo packageInfo) {
    return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
  }
}
