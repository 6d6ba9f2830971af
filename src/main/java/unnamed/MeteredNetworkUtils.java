/*
 * Decides whether the active network is metered.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class MeteredNetworkUtils {

    public static boolean isMeteredNetwork(ConnectivityManager cm) {
        // API 16 and up uses the platform check. Older versions treat Bluetooth, Ethernet and
        // Wi-Fi as unmetered, and every other type, or no active network, as metered.
        if (Build.VERSION.SDK_INT >= 16) {
            return cm.isActiveNetworkMetered();
        }
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        if (activeNetworkInfo == null)
            return true;
        int type = activeNetworkInfo.getType();
        switch (type) {
            case ConnectivityManager.TYPE_BLUETOOTH:
            case ConnectivityManager.TYPE_ETHERNET:
            case ConnectivityManager.TYPE_WIFI:
                return false;
        }
        return true;
    }
}
