package unnamed;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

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
  public static final ConcurrentMap<String, Key> CACHE = new ConcurrentHashMap<>();

  /**
   * Returns the signature for the application version corresponding to the calling context
   */
  public static Key getPackageSignature(Context context) {
    String packageName = context.getPackageName();
    Key result = CACHE.get(packageName);
    if (result == null) {
      result = createSignature(context);
      Key alreadyInCache = CACHE.putIfAbsent(packageName, result);
      if (alreadyInCache != null) {
        result = alreadyInCache;
      }
    }
    return result;
  }

  public static Key createSignature(Context context) {
    PackageInfo packageInfo = getPackageInfo2(context);
    String versionCode = getVersionString(packageInfo);

    return new ObjectKey(versionCode);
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
