/*
 * Base for binder stubs of the polyline delegate interface; asInterface turns an IBinder into a
 * RemoteService and maps a null binder to null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolylineDelegateStub extends BinderBase implements RemoteService
{
    public static RemoteService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
        // A binder living in this process returns its own object, which skips the proxy and any
        // marshalling; other binders are wrapped in a proxy.
        if (queryLocalInterface instanceof RemoteService) {
            return (RemoteService)queryLocalInterface;
        }
        return new PolylineDelegateProxy(binder);
    }
    
    protected PolylineDelegateStub() {
        super(null);
    }
}
