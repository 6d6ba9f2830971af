/*
 * Picks a connectivity monitor: a real NetworkMonitor when ACCESS_NETWORK_STATE is granted,
 * otherwise a NoOpMonitor.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import androidx.core.content.ContextCompat;

public class NetworkMonitorFactory implements MonitorFactory {
    @Override
    public ConnectivityMonitor build(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED; any denial falls back to the no-op
        // monitor.
        boolean hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0;
        Log.isLoggable("ConnectivityMonitor", 3);
        if (hasPermission) {
            return new NetworkMonitor(context, listener);
        }
        return new NoOpMonitor();
    }
}
