/*
 * Runnable that reports the current screen to a service obtained from the client l. With no
 * service, it logs and stops. Otherwise it calls N0 with the screen's instance id, name and class
 * plus the package name, and then calls l.E. A RemoteException is logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.R7N8DF4OVS;
import com.google.android.gms.measurement.internal.l;

public final class ScreenViewRunnable implements Runnable
{
    public final l client;
    public final ScreenInfo screen;
    
    @Override
    public final void run() {
        final l head = this.client;
        final R7N8DF4OVS service = l.y(head);
        if (service == null) {
            head.HISPj7KHQ7_4.Wja3o2vx62().i().HISPj7KHQ7("Failed to send current screen to service");
            return;
        }
        try {
            final ScreenInfo info = this.screen;
            // A missing screen still sends a call, with id 0L and a null name and class, so the
            // service receives the package name even when no screen is set.
            if (info == null) {
                service.N0(0L, null, null, head.HISPj7KHQ7_4.R7N8DF4OVS().getPackageName());
            }
            else {
                service.N0(info.screenInstanceId, info.screenName, info.screenClass, head.HISPj7KHQ7_4.R7N8DF4OVS().getPackageName());
            }
            // l.E is reached only when N0 returned without a RemoteException.
            l.E(this.client);
        }
        catch (final RemoteException ex) {
            this.client.HISPj7KHQ7_4.Wja3o2vx62().i().Wja3o2vx62("Failed to send current screen to the service", ex);
        }
    }
    
    public ScreenViewRunnable(final l client, final ScreenInfo screen) {
        this.client = client;
        this.screen = screen;
    }
}
