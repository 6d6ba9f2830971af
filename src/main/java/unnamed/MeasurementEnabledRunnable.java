/*
 * Runnable that sends a measurementEnabled request to a service obtained from the client l. If l.y
 * gives no service, it logs and stops. Otherwise it passes the callback to SJowARcXwM.a, then to
 * the service's a0, and then calls l.E on the client. A RemoteException from these calls is
 * logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.SJowARcXwM;
import com.google.android.gms.measurement.internal.R7N8DF4OVS;
import com.google.android.gms.measurement.internal.l;

public final class MeasurementEnabledRunnable implements Runnable
{
    public final l client;
    public final TaskCallback2 callback;
    
    @Override
    public final void run() {
        final l head = this.client;
        final R7N8DF4OVS service = l.y(head);
        if (service == null) {
            head.HISPj7KHQ7_4.Wja3o2vx62().i().HISPj7KHQ7("Failed to send measurementEnabled to service");
            return;
        }
        try {
            SJowARcXwM.a(this.callback);
            service.a0(this.callback);
            // l.E runs only after a0 returns without a RemoteException.
            l.E(this.client);
        }
        catch (final RemoteException ex) {
            this.client.HISPj7KHQ7_4.Wja3o2vx62().i().Wja3o2vx62("Failed to send measurementEnabled to the service", ex);
        }
    }
    
    public MeasurementEnabledRunnable(final l client, final TaskCallback2 callback) {
        this.client = client;
        this.callback = callback;
    }
}
